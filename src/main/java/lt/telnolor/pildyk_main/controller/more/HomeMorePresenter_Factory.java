package lt.telnolor.pildyk_main.controller.more;

import dagger.internal.Factory;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.data.DataHolder;
import lt.telnolor.pildyk_main.utils.FingerprintHelper;
import app.util.AppPreferences;

/**
 * Builds HomeMorePresenter with constructor arguments, then injects its field-level
 * AppPreferences.
 */
public final class HomeMorePresenter_Factory implements Factory<HomeMorePresenter> {
  private final Provider<FingerprintHelper> fingerprintHelperProvider;

  private final Provider<DataHolder> dataHolderProvider;

  private final Provider<AppPreferences> preferenceManagerProvider;

  public HomeMorePresenter_Factory(Provider<FingerprintHelper> fingerprintHelperProvider,
      Provider<DataHolder> dataHolderProvider,
      Provider<AppPreferences> preferenceManagerProvider) {
    this.fingerprintHelperProvider = fingerprintHelperProvider;
    this.dataHolderProvider = dataHolderProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public HomeMorePresenter get() {
    // Construction precedes field injection, so the constructor cannot use preferenceManager.
    HomeMorePresenter instance = newInstance(fingerprintHelperProvider.get(), dataHolderProvider.get());
    // Reuses the members injector's static setter so field injection stays in one place.
    HomeMorePresenter_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    return instance;
  }

  public static HomeMorePresenter_Factory create(
      Provider<FingerprintHelper> fingerprintHelperProvider,
      Provider<DataHolder> dataHolderProvider,
      Provider<AppPreferences> preferenceManagerProvider) {
    return new HomeMorePresenter_Factory(fingerprintHelperProvider, dataHolderProvider, preferenceManagerProvider);
  }

  /**
   * Only the constructor-injected dependencies; the field is left unset.
   */
  public static HomeMorePresenter newInstance(FingerprintHelper fingerprintHelper,
      DataHolder dataHolder) {
    return new HomeMorePresenter(fingerprintHelper, dataHolder);
  }
}
