/*
 * Builds a graph of providers for ad loading and rendering, then uses it to create ad loaders and
 * renderer child components. The constructor turns the injected modules and the parent component's
 * providers into provider fields, each built after the providers it reads. It also groups them
 * into listener sets, a 31-member signal-source set and renderer maps keyed by string.
 * createRenderer and createBrowserRenderer pass this component to native or browser child
 * components after rejecting null arguments. createSignals builds an ad loader mostly by
 * constructing collaborators directly, mirroring the graph instead of resolving its composite
 * providers. Helper getters derive context, runtime info, application info and flag names from the
 * same session and app-context providers, and static accessors expose single listener providers.
 */
package app.renderer.setup;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import app.common.inject.CommonServices;
import app.common.inject.ComponentHelpers;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Concrete AbstractRenderingComponent. Its state is the modules it was built with plus one
 * provider field per graph node. Child components created by its factory methods are constructed
 * with this instance.
 */
public final class RenderingComponent extends AbstractRenderingComponent {
   /**
    * Constructor arguments kept as fields. createSignals reads appStore, authModule,
    * rendererConfig and deviceId directly rather than through their providers, and getFlagNames
    * reads executorModule the same way.
    */
   public final ParentComponent parent;
   public final ProtoSignalsModule protoSignalsModule;
   public final RequestParamsModule requestParamsModule;
   public final AppStoreModule appStore;
   public final NetworkModule networkModule;
   public final AuthModule authModule;
   public final ExecutorModule executorModule;
   public final RendererConfig rendererConfig;
   public final DeviceId deviceId;
   /**
    * The provider fields from here on are public and non-final. The constructor passes their
    * values into factory constructors, so those factories hold their own references. Reassigning a
    * field after construction affects only later direct reads, such as those in createSignals, the
    * getters and the static accessors, and never the graph already wired.
    */
   public Provider<String> nameProvider;
   public Provider<NetworkSession> networkSessionProvider;
   public Provider<SessionConfig> sessionConfigProvider;
   public Provider<AdRequestInfo> adRequestInfoProvider;
   public Provider<LoadTracker> loadTrackerProvider;
   public Provider<LoadMonitor> loadMonitorProvider;
   public Provider<Context> contextProvider;
   public Provider<String> packageNameProvider;
   public Provider<String> identifierProvider;
   public Provider<AdClient> adClientProvider;
   public Provider<RendererConfig> rendererConfigProvider;
   public Provider<ClientEventListener> clientEventListenerProvider;
   public Provider<ListenerEntry<LoadListener>> clientLoadListenerProvider;
   public Provider<RuntimeInfo> runtimeInfoProvider;
   public Provider<LoadReporter> loadReporterProvider;
   public Provider<ListenerEntry<LoadListener>> reporterLoadListenerProvider;
   public Provider<EventLogger> eventLoggerProvider;
   public Provider<LoggingListener> loggingListenerProvider;
   public Provider<ListenerEntry<LoadListener>> loggingLoadListenerProvider;
   public Provider<TrackingListener> trackingListenerProvider;
   /**
    * This field and several later ones (eventHandlersProvider, viewabilityListenerSetProvider,
    * flagSetSignalSourceProvider, rendererLookupProvider) use the raw Provider type. Readers must
    * cast what get() returns, as createSignals does for the renderer lookup.
    */
   public Provider contextLoadObserverProvider;
   public Provider<ListenerEntry<LoadListener>> contextLoadListenerProvider;
   public Provider<Context> appContextProvider;
   public Provider<ContentLoader> contentLoaderProvider;
   public Provider<AdSessionState> adSessionStateProvider;
   public Provider<SignalTimer> signalsTimerProvider;
   public Provider<SignalTimer> rendererTimerProvider;
   /**
    * Keyed by TimerType. The constructor fills it with the SIGNALS and RENDERER timers, and it
    * becomes one of the two inputs of TimingReporterFactory.
    */
   public Provider<Map<TimerType, SignalTimer>> timersProvider;
   public Provider<TimingReporter> timingReporterProvider;
   public Provider<Set<ListenerEntry<ViewabilityListener>>> timingViewabilityListenersProvider;
   public Provider eventHandlersProvider;
   public Provider<EventDispatcher> eventDispatcherProvider;
   public Provider<ListenerEntry<ViewabilityListener>> eventViewabilityListenerProvider;
   public Provider<Set<ListenerEntry<ViewabilityListener>>> trackingViewabilityListenersProvider;
   public Provider<AdSessionListener> adSessionListenerProvider;
   public Provider<ListenerEntry<ViewabilityListener>> adSessionViewabilityListenerProvider;
   public Provider<Set<ListenerEntry<ViewabilityListener>>> viewabilityListenersProvider;
   public Provider viewabilityListenerSetProvider;
   public Provider<ViewabilityDispatcher> viewabilityDispatcherProvider;
   public Provider<ContentUrlOptOutSetting> contentUrlOptOutProvider;
   public Provider<RendererSettings> rendererSettingsProvider;
   public Provider<ForcedRendererSettings> forcedRendererSettingsProvider;
   public Provider<SessionInfo> sessionInfoProvider;
   public Provider<ListenerEntry<ClickListener>> pubSignalsClickListenerProvider;
   public Provider<ListenerEntry<ClickListener>> clientClickListenerProvider;
   public Provider<ListenerEntry<ClickListener>> loggingClickListenerProvider;
   public Provider<Set<ListenerEntry<ClickListener>>> trackingClickListenersProvider;
   public Provider<Set<ListenerEntry<ClickListener>>> forceTestClickListenersProvider;
   public Provider<ApplicationInfo> applicationInfoProvider;
   public Provider<PackageInfo> packageInfoProvider;
   public Provider<PendingValue<String>> viewabilityPendingStringProvider;
   public Provider<PackageSignalSource> packageSignalSourceProvider;
   public Provider<String> monitorNameProvider;
   public Provider<LoadMonitorSignalSource> loadMonitorSignalSourceProvider;
   public Provider<RequestInfoSignalSource> requestInfoSignalSourceProvider;
   public Provider<AdRequestSignalSource> adRequestSignalSourceProvider;
   public Provider<ExecutorFlags> executorFlagsProvider;
   public Provider<Set<String>> flagNamesProvider;
   public Provider<Set<String>> allFlagNamesProvider;
   public Provider<FlagSignalSource> flagSignalSourceProvider;
   public Provider<MonitorNameSignalSource> monitorNameSignalSourceProvider;
   public Provider<AppContextSignalSource> appContextSignalSourceProvider;
   public Provider flagSetSignalSourceProvider;
   public Provider<Bundle> extrasProvider;
   public Provider<ExtrasSignalSource> extrasSignalSourceProvider;
   public Provider<SessionContextSignalSource> sessionContextSignalSourceProvider;
   public Provider<AppInfoSignalSource> appInfoSignalSourceProvider;
   public Provider<NameSignalSource> nameSignalSourceProvider;
   public Provider<RendererConfigSignalSource> rendererConfigSignalSourceProvider;
   public Provider<AsyncRequestInfoSignalSource> asyncRequestInfoSignalSourceProvider;
   public Provider<AsyncContextSignalSource> asyncContextSignalSourceProvider;
   public Provider<PendingValue<String>> contextPendingStringProvider;
   public Provider<PendingStringSignalSource> pendingStringSignalSourceProvider;
   public Provider<SdkInfoSignalSource> sdkInfoSignalSourceProvider;
   public Provider<ContextDetailsSignalSource> contextDetailsSignalSourceProvider;
   public Provider<ExecutorSignalSource> executorSignalSourceProvider;
   public Provider<ProcessSignalSource> processSignalSourceProvider;
   public Provider<PlainSignalSource> plainSignalSourceProvider;
   public Provider<BrowserRenderSignalSource> browserRenderSignalSourceProvider;
   public Provider<AdStorageSignalSource> adStorageSignalSourceProvider;
   public Provider<AppStateSignalSource> appStateSignalSourceProvider;
   public Provider<SettingsCache> settingsCacheProvider;
   public Provider<CachedSettingsSignalSource> cachedSettingsSignalSourceProvider;
   public Provider<ScheduledContextSignalSource> scheduledContextSignalSourceProvider;
   public Provider<AsyncSessionContextSignalSource> asyncSessionContextSignalSourceProvider;
   public Provider<DeviceId> deviceIdProvider;
   public Provider<DeviceIdSignalSource> deviceIdSignalSourceProvider;
   public Provider<IdentifierSignalSource> identifierSignalSourceProvider;
   /**
    * Set assembled from 31 providers in the constructor. createSignals builds a matching 31-source
    * set by hand: six named sources plus a 25-slot array in the same order. A source added here
    * must also be added there, or the two loaders will collect different signals.
    */
   public Provider<Set<SignalSource<? extends Signal<Bundle>>>> signalSourcesProvider;
   public Provider<SignalCollector<Bundle>> signalCollectorProvider;
   public Provider<RequestEnvironment> requestEnvironmentProvider;
   public Provider<ViewHost> viewHostProvider;
   public Provider<ViewHostMonitor> viewHostMonitorProvider;
   public Provider<AdSessionTracker> adSessionTrackerProvider;
   public Provider<AdSessionTrackerListener> adSessionTrackerListenerProvider;
   public Provider<ListenerEntry<ClickListener>> sessionTrackerClickListenerProvider;
   public Provider<Set<ListenerEntry<ClickListener>>> clickListenersProvider;
   public Provider<ClickDispatcher> clickDispatcherProvider;
   public Provider<AppStoreConfig> appStoreConfigProvider;
   public Provider<RenderingEnvironment> renderingEnvironmentProvider;
   public Provider<ExecutorModule> executorModuleProvider;
   public Provider<AppStoreModule.Options> appStoreOptionsProvider;
   public Provider<ForceTestModule> forceTestModuleProvider;
   public Provider<RecursiveNativeRenderer> recursiveNativeRendererProvider;
   public Provider<Map<String, AdRenderer<NativeAdResult>>> recursiveRenderersProvider;
   /**
    * A provider of this very component. It is registered during construction and handed to the
    * third-party adapter, RTB adapter source and first-party native renderer factories.
    */
   public Provider<AbstractRenderingComponent> componentProvider;
   public Provider<ThirdPartyAdapter> thirdPartyAdapterProvider;
   public Provider<AdapterRenderer<NativeAd, MediationAdapter, AdapterListener>> thirdPartyRendererProvider;
   public Provider<RtbSettings> rtbSettingsProvider;
   public Provider<RtbAdapterSource> rtbAdapterSourceProvider;
   public Provider<AdapterRenderer<NativeAd, RtbAdapter, AdapterListener>> rtbRendererProvider;
   public Provider<Map<String, AdRenderer<NativeAd>>> adapterRenderersProvider;
   public Provider<ScriptEngine> scriptEngineProvider;
   public Provider<ScriptEngineLoader> scriptEngineLoaderProvider;
   public Provider<SessionStore> sessionStoreProvider;
   public Provider<AdWebViewBuilder> adWebViewBuilderProvider;
   public Provider<AdWebViewLoader> adWebViewLoaderProvider;
   public Provider<NativeAssetLoader> nativeAssetLoaderProvider;
   public Provider<NativeImageLoader> nativeImageLoaderProvider;
   public Provider<NativeAdAssembler> nativeAdAssemblerProvider;
   public Provider<FirstPartyNativeRenderer> firstPartyNativeRendererProvider;
   public Provider<Map<String, LocalAdRenderer<NativeAd>>> firstPartyRenderersProvider;
   public Provider<RendererLookup<RenderedAd>> fallbackRendererLookupProvider;
   public Provider rendererLookupProvider;
   public Provider<ListenerEntry<ImpressionListener>> clientImpressionListenerProvider;
   public Provider<Set<ListenerEntry<ImpressionListener>>> impressionListenersProvider;
   public Provider<ImpressionDispatcher> impressionDispatcherProvider;
   public Provider<Set<ListenerEntry<OpenListener>>> trackingOpenListenersProvider;
   public Provider<Set<ListenerEntry<OpenListener>>> forceTestOpenListenersProvider;
   public Provider<ListenerEntry<CloseListener>> protoSignalsCloseListenerProvider;
   public Provider<Set<ListenerEntry<CloseListener>>> trackingCloseListenersProvider;
   public Provider<Set<ListenerEntry<CloseListener>>> forceTestCloseListenersProvider;
   public Provider<ListenerEntry<LeaveListener>> protoSignalsLeaveListenerProvider;
   public Provider<ListenerEntry<LeaveListener>> clientLeaveListenerProvider;
   public Provider<Set<ListenerEntry<LeaveListener>>> trackingLeaveListenersProvider;
   public Provider<Set<ListenerEntry<LeaveListener>>> forceTestLeaveListenersProvider;
   public Provider<ListenerEntry<RewardListener>> protoSignalsRewardListenerProvider;
   public Provider<ListenerEntry<RewardListener>> clientRewardListenerProvider;
   public Provider<Set<ListenerEntry<RewardListener>>> trackingRewardListenersProvider;
   public Provider<Set<ListenerEntry<RewardListener>>> forceTestRewardListenersProvider;
   public Provider<Set<ListenerEntry<ExposureListener>>> forceTestExposureListenersProvider;
   public Provider<Set<ListenerEntry<VideoListener>>> forceTestVideoListenersProvider;
   public Provider<ListenerEntry<LifecycleListener>> protoSignalsLifecycleListenerProvider;
   public Provider<ListenerEntry<LifecycleListener>> clientLifecycleListenerProvider;
   public Provider<ListenerEntry<LifecycleListener>> loggingLifecycleListenerProvider;
   public Provider<Set<ListenerEntry<LifecycleListener>>> trackingLifecycleListenersProvider;
   public Provider<Set<ListenerEntry<LifecycleListener>>> forceTestLifecycleListenersProvider;
   public Provider<Set<ListenerEntry<LifecycleListener>>> forceTestExtraLifecycleListenersProvider;
   public Provider<ListenerEntry<LifecycleListener>> sessionTrackerLifecycleListenerProvider;
   public Provider<Set<ListenerEntry<app.api.core.AppEventListener>>> trackingAppEventListenersProvider;
   public Provider<Set<ListenerEntry<app.api.core.AppEventListener>>> forceTestAppEventListenersProvider;
   public Provider<Set<ListenerEntry<app.api.core.AppEventListener>>> appEventListenersProvider;
   public Provider<AppEventDispatcher> appEventDispatcherProvider;
   public Provider<Set<ListenerEntry<app.api.formats.events.ContentListener>>> forceTestContentListenersProvider;
   public Provider<Set<ListenerEntry<app.api.events.EventListener>>> forceTestEventListenersProvider;
   public Provider<Set<ListenerEntry<ErrorListener>>> forceTestErrorListenersProvider;
   public Provider<ForceTestSettings> forceTestSettingsProvider;
   public Provider<Set<ListenerEntry<PublisherListener>>> forceTestPublisherListenersProvider;
   public Provider<Set<ListenerEntry<app.api.status.StatusListener>>> forceTestStatusListenersProvider;
   public Provider<Set<ListenerEntry<app.api.status.StatusListener>>> statusListenersProvider;
   public Provider<StatusDispatcher> statusDispatcherProvider;

