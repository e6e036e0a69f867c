/*
 * Injects TordeRiaDomainsController after it is built. injectMembers takes one value from each of
 * its three providers, writes the two base controller values through
 * BaseController_MembersInjector, then sets the view model factory. The constructor and create
 * only keep the providers, so a controller never passed through injectMembers keeps those fields
 * unset.
 */
package lt.telnolor.pildyk_main.controller.internet_security.domains;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import lt.telnolor.pildyk_main.controller.internet_security.TordeRiaViewModelFactory;

import app.ui.feedback.ErrorPresenter;

public final class TordeRiaDomainsController_MembersInjector implements MembersInjector<TordeRiaDomainsController> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<TordeRiaViewModelFactory> viewModelFactoryProvider;

  public TordeRiaDomainsController_MembersInjector(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<TordeRiaViewModelFactory> viewModelFactoryProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TordeRiaDomainsController> create(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<TordeRiaViewModelFactory> viewModelFactoryProvider) {
    return new TordeRiaDomainsController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(TordeRiaDomainsController instance,
      TordeRiaViewModelFactory viewModelFactory) {
    // A direct field write, so viewModelFactory in TordeRiaDomainsController cannot be private,
    // and the value is stored as given, null included.
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(TordeRiaDomainsController instance) {
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    // Runs after the base fields, so a failure in either earlier provider leaves this field unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
