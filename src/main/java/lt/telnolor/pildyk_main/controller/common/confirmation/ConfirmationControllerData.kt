/*
 * Holds the title, image, description, button labels and ConfirmType for a confirmation screen,
 * and lets them travel through a Parcel; writeToParcel and the nested Creator must write and read
 * the six fields in the same order.
 */
package lt.telnolor.pildyk_main.controller.common.confirmation

import androidx.compose.ui.text.AnnotatedString
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ConfirmationControllerData (
    val title: String = "",
    @DrawableRes val image: Int = 2131231208,
    val description: AnnotatedString = AnnotatedString(""),
    @StringRes val negativeButtonText: Int = 2131951628,
    @StringRes val positiveButtonText: Int = 2131951637,
    val confirmType: ConfirmType
): Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Parcelable lookup expects to
         * find it.
         */
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<ConfirmationControllerData> {
        override fun createFromParcel(source: Parcel) =
            ConfirmationControllerData(
                source.readString()!!,
                source.readInt(),
                AnnotatedString(source.readString()!!),
                source.readInt(),
                source.readInt(),
                source.readParcelable<ConfirmType>(ConfirmationControllerData::class.java.classLoader)!!,
            )

        override fun newArray(size: Int) = arrayOfNulls<ConfirmationControllerData>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(image)
        // Only the plain text is written, so any styles or annotations on description are lost
        // when it is rebuilt.
        dest.writeString(description.text)
        dest.writeInt(negativeButtonText)
        dest.writeInt(positiveButtonText)
        dest.writeParcelable(confirmType, flags)
    }
}
