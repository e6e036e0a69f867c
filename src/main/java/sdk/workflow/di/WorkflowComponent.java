/*
 * Builds the graph of objects for the workflow screens as a child of an SdkComponent. The static
 * create() returns a factory, and its create(SdkComponent) checks the parent and then constructs
 * WorkflowComponentImpl. The constructor calls initialize once, which sets every Provider field in
 * dependency order. Each parent accessor is wrapped in a small adapter Provider, and the adapters
 * are chained into factory providers. Later, injectWorkflowFragment2 and injectWaitingScreen2 pull
 * instances out of those providers. Only the navigation, date and step-registry providers are
 * wrapped in DoubleCheck here, so those three yield one instance per component.
 */
package sdk.workflow.di;

import android.content.Context;

import com.ixsafen.android.sdk.capture.IxsafenConfig;
import com.ixsafen.android.sdk.capture.common.data.ThemeDataSource_Factory;
import com.ixsafen.android.sdk.capture.common.di.SdkComponent;
import com.ixsafen.android.sdk.capture.common.permissions.RuntimePermissionsManager_Factory;
import com.ixsafen.android.sdk.capture.common.preferences.SharedPreferencesDataSource_Factory;
import com.ixsafen.android.sdk.capture.document.DocumentConfigurationManager_Factory;
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.IxsafenAnalytics;
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers.FlowTracker;
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers.NfcTracker_Factory;
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers.WaitingScreenTracker;
import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig;
import com.ixsafen.android.sdk.capture.internal.navigation.IxsafenNavigation;
import com.ixsafen.android.sdk.capture.internal.navigation.navigator.NavigationManagerHolder;
import com.ixsafen.android.sdk.capture.internal.nfc.NfcInteractor;
import com.ixsafen.android.sdk.capture.internal.token.IxsafenTokenProvider;
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.IxsafenSupportedDocumentsRepository;
import schedulers.SchedulersProvider;
import com.ixsafen.android.sdk.capture.network.IxsafenApiService;
import com.ixsafen.android.sdk.capture.ui.nfc.NfcDataRepository_Factory;
import com.ixsafen.android.sdk.workflow.internal.workflow.tasks.documentupload.WorkflowSupportedDocumentsStore;
import com.ixsafen.api.client.IxsafenFetcher;
import com.ixsafen.api.client.token.sdk.ApplicantId;
import javax.inject.Provider;
import com.ixsafen.workflow.internal.ui.WorkflowFragment;

import kotlinx.serialization.json.Json;

import flow.StepRegistry;
import flow.StepRegistryFactory;
import flow.WaitingScreen;
import flow.WaitingScreenInjector;
import flow.WaitingScreenPresenterFactory;
import flow.WorkflowFragmentInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import nfc.NfcRepository_Factory;
import nfc.NfcService_Factory;

import remote.RemoteConfigClientFactory;

import tasks.CameraControllerFragmentFactory;
import tasks.CaptureDocumentHelper_Factory;
import app.factory.ConfigNavigatorFactory;
import tasks.DocumentUploadPresenter_Factory;
import tasks.DocumentUploaderFactory;
import tasks.FlowNavigator_Factory;
import tasks.PermissionsHelperFactory;
import tasks.ThemePresenter_Factory;
import tasks.WorkflowNavigator_Factory;
import tasks.WorkflowUseCase_Factory;

import time.DateProvider_Factory;

import ui.UiModule_ProvideUiStateHolderFactory;
import ui.UiState;
import ui.UiStateHolder;

import upload.CaptureStore_Factory;
import upload.DocumentUploadApi_Factory;
import upload.TaskRepository_Factory;
import upload.WorkflowRepository_Factory;

import workflow.DocumentRepository_Factory;
import workflow.LocalStorageFactory;
import workflow.SessionManagerFactory;
import workflow.WorkflowRunnerFactory;
import workflow.WorkflowStorageFactory;

/**
 * Has no state of its own and only hands out the factory that makes component instances.
 */
public abstract class WorkflowComponent {
    /**
     * Each call returns a new ComponentFactory. The factory holds nothing, so any instance behaves
     * the same.
     */
    public static Component.Factory create() {
        return new ComponentFactory();
    }

