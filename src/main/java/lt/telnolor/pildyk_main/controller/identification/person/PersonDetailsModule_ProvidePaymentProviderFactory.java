/*
 * Wraps the payment provider String that a PersonDetailsModule supplies as a Dagger
 * Provider<String>. get defers to the static providePaymentProvider, which asks the module again
 * on each call.
 */
package lt.telnolor.pildyk_main.controller.identification.person;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonDetailsModule_ProvidePaymentProviderFactory implements Provider<String> {
  private final PersonDetailsModule module;

  public PersonDetailsModule_ProvidePaymentProviderFactory(PersonDetailsModule module) {
    // The module reference is kept for the lifetime of this factory.
    this.module = module;
  }

  @Override
  public String get() {
    // Nothing is cached here, so a module that returns different Strings over time will give
    // different results on each get.
    return providePaymentProvider(module);
  }

  public static PersonDetailsModule_ProvidePaymentProviderFactory create(
      PersonDetailsModule module) {
    return new PersonDetailsModule_ProvidePaymentProviderFactory(module);
  }

  /**
   * Goes through Preconditions.checkNotNullFromProvides like the other module values before the String cast.
   */
  public static String providePaymentProvider(PersonDetailsModule instance) {
    return (String) Preconditions.checkNotNullFromProvides(instance.providePaymentProvider());
  }
}
