/*
 * Holds the mine screen's four row views. Each row is looked up by id under the given root once,
 * when bind runs. MineTest binds it over the content container of a host holding the mine
 * fragment, then clicks each row.
 */
package minebinding;

import android.view.View;

import com.belrelor.yh.mine.R;

public final class MineBinding {
    private final View root;
    public final View llPersonInfo;
    public final View llMyWallet;
    public final View llServiceCenter;
    public final View llSecurityCenter;

    private MineBinding(View root) {
        this.root = root;
        // findViewById searches the whole subtree of root, so a row may sit at any depth; an id
        // missing from the layout leaves its field null.
        llPersonInfo = root.findViewById(R.id.ll_person_info);
        llMyWallet = root.findViewById(R.id.ll_my_wallet);
        llServiceCenter = root.findViewById(R.id.ll_service_center);
        llSecurityCenter = root.findViewById(R.id.ll_security_center);
    }

    public View getRoot() {
        return root;
    }

    public static MineBinding bind(View root) {
        return new MineBinding(root);
    }
}
