package com.ixsafen.android.sdk.capture

/**
 * Theme of the SDK screens; AUTOMATIC follows the system light or dark setting.
 */
enum class IxsafenTheme { LIGHT, DARK, AUTOMATIC }
