/*
 * Dagger members injector that fills the fields of a PlanCancellationController from four
 * providers. injectMembers first sets the two base-controller fields through
 * BaseController_MembersInjector, then sets the presenter and date formatter fields of this class.
 * Each injection asks every provider again, so whether the controller gets shared or new instances
 * depends on how those providers are scoped.
 */
package lt.telnolor.pildyk_main.controller.cancellation;

import storage.AppStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.base.BaseController_MembersInjector;
import lt.telnolor.pildyk_main.controller.overview.DateFormatter;

import app.ui.feedback.ErrorPresenter;

public final class PlanCancellationController_MembersInjector implements MembersInjector<PlanCancellationController> {
    private final Provider<AppStorage> appStorageProvider;

    private final Provider<ErrorPresenter> networkErrorHandlerProvider;

    private final Provider<PlanCancellationPresenter> presenterProvider;

    private final Provider<DateFormatter> dateFormatterProvider;

    /**
     * The providers are stored in the order app storage, error presenter, presenter, date
     * formatter. create and injectMembers use that same order.
     */
    public PlanCancellationController_MembersInjector(Provider<AppStorage> provider, Provider<ErrorPresenter> provider2, Provider<PlanCancellationPresenter> provider3, Provider<DateFormatter> provider4) {
        this.appStorageProvider = provider;
        this.networkErrorHandlerProvider = provider2;
        this.presenterProvider = provider3;
        this.dateFormatterProvider = provider4;
    }

    public static MembersInjector<PlanCancellationController> create(Provider<AppStorage> provider, Provider<ErrorPresenter> provider2, Provider<PlanCancellationPresenter> provider3, Provider<DateFormatter> provider4) {
        return new PlanCancellationController_MembersInjector(provider, provider2, provider3, provider4);
    }
    /**
     * Base-class fields are assigned before the subclass fields, following the inheritance order.
     */
    public void injectMembers(PlanCancellationController planCancellationController) {
        BaseController_MembersInjector.injectAppStorage(planCancellationController, this.appStorageProvider.get());
        BaseController_MembersInjector.injectNetworkErrorHandler(planCancellationController, this.networkErrorHandlerProvider.get());
        injectPresenter(planCancellationController, this.presenterProvider.get());
        injectDateFormatter(planCancellationController, this.dateFormatterProvider.get());
    }

    /**
     * Static so that a caller that already holds a presenter can set the field directly. The field
     * must not be private, or this assignment would not compile.
     */
    public static void injectPresenter(PlanCancellationController planCancellationController, PlanCancellationPresenter planCancellationPresenter) {
        planCancellationController.presenter = planCancellationPresenter;
    }

    public static void injectDateFormatter(PlanCancellationController planCancellationController, DateFormatter dateFormatter) {
        planCancellationController.dateFormatter = dateFormatter;
    }
}
