/*
 * Wraps a raw Long tick count, delegating ordering to TimeFormat.compare and printing to
 * TimeFormat.format.
 */
package app.time

@JvmInline
value class TimeTicks(val value: Long) : Comparable<TimeTicks> {
    override fun compareTo(other: TimeTicks): Int = TimeFormat.compare(value, other.value)
    override fun toString(): String {
        return TimeFormat.format(value)
    }

    companion object
}
