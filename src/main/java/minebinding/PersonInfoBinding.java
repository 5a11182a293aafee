/*
 * Caches the profile page's views found under a root view: the avatar, the nickname row that takes
 * clicks and the text view showing the nickname. MineTest reads tvNickname before and after a
 * rename.
 */
package minebinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrelor.yh.mine.R;

public final class PersonInfoBinding {
    private final View root;
    public final View titleBar;
    public final ImageView ivBack;
    public final ImageView ivAvatar;
    public final View llNickname;
    public final TextView tvNickname;

    private PersonInfoBinding(View root) {
        this.root = root;
        titleBar = root.findViewById(R.id.title_bar);
        ivBack = root.findViewById(R.id.iv_back);
        ivAvatar = root.findViewById(R.id.iv_avatar);
        // The row and the text are separate views: clicks go to llNickname, while the name is read
        // from and written to tvNickname.
        llNickname = root.findViewById(R.id.ll_nickname);
        tvNickname = root.findViewById(R.id.tv_nickname);
    }

    public View getRoot() {
        return root;
    }

    public static PersonInfoBinding bind(View root) {
        return new PersonInfoBinding(root);
    }
}
