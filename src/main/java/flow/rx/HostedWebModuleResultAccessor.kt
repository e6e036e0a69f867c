/*
 * Property reference reading hostedWebModuleResult from a
 * FlowEvent.ScreenResult.HostedWebModuleResult, the event type HostedEventFilter lets through.
 */
package flow.rx

import com.ixsafen.hosted.web.module.model.HostedWebModuleResult
import flow.FlowEvent
import kotlin.reflect.KProperty1

internal val hostedWebModuleResultAccessor:
    KProperty1<FlowEvent.ScreenResult.HostedWebModuleResult, HostedWebModuleResult> =
    FlowEvent.ScreenResult.HostedWebModuleResult::hostedWebModuleResult
