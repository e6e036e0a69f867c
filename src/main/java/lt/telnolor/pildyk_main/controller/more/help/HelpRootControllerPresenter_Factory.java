/*
 * Builds HelpRootControllerPresenter objects from five dependencies supplied through javax.inject
 * Provider objects. create only wraps the providers in a factory. get asks every provider for a
 * value on each call and passes the results to newInstance, which invokes the presenter
 * constructor. Nothing is cached here, so every get yields a new presenter.
 */
package lt.telnolor.pildyk_main.controller.more.help;

import app.credentials.AccountRepository;
import app.credentials.LiveChatRepository;

import app.util.AppPreferences;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.more.help.requests.data.repository.MyRequestsRepository;

public final class HelpRootControllerPresenter_Factory implements Provider<HelpRootControllerPresenter> {
  /**
   * The providers are kept unresolved, so no dependency is fetched until get runs; each get then
   * asks each provider exactly once.
   */
  private final Provider<AccountRepository> userRepositoryProvider;

  private final Provider<LiveChatRepository> liveChatRepositoryProvider;

  private final Provider<LiveChatStatusManager> liveChatStatusManagerProvider;

  private final Provider<AppPreferences> preferenceManagerProvider;

  private final Provider<MyRequestsRepository> myRequestsRepositoryProvider;

  public HelpRootControllerPresenter_Factory(
      Provider<AccountRepository> userRepositoryProvider,
      Provider<LiveChatRepository> liveChatRepositoryProvider,
      Provider<LiveChatStatusManager> liveChatStatusManagerProvider,
      Provider<AppPreferences> preferenceManagerProvider,
      Provider<MyRequestsRepository> myRequestsRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.liveChatRepositoryProvider = liveChatRepositoryProvider;
    this.liveChatStatusManagerProvider = liveChatStatusManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.myRequestsRepositoryProvider = myRequestsRepositoryProvider;
  }

  /**
   * Static counterpart of the constructor; it stores the providers and resolves none of them.
   */
  public static HelpRootControllerPresenter_Factory create(
      Provider<AccountRepository> userRepositoryProvider,
      Provider<LiveChatRepository> liveChatRepositoryProvider,
      Provider<LiveChatStatusManager> liveChatStatusManagerProvider,
      Provider<AppPreferences> preferenceManagerProvider,
      Provider<MyRequestsRepository> myRequestsRepositoryProvider) {
    return new HelpRootControllerPresenter_Factory(
        userRepositoryProvider,
        liveChatRepositoryProvider,
        liveChatStatusManagerProvider,
        preferenceManagerProvider,
        myRequestsRepositoryProvider);
  }

  /**
   * Arguments must follow the presenter constructor's parameter order. All five types differ, so a
   * swapped argument fails to compile instead of passing a value to the wrong parameter.
   */
  public static HelpRootControllerPresenter newInstance(
      AccountRepository userRepository,
      LiveChatRepository liveChatRepository,
      LiveChatStatusManager liveChatStatusManager,
      AppPreferences preferenceManager,
      MyRequestsRepository myRequestsRepository) {
    return new HelpRootControllerPresenter(
        userRepository,
        liveChatRepository,
        liveChatStatusManager,
        preferenceManager,
        myRequestsRepository);
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in the order listed:
   * account, live chat, status manager, preferences, then requests.
   */
  @Override
  public HelpRootControllerPresenter get() {
    return newInstance(
        userRepositoryProvider.get(),
        liveChatRepositoryProvider.get(),
        liveChatStatusManagerProvider.get(),
        preferenceManagerProvider.get(),
        myRequestsRepositoryProvider.get());
  }
}
