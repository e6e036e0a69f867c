/*
 * Defines the list of times the selector offers and how any time maps onto the nearest of them.
 */
package selectorconfig

import java.time.LocalTime

/**
 * The times a time selector offers: every [stepMinutes] minutes from [start] to [end], both included.
 */
data class TimeRangeConfig(
    val start: LocalTime = LocalTime.MIN,
    val end: LocalTime = LocalTime.of(23, 45),
    val stepMinutes: Int = 15,
) {
    /**
     * Built once at construction. With the defaults, (85500 − 0) / 60 / 15 = 95, so indices 0..95
     * hold 96 times from 00:00 to 23:45. If the range does not divide evenly by the step, the list
     * stops at the last step before end.
     */
    val times: List<LocalTime> =
        (0..(end.toSecondOfDay() - start.toSecondOfDay()) / 60 / stepMinutes).map { start.plusMinutes(it * stepMinutes.toLong()) }

    /** The index of the allowed time nearest to [time]. */
    fun nearestIndex(time: LocalTime): Int =
        times.indices.minBy { Math.abs(times[it].toSecondOfDay() - time.toSecondOfDay()) }
}
