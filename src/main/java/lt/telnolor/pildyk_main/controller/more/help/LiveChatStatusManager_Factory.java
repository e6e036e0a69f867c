/*
 * Creates LiveChatStatusManager objects from an Android Context and the app preferences, each
 * taken from a Provider. get asks both providers and passes their values to newInstance, which
 * calls the manager constructor. create only wraps the providers and resolves neither.
 */
package lt.telnolor.pildyk_main.controller.more.help;

import app.util.AppPreferences;

import android.content.Context;

import javax.inject.Provider;

public final class LiveChatStatusManager_Factory implements Provider<LiveChatStatusManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> preferenceManagerProvider;

  public LiveChatStatusManager_Factory(
      Provider<Context> contextProvider,
      Provider<AppPreferences> preferenceManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static LiveChatStatusManager_Factory create(
      Provider<Context> contextProvider,
      Provider<AppPreferences> preferenceManagerProvider) {
    return new LiveChatStatusManager_Factory(contextProvider, preferenceManagerProvider);
  }

  public static LiveChatStatusManager newInstance(
      Context context, AppPreferences preferenceManager) {
    return new LiveChatStatusManager(context, preferenceManager);
  }

  /**
   * Each call builds a new manager; this class keeps no instance to share between callers.
   */
  @Override
  public LiveChatStatusManager get() {
    return newInstance(contextProvider.get(), preferenceManagerProvider.get());
  }
}