    /**
     * Entry point for building a component from a parent SdkComponent.
     */
    private static final class ComponentFactory implements Component.Factory {

        @Override
        public Component create(SdkComponent sdkComponent) {
            // A null parent fails here, at creation. Without this check, the adapters would keep
            // the null and fail only on their first get().
            Preconditions.checkNotNull(sdkComponent);
            return new WorkflowComponentImpl(sdkComponent);
        }
    }

    /**
     * One instance exists per create call. The DoubleCheck providers belong to that instance, so
     * two components never share a navigation, a date provider or a step registry.
     */
    private static final class WorkflowComponentImpl implements Component {
        private final WorkflowComponentImpl workflowComponentImpl = this;
        /**
         * Kept so that injectWorkflowFragment can read schedulers straight from the parent.
         */
        private final SdkComponent sdkComponent;

        /**
         * The fields are raw Provider types. The casts in the inject methods restore the element
         * type, so wiring the wrong provider in initialize surfaces as a ClassCastException at
         * injection time rather than at compile time.
         */
        private Provider fetcherProvider;
        private Provider provideWorkflowApi;
        private Provider configProvider;
        private Provider provideWorkflowConfig;
        private Provider supportedDocumentsRepositoryProvider;
        private Provider remoteConfigProvider;
        private Provider getJsonParserProvider;
        private Provider provideRemoteSessionManagerProvider;
        private Provider schedulersProvider;
        private Provider applicationContextProvider;
        private Provider localStorageProvider;
        private Provider provideApplicantIdProvider;
        private Provider provideWorkflowRunner;
        private Provider navigationProvider;
        private Provider navigator2Provider;
        private Provider configNavigatorProvider;
        private Provider provideWorkflowStorage;
        private Provider sharedPreferencesDataSourceProvider;
        private Provider runtimePermissionsManagerProvider;
        private Provider providePermissionsHelperProvider;
        private Provider provideCameraControllerProvider;
        private Provider provideDocumentUploaderProvider;
        private Provider provideWorkflowUseCaseProvider;
        private Provider provideCustomerUserHashProvider;
        private Provider documentUploadApiProvider;
        private Provider resultReceiverProvider;
        private Provider captureStoreProvider;
        private Provider provideWorkflowSettingsProvider;
        private Provider analyticsProvider;
        private Provider provideWorkflowRepositoryProvider;
        private Provider provideTaskRepositoryProvider;
        private Provider apiServiceProvider;
        private Provider nfcDataRepositoryProvider;
        private Provider nfcTrackerProvider;
        private Provider nfcRepositoryProvider;
        private Provider nfcServiceProvider;
        private Provider tokenProvider;
        private Provider providerDocumentRepository;
        private Provider captureDocumentHelperProvider;
        private Provider workflowSupportedDocumentsStoreProvider;
        private Provider nfcInteractorProvider;
        private Provider documentUploadPresenterProvider;
        private Provider workflowNavigatorProvider;
        private Provider livenessFlowNavigatorProvider;
        private Provider themeDataSourceProvider;
        private Provider themePresenterProvider;
        private Provider flowTrackerProvider;
        private Provider remoteConfigClientProvider;
        private Provider dateProvider;
        private Provider provideStepRegistryProvider;
        /**
         * Kept as a field and handed to UiModule's factory. The fragment reads the result as a
         * UiState.Presenter.
         */
        private UiStateHolder uiStateHolder;
        private Provider provideUiStateHolderProvider;
        private Provider waitingScreenTrackerProvider;
        private Provider providerWaitingScreenPresenter;

