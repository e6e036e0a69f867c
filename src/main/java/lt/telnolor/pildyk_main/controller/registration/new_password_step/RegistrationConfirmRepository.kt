/*
 * Sends a new password to the BrandTierApi confirm-registration call, and turns a non-successful
 * response into the ExceptionMapper's exception, built from the error body and status code. The
 * suspending variant also saves the phone number and password on success and marks the user as
 * logged in. The Rx variant sends the same request inside rxCompletable and only fails or
 * completes.
 */
package lt.telnolor.pildyk_main.controller.registration.new_password_step

import app.di.ExceptionMapper
import io.reactivex.rxjava3.core.Completable
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.rx3.rxCompletable
import lt.telnolor.pildyk_main.model.ProfileData
import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi
import storage.AppStorage
import app.util.AppPreferences

class RegistrationConfirmRepository @Inject constructor(
    private val brandTierApi: BrandTierApi,
    private val preferenceManager: AppPreferences,
    private val exceptionMapper: ExceptionMapper,
    private val appStorage: AppStorage,
) {

    @Throws(IOException::class)
    suspend fun confirmRegistration(username: String, newPassword: String) {
        // The request carries the new password, with null in the first field.
        val profileData = ProfileData(null, newPassword)
        val response = brandTierApi.confirmRegistration(profileData)
        if (!response.isSuccessful) {
            // The function exits here on failure, so nothing below runs and no local data is
            // written.
            throw exceptionMapper.map(
                response.errorBody()!!,
                response.code(),
                Throwable("Error confirming registration")
            )
        } else {
            // Runs only after a successful response: credentials go to AppStorage, the phone
            // number goes to preferences, and the logged-in flag is set last.
            appStorage.setPhoneNumber(username)
            appStorage.setPassword(newPassword)
            preferenceManager.phoneNumber = username
            preferenceManager.setUserLoggedIn(true)
        }
    }

    /**
     * Rx variant that only sends the request; a refusal fails it with the mapped error, and no
     * local state is updated.
     */
    fun confirmRegistrationCompletable(newPassword: String): Completable {
        return rxCompletable {
            val profileData = ProfileData(null, newPassword)
            val response = brandTierApi.confirmRegistration(profileData)
            if (!response.isSuccessful) {
                // An exception thrown inside rxCompletable becomes the Completable's error.
                throw exceptionMapper.map(response.errorBody()!!, response.code(), Throwable("Error confirming registration"))
            }
        }
    }
}
