/*
 * Parcelable holder of a step and a type, with the parcel code written by hand; the type defaults
 * to "hosted".
 */
package com.ixsafen.hosted.web.module.model

import android.os.Parcel
import android.os.Parcelable

import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi

@InternalIxsafenApi
data class ClassicModuleInfo(
    val step: String,
    val type: String = "hosted"
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes step and then type, and createFromParcel must read them back in that order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(step)
        out.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<ClassicModuleInfo> {
        /**
         * Reads step and then type; if either string comes back null, the !! assertion throws.
         */
        override fun createFromParcel(parcel: Parcel): ClassicModuleInfo =
            ClassicModuleInfo(
                parcel.readString()!!,
                parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<ClassicModuleInfo?> {
            return arrayOfNulls(size)
        }
    }
}
