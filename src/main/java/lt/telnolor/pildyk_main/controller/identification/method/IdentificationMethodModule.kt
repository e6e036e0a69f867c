/*
 * Holds one MsisdnIdentificationData and returns that same stored reference from each provide
 * call.
 */
package lt.telnolor.pildyk_main.controller.identification.method

import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData

class IdentificationMethodModule(private val data: MsisdnIdentificationData) {

  fun provideMsisdnIdentificationData(): MsisdnIdentificationData = data
}
