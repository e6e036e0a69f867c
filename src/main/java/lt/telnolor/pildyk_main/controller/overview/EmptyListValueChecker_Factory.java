/*
 * Dependency-free Dagger factory for EmptyListValueChecker: create returns the single static
 * factory, and get and newInstance each build a new checker.
 */
package lt.telnolor.pildyk_main.controller.overview;

import dagger.internal.Factory;

public final class EmptyListValueChecker_Factory implements Factory<EmptyListValueChecker> {
  private static final EmptyListValueChecker_Factory INSTANCE = new EmptyListValueChecker_Factory();

  @Override
  public EmptyListValueChecker get() {
    return new EmptyListValueChecker();
  }

  public static EmptyListValueChecker_Factory create() {
    return INSTANCE;
  }

  public static EmptyListValueChecker newInstance() {
    return new EmptyListValueChecker();
  }
}
