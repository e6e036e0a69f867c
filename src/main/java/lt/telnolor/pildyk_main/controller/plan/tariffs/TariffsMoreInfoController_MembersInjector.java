/*
 * Dagger members injector for the tariff-details controller. Dagger builds it from three
 * providers, and injectMembers draws one value from each and assigns it to the matching field on
 * the controller instance.
 */
package lt.telnolor.pildyk_main.controller.plan.tariffs;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import app.ui.feedback.ErrorPresenter;
import storage.AppStorage;

/**
 * Fills the storage and error handler fields declared on BaseController as well as this class's own presenter.
 */
public final class TariffsMoreInfoController_MembersInjector
		implements MembersInjector<TariffsMoreInfoController> {
	/**
	 * This provider and the next feed fields declared on BaseController, set through its
	 * injector's static helpers.
	 */
	private final Provider<AppStorage> appStorageProvider;
	private final Provider<ErrorPresenter> networkErrorHandlerProvider;

	private final Provider<TariffsMoreInfoPresenter> presenterProvider;

	public TariffsMoreInfoController_MembersInjector(Provider<AppStorage> appStorageProvider, Provider<ErrorPresenter> networkErrorHandlerProvider,
													 Provider<TariffsMoreInfoPresenter> presenterProvider) {
		this.appStorageProvider = appStorageProvider;
		this.networkErrorHandlerProvider = networkErrorHandlerProvider;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<TariffsMoreInfoController> create(
			Provider<AppStorage> appStorageProvider, Provider<ErrorPresenter> networkErrorHandlerProvider,
			Provider<TariffsMoreInfoPresenter> presenterProvider) {
		return new TariffsMoreInfoController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, presenterProvider);
	}

	/**
	 * Writes the field directly, so presenter must stay visible at package level.
	 */
	public static void injectPresenter(TariffsMoreInfoController instance,
									   TariffsMoreInfoPresenter presenter) {
		instance.presenter = presenter;
	}

	@Override
	public void injectMembers(TariffsMoreInfoController instance) {
		// Base-class fields are set first, then the presenter. Each get() call may hand back a
		// fresh object, depending on the provider's scope.
		BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
		BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
		injectPresenter(instance, presenterProvider.get());
	}
}
