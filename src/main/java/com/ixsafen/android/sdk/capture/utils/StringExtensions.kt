package com.ixsafen.android.sdk.capture.utils

/**
 * True for a string that is neither null nor empty.
 */
fun String?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()
