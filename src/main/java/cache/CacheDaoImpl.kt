/*
 * Runs the cache table's SQL statements by hand through the RoomDatabase. Writes and deletes go to
 * the writable database and reads go through query. Dates are stored as epoch millis and rebuilt
 * as Joda DateTime values.
 */
package cache

import androidx.room.RoomDatabase
import org.joda.time.DateTime

/**
 * [CacheDao] over the database's `Cache` table (`key`, `result` JSON, `date` in epoch millis).
 */
class CacheDaoImpl(private val db: RoomDatabase) : CacheDao {

    override fun insert(cache: CacheEntity) {
        db.openHelper.writableDatabase.execSQL(
            "INSERT OR REPLACE INTO `Cache` (`key`,`result`,`date`) VALUES (?,?,?)",
            arrayOf<Any?>(cache.key, cache.json, cache.dateTime.millis)
        )
    }

    override fun getByKey(key: String?): List<CacheEntity> =
        db.query("SELECT `key`, `result`, `date` FROM `Cache` WHERE `key` = ?", arrayOf<Any?>(key)).use { cursor ->
            val rows = ArrayList<CacheEntity>(cursor.count)
            while (cursor.moveToNext()) {
                // Column indexes follow the SELECT order: key, then result, then date.
                rows.add(CacheEntity(cursor.getString(0), cursor.getString(1), DateTime(cursor.getLong(2))))
            }
            // use closes the cursor, even when reading a row throws.
            rows
        }

    override fun deleteByKey(key: String?) {
        db.openHelper.writableDatabase.execSQL("DELETE FROM `Cache` WHERE `key` = ?", arrayOf<Any?>(key))
    }

    override fun deleteAll() {
        db.openHelper.writableDatabase.execSQL("DELETE FROM `Cache`")
    }

    companion object {
        /** The DAO converts dates itself, so it needs no type converters. */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
