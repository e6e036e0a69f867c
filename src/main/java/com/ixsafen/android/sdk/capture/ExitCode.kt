package com.ixsafen.android.sdk.capture

/**
 * Why the user left the SDK flow before completing it.
 */
enum class ExitCode { USER_LEFT_ACTIVITY, USER_CONSENT_DENIED, REQUIRED_NFC_FLOW_NOT_COMPLETED }
