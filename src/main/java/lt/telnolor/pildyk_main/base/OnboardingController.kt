/*
 * Forces a light status bar while this controller is entered and turns it off when the controller
 * changes out.
 */
package lt.telnolor.pildyk_main.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.util.WindowStyler
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType

abstract class OnboardingController @JvmOverloads constructor(
    args: Bundle = bundleOf(),
) : BaseController(args) {

    override fun onChangeEnded(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeEnded(changeHandler, changeType)

        // With no activity attached, the `AppCompatActivity` cast below cannot be made, so styling
        // is skipped.
        if (activity == null) return

        // `isEnter` is true for push-enter and pop-enter changes, and false for either exit.
        if (changeType.isEnter) {
            WindowStyler.setForceLightStatusBar(activity as AppCompatActivity, true)
        } else {
            WindowStyler.setForceLightStatusBar(activity as AppCompatActivity, false)
        }
    }
}
