/*
 * Supplies AddCookiesUseCase objects, which take no dependencies. create() hands back one shared
 * factory, yet every get() builds a new use case.
 */
package lt.telnolor.pildyk_main.controller.identification.web;

import javax.inject.Provider;

public final class AddCookiesUseCase_Factory implements Provider<AddCookiesUseCase> {
  @Override
  public AddCookiesUseCase get() {
    return newInstance();
  }

  public static AddCookiesUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddCookiesUseCase newInstance() {
    return new AddCookiesUseCase();
  }

  /**
   * The holder class delays building the shared factory until create() first touches it, and the
   * JVM's class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final AddCookiesUseCase_Factory INSTANCE = new AddCookiesUseCase_Factory();
  }
}
