/*
 * Pairs each date or time style with a pattern and a day-first variant for Russian; DEFAULT and
 * TIME give the same pattern either way.
 */
package lt.telnolor.pildyk_main.controller.overview

enum class DateFormatType(
    private val format: String,
    private val formatRu: String,
) {
    SHORT(
        "MMMM d",
        "d MMMM",
    ),
    MEDIUM(
        "yyyy-MM-dd",
        "dd-MM-yyyy",
    ),
    LONG(
        "yyyy MMMM d",
        "d MMMM yyyy",
    ),
    FULL(
        "yyyy-MM-dd HH:mm:ss",
        "dd-MM-yyyy HH:mm:ss",
    ),
    DEFAULT(
        "yyyy-MM-dd",
        "yyyy-MM-dd",
    ),
    TIME(
        "HH:mm:ss",
        "HH:mm:ss",
    ),
    ;

    /**
     * The comparison ignores case, so "RU" also picks formatRu; every other code gets format.
     */
    fun getFormat(language: String): String = if (language.equals("ru", true)) formatRu else format
}
