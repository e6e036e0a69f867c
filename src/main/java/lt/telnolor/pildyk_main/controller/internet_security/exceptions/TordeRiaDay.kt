/*
 * Maps weekday numbers 1 (Monday) through 7 (Sunday), plus -1 for every day, to their full and
 * short display string resources.
 */
package lt.telnolor.pildyk_main.controller.internet_security.exceptions

import lt.telnolor.pildyk_main.R

enum class TordeRiaDay(
    val dayValue: Int,
    val nameResId: Int,
    val nameShortResId: Int
) {
    MONDAY(1, R.string.day_monday, R.string.day_monday_short),
    TUESDAY(2, R.string.day_tuesday, R.string.day_tuesday_short),
    WEDNESDAY(3, R.string.day_wednesday, R.string.day_wednesday_short),
    THURSDAY(4, R.string.day_thursday, R.string.day_thursday_short),
    FRIDAY(5, R.string.day_friday, R.string.day_friday_short),
    SATURDAY(6, R.string.day_saturday, R.string.day_saturday_short),
    SUNDAY(7, R.string.day_sunday, R.string.day_sunday_short),
    EVERY_DAY(-1, R.string.day_every_day, R.string.day_every_day);

    companion object {
        /**
         * Looks up by dayValue, so from(7) gives SUNDAY and from(-1) gives EVERY_DAY; an unmatched
         * value such as 0 or 8 throws a NullPointerException from the !! assertion.
         */
        fun from(day: Int): TordeRiaDay {
            return values().firstOrNull { it.dayValue == day }!!
        }

        // All single weekdays, without EVERY_DAY
        fun days() = values().filter { it.dayValue != -1 }
    }
}
