/*
 * Dagger factory for OverviewTitleMapper: get() asks the context provider for a Context on each
 * call and passes it to newInstance, so every get() returns a new mapper, while create only wraps
 * a provider.
 */
package lt.telnolor.pildyk_main.controller.overview;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverviewTitleMapper_Factory implements Factory<OverviewTitleMapper> {
  private final Provider<Context> contextProvider;

  public OverviewTitleMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OverviewTitleMapper get() {
    return newInstance(contextProvider.get());
  }

  public static OverviewTitleMapper_Factory create(Provider<Context> contextProvider) {
    return new OverviewTitleMapper_Factory(contextProvider);
  }

  public static OverviewTitleMapper newInstance(Context context) {
    return new OverviewTitleMapper(context);
  }
}
