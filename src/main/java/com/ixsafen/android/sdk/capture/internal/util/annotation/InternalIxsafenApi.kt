package com.ixsafen.android.sdk.capture.internal.util.annotation

/**
 * Marks declarations that are public only for the SDK's own modules.
 */
@Retention(AnnotationRetention.BINARY)
annotation class InternalIxsafenApi
