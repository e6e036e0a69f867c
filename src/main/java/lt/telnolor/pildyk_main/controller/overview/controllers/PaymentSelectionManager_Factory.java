/*
 * Supplies PaymentSelectionManager objects through the javax.inject Provider interface: create
 * always returns one shared factory, while each get call builds a new manager.
 */
package lt.telnolor.pildyk_main.controller.overview.controllers;

import javax.inject.Provider;

public final class PaymentSelectionManager_Factory implements Provider<PaymentSelectionManager> {
  @Override
  public PaymentSelectionManager get() {
    return newInstance();
  }

  public static PaymentSelectionManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentSelectionManager newInstance() {
    return new PaymentSelectionManager();
  }

  /**
   * The JVM initializes this holder, and the shared factory with it, only when create first reads
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final PaymentSelectionManager_Factory INSTANCE = new PaymentSelectionManager_Factory();
  }
}
