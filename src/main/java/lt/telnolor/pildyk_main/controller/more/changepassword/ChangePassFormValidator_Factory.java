/*
 * Supplies ChangePassFormValidator objects through the javax.inject Provider interface: create
 * always returns one shared factory, while each get call builds a new validator.
 */
package lt.telnolor.pildyk_main.controller.more.changepassword;

import javax.inject.Provider;

public final class ChangePassFormValidator_Factory implements Provider<ChangePassFormValidator> {
  @Override
  public ChangePassFormValidator get() {
    return newInstance();
  }

  public static ChangePassFormValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangePassFormValidator newInstance() {
    return new ChangePassFormValidator();
  }

  /**
   * The JVM initializes this holder class, and so the shared factory, only when create first reads
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ChangePassFormValidator_Factory INSTANCE = new ChangePassFormValidator_Factory();
  }
}
