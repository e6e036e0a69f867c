/*
 * Builds MyRequestsTopicViewModelFactory objects for Dagger, passing each one the repository
 * supplied by the wrapped provider.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.topic;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.more.help.requests.data.repository.MyRequestsRepository;

public final class MyRequestsTopicViewModelFactory_Factory implements Provider<MyRequestsTopicViewModelFactory> {
  private final Provider<MyRequestsRepository> myRequestsRepositoryProvider;

  public MyRequestsTopicViewModelFactory_Factory(
      Provider<MyRequestsRepository> myRequestsRepositoryProvider) {
    this.myRequestsRepositoryProvider = myRequestsRepositoryProvider;
  }

  /**
   * Each call asks the repository provider once and returns a new factory object, since
   * newInstance always uses new.
   */
  @Override
  public MyRequestsTopicViewModelFactory get() {
    return newInstance(myRequestsRepositoryProvider.get());
  }

  public static MyRequestsTopicViewModelFactory_Factory create(
      Provider<MyRequestsRepository> myRequestsRepositoryProvider) {
    return new MyRequestsTopicViewModelFactory_Factory(myRequestsRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository construct the factory without going through a
   * provider.
   */
  public static MyRequestsTopicViewModelFactory newInstance(
      MyRequestsRepository myRequestsRepository) {
    return new MyRequestsTopicViewModelFactory(myRequestsRepository);
  }
}