        /**
         * Fills the fragment's four injected dependencies through WorkflowFragmentInjector. The
         * step registry is cached per component, so every fragment injected by this component
         * receives the same StepRegistry.
         */
        private WorkflowFragment injectWorkflowFragment(WorkflowFragment instance) {
            WorkflowFragmentInjector.injectStepRegistry(instance, (StepRegistry) this.provideStepRegistryProvider.get());
            WorkflowFragmentInjector.injectUiStatePresenter(instance, (UiState.Presenter) this.provideUiStateHolderProvider.get());
            // Goes around the schedulersProvider field, but both paths apply
            // checkNotNullFromComponent, so a null from the parent throws in either case.
            WorkflowFragmentInjector.injectSchedulersProvider(instance, Preconditions.checkNotNullFromComponent(this.sdkComponent.schedulersProvider()));
            // A new holder is built on each injection, but it always wraps the single cached
            // IxsafenNavigation.
            WorkflowFragmentInjector.injectNavigationManagerHolder(instance, navigationManagerHolder());
            return instance;
        }

        /**
         * Nothing is built at injection time for the waiting screen.
         */
        private WaitingScreen injectWaitingScreen(WaitingScreen instance) {
            // Passes the Provider itself rather than an instance, so the screen decides when and
            // how often to build a presenter. This component adds no DoubleCheck around that
            // provider.
            WaitingScreenInjector.injectPresenter(instance, this.providerWaitingScreenPresenter);
            return instance;
        }

        private NavigationManagerHolder navigationManagerHolder() {
            // navigationProvider is cached per component, so this holder and every Navigator from
            // navigator2Provider sit on the same IxsafenNavigation.
            return NavigationModule.provideNavigationManagerHolder((IxsafenNavigation) this.navigationProvider.get());
        }

        /**
         * Both public entry points discard what the private helpers return. The helpers return the
         * instance only so calls can be chained.
         */
        @Override
        public void injectWaitingScreen2(WaitingScreen waitingScreen) {
            injectWaitingScreen(waitingScreen);
        }

        @Override
        public void injectWorkflowFragment2(WorkflowFragment workflowFragment) {
            injectWorkflowFragment(workflowFragment);
        }

        /**
         * The parent is stored before initialize runs, because injectWorkflowFragment later reads
         * this field.
         */
        private WorkflowComponentImpl(SdkComponent sdkComponent) {
            this.sdkComponent = sdkComponent;
            initialize(sdkComponent);
        }

