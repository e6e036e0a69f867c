/*
 * Injects a PersonDetailsController with app storage, an error presenter and its view model
 * factory, each taken from a provider on every injectMembers call. The first two go through
 * BaseController_MembersInjector into inherited fields, and the third is assigned directly to the
 * controller's own viewModelFactory field.
 */
package lt.telnolor.pildyk_main.controller.identification.person;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;

import app.ui.feedback.ErrorPresenter;

public final class PersonDetailsController_MembersInjector implements MembersInjector<PersonDetailsController> {
  private final Provider<AppStorage> appStorageProvider;

  private final Provider<ErrorPresenter> networkErrorHandlerProvider;

  private final Provider<PersonDetailsViewModelFactory> viewModelFactoryProvider;

  public PersonDetailsController_MembersInjector(Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<PersonDetailsViewModelFactory> viewModelFactoryProvider) {
    this.appStorageProvider = appStorageProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PersonDetailsController> create(
      Provider<AppStorage> appStorageProvider,
      Provider<ErrorPresenter> networkErrorHandlerProvider,
      Provider<PersonDetailsViewModelFactory> viewModelFactoryProvider) {
    // The providers are passed through unchanged, and none is resolved until injectMembers runs.
    return new PersonDetailsController_MembersInjector(appStorageProvider, networkErrorHandlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PersonDetailsController instance) {
    // The base-class injection runs before the subclass field, so the inherited storage and error
    // presenter are set by the time the view model factory field is written.
    BaseController_MembersInjector.injectAppStorage(instance, appStorageProvider.get());
    BaseController_MembersInjector.injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PersonDetailsController instance,
      PersonDetailsViewModelFactory viewModelFactory) {
    // This requires viewModelFactory to be a non-private field visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
