/*
 * Builds HomePresenter instances from three providers. create and the constructor only store the
 * providers. Each get() call pulls a fresh value from every provider and constructs a new
 * presenter. newInstance lets a caller build one directly from ready values.
 */
package lt.telnolor.pildyk_main.controller.home;

import app.util.AppPreferences;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.overview.UserInformationRepository;

public final class HomePresenter_Factory implements Provider<HomePresenter> {
  private final Provider<UserInformationRepository> repositoryProvider;

  private final Provider<AppPreferences> managerProvider;

  private final Provider<Scheduler> schedulerProvider;

  public HomePresenter_Factory(Provider<UserInformationRepository> repositoryProvider,
      Provider<AppPreferences> managerProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public HomePresenter get() {
    // A new presenter is created on every call. Whether dependencies are shared depends on what
    // the providers themselves return.
    return newInstance(repositoryProvider.get(), managerProvider.get(), schedulerProvider.get());
  }

  public static HomePresenter_Factory create(Provider<UserInformationRepository> repositoryProvider,
      Provider<AppPreferences> managerProvider, Provider<Scheduler> schedulerProvider) {
    return new HomePresenter_Factory(repositoryProvider, managerProvider, schedulerProvider);
  }

  /**
   * Bypasses the providers and simply calls the injectable constructor with the given arguments.
   */
  public static HomePresenter newInstance(UserInformationRepository repository,
      AppPreferences manager, Scheduler scheduler) {
    return new HomePresenter(repository, manager, scheduler);
  }
}
