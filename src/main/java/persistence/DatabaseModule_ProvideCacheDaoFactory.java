/*
 * Adapts DatabaseModule.provideCacheDao to javax.inject.Provider. Each get asks databaseProvider
 * for the database and hands it to the module, and the static methods create the factory or call
 * the module without an instance. A null from the module fails at once with a NullPointerException
 * instead of reaching the caller.
 */
package persistence;

import cache.CacheDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.lanvifen.storage.database.Tele2Database;

public final class DatabaseModule_ProvideCacheDaoFactory implements Provider<CacheDao> {
  private final DatabaseModule module;

  private final Provider<Tele2Database> databaseProvider;

  public DatabaseModule_ProvideCacheDaoFactory(DatabaseModule module,
      Provider<Tele2Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CacheDao get() {
    return provideCacheDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideCacheDaoFactory create(DatabaseModule module,
      Provider<Tele2Database> databaseProvider) {
    return new DatabaseModule_ProvideCacheDaoFactory(module, databaseProvider);
  }

  public static CacheDao provideCacheDao(DatabaseModule instance, Tele2Database database) {
    return Preconditions.checkNotNullFromProvides(instance.provideCacheDao(database));
  }
}
