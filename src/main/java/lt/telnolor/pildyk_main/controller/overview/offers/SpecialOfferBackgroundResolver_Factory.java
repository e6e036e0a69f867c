/*
 * Dagger factory for SpecialOfferBackgroundResolver. The resolver needs no dependencies, so create
 * returns one shared factory held in InstanceHolder, while get() builds a new resolver on every
 * call.
 */
package lt.telnolor.pildyk_main.controller.overview.offers;

import javax.inject.Provider;

public final class SpecialOfferBackgroundResolver_Factory implements Provider<SpecialOfferBackgroundResolver> {

  public SpecialOfferBackgroundResolver_Factory() {

  }

  public static SpecialOfferBackgroundResolver_Factory create() {

    return InstanceHolder.INSTANCE;
  }

  @Override
  public SpecialOfferBackgroundResolver get() {

    return newInstance();
  }

  public static SpecialOfferBackgroundResolver newInstance() {

    return new SpecialOfferBackgroundResolver();
  }

  /**
   * The JVM initialises this holder class on first use, which makes the single instance lazily and
   * without explicit locking.
   */
  private static final class InstanceHolder {

    private static final SpecialOfferBackgroundResolver_Factory INSTANCE = new SpecialOfferBackgroundResolver_Factory();
  }
}