        /**
         * Order matters. Each assignment reads provider fields set by earlier lines, and Java does
         * not flag a read of a field that is still unset. Moving a line above its dependencies
         * would pass null into that factory's create call.
         */
        private void initialize(SdkComponent sdkComponent) {
            // Each adapter for a parent binding is created before the first factory that takes it
            // as input.
            this.fetcherProvider = new FetcherProvider(sdkComponent);
            this.provideWorkflowApi = WorkflowApiFactory.create(this.fetcherProvider);
            this.configProvider = new ConfigProvider(sdkComponent);
            // WorkflowConfig is derived from the same ConfigProvider that later feeds the
            // ResultReceiver, the workflow settings and the UiStateHolder.
            this.provideWorkflowConfig = WorkflowConfigFactory.create(this.configProvider);
            this.supportedDocumentsRepositoryProvider = new SupportedDocumentsRepositoryProvider(sdkComponent);
            this.remoteConfigProvider = new RemoteConfigProvider(sdkComponent);
            this.getJsonParserProvider = new GetJsonParserProvider(sdkComponent);
            // The session manager draws on three parent bindings: supported documents, remote
            // config and the Json parser.
            this.provideRemoteSessionManagerProvider = SessionManagerFactory.create(this.supportedDocumentsRepositoryProvider, this.remoteConfigProvider, this.getJsonParserProvider);
            this.schedulersProvider = new SchedulersProviderProvider(sdkComponent);
            this.applicationContextProvider = new ApplicationContextProvider(sdkComponent);
            this.localStorageProvider = LocalStorageFactory.create(this.applicationContextProvider);
            this.provideApplicantIdProvider = new ProvideApplicantIdProvider(sdkComponent);
            // The workflow runner takes six inputs, all assigned above: API, workflow config,
            // session manager, schedulers, local storage and applicant id.
            this.provideWorkflowRunner = WorkflowRunnerFactory.create(this.provideWorkflowApi, this.provideWorkflowConfig, this.provideRemoteSessionManagerProvider, this.schedulersProvider, this.localStorageProvider, this.provideApplicantIdProvider);

            // DoubleCheck makes IxsafenNavigation a single instance per component. Without it, each
            // Navigator and each holder would get its own navigation, and they would no longer
            // share state.
            this.navigationProvider = DoubleCheck.provider(NavigationFactory.create(this.schedulersProvider));
            // This provider has no DoubleCheck, so each consumer gets its own Navigator. All of
            // those Navigators wrap the single cached IxsafenNavigation.
            this.navigator2Provider = NavigatorFactory.create(this.navigationProvider);

            this.configNavigatorProvider = ConfigNavigatorFactory.create(this.remoteConfigProvider, this.navigator2Provider);
            // Workflow storage is built from the API, the workflow config and the schedulers. This
            // component adds no caching around it, although many providers below depend on it.
            this.provideWorkflowStorage = WorkflowStorageFactory.create(this.provideWorkflowApi, this.provideWorkflowConfig, this.schedulersProvider);
            this.sharedPreferencesDataSourceProvider = SharedPreferencesDataSource_Factory.create(this.applicationContextProvider, this.getJsonParserProvider);

            // The permissions manager needs the shared-preferences source, so the source has to be
            // assigned first.
            this.runtimePermissionsManagerProvider = RuntimePermissionsManager_Factory.create(this.applicationContextProvider, this.sharedPreferencesDataSourceProvider);

            // The permissions helper combines the Navigator with the runtime permissions manager.
            // Both the camera controller and the document uploader reuse this helper.
            this.providePermissionsHelperProvider = PermissionsHelperFactory.create(this.navigator2Provider, this.runtimePermissionsManagerProvider);

            this.provideCameraControllerProvider = CameraControllerFragmentFactory.create(this.navigator2Provider, this.provideWorkflowStorage, this.providePermissionsHelperProvider, this.remoteConfigProvider);
            // The document uploader receives the camera-controller provider itself, not an
            // instance, together with the permissions helper, the Navigator, the storage and the
            // remote config.
            this.provideDocumentUploaderProvider = DocumentUploaderFactory.create(this.applicationContextProvider, this.provideCameraControllerProvider, this.providePermissionsHelperProvider, this.navigator2Provider, this.provideWorkflowStorage, this.remoteConfigProvider);
            this.provideWorkflowUseCaseProvider = WorkflowUseCase_Factory.create(this.navigator2Provider, this.provideWorkflowStorage);
            this.provideCustomerUserHashProvider = new ProvideCustomerUserHashProvider(sdkComponent);
            this.documentUploadApiProvider = DocumentUploadApi_Factory.create(this.applicationContextProvider, this.getJsonParserProvider);
            // The chain runs config to ResultReceiver to CaptureStore to workflow settings, so
            // these three lines must stay in this order.
            this.resultReceiverProvider = ResultReceiverFactory.create(this.configProvider);
            this.captureStoreProvider = CaptureStore_Factory.create(this.applicationContextProvider, this.resultReceiverProvider);
            // Yields a MainPresenter built from the config, the upload API and the capture store.
            // The workflow and task repositories below both consume it.
            this.provideWorkflowSettingsProvider = WorkflowSettingsFactory.create(this.configProvider, this.documentUploadApiProvider, this.captureStoreProvider);
            this.analyticsProvider = new AnalyticsProvider(sdkComponent);
            // The workflow repository takes the Navigator, the storage, the customer user hash,
            // the settings and analytics. The task repository on the next line takes the same
            // inputs without the Navigator.
            this.provideWorkflowRepositoryProvider = WorkflowRepository_Factory.create(this.navigator2Provider, this.provideWorkflowStorage, this.provideCustomerUserHashProvider, this.provideWorkflowSettingsProvider, this.analyticsProvider);
            this.provideTaskRepositoryProvider = TaskRepository_Factory.create(this.provideWorkflowStorage, this.provideCustomerUserHashProvider, this.provideWorkflowSettingsProvider, this.analyticsProvider);
            this.apiServiceProvider = new ApiServiceProvider(sdkComponent);
            // The NFC chain is built bottom up. The API service and Json give the data repository;
            // adding the tracker gives the repository; adding the Navigator gives the service that
            // the capture helper uses.
            this.nfcDataRepositoryProvider = NfcDataRepository_Factory.create(this.apiServiceProvider, this.getJsonParserProvider);
            this.nfcTrackerProvider = NfcTracker_Factory.create(this.analyticsProvider);
            this.nfcRepositoryProvider = NfcRepository_Factory.create(this.nfcDataRepositoryProvider, this.nfcTrackerProvider);
            this.nfcServiceProvider = NfcService_Factory.create(this.navigator2Provider, this.nfcRepositoryProvider);
            this.tokenProvider = new TokenProvider(sdkComponent);
            // The document repository is the only consumer of the parent's token provider.
            this.providerDocumentRepository = DocumentRepository_Factory.create(this.provideWorkflowApi, this.provideWorkflowConfig, this.schedulersProvider, this.tokenProvider);
            // The DocumentConfigurationManager factory is created inline and not stored, so only
            // the capture helper holds it.
            this.captureDocumentHelperProvider = CaptureDocumentHelper_Factory.create(DocumentConfigurationManager_Factory.create(), this.nfcServiceProvider, this.navigator2Provider, this.providerDocumentRepository, this.remoteConfigProvider);
            this.workflowSupportedDocumentsStoreProvider = new SupportedDocumentsStoreProvider(sdkComponent);
            this.nfcInteractorProvider = new NfcInteractorProvider(sdkComponent);
            // The document upload presenter needs two parent bindings, the supported-documents
            // store and the NFC interactor, which are created on the lines just above.
            this.documentUploadPresenterProvider = DocumentUploadPresenter_Factory.create(this.navigator2Provider, this.providePermissionsHelperProvider, this.captureDocumentHelperProvider, this.workflowSupportedDocumentsStoreProvider, this.nfcInteractorProvider, this.remoteConfigProvider);
            this.workflowNavigatorProvider = WorkflowNavigator_Factory.create(this.navigator2Provider, this.provideWorkflowStorage);
            // Built from the same two inputs as the workflow navigator, but through
            // FlowNavigator_Factory.
            this.livenessFlowNavigatorProvider = FlowNavigator_Factory.create(this.navigator2Provider, this.provideWorkflowStorage);
            this.themeDataSourceProvider = ThemeDataSource_Factory.create(this.sharedPreferencesDataSourceProvider);
            this.themePresenterProvider = ThemePresenter_Factory.create(this.navigator2Provider, this.provideWorkflowStorage, this.themeDataSourceProvider);
            this.flowTrackerProvider = new FlowTrackerProvider(sdkComponent);
            this.remoteConfigClientProvider = RemoteConfigClientFactory.create(this.getJsonParserProvider);
            // One date provider per component. The step registry and the waiting-screen presenter
            // both read this cached instance.
            this.dateProvider = DoubleCheck.provider(DateProvider_Factory.create());

            // Cached, so every fragment injected by this component shares one registry. Its
            // sixteen input providers must all be assigned above this line.
            this.provideStepRegistryProvider = DoubleCheck.provider(StepRegistryFactory.create(this.provideWorkflowRunner, this.schedulersProvider, this.navigator2Provider, this.configNavigatorProvider, this.provideDocumentUploaderProvider, this.provideWorkflowUseCaseProvider, this.provideWorkflowRepositoryProvider, this.provideTaskRepositoryProvider, this.documentUploadPresenterProvider, this.workflowNavigatorProvider, this.livenessFlowNavigatorProvider, this.themePresenterProvider, this.flowTrackerProvider, this.remoteConfigClientProvider, this.dateProvider, this.provideWorkflowConfig));
            // UiStateHolder.create takes the context, Navigator and config providers.
            this.uiStateHolder = UiStateHolder.create(this.applicationContextProvider, this.navigator2Provider, this.configProvider);
            this.provideUiStateHolderProvider = UiModule_ProvideUiStateHolderFactory.create(this.uiStateHolder);

            this.waitingScreenTrackerProvider = new WaitingScreenTrackerProvider(sdkComponent);
            // Assigned last because it needs the cached dateProvider and the waiting-screen
            // tracker adapter created just above.
            this.providerWaitingScreenPresenter = WaitingScreenPresenterFactory.create(this.dateProvider, this.remoteConfigProvider, this.schedulersProvider, this.waitingScreenTrackerProvider);
        }

