/*
 * Holds identification data and a payment provider schema string given at construction, and
 * returns each unchanged from its provider method.
 */
package lt.telnolor.pildyk_main.controller.identification.person

import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData

class PersonDetailsModule(
    private val data: MsisdnIdentificationData,
    private val paymentProviderSchema: String
) {
    fun provideMsisdnIdentificationData(): MsisdnIdentificationData {
        return data
    }

    fun providePaymentProvider(): String {
        return paymentProviderSchema
    }
}
