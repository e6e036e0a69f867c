/*
 * Adapts DatabaseModule.provideCacheManager to javax.inject.Provider. Each get asks gsonProvider
 * and then cacheDaoProvider for their values and passes both to the module, so whether instances
 * are shared depends on the providers handed in.
 */
package persistence;

import cache.CacheDao;
import cache.CacheManager;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideCacheManagerFactory implements Provider<CacheManager> {
  private final DatabaseModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<CacheDao> cacheDaoProvider;

  public DatabaseModule_ProvideCacheManagerFactory(DatabaseModule module, Provider<Gson> gsonProvider,
      Provider<CacheDao> cacheDaoProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.cacheDaoProvider = cacheDaoProvider;
  }

  @Override
  public CacheManager get() {
    return provideCacheManager(module, gsonProvider.get(), cacheDaoProvider.get());
  }

  public static DatabaseModule_ProvideCacheManagerFactory create(DatabaseModule module,
      Provider<Gson> gsonProvider, Provider<CacheDao> cacheDaoProvider) {
    return new DatabaseModule_ProvideCacheManagerFactory(module, gsonProvider, cacheDaoProvider);
  }

  public static CacheManager provideCacheManager(DatabaseModule instance, Gson gson, CacheDao cacheDao) {
    // A null CacheManager from the module is turned into a NullPointerException here, so get never
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheManager(gson, cacheDao));
  }
}
