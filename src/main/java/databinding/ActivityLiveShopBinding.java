/*
 * Resolves each view once at construction with findViewById on the given root, so later code reads
 * fields instead of searching the tree again. The ids are camel-case names from the R class of
 * com.belrelor.yh.home. A view missing from the inflated layout leaves its field null. Buttons are
 * typed as plain View, so only View methods reach them without a cast. The constructor is private,
 * so bind is the only way to build one.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.yh.home.R;

/**
 * The views of its layout that the page uses.
 */
public final class ActivityLiveShopBinding {
    /**
     * This is the view passed to bind, and getRoot hands it back.
     */
    private final View root;
    public final View titleBar;
    public final View btnBack;
    public final TextView tvTitle;
    public final NestedScrollView scrollView;
    public final ImageView bannerView;
    public final TextView tvAuthorName;
    public final TextView tvFansNum;
    public final TextView tvLevel;
    public final TextView tvCategory;
    public final TextView tvCommissionRate;
    public final TextView tvGmv;
    public final TextView tvOnlineNum;
    public final RecyclerView recyclerView;
    public final View btnCopy;
    public final View btnOpenApp;

    private ActivityLiveShopBinding(View root) {
        this.root = root;
        titleBar = root.findViewById(R.id.titleBar);
        btnBack = root.findViewById(R.id.btnBack);
        tvTitle = root.findViewById(R.id.tvTitle);
        scrollView = root.findViewById(R.id.scrollView);
        bannerView = root.findViewById(R.id.bannerView);
        tvAuthorName = root.findViewById(R.id.tvAuthorName);
        tvFansNum = root.findViewById(R.id.tvFansNum);
        tvLevel = root.findViewById(R.id.tvLevel);
        tvCategory = root.findViewById(R.id.tvCategory);
        tvCommissionRate = root.findViewById(R.id.tvCommissionRate);
        tvGmv = root.findViewById(R.id.tvGmv);
        tvOnlineNum = root.findViewById(R.id.tvOnlineNum);
        recyclerView = root.findViewById(R.id.recyclerView);
        btnCopy = root.findViewById(R.id.btnCopy);
        btnOpenApp = root.findViewById(R.id.btnOpenApp);
    }

    public View getRoot() {
        return root;
    }

    /**
     * bind does not inflate anything, so root must already hold the layout's views.
     */
    public static ActivityLiveShopBinding bind(View root) {
        return new ActivityLiveShopBinding(root);
    }
}
