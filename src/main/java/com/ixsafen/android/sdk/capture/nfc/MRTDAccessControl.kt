package com.ixsafen.android.sdk.capture.nfc

/**
 * How the chip is unlocked: Basic Access Control or Password Authenticated Connection
 * Establishment.
 */
enum class MRTDAccessControl { BAC, PACE }
