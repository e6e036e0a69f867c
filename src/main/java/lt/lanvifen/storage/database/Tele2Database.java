/*
 * Abstract Room database whose one declared accessor hands out the cache data access object.
 */
package lt.lanvifen.storage.database;

import androidx.room.RoomDatabase;

import cache.CacheDao;

public abstract class Tele2Database extends RoomDatabase {
  public abstract CacheDao cacheDao();
}
