/*
 * Property reference reading captureResult from a FlowEvent.CaptureEvent, the type
 * FailedOutcomeEventFilter lets through.
 */
package flow.rx

import com.ixsafen.workflow.internal.workflow.model.CaptureResult
import flow.FlowEvent
import kotlin.reflect.KProperty1

internal val failedOutcomeCaptureResultAccessor: KProperty1<FlowEvent.CaptureEvent, CaptureResult> =
    FlowEvent.CaptureEvent::captureResult
