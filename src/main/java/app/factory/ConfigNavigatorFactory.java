/*
 * Builds a RouteFactory from remote config and a Navigator. It keeps no state beyond the two
 * providers, and each get() resolves both and constructs a new RouteFactory through newInstance.
 */
package app.factory;

import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig;
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConfigNavigatorFactory implements Factory<RouteFactory> {

  private final Provider<IxsafenRemoteConfig> configProvider;
  private final Provider<Navigator> navigatorProvider;

  public ConfigNavigatorFactory(
      Provider<IxsafenRemoteConfig> configProvider,
      Provider<Navigator> navigatorProvider
  ) {
    this.configProvider = configProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static ConfigNavigatorFactory create(
      Provider<IxsafenRemoteConfig> configProvider, Provider<Navigator> navigatorProvider
  ) {
    return new ConfigNavigatorFactory(configProvider, navigatorProvider);
  }

  /**
   * The config comes first and the navigator second, which is the same order as the provider
   * fields and create().
   */
  public static RouteFactory newInstance(
      IxsafenRemoteConfig configRegister,
      Navigator navigator
  ) {
    return new RouteFactory(configRegister, navigator);
  }

  @Override
  public RouteFactory get() {
    return newInstance(configProvider.get(), navigatorProvider.get());
  }
}
