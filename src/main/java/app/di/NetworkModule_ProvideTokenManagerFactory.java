/*
 * Supplies a ConfigProvider from NetworkModule.provideTokenManager. get() asks the AuthRepository
 * provider first and the AppStorage provider second, and passes both to the module. The module in
 * turn builds the ConfigProvider with the storage first and the repository second. Each call
 * creates a new ConfigProvider, so instances share state only through the objects the providers
 * return.
 */
package app.di;

import app.auth.ConfigProvider;
import storage.AppStorage;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.login.AuthRepository;

public final class NetworkModule_ProvideTokenManagerFactory implements Provider<ConfigProvider> {
  private final NetworkModule module;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Supplies AppStorage; the module method receives it as its cache parameter.
   */
  private final Provider<AppStorage> localAuthSourceProvider;

  public NetworkModule_ProvideTokenManagerFactory(NetworkModule module,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AppStorage> localAuthSourceProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
    this.localAuthSourceProvider = localAuthSourceProvider;
  }

  @Override
  public ConfigProvider get() {
    // Left-to-right evaluation resolves the repository before the storage.
    return provideTokenManager(module, authRepositoryProvider.get(), localAuthSourceProvider.get());
  }

  public static NetworkModule_ProvideTokenManagerFactory create(NetworkModule module,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AppStorage> localAuthSourceProvider) {
    return new NetworkModule_ProvideTokenManagerFactory(module, authRepositoryProvider, localAuthSourceProvider);
  }

  /**
   * The result passes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ConfigProvider provideTokenManager(NetworkModule instance,
      AuthRepository authRepository, AppStorage cache) {
    // Throws NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideTokenManager(authRepository, cache));
  }
}
