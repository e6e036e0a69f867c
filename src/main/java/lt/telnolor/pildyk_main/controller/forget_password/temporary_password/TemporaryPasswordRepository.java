package lt.telnolor.pildyk_main.controller.forget_password.temporary_password;

import fa.v_2;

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

    /**
     * Sends the phone number and the temporary password together as profile data to obtain tokens.
     */
    public v_2<Token> authenticateRemind(String phoneNumber, String tempPassword) {
        return baseAuthBrandTierApi.authenticateRemind(new ProfileData(phoneNumber, tempPassword));
    }
}
