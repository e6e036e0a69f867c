/*
 * Supplies WorkflowConfig by reading IxsafenConfig from its provider and passing it to
 * WorkflowModule. A null result becomes an immediate failure instead of a returned value.
 */
package sdk.workflow.di;

import com.ixsafen.android.sdk.capture.IxsafenConfig;
import javax.inject.Provider;
import com.ixsafen.workflow.WorkflowConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Derives WorkflowConfig from IxsafenConfig on every get(). The component wraps neither in
 * DoubleCheck, so this runs again for each consumer.
 */
public final class WorkflowConfigFactory implements Factory<WorkflowConfig> {
    /**
     * In WorkflowComponent this is the ConfigProvider adapter, so each get() also asks the parent
     * SdkComponent for its config.
     */
    private final Provider<IxsafenConfig> configProvider;

    public WorkflowConfigFactory(Provider<IxsafenConfig> configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public WorkflowConfig get() {
        return provideWorkflowConfig(configProvider.get());
    }

    public static WorkflowConfigFactory create(
            Provider<IxsafenConfig> configProvider) {
        return new WorkflowConfigFactory(configProvider);
    }

    /**
     * Static, so it can be called without a factory instance. checkNotNullFromProvides throws a
     * NullPointerException if WorkflowModule returns null.
     */
    public static WorkflowConfig provideWorkflowConfig(IxsafenConfig config) {
        return Preconditions.checkNotNullFromProvides(WorkflowModule.INSTANCE.provideWorkflowConfig(config));
    }
}
