/*
 * Dagger factory for OverviewObjectFactory. It has no dependencies, so create returns one shared
 * instance, while get and newInstance each build a new OverviewObjectFactory.
 */
package lt.telnolor.pildyk_main.controller.overview;

import dagger.internal.Factory;

public final class OverviewObjectFactory_Factory implements Factory<OverviewObjectFactory> {
  private static final OverviewObjectFactory_Factory INSTANCE = new OverviewObjectFactory_Factory();

  @Override
  public OverviewObjectFactory get() {
    return new OverviewObjectFactory();
  }

  public static OverviewObjectFactory_Factory create() {
    return INSTANCE;
  }

  public static OverviewObjectFactory newInstance() {
    return new OverviewObjectFactory();
  }
}
