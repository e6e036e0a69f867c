/*
 * Produces DocumentPresenter instances from a Navigator and a FlowState. get() resolves both
 * providers on every call and passes them to newInstance, so no presenter is cached or reused
 * here.
 */
package app.factory;

import com.ixsafen.android.sdk.capture.internal.navigation.Navigator;
import javax.inject.Provider;

import dagger.internal.Factory;

import flow.FlowState;

public final class DocumentNavigatorFactory implements Factory<DocumentPresenter> {

  private final Provider<Navigator> navigatorProvider;
  private final Provider<FlowState> stateProvider;

  public DocumentNavigatorFactory(
      Provider<Navigator> navigatorProvider,
      Provider<FlowState> stateProvider) {
    this.navigatorProvider = navigatorProvider;
    this.stateProvider = stateProvider;
  }

  public static DocumentNavigatorFactory create(
      Provider<Navigator> navigatorProvider, Provider<FlowState> stateProvider) {
    return new DocumentNavigatorFactory(navigatorProvider, stateProvider);
  }

  /**
   * Skips the providers entirely for callers that hold resolved dependencies. Argument order must
   * follow the DocumentPresenter constructor: navigator first, then state.
   */
  public static DocumentPresenter newInstance(
      Navigator navigator,
      FlowState stateHandler) {
    return new DocumentPresenter(navigator, stateHandler);
  }

  @Override
  public DocumentPresenter get() {
    return newInstance(
        navigatorProvider.get(),
        stateProvider.get());
  }
}
