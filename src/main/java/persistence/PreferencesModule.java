/*
 * Wraps the context's default shared preferences in a new AppPreferences on each call.
 */
package persistence;

import android.content.Context;
import android.preference.PreferenceManager;

import app.util.AppPreferences;

/**
 * Supplies the app's preferences, kept in the default shared preferences file.
 */
public class PreferencesModule {

    public AppPreferences provideAppPreferences(Context context) {
        return new AppPreferences(PreferenceManager.getDefaultSharedPreferences(context));
    }
}
