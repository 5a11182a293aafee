/*
 * Finds the refresh layout and list once by id under the bound root. The field refreshLayout maps
 * to id refresh. An id missing from the layout leaves its field null.
 */
package homebinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.yh.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentProductSearchBinding {
    private final View root;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    private FragmentProductSearchBinding(View root) {
        this.root = root;
        refreshLayout = root.findViewById(R.id.refresh);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    public View getRoot() {
        return root;
    }

    public static FragmentProductSearchBinding bind(View root) {
        return new FragmentProductSearchBinding(root);
    }
}
