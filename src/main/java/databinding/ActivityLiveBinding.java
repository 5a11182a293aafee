/*
 * Looks up the title bar, back button and list once, in the constructor, by id under the root
 * given to bind, and keeps them as fields. If an id is not found in the root's tree, its field is
 * null.
 */
package databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.yh.home.R;

public final class ActivityLiveBinding {
    private final View root;
    public final View titleBar;
    public final View btnBack;
    public final RecyclerView recyclerView;

    private ActivityLiveBinding(View root) {
        this.root = root;
        titleBar = root.findViewById(R.id.title_bar);
        btnBack = root.findViewById(R.id.btn_back);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    public View getRoot() {
        return root;
    }

    public static ActivityLiveBinding bind(View root) {
        return new ActivityLiveBinding(root);
    }
}
