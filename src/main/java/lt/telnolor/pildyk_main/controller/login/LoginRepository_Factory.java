/*
 * Dagger factory that builds a LoginRepository from a provider of the unauthenticated API. get
 * asks the provider again on every call, so whether the API instance is shared depends on that
 * provider's scope.
 */
package lt.telnolor.pildyk_main.controller.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.networking.PildykApiWithoutAuth;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<PildykApiWithoutAuth> apiWithoutAuthProvider;

  public LoginRepository_Factory(Provider<PildykApiWithoutAuth> apiWithoutAuthProvider) {
    this.apiWithoutAuthProvider = apiWithoutAuthProvider;
  }

  public static LoginRepository_Factory create(
      Provider<PildykApiWithoutAuth> apiWithoutAuthProvider) {
    return new LoginRepository_Factory(apiWithoutAuthProvider);
  }

  /**
   * Static entry point that lets generated components build the repository without a factory
   * instance.
   */
  public static LoginRepository newInstance(PildykApiWithoutAuth api) {
    return new LoginRepository(api);
  }

  @Override
  public LoginRepository get() {
    return newInstance(apiWithoutAuthProvider.get());
  }
}
