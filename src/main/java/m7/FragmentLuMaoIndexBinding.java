/*
 * Gathers a fragment's views in one pass of findViewById. They are the refresh layout, the top and
 * title bars, and the search bar. They also include a user info area with its head image, a login
 * prompt with its button, a Lottie animation, two shortcut buttons and two lists. Each lookup
 * searches the whole subtree under root, so a view nested inside another container is still found.
 */
package m7;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.belrelor.yh.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLuMaoIndexBinding {
    private final View root;
    public final SmartRefreshLayout refresh;
    public final View topBar;
    public final View titleBar;
    public final View searchBar;
    public final View userInfoLayout;
    public final ImageView ivUserHead;
    public final View loginTipLayout;
    public final View btnLogin;
    /**
     * Typed as LottieAnimationView, so animation calls reach it without a cast.
     */
    public final LottieAnimationView catAnimation;
    public final View btnNewProduct;
    public final View btnLive;
    public final RecyclerView rvAccount;
    public final RecyclerView rvProduct;

    private FragmentLuMaoIndexBinding(View root) {
        this.root = root;
        refresh = root.findViewById(R.id.refresh);
        topBar = root.findViewById(R.id.top_bar);
        titleBar = root.findViewById(R.id.title_bar);
        searchBar = root.findViewById(R.id.search_bar);
        userInfoLayout = root.findViewById(R.id.user_info_layout);
        ivUserHead = root.findViewById(R.id.iv_user_head);
        loginTipLayout = root.findViewById(R.id.login_tip_layout);
        btnLogin = root.findViewById(R.id.btn_login);
        catAnimation = root.findViewById(R.id.cat_animation);
        btnNewProduct = root.findViewById(R.id.btn_new_product);
        btnLive = root.findViewById(R.id.btn_live);
        rvAccount = root.findViewById(R.id.rv_account);
        // An id missing from the layout leaves its field null, and nothing here checks for that.
        rvProduct = root.findViewById(R.id.rv_product);
    }

    public View getRoot() {
        return root;
    }

    public static FragmentLuMaoIndexBinding bind(View root) {
        return new FragmentLuMaoIndexBinding(root);
    }
}
