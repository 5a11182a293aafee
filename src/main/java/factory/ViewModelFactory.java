/*
 * Hands out one shared factory per Application and builds view models by reflection, calling the
 * requested class's public constructor that takes only an Application.
 */
package factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds the home view models, each from the Application.
 */
public final class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private static ViewModelFactory instance;
    private final Application application;

    private ViewModelFactory(Application application) {
        this.application = application;
    }

    public static synchronized ViewModelFactory getInstance(Application application) {
        // A call with a different Application replaces the cached factory: getInstance(a) twice
        // returns the same object, but getInstance(b) afterwards returns a new one.
        if (instance == null || instance.application != application) {
            instance = new ViewModelFactory(application);
        }
        return instance;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            return modelClass.getConstructor(Application.class).newInstance(application);
        } catch (ReflectiveOperationException e) {
            // This is reached when no public Application-only constructor exists or that
            // constructor throws.
            throw new IllegalArgumentException("not a home view model: " + modelClass, e);
        }
    }
}
