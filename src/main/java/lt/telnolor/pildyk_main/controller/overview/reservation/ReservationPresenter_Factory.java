/*
 * Supplies ReservationPresenter instances for injection. On each call, get() pulls the
 * preferences, the repository and the main scheduler from their providers and passes them to the
 * package-private constructor through newInstance. create wraps three providers into a factory,
 * and newInstance builds a presenter directly from ready values.
 */
package lt.telnolor.pildyk_main.controller.overview.reservation;

import app.util.AppPreferences;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class ReservationPresenter_Factory implements Provider<ReservationPresenter> {
  private final Provider<AppPreferences> managerProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  private final Provider<Scheduler> schedulerMainProvider;

  public ReservationPresenter_Factory(Provider<AppPreferences> managerProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<Scheduler> schedulerMainProvider) {
    this.managerProvider = managerProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.schedulerMainProvider = schedulerMainProvider;
  }

  @Override
  public ReservationPresenter get() {
    // The arguments follow the constructor's order: preferences, repository, scheduler.
    return newInstance(managerProvider.get(), reservationRepositoryProvider.get(), schedulerMainProvider.get());
  }

  public static ReservationPresenter_Factory create(Provider<AppPreferences> managerProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<Scheduler> schedulerMainProvider) {
    return new ReservationPresenter_Factory(managerProvider, reservationRepositoryProvider, schedulerMainProvider);
  }

  public static ReservationPresenter newInstance(AppPreferences manager,
      ReservationRepository reservationRepository, Scheduler schedulerMain) {
    return new ReservationPresenter(manager, reservationRepository, schedulerMain);
  }
}
