package repository;

import android.app.Application;

/**
 * The main screen's data; the tab host loads none of its own.
 */
public class MainRepository {
    public MainRepository(Application application) {
    }
}
