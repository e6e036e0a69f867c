/*
 * Supplies UpdateService objects through the javax.inject Provider contract. It holds four
 * providers: the update repository, app preferences, a scheduler source and an Android Context.
 * get resolves all four in the order the UpdateService constructor expects and forwards them to
 * the static newInstance. create is a static route to the constructor, so wiring code can build
 * the factory without calling new.
 */
package lt.telnolor.pildyk_main.controller.overview.settings;

import schedulers.SchedulersProvider2;

import app.util.AppPreferences;

import android.content.Context;

import javax.inject.Provider;

public final class UpdateService_Factory implements Provider<UpdateService> {
    private final Provider<UpdateRepository> updateRepositoryProvider;

    private final Provider<AppPreferences> preferenceManagerProvider;

    private final Provider<SchedulersProvider2> schedulerProvider;

    private final Provider<Context> contextProvider;

    public UpdateService_Factory(
            Provider<UpdateRepository> updateRepositoryProvider,
            Provider<AppPreferences> preferenceManagerProvider,
            Provider<SchedulersProvider2> schedulerProvider,
            Provider<Context> contextProvider) {
        this.updateRepositoryProvider = updateRepositoryProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.contextProvider = contextProvider;
    }

    public static UpdateService_Factory create(
            Provider<UpdateRepository> updateRepositoryProvider,
            Provider<AppPreferences> preferenceManagerProvider,
            Provider<SchedulersProvider2> schedulerProvider,
            Provider<Context> contextProvider) {
        return new UpdateService_Factory(
                updateRepositoryProvider,
                preferenceManagerProvider,
                schedulerProvider,
                contextProvider);
    }

    /**
     * The argument order must match the UpdateService constructor, because get depends on this
     * method rather than calling the constructor itself.
     */
    public static UpdateService newInstance(
            UpdateRepository updateRepository,
            AppPreferences preferenceManager,
            SchedulersProvider2 scheduler,
            Context context) {
        return new UpdateService(updateRepository, preferenceManager, scheduler, context);
    }

    @Override
    public UpdateService get() {
        // Every call resolves every provider again and builds a new UpdateService; any sharing of
        // the repository, preferences, scheduler or Context is decided by how those providers are
        // set up.
        return newInstance(
                updateRepositoryProvider.get(),
                preferenceManagerProvider.get(),
                schedulerProvider.get(),
                contextProvider.get());
    }
}
