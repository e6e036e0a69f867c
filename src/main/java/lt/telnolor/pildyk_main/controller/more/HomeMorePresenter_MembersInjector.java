package lt.telnolor.pildyk_main.controller.more;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.utils.PreferenceManager;

public final class HomeMorePresenter_MembersInjector implements MembersInjector<HomeMorePresenter> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public HomeMorePresenter_MembersInjector(Provider<PreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<HomeMorePresenter> create(
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new HomeMorePresenter_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(HomeMorePresenter instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectPreferenceManager(HomeMorePresenter instance,
      PreferenceManager preferenceManager) {
    // A direct assignment, so the field must be non-private and in this package.
    instance.preferenceManager = preferenceManager;
  }
}
