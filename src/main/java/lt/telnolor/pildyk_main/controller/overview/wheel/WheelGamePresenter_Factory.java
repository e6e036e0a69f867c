/*
 * Supplies WheelGamePresenter through the javax.inject Provider contract. It holds providers for
 * the game repository, an RxJava Scheduler and app preferences. get resolves all three and passes
 * them to newInstance, which calls the @Inject constructor. create wraps the providers in a new
 * factory.
 */
package lt.telnolor.pildyk_main.controller.overview.wheel;

import app.util.AppPreferences;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class WheelGamePresenter_Factory implements Provider<WheelGamePresenter> {
    private final Provider<WheelGameRepository> wheelGameRepositoryProvider;

    private final Provider<Scheduler> schedulerProvider;

    private final Provider<AppPreferences> preferenceManagerProvider;

    public WheelGamePresenter_Factory(
            Provider<WheelGameRepository> wheelGameRepositoryProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<AppPreferences> preferenceManagerProvider) {
        this.wheelGameRepositoryProvider = wheelGameRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
    }

    public static WheelGamePresenter_Factory create(
            Provider<WheelGameRepository> wheelGameRepositoryProvider,
            Provider<Scheduler> schedulerProvider,
            Provider<AppPreferences> preferenceManagerProvider) {
        return new WheelGamePresenter_Factory(
                wheelGameRepositoryProvider, schedulerProvider, preferenceManagerProvider);
    }

    /**
     * Arguments must keep the constructor's order of repository, scheduler, preferences.
     */
    public static WheelGamePresenter newInstance(
            WheelGameRepository wheelGameRepository,
            Scheduler scheduler,
            AppPreferences preferenceManager) {
        return new WheelGamePresenter(wheelGameRepository, scheduler, preferenceManager);
    }

    @Override
    public WheelGamePresenter get() {
        // Each call builds a new presenter. WheelGameController_MembersInjector reads its
        // presenter provider once per injectMembers, so each injected controller receives whatever
        // that provider yields at that moment.
        return newInstance(
                wheelGameRepositoryProvider.get(),
                schedulerProvider.get(),
                preferenceManagerProvider.get());
    }
}
