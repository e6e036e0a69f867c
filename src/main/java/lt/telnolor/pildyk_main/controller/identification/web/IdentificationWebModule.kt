/*
 * Supplies the three values taken from the controller's arguments to the web identification
 * component; Dagger matches each provider by its return type, and the verify data may be null.
 */
package lt.telnolor.pildyk_main.controller.identification.web

import dagger.Module
import dagger.Provides
import lt.telnolor.pildyk_main.controller.identification.IdentificationWebAuthResult
import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData
import lt.telnolor.pildyk_main.controller.identification.PersonDetailsData

@Module
class IdentificationWebModule(
    private val identificationWebAuthResult: IdentificationWebAuthResult,
    private val msisdnIdentificationData: MsisdnIdentificationData,
    private val identificationWebVerifyData: PersonDetailsData?
) {
    @Provides
    fun provideUrl(): IdentificationWebAuthResult {
        return identificationWebAuthResult
    }

    @Provides
    fun provideMsisdnIdentificationData(): MsisdnIdentificationData {
        return msisdnIdentificationData
    }

    @Provides
    fun provideIdentificationWebVerifyData(): PersonDetailsData? {
        return identificationWebVerifyData
    }
}
