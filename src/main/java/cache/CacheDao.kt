package cache

/**
 * Access to the `Cache` table of the app database.
 */
interface CacheDao {

    /** Writes the row, replacing any row already stored under its key. */
    suspend fun insert(cache: CacheEntity)

    suspend fun getByKey(key: String?): List<CacheEntity>

    suspend fun deleteByKey(key: String?)

    suspend fun deleteAll()
}
