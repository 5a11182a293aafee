/*
 * Resolves the title bar, back icon, search field and button, refresh layout and list once by id
 * under the bound root.
 */
package m7;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.yh.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityProductSearchBinding {
    private final View root;
    public final View titleBar;
    public final View ivBack;
    public final EditText etSearch;
    public final View btnSearch;
    public final SmartRefreshLayout refresh;
    public final RecyclerView recyclerView;

    /**
     * The ids are the home package's snake-case names. An id the layout lacks leaves its field
     * null, and bind never inflates a layout itself.
     */
    private ActivityProductSearchBinding(View root) {
        this.root = root;
        titleBar = root.findViewById(R.id.title_bar);
        ivBack = root.findViewById(R.id.iv_back);
        etSearch = root.findViewById(R.id.et_search);
        btnSearch = root.findViewById(R.id.btn_search);
        refresh = root.findViewById(R.id.refresh);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    public View getRoot() {
        return root;
    }

    public static ActivityProductSearchBinding bind(View root) {
        return new ActivityProductSearchBinding(root);
    }
}
