/*
 * Loads the customer record from the repository and turns it into a CustomerDataUIModel, adding
 * the phone number kept in preferences. The code of a non-business customer is left-padded with
 * '*', while a business code passes through unchanged. The status enum is reduced to three boolean
 * flags.
 */
package lt.telnolor.pildyk_main.controller.identification.info

import app.identification.repository.IdentificationRepository
import app.util.AppPreferences
import javax.inject.Inject

class FetchCustomerDataUseCase @Inject constructor(
    private val identificationRepository: IdentificationRepository,
    private val preferenceManager: AppPreferences
) {

    /**
     * Pads the SSN at the start with '*' symbols up to 11 characters; an empty SSN becomes 11 '*' symbols.
     */
    private fun formatSSN(ssn: String): String = ssn.padStart(11, '*')

    /**
     * Suspends on the repository call; nothing here catches what it throws, so any exception
     * reaches the caller.
     */
    suspend operator fun invoke(): CustomerDataUIModel {
        val customerData = identificationRepository.getCustomerData()
        val isBusiness = customerData.status == CustomerDataDomainModel.CustomerStatus.BUSINESS
        val code = if (!isBusiness) {
            // For example "12345" becomes "******12345"; a code of 11 or more characters is
            // returned unchanged.
            formatSSN(customerData.code) // format SSN for non business numbers
        } else {
            customerData.code
        }

        // OLD_REGISTERED and BUSINESS both give isRegistrationAllowed false; only UNREGISTERED and
        // REGISTERED allow registration.
        return CustomerDataUIModel(
            msisdn = preferenceManager.phoneNumber,
            fullName = customerData.name,
            code = code,
            isBusiness = isBusiness,
            isOldRegistration = customerData.status == CustomerDataDomainModel.CustomerStatus.OLD_REGISTERED,
            isRegistrationAllowed = customerData.status == CustomerDataDomainModel.CustomerStatus.UNREGISTERED || customerData.status == CustomerDataDomainModel.CustomerStatus.REGISTERED
        )
    }
}