   /**
    * Builds the graph top-down in dependency order. Each factory receives locals copied from
    * fields assigned earlier in this body. A field read before its assignment still holds its
    * default null, and the factory would keep that null. Moving a block above the providers it
    * reads therefore changes what gets wired. pubSignalsModule, rendererParamsModule and
    * forceTestModule are used only here and not kept as fields; forceTestModule survives only
    * inside the providers built from it.
    */
   public RenderingComponent(ParentComponent parent, ExecutorModule executorModule, ProtoSignalsModule protoSignalsModule, PubSignalsModule pubSignalsModule, RendererParamsModule rendererParamsModule, RequestParamsModule requestParamsModule, ForceTestModule forceTestModule, AppStoreModule appStore, NetworkModule networkModule, AuthModule authModule, RendererConfig rendererConfig, DeviceId deviceId, AsyncModule asyncModule) {
      this.parent = parent;
      this.protoSignalsModule = protoSignalsModule;
      this.requestParamsModule = requestParamsModule;
      this.appStore = appStore;
      this.networkModule = networkModule;
      this.authModule = authModule;
      this.executorModule = executorModule;
      this.rendererConfig = rendererConfig;
      this.deviceId = deviceId;
      // The name comes from appStore through an unwrapped factory. It feeds the network session
      // here and, later, the name signal source.
      this.nameProvider = new NameFactory(appStore);
      Provider<Environment> environments = this.parent.environmentProvider;
      Provider<String> names = this.nameProvider;
      // The network session depends on the parent's environment and the name above, and it is the
      // root of the session-derived values. Session config, context and runtime info are all read
      // from it, both in this graph and in getContext and getRuntimeInfo.
      this.networkSessionProvider = Scoping.scoped(new NetworkSessionFactory(networkModule, environments, names));
      Provider<NetworkSession> sessions = this.networkSessionProvider;
      // Session config is derived from the same wrapped session. Both the load tracker and session
      // info read it.
      this.sessionConfigProvider = new SessionConfigFactory(networkModule, sessions);
      this.adRequestInfoProvider = new AdRequestInfoFactory(appStore);
      Provider<CommonServices> commonServices = this.parent.commonServicesProvider;
      Provider<SessionConfig> sessionConfigs = this.sessionConfigProvider;
      Provider<AdRequestInfo> requestInfos = this.adRequestInfoProvider;
      // The load tracker combines common services, session config and request info. The load
      // monitor built from it next is the first load listener in createSignals and the source of
      // the monitor name used by two signal sources.
      this.loadTrackerProvider = Scoping.scoped(new LoadTrackerFactory(commonServices, sessionConfigs, requestInfos));
      Provider<CommonServices> commonServices2 = this.parent.commonServicesProvider;
      Provider<LoadTracker> loadTrackers = this.loadTrackerProvider;
      this.loadMonitorProvider = Scoping.scoped(new LoadMonitorFactory(commonServices2, loadTrackers));
      Provider<NetworkSession> sessions2 = this.networkSessionProvider;
      // This context is derived from the network session, not taken from the parent's application
      // context. Most signal sources and getContext use this session context. The ad client and
      // the name signal source use the parent's applicationContextProvider instead, so the two
      // contexts stay separate inputs.
      this.contextProvider = new SessionContextFactory(networkModule, sessions2);
      Provider<Context> contexts = this.contextProvider;
      // The package name is derived from the session context. It feeds the ad client and the
      // request environment.
      packageNameProvider = new PackageNameFactory(contexts);
      this.identifierProvider = Scoping.scoped(IdentifierFactory.INSTANCE);
      // The ad client is built from the parent's application context, the package name, SDK info,
      // TimeFactory and the identifier. It is shared by the client event listener, the timing
      // reporter, the web view builder and the native asset loader.
      this.adClientProvider = Scoping.scoped(AdClientFactory.create(this.parent.applicationContextProvider, packageNameProvider, this.parent.sdkInfoProvider, TimeFactory.INSTANCE, this.identifierProvider));
      // Wraps the constructor argument rendererConfig as a provider so factories can take it like
      // any other dependency. createSignals reads the field itself instead.
      this.rendererConfigProvider = InstanceProviders.of(rendererConfig);
      Provider<AdClient> adClients = this.adClientProvider;
      Provider<RendererConfig> rendererConfigs = this.rendererConfigProvider;
      // A single client event listener provider backs the client load, click, impression, leave,
      // reward and lifecycle adapters. Each adapter is paired with an executor provider.
      this.clientEventListenerProvider = Scoping.scoped(new ClientEventListenerFactory(adClients, rendererConfigs));
      Provider<ClientEventListener> clientListeners = this.clientEventListenerProvider;
      // The raw Provider cast lets the one executor holder instance be passed where a differently
      // parameterised Provider is declared. The same cast recurs for most executor arguments
      // below.
      clientLoadListenerProvider = Scoping.scoped(new ClientLoadListenerFactory(clientListeners, (Provider) ExecutorProviderHolder.INSTANCE));
      Provider<NetworkSession> sessions3 = this.networkSessionProvider;
      this.runtimeInfoProvider = new RuntimeInfoFactory(networkModule, sessions3);
      Provider<Context> contexts1 = this.contextProvider;
      Provider<AdRequestInfo> requestInfos1 = this.adRequestInfoProvider;
      // The load reporter reads the session context, request info, the parent's SDK info and
      // config, and the runtime info derived from the network session.
      this.loadReporterProvider = Scoping.scoped(LoadReporterFactory.create(contexts1, requestInfos1, this.parent.sdkInfoProvider, this.runtimeInfoProvider, this.parent.configProvider));
      Provider<LoadReporter> loadReporters = this.loadReporterProvider;
      // Turns the load reporter into a load listener entry using rendererParamsModule.
      // createSignals adds it to the load listener set.
      reporterLoadListenerProvider = Scoping.scoped(new ReporterLoadListenerFactory(rendererParamsModule, loadReporters));
      Provider<EventSink> eventSinks = this.parent.eventSinkProvider;
      // The event logger writes to the parent's event sink. The logging listener built next takes
      // both the logger and the same sink.
      this.eventLoggerProvider = Scoping.scoped(new EventLoggerFactory(eventSinks));
      Provider<EventLogger> eventLoggers = this.eventLoggerProvider;
      Provider<EventSink> eventSinks2 = this.parent.eventSinkProvider;
      this.loggingListenerProvider = Scoping.scoped(new LoggingListenerFactory(eventLoggers, eventSinks2));
      Provider<LoggingListener> loggingListeners = this.loggingListenerProvider;
      loggingLoadListenerProvider = Scoping.scoped(new LoggingLoadListenerFactory(loggingListeners, (Provider) ExecutorProviderHolder.INSTANCE));
      Provider<TrackingStore> trackingStores = this.parent.trackingStoreProvider;
      Provider<TrackingConfig> trackingConfigs = this.parent.trackingConfigProvider;
      // Built only from the parent's tracking store and config. This one provider feeds every
      // tracking listener set below: viewability, click, open, close, leave, reward, lifecycle and
      // app events. In createSignals it also contributes load listeners through
      // ComponentHelpers.listenersFor.
      trackingListenerProvider = Scoping.scoped(new TrackingListenerFactory(trackingStores, trackingConfigs));
      Provider<Context> contexts2 = this.contextProvider;
      Provider<ProcessMonitor> processMonitors = this.parent.processMonitorProvider;
      // The observer factory is stored unwrapped and raw. The listener entry built from it is
      // wrapped in Scoping.scoped, like the other load listeners.
      contextLoadObserverProvider = new ContextLoadObserverFactory(contexts2, processMonitors);
      Provider contextLoadObservers = contextLoadObserverProvider;
      contextLoadListenerProvider = Scoping.scoped(new ContextLoadListenerFactory(contextLoadObservers, (Provider) ExecutorProviderHolder.INSTANCE));
      Provider<Context> contexts3 = this.contextProvider;
      // The app context is built from appStore and the session context and is a separate provider
      // from contextProvider. Application info, package info, the app-context signal source, the
      // adapters, the web view builder and the native asset loader all read this one.
      appContextProvider = Scoping.scoped(new AppContextFactory(appStore, contexts3));
      // The content loader is left unwrapped and built from the parent's content store, cache,
      // policy and stats plus the default content settings. createSignals creates two separate
      // Lazy wrappers over it, one for the fetcher and one for the content load task.
      contentLoaderProvider = ContentLoaderFactory.create(this.parent.applicationContextProvider, this.parent.contentStoreProvider, ContentSettingsFactory.INSTANCE, this.parent.contentCacheProvider, this.parent.contentPolicyProvider, this.parent.contentStatsProvider);
      adSessionStateProvider = Scoping.scoped(AdSessionStateFactory.INSTANCE);
      signalsTimerProvider = Scoping.scoped(SignalsTimerFactory.INSTANCE);
      rendererTimerProvider = Scoping.scoped(RendererTimerFactory.INSTANCE);
      // The map builder's argument equals the number of puts that follow; here there are two, one
      // per TimerType key. The same pattern holds for every ProviderMaps.builder call below.
      ProviderMapBuilder timers = ProviderMaps.builder(2);
      timers.put(TimerType.SIGNALS, signalsTimerProvider);
      timers.put(TimerType.RENDERER, rendererTimerProvider);
      timersProvider = timers.build();
      Provider<AdClient> adClients2 = this.adClientProvider;
      Provider<Map<TimerType, SignalTimer>> timerMaps = timersProvider;
      // The timing reporter reads the ad client and the two-entry timer map. It is left unwrapped,
      // but its only consumer here, the timing viewability listener set, is wrapped in
      // Scoping.scoped.
      timingReporterProvider = new TimingReporterFactory(adClients2, timerMaps);
      Provider<TimingReporter> timingReporters = timingReporterProvider;
      timingViewabilityListenersProvider = Scoping.scoped(new TimingViewabilityListenersFactory((Provider) ExecutorProviderHolder.INSTANCE, timingReporters));
      // For ProviderSets.builder, the first argument equals the number of individual providers and
      // the second the number of collection providers added afterwards. Here that is one
      // individual, the default event handler, and no collections. Keep both counts in step when
      // editing any set below.
      ProviderSetBuilder eventHandlers = ProviderSets.builder(1, 0);
      EventHandlerFactory defaultEventHandlerFactory = EventHandlerFactoryHolder.INSTANCE;
      eventHandlers.individualProviders.add(defaultEventHandlerFactory);
      eventHandlersProvider = eventHandlers.build();
      Provider<EventLogger> eventLoggers2 = this.eventLoggerProvider;
      Provider eventHandlerSet = eventHandlersProvider;
      Provider<CommonServices> commonServices3 = this.parent.commonServicesProvider;
      // The event dispatcher combines the event logger, the one-element handler set and common
      // services. It is adapted into a viewability listener entry next.
      eventDispatcherProvider = Scoping.scoped(new EventDispatcherFactory(eventLoggers2, eventHandlerSet, commonServices3));
      Provider<EventDispatcher> eventDispatchers = eventDispatcherProvider;
      eventViewabilityListenerProvider = Scoping.scoped(new EventViewabilityListenerFactory(eventDispatchers, (Provider) ExecutorProviderHolder.INSTANCE));
      Provider<TrackingListener> trackingListeners = trackingListenerProvider;
      // The tracking viewability listeners come as a set produced from requestParamsModule and the
      // tracking listener, and this provider is not wrapped in Scoping.scoped.
      trackingViewabilityListenersProvider = new TrackingViewabilityListenersFactory(requestParamsModule, trackingListeners, (Provider) ExecutorProviderHolder.INSTANCE);
      Provider<AdSessionState> adSessionStates = adSessionStateProvider;
      // The ad session listener is unwrapped over the wrapped ad session state. Only the
      // viewability entry built from it is wrapped.
      adSessionListenerProvider = new AdSessionListenerFactory(adSessionStates);
      Provider<AdSessionListener> adSessionListeners = adSessionListenerProvider;
      adSessionViewabilityListenerProvider = Scoping.scoped(new AdSessionViewabilityListenerFactory(adSessionListeners, (Provider) ExecutorProviderHolder.INSTANCE));
      // Two individual entries (event dispatcher and ad session) and two collections (timing and
      // tracking), added in that interleaved order.
      ProviderSetBuilder viewabilityListeners = ProviderSets.builder(2, 2);
      Provider<Set<ListenerEntry<ViewabilityListener>>> timingListeners = timingViewabilityListenersProvider;
      viewabilityListeners.collectionProviders.add(timingListeners);
      Provider<ListenerEntry<ViewabilityListener>> eventListeners = eventViewabilityListenerProvider;
      viewabilityListeners.individualProviders.add(eventListeners);
      Provider<Set<ListenerEntry<ViewabilityListener>>> trackingViewabilityListeners = trackingViewabilityListenersProvider;
      viewabilityListeners.collectionProviders.add(trackingViewabilityListeners);
      Provider<ListenerEntry<ViewabilityListener>> adSessionViewabilityListeners = adSessionViewabilityListenerProvider;
      viewabilityListeners.individualProviders.add(adSessionViewabilityListeners);
      viewabilityListenersProvider = viewabilityListeners.build();
      Provider<Set<ListenerEntry<ViewabilityListener>>> viewabilityListenerSets = viewabilityListenersProvider;
      // Wraps the combined viewability set for the dispatcher factory. The field holding it is
      // raw, so the generic type is dropped at this point.
      viewabilityListenerSetProvider = new ViewabilityListenerSetFactory(viewabilityListenerSets);
      Provider<ScheduledExecutorService> scheduledExecutors = this.parent.scheduledExecutorProvider;
      Provider viewabilityListenerSet = viewabilityListenerSetProvider;
      // The viewability dispatcher takes the executor holder without a cast, the parent's
      // scheduled executor and the listener set. The pending viewability string, the request
      // environment, both adapter renderers and createSignals all read it.
      viewabilityDispatcherProvider = Scoping.scoped(new ViewabilityDispatcherFactory(ExecutorProviderHolder.INSTANCE, scheduledExecutors, viewabilityListenerSet));
      Provider<RuntimeInfo> runtimeInfos = this.runtimeInfoProvider;
      // Built from runtime info. In createSignals this same value is registered as the
      // "contentUrlOptedOutSetting" action handler.
      contentUrlOptOutProvider = Scoping.scoped(new ContentUrlOptOutSettingFactory(runtimeInfos));
      Provider<RequestConfiguration> requestConfigurations = this.parent.requestConfigurationProvider;
      Provider<CacheConfig> cacheConfigs = this.parent.cacheConfigProvider;
      Provider<FeatureConfig> featureConfigs = this.parent.featureConfigProvider;
      // Renderer settings come from the parent's request, cache and feature configs. The forced
      // variant built next also takes forceTestModule and common services; the renderer selector
      // and the rendering environment read that forced variant.
      rendererSettingsProvider = new RendererSettingsFactory(requestConfigurations, cacheConfigs, featureConfigs);
      Provider<CommonServices> commonServices4 = this.parent.commonServicesProvider;
      Provider<RendererSettings> rendererSettings = rendererSettingsProvider;
      forcedRendererSettingsProvider = Scoping.scoped(new ForcedRendererSettingsFactory(forceTestModule, commonServices4, rendererSettings));
      Provider<Context> contexts4 = this.contextProvider;
      Provider<SessionConfig> sessionConfigs2 = this.sessionConfigProvider;
      // Session info combines the session context with session config. It feeds the pub-signals
      // click listener and the load-monitor signal source.
      sessionInfoProvider = Scoping.scoped(new SessionInfoFactory(contexts4, sessionConfigs2));
      Provider<SessionInfo> sessionInfos = sessionInfoProvider;
      pubSignalsClickListenerProvider = new PubSignalsClickListenerFactory(pubSignalsModule, sessionInfos);
      Provider<ClientEventListener> clientListeners2 = this.clientEventListenerProvider;
      clientClickListenerProvider = Scoping.scoped(new ClientClickListenerFactory(clientListeners2, (Provider) ExecutorProviderHolder.INSTANCE));
      Provider<LoggingListener> loggingListeners2 = this.loggingListenerProvider;
      loggingClickListenerProvider = Scoping.scoped(new LoggingClickListenerFactory(loggingListeners2, (Provider) ExecutorProviderHolder.INSTANCE));
      Provider<TrackingListener> trackingListeners2 = trackingListenerProvider;
      trackingClickListenersProvider = new TrackingClickListenersFactory(requestParamsModule, trackingListeners2, (Provider) ExecutorProviderHolder.INSTANCE);
      // The force-test click listener set is built from forceTestModule alone. It enters the click
      // set as one of the two collections.
      forceTestClickListenersProvider = new ForceTestClickListenersFactory(forceTestModule);
      Provider<Context> appContexts = appContextProvider;
      // Application info comes from the app context and is not wrapped. getApplicationInfo
      // resolves it the same way through ApplicationInfoFactory.provide, without going through
      // this field.
      this.applicationInfoProvider = new ApplicationInfoFactory(appContexts);
      Provider<Context> appContexts2 = appContextProvider;
      Provider<ApplicationInfo> applicationInfos = this.applicationInfoProvider;
      // Package info is wrapped and built from the app context and the application info above. It
      // feeds the package, app-info and app-state related sources and the request environment.
      this.packageInfoProvider = Scoping.scoped(new PackageInfoFactory(appContexts2, applicationInfos));
      Provider<ViewabilityDispatcher> viewabilityDispatchers = viewabilityDispatcherProvider;
      Provider<Context> appContexts3 = appContextProvider;
      // The pending viewability string combines the viewability dispatcher with the app context.
      // The request environment takes this provider, and createSignals passes a Lazy over it.
      viewabilityPendingStringProvider = Scoping.scoped(new ViewabilityPendingStringFactory(viewabilityDispatchers, appContexts3));
      Provider<AdRequestInfo> requestInfos2 = this.adRequestInfoProvider;
      Provider<PackageInfo> packageInfos = this.packageInfoProvider;
      Provider<RuntimeInfo> runtimeInfos2 = this.runtimeInfoProvider;
      // The package signal source runs on the executor holder over request info, package info and
      // runtime info. It is the first member of the signal-source set.
      this.packageSignalSourceProvider = new PackageSignalSourceFactory(ExecutorProviderHolder.INSTANCE, requestInfos2, packageInfos, runtimeInfos2);
      Provider<LoadMonitor> loadMonitors = this.loadMonitorProvider;
      // The monitor name is derived from appStore and the load monitor. The load-monitor and
      // monitor-name signal sources and the rendering environment all read it.
      this.monitorNameProvider = new LoadMonitorNameFactory(appStore, loadMonitors);
      // Five inputs: monitor name, the parent's version name, load monitor, session info and
      // request info. createSignals constructs a LoadMonitorSignalSource with the same five.
      loadMonitorSignalSourceProvider = LoadMonitorSignalSourceFactory.create(this.monitorNameProvider, this.parent.versionNameProvider, this.loadMonitorProvider, sessionInfoProvider, this.adRequestInfoProvider);
      Provider<CachedSignalSource<CachedSignal>> cachedSignalSources = this.parent.cachedSignalSourceProvider;
      Provider<AdRequestInfo> requestInfos3 = this.adRequestInfoProvider;
      Provider<Context> contexts5 = this.contextProvider;
      Provider<AdStorage> adStorages = this.parent.adStorageProvider;
      // Combines the parent's cached signal source and ad storage with request info and the
      // session context.
      requestInfoSignalSourceProvider = new RequestInfoSignalSourceFactory(cachedSignalSources, requestInfos3, contexts5, adStorages);
      Provider<AdRequestInfo> requestInfos4 = this.adRequestInfoProvider;
      adRequestSignalSourceProvider = new AdRequestSignalSourceFactory(requestInfos4);
      this.executorFlagsProvider = ExecutorFlagsFactory.create(executorModule);
      Provider<ExecutorFlags> executorFlags = this.executorFlagsProvider;
      this.flagNamesProvider = new FlagNamesFactory(executorFlags);
      // The flag-name union holds one collection, the names from executor flags, and one
      // individual, the default flag name. getFlagNames rebuilds the same union in the same order
      // for createSignals, so the two must change together.
      ProviderSetBuilder flagNames = ProviderSets.builder(1, 1);
      Provider<Set<String>> flagNameSets = this.flagNamesProvider;
      flagNames.collectionProviders.add(flagNameSets);
      DefaultFlagNameFactory defaultFlagNameFactory = DefaultFlagNameFactoryHolder.INSTANCE;
      flagNames.individualProviders.add(defaultFlagNameFactory);
      this.allFlagNamesProvider = flagNames.build();
      Provider<ListeningExecutor> backgroundExecutors = this.parent.backgroundExecutorProvider;
      Provider<Context> contexts6 = this.contextProvider;
      Provider<Set<String>> allFlagNames = this.allFlagNamesProvider;
      // Reads the session context and the full flag-name union on the parent's background
      // executor. The monitor-name source built next shares that executor provider.
      flagSignalSourceProvider = new FlagSignalSourceFactory(backgroundExecutors, contexts6, allFlagNames);
      Provider<String> monitorNames = this.monitorNameProvider;
      Provider<ListeningExecutor> backgroundExecutors2 = this.parent.backgroundExecutorProvider;
      Provider<AppSettings> appSettings = this.parent.appSettingsProvider;
      monitorNameSignalSourceProvider = new MonitorNameSignalSourceFactory(monitorNames, backgroundExecutors2, appSettings);
      Provider<Context> appContexts4 = appContextProvider;
      appContextSignalSourceProvider = new AppContextSignalSourceFactory(appContexts4, ExecutorProviderHolder.INSTANCE);
      Provider<Set<String>> allFlagNames2 = this.allFlagNamesProvider;
      flagSetSignalSourceProvider = new FlagSetSignalSourceFactory(allFlagNames2);
      // Extras are derived from appStore here. createSignals reads appStore.extras directly when
      // it builds its extras source.
      this.extrasProvider = new ExtrasFactory(appStore);
      Provider<Bundle> extras = this.extrasProvider;
      extrasSignalSourceProvider = new ExtrasSignalSourceFactory(ExecutorProviderHolder.INSTANCE, extras);
      Provider<Context> contexts7 = this.contextProvider;
      sessionContextSignalSourceProvider = new SessionContextSignalSourceFactory(contexts7, ExecutorProviderHolder.INSTANCE);
      Provider<ApplicationInfo> applicationInfos2 = this.applicationInfoProvider;
      Provider<PackageInfo> packageInfos2 = this.packageInfoProvider;
      appInfoSignalSourceProvider = new AppInfoSignalSourceFactory(applicationInfos2, packageInfos2);
      Provider<Context> applicationContexts = this.parent.applicationContextProvider;
      Provider<String> names2 = this.nameProvider;
      // Pairs the parent's application context with the name. createSignals builds its own name
      // source from the SDK module's context and appStore.name.
      nameSignalSourceProvider = new NameSignalSourceFactory(applicationContexts, names2);
      Provider<RendererConfig> rendererConfigs2 = this.rendererConfigProvider;
      rendererConfigSignalSourceProvider = new RendererConfigSignalSourceFactory(rendererConfigs2);
      Provider<AdRequestInfo> requestInfos5 = this.adRequestInfoProvider;
      asyncRequestInfoSignalSourceProvider = new AsyncRequestInfoSignalSourceFactory(ExecutorProviderHolder.INSTANCE, requestInfos5);
      Provider<Context> contexts8 = this.contextProvider;
      asyncContextSignalSourceProvider = new AsyncContextSignalSourceFactory(ExecutorProviderHolder.INSTANCE, contexts8);
      Provider<RemoteConfig> remoteConfigs = this.parent.remoteConfigProvider;
      Provider<Context> contexts9 = this.contextProvider;
      // The context pending string is wrapped and built from the parent's remote config, the
      // session context and the executor holder. The pending-string signal source consumes it.
      contextPendingStringProvider = Scoping.scoped(new ContextPendingStringFactory(remoteConfigs, contexts9, ExecutorProviderHolder.INSTANCE));
      Provider<PendingValue<String>> contextPendingStrings = contextPendingStringProvider;
      pendingStringSignalSourceProvider = new PendingStringSignalSourceFactory(contextPendingStrings, (Provider) ExecutorProviderHolder.INSTANCE);
      Provider<Context> contexts10 = this.contextProvider;
      Provider<SdkInfo> sdkInfos = this.parent.sdkInfoProvider;
      sdkInfoSignalSourceProvider = new SdkInfoSignalSourceFactory(ExecutorProviderHolder.INSTANCE, contexts10, sdkInfos);
      Provider<Context> contexts11 = this.contextProvider;
      contextDetailsSignalSourceProvider = new ContextDetailsSignalSourceFactory(ExecutorProviderHolder.INSTANCE, contexts11);
      executorSignalSourceProvider = new ExecutorSignalSourceFactory(ExecutorProviderHolder.INSTANCE);
      Provider<ProcessMonitor> processMonitors2 = this.parent.processMonitorProvider;
      Provider<Context> contexts12 = this.contextProvider;
      processSignalSourceProvider = new ProcessSignalSourceFactory(processMonitors2, ExecutorProviderHolder.INSTANCE, contexts12);
      plainSignalSourceProvider = new PlainSignalSourceFactory(ExecutorProviderHolder.INSTANCE);
      Provider<BrowserRenderSettings> browserRenderSettings = this.parent.browserRenderSettingsProvider;
      browserRenderSignalSourceProvider = new BrowserRenderSignalSourceFactory(ExecutorProviderHolder.INSTANCE, browserRenderSettings);
      Provider<AdStorage> adStorages2 = this.parent.adStorageProvider;
      adStorageSignalSourceProvider = new AdStorageSignalSourceFactory((Provider) ExecutorProviderHolder.INSTANCE, adStorages2);
      // The app-state source takes the parent's app state, the scheduled executor, runtime info,
      // application info and request info.
      appStateSignalSourceProvider = AppStateSignalSourceFactory.create(this.parent.appStateProvider, this.parent.scheduledExecutorProvider, this.runtimeInfoProvider, this.applicationInfoProvider, this.adRequestInfoProvider);
      Provider<AppSettings> appSettings2 = this.parent.appSettingsProvider;
      // The settings cache is built over the parent's app settings and wrapped. Two readers share
      // it: the cached-settings signal source and the RTB settings.
      settingsCacheProvider = Scoping.scoped(new SettingsCacheFactory(appSettings2));
      // Seven inputs, in the order the CachedSettingsSignalSource constructor in createSignals
      // also receives them: executor, scheduled executor, default flag name, task scheduler, app
      // context, request info and settings cache.
      cachedSettingsSignalSourceProvider = CachedSettingsSignalSourceFactory.create(ExecutorProviderHolder.INSTANCE, this.parent.scheduledExecutorProvider, DefaultFlagNameFactoryHolder.INSTANCE, this.parent.taskSchedulerProvider, appContextProvider, this.adRequestInfoProvider, settingsCacheProvider);
      Provider<Context> contexts13 = this.contextProvider;
      Provider<ScheduledExecutorService> scheduledExecutors2 = this.parent.scheduledExecutorProvider;
      scheduledContextSignalSourceProvider = new ScheduledContextSignalSourceFactory(contexts13, scheduledExecutors2, (Provider) ExecutorProviderHolder.INSTANCE);
      Provider<Context> contexts14 = this.contextProvider;
      asyncSessionContextSignalSourceProvider = new AsyncSessionContextSignalSourceFactory(ExecutorProviderHolder.INSTANCE, contexts14);
      // Wraps the deviceId constructor argument for the device-id signal source, mirroring the
      // rendererConfig wrapper.
      deviceIdProvider = InstanceProviders.of(deviceId);
      Provider<DeviceId> deviceIds = deviceIdProvider;
      deviceIdSignalSourceProvider = new DeviceIdSignalSourceFactory(deviceIds);
      Provider<String> identifiers = this.identifierProvider;
      identifierSignalSourceProvider = new IdentifierSignalSourceFactory(identifiers);
      // The 31 individual providers are added in a fixed order, starting with the package source.
      // Two members come from the parent through its static helpers: the cached and the shared
      // sources. createSignals lists the same sources in the same order.
      ProviderSetBuilder signalSources = ProviderSets.builder(31, 0);
      Provider<PackageSignalSource> packageSignalSources = this.packageSignalSourceProvider;
      signalSources.individualProviders.add(packageSignalSources);
      signalSources.addProvider(loadMonitorSignalSourceProvider);
      signalSources.addProvider(requestInfoSignalSourceProvider);
      signalSources.addProvider(adRequestSignalSourceProvider);
      signalSources.addProvider(flagSignalSourceProvider);
      signalSources.addProvider(monitorNameSignalSourceProvider);
      signalSources.addProvider(appContextSignalSourceProvider);
      signalSources.addProvider(flagSetSignalSourceProvider);
      signalSources.addProvider(extrasSignalSourceProvider);
      signalSources.addProvider(sessionContextSignalSourceProvider);
      signalSources.addProvider(appInfoSignalSourceProvider);
      signalSources.addProvider(nameSignalSourceProvider);
      signalSources.addProvider(rendererConfigSignalSourceProvider);
      signalSources.addProvider(asyncRequestInfoSignalSourceProvider);
      signalSources.addProvider(asyncContextSignalSourceProvider);
      signalSources.addProvider(pendingStringSignalSourceProvider);
      signalSources.addProvider(sdkInfoSignalSourceProvider);
      signalSources.addProvider(ParentComponent.scopedCachedSignalSourceProvider(this.parent));
      signalSources.addProvider(contextDetailsSignalSourceProvider);
      signalSources.addProvider(ParentComponent.scopedSharedSignalSourceProvider(this.parent));
      signalSources.addProvider(executorSignalSourceProvider);
      signalSources.addProvider(processSignalSourceProvider);
      signalSources.addProvider(plainSignalSourceProvider);
      signalSources.addProvider(browserRenderSignalSourceProvider);
      signalSources.addProvider(adStorageSignalSourceProvider);
      signalSources.addProvider(appStateSignalSourceProvider);
      signalSources.addProvider(cachedSettingsSignalSourceProvider);
      signalSources.addProvider(scheduledContextSignalSourceProvider);
      signalSources.addProvider(asyncSessionContextSignalSourceProvider);
      signalSources.addProvider(deviceIdSignalSourceProvider);
      signalSources.addProvider(identifierSignalSourceProvider);
      signalSourcesProvider = signalSources.build();
      // The double cast widens ExecutorProvider.instance() to the Provider<Executor> parameter the
      // collector factory declares. From here on, executors come from ExecutorProvider.instance()
      // rather than ExecutorProviderHolder.
      signalCollectorProvider = SignalCollectorFactory.create((Provider<Executor>) (Provider) ExecutorProvider.instance(), signalSourcesProvider);
      // Ten inputs, ending with the signal collector. createSignals calls the RequestEnvironment
      // constructor with the same ten in the same order, passing a Lazy where this factory gets
      // the pending-string provider.
      requestEnvironmentProvider = RequestEnvironmentFactory.create(viewabilityDispatcherProvider, ParentComponent.sdkInfoSourceProvider(this.parent), this.applicationInfoProvider, packageNameProvider, StringListFactory.instance(), this.packageInfoProvider, viewabilityPendingStringProvider, this.runtimeInfoProvider, this.identifierProvider, signalCollectorProvider);
      // The view host is built from the session context, and the host monitor adds the parent's
      // view-host config. The ad session tracker then combines the context, request environment,
      // ad session state and the host monitor.
      viewHostProvider = ViewHostFactory.create(this.contextProvider);
      viewHostMonitorProvider = ViewHostMonitorFactory.create(viewHostProvider, ParentComponent.viewHostConfigProvider(this.parent));
      adSessionTrackerProvider = AdSessionTrackerFactory.create(this.contextProvider, requestEnvironmentProvider, adSessionStateProvider, viewHostMonitorProvider);
      // The tracker listener is wrapped so that the click entry below and the lifecycle entry
      // built later share the same provider.
      adSessionTrackerListenerProvider = Scoping.scoped(AdSessionTrackerListenerFactory.create(adSessionTrackerProvider));
      sessionTrackerClickListenerProvider = Scoping.scoped(SessionTrackerClickListenerFactory.create(adSessionTrackerListenerProvider, (Provider) ExecutorProvider.instance()));
      // Four individual entries (pub-signals, client, logging, session tracker) and two
      // collections (tracking, force-test). The session tracker entry is added last even though it
      // is an individual.
      ProviderSetBuilder clickListeners = ProviderSets.builder(4, 2);
      clickListeners.addProvider(pubSignalsClickListenerProvider);
      clickListeners.addProvider(clientClickListenerProvider);
      clickListeners.addProvider(loggingClickListenerProvider);
      clickListeners.addCollectionProvider(trackingClickListenersProvider);
      clickListeners.addCollectionProvider(forceTestClickListenersProvider);
      clickListeners.addProvider(sessionTrackerClickListenerProvider);
      clickListenersProvider = clickListeners.build();
      // The click dispatcher receives forceTestModule alongside the click set. createSignals
      // passes it into the renderer selector.
      clickDispatcherProvider = Scoping.scoped(ClickDispatcherFactory.create(forceTestModule, clickListenersProvider));
      appStoreConfigProvider = AppStoreConfigFactory.create(appStore);
      // The rendering environment combines the forced renderer settings, monitor name, app
      // context, app store config and several parent configs. The renderer selector in
      // createSignals reads it.
      renderingEnvironmentProvider = Scoping.scoped(RenderingEnvironmentFactory.create((Provider) ExecutorProvider.instance(), ParentComponent.renderingEnvironmentConfigProvider(this.parent), forcedRendererSettingsProvider, ParentComponent.sdkInfoSourceProvider(this.parent), this.monitorNameProvider, ParentComponent.renderingEnvironmentOptionsProvider(this.parent), appContextProvider, appStoreConfigProvider, ParentComponent.scriptConfigProvider(this.parent),
            ParentComponent.webConfigProvider(this.parent)));
      // The executor, app-store-options and force-test modules are wrapped as providers because
      // the recursive renderer and fallback lookup factories take providers, not modules.
      this.executorModuleProvider = ExecutorModuleFactory.create(executorModule);
      this.appStoreOptionsProvider = AppStoreOptionsFactory.create(appStore);
      this.forceTestModuleProvider = ForceTestModuleFactory.create(forceTestModule);
      Provider rendererConfigSources = ParentComponent.rendererConfigSourceProvider(this.parent);
      Provider<ExecutorModule> executorModules = this.executorModuleProvider;
      Provider<AppStoreModule.Options> appStoreOptions = this.appStoreOptionsProvider;
      Provider<ForceTestModule> forceTestModules = this.forceTestModuleProvider;
      recursiveNativeRendererProvider = new RecursiveNativeRendererFactory(rendererConfigSources, executorModules, appStoreOptions, forceTestModules);
      ProviderMapBuilder recursiveRenderers = ProviderMaps.builder(1);
      // The key "RecursiveRendererNative" names the recursive renderer inside its one-entry map.
      // It is one of three maps the renderer lookup takes.
      recursiveRenderers.put("RecursiveRendererNative", recursiveNativeRendererProvider);
      this.recursiveRenderersProvider = recursiveRenderers.build();
      // Registers this component while the constructor is still running. Factories that receive
      // componentProvider hold a reference to a component whose later fields are still being
      // assigned at that moment.
      this.componentProvider = InstanceProviders.ofInstance(this);
      Provider<Context> appContexts5 = appContextProvider;
      Provider<AbstractRenderingComponent> components = this.componentProvider;
      Provider adapterConfigs = ParentComponent.adapterConfigProvider(this.parent);
      thirdPartyAdapterProvider = new ThirdPartyAdapterFactory(appContexts5, components, adapterConfigs);
      // The third-party and RTB renderers come from the same AdapterRendererFactory with the same
      // viewability dispatcher and adapter renderer config. The third-party one uses the parent's
      // third-party config and the ThirdPartyAdapter source.
      thirdPartyRendererProvider = AdapterRendererFactory.create(viewabilityDispatcherProvider, ParentComponent.adapterRendererConfigProvider(this.parent), ParentComponent.thirdPartyConfigProvider(this.parent), thirdPartyAdapterProvider);
      rtbSettingsProvider = RtbSettingsFactory.create(settingsCacheProvider);
      Provider<Context> appContexts6 = appContextProvider;
      Provider<AbstractRenderingComponent> components2 = this.componentProvider;
      rtbAdapterSourceProvider = new RtbAdapterSourceFactory(appContexts6, components2);
      // The RTB variant swaps in RtbSettings, derived from the shared settings cache, and an
      // adapter source built from the app context and this component.
      rtbRendererProvider = AdapterRendererFactory.create(viewabilityDispatcherProvider, ParentComponent.adapterRendererConfigProvider(this.parent), rtbSettingsProvider, rtbAdapterSourceProvider);
      // Two entries keyed "ThirdPartyRenderer" and "RtbRendererNative". The renderer lookup
      // receives this map as its adapter renderers.
      ProviderMapBuilder adapterRenderers = ProviderMaps.builder(2);
      adapterRenderers.put("ThirdPartyRenderer", thirdPartyRendererProvider);
      adapterRenderers.put("RtbRendererNative", rtbRendererProvider);
      this.adapterRenderersProvider = adapterRenderers.build();
      Provider scriptSources = ParentComponent.scriptSourceProvider(this.parent);
      // The script engine and its loader use SingleScoping rather than Scoping. The loader reads
      // the engine, the parent's script config and an executor.
      this.scriptEngineProvider = SingleScoping.scoped(new ScriptEngineFactory(scriptSources));
      Provider<ScriptEngine> scriptEngines = this.scriptEngineProvider;
      Provider scriptConfigs = ParentComponent.scriptConfigProvider(this.parent);
      this.scriptEngineLoaderProvider = SingleScoping.scoped(new ScriptEngineLoaderFactory(scriptEngines, scriptConfigs, (Provider) ExecutorProvider.instance()));
      sessionStoreProvider = SessionStoreFactory.create(ParentComponent.sessionConfigSourceProvider(this.parent));
      // The web view builder takes default option and setting factories, the app context, request
      // info, the parent's web config, SDK info source and web settings, the ad client and the
      // session store.
      this.adWebViewBuilderProvider = Scoping.scoped(AdWebViewBuilderFactory.create(DefaultOptionFactory.instance(), appContextProvider, this.adRequestInfoProvider, ParentComponent.webConfigProvider(this.parent), ParentComponent.sdkInfoSourceProvider(this.parent), ParentComponent.webSettingsProvider(this.parent), this.adClientProvider, sessionStoreProvider, DefaultSettingFactory.instance()));
      Provider<AdRequestInfo> requestInfos6 = this.adRequestInfoProvider;
      Provider adapterConfigs2 = ParentComponent.adapterConfigProvider(this.parent);
      Provider<AdWebViewBuilder> adWebViewBuilders = this.adWebViewBuilderProvider;
      // The web view loader adds request info and the parent's adapter config on top of the
      // wrapped builder.
      this.adWebViewLoaderProvider = Scoping.scoped(new AdWebViewLoaderFactory(requestInfos6, adapterConfigs2, adWebViewBuilders));
      Provider<Context> appContexts7 = appContextProvider;
      Provider<ScriptEngineLoader> scriptEngineLoaders = this.scriptEngineLoaderProvider;
      Provider webConfigs = ParentComponent.webConfigProvider(this.parent);
      Provider sdkInfoSources = ParentComponent.sdkInfoSourceProvider(this.parent);
      Provider webSettings = ParentComponent.webSettingsProvider(this.parent);
      Provider<AdClient> adClients3 = this.adClientProvider;
      Provider<AdRequestInfo> requestInfos7 = this.adRequestInfoProvider;
      Provider<AdWebViewLoader> adWebViewLoaders = this.adWebViewLoaderProvider;
      Provider assetConfigs = ParentComponent.assetConfigProvider(this.parent);
      // The native asset loader takes ten inputs, including the script engine loader and web view
      // loader. It is left unwrapped, and both the image loader and the ad assembler read it.
      this.nativeAssetLoaderProvider = new NativeAssetLoaderFactory(appContexts7, scriptEngineLoaders, webConfigs, sdkInfoSources, webSettings, adClients3, (Provider) ExecutorProvider.instance(), requestInfos7, adWebViewLoaders, assetConfigs);
      Provider<NativeAssetLoader> nativeAssetLoaders = this.nativeAssetLoaderProvider;
      this.nativeImageLoaderProvider = new NativeImageLoaderFactory((Provider) ExecutorProvider.instance(), nativeAssetLoaders);
      Provider<NativeAssetLoader> nativeAssetLoaders2 = this.nativeAssetLoaderProvider;
      Provider<NativeImageLoader> nativeImageLoaders = this.nativeImageLoaderProvider;
      // The assembler combines the asset loader with the image loader, which itself wraps the
      // asset loader. The first-party renderer built next reads the assembler.
      this.nativeAdAssemblerProvider = new NativeAdAssemblerFactory(ExecutorProvider.instance(), nativeAssetLoaders2, nativeImageLoaders);
      Provider<AbstractRenderingComponent> components3 = this.componentProvider;
      Provider<NativeAdAssembler> nativeAdAssemblers = this.nativeAdAssemblerProvider;
      Provider nativeRendererConfigs = ParentComponent.nativeRendererConfigProvider(this.parent);
      firstPartyNativeRendererProvider = new FirstPartyNativeRendererFactory(components3, ExecutorProvider.instance(), nativeAdAssemblers, nativeRendererConfigs);
      ProviderMapBuilder firstPartyRenderers = ProviderMaps.builder(1);
      // The key "FirstPartyRenderer" names the first-party native renderer inside its one-entry
      // map, which the renderer lookup takes as its third map.
      firstPartyRenderers.put("FirstPartyRenderer", firstPartyNativeRendererProvider);
      this.firstPartyRenderersProvider = firstPartyRenderers.build();
      Provider rendererConfigSources2 = ParentComponent.rendererConfigSourceProvider(this.parent);
      Provider<AppStoreModule.Options> appStoreOptions2 = this.appStoreOptionsProvider;
      Provider<ForceTestModule> forceTestModules2 = this.forceTestModuleProvider;
      Provider<ExecutorModule> executorModules2 = this.executorModuleProvider;
      Provider sessionConfigSources = ParentComponent.sessionConfigSourceProvider(this.parent);
      // The fallback lookup reads the parent's renderer config source and session config source
      // plus the three wrapped modules. It is the fourth input of the renderer lookup.
      this.fallbackRendererLookupProvider = Scoping.scoped(new FallbackRendererLookupFactory(rendererConfigSources2, appStoreOptions2, forceTestModules2, executorModules2, sessionConfigSources));
      Provider<Map<String, AdRenderer<NativeAdResult>>> recursiveRendererMaps = this.recursiveRenderersProvider;
      Provider<Map<String, AdRenderer<NativeAd>>> adapterRendererMaps = this.adapterRenderersProvider;
      Provider<Map<String, LocalAdRenderer<NativeAd>>> firstPartyRendererMaps = this.firstPartyRenderersProvider;
      Provider<RendererLookup<RenderedAd>> fallbackLookups = this.fallbackRendererLookupProvider;
      Provider<ExecutorFlags> executorFlags2 = this.executorFlagsProvider;
      // Combines the three name-keyed renderer maps, the fallback lookup and executor flags. The
      // field is raw, so createSignals casts what get() returns to RendererLookup.
      rendererLookupProvider = Scoping.scoped(new RendererLookupFactory(recursiveRendererMaps, adapterRendererMaps, firstPartyRendererMaps, fallbackLookups, executorFlags2));
      clientImpressionListenerProvider = Scoping.scoped(ClientImpressionListenerFactory.create(this.clientEventListenerProvider, (Provider) ExecutorProvider.instance()));
      // One individual entry, the client impression listener, and no collections. The dispatcher
      // built over this set is passed to createAdLoader.
      ProviderSetBuilder impressionListeners = ProviderSets.builder(1, 0);
      impressionListeners.addProvider(clientImpressionListenerProvider);
      impressionListenersProvider = impressionListeners.build();
      impressionDispatcherProvider = Scoping.scoped(ImpressionDispatcherFactory.create(impressionListenersProvider));
      // From here, per-event listener providers for open, close, leave, reward, exposure, video
      // and lifecycle are built but not combined into sets in this constructor. Within this class
      // they are read through the static accessors below.
      trackingOpenListenersProvider = TrackingOpenListenersFactory.create(requestParamsModule, trackingListenerProvider, (Provider) ExecutorProvider.instance());
      forceTestOpenListenersProvider = ForceTestOpenListenersFactory.create(forceTestModule);
      protoSignalsCloseListenerProvider = ProtoSignalsCloseListenerFactory.create(protoSignalsModule, this.loadMonitorProvider);
      trackingCloseListenersProvider = TrackingCloseListenersFactory.create(requestParamsModule, trackingListenerProvider, (Provider) ExecutorProvider.instance());
      forceTestCloseListenersProvider = ForceTestCloseListenersFactory.create(forceTestModule);
      protoSignalsLeaveListenerProvider = ProtoSignalsLeaveListenerFactory.create(protoSignalsModule, this.loadMonitorProvider);
      clientLeaveListenerProvider = Scoping.scoped(ClientLeaveListenerFactory.create(this.clientEventListenerProvider, (Provider) ExecutorProvider.instance()));
      trackingLeaveListenersProvider = TrackingLeaveListenersFactory.create(requestParamsModule, trackingListenerProvider, (Provider) ExecutorProvider.instance());
      forceTestLeaveListenersProvider = ForceTestLeaveListenersFactory.create(forceTestModule);
      protoSignalsRewardListenerProvider = ProtoSignalsRewardListenerFactory.create(protoSignalsModule, this.loadMonitorProvider);
      clientRewardListenerProvider = Scoping.scoped(ClientRewardListenerFactory.create(this.clientEventListenerProvider, (Provider) ExecutorProvider.instance()));
      trackingRewardListenersProvider = TrackingRewardListenersFactory.create(requestParamsModule, trackingListenerProvider, (Provider) ExecutorProvider.instance());
      forceTestRewardListenersProvider = ForceTestRewardListenersFactory.create(forceTestModule);
      forceTestExposureListenersProvider = ForceTestExposureListenersFactory.create(forceTestModule);
      forceTestVideoListenersProvider = ForceTestVideoListenersFactory.create(forceTestModule);
      protoSignalsLifecycleListenerProvider = Scoping.scoped(ProtoSignalsLifecycleListenerFactory.create(protoSignalsModule, this.loadMonitorProvider));
      clientLifecycleListenerProvider = Scoping.scoped(ClientLifecycleListenerFactory.create(this.clientEventListenerProvider, (Provider) ExecutorProvider.instance()));
      loggingLifecycleListenerProvider = Scoping.scoped(LoggingLifecycleListenerFactory.create(this.loggingListenerProvider, (Provider) ExecutorProvider.instance()));
      trackingLifecycleListenersProvider = TrackingLifecycleListenersFactory.create(requestParamsModule, trackingListenerProvider, (Provider) ExecutorProvider.instance());
      forceTestLifecycleListenersProvider = ForceTestLifecycleListenersFactory.create(forceTestModule);
      forceTestExtraLifecycleListenersProvider = ForceTestExtraLifecycleListenersFactory.create(forceTestModule);
      sessionTrackerLifecycleListenerProvider = Scoping.scoped(SessionTrackerLifecycleListenerFactory.create(adSessionTrackerListenerProvider, (Provider) ExecutorProvider.instance()));
      trackingAppEventListenersProvider = TrackingAppEventListenersFactory.create(requestParamsModule, trackingListenerProvider, (Provider) ExecutorProvider.instance());
      forceTestAppEventListenersProvider = ForceTestAppEventListenersFactory.create(forceTestModule);
      // No individual entries and two collections, tracking and force-test. The app event
      // dispatcher is built over this set.
      ProviderSetBuilder appEventListeners = ProviderSets.builder(0, 2);
      appEventListeners.addCollectionProvider(trackingAppEventListenersProvider);
      appEventListeners.addCollectionProvider(forceTestAppEventListenersProvider);
      appEventListenersProvider = appEventListeners.build();
      appEventDispatcherProvider = Scoping.scoped(AppEventDispatcherFactory.create(appEventListenersProvider));
      forceTestContentListenersProvider = ForceTestContentListenersFactory.create(forceTestModule);
      forceTestEventListenersProvider = ForceTestEventListenersFactory.create(forceTestModule);
      forceTestErrorListenersProvider = ForceTestErrorListenersFactory.create(forceTestModule);
      forceTestSettingsProvider = ForceTestSettingsFactory.create(forceTestModule);
      forceTestPublisherListenersProvider = ForceTestPublisherListenersFactory.create(forceTestModule);
      forceTestStatusListenersProvider = ForceTestStatusListenersFactory.create(forceTestModule);
      // The status set holds only the force-test status collection. The status dispatcher is built
      // over it.
      ProviderSetBuilder statusListeners = ProviderSets.builder(0, 1);
      statusListeners.addCollectionProvider(forceTestStatusListenersProvider);
      statusListenersProvider = statusListeners.build();
      statusDispatcherProvider = Scoping.scoped(StatusDispatcherFactory.create(statusListenersProvider));
   }

