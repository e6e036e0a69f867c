/*
 * Sets the fields of an IdentificationNumberVerificationController from three providers held since
 * construction. It mirrors the enter-number injector: the app storage and error presenter go into
 * fields inherited from the base controller, and the verification view model factory goes into the
 * controller's own field. The providers are only resolved when injectMembers runs, so nothing is
 * created while the injector is being built.
 */
package lt.telnolor.pildyk_main.controller.identification.number.verification;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

import app.ui.feedback.ErrorPresenter;

public final class IdentificationNumberVerificationController_MembersInjector implements MembersInjector<IdentificationNumberVerificationController> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<IdentificationNumberVerificationViewModelFactory> viewModelFactoryProvider;

  public IdentificationNumberVerificationController_MembersInjector(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<IdentificationNumberVerificationViewModelFactory> viewModelFactoryProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IdentificationNumberVerificationController> create(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<IdentificationNumberVerificationViewModelFactory> viewModelFactoryProvider) {
    // The only work done here is storing the three providers.
    return new IdentificationNumberVerificationController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IdentificationNumberVerificationController instance) {
    // The inherited fields are written before the subclass field, in the same order as the other
    // controllers in this package tree.
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(IdentificationNumberVerificationController instance,
      IdentificationNumberVerificationViewModelFactory viewModelFactory) {
    // This is a plain field assignment with no null check, so whatever the provider returned is
    // stored as given.
    instance.viewModelFactory = viewModelFactory;
  }
}
