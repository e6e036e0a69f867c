/*
 * Passes only MotionHostFragment.AvcHostResult.Error instances through an Rx filter; every other
 * emitted object is dropped.
 */
package flow.rx

import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host.MotionHostFragment
import io.reactivex.rxjava3.functions.Predicate

internal object AvcErrorFilter : Predicate<Any> {

    override fun test(t: Any): Boolean =
        t is MotionHostFragment.AvcHostResult.Error
}
