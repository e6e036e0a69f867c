/*
 * Builds BankListPresenter instances from five Providers, one for each constructor parameter.
 * create and the constructor only store the Providers. get takes one value from each in
 * constructor order and passes them to newInstance, which calls the constructor, so each get
 * returns a new presenter. newInstance can also be called directly when the arguments are already
 * at hand.
 */
package lt.telnolor.pildyk_main.controller.top_up.bank;

import java.util.List;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.overview.ItemProvider;
import lt.telnolor.pildyk_main.controller.top_up.topup_menu.TopUpMenuRepository;

import app.ui.feedback.ErrorPresenter;

import schedulers.SchedulersProvider;

import topup.TopUpObject;

import app.credentials.DisabledFeaturesRepository;

public final class BankListPresenter_Factory implements Provider<BankListPresenter> {
  /**
   * Supplies the ItemProvider for the bank list, which BankListModule resolves to the controller
   * itself.
   */
  private final Provider<ItemProvider<List<TopUpObject>>> providerProvider;

  private final Provider<TopUpMenuRepository> topUpMenuRepositoryProvider;

  private final Provider<DisabledFeaturesRepository> featuresRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  public BankListPresenter_Factory(Provider<ItemProvider<List<TopUpObject>>> providerProvider,
      Provider<TopUpMenuRepository> topUpMenuRepositoryProvider,
      Provider<DisabledFeaturesRepository> featuresRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider) {
    this.providerProvider = providerProvider;
    this.topUpMenuRepositoryProvider = topUpMenuRepositoryProvider;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public BankListPresenter get() {
    // The argument order must match the BankListPresenter constructor: item provider, menu
    // repository, features repository, schedulers, error presenter.
    return newInstance(providerProvider.get(), topUpMenuRepositoryProvider.get(), featuresRepositoryProvider.get(), schedulersProvider.get(), networkErrorHandlerProvider.get());
  }

  public static BankListPresenter_Factory create(
      Provider<ItemProvider<List<TopUpObject>>> providerProvider,
      Provider<TopUpMenuRepository> topUpMenuRepositoryProvider,
      Provider<DisabledFeaturesRepository> featuresRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider) {
    return new BankListPresenter_Factory(providerProvider, topUpMenuRepositoryProvider, featuresRepositoryProvider, schedulersProvider, networkErrorHandlerProvider);
  }

  public static BankListPresenter newInstance(
      ItemProvider<List<TopUpObject>> provider, TopUpMenuRepository topUpMenuRepository,
      DisabledFeaturesRepository featuresRepository, SchedulersProvider schedulersProvider,
      ErrorPresenter networkErrorHandler) {
    return new BankListPresenter(provider, topUpMenuRepository, featuresRepository, schedulersProvider, networkErrorHandler);
  }
}
