/*
 * Builds IdentificationCodeViewModelFactory instances from five providers: context, code session,
 * identification repository, error presenter and flow type. The constructor and create only keep
 * the providers, and get resolves all five and hands them to newInstance, which calls the
 * factory's constructor in the same argument order.
 */
package lt.telnolor.pildyk_main.controller.identification.code;

import android.content.Context;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.identification.IdentificationFlowType;

import app.identification.repository.IdentificationRepository;

import app.ui.feedback.ErrorPresenter;

public final class IdentificationCodeViewModelFactory_Factory implements Provider<IdentificationCodeViewModelFactory> {
    /**
     * Fields are declared in a different order from the constructor parameters, so match them by
     * type, not by position.
     */
    private final Provider<Context> contextProvider;
    private final Provider<IdentificationFlowType> identificationFlowTypeProvider;
    private final Provider<IdentificationCodeSession> sessionProvider;
    private final Provider<IdentificationRepository> repositoryProvider;
    private final Provider<ErrorPresenter> networkErrorHandlerProvider;

    /**
     * The flow type provider comes last here even though its field is declared second; callers of
     * create must keep this order.
     */
    public IdentificationCodeViewModelFactory_Factory(Provider<Context> provider, Provider<IdentificationCodeSession> provider2, Provider<IdentificationRepository> provider3, Provider<ErrorPresenter> provider4, Provider<IdentificationFlowType> provider5) {
        this.contextProvider = provider;
        this.sessionProvider = provider2;
        this.repositoryProvider = provider3;
        this.networkErrorHandlerProvider = provider4;
        this.identificationFlowTypeProvider = provider5;
    }

    public static IdentificationCodeViewModelFactory_Factory create(Provider<Context> provider, Provider<IdentificationCodeSession> provider2, Provider<IdentificationRepository> provider3, Provider<ErrorPresenter> provider4, Provider<IdentificationFlowType> provider5) {
        return new IdentificationCodeViewModelFactory_Factory(provider, provider2, provider3, provider4, provider5);
    }

    public static IdentificationCodeViewModelFactory newInstance(Context context, IdentificationCodeSession identificationCodeSession, IdentificationRepository identificationRepository, ErrorPresenter errorPresenter, IdentificationFlowType identificationFlowType) {
        return new IdentificationCodeViewModelFactory(context, identificationCodeSession, identificationRepository, errorPresenter, identificationFlowType);
    }

    @Override
    public IdentificationCodeViewModelFactory get() {
        // Each call builds a new IdentificationCodeViewModelFactory from freshly fetched
        // dependencies, in the order context, session, repository, error presenter, flow type.
        return newInstance(this.contextProvider.get(), this.sessionProvider.get(), this.repositoryProvider.get(), this.networkErrorHandlerProvider.get(), this.identificationFlowTypeProvider.get());
    }
}
