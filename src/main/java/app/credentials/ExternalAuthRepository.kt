/*
 * Wraps BrandTierApi for external sign-in links: each method makes one API call and returns its Rx
 * type unchanged, with no scheduling, retry or error handling added.
 */
package app.credentials

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import lt.telnolor.pildyk_main.model.response.ExternalAuthAssociations
import lt.telnolor.pildyk_main.networking.brandtier.AuthenticateExternalRequest
import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi
import lt.telnolor.pildyk_main.networking.brandtier.ExternalAuthProvider

/**
 * Links, unlinks and lists the Google and Facebook accounts associated with the signed-in user.
 */
class ExternalAuthRepository(
    private val brandTierApi: BrandTierApi
) {

    /**
     * Attaching sends the provider and its token together in one request body, while detaching
     * passes only the provider's value, with no token.
     */
    fun attachGoogle(token: String): Completable =
        brandTierApi.addExternalLogin(AuthenticateExternalRequest(ExternalAuthProvider.GOOGLE, token))

    fun attachFacebook(token: String): Completable =
        brandTierApi.addExternalLogin(AuthenticateExternalRequest(ExternalAuthProvider.FACEBOOK, token))

    fun detachGoogle(): Completable =
        brandTierApi.removeExternalAuthAssociation(ExternalAuthProvider.GOOGLE.value)

    fun detachFacebook(): Completable =
        brandTierApi.removeExternalAuthAssociation(ExternalAuthProvider.FACEBOOK.value)

    /**
     * Passed straight through, so the caller gets the API's Single with no caching.
     */
    fun getExternalAuthAssociations(): Single<ExternalAuthAssociations> =
        brandTierApi.getExternalAuthAssociations()
}
