/*
 * Holds the identification data handed over by the controller and returns it unchanged so the
 * component can inject it.
 */
package lt.telnolor.pildyk_main.controller.identification.social

import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData

class IdentificationSocialModule(
    private val data: MsisdnIdentificationData
) {

    fun provideMsisdnIdentificationData(): MsisdnIdentificationData {
        return data
    }
}
