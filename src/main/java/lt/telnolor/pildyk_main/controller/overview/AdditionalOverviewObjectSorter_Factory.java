/*
 * Supplies AdditionalOverviewObjectSorter, which has no dependencies, so one shared factory object
 * serves every caller.
 */
package lt.telnolor.pildyk_main.controller.overview;

import dagger.internal.Factory;

public final class AdditionalOverviewObjectSorter_Factory
    implements Factory<AdditionalOverviewObjectSorter> {
  private static final AdditionalOverviewObjectSorter_Factory INSTANCE =
      new AdditionalOverviewObjectSorter_Factory();

  /**
   * Always returns the same INSTANCE rather than a new factory.
   */
  public static AdditionalOverviewObjectSorter_Factory create() {
    return INSTANCE;
  }

  public static AdditionalOverviewObjectSorter newInstance() {
    return new AdditionalOverviewObjectSorter();
  }

  @Override
  public AdditionalOverviewObjectSorter get() {
    // The factory is shared, but each get() still returns a new sorter.
    return newInstance();
  }
}
