/*
 * Success event carrying the msisdn data. The person details are null when no person check was
 * run.
 */
package lt.telnolor.pildyk_main.controller.identification.web

import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData
import lt.telnolor.pildyk_main.controller.identification.PersonDetailsData

data class SuccessfulValidation(
    val msisdnIdentificationData: MsisdnIdentificationData,
    val personData: PersonDetailsData? = null
) : SideEffect()
