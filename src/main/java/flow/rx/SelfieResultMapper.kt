/*
 * Rx mapping function that returns the result field of a FlowEvent.ScreenResult.SelfieResult, so
 * the stream carries SelfieCaptureResult values for SelfieErrorFilter.
 */
package flow.rx

import com.ixsafen.android.sdk.capture.ui.camera.selfie.SelfieCaptureScreen
import flow.FlowEvent
import io.reactivex.rxjava3.functions.Function

internal object SelfieResultMapper :
    Function<FlowEvent.ScreenResult.SelfieResult, SelfieCaptureScreen.SelfieCaptureResult> {
    override fun apply(t: FlowEvent.ScreenResult.SelfieResult): SelfieCaptureScreen.SelfieCaptureResult =
        t.result
}
