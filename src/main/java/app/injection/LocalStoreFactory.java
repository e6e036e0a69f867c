/*
 * Supplies an ErrorPresenter. get() fetches a Context and then an ApiTranslations from their
 * providers and hands both to AppComponent2.provideLocalStore through the static proxy. The proxy
 * throws NullPointerException if the module returns null.
 */
package app.injection;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import app.ui.feedback.ErrorPresenter;

import app.translations.ApiTranslations;

public final class LocalStoreFactory implements Provider<ErrorPresenter> {
  private final AppComponent2 module;

  private final Provider<Context> contextProvider;

  private final Provider<ApiTranslations> tokenStoreProvider;

  public LocalStoreFactory(AppComponent2 module, Provider<Context> contextProvider,
      Provider<ApiTranslations> tokenStoreProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.tokenStoreProvider = tokenStoreProvider;
  }

  @Override
  public ErrorPresenter get() {
    // Whether presenters share one ApiTranslations depends on tokenStoreProvider. Paired with
    // TokenStoreFactory, each call gets a new one.
    return proxyProvideLocalStore(module, contextProvider.get(), tokenStoreProvider.get());
  }

  public static LocalStoreFactory create(AppComponent2 module, Provider<Context> contextProvider,
      Provider<ApiTranslations> tokenStoreProvider) {
    return new LocalStoreFactory(module, contextProvider, tokenStoreProvider);
  }

  public static ErrorPresenter proxyProvideLocalStore(AppComponent2 instance, Context context,
      ApiTranslations tokenStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalStore(context, tokenStore));
  }
}