   /**
    * Rejects each null argument with a bare NullPointerException, checked in parameter order,
    * before constructing the native child with this component.
    */
   @Override
   public final NativeRenderingComponent createRenderer(AdRequestModule request, ViewRootModule root, NativeCallbackModule renderCallback) {
      if (request == null) {
         throw new NullPointerException();
      } else if (root == null) {
         throw new NullPointerException();
      } else if (renderCallback == null) {
         throw new NullPointerException();
      } else {
         return new NativeRenderingComponentImpl(this, request, root, renderCallback);
      }
   }

   /**
    * Same null checks in the same order as createRenderer, but builds the browser child with a
    * browser callback module.
    */
   @Override
   public final BrowserRenderingComponent createBrowserRenderer(AdRequestModule request, ViewRootModule root, BrowserCallbackModule renderCallback) {
      if (request == null) {
         throw new NullPointerException();
      } else if (root == null) {
         throw new NullPointerException();
      } else if (renderCallback == null) {
         throw new NullPointerException();
      } else {
         return new BrowserRenderingComponentImpl(this, request, root, renderCallback);
      }
   }

   /**
    * Builds a fresh ad loader on every call. Most collaborators are constructed here with values
    * resolved from individual providers, not taken from composite providers such as
    * signalCollectorProvider or requestEnvironmentProvider. Each call therefore creates new
    * listener sets, handlers, signal sources and a new collector and request environment.
    */
   @Override
   public final AdLoader<NativeAdResult> createSignals() {
      // The load listener set holds the load monitor, client, reporter and logging entries, the
      // tracking listener's entries, and the context entry, added in that order.
      FixedSetBuilder loadListeners = FixedSet.builder(6);
      loadListeners.add(ComponentHelpers.listenerFor(this.loadMonitorProvider.get()));
      loadListeners.add(clientLoadListenerProvider.get());
      loadListeners.add(reporterLoadListenerProvider.get());
      loadListeners.add(loggingLoadListenerProvider.get());
      // The tracking listener contributes a collection through ComponentHelpers.listenersFor,
      // paired with an executor provided at this point.
      loadListeners.addAll(ComponentHelpers.listenersFor(trackingListenerProvider.get(), ExecutorProvider.provide()));
      loadListeners.add(contextLoadListenerProvider.get());
      FixedSet loadListenerSet = loadListeners.build();
      LoadListenerSet listenerSet = new LoadListenerSet(loadListenerSet);
      // Request info is obtained by calling AdRequestInfoFactory.provide on appStore directly,
      // here and at each later use, rather than through adRequestInfoProvider.
      AdRequestInfo requestInfo = AdRequestInfoFactory.provide(this.appStore);
      ListeningExecutor mainExecutor = ComponentHelpers.mainExecutor();
      ListeningExecutor fetchExecutor = ExecutorProvider.provide();
      ContextSource contextSource = ComponentHelpers.contextSource(appContextProvider.get());
      Lazy lazyContentLoader = Scoping.lazy(contentLoaderProvider);
      // The pipeline's content fetcher gets its context source from the app context and a Lazy
      // over the content loader. The pipeline also takes the parent's scheduled executor and the
      // ad session state.
      RequestPipeline pipeline = ComponentHelpers.createRequestPipeline(listenerSet, requestInfo, new ContentFetcher(mainExecutor, fetchExecutor, contextSource, lazyContentLoader), ExecutorProvider.provide(), parent.scheduledExecutorProvider.get(), adSessionStateProvider.get());
      Context context = this.getContext();
      SdkInfo sdkInfo = SdkInfoFactory.provide(parent.sdkModule);
      AdRequestInfo requestInfo1 = AdRequestInfoFactory.provide(this.appStore);
      ListeningExecutor builderExecutor = ExecutorProvider.provide();
      // The request info builder uses the session context from getContext, the SDK module's info
      // and a fresh request info.
      RequestInfoBuilder requestInfoBuilder = new RequestInfoBuilder(context, sdkInfo, requestInfo1, builderExecutor);
      AdRequestInfo requestInfo2 = AdRequestInfoFactory.provide(this.appStore);
      ViewabilityDispatcher viewabilityDispatcher = viewabilityDispatcherProvider.get();
      Context appContext = appContextProvider.get();
      SetCookieHandler setCookieHandler = new SetCookieHandler(appContext);
      BrowserRenderSettings browserRenderSettings = parent.browserRenderSettingsProvider.get();
      RenderInBrowserHandler renderInBrowserHandler = new RenderInBrowserHandler(browserRenderSettings);
      RuntimeInfo runtimeInfo = this.getRuntimeInfo();
      StoreSettingHandler storeSettingHandler = new StoreSettingHandler(runtimeInfo);
      ContentUrlOptOutHandler contentUrlOptOutHandler = contentUrlOptOutProvider.get();
      RuntimeInfo runtimeInfo1 = this.getRuntimeInfo();
      // The action handlers are keyed by the strings the loader looks them up by. The cookie
      // handler is built on the app context; the render-in-browser handler on the parent's browser
      // settings. The store-setting and vertical opt-out handlers are built on runtime info; the
      // URL opt-out handler is the wrapped provider's value.
      FixedMap handlers = FixedMap.of("setCookie", setCookieHandler, "setRenderInBrowser", renderInBrowserHandler, "storeSetting", storeSettingHandler, "contentUrlOptedOutSetting", contentUrlOptOutHandler,
            "contentVerticalOptedOutSetting", new ContentVerticalOptOutHandler(runtimeInfo1));
      ActionHandlerMap actionHandlers = new ActionHandlerMap(handlers);
      // The renderer selector is assembled from the viewability dispatcher, forced settings, click
      // dispatcher, rendering environment and renderer lookup. The lookup is cast because its
      // provider field is raw.
      RendererSelector rendererSelector = ComponentHelpers.createRendererSelector(viewabilityDispatcherProvider.get(), forcedRendererSettingsProvider.get(), clickDispatcherProvider.get(), renderingEnvironmentProvider.get(), (RendererLookup) rendererLookupProvider.get(), ExecutorProvider.provide(), parent.scheduledExecutorProvider.get());
      ImpressionDispatcher impressionDispatcher = impressionDispatcherProvider.get();
      AuthModule auth = this.authModule;
      ListeningExecutor loadExecutor = ExecutorProvider.provide();
      Context moduleContext = ModuleContextFactory.provide(parent.sdkModule);
      ModuleContextSource moduleContextSource = new ModuleContextSource(moduleContext);
      Lazy lazyContentLoader1 = Scoping.lazy(contentLoaderProvider);
      // The content load task uses the SDK module's context, while the pipeline's fetcher uses the
      // app context. It also gets its own Lazy over the content loader.
      ContentLoadTask contentLoadTask = new ContentLoadTask(loadExecutor, moduleContextSource, lazyContentLoader1);
      // The values from here down to the identifier are the first nine arguments of the
      // RequestEnvironment built in the return statement, in the same order as the constructor's
      // RequestEnvironmentFactory call.
      ViewabilityDispatcher viewabilityDispatcher1 = viewabilityDispatcherProvider.get();
      SdkInfo sdkInfo1 = SdkInfoFactory.provide(parent.sdkModule);
      ApplicationInfo applicationInfo = this.getApplicationInfo();
      String packageName = PackageNameFactory.provide(this.getContext());
      List<String> stringList = StringListFactory.provide();
      PackageInfo packageInfo = packageInfoProvider.get();
      Lazy lazyPendingString = Scoping.lazy(viewabilityPendingStringProvider);
      RuntimeInfo runtimeInfo2 = this.getRuntimeInfo();
      String identifier = this.identifierProvider.get();
      ListeningExecutor collectorExecutor = ExecutorProvider.provide();
      ListeningExecutor packageExecutor = ExecutorProvider.provide();
      AdRequestInfo requestInfo3 = AdRequestInfoFactory.provide(this.appStore);
      PackageInfo packageInfo1 = packageInfoProvider.get();
      RuntimeInfo runtimeInfo3 = this.getRuntimeInfo();
      // The six named sources below correspond to the first six entries of the constructor's
      // signal-source set and are built from the same inputs.
      PackageSignalSource packageSignalSource = new PackageSignalSource(packageExecutor, requestInfo3, packageInfo1, runtimeInfo3);
      String monitorName = LoadMonitorNameFactory.provide(this.loadMonitorProvider.get());
      String versionName = parent.versionNameProvider.get();
      LoadMonitor loadMonitor = this.loadMonitorProvider.get();
      SessionInfo sessionInfo = sessionInfoProvider.get();
      AdRequestInfo requestInfo4 = AdRequestInfoFactory.provide(this.appStore);
      LoadMonitorSignalSource loadMonitorSignalSource = new LoadMonitorSignalSource(monitorName, versionName, loadMonitor, sessionInfo, requestInfo4);
      CachedSignalSource<CachedSignal> cachedSignalSource = parent.cachedSignalSourceProvider.get();
      AdRequestInfo requestInfo5 = AdRequestInfoFactory.provide(this.appStore);
      Context context3 = this.getContext();
      AdStorage adStorage = parent.adStorageProvider.get();
      RequestInfoSignalSource requestInfoSignalSource = new RequestInfoSignalSource(cachedSignalSource, requestInfo5, context3, adStorage);
      AdRequestInfo requestInfo6 = AdRequestInfoFactory.provide(this.appStore);
      AdRequestSignalSource adRequestSignalSource = new AdRequestSignalSource(requestInfo6);
      ListeningExecutor backgroundExecutor = parent.backgroundExecutorProvider.get();
      Context context4 = this.getContext();
      Set<String> flagNames = this.getFlagNames();
      FlagSignalSource flagSignalSource = new FlagSignalSource(backgroundExecutor, context4, flagNames);
      String monitorName1 = LoadMonitorNameFactory.provide(this.loadMonitorProvider.get());
      ListeningExecutor backgroundExecutor1 = parent.backgroundExecutorProvider.get();
      AppSettings appSettings = parent.appSettingsProvider.get();
      MonitorNameSignalSource monitorNameSignalSource = new MonitorNameSignalSource(monitorName1, backgroundExecutor1, appSettings);
      // Holds the remaining 25 sources. Slot order follows the constructor's set: app context,
      // flag set, extras, session context, app info, name, renderer config, async request info,
      // async context, pending string, SDK info, parent cached, context details, parent shared,
      // executor, process, plain, browser render, ad storage, app state, cached settings,
      // scheduled context, async session context, device id and identifier.
      SignalSource[] sources = new SignalSource[25];
      Context context5 = appContextProvider.get();
      ListeningExecutor executor8 = ExecutorProvider.provide();
      sources[0] = new AppContextSignalSource(context5, executor8);
      Set<String> flagNames1 = this.getFlagNames();
      sources[1] = new FlagSetSignalSource(flagNames1);
      ListeningExecutor executor9 = ExecutorProvider.provide();
      Bundle extras = this.appStore.extras;
      sources[2] = new ExtrasSignalSource(executor9, extras);
      Context context6 = this.getContext();
      ListeningExecutor executor10 = ExecutorProvider.provide();
      sources[3] = new SessionContextSignalSource(context6, executor10);
      ApplicationInfo applicationInfo1 = this.getApplicationInfo();
      PackageInfo packageInfo2 = packageInfoProvider.get();
      sources[4] = new AppInfoSignalSource(applicationInfo1, packageInfo2);
      Context context7 = ModuleContextFactory.provide(parent.sdkModule);
      String name = this.appStore.name;
      sources[5] = new NameSignalSource(context7, name);
      RendererConfig config = this.rendererConfig;
      sources[6] = new RendererConfigSignalSource(config);
      ListeningExecutor executor11 = ExecutorProvider.provide();
      AdRequestInfo requestInfo7 = AdRequestInfoFactory.provide(this.appStore);
      sources[7] = new AsyncRequestInfoSignalSource(executor11, requestInfo7);
      ListeningExecutor executor12 = ExecutorProvider.provide();
      Context context8 = this.getContext();
      sources[8] = new AsyncContextSignalSource(executor12, context8);
      PendingValue<String> pendingString = contextPendingStringProvider.get();
      ListeningExecutor executor13 = ExecutorProvider.provide();
      sources[9] = new PendingStringSignalSource(pendingString, executor13);
      ListeningExecutor executor14 = ExecutorProvider.provide();
      Context context9 = this.getContext();
      SdkInfo sdkInfo2 = SdkInfoFactory.provide(parent.sdkModule);
      sources[10] = new SdkInfoSignalSource(executor14, context9, sdkInfo2);
      // The cached source in this slot and the shared source two slots later come from the
      // parent's providers unchanged rather than being constructed here.
      sources[11] = parent.cachedSignalSourceProvider.get();
      ListeningExecutor executor15 = ExecutorProvider.provide();
      Context context10 = this.getContext();
      sources[12] = new ContextDetailsSignalSource(executor15, context10);
      sources[13] = parent.sharedSignalSourceProvider.get();
      ListeningExecutor executor16 = ExecutorProvider.provide();
      sources[14] = new ExecutorSignalSource(executor16);
      ProcessMonitor processMonitor = parent.processMonitorProvider.get();
      ListeningExecutor executor17 = ExecutorProvider.provide();
      Context context11 = this.getContext();
      sources[15] = new ProcessSignalSource(processMonitor, executor17, context11);
      ListeningExecutor executor18 = ExecutorProvider.provide();
      sources[16] = new PlainSignalSource(executor18);
      ListeningExecutor executor19 = ExecutorProvider.provide();
      BrowserRenderSettings browserRenderSettings1 = parent.browserRenderSettingsProvider.get();
      sources[17] = new BrowserRenderSignalSource(executor19, browserRenderSettings1);
      ListeningExecutor executor20 = ExecutorProvider.provide();
      AdStorage adStorage1 = parent.adStorageProvider.get();
      sources[18] = new AdStorageSignalSource(executor20, adStorage1);
      AppState appState = AppStateFactory.provide(parent.appStateModule);
      ScheduledExecutorService scheduledExecutor = parent.scheduledExecutorProvider.get();
      RuntimeInfo runtimeInfo4 = this.getRuntimeInfo();
      ApplicationInfo applicationInfo2 = this.getApplicationInfo();
      AdRequestInfo requestInfo8 = AdRequestInfoFactory.provide(this.appStore);
      sources[19] = new AppStateSignalSource(appState, scheduledExecutor, runtimeInfo4, applicationInfo2, requestInfo8);
      ListeningExecutor executor21 = ExecutorProvider.provide();
      ScheduledExecutorService scheduledExecutor1 = parent.scheduledExecutorProvider.get();
      String defaultFlagName = DefaultFlagNameFactory.provide();
      TaskScheduler taskScheduler = parent.taskSchedulerProvider.get();
      Context context12 = appContextProvider.get();
      AdRequestInfo requestInfo9 = AdRequestInfoFactory.provide(this.appStore);
      SettingsCache settingsCache = settingsCacheProvider.get();
      sources[20] = new CachedSettingsSignalSource(executor21, scheduledExecutor1, defaultFlagName, taskScheduler, context12, requestInfo9, settingsCache);
      Context context13 = this.getContext();
      ScheduledExecutorService scheduledExecutor2 = parent.scheduledExecutorProvider.get();
      ListeningExecutor executor22 = ExecutorProvider.provide();
      sources[21] = new ScheduledContextSignalSource(context13, scheduledExecutor2, executor22);
      ListeningExecutor executor23 = ExecutorProvider.provide();
      Context context14 = this.getContext();
      sources[22] = new AsyncSessionContextSignalSource(executor23, context14);
      DeviceId device = this.deviceId;
      sources[23] = new DeviceIdSignalSource(device);
      String identifier1 = this.identifierProvider.get();
      sources[24] = new IdentifierSignalSource(identifier1);
      // Six named sources plus 25 array entries gives 31, the same count the constructor's
      // signal-source set was built with.
      FixedSet signalSources = FixedSet.of(packageSignalSource, loadMonitorSignalSource, requestInfoSignalSource, adRequestSignalSource, flagSignalSource, monitorNameSignalSource, sources);
      // The collector runs on an executor provided earlier and receives the 31-source set.
      SignalCollector signalCollector = new SignalCollector<>(collectorExecutor, signalSources);
      // Every piece assembled above goes into ComponentHelpers.createAdLoader, with a newly
      // constructed RequestEnvironment and one more provided executor as the last argument.
      return ComponentHelpers.createAdLoader(pipeline, requestInfoBuilder, requestInfo2, viewabilityDispatcher, actionHandlers, rendererSelector, impressionDispatcher, auth, contentLoadTask, new RequestEnvironment(viewabilityDispatcher1, sdkInfo1, applicationInfo, packageName, stringList, packageInfo, lazyPendingString, runtimeInfo2, identifier, signalCollector),
            ExecutorProvider.provide());
   }

