/*
 * Dagger factory for SecondCommentFormatter: get() asks the context provider for a Context each
 * time and passes it to newInstance, so each get() yields a new formatter. create wraps a provider
 * in a new factory.
 */
package lt.telnolor.pildyk_main.controller.overview;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecondCommentFormatter_Factory implements Factory<SecondCommentFormatter> {
  private final Provider<Context> contextProvider;

  public SecondCommentFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SecondCommentFormatter get() {
    return newInstance(contextProvider.get());
  }

  public static SecondCommentFormatter_Factory create(Provider<Context> contextProvider) {
    return new SecondCommentFormatter_Factory(contextProvider);
  }

  public static SecondCommentFormatter newInstance(Context context) {
    return new SecondCommentFormatter(context);
  }
}
