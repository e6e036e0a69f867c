/*
 * Supplies TopUpTypeFactory instances through Provider. get takes a Context from the stored
 * provider on each call and builds a new factory with it, while create only wraps the provider.
 */
package lt.telnolor.pildyk_main.controller.top_up.topup_menu;

import android.content.Context;

import javax.inject.Provider;

public final class TopUpTypeFactory_Factory implements Provider<TopUpTypeFactory> {
  private final Provider<Context> contextProvider;

  public TopUpTypeFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TopUpTypeFactory get() {
    return newInstance(contextProvider.get());
  }

  public static TopUpTypeFactory_Factory create(Provider<Context> contextProvider) {
    return new TopUpTypeFactory_Factory(contextProvider);
  }

  public static TopUpTypeFactory newInstance(Context context) {
    return new TopUpTypeFactory(context);
  }
}
