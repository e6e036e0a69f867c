/*
 * Pairs a cached value with the time it was recorded, which CacheManager checks against a policy
 * duration. Equality and hashCode both cover date and value, and a null value hashes to zero.
 */
package cache

import org.joda.time.DateTime

class MemoryCacheEntry(val date: DateTime, val value: Any?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MemoryCacheEntry) return false

        if (date != other.date) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MemoryCache(date=$date, value=$value)"
    }


}
