/*
 * Rx predicate keeping only SelfieCaptureScreen.SelfieCaptureResult.Error values, which
 * SelfieResultMapper's output can contain.
 */
package flow.rx

import com.ixsafen.android.sdk.capture.ui.camera.selfie.SelfieCaptureScreen
import io.reactivex.rxjava3.functions.Predicate

internal object SelfieErrorFilter : Predicate<Any> {

    override fun test(t: Any): Boolean =
        t is SelfieCaptureScreen.SelfieCaptureResult.Error
}
