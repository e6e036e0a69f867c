/*
 * Dependency-free Dagger factory for EuObjectValidator: create returns one static factory, and get
 * and newInstance each build a new validator.
 */
package lt.telnolor.pildyk_main.controller.overview;

import dagger.internal.Factory;

public final class EuObjectValidator_Factory implements Factory<EuObjectValidator> {
  private static final EuObjectValidator_Factory INSTANCE = new EuObjectValidator_Factory();

  @Override
  public EuObjectValidator get() {
    return new EuObjectValidator();
  }

  public static EuObjectValidator_Factory create() {
    return INSTANCE;
  }

  public static EuObjectValidator newInstance() {
    return new EuObjectValidator();
  }
}