        /**
         * Adapter from SdkComponent.ixsafenFetcher() to Provider. A null from the parent fails at
         * the point of get() instead of propagating.
         */
        private static final class FetcherProvider implements Provider<IxsafenFetcher> {
            private final SdkComponent sdkComponent;

            FetcherProvider(SdkComponent sdkComponent) {
                this.sdkComponent = sdkComponent;
            }

            @Override
            public IxsafenFetcher get() {
                return Preconditions.checkNotNullFromComponent(this.sdkComponent.ixsafenFetcher());
            }
        }

        /**
         * Adapter for the parent's IxsafenConfig. Config, WorkflowConfig, ResultReceiver, workflow
         * settings and UiStateHolder are all derived from it.
         */
        private static final class ConfigProvider implements Provider<IxsafenConfig> {
            private final SdkComponent sdkComponent;

            ConfigProvider(SdkComponent sdkComponent) {
                this.sdkComponent = sdkComponent;
            }

            @Override
            public IxsafenConfig get() {
                return Preconditions.checkNotNullFromComponent(this.sdkComponent.ixsafenConfig());
            }
        }

        /**
         * Like every adapter below, this one calls the parent on each get() and caches nothing
         * itself.
         */
        private static final class SupportedDocumentsRepositoryProvider implements Provider<IxsafenSupportedDocumentsRepository> {
            private final SdkComponent sdkComponent;

