/*
 * Builds a PermissionsRouter from a Navigator and a RuntimePermissionsManager. get() asks both
 * providers every time, so each call returns a new router. create() wraps the constructor, and
 * newInstance bypasses the providers.
 */
package app.factory;

import com.ixsafen.android.sdk.capture.common.permissions.RuntimePermissionsManager;
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator;
import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * The router built here is the type that DocumentUploadPresenterFactory,
 * NavigationPresenterFactory and WelcomePresenterFactory each expect through a
 * Provider<PermissionsRouter>.
 */
public final class PermissionsPresenterFactory implements Factory<PermissionsRouter> {

  private final Provider<Navigator> navigatorProvider;
  private final Provider<RuntimePermissionsManager> permissionsProvider;

  public PermissionsPresenterFactory(
      Provider<Navigator> navigatorProvider,
      Provider<RuntimePermissionsManager> permissionsProvider
  ) {
    this.navigatorProvider = navigatorProvider;
    this.permissionsProvider = permissionsProvider;
  }

  public static PermissionsPresenterFactory create(
      Provider<Navigator> navigatorProvider,
      Provider<RuntimePermissionsManager> permissionsProvider
  ) {
    return new PermissionsPresenterFactory(navigatorProvider, permissionsProvider);
  }

  public static PermissionsRouter newInstance(
      Navigator navigator, RuntimePermissionsManager runtimePermissionsManager
  ) {
    return new PermissionsRouter(navigator, runtimePermissionsManager);
  }

  @Override
  public PermissionsRouter get() {
    return newInstance(navigatorProvider.get(), permissionsProvider.get());
  }
}
