/*
 * Adapts DatabaseModule.provideDatabase to javax.inject.Provider, asking contextProvider for a
 * context on each get.
 */
package persistence;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.lanvifen.storage.database.Tele2Database;

public final class DatabaseModule_ProvideDatabaseFactory implements Provider<Tele2Database> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Tele2Database get() {
    // Nothing is cached here: the module builds a new database on each call, so every get on this
    // factory gives a new instance.
    return provideDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(module, contextProvider);
  }

  public static Tele2Database provideDatabase(DatabaseModule instance, Context context) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(context));
  }
}
