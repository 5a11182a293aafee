/*
 * Looks up the withdrawal page's views once under a root view: a text showing the current config,
 * the amount field, the withdraw button and the list of past records.
 */
package minebinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrelor.yh.mine.R;

public final class WithdrawalBinding {
    private final View root;
    public final View titleBar;
    public final ImageView ivBack;
    public final TextView tvConfig;
    public final EditText etAmount;
    public final Button btnWithdraw;
    public final RecyclerView rvRecords;

    private WithdrawalBinding(View root) {
        this.root = root;
        titleBar = root.findViewById(R.id.title_bar);
        ivBack = root.findViewById(R.id.iv_back);
        // MineTest checks the balance inside tvConfig's text before and after a withdrawal, for
        // example 50.00 dropping to 30.00 once 20 is taken.
        tvConfig = root.findViewById(R.id.tv_config);
        etAmount = root.findViewById(R.id.et_amount);
        btnWithdraw = root.findViewById(R.id.btn_withdraw);
        rvRecords = root.findViewById(R.id.rv_records);
    }

    public View getRoot() {
        return root;
    }

    public static WithdrawalBinding bind(View root) {
        return new WithdrawalBinding(root);
    }
}