   /**
    * Each static accessor returns a provider field as a raw Provider without resolving it. Several
    * expose the per-event listener providers that the constructor builds but never groups into
    * sets.
    */
   public static Provider forceTestContentListenersOf(RenderingComponent component) {
      return component.forceTestContentListenersProvider;
   }

   public static Provider forceTestEventListenersOf(RenderingComponent component) {
      return component.forceTestEventListenersProvider;
   }

   public static Provider forceTestErrorListenersOf(RenderingComponent component) {
      return component.forceTestErrorListenersProvider;
   }

   public static Provider forceTestSettingsOf(RenderingComponent component) {
      return component.forceTestSettingsProvider;
   }

   public static Provider runtimeInfoProviderOf(RenderingComponent component) {
      return component.runtimeInfoProvider;
   }

   public static Provider forceTestOpenListenersOf(RenderingComponent component) {
      return component.forceTestOpenListenersProvider;
   }

   public static Provider trackingOpenListenersOf(RenderingComponent component) {
      return component.trackingOpenListenersProvider;
   }

   public static Provider forceTestCloseListenersOf(RenderingComponent component) {
      return component.forceTestCloseListenersProvider;
   }

   public static Provider trackingCloseListenersOf(RenderingComponent component) {
      return component.trackingCloseListenersProvider;
   }

