/*
 * Builds a CaptureDocumentHelper from five dependencies in the Dagger factory style. get() pulls
 * one value from each provider and hands them to newInstance, which calls the constructor
 * directly. Every get() call creates a new helper; whether its dependencies are shared depends on
 * the providers. create() is a static wrapper for the constructor, and newInstance lets callers
 * pass dependencies they have already resolved.
 */
package app.factory;

import com.ixsafen.android.sdk.capture.document.DocumentConfigurationManager;
import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig;
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator;
import javax.inject.Provider;
import com.ixsafen.workflow.internal.ui.processor.CaptureDocumentHelper;

import dagger.internal.Factory;

import capture.DocumentSession;

import flow.DocumentCaptureConfig;

public final class CaptureDocumentHelperFactory implements Factory<CaptureDocumentHelper> {

  private final Provider<DocumentConfigurationManager> managerProvider;
  private final Provider<DocumentSession> sessionProvider;
  private final Provider<Navigator> navigatorProvider;
  /**
   * DocumentCaptureConfig and IxsafenRemoteConfig are different types; configurationProvider and
   * configProvider are easy to confuse.
   */
  private final Provider<DocumentCaptureConfig> configurationProvider;
  /**
   * Supplies the remote config that becomes the helper's fifth and last constructor argument.
   */
  private final Provider<IxsafenRemoteConfig> configProvider;

  public CaptureDocumentHelperFactory(
      Provider<DocumentConfigurationManager> managerProvider,
      Provider<DocumentSession> sessionProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DocumentCaptureConfig> configurationProvider,
      Provider<IxsafenRemoteConfig> configProvider
  ) {
    this.managerProvider = managerProvider;
    this.sessionProvider = sessionProvider;
    this.navigatorProvider = navigatorProvider;
    this.configurationProvider = configurationProvider;
    this.configProvider = configProvider;
  }

  public static CaptureDocumentHelperFactory create(
      Provider<DocumentConfigurationManager> managerProvider, Provider<DocumentSession> sessionProvider,
      Provider<Navigator> navigatorProvider, Provider<DocumentCaptureConfig> configurationProvider,
      Provider<IxsafenRemoteConfig> configProvider
  ) {
    return new CaptureDocumentHelperFactory(
        managerProvider, sessionProvider, navigatorProvider, configurationProvider, configProvider);
  }

  /**
   * Forwards arguments in the constructor's order and checks none of them for null, so any null
   * reaches CaptureDocumentHelper unchanged.
   */
  public static CaptureDocumentHelper newInstance(
      DocumentConfigurationManager manager,
      DocumentSession session,
      Navigator navigator,
      DocumentCaptureConfig configuration,
      IxsafenRemoteConfig configRegister
  ) {
    return new CaptureDocumentHelper(manager, session, navigator, configuration, configRegister);
  }

  @Override
  public CaptureDocumentHelper get() {
    // Java evaluates arguments left to right, so the providers run in this order. A provider that
    // throws stops construction before the later providers are asked.
    return newInstance(
        managerProvider.get(), sessionProvider.get(), navigatorProvider.get(), configurationProvider.get(),
        configProvider.get());
  }
}
