/*
 * Wraps the MSISDN identification data from a successful validation, plus optional person details
 * that default to null when absent.
 */
package lt.telnolor.pildyk_main.controller.identification.person

import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData
import lt.telnolor.pildyk_main.controller.identification.PersonDetailsData

data class SuccessfulValidation(
        val msisdnIdentificationData: MsisdnIdentificationData,
        val personData: PersonDetailsData? = null
) : SideEffect()
