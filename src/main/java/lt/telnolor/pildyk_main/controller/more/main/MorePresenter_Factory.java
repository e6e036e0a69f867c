/*
 * Supplies MorePresenter instances for Dagger by resolving seven dependency providers and handing
 * the results to the presenter's constructor. The providers are kept from construction. get
 * resolves them and newInstance performs the construction, so an object is built only when get or
 * newInstance is called.
 */
package lt.telnolor.pildyk_main.controller.more.main;

import app.credentials.DisabledFeaturesRepository;

import schedulers.SchedulersProvider2;

import storage.AppStorage;

import app.util.AppPreferences;

import cache.CacheManager;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.more.help.LiveChatStatusManager;
import lt.telnolor.pildyk_main.controller.more.help.requests.data.repository.MyRequestsRepository;

public final class MorePresenter_Factory implements Provider<MorePresenter> {
  /**
   * Field names do not always match the types they supply: cacheProvider yields CacheManager,
   * featuresRepositoryProvider yields DisabledFeaturesRepository and preferenceManagerProvider
   * yields AppPreferences.
   */
  private final Provider<CacheManager> cacheProvider;

  private final Provider<SchedulersProvider2> schedulersProvider;

  private final Provider<DisabledFeaturesRepository> featuresRepositoryProvider;

  private final Provider<AppPreferences> preferenceManagerProvider;

  private final Provider<AppStorage> appStorageProvider;

  private final Provider<LiveChatStatusManager> liveChatStatusManagerProvider;

  private final Provider<MyRequestsRepository> myRequestsRepositoryProvider;

  public MorePresenter_Factory(
      Provider<CacheManager> cacheProvider,
      Provider<SchedulersProvider2> schedulersProvider,
      Provider<DisabledFeaturesRepository> featuresRepositoryProvider,
      Provider<AppPreferences> preferenceManagerProvider,
      Provider<AppStorage> appStorageProvider,
      Provider<LiveChatStatusManager> liveChatStatusManagerProvider,
      Provider<MyRequestsRepository> myRequestsRepositoryProvider) {
    this.cacheProvider = cacheProvider;
    this.schedulersProvider = schedulersProvider;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.appStorageProvider = appStorageProvider;
    this.liveChatStatusManagerProvider = liveChatStatusManagerProvider;
    this.myRequestsRepositoryProvider = myRequestsRepositoryProvider;
  }

  /**
   * Every call resolves all seven providers left to right, in newInstance's parameter order, and
   * returns a new MorePresenter. A provider that throws aborts the build before construction.
   */
  @Override
  public MorePresenter get() {
    return newInstance(cacheProvider.get(), schedulersProvider.get(), featuresRepositoryProvider.get(), preferenceManagerProvider.get(), appStorageProvider.get(), liveChatStatusManagerProvider.get(), myRequestsRepositoryProvider.get());
  }

  /**
   * Only stores the providers; no dependency is created until get is called.
   */
  public static MorePresenter_Factory create(Provider<CacheManager> cacheProvider,
      Provider<SchedulersProvider2> schedulersProvider,
      Provider<DisabledFeaturesRepository> featuresRepositoryProvider,
      Provider<AppPreferences> preferenceManagerProvider, Provider<AppStorage> appStorageProvider,
      Provider<LiveChatStatusManager> liveChatStatusManagerProvider,
      Provider<MyRequestsRepository> myRequestsRepositoryProvider) {
    return new MorePresenter_Factory(cacheProvider, schedulersProvider, featuresRepositoryProvider, preferenceManagerProvider, appStorageProvider, liveChatStatusManagerProvider, myRequestsRepositoryProvider);
  }

  /**
   * The seven parameter types are all distinct, so passing get's resolved values in the wrong
   * order fails to compile instead of silently swapping dependencies.
   */
  public static MorePresenter newInstance(CacheManager cache, SchedulersProvider2 schedulers,
      DisabledFeaturesRepository featuresRepository, AppPreferences preferenceManager,
      AppStorage appStorage, LiveChatStatusManager liveChatStatusManager,
      MyRequestsRepository myRequestsRepository) {
    return new MorePresenter(cache, schedulers, featuresRepository, preferenceManager, appStorage, liveChatStatusManager, myRequestsRepository);
  }
}
