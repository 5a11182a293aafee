/*
 * Looks up the title bar, pull-to-refresh layout and list once by id under the root given to bind,
 * using ids from the home package's R. Any id the layout lacks yields a null field.
 */
package m7;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.yh.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDoujinIndexBinding {
    private final View root;
    public final View titleBar;
    public final SmartRefreshLayout refresh;
    public final RecyclerView recyclerView;

    private FragmentDoujinIndexBinding(View root) {
        this.root = root;
        titleBar = root.findViewById(R.id.title_bar);
        refresh = root.findViewById(R.id.refresh);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    public View getRoot() {
        return root;
    }

    public static FragmentDoujinIndexBinding bind(View root) {
        return new FragmentDoujinIndexBinding(root);
    }
}
