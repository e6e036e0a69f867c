/*
 * Produces MyRequestsViewModelFactory instances from a MyRequestsRepository provider. create wraps
 * the provider; get resolves it and delegates to newInstance, which invokes the constructor.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.list;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.more.help.requests.data.repository.MyRequestsRepository;

public final class MyRequestsViewModelFactory_Factory implements Provider<MyRequestsViewModelFactory> {
  private final Provider<MyRequestsRepository> myRequestsRepositoryProvider;

  public MyRequestsViewModelFactory_Factory(
      Provider<MyRequestsRepository> myRequestsRepositoryProvider) {
    this.myRequestsRepositoryProvider = myRequestsRepositoryProvider;
  }

  @Override
  public MyRequestsViewModelFactory get() {
    // Every call constructs a new view model factory. The repository it receives depends on how
    // the provider is scoped.
    return newInstance(myRequestsRepositoryProvider.get());
  }

  public static MyRequestsViewModelFactory_Factory create(
      Provider<MyRequestsRepository> myRequestsRepositoryProvider) {
    return new MyRequestsViewModelFactory_Factory(myRequestsRepositoryProvider);
  }

  public static MyRequestsViewModelFactory newInstance(
      MyRequestsRepository myRequestsRepository) {
    // Static, so a caller already holding a repository can build the factory without a provider.
    return new MyRequestsViewModelFactory(myRequestsRepository);
  }
}
