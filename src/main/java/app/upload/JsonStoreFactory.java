/*
 * Builds a JsonStore from a Context and a kotlinx Json instance. get() pulls both from their
 * providers on each call and passes them to newInstance, which just calls the constructor, so
 * every get() returns a new store.
 */
package app.upload;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.serialization.json.Json;

public final class JsonStoreFactory implements Factory<JsonStore> {
  private final Provider<Context> contextProvider;

  private final Provider<Json> jsonProvider;

  public JsonStoreFactory(Provider<Context> contextProvider, Provider<Json> jsonProvider) {
    this.contextProvider = contextProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public JsonStore get() {
    return newInstance(contextProvider.get(), jsonProvider.get());
  }

  public static JsonStoreFactory create(Provider<Context> contextProvider,
      Provider<Json> jsonProvider) {
    return new JsonStoreFactory(contextProvider, jsonProvider);
  }

  public static JsonStore newInstance(Context context, Json json) {
    return new JsonStore(context, json);
  }
}
