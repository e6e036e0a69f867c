/*
 * Supplies an Android ResultReceiver that WorkflowModule derives from the IxsafenConfig, which
 * get() pulls fresh from its provider on each call.
 */
package sdk.workflow.di;

import android.os.ResultReceiver;

import com.ixsafen.android.sdk.capture.IxsafenConfig;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class ResultReceiverFactory implements Factory<ResultReceiver> {
    private final Provider<IxsafenConfig> configProvider;

    public ResultReceiverFactory(Provider<IxsafenConfig> configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public ResultReceiver get() {
        return provideResultReceiver(configProvider.get());
    }

    public static ResultReceiverFactory create(Provider<IxsafenConfig> configProvider) {
        return new ResultReceiverFactory(configProvider);
    }

    public static ResultReceiver provideResultReceiver(IxsafenConfig config) {
        // No null check wraps this call, so whatever WorkflowModule returns, null included, goes
        // straight back to the caller.
        return WorkflowModule.INSTANCE.provideResultReceiver(config);
    }
}
