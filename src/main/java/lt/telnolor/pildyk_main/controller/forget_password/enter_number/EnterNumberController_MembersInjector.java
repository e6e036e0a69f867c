/*
 * Fills the four injectable fields of an EnterNumberController from providers stored at
 * construction. Each injectMembers call resolves every provider once. appStorage and
 * networkErrorHandler go to BaseController_MembersInjector, while presenter and preferenceManager
 * are written directly into the controller's package-visible fields. Until injectMembers runs,
 * those fields stay unset.
 */
package lt.telnolor.pildyk_main.controller.forget_password.enter_number;

import storage.AppStorage;

import app.util.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

import app.ui.feedback.ErrorPresenter;

public final class EnterNumberController_MembersInjector implements MembersInjector<EnterNumberController> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<EnterNumberPresenter> presenterProvider;

  private final Provider<AppPreferences> preferenceManagerProvider;

  public EnterNumberController_MembersInjector(Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<EnterNumberPresenter> presenterProvider,
      Provider<AppPreferences> preferenceManagerProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<EnterNumberController> create(
      Provider<AppStorage> appStorageProvider, Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<EnterNumberPresenter> presenterProvider,
      Provider<AppPreferences> preferenceManagerProvider) {
    return new EnterNumberController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, presenterProvider, preferenceManagerProvider);
  }

  /**
   * Base fields are set first, then presenter, then preferences. Every call queries all four
   * providers again, so repeated injection replaces earlier values.
   */
  @Override
  public void injectMembers(EnterNumberController instance) {
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * Static so a single field can be set from an already-built value, for example a presenter made
   * outside the providers.
   */
  public static void injectPresenter(EnterNumberController instance, EnterNumberPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferenceManager(EnterNumberController instance,
      AppPreferences preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
