/*
 * Sealed parcelable root for the confirmation kinds passed between screens.
 */
package lt.telnolor.pildyk_main.controller.common.confirmation

import android.os.Parcelable

sealed class ConfirmType : Parcelable
