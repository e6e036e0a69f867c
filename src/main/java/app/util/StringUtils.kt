package app.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ImageSpan
import androidx.core.content.res.ResourcesCompat
import lt.telnolor.pildyk_main.R

object StringUtils {

    /**
     * Sukuria tekstą su piktograma gale: po [iconTextBeforeIcon] pridedami trys tarpai,
     * iš kurių vidurinis pakeičiamas piktograma.
     *
     * @param context Kontekstas, reikalingas piktogramos resursui gauti.
     * @param iconTextBeforeIcon Tekstas, rodomas prieš piktogramą.
     * @param iconId Piktogramos resurso ID.
     * @return Tekstas su piktograma.
     */
    @JvmStatic
    fun createIconText(context: Context, iconTextBeforeIcon: String?, iconId: Int): SpannedString {
        // Three spaces, where the icon replaces the middle one, leaving one space on each side.
        val spacer = SpannableString("   ")
        // The range 1 to 2 covers exactly the middle character.
        spacer.setSpan(
            ImageSpan(context, iconId, ImageSpan.ALIGN_BASELINE),
            1, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // The result is wrapped in a SpannedString, so the returned text is immutable.
        return SpannableStringBuilder()
            .append(iconTextBeforeIcon ?: "")
            .append(spacer)
            .let { SpannedString(it) }
    }

    /**
     * Grąžina eilutės resurso tekstą, visam ilgiui pritaikius roboto_regular šriftą.
     *
     * @param context Kontekstas, reikalingas resursams gauti.
     * @param stringResourceId Eilutės resurso ID.
     * @return Tekstas su pritaikytu šriftu.
     */
    @JvmStatic
    fun styledResource(context: Context, stringResourceId: Int): SpannableString {
        val typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
        val typefaceSpan = TypefaceSpan(typeface)
        val string = SpannableString(context.getResources().getString(stringResourceId))
        // INCLUSIVE_EXCLUSIVE means text inserted at the start takes the font, while text appended
        // at the end does not.
        string.setSpan(typefaceSpan, 0, string.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return string
    }

    /**
     * Grąžina klaidos pranešimą, visam ilgiui pritaikius roboto_regular šriftą.
     *
     * @param context Kontekstas, reikalingas šriftui gauti.
     * @param errorMessage Klaidos pranešimo tekstas.
     * @return Tekstas su pritaikytu šriftu.
     */
    @JvmStatic
    fun styledError(context: Context, errorMessage: String): SpannableString {
        val typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
        val typefaceSpan = TypefaceSpan(typeface)
        val string = SpannableString(errorMessage)
        string.setSpan(typefaceSpan, 0, string.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return string
    }

    /**
     * Patikrina, ar eilutė yra `null` arba tuščia.
     *
     * @param string Eilutė, kurią tikrinsime.
     * @return `true`, jei eilutė yra `null` arba `length == 0`; `false`, jei turi bent vieną simbolį.
     */
    @JvmStatic
    fun isNullOrEmpty(string: String?): Boolean = string == null || string.isEmpty()

    /**
     * Patikrina, ar eilutė yra `null` arba joje yra tik tarpai (simboliai, ne didesni už tarpą).
     *
     * @param content Eilutė, kurią tikrinsime.
     * @return `true`, jei eilutė yra `null` arba vien tik tarpų; `false`, jei yra bent vienas ne tarpo simbolis.
     */
    @JvmStatic
    fun isBlank(content: String?): Boolean {
        // Every char up to U+0020 counts as whitespace, so control chars are blank too, but a
        // non-breaking space is not.
        if (content != null) {
            var startIndex = 0
            var endIndex = content.length - 1
            var startFound = false
            while (startIndex <= endIndex) {
                // Scans forward to the first non-space char, then backward from the end to the
                // last one. Chars in between are never checked.
                val startCharMatch = if (!startFound) content[startIndex] else content[endIndex]
                val curCharIsWhitespace = startCharMatch <= ' '
                if (!startFound) {
                    if (!curCharIsWhitespace) {
                        startFound = true
                    } else {
                        startIndex += 1
                    }
                } else {
                    if (!curCharIsWhitespace) {
                        break
                    }
                    endIndex -= 1
                }
            }

            // Blank exactly when the forward scan ran past the end. For example, "  " gives start
            // 2 and end 1, an empty slice. " a " gives "a".
            return content.subSequence(startIndex, endIndex + 1).toString().length == 0
        } else {
            return true
        }
    }

    /**
     * Grąžina eilutę, kurios simboliai atskirti tarpais.
     *
     * Pavyzdžiui: "abc" → "a b c".
     */
    @JvmStatic
    fun String.spaceSeparateChars(): String {
        // An empty string stays empty. Surrogate pairs are split into two chars with a space
        // between them.
        return this.toCharArray().joinToString(" ")
    }
}
