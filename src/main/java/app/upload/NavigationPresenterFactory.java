/*
 * Builds NavigationPresenter instances from five providers. Each get() reads the navigator, flow
 * state, token string, upload API and analytics object in constructor order and passes them to
 * newInstance, which calls the constructor directly. Nothing is cached, so every call returns a
 * new presenter and asks each provider again.
 */
package app.upload;

import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.IxsafenAnalytics;
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator;
import javax.inject.Provider;

import dagger.internal.Factory;

import app.flow.FlowState;

public final class NavigationPresenterFactory implements Factory<NavigationPresenter> {
    private final Provider<Navigator> navigatorProvider;

    private final Provider<FlowState> configProvider;

    /**
     * The token is drawn from its provider on each get(), so a provider whose value changes gives
     * later presenters the new token.
     */
    private final Provider<String> tokenProvider;

    private final Provider<DocumentUploadApi> apiProvider;

    private final Provider<IxsafenAnalytics> analyticsProvider;

    public NavigationPresenterFactory(
            Provider<Navigator> navigatorProvider,
            Provider<FlowState> configProvider,
            Provider<String> tokenProvider,
            Provider<DocumentUploadApi> apiProvider,
            Provider<IxsafenAnalytics> analyticsProvider) {
        this.navigatorProvider = navigatorProvider;
        this.configProvider = configProvider;
        this.tokenProvider = tokenProvider;
        this.apiProvider = apiProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public NavigationPresenter get() {
        return newInstance(
                navigatorProvider.get(),
                configProvider.get(),
                tokenProvider.get(),
                apiProvider.get(),
                analyticsProvider.get()
        );
    }

    public static NavigationPresenterFactory create(
            Provider<Navigator> navigatorProvider,
            Provider<FlowState> configProvider,
            Provider<String> tokenProvider,
            Provider<DocumentUploadApi> apiProvider,
            Provider<IxsafenAnalytics> analyticsProvider) {
        return new NavigationPresenterFactory(
                navigatorProvider,
                configProvider,
                tokenProvider,
                apiProvider,
                analyticsProvider
        );
    }

    /**
     * This static entry takes ready-made arguments. get() uses it, and callers may too when the
     * values are already at hand. The argument order matches the constructor, with config second
     * and token third.
     */
    public static NavigationPresenter newInstance(
            Navigator navigator,
            FlowState config,
            String token,
            DocumentUploadApi api,
            IxsafenAnalytics analytics) {
        return new NavigationPresenter(navigator, config, token, api, analytics);
    }
}
