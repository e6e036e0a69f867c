/*
 * Builds a DocumentUploadPresenter from six dependencies: navigator, permissions router, capture
 * helper, supported-documents store, NFC interactor and remote config. get() resolves each
 * provider once per call, in that order, and passes the values through newInstance to the
 * constructor, so every call yields a new presenter. The capture helper and permissions router it
 * needs are the types that CaptureDocumentHelperFactory and PermissionsPresenterFactory in this
 * package build.
 */
package app.factory;

import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig;
import com.ixsafen.android.sdk.capture.internal.navigation.Navigator;
import com.ixsafen.android.sdk.capture.internal.nfc.NfcInteractor;
import com.ixsafen.android.sdk.workflow.internal.workflow.tasks.documentupload.WorkflowSupportedDocumentsStore;
import javax.inject.Provider;
import com.ixsafen.workflow.internal.ui.processor.CaptureDocumentHelper;
import com.ixsafen.workflow.internal.ui.processor.DocumentUploadPresenter;

import dagger.internal.Factory;

public final class DocumentUploadPresenterFactory implements Factory<DocumentUploadPresenter> {

  private final Provider<Navigator> navigatorProvider;
  /**
   * Holds PermissionsRouter values, not a permissions manager. PermissionsPresenterFactory builds
   * this type from a RuntimePermissionsManager.
   */
  private final Provider<PermissionsRouter> permissionsProvider;
  /**
   * The helper arriving here is a CaptureDocumentHelper, the type CaptureDocumentHelperFactory
   * constructs from its own five providers.
   */
  private final Provider<CaptureDocumentHelper> helperProvider;
  private final Provider<WorkflowSupportedDocumentsStore> storeProvider;
  private final Provider<NfcInteractor> interactorProvider;
  private final Provider<IxsafenRemoteConfig> configProvider;

  public DocumentUploadPresenterFactory(
      Provider<Navigator> navigatorProvider, Provider<PermissionsRouter> permissionsProvider,
      Provider<CaptureDocumentHelper> helperProvider, Provider<WorkflowSupportedDocumentsStore> storeProvider,
      Provider<NfcInteractor> interactorProvider, Provider<IxsafenRemoteConfig> configProvider
  ) {
    this.navigatorProvider = navigatorProvider;
    this.permissionsProvider = permissionsProvider;
    this.helperProvider = helperProvider;
    this.storeProvider = storeProvider;
    this.interactorProvider = interactorProvider;
    this.configProvider = configProvider;
  }

  /**
   * Takes providers in the constructor's order. All six Provider types differ, so swapped
   * arguments fail to compile instead of silently mis-wiring.
   */
  public static DocumentUploadPresenterFactory create(
      Provider<Navigator> navigatorProvider, Provider<PermissionsRouter> permissionsProvider,
      Provider<CaptureDocumentHelper> helperProvider, Provider<WorkflowSupportedDocumentsStore> storeProvider,
      Provider<NfcInteractor> interactorProvider, Provider<IxsafenRemoteConfig> configProvider
  ) {
    return new DocumentUploadPresenterFactory(navigatorProvider, permissionsProvider, helperProvider, storeProvider, interactorProvider, configProvider);
  }

  public static DocumentUploadPresenter newInstance(
      Navigator navigator,
      PermissionsRouter permissionsRouter,
      CaptureDocumentHelper captureHelper,
      WorkflowSupportedDocumentsStore supportedDocumentsStore,
      NfcInteractor nfcInteractor,
      IxsafenRemoteConfig configRegister
  ) {
    return new DocumentUploadPresenter(navigator, permissionsRouter, captureHelper, supportedDocumentsStore, nfcInteractor, configRegister);
  }

  @Override
  public DocumentUploadPresenter get() {
    // One get() per provider, in constructor order; a provider that throws aborts the call before
    // the remaining providers run.
    return newInstance(
        navigatorProvider.get(), permissionsProvider.get(), helperProvider.get(), storeProvider.get(),
        interactorProvider.get(), configProvider.get());
  }
}
