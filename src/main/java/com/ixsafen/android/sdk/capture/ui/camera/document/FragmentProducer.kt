/*
 * Returns the same fragment instance on every call, so it can serve wherever a fragment-producing
 * lambda is expected.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
