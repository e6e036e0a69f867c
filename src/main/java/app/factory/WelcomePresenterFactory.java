/*
 * Builds a WelcomeScreen from an Android Context, a WelcomePresenter, a PermissionsRouter, a
 * navigator, flow state and remote config. get() asks each of the six providers once per call and
 * passes the results positionally through newInstance to the WelcomeScreen constructor, so every
 * call creates a new screen. create() is a static wrapper for the constructor.
 */
package app.factory;

import android.content.Context;

import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig;
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator;
import javax.inject.Provider;

import dagger.internal.Factory;

import flow.FlowState;

public final class WelcomePresenterFactory implements Factory<WelcomeScreen> {

  private final Provider<Context> contextProvider;
  /**
   * Supplies WelcomePresenter, the type NavigationPresenterFactory in this package builds from its
   * own four providers.
   */
  private final Provider<WelcomePresenter> presenterProvider;
  private final Provider<PermissionsRouter> permissionsProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<FlowState> stateProvider;
  private final Provider<IxsafenRemoteConfig> configProvider;

  public WelcomePresenterFactory(
      Provider<Context> contextProvider, Provider<WelcomePresenter> presenterProvider,
      Provider<PermissionsRouter> permissionsProvider, Provider<Navigator> navigatorProvider,
      Provider<FlowState> stateProvider, Provider<IxsafenRemoteConfig> configProvider
  ) {
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
    this.permissionsProvider = permissionsProvider;
    this.navigatorProvider = navigatorProvider;
    this.stateProvider = stateProvider;
    this.configProvider = configProvider;
  }

  public static WelcomePresenterFactory create(
      Provider<Context> contextProvider, Provider<WelcomePresenter> presenterProvider,
      Provider<PermissionsRouter> permissionsProvider, Provider<Navigator> navigatorProvider,
      Provider<FlowState> stateProvider, Provider<IxsafenRemoteConfig> configProvider
  ) {
    return new WelcomePresenterFactory(contextProvider, presenterProvider, permissionsProvider, navigatorProvider, stateProvider, configProvider);
  }

  /**
   * Takes already-resolved values. The Context is the first constructor argument, and the other
   * five follow the field order of this class.
   */
  public static WelcomeScreen newInstance(
      Context context,
      WelcomePresenter welcomePresenter,
      PermissionsRouter permissionsRouter,
      Navigator navigator,
      FlowState state,
      IxsafenRemoteConfig configRegister
  ) {
    return new WelcomeScreen(context, welcomePresenter, permissionsRouter, navigator, state, configRegister);
  }

  @Override
  public WelcomeScreen get() {
    // The Context is resolved first and the remote config last. A provider that throws leaves the
    // later providers uncalled.
    return newInstance(
        contextProvider.get(), presenterProvider.get(), permissionsProvider.get(), navigatorProvider.get(), stateProvider.get(),
        configProvider.get());
  }
}