            SupportedDocumentsRepositoryProvider(SdkComponent sdkComponent) {
                this.sdkComponent = sdkComponent;
            }

            @Override
            public IxsafenSupportedDocumentsRepository get() {
                return Preconditions.checkNotNullFromComponent(this.sdkComponent.ixsafenSupportedDocumentsRepository());
            }
        }

        /**
         * Feeds seven factories here, from the session manager to the waiting-screen presenter.
         */
        private static final class RemoteConfigProvider implements Provider<IxsafenRemoteConfig> {
            private final SdkComponent sdkComponent;

            RemoteConfigProvider(SdkComponent sdkComponent) {
                this.sdkComponent = sdkComponent;
            }

            @Override
            public IxsafenRemoteConfig get() {
                return Preconditions.checkNotNullFromComponent(this.sdkComponent.ixsafenRemoteConfig());
            }
        }

        /**
         * Shared by five consumers: the session manager, shared preferences, the upload API, NFC
         * data and the remote config client.
         */
        private static final class GetJsonParserProvider implements Provider<Json> {
            private final SdkComponent sdkComponent;

            GetJsonParserProvider(SdkComponent sdkComponent) {
                this.sdkComponent = sdkComponent;
            }

            @Override
            public Json get() {
                return Preconditions.checkNotNullFromComponent(this.sdkComponent.getJsonParser());
            }
        }

        /**
         * The fragment injection path does not use this adapter. It reads the parent's schedulers
         * directly, with the same null check.
         */
        private static final class SchedulersProviderProvider implements Provider<SchedulersProvider> {
            private final SdkComponent sdkComponent;

            SchedulersProviderProvider(SdkComponent sdkComponent) {
                this.sdkComponent = sdkComponent;
            }

            @Override
            public SchedulersProvider get() {
                return Preconditions.checkNotNullFromComponent(this.sdkComponent.schedulersProvider());
            }
        }

        /**
         * The application context feeds local storage, shared preferences, permissions, the upload
         * API, the capture store, the uploader and the UiStateHolder.
         */
        private static final class ApplicationContextProvider implements Provider<Context> {
            private final SdkComponent sdkComponent;

            ApplicationContextProvider(SdkComponent sdkComponent) {
                this.sdkComponent = sdkComponent;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(this.sdkComponent.applicationContext());
            }
        }

        /**
         * Only the workflow runner consumes this.
         */
        private static final class ProvideApplicantIdProvider implements Provider<ApplicantId> {
            private final SdkComponent sdkComponent;

