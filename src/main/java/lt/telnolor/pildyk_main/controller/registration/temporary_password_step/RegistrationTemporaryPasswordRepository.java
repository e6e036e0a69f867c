/*
 * Sends the phone number and temporary password, packed into ProfileData, to the brand-tier auth
 * API and returns its token as a Single. It adds no threading or error handling; the presenter
 * sets the observe scheduler and maps failures.
 */
package lt.telnolor.pildyk_main.controller.registration.temporary_password_step;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.model.ProfileData;
import lt.telnolor.pildyk_main.networking.brandtier.BaseAuthBrandTierApi;
import lt.telnolor.pildyk_main.networking.brandtier.Token;

public class RegistrationTemporaryPasswordRepository {

    private final BaseAuthBrandTierApi baseAuthBrandTierApi;

    @Inject
    public RegistrationTemporaryPasswordRepository(BaseAuthBrandTierApi baseAuthBrandTierApi) {
        this.baseAuthBrandTierApi = baseAuthBrandTierApi;
    }

    public Single<Token> authenticateRegistration(String phoneNumber, String temporaryPassword) {
        return baseAuthBrandTierApi.authenticateRegistration(new ProfileData(phoneNumber, temporaryPassword));
    }
}
