/*
 * Supplies the WorkflowApi that WorkflowModule builds from an IxsafenFetcher. get() pulls the
 * fetcher from its provider each time, and the static method throws instead of returning null.
 */
package sdk.workflow.di;

import com.ixsafen.api.client.IxsafenFetcher;
import javax.inject.Provider;
import com.ixsafen.workflow.internal.network.WorkflowApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkflowApiFactory implements Factory<WorkflowApi> {
    private final Provider<IxsafenFetcher> fetcherProvider;

    public WorkflowApiFactory(Provider<IxsafenFetcher> fetcherProvider) {
        this.fetcherProvider = fetcherProvider;
    }

    @Override
    public WorkflowApi get() {
        // In WorkflowComponent the provider here is the FetcherProvider adapter, so each get()
        // also asks the parent SdkComponent for its fetcher.
        return provideWorkflowApi(fetcherProvider.get());
    }

    public static WorkflowApiFactory create(Provider<IxsafenFetcher> fetcherProvider) {
        return new WorkflowApiFactory(fetcherProvider);
    }

    public static WorkflowApi provideWorkflowApi(IxsafenFetcher fetcher) {
        return Preconditions.checkNotNullFromProvides(WorkflowModule.INSTANCE.provideWorkflowApi(fetcher));
    }
}
