/*
 * Dagger factory for the plan list presenter. It has one shared factory instance, and get builds a
 * new presenter on every call.
 */
package lt.telnolor.pildyk_main.controller.plan.tariffs;

import dagger.internal.Factory;

public final class TariffsPresenter_Factory implements Factory<TariffsPresenter> {
	private static final TariffsPresenter_Factory INSTANCE = new TariffsPresenter_Factory();

	public static TariffsPresenter_Factory create() {
		return INSTANCE;
	}

	public static TariffsPresenter newInstance() {
		return new TariffsPresenter();
	}

	@Override
	public TariffsPresenter get() {
		return newInstance();
	}
}
