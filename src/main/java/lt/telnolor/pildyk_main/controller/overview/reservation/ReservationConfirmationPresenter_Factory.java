/*
 * Creates ReservationConfirmationPresenter objects for the injection graph from four providers:
 * the reservation repository, the marketing repository, the scheduler used to observe results, and
 * the error presenter. get() resolves each provider and passes the values to newInstance, giving a
 * new presenter on each call. newInstance also serves callers that already hold the dependencies.
 */
package lt.telnolor.pildyk_main.controller.overview.reservation;

import io.reactivex.rxjava3.core.Scheduler;

import app.ui.feedback.ErrorPresenter;

import javax.inject.Provider;

import app.credentials.MarketingRepository;

public final class ReservationConfirmationPresenter_Factory implements Provider {
    private final Provider<MarketingRepository> marketingMessagesRepositoryProvider;
    private final Provider<ErrorPresenter> networkErrorHandlerProvider;
    private final Provider<ReservationRepository> reservationRepositoryProvider;
    private final Provider<Scheduler> schedulerMainProvider;

    /**
     * Parameters follow the order of the presenter constructor, not the alphabetical field order.
     */
    public ReservationConfirmationPresenter_Factory(Provider<ReservationRepository> reservationRepositoryProvider, Provider<MarketingRepository> marketingMessagesRepositoryProvider, Provider<Scheduler> schedulerMainProvider, Provider<ErrorPresenter> networkErrorHandlerProvider) {
        this.reservationRepositoryProvider = reservationRepositoryProvider;
        this.marketingMessagesRepositoryProvider = marketingMessagesRepositoryProvider;
        this.schedulerMainProvider = schedulerMainProvider;
        this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    }

    public static ReservationConfirmationPresenter_Factory create(Provider<ReservationRepository> reservationRepositoryProvider, Provider<MarketingRepository> marketingMessagesRepositoryProvider, Provider<Scheduler> schedulerMainProvider, Provider<ErrorPresenter> networkErrorHandlerProvider) {
        return new ReservationConfirmationPresenter_Factory(reservationRepositoryProvider, marketingMessagesRepositoryProvider, schedulerMainProvider, networkErrorHandlerProvider);
    }

    /**
     * Can call the presenter's package-private constructor because this factory is in the same
     * package.
     */
    public static ReservationConfirmationPresenter newInstance(ReservationRepository reservationRepository, MarketingRepository marketingMessagesRepository, Scheduler schedulerMain, ErrorPresenter networkErrorHandler) {
        return new ReservationConfirmationPresenter(reservationRepository, marketingMessagesRepository, schedulerMain, networkErrorHandler);
    }

    @Override
    public ReservationConfirmationPresenter get() {
        // Resolves each dependency anew, in constructor order, on every call.
        return newInstance(this.reservationRepositoryProvider.get(), this.marketingMessagesRepositoryProvider.get(), this.schedulerMainProvider.get(), this.networkErrorHandlerProvider.get());
    }
}
