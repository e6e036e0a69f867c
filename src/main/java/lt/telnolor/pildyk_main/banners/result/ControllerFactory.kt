package lt.telnolor.pildyk_main.banners.result

import android.os.Parcelable
import com.bluelinelabs.conductor.Controller
import lt.telnolor.pildyk_main.controller.identification.IdentificationFlowType
import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationData
import lt.telnolor.pildyk_main.controller.identification.number.start.IdentificationEnterNumberController
import lt.telnolor.pildyk_main.controller.identification.registration.RegistrationController

/**
 * Maps a tag string to a new controller and casts the optional parcelable data to the type each
 * controller's factory expects.
 */
object ControllerFactory {
    /**
     * An unknown tag throws IllegalArgumentException. Data of the wrong type, or null, makes the
     * cast throw, so the tag and the data type must match.
     */
    fun createController(tag: String, data: Parcelable?): Controller = when(tag) {
        "IdentificationEnterNumberController" -> IdentificationEnterNumberController.newInstance(
            data as IdentificationFlowType
        )
        "RegistrationController" -> RegistrationController.newInstance(
            data as MsisdnIdentificationData
        )
        else -> throw IllegalArgumentException()
    }
}
