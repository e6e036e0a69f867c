/*
 * Successful hosted web module result holding a string body, parcelled as that one string.
 */
package com.ixsafen.hosted.web.module.model

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi

@InternalIxsafenApi
public data class HostedWebModuleSuccess(val body: String) : HostedWebModuleResult {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(body)
    }

    class Creator : Parcelable.Creator<HostedWebModuleSuccess> {
        /**
         * The !! throws if the parcel yields null instead of the written body.
         */
        override fun createFromParcel(parcel: Parcel) = HostedWebModuleSuccess(parcel.readString()!!)

        override fun newArray(size: Int): Array<HostedWebModuleSuccess?> = arrayOfNulls(size)
    }

    public companion object {
        /**
         * JvmField makes CREATOR a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<HostedWebModuleSuccess> = Creator()
    }
}
