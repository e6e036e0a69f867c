/*
 * Rx mapping function that returns the result field of a FlowEvent.ScreenResult.LivenessResult, so
 * the stream carries LivenessCaptureResult values.
 */
package flow.rx

import com.ixsafen.android.sdk.capture.ui.camera.liveness.capture.LivenessCaptureScreen
import flow.FlowEvent
import io.reactivex.rxjava3.functions.Function

internal object LivenessResultMapper :
    Function<FlowEvent.ScreenResult.LivenessResult, LivenessCaptureScreen.LivenessCaptureResult> {

    override fun apply(t: FlowEvent.ScreenResult.LivenessResult): LivenessCaptureScreen.LivenessCaptureResult =
        t.result
}