            ProvideApplicantIdProvider(SdkComponent sdkComponent) {
                this.sdkComponent = sdkComponent;
            }

            @Override
            public ApplicantId get() {
                return Preconditions.checkNotNullFromComponent(this.sdkComponent.provideApplicantId());
            }
        }

        /**
         * Supplies a plain String to the workflow and task repositories.
         */
        private static final class ProvideCustomerUserHashProvider implements Provider<String> {
            private final SdkComponent sdkComponent;

            ProvideCustomerUserHashProvider(SdkComponent sdkComponent) {
                this.sdkComponent = sdkComponent;
            }

            @Override
            public String get() {
                return Preconditions.checkNotNullFromComponent(this.sdkComponent.provideCustomerUserHash());
            }
        }

        /**
         * Used by the workflow repository, the task repository and the NFC tracker.
         */
        private static final class AnalyticsProvider implements Provider<IxsafenAnalytics> {
            private final SdkComponent sdkComponent;

            AnalyticsProvider(SdkComponent sdkComponent) {
                this.sdkComponent = sdkComponent;
            }

            @Override
            public IxsafenAnalytics get() {
                return Preconditions.checkNotNullFromComponent(this.sdkComponent.ixsafenAnalytics());
            }
        }

        /**
         * Only the NFC data repository consumes this.
         */
        private static final class ApiServiceProvider implements Provider<IxsafenApiService> {
            private final SdkComponent sdkComponent;

            ApiServiceProvider(SdkComponent sdkComponent) {
                this.sdkComponent = sdkComponent;
            }

            @Override
            public IxsafenApiService get() {
                return Preconditions.checkNotNullFromComponent(this.sdkComponent.ixsafenApiService());
            }
        }

        /**
         * Feeds only the document repository.
         */
        private static final class TokenProvider implements Provider<IxsafenTokenProvider> {
            private final SdkComponent sdkComponent;

            TokenProvider(SdkComponent sdkComponent) {
                this.sdkComponent = sdkComponent;
            }

            @Override
            public IxsafenTokenProvider get() {
                return Preconditions.checkNotNullFromComponent(this.sdkComponent.ixsafenTokenProvider());
            }
        }

        /**
         * Read only by the document upload presenter.
         */
        private static final class SupportedDocumentsStoreProvider implements Provider<WorkflowSupportedDocumentsStore> {
            private final SdkComponent sdkComponent;

            SupportedDocumentsStoreProvider(SdkComponent sdkComponent) {
                this.sdkComponent = sdkComponent;
            }

            @Override
            public WorkflowSupportedDocumentsStore get() {
                return Preconditions.checkNotNullFromComponent(this.sdkComponent.workflowSupportedDocumentsStore());
            }
        }

        /**
         * Read only by the document upload presenter, next to the supported-documents store.
         */
        private static final class NfcInteractorProvider implements Provider<NfcInteractor> {
            private final SdkComponent sdkComponent;

            NfcInteractorProvider(SdkComponent sdkComponent) {
                this.sdkComponent = sdkComponent;
            }

            @Override
            public NfcInteractor get() {
                return Preconditions.checkNotNullFromComponent(this.sdkComponent.provideNfcInteractor());
            }
        }

        /**
         * Consumed only by the step registry.
         */
        private static final class FlowTrackerProvider implements Provider<FlowTracker> {
            private final SdkComponent sdkComponent;

            FlowTrackerProvider(SdkComponent sdkComponent) {
                this.sdkComponent = sdkComponent;
            }

            @Override
            public FlowTracker get() {
                return Preconditions.checkNotNullFromComponent(this.sdkComponent.flowTracker());
            }
        }

        /**
         * Consumed only by the waiting-screen presenter factory.
         */
        private static final class WaitingScreenTrackerProvider implements Provider<WaitingScreenTracker> {
            private final SdkComponent sdkComponent;

            WaitingScreenTrackerProvider(SdkComponent sdkComponent) {
                this.sdkComponent = sdkComponent;
            }

            @Override
            public WaitingScreenTracker get() {
                return Preconditions.checkNotNullFromComponent(this.sdkComponent.waitingScreenTracker());
            }
        }
    }
}
