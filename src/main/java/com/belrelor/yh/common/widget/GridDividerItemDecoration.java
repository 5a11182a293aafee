package com.belrelor.yh.common.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space between the cells of a grid: space px between neighbours; with includeEdge 1 the grid's
 * outer edges get space/2 too, with 0 none.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int includeEdge;

    public GridDividerItemDecoration(int space, int includeEdge) {
        this.space = space;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spans = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        int column = position % spans;
        int half = space / 2;
        int edge = includeEdge == 1 ? half : 0;
        outRect.set(column == 0 ? edge : half, position < spans ? edge : half,
                column == spans - 1 ? edge : half, half);
    }
}
