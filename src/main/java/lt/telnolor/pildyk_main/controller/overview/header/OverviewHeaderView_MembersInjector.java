/*
 * Injects an OverviewHeaderPresenter into an OverviewHeaderView through Dagger's MembersInjector.
 * injectMembers asks the provider for a presenter at call time and stores it on the view.
 */
package lt.telnolor.pildyk_main.controller.overview.header;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OverviewHeaderView_MembersInjector implements MembersInjector<OverviewHeaderView> {
  private final Provider<OverviewHeaderPresenter> presenterProvider;

  public OverviewHeaderView_MembersInjector(Provider<OverviewHeaderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OverviewHeaderView> create(
      Provider<OverviewHeaderPresenter> presenterProvider) {
    return new OverviewHeaderView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OverviewHeaderView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OverviewHeaderView instance, OverviewHeaderPresenter presenter) {
    // Writes the field directly, so presenter must not be private on the view.
    instance.presenter = presenter;
  }
}