   public static Provider protoSignalsCloseListenerOf(RenderingComponent component) {
      return component.protoSignalsCloseListenerProvider;
   }

   public static Provider forceTestLeaveListenersOf(RenderingComponent component) {
      return component.forceTestLeaveListenersProvider;
   }

   public static Provider trackingLeaveListenersOf(RenderingComponent component) {
      return component.trackingLeaveListenersProvider;
   }

   public static Provider clientLeaveListenerOf(RenderingComponent component) {
      return component.clientLeaveListenerProvider;
   }

   public static Provider protoSignalsLeaveListenerOf(RenderingComponent component) {
      return component.protoSignalsLeaveListenerProvider;
   }

   public static Provider forceTestExposureListenersOf(RenderingComponent component) {
      return component.forceTestExposureListenersProvider;
   }

   public static Provider forceTestRewardListenersOf(RenderingComponent component) {
      return component.forceTestRewardListenersProvider;
   }

   public static Provider trackingRewardListenersOf(RenderingComponent component) {
      return component.trackingRewardListenersProvider;
   }

   public static Provider clientRewardListenerOf(RenderingComponent component) {
      return component.clientRewardListenerProvider;
   }

   public static Provider protoSignalsRewardListenerOf(RenderingComponent component) {
      return component.protoSignalsRewardListenerProvider;
   }

