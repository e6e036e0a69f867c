/*
 * Packs the phone number and temporary password into one ProfileData, passes it to the auth API's
 * remind-login call and returns that Single of Token unchanged. Callers add scheduling and error
 * handling.
 */
package lt.telnolor.pildyk_main.controller.forget_password.temporary_password;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.model.ProfileData;
import lt.telnolor.pildyk_main.networking.brandtier.BaseAuthBrandTierApi;
import lt.telnolor.pildyk_main.networking.brandtier.Token;

public class TemporaryPasswordRepository {
    private final BaseAuthBrandTierApi baseAuthBrandTierApi;

    @Inject
    public TemporaryPasswordRepository(BaseAuthBrandTierApi baseAuthBrandTierApi) {
        this.baseAuthBrandTierApi = baseAuthBrandTierApi;
    }

    public Single<Token> authenticateRemind(String phoneNumber, String tempPassword) {
        return baseAuthBrandTierApi.authenticateRemind(new ProfileData(phoneNumber, tempPassword));
    }
}
