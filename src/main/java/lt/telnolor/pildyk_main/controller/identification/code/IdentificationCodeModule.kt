/*
 * Holds the phone number, identification method and flow type for the code-entry screen, handing
 * the first two out bundled as a session and the flow type on its own.
 */
package lt.telnolor.pildyk_main.controller.identification.code

import lt.telnolor.pildyk_main.controller.identification.IdentificationFlowType
import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationMethod

class IdentificationCodeModule(
    private val type: MsisdnIdentificationMethod,
    private val msisdn: String,
    identificationFlowType: IdentificationFlowType
) {
    private val identificationFlowType =
        identificationFlowType

    /**
     * Builds a new session on each call, so callers get equal but separate instances.
     */
    fun provideIdentificationCodeSession() : IdentificationCodeSession {
       return IdentificationCodeSession(
            msisdn = msisdn,
            msisdnIdentificationMethod = type,
        )
    }

    fun provideIdentificationFlowType(): IdentificationFlowType {
        return identificationFlowType
    }
}
