/*
 * Rx mapping function that returns the result field of a FlowEvent.ScreenResult.DocumentResult, so
 * the stream carries DocumentCaptureScreen.DocumentCaptureResult values.
 */
package flow.rx

import com.ixsafen.android.sdk.capture.ui.camera.document.DocumentCaptureScreen
import flow.FlowEvent
import io.reactivex.rxjava3.functions.Function

internal object DocumentResultMapper :
    Function<FlowEvent.ScreenResult.DocumentResult, DocumentCaptureScreen.DocumentCaptureResult> {

    override fun apply(t: FlowEvent.ScreenResult.DocumentResult): DocumentCaptureScreen.DocumentCaptureResult =
        t.result
}
