/*
 * create returns a new Factory whose create ignores the requested class and builds a fresh
 * LoginViewModel from the Application every time.
 */
package loginfactory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.belrelor.yh.login.viewmodel.LoginViewModel;

public final class LoginViewModelFactory {

    public static ViewModelProvider.Factory create(Application application) {
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // If another class is asked for, the unchecked cast fails with ClassCastException
                // at the caller.
                return (T) new LoginViewModel(application);
            }
        };
    }
}
