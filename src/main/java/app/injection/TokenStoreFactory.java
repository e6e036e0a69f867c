/*
 * Supplies ApiTranslations by calling AppComponent2.provideTokenStore on every get(), so each call
 * yields a new instance.
 */
package app.injection;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import app.translations.ApiTranslations;

public final class TokenStoreFactory implements Provider<ApiTranslations> {
  private final AppComponent2 module;

  public TokenStoreFactory(AppComponent2 module) {
    this.module = module;
  }

  @Override
  public ApiTranslations get() {
    // Neither this class nor the module caches, so sharing one ApiTranslations has to happen in
    // whoever calls get().
    return proxyProvideTokenStore(module);
  }

  public static TokenStoreFactory create(AppComponent2 module) {
    return new TokenStoreFactory(module);
  }

  public static ApiTranslations proxyProvideTokenStore(AppComponent2 instance) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenStore());
  }
}
