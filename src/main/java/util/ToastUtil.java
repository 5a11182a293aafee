/*
 * Shows text as a short toast, with the App instance as context.
 */
package util;

import android.widget.Toast;

import com.belrelor.yh.common.App;

public final class ToastUtil {

    public static void show(String text) {
        Toast.makeText(App.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
