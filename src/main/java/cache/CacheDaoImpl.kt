package cache

import androidx.room.RoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

/**
 * [CacheDao] over the database's `Cache` table (`key`, `result` JSON, `date` in epoch millis).
 */
class CacheDaoImpl(private val db: RoomDatabase) : CacheDao {

    override suspend fun insert(cache: CacheEntity) = withContext(Dispatchers.IO) {
        db.openHelper.writableDatabase.execSQL(
            "INSERT OR REPLACE INTO `Cache` (`key`,`result`,`date`) VALUES (?,?,?)",
            arrayOf<Any?>(cache.key, cache.json, cache.dateTime.millis)
        )
    }

    override suspend fun getByKey(key: String?): List<CacheEntity> = withContext(Dispatchers.IO) {
        db.query("SELECT `key`, `result`, `date` FROM `Cache` WHERE `key` = ?", arrayOf<Any?>(key)).use { cursor ->
            val rows = ArrayList<CacheEntity>(cursor.count)
            while (cursor.moveToNext()) {
                rows.add(CacheEntity(cursor.getString(0), cursor.getString(1), DateTime(cursor.getLong(2))))
            }
            rows
        }
    }

    override suspend fun deleteByKey(key: String?) = withContext(Dispatchers.IO) {
        db.openHelper.writableDatabase.execSQL("DELETE FROM `Cache` WHERE `key` = ?", arrayOf<Any?>(key))
    }

    override suspend fun deleteAll() = withContext(Dispatchers.IO) {
        db.openHelper.writableDatabase.execSQL("DELETE FROM `Cache`")
    }

    companion object {
        /** The DAO converts dates itself, so it needs no type converters. */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
