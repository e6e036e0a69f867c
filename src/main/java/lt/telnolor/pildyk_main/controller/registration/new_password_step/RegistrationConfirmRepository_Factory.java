/*
 * Supplies RegistrationConfirmRepository instances to dependency injection by holding one Provider
 * per constructor argument. Each get call asks all four providers for a value and passes them, in
 * order, to newInstance, which calls the repository constructor. create is a static shortcut that
 * builds the factory itself. No repository is cached here, so any reuse depends only on the
 * providers passed in.
 */
package lt.telnolor.pildyk_main.controller.registration.new_password_step;

import storage.AppStorage;

import app.di.ExceptionMapper;
import app.util.AppPreferences;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi;

public final class RegistrationConfirmRepository_Factory implements Provider<RegistrationConfirmRepository> {
  private final Provider<BrandTierApi> brandTierApiProvider;

  private final Provider<AppPreferences> preferenceManagerProvider;

  private final Provider<ExceptionMapper> exceptionMapperProvider;

  private final Provider<AppStorage> appStorageProvider;

  public RegistrationConfirmRepository_Factory(Provider<BrandTierApi> brandTierApiProvider,
      Provider<AppPreferences> preferenceManagerProvider,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<AppStorage> appStorageProvider) {
    this.brandTierApiProvider = brandTierApiProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.exceptionMapperProvider = exceptionMapperProvider;
    this.appStorageProvider = appStorageProvider;
  }

  /**
   * Resolves the four dependencies at call time, so each call yields a new repository built from
   * whatever the providers return at that moment.
   */
  @Override
  public RegistrationConfirmRepository get() {
    return newInstance(brandTierApiProvider.get(), preferenceManagerProvider.get(), exceptionMapperProvider.get(), appStorageProvider.get());
  }

  /**
   * Static entry point that only stores the given providers; nothing is resolved until get is
   * called.
   */
  public static RegistrationConfirmRepository_Factory create(
      Provider<BrandTierApi> brandTierApiProvider,
      Provider<AppPreferences> preferenceManagerProvider,
      Provider<ExceptionMapper> exceptionMapperProvider,
      Provider<AppStorage> appStorageProvider) {
    return new RegistrationConfirmRepository_Factory(brandTierApiProvider, preferenceManagerProvider, exceptionMapperProvider, appStorageProvider);
  }

  /**
   * Builds a repository from values that are already resolved; the argument order must match the
   * repository constructor.
   */
  public static RegistrationConfirmRepository newInstance(BrandTierApi brandTierApi,
      AppPreferences appPreferences, ExceptionMapper exceptionMapper, AppStorage appStorage) {
    return new RegistrationConfirmRepository(brandTierApi, appPreferences, exceptionMapper, appStorage);
  }
}
