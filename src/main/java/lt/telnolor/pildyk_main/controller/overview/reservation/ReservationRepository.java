/*
 * A thin layer over BrandTierApi: each method wraps its arguments in a request object and returns
 * the API's Completable as it comes back.
 */
package lt.telnolor.pildyk_main.controller.overview.reservation;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.model.PostNumber;
import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi;

public class ReservationRepository {

    private final BrandTierApi brandTierApi;

    @Inject
    public ReservationRepository(BrandTierApi api) {
        this.brandTierApi = api;
    }

    /**
     * Only the number is sent; the name and order id are not part of this request.
     */
    public Completable initiateReservation(String msisdn) {
        return brandTierApi.initiateReservation(new PostNumber(msisdn));
    }

    public Completable submitReservation(int orderId, String fullName, String msisdn, String orderTitle) {
        return brandTierApi.submitReservation(new ReservationData(orderId, fullName, msisdn, orderTitle));
    }

}
