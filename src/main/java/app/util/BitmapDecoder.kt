package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.Base64
import app.util.StringUtils.isNullOrEmpty

class BitmapDecoder(private val context: Context) {

    /**
     * Returns the largest power of two that keeps the decoded size at or above the request. For
     * 4000x3000 at 500x500: the halves are 2000x1500, giving 2 and then 4, and it stops at 4
     * because 500 > 500 is false. The image decodes at 1000x750.
     */
    private fun calculateInSampleSize(
            options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Raw height and width of image
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {

            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    private fun decodeSampled(bitmapData: ByteArray, reqWidth: Int, reqHeight: Int): Bitmap? {
        // First decode with inJustDecodeBounds=true to check dimensions
        return BitmapFactory.Options().run {
            inJustDecodeBounds = true
            // With inJustDecodeBounds set, this returns no bitmap and only fills outWidth and
            // outHeight.
            BitmapFactory.decodeByteArray(bitmapData, 0, bitmapData.size, this)

            // Calculate inSampleSize
            inSampleSize = calculateInSampleSize(this, reqWidth, reqHeight)

            // Decode bitmap with inSampleSize set
            inJustDecodeBounds = false
            // The result of this second decode is the value of run. It is null if the bytes are
            // not a decodable image.
            BitmapFactory.decodeByteArray(bitmapData, 0, bitmapData.size, this)
        }
    }

    fun decodeBase64Drawable(encoded: String?, reqWidth: Int, reqHeight: Int): Drawable {
        if (isNullOrEmpty(encoded)) {
            // Null or empty input yields a transparent placeholder instead of a bitmap.
            return ColorDrawable(Color.TRANSPARENT)
        }
        // Android's Base64.decode throws IllegalArgumentException on malformed input. That
        // exception is not caught here.
        val decoded = Base64.decode(encoded, Base64.DEFAULT)
        val bitmap = decodeSampled(decoded, reqWidth, reqHeight)
        return BitmapDrawable(context.resources, bitmap)
    }
}
