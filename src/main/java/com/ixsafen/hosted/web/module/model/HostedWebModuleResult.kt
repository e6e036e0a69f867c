package com.ixsafen.hosted.web.module.model

import android.os.Parcelable

/**
 * How a hosted web module ended: success, failure, cancel or exit.
 */
interface HostedWebModuleResult : Parcelable
