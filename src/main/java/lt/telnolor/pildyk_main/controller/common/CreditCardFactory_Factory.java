/*
 * Supplies CreditCardFactory objects through the javax.inject Provider interface: get asks the
 * stored Context provider for a Context at call time and passes it to newInstance, which
 * constructs a new CreditCardFactory on every call.
 */
package lt.telnolor.pildyk_main.controller.common;

import android.content.Context;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CreditCardFactory_Factory implements Provider<CreditCardFactory> {
  // Queried on each get call, not at construction, so the Context is resolved only when a factory
  // is requested.
  private final Provider<Context> contextProvider;

  public CreditCardFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CreditCardFactory get() {
    return newInstance(contextProvider.get());
  }

  public static CreditCardFactory_Factory create(Provider<Context> contextProvider) {
    return new CreditCardFactory_Factory(contextProvider);
  }

  public static CreditCardFactory newInstance(Context context) {
    return new CreditCardFactory(context);
  }
}
