/*
 * Builds a country label that shows both names only when they differ.
 */
package com.ixsafen.android.sdk.capture.utils

internal fun CountryCode.getDisplayName(): String = when {
    localeName == nativeName -> localeName ?: name
    nativeName.isNullOrEmpty() -> localeName ?: name
    else -> "$localeName | $nativeName"
}
