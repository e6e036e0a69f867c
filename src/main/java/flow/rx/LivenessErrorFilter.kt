/*
 * Rx predicate keeping only LivenessCaptureScreen.LivenessCaptureResult.Error values; any other
 * object, including other results, is dropped.
 */
package flow.rx

import com.ixsafen.android.sdk.capture.ui.camera.liveness.capture.LivenessCaptureScreen
import io.reactivex.rxjava3.functions.Predicate

internal object LivenessErrorFilter : Predicate<Any> {

    override fun test(t: Any): Boolean =
        t is LivenessCaptureScreen.LivenessCaptureResult.Error
}
