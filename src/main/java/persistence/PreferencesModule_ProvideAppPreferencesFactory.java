/*
 * Adapts PreferencesModule.provideAppPreferences to javax.inject.Provider. Each get fetches a
 * context from contextProvider and passes it on, and create and the static method hold no state of
 * their own.
 */
package persistence;

import android.content.Context;

import app.util.AppPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideAppPreferencesFactory implements Provider<AppPreferences> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvideAppPreferencesFactory(PreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferences get() {
    return provideAppPreferences(module, contextProvider.get());
  }

  public static PreferencesModule_ProvideAppPreferencesFactory create(PreferencesModule module,
      Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideAppPreferencesFactory(module, contextProvider);
  }

  public static AppPreferences provideAppPreferences(PreferencesModule instance, Context context) {
    // A null AppPreferences from the module becomes a NullPointerException here, so get never
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppPreferences(context));
  }
}
