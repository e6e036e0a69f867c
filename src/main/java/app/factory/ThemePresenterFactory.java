/*
 * Builds a ThemePresenter from a navigator, flow state and theme data source. Every get() fetches
 * all three from their providers and constructs a new presenter through newInstance, passing them
 * in constructor order.
 */
package app.factory;

import com.ixsafen.android.sdk.capture.common.data.ThemeDataSource;
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator;
import javax.inject.Provider;

import dagger.internal.Factory;

import flow.FlowState;

public final class ThemePresenterFactory implements Factory<ThemePresenter> {

  private final Provider<Navigator> navigatorProvider;
  /**
   * Despite its name, presenterProvider supplies the FlowState. That value reaches the
   * ThemePresenter constructor second, as stateRegister.
   */
  private final Provider<FlowState> presenterProvider;
  private final Provider<ThemeDataSource> themeProvider;

  public ThemePresenterFactory(
      Provider<Navigator> navigatorProvider,
      Provider<FlowState> presenterProvider,
      Provider<ThemeDataSource> themeProvider) {
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
    this.themeProvider = themeProvider;
  }

  public static ThemePresenterFactory create(
      Provider<Navigator> navigatorProvider, Provider<FlowState> presenterProvider, Provider<ThemeDataSource> themeProvider) {
    return new ThemePresenterFactory(navigatorProvider, presenterProvider, themeProvider);
  }

  public static ThemePresenter newInstance(
      Navigator navigator,
      FlowState stateRegister,
      ThemeDataSource themeDataSource) {
    return new ThemePresenter(navigator, stateRegister, themeDataSource);
  }

  @Override
  public ThemePresenter get() {
    // Resolution order matches the constructor: navigator, then state, then theme source.
    // Reordering these arguments would not compile, because the three types differ.
    return newInstance(
        navigatorProvider.get(),
        presenterProvider.get(),
        themeProvider.get());
  }
}
