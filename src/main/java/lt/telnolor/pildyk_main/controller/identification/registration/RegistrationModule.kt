/*
 * Dagger module that supplies the identification data passed at construction to the registration
 * component's graph.
 */
package lt.telnolor.pildyk_main.controller.identification.registration

import dagger.Module
import dagger.Provides
import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData

@Module
class RegistrationModule(private val data: MsisdnIdentificationData) {

  @Provides
  fun provideMsisdnIdentificationData() = data
}
