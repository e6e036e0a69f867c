/*
 * Declares the cache table operations. getByKey returns a list, which is empty when no row
 * matches.
 */
package cache

/**
 * Access to the `Cache` table of the app database. Calls block, so callers run them off the main
 * thread.
 */
interface CacheDao {

    /** Writes the row, replacing any row already stored under its key. */
    fun insert(cache: CacheEntity)

    fun getByKey(key: String?): List<CacheEntity>

    fun deleteByKey(key: String?)

    fun deleteAll()
}
