package lt.telnolor.pildyk_main.controller.login.update_password;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.forget_password.new_password.NewPasswordRepository;
import lt.telnolor.pildyk_main.data.DataHolder;
import app.migration.LegacyAccount;
import lt.telnolor.pildyk_main.networking.rx.AppSchedulers;
import lt.telnolor.pildyk_main.utils.FirebaseInteractor;
import notification.NotificationRepository;
import app.util.AppPreferences;

/**
 * Builds the presenter with its constructor, then injects the three field members.
 */
public final class UpdatePasswordPresenter_Factory implements Factory<UpdatePasswordPresenter> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<FirebaseInteractor> firebaseInteractorProvider;

  /**
   * One provider serves both the constructor's account helper and the injected helper field, and
   * it is called separately for each.
   */
  private final Provider<LegacyAccount> helperAndAccountHelperProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<AppSchedulers> schedulersProvider;

  /**
   * One provider likewise serves both the constructor argument and the injected manager field.
   */
  private final Provider<AppPreferences> managerAndPreferenceManagerProvider;

  private final Provider<DataHolder> dataHolderProvider;

  private final Provider<NewPasswordRepository> repositoryProvider;

  public UpdatePasswordPresenter_Factory(
      Provider<Scheduler> schedulerProvider,
      Provider<FirebaseInteractor> firebaseInteractorProvider,
      Provider<LegacyAccount> helperAndAccountHelperProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AppSchedulers> schedulersProvider,
      Provider<AppPreferences> managerAndPreferenceManagerProvider,
      Provider<DataHolder> dataHolderProvider,
      Provider<NewPasswordRepository> repositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.firebaseInteractorProvider = firebaseInteractorProvider;
    this.helperAndAccountHelperProvider = helperAndAccountHelperProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.managerAndPreferenceManagerProvider = managerAndPreferenceManagerProvider;
    this.dataHolderProvider = dataHolderProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static UpdatePasswordPresenter_Factory create(
      Provider<Scheduler> schedulerProvider,
      Provider<FirebaseInteractor> firebaseInteractorProvider,
      Provider<LegacyAccount> helperAndAccountHelperProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AppSchedulers> schedulersProvider,
      Provider<AppPreferences> managerAndPreferenceManagerProvider,
      Provider<DataHolder> dataHolderProvider,
      Provider<NewPasswordRepository> repositoryProvider) {
    return new UpdatePasswordPresenter_Factory(schedulerProvider, firebaseInteractorProvider,
        helperAndAccountHelperProvider, notificationRepositoryProvider, schedulersProvider,
        managerAndPreferenceManagerProvider, dataHolderProvider, repositoryProvider);
  }

  /**
   * The repository is not a constructor argument. It is set only by member injection in get(), so
   * newInstance alone leaves it null.
   */
  public static UpdatePasswordPresenter newInstance(Scheduler scheduler,
      FirebaseInteractor firebaseInteractor, LegacyAccount accountHelper,
      NotificationRepository notificationRepository, AppSchedulers appSchedulers,
      AppPreferences preferenceManager, DataHolder dataHolder) {
    return new UpdatePasswordPresenter(scheduler, firebaseInteractor, accountHelper,
        notificationRepository, appSchedulers, preferenceManager, dataHolder);
  }

  @Override
  public UpdatePasswordPresenter get() {
    // Field injection runs after construction, so the constructor must not use the helper,
    // repository or manager fields.
    UpdatePasswordPresenter instance = newInstance(schedulerProvider.get(), firebaseInteractorProvider.get(), helperAndAccountHelperProvider.get(), notificationRepositoryProvider.get(), schedulersProvider.get(), managerAndPreferenceManagerProvider.get(), dataHolderProvider.get());
    UpdatePasswordPresenter_MembersInjector.injectHelper(instance, helperAndAccountHelperProvider.get());
    UpdatePasswordPresenter_MembersInjector.injectRepository(instance, repositoryProvider.get());
    UpdatePasswordPresenter_MembersInjector.injectManager(instance, managerAndPreferenceManagerProvider.get());
    return instance;
  }
}
