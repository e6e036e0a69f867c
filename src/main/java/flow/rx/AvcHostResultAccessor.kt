/*
 * Property reference that reads avcHostResult from a FlowEvent.ScreenResult.AvcHostResult, usable
 * as a mapping function to unwrap the inner result.
 */
package flow.rx

import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host.MotionHostFragment
import flow.FlowEvent
import kotlin.reflect.KProperty1

internal val avcHostResultAccessor:
    KProperty1<FlowEvent.ScreenResult.AvcHostResult, MotionHostFragment.AvcHostResult> =
    FlowEvent.ScreenResult.AvcHostResult::avcHostResult
