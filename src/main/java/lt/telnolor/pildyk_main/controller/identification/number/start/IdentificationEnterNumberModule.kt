/*
 * Dagger module that is built with the controller's flow type and provides that value for
 * injection into the number-entry component's graph.
 */
package lt.telnolor.pildyk_main.controller.identification.number.start

import dagger.Module
import dagger.Provides
import lt.telnolor.pildyk_main.controller.identification.IdentificationFlowType

@Module
class IdentificationEnterNumberModule(
    private val identificationFlowType: IdentificationFlowType
) {
    @Provides
    fun provideIdentificationFlowType(): IdentificationFlowType = identificationFlowType
}
