/*
 * Dagger factory for UpdatePasswordPresenter that combines constructor and field injection. get
 * first builds the presenter through newInstance with eight constructor dependencies. It then sets
 * helper, repository and manager through the members injector, so those three fields are filled
 * only by the time get returns. Every dependency is taken freshly from its provider on each get
 * call, so whether instances are shared depends on the providers' scopes.
 */
package lt.telnolor.pildyk_main.controller.login.update_password;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.forget_password.new_password.NewPasswordRepository;
import app.migration.LegacyAccount;
import notification.NotificationRepository;
import app.auth.ConfigProvider;
import app.util.AppPreferences;
import app.util.PhoneFormatter;
import cache.CacheManager;
import schedulers.SchedulersProvider2;
import storage.AppStorage;

public final class UpdatePasswordPresenter_Factory implements Factory<UpdatePasswordPresenter> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<PhoneFormatter> phoneFormatterProvider;

  /**
   * Not a constructor argument. It is used only to inject the helper field.
   */
  private final Provider<LegacyAccount> helperProvider;

  private final Provider<AppStorage> appStorageProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<SchedulersProvider2> schedulersProvider;

  /**
   * Feeds two places: the preferenceManager constructor argument and the manager field. get calls
   * this provider twice, so both places hold the same object only if the provider returns the same
   * instance each time.
   */
  private final Provider<AppPreferences> managerAndPreferenceManagerProvider;

  private final Provider<ConfigProvider> configProvider;

  private final Provider<CacheManager> cacheProvider;

  /**
   * Used only for the repository field.
   */
  private final Provider<NewPasswordRepository> repositoryProvider;

  public UpdatePasswordPresenter_Factory(
      Provider<Scheduler> schedulerProvider,
      Provider<PhoneFormatter> phoneFormatterProvider,
      Provider<LegacyAccount> helperProvider,
      Provider<AppStorage> appStorageProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SchedulersProvider2> schedulersProvider,
      Provider<AppPreferences> managerAndPreferenceManagerProvider,
      Provider<ConfigProvider> configProvider,
      Provider<CacheManager> cacheProvider,
      Provider<NewPasswordRepository> repositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.phoneFormatterProvider = phoneFormatterProvider;
    this.helperProvider = helperProvider;
    this.appStorageProvider = appStorageProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.managerAndPreferenceManagerProvider = managerAndPreferenceManagerProvider;
    this.configProvider = configProvider;
    this.cacheProvider = cacheProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static counterpart of the constructor, with the providers in the same order.
   */
  public static UpdatePasswordPresenter_Factory create(
      Provider<Scheduler> schedulerProvider,
      Provider<PhoneFormatter> phoneFormatterProvider,
      Provider<LegacyAccount> helperProvider,
      Provider<AppStorage> appStorageProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<SchedulersProvider2> schedulersProvider,
      Provider<AppPreferences> managerAndPreferenceManagerProvider,
      Provider<ConfigProvider> configProvider,
      Provider<CacheManager> cacheProvider,
      Provider<NewPasswordRepository> repositoryProvider) {
    return new UpdatePasswordPresenter_Factory(schedulerProvider, phoneFormatterProvider,
        helperProvider, appStorageProvider, notificationRepositoryProvider, schedulersProvider,
        managerAndPreferenceManagerProvider, configProvider, cacheProvider, repositoryProvider);
  }

  /**
   * Builds the presenter without field injection. The result has no helper, repository or manager
   * until the injector methods are called on it.
   */
  public static UpdatePasswordPresenter newInstance(Scheduler scheduler,
      PhoneFormatter phoneFormatter, AppStorage appStorage,
      NotificationRepository notificationRepository, SchedulersProvider2 schedulersProvider,
      AppPreferences preferenceManager, ConfigProvider configProvider, CacheManager cache) {
    return new UpdatePasswordPresenter(scheduler, phoneFormatter, appStorage,
        notificationRepository, schedulersProvider, preferenceManager, configProvider, cache);
  }

  @Override
  public UpdatePasswordPresenter get() {
    // Provider values must be passed in newInstance's parameter order. The helper and repository
    // providers are left out here because they are not constructor arguments.
    UpdatePasswordPresenter instance = newInstance(schedulerProvider.get(), phoneFormatterProvider.get(), appStorageProvider.get(), notificationRepositoryProvider.get(), schedulersProvider.get(), managerAndPreferenceManagerProvider.get(), configProvider.get(), cacheProvider.get());
    // Field injection runs after construction, so the constructor cannot use any of these three
    // values.
    UpdatePasswordPresenter_MembersInjector.injectHelper(instance, helperProvider.get());
    UpdatePasswordPresenter_MembersInjector.injectRepository(instance, repositoryProvider.get());
    UpdatePasswordPresenter_MembersInjector.injectManager(instance, managerAndPreferenceManagerProvider.get());
    return instance;
  }
}
