/*
 * Supplies MainViewModel, built with the Application and a new MainRepository, and rejects any
 * other class with IllegalArgumentException. Like AppViewModelFactory, it is a lazily created
 * singleton obtained through Companion.getInstance.
 */
package app.network;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.belrelor.yh.viewmodel.MainViewModel;

import repository.MainRepository;

public final class MainViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public Application application;

    public MainViewModelFactory(Application application) {
        super();
        this.application = application;
    }

    @Override
    public ViewModel create(Class modelClass) {
        // This is also true for supertypes of MainViewModel, so a request for ViewModel itself
        // still yields a MainViewModel.
        if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return new MainViewModel(application, new MainRepository(application));
        }

        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Uses the same double-checked locking on the volatile instance field, so only the first
         * caller's application is kept.
         */
        public final MainViewModelFactory getInstance(Application application) {
            if (MainViewModelFactory.instance==null) {
                synchronized (this){
                    if(MainViewModelFactory.instance==null){
                        MainViewModelFactory.instance=new MainViewModelFactory(application);
                    }
                }
            }
            return MainViewModelFactory.instance;
        }
    }


    public static final Companion Companion = new Companion();

    public static volatile MainViewModelFactory instance=null;
}
