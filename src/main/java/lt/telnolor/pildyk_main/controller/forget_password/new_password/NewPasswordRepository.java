/*
 * Sends the confirmed new password to BrandTierApi, wrapping it in a ProfileData whose first
 * argument is null; the returned Completable signals only completion or error.
 */
package lt.telnolor.pildyk_main.controller.forget_password.new_password;

import io.reactivex.rxjava3.core.Completable;

import javax.inject.Inject;

import lt.telnolor.pildyk_main.model.ProfileData;
import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi;

public class NewPasswordRepository {

    private final BrandTierApi brandTierApi;

    @Inject
    public NewPasswordRepository(BrandTierApi brandTierApi) {
        this.brandTierApi = brandTierApi;
    }

    public Completable confirmRemind(String password) {
        return brandTierApi.confirmRemind(new ProfileData(null, password));
    }
}
