/*
 * Field-less singleton result that marks cancellation, and Parcelize generates its parcel code.
 */
package com.ixsafen.hosted.web.module.model

import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi
import kotlinx.parcelize.Parcelize

@InternalIxsafenApi
@Parcelize
object HostedWebModuleCancelled : HostedWebModuleResult
