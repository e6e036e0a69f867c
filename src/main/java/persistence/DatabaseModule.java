/*
 * Builds the cache chain in order: the Room database, then its DAO, then a CacheManager over that
 * DAO and Gson.
 */
package persistence;

import android.content.Context;

import androidx.room.Room;

import cache.CacheDao;
import cache.CacheManager;

import com.google.gson.Gson;

import lt.lanvifen.storage.database.Tele2Database;

/**
 * Supplies the Room database that holds the response cache, its DAO and the cache manager on top.
 */
public class DatabaseModule {

    public Tele2Database provideDatabase(Context context) {
        // Each call builds a new database object; whether one object is shared is up to whoever
        // calls this.
        return Room.databaseBuilder(context, Tele2Database.class, "tele2-database").build();
    }

    public CacheDao provideCacheDao(Tele2Database database) {
        return database.cacheDao();
    }

    public CacheManager provideCacheManager(Gson gson, CacheDao cacheDao) {
        return new CacheManager(gson, cacheDao);
    }
}
