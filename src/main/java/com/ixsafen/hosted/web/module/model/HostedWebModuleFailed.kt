/*
 * Failure result that carries a body string, empty by default, which Parcelize writes and reads.
 */
package com.ixsafen.hosted.web.module.model

import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi
import kotlinx.parcelize.Parcelize

@InternalIxsafenApi
@Parcelize
data class HostedWebModuleFailed(val body: String = "") : HostedWebModuleResult
