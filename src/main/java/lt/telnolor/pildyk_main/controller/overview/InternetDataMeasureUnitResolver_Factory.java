/*
 * Supplies InternetDataMeasureUnitResolver instances, which need no dependencies. create returns
 * one shared factory, yet each get() still builds a new resolver.
 */
package lt.telnolor.pildyk_main.controller.overview;

import javax.inject.Provider;

public final class InternetDataMeasureUnitResolver_Factory implements Provider<InternetDataMeasureUnitResolver> {
  @Override
  public InternetDataMeasureUnitResolver get() {
    return newInstance();
  }

  public static InternetDataMeasureUnitResolver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InternetDataMeasureUnitResolver newInstance() {
    return new InternetDataMeasureUnitResolver();
  }

  /**
   * The holder defers creating the shared factory until create first reads INSTANCE, and the JVM
   * initializes it only once.
   */
  private static final class InstanceHolder {
    private static final InternetDataMeasureUnitResolver_Factory INSTANCE = new InternetDataMeasureUnitResolver_Factory();
  }
}
