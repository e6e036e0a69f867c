/*
 * Wraps the phone number in a PostNumber body and returns the API's Completable for starting
 * registration.
 */
package lt.telnolor.pildyk_main.controller.registration.enter_phone_number_step;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.model.PostNumber;
import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi;

import io.reactivex.rxjava3.core.Completable;

public class RegistrationPhoneNumberRepository {

    private final BrandTierApi brandTierApi;

    @Inject
    public RegistrationPhoneNumberRepository(BrandTierApi brandTierApi) {
        this.brandTierApi = brandTierApi;
    }

    /**
     * The number is passed on unchanged; validation is done in the presenter before this is
     * called.
     */
    public Completable initiateRegistration(String phoneNumber) {
        PostNumber postNumber = new PostNumber(phoneNumber);
        return brandTierApi.initiateRegistration(postNumber);
    }
}
