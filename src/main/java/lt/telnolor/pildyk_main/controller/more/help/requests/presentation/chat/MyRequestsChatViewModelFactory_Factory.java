/*
 * Supplies MyRequestsChatViewModelFactory objects built around a MyRequestsRepository. get
 * resolves the repository provider and hands the result to newInstance, which calls the
 * constructor. create just wraps a provider in a new factory.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.chat;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.more.help.requests.data.repository.MyRequestsRepository;

public final class MyRequestsChatViewModelFactory_Factory implements Provider<MyRequestsChatViewModelFactory> {
  private final Provider<MyRequestsRepository> myRequestsRepositoryProvider;

  public MyRequestsChatViewModelFactory_Factory(
      Provider<MyRequestsRepository> myRequestsRepositoryProvider) {
    this.myRequestsRepositoryProvider = myRequestsRepositoryProvider;
  }

  @Override
  public MyRequestsChatViewModelFactory get() {
    // A fresh view model factory is built on every call. The repository may be shared if its
    // provider is scoped.
    return newInstance(myRequestsRepositoryProvider.get());
  }

  public static MyRequestsChatViewModelFactory_Factory create(
      Provider<MyRequestsRepository> myRequestsRepositoryProvider) {
    return new MyRequestsChatViewModelFactory_Factory(myRequestsRepositoryProvider);
  }

  public static MyRequestsChatViewModelFactory newInstance(MyRequestsRepository myRequestsRepository) {
    return new MyRequestsChatViewModelFactory(myRequestsRepository);
  }
}
