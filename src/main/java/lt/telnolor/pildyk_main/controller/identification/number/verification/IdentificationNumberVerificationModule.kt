/*
 * Dagger module that hands the controller's msisdn and flow type to this screen's component graph.
 * It binds the msisdn as an unqualified String.
 */
package lt.telnolor.pildyk_main.controller.identification.number.verification

import dagger.Module
import dagger.Provides
import lt.telnolor.pildyk_main.controller.identification.IdentificationFlowType

@Module
class IdentificationNumberVerificationModule(
    private val msisdn: String,
    private val identificationFlowType: IdentificationFlowType
) {

    @Provides
    fun provideIdentificationFlowType(): IdentificationFlowType = identificationFlowType

    @Provides
    fun provideIdentificationMSISDN(): String = msisdn
}
