/*
 * Builds a CaptureSettingsPresenter from a Navigator and a FlowState. get() fetches both from
 * their providers on every call, so each call returns a new presenter. create() wraps the
 * constructor.
 */
package app.factory;

import com.ixsafen.android.sdk.capture.internal.navigation.Navigator;
import javax.inject.Provider;

import dagger.internal.Factory;

import flow.FlowState;

public final class CaptureSettingsFactory implements Factory<CaptureSettingsPresenter> {

  private final Provider<Navigator> navigatorProvider;
  private final Provider<FlowState> stateProvider;

  public CaptureSettingsFactory(
      Provider<Navigator> navigatorProvider,
      Provider<FlowState> stateProvider) {
    this.navigatorProvider = navigatorProvider;
    this.stateProvider = stateProvider;
  }

  public static CaptureSettingsFactory create(
      Provider<Navigator> navigatorProvider, Provider<FlowState> stateProvider) {
    return new CaptureSettingsFactory(navigatorProvider, stateProvider);
  }

  /**
   * Use this when a Navigator and FlowState are already at hand; no provider is consulted.
   */
  public static CaptureSettingsPresenter newInstance(
      Navigator navigator, FlowState stateHandler) {
    return new CaptureSettingsPresenter(navigator, stateHandler);
  }

  @Override
  public CaptureSettingsPresenter get() {
    return newInstance(navigatorProvider.get(), stateProvider.get());
  }
}
