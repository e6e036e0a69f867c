/*
 * Dagger factory for the tariff-details presenter. It hands out a single shared factory object,
 * whose get returns a new presenter on every call.
 */
package lt.telnolor.pildyk_main.controller.plan.tariffs;

import dagger.internal.Factory;

public final class TariffsMoreInfoPresenter_Factory implements Factory<TariffsMoreInfoPresenter> {
	/**
	 * Holds no state, so one shared instance serves every caller.
	 */
	private static final TariffsMoreInfoPresenter_Factory INSTANCE = new TariffsMoreInfoPresenter_Factory();

	public static TariffsMoreInfoPresenter_Factory create() {
		return INSTANCE;
	}

	public static TariffsMoreInfoPresenter newInstance() {
		return new TariffsMoreInfoPresenter();
	}

	@Override
	public TariffsMoreInfoPresenter get() {
		return newInstance();
	}
}
