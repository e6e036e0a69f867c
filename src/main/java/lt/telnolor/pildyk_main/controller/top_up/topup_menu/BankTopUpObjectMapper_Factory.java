/*
 * Supplies BankTopUpObjectMapper instances through the Provider interface. create always returns
 * one shared factory, while get and newInstance build a new mapper on each call.
 */
package lt.telnolor.pildyk_main.controller.top_up.topup_menu;

import javax.inject.Provider;

public final class BankTopUpObjectMapper_Factory implements Provider<BankTopUpObjectMapper> {
  @Override
  public BankTopUpObjectMapper get() {
    return newInstance();
  }

  public static BankTopUpObjectMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BankTopUpObjectMapper newInstance() {
    return new BankTopUpObjectMapper();
  }

  /**
   * The holder class loads only on first use of INSTANCE, so the shared factory is built lazily
   * and once.
   */
  private static final class InstanceHolder {
    private static final BankTopUpObjectMapper_Factory INSTANCE = new BankTopUpObjectMapper_Factory();
  }
}
