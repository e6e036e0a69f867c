/*
 * Fills the injectable fields of a PlanDetailsDialog after it has been constructed. The two fields
 * set through BaseController_MembersInjector, the app storage and the network error handler, are
 * assigned first, then the dialog's own date formatter and presenter through the static inject
 * helpers. Each provider is queried once per injectMembers call, so each injection receives
 * whatever instance its provider hands out at that moment.
 */
package lt.telnolor.pildyk_main.controller.overview.plans.details;

import dagger.MembersInjector;

import app.ui.feedback.ErrorPresenter;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import lt.telnolor.pildyk_main.controller.overview.DateFormatter;

import storage.AppStorage;

public final class PlanDetailsDialog_MembersInjector implements MembersInjector {
    private final Provider<AppStorage> appStorageProvider;
    private final Provider<DateFormatter> dateFormatterProvider;
    private final Provider<ErrorPresenter> networkErrorHandlerProvider;
    private final Provider<PlanDetailsPresenter> presenterProvider;

    public PlanDetailsDialog_MembersInjector(Provider<AppStorage> appStorageProvider, Provider<ErrorPresenter> networkErrorHandlerProvider, Provider<DateFormatter> dateFormatterProvider, Provider<PlanDetailsPresenter> presenterProvider) {
        this.appStorageProvider = appStorageProvider;
        this.networkErrorHandlerProvider = networkErrorHandlerProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector create(Provider<AppStorage> appStorageProvider, Provider<ErrorPresenter> networkErrorHandlerProvider, Provider<DateFormatter> dateFormatterProvider, Provider<PlanDetailsPresenter> presenterProvider) {
        return new PlanDetailsDialog_MembersInjector(appStorageProvider, networkErrorHandlerProvider, dateFormatterProvider, presenterProvider);
    }

    /**
     * Assigns the field directly, which only compiles while the dialog's field is visible from
     * this package; the static form lets a component inject this one field alone.
     */
    public static void injectDateFormatter(PlanDetailsDialog instance, DateFormatter dateFormatter) {
        instance.dateFormatter = dateFormatter;
    }

    public static void injectPresenter(PlanDetailsDialog instance, PlanDetailsPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Untyped entry point from the MembersInjector contract; passing anything other than a
     * PlanDetailsDialog throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((PlanDetailsDialog) instance);
    }

    /**
     * The inherited fields are set before the dialog's own date formatter and presenter.
     */
    public void injectMembers(PlanDetailsDialog instance) {
        BaseController_MembersInjector.injectAppStorage(instance, this.appStorageProvider.get());
        BaseController_MembersInjector.injectNetworkErrorHandler(instance, this.networkErrorHandlerProvider.get());
        injectDateFormatter(instance, this.dateFormatterProvider.get());
        injectPresenter(instance, this.presenterProvider.get());
    }
}
