/*
 * Dagger members injector that fills the injectable fields of an already built
 * OrderPreviewController from two providers. Each injectMembers call asks both providers for a
 * value, so whether controllers share instances depends on the providers' scopes.
 */
package lt.telnolor.pildyk_main.controller.plan;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import app.migration.LegacyAccount;

public final class OrderPreviewController_MembersInjector implements MembersInjector<OrderPreviewController>
{
	private final Provider<LegacyAccount> accountHelperProvider;
	private final Provider<OrderPreviewPresenter> presenterProvider;

	public OrderPreviewController_MembersInjector(Provider<LegacyAccount> accountHelperProvider, Provider<OrderPreviewPresenter> presenterProvider)
	{
		this.accountHelperProvider = accountHelperProvider;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<OrderPreviewController> create(Provider<LegacyAccount> accountHelperProvider, Provider<OrderPreviewPresenter> presenterProvider)
	{
		return new OrderPreviewController_MembersInjector(accountHelperProvider, presenterProvider);
	}

	public static void injectPresenter(OrderPreviewController instance, OrderPreviewPresenter presenter)
	{
		instance.presenter = presenter;
	}

	@Override
	public void injectMembers(OrderPreviewController instance)
	{
		// The inherited account field is set through the base controller's own injector, ahead of
		// this class's presenter field.
		BaseController_MembersInjector.injectAccountHelper(instance, accountHelperProvider.get());
		injectPresenter(instance, presenterProvider.get());
	}
}
