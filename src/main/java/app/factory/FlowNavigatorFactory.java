/*
 * Creates a new FlowPresenter from a Navigator and a FlowState on each get(). Both providers are
 * asked every time, and the values pass through newInstance to the constructor.
 */
package app.factory;

import com.ixsafen.android.sdk.capture.internal.navigation.Navigator;
import javax.inject.Provider;

import dagger.internal.Factory;

import flow.FlowState;

public final class FlowNavigatorFactory implements Factory<FlowPresenter> {

  private final Provider<Navigator> navigatorProvider;
  private final Provider<FlowState> stateProvider;

  public FlowNavigatorFactory(
      Provider<Navigator> navigatorProvider,
      Provider<FlowState> stateProvider) {
    this.navigatorProvider = navigatorProvider;
    this.stateProvider = stateProvider;
  }

  public static FlowNavigatorFactory create(
      Provider<Navigator> navigatorProvider, Provider<FlowState> stateProvider) {
    return new FlowNavigatorFactory(navigatorProvider, stateProvider);
  }

  /**
   * Direct construction path for callers that already hold both values; neither is checked for
   * null.
   */
  public static FlowPresenter newInstance(
      Navigator navigator,
      FlowState stateHandler) {
    return new FlowPresenter(navigator, stateHandler);
  }

  @Override
  public FlowPresenter get() {
    return newInstance(
        navigatorProvider.get(),
        stateProvider.get());
  }
}
