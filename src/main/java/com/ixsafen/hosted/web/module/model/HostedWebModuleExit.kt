/*
 * Field-less exit result; since it is a class, each construction gives a new instance.
 */
package com.ixsafen.hosted.web.module.model

import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi
import kotlinx.parcelize.Parcelize

@InternalIxsafenApi
@Parcelize
class HostedWebModuleExit : HostedWebModuleResult
