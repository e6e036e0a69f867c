/*
 * Dagger factory that builds a new OrderPreviewPresenter each time get is called, taking one value
 * from each of six providers. create wraps the providers, and newInstance is the plain constructor
 * call that get delegates to and that takes ready values instead of providers. Providers are held
 * and passed in the presenter's constructor parameter order, so adding or reordering a constructor
 * parameter needs the same change here.
 */
package lt.telnolor.pildyk_main.controller.plan;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.overview.PaymentMethodRepository;
import lt.telnolor.pildyk_main.controller.overview.services.preview.AdditionalServiceRepository;
import lt.telnolor.pildyk_main.controller.top_up.credit_card.CardRepository;
import app.migration.LegacyAccount;
import app.util.AppPreferences;

public final class OrderPreviewPresenter_Factory implements Factory<OrderPreviewPresenter>
{
	private final Provider<AppPreferences> managerProvider;
	private final Provider<AdditionalServiceRepository> repositoryProvider;
	private final Provider<Scheduler> schedulerProvider;
	private final Provider<CardRepository> cardRepositoryProvider;
	private final Provider<LegacyAccount> accountHelperProvider;
	private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

	/**
	 * Providers are stored, not resolved, so nothing is created until get.
	 */
	public OrderPreviewPresenter_Factory(Provider<AppPreferences> managerProvider,
										 Provider<AdditionalServiceRepository> repositoryProvider,
										 Provider<Scheduler> schedulerProvider,
										 Provider<CardRepository> cardRepositoryProvider,
										 Provider<LegacyAccount> accountHelperProvider,
										 Provider<PaymentMethodRepository> paymentMethodRepositoryProvider)
	{
		this.managerProvider = managerProvider;
		this.repositoryProvider = repositoryProvider;
		this.schedulerProvider = schedulerProvider;
		this.cardRepositoryProvider = cardRepositoryProvider;
		this.accountHelperProvider = accountHelperProvider;
		this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
	}

	public static OrderPreviewPresenter_Factory create(Provider<AppPreferences> managerProvider,
													   Provider<AdditionalServiceRepository> repositoryProvider,
													   Provider<Scheduler> schedulerProvider,
													   Provider<CardRepository> cardRepositoryProvider,
													   Provider<LegacyAccount> accountHelperProvider,
													   Provider<PaymentMethodRepository> paymentMethodRepositoryProvider)
	{
		return new OrderPreviewPresenter_Factory(managerProvider,
												 repositoryProvider,
												 schedulerProvider,
												 cardRepositoryProvider,
												 accountHelperProvider,
												 paymentMethodRepositoryProvider);
	}

	/**
	 * Returns a new presenter on every call, and no instance is cached here.
	 */
	public static OrderPreviewPresenter newInstance(AppPreferences manager,
													AdditionalServiceRepository repository,
													Scheduler scheduler,
													CardRepository cardRepository,
													LegacyAccount accountHelper,
													PaymentMethodRepository paymentMethodRepository)
	{
		return new OrderPreviewPresenter(manager,
										 repository,
										 scheduler,
										 cardRepository,
										 accountHelper,
										 paymentMethodRepository);
	}

	@Override
	public OrderPreviewPresenter get()
	{
		// Each get asks every provider again, so whether dependencies are shared across presenters
		// depends on the providers' scopes, not on this factory.
		return newInstance(managerProvider.get(),
						   repositoryProvider.get(),
						   schedulerProvider.get(),
						   cardRepositoryProvider.get(),
						   accountHelperProvider.get(),
						   paymentMethodRepositoryProvider.get());
	}
}
