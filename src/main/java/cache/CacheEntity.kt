package cache

import org.joda.time.DateTime

/**
 * One row of the `Cache` table: a result stored as JSON under its key, with the time it was saved.
 */
data class CacheEntity(
    val key: String,
    val json: String,
    val dateTime: DateTime
)