   public static Provider forceTestVideoListenersOf(RenderingComponent component) {
      return component.forceTestVideoListenersProvider;
   }

   public static Provider sessionTrackerLifecycleListenerOf(RenderingComponent component) {
      return component.sessionTrackerLifecycleListenerProvider;
   }

   public static Provider forceTestExtraLifecycleListenersOf(RenderingComponent component) {
      return component.forceTestExtraLifecycleListenersProvider;
   }

   public static Provider forceTestLifecycleListenersOf(RenderingComponent component) {
      return component.forceTestLifecycleListenersProvider;
   }

   public static Provider trackingLifecycleListenersOf(RenderingComponent component) {
      return component.trackingLifecycleListenersProvider;
   }

   public static Provider loggingLifecycleListenerOf(RenderingComponent component) {
      return component.loggingLifecycleListenerProvider;
   }

   public static Provider clientLifecycleListenerOf(RenderingComponent component) {
      return component.clientLifecycleListenerProvider;
   }

   public static Provider protoSignalsLifecycleListenerOf(RenderingComponent component) {
      return component.protoSignalsLifecycleListenerProvider;
   }

   /**
    * Resolves the app context again on each call and derives application info from it through
    * ApplicationInfoFactory.provide. createSignals calls it three times.
    */
   public final ApplicationInfo getApplicationInfo() {
      return ApplicationInfoFactory.provide(this.appContextProvider.get());
   }

   /**
    * Derives the session context from the network session on each call. This matches how
    * contextProvider is built, but the call goes through SessionContextFactory.provide directly.
    */
   public final Context getContext() {
      return SessionContextFactory.provide(this.networkSessionProvider.get());
   }

   /**
    * Derives runtime info from the network session on each call. createSignals calls it several
    * times, and each call resolves the session provider again.
    */
   public final RuntimeInfo getRuntimeInfo() {
      return RuntimeInfoFactory.provide(this.networkSessionProvider.get());
   }

   /**
    * Rebuilds the union that allFlagNamesProvider produces: the executor-flag names first, then
    * the default flag name. The builder argument 2 matches the two calls made on it.
    */
   public final Set<String> getFlagNames() {
      FixedSetBuilder builder = FixedSet.builder(2);
      builder.addAll(FlagNamesFactory.provide(ExecutorFlagsFactory.provide(this.executorModule)));
      builder.add(DefaultFlagNameFactory.provide());
      return builder.build();
   }
}
