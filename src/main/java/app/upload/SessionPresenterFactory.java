/*
 * Builds SessionPresenter instances from four providers. get() reads the flow state, token string,
 * upload API and analytics object in that order and passes them to newInstance, which calls the
 * constructor. Each call returns a new presenter, and unlike NavigationPresenterFactory no
 * Navigator is involved.
 */
package app.upload;

import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.IxsafenAnalytics;
import javax.inject.Provider;

import dagger.internal.Factory;

import app.flow.FlowState;

public final class SessionPresenterFactory implements Factory<SessionPresenter> {
  private final Provider<FlowState> configProvider;

  private final Provider<String> tokenProvider;

  private final Provider<DocumentUploadApi> apiProvider;

  private final Provider<IxsafenAnalytics> analyticsProvider;

  public SessionPresenterFactory(Provider<FlowState> configProvider, Provider<String> tokenProvider,
      Provider<DocumentUploadApi> apiProvider, Provider<IxsafenAnalytics> analyticsProvider) {
    this.configProvider = configProvider;
    this.tokenProvider = tokenProvider;
    this.apiProvider = apiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SessionPresenter get() {
    // Providers are read left to right on every call, so a changing token provider gives each
    // presenter the value current at that call.
    return newInstance(configProvider.get(), tokenProvider.get(), apiProvider.get(), analyticsProvider.get());
  }

  public static SessionPresenterFactory create(Provider<FlowState> configProvider,
      Provider<String> tokenProvider, Provider<DocumentUploadApi> apiProvider,
      Provider<IxsafenAnalytics> analyticsProvider) {
    return new SessionPresenterFactory(configProvider, tokenProvider, apiProvider, analyticsProvider);
  }

  public static SessionPresenter newInstance(FlowState config, String token,
      DocumentUploadApi api, IxsafenAnalytics analytics) {
    return new SessionPresenter(config, token, api, analytics);
  }
}
