/*
 * Immutable pair of phone number and identification method handed to the code view model.
 */
package lt.telnolor.pildyk_main.controller.identification.code

import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationMethod

data class IdentificationCodeSession(
    val msisdn: String,
    val msisdnIdentificationMethod: MsisdnIdentificationMethod
)
