/*
 * Produces WelcomePresenter instances from a navigator, flow state, permissions router and remote
 * config. Each get() resolves all four providers and builds a new presenter via newInstance.
 * create() and the constructor share one parameter order.
 */
package app.factory;

import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig;
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator;
import javax.inject.Provider;

import dagger.internal.Factory;

import flow.FlowState;

public final class NavigationPresenterFactory implements Factory<WelcomePresenter> {

  private final Provider<Navigator> navigatorProvider;
  /**
   * Despite its name, presenterProvider supplies the PermissionsRouter. It becomes the third
   * constructor argument, after the flow state.
   */
  private final Provider<PermissionsRouter> presenterProvider;
  private final Provider<FlowState> stateProvider;
  private final Provider<IxsafenRemoteConfig> configProvider;

  /**
   * Parameter order is navigator, state, permissions, config, which matches newInstance and the
   * WelcomePresenter constructor. The field declaration order differs, and that has no effect.
   */
  public NavigationPresenterFactory(
      Provider<Navigator> navigatorProvider,
      Provider<FlowState> stateProvider,
      Provider<PermissionsRouter> presenterProvider,
      Provider<IxsafenRemoteConfig> configProvider
  ) {
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
    this.stateProvider = stateProvider;
    this.configProvider = configProvider;
  }

  public static NavigationPresenterFactory create(
      Provider<Navigator> navigatorProvider, Provider<FlowState> stateProvider, Provider<PermissionsRouter> presenterProvider,
      Provider<IxsafenRemoteConfig> configProvider) {
    return new NavigationPresenterFactory(navigatorProvider, stateProvider, presenterProvider, configProvider);
  }

  public static WelcomePresenter newInstance(
      Navigator navigator,
      FlowState stateRegister,
      PermissionsRouter permissionsRouter,
      IxsafenRemoteConfig configRegister
  ) {
    return new WelcomePresenter(navigator, stateRegister, permissionsRouter, configRegister);
  }

  @Override
  public WelcomePresenter get() {
    return newInstance(navigatorProvider.get(), stateProvider.get(), presenterProvider.get(), configProvider.get());
  }
}
