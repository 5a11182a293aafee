/*
 * Builds the app's screen view models, giving each the Application and a fresh AppRepository. The
 * factory is shared as a lazily created singleton through Companion.getInstance. ViewModelProvider
 * calls create with the requested class and the first matching branch wins. Any class outside the
 * listed ones raises IllegalArgumentException.
 */
package app.network;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import repository.AppRepository;

import com.belrelor.yh.viewmodel.CashRecordViewModel;
import com.belrelor.yh.viewmodel.FriendViewModel;
import com.belrelor.yh.viewmodel.InviteViewModel;
import com.belrelor.yh.viewmodel.MineViewModel;
import com.belrelor.yh.viewmodel.MyConcernedViewModel;
import com.belrelor.yh.viewmodel.MyThumbsUpViewModel;
import com.belrelor.yh.viewmodel.RecentVisitorsViewModel;
import com.belrelor.yh.viewmodel.WalletPersonViewModel;
import com.belrelor.yh.viewmodel.WithdrawalRecordViewModel;

public final class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Captured once at construction and passed to every view model and repository this factory
     * builds.
     */
    public Application application;

    public AppViewModelFactory(Application application) {
        super();
        this.application = application;
    }

    @Override
    public ViewModel create(Class modelClass) {

        // isAssignableFrom is also true when modelClass is a supertype of the listed class. A
        // request for a shared supertype is therefore answered by the earliest branch,
        // MineViewModel, so branch order matters.
        if (modelClass.isAssignableFrom(MineViewModel.class)) {
            // Each branch builds its own AppRepository, so view models from this factory never
            // share one.
            return new MineViewModel(application, new AppRepository(application));
        } else  if(modelClass.isAssignableFrom(CashRecordViewModel.class)) {
            return new CashRecordViewModel(application, new AppRepository(application));

        }else if (modelClass.isAssignableFrom(WalletPersonViewModel.class)) {
            return new WalletPersonViewModel(application, new AppRepository(application));

        }else if (modelClass.isAssignableFrom(RecentVisitorsViewModel.class)) {
            return new RecentVisitorsViewModel(application, new AppRepository(application));

        }else if (modelClass.isAssignableFrom(MyConcernedViewModel.class)) {
            return new MyConcernedViewModel(application, new AppRepository(application));

        }else if (modelClass.isAssignableFrom(MyThumbsUpViewModel.class)) {
            return new MyThumbsUpViewModel(application, new AppRepository(application));
        }else if (modelClass.isAssignableFrom(WithdrawalRecordViewModel.class)) {
            return new WithdrawalRecordViewModel(application, new AppRepository(application));
        }else if (modelClass.isAssignableFrom(FriendViewModel.class)) {
            return new FriendViewModel(application, new AppRepository(application));
        }
        else if (modelClass.isAssignableFrom(InviteViewModel.class)) {
            return new InviteViewModel(application, new AppRepository(application));
        }

        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Double-checked locking: the unlocked read skips the lock once the instance exists. The
         * second check inside the lock stops two threads that both saw null from creating two
         * factories. The application passed on later calls is ignored.
         */
        public final AppViewModelFactory getInstance(Application application) {
            if (AppViewModelFactory.instance==null) {
                synchronized (this){
                    if(AppViewModelFactory.instance==null){
                        AppViewModelFactory.instance=new AppViewModelFactory(application);
                    }
                }
            }
            return AppViewModelFactory.instance;
        }
    }


    public static final Companion Companion = new Companion();

    /**
     * Volatile, so a thread reading it outside the lock sees a fully constructed factory.
     */
    public static volatile AppViewModelFactory instance=null;
}
