/*
 * Holds the title bar, back button, pull-to-refresh layout and list, each found once by id under
 * the root given to bind. The ids are snake-case names from the home package's R, and a missing
 * one leaves its field null.
 */
package databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.yh.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNewProductBinding {
    private final View root;
    public final View titleBar;
    public final View btnBack;
    public final SmartRefreshLayout refresh;
    public final RecyclerView recyclerView;

    private ActivityNewProductBinding(View root) {
        this.root = root;
        titleBar = root.findViewById(R.id.title_bar);
        btnBack = root.findViewById(R.id.btn_back);
        refresh = root.findViewById(R.id.refresh);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    public View getRoot() {
        return root;
    }

    public static ActivityNewProductBinding bind(View root) {
        return new ActivityNewProductBinding(root);
    }
}
