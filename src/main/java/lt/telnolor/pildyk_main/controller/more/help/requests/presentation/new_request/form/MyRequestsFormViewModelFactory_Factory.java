/*
 * Builds MyRequestsFormViewModelFactory objects from two providers, one for MyRequestsRepository
 * and one for AppPreferences. get resolves both and passes them in that order to newInstance,
 * which calls the constructor. create only wraps the providers in a new factory instance.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.form;

import app.util.AppPreferences;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.more.help.requests.data.repository.MyRequestsRepository;

public final class MyRequestsFormViewModelFactory_Factory implements Provider<MyRequestsFormViewModelFactory> {
  private final Provider<MyRequestsRepository> myRequestsRepositoryProvider;

  private final Provider<AppPreferences> preferenceManagerProvider;

  public MyRequestsFormViewModelFactory_Factory(
      Provider<MyRequestsRepository> myRequestsRepositoryProvider,
      Provider<AppPreferences> preferenceManagerProvider) {
    this.myRequestsRepositoryProvider = myRequestsRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public MyRequestsFormViewModelFactory get() {
    // Both providers are resolved on each call, so each call yields a new view model factory. The
    // repository and preferences may be shared if their providers are scoped.
    return newInstance(myRequestsRepositoryProvider.get(), preferenceManagerProvider.get());
  }

  public static MyRequestsFormViewModelFactory_Factory create(
      Provider<MyRequestsRepository> myRequestsRepositoryProvider,
      Provider<AppPreferences> preferenceManagerProvider) {
    return new MyRequestsFormViewModelFactory_Factory(myRequestsRepositoryProvider, preferenceManagerProvider);
  }

  public static MyRequestsFormViewModelFactory newInstance(
      MyRequestsRepository myRequestsRepository, AppPreferences preferenceManager) {
    return new MyRequestsFormViewModelFactory(myRequestsRepository, preferenceManager);
  }
}
