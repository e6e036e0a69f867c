/*
 * Builds a MainPresenter from three inputs: IxsafenConfig, DocumentUploadApi and CaptureStore. It
 * pulls each one from its provider and delegates to WorkflowModule.provideWorkflowSettings, whose
 * result must not be null. Every get() pulls all three again, so any caching must come from the
 * providers. WorkflowComponent wraps none of them in DoubleCheck.
 */
package sdk.workflow.di;

import com.ixsafen.android.sdk.capture.IxsafenConfig;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import upload.CaptureStore;
import app.upload.DocumentUploadApi;
import upload.MainPresenter;

/**
 * The factory is typed to MainPresenter, and that is the object WorkflowComponent passes on as its
 * workflow settings.
 */
public final class WorkflowSettingsFactory implements Factory<MainPresenter> {
    private final Provider<IxsafenConfig> configProvider;

    private final Provider<DocumentUploadApi> apiProvider;

    private final Provider<CaptureStore> storeProvider;

    public WorkflowSettingsFactory(Provider<IxsafenConfig> configProvider,
                                                 Provider<DocumentUploadApi> apiProvider,
                                                 Provider<CaptureStore> storeProvider) {
        this.configProvider = configProvider;
        this.apiProvider = apiProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public MainPresenter get() {
        // Java evaluates arguments left to right, so the config is read first. If any provider
        // throws, WorkflowModule is never called.
        return provideWorkflowSettings(configProvider.get(), apiProvider.get(), storeProvider.get());
    }

    public static WorkflowSettingsFactory create(Provider<IxsafenConfig> configProvider,
            Provider<DocumentUploadApi> apiProvider, Provider<CaptureStore> storeProvider) {
        return new WorkflowSettingsFactory(configProvider, apiProvider, storeProvider);
    }

    public static MainPresenter provideWorkflowSettings(IxsafenConfig config, DocumentUploadApi api,
                                                                  CaptureStore store) {
        // The same null rule as the other factories applies here: a null from WorkflowModule
        // throws instead of reaching a consumer.
        return Preconditions.checkNotNullFromProvides(WorkflowModule.INSTANCE.provideWorkflowSettings(config, api, store));
    }
}
