package lt.lanvifen.storage.database;

import O2.InvalidationTracker;
import O2.DatabaseConfiguration;
import O2.RoomDatabase;
import O2.RoomOpenHelper;

import S2.SupportSQLiteDatabase;
import S2.SupportSQLiteOpenHelper;

import Q2.DBUtil;
import Q2.TableInfo;

import P2.Migration;

import Uc.CacheDao;
import Uc.CacheDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class Tele2Database_Impl extends Tele2Database {
  private volatile CacheDao cacheDaoInstance;

  @Override
  protected SupportSQLiteOpenHelper h(DatabaseConfiguration configuration) {
    // Schema version 3. The two hashes must match the stored identity or the open fails.
    final RoomOpenHelper _openHelperDelegate = new RoomOpenHelper(configuration,
        new RoomOpenHelper.Delegate(3) {
      @Override
      public void a(SupportSQLiteDatabase _db) {
        // Key is the primary key, so writing the same key again conflicts instead of adding a row.
        _db.v("CREATE TABLE IF NOT EXISTS `Cache` (`key` TEXT NOT NULL, `result` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        _db.v("CREATE TABLE IF NOT EXISTS `Banner` (`id` INTEGER NOT NULL, `closed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.v("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash that later opens check against.
        _db.v("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0d8103aada6d109f0c807771104169fa')");
      }

      @Override
      public void b(SupportSQLiteDatabase _db) {
        // Drops all tables; user callbacks are then told of the destructive migration.
        _db.v("DROP TABLE IF EXISTS `Cache`");
        _db.v("DROP TABLE IF EXISTS `Banner`");
        if (Tele2Database_Impl.this.h != null) {
          final int _size = Tele2Database_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            ((RoomDatabase.Callback) Tele2Database_Impl.this.h.get(_i)).b(_db);
          }
        }
      }

      @Override
      protected void c(SupportSQLiteDatabase _db) {
        if (Tele2Database_Impl.this.h != null) {
          final int _size = Tele2Database_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            ((RoomDatabase.Callback) Tele2Database_Impl.this.h.get(_i)).a(_db);
          }
        }
      }

      @Override
      public void d(SupportSQLiteDatabase _db) {
        // Stores the open database before the callbacks run, so they can use it.
        Tele2Database_Impl.this.a = _db;
        Tele2Database_Impl.this.u(_db);
        if (Tele2Database_Impl.this.h != null) {
          final int _size = Tele2Database_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            ((RoomDatabase.Callback) Tele2Database_Impl.this.h.get(_i)).c(_db);
          }
        }
      }

      @Override
      public void e(SupportSQLiteDatabase _db) {
      }

      @Override
      public void f(SupportSQLiteDatabase _db) {
        // Runs before migration validation.
        DBUtil.a(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult g(SupportSQLiteDatabase _db) {
        // Compares the real Cache table with the expected columns. Any difference in type,
        // nullability or primary key fails validation with both forms in the message.
        final HashMap<String, TableInfo.Column> _columnsCache = new HashMap<String, TableInfo.Column>(3);
        _columnsCache.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
        _columnsCache.put("result", new TableInfo.Column("result", "TEXT", true, 0, null, 1));
        _columnsCache.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCache = new HashSet<>(0);
        final HashSet _indicesCache = new HashSet<>(0);
        final TableInfo _infoCache = new TableInfo("Cache", _columnsCache, _foreignKeysCache, _indicesCache);
        final TableInfo _existingCache = TableInfo.a(_db, "Cache");
        if (! _infoCache.equals(_existingCache)) {
          return new RoomOpenHelper.ValidationResult(false, "Cache(lt.lanvifen.storage.cache.Cache).\n"
                  + " Expected:\n" + _infoCache + "\n"
                  + " Found:\n" + _existingCache);
        }
        // Same check for Banner; its id is the only primary key column.
        final HashMap<String, TableInfo.Column> _columnsBanner = new HashMap<String, TableInfo.Column>(2);
        _columnsBanner.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBanner.put("closed", new TableInfo.Column("closed", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysBanner = new HashSet<>(0);
        final HashSet _indicesBanner = new HashSet<>(0);
        final TableInfo _infoBanner = new TableInfo("Banner", _columnsBanner, _foreignKeysBanner, _indicesBanner);
        final TableInfo _existingBanner = TableInfo.a(_db, "Banner");
        if (! _infoBanner.equals(_existingBanner)) {
          return new RoomOpenHelper.ValidationResult(false, "Banner(lt.lanvifen.storage.banner.Banner).\n"
                  + " Expected:\n" + _infoBanner + "\n"
                  + " Found:\n" + _existingBanner);
        }
        // Both tables match the schema.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0d8103aada6d109f0c807771104169fa", "22b7d3142d8008c44cf8d49b0f63d604");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.a(configuration.a)
        .d(configuration.b)
        .c(_openHelperDelegate)
        .b();
    final SupportSQLiteOpenHelper _helper = configuration.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only Cache and Banner are tracked for invalidation; there are no views or shadow tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Cache","Banner");
  }

  @Override
    protected Map<Class<?>, List<Class<?>>> p() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CacheDao.class, CacheDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
    public List j(
      Map autoMigrationSpecs) {
    // No auto-migrations are defined.
    return Arrays.<Migration>asList();
  }

  @Override
  public Set o() {
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public CacheDao cacheDao() {
    // Double-checked locking, relying on the volatile field, so one DAO is built even when several
    // threads ask at once.
    if (cacheDaoInstance != null) {
      return cacheDaoInstance;
    } else {
      synchronized(this) {
        if(cacheDaoInstance == null) {
          cacheDaoInstance = new CacheDaoImpl(this);
        }
        return cacheDaoInstance;
      }
    }
  }
}
