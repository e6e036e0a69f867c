/*
 * Rx predicate that keeps only HostedWebModuleFailed instances and drops every other value.
 */
package flow.rx

import com.ixsafen.hosted.web.module.model.HostedWebModuleFailed
import io.reactivex.rxjava3.functions.Predicate

internal object HostedWebModuleFailedFilter : Predicate<Any> {

    override fun test(t: Any): Boolean =
        t is HostedWebModuleFailed
}
