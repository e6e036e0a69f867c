/*
 * Supplies StatisticsFormatter objects to the injector. create returns one shared factory, while
 * get and newInstance build a new formatter on every call.
 */
package lt.telnolor.pildyk_main.controller.statistics;

import javax.inject.Provider;

public final class StatisticsFormatter_Factory implements Provider {
  @Override
  public StatisticsFormatter get() {
    return newInstance();
  }

  public static StatisticsFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatisticsFormatter newInstance() {
    return new StatisticsFormatter();
  }

  /**
   * The holder class is initialized only when create first reads it, and class initialization
   * guarantees that a single factory is built.
   */
  private static final class InstanceHolder {
    private static final StatisticsFormatter_Factory INSTANCE = new StatisticsFormatter_Factory();
  }
}
