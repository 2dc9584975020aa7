/* Stand-in for the ad SDK's internals (not served): the factories that build its plain objects from what they are given. */
package app.renderer.setup;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import app.common.inject.CommonServices;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

record NameFactory(AppStoreModule appStore) implements Provider<String> {
    public String get() { return appStore.name; }
}
record NetworkSessionFactory(NetworkModule module, Provider<Environment> environments, Provider<String> names) implements Provider<NetworkSession> {
    public NetworkSession get() { return new NetworkSession(module, environments.get(), names.get()); }
}
record SessionConfigFactory(NetworkModule module, Provider<NetworkSession> sessions) implements Provider<SessionConfig> {
    public SessionConfig get() { return new SessionConfig(sessions.get()); }
}
record SessionContextFactory(NetworkModule module, Provider<NetworkSession> sessions) implements Provider<Context> {
    static Context provide(NetworkSession session) { return session.environment().context(); }
    public Context get() { return provide(sessions.get()); }
}
record RuntimeInfoFactory(NetworkModule module, Provider<NetworkSession> sessions) implements Provider<RuntimeInfo> {
    static RuntimeInfo provide(NetworkSession session) { return new RuntimeInfo(session); }
    public RuntimeInfo get() { return provide(sessions.get()); }
}
record AdRequestInfoFactory(AppStoreModule appStore) implements Provider<AdRequestInfo> {
    static AdRequestInfo provide(AppStoreModule appStore) { return new AdRequestInfo(appStore); }
    public AdRequestInfo get() { return provide(appStore); }
}
record LoadTrackerFactory(Provider<CommonServices> services, Provider<SessionConfig> configs, Provider<AdRequestInfo> requestInfos) implements Provider<LoadTracker> {
    public LoadTracker get() { return new LoadTracker(services.get(), configs.get(), requestInfos.get()); }
}
record LoadMonitorFactory(Provider<CommonServices> services, Provider<LoadTracker> trackers) implements Provider<LoadMonitor> {
    public LoadMonitor get() { return new LoadMonitor(services.get(), trackers.get()); }
}
record LoadMonitorNameFactory(AppStoreModule appStore, Provider<LoadMonitor> monitors) implements Provider<String> {
    static String provide(LoadMonitor monitor) { return monitor.getClass().getSimpleName(); }
    public String get() { return provide(monitors.get()); }
}
record PackageNameFactory(Provider<Context> contexts) implements Provider<String> {
    static String provide(Context context) { return context.getPackageName(); }
    public String get() { return provide(contexts.get()); }
}
record ApplicationInfoFactory(Provider<Context> contexts) implements Provider<ApplicationInfo> {
    static ApplicationInfo provide(Context context) { return context.getApplicationInfo(); }
    public ApplicationInfo get() { return provide(contexts.get()); }
}
record PackageInfoFactory(Provider<Context> contexts, Provider<ApplicationInfo> applicationInfos) implements Provider<PackageInfo> {
    public PackageInfo get() {
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.applicationInfo = applicationInfos.get();
        packageInfo.packageName = packageInfo.applicationInfo.packageName;
        return packageInfo;
    }
}
record AppContextFactory(AppStoreModule appStore, Provider<Context> contexts) implements Provider<Context> {
    public Context get() { return contexts.get(); }
}
record ExtrasFactory(AppStoreModule appStore) implements Provider<Bundle> {
    public Bundle get() { return appStore.extras; }
}
final class SdkInfoFactory {
    static SdkInfo provide(SdkModule module) { return new SdkInfo(module); }
}
final class ModuleContextFactory {
    static Context provide(SdkModule module) { return module.context(); }
}
final class AppStateFactory {
    static AppState provide(AppStateModule module) { return new AppState(module); }
}
enum IdentifierFactory implements Provider<String> {
    INSTANCE;
    public String get() { return UUID.randomUUID().toString(); }
}
enum TimeFactory implements Provider<Long> {
    INSTANCE;
    public Long get() { return System.currentTimeMillis(); }
}
enum ContentSettingsFactory implements Provider<ContentSettings> {
    INSTANCE;
    public ContentSettings get() { return new ContentSettings(); }
}
enum AdSessionStateFactory implements Provider<AdSessionState> {
    INSTANCE;
    public AdSessionState get() { return new AdSessionState(); }
}
enum SignalsTimerFactory implements Provider<SignalTimer> {
    INSTANCE;
    public SignalTimer get() { return new SignalTimer(); }
}
enum RendererTimerFactory implements Provider<SignalTimer> {
    INSTANCE;
    public SignalTimer get() { return new SignalTimer(); }
}
enum DefaultOptionFactory implements Provider<Boolean> {
    INSTANCE;
    static DefaultOptionFactory instance() { return INSTANCE; }
    public Boolean get() { return false; }
}
enum DefaultSettingFactory implements Provider<Boolean> {
    INSTANCE;
    static DefaultSettingFactory instance() { return INSTANCE; }
    public Boolean get() { return false; }
}
class DefaultFlagNameFactory implements Provider<String> {
    static String provide() { return "default"; }
    public String get() { return provide(); }
}
final class DefaultFlagNameFactoryHolder {
    static final DefaultFlagNameFactory INSTANCE = new DefaultFlagNameFactory();
}
class StringListFactory implements Provider<List<String>> {
    static StringListFactory instance() { return new StringListFactory(); }
    static List<String> provide() { return new ArrayList<>(); }
    public List<String> get() { return provide(); }
}
final class ExecutorFlagsFactory {
    static ExecutorFlags provide(ExecutorModule module) { return new ExecutorFlags(module); }
    static Provider<ExecutorFlags> create(ExecutorModule module) { return () -> provide(module); }
}
record FlagNamesFactory(Provider<ExecutorFlags> flags) implements Provider<Set<String>> {
    static Set<String> provide(ExecutorFlags flags) { return new HashSet<>(); }
    public Set<String> get() { return provide(flags.get()); }
}
final class AdClientFactory {
    static Provider<AdClient> create(Provider<Context> contexts, Provider<String> packageNames, Provider<SdkInfo> sdkInfos, Provider<Long> times, Provider<String> identifiers) { return () -> new AdClient(contexts.get(), packageNames.get(), sdkInfos.get(), times.get(), identifiers.get()); }
}
record ClientEventListenerFactory(Provider<AdClient> clients, Provider<RendererConfig> configs) implements Provider<ClientEventListener> {
    public ClientEventListener get() { return new ClientEventListener(clients.get(), configs.get()); }
}
final class LoadReporterFactory {
    static Provider<LoadReporter> create(Provider<Context> contexts, Provider<AdRequestInfo> requestInfos, Provider<SdkInfo> sdkInfos, Provider<RuntimeInfo> runtimeInfos, Provider<ReporterConfig> configs) { return () -> new LoadReporter(contexts.get(), requestInfos.get(), sdkInfos.get(), runtimeInfos.get(), configs.get()); }
}
record EventLoggerFactory(Provider<EventSink> sinks) implements Provider<EventLogger> {
    public EventLogger get() { return new EventLogger(sinks.get()); }
}
record LoggingListenerFactory(Provider<EventLogger> loggers, Provider<EventSink> sinks) implements Provider<LoggingListener> {
    public LoggingListener get() { return new LoggingListener(loggers.get(), sinks.get()); }
}
record TrackingListenerFactory(Provider<TrackingStore> stores, Provider<TrackingConfig> configs) implements Provider<TrackingListener> {
    public TrackingListener get() { return new TrackingListener(stores.get(), configs.get()); }
}
record ContextLoadObserverFactory(Provider<Context> contexts, Provider<ProcessMonitor> monitors) implements Provider<ContextLoadObserver> {
    public ContextLoadObserver get() { return new ContextLoadObserver(contexts.get(), monitors.get()); }
}
final class ContentLoaderFactory {
    static Provider<ContentLoader> create(Provider<Context> contexts, Provider<ContentStore> stores, Provider<ContentSettings> settings, Provider<ContentCache> caches, Provider<ContentPolicy> policies, Provider<ContentStats> stats) { return () -> new ContentLoader(contexts.get(), stores.get(), settings.get(), caches.get(), policies.get(), stats.get()); }
}
record TimingReporterFactory(Provider<AdClient> clients, Provider<Map<TimerType, SignalTimer>> timers) implements Provider<TimingReporter> {
    public TimingReporter get() { return new TimingReporter(clients.get(), timers.get()); }
}
record AdSessionListenerFactory(Provider<AdSessionState> states) implements Provider<AdSessionListener> {
    public AdSessionListener get() { return new AdSessionListener(states.get()); }
}
record ContentUrlOptOutSettingFactory(Provider<RuntimeInfo> runtimeInfos) implements Provider<ContentUrlOptOutSetting> {
    public ContentUrlOptOutSetting get() { return new ContentUrlOptOutSetting(runtimeInfos.get()); }
}
record RendererSettingsFactory(Provider<RequestConfiguration> requestConfigurations, Provider<CacheConfig> cacheConfigs, Provider<FeatureConfig> featureConfigs) implements Provider<RendererSettings> {
    public RendererSettings get() { return new RendererSettings(requestConfigurations.get(), cacheConfigs.get(), featureConfigs.get()); }
}
record ForcedRendererSettingsFactory(ForceTestModule module, Provider<CommonServices> services, Provider<RendererSettings> settings) implements Provider<ForcedRendererSettings> {
    public ForcedRendererSettings get() { return new ForcedRendererSettings(module, services.get(), settings.get()); }
}
record SessionInfoFactory(Provider<Context> contexts, Provider<SessionConfig> configs) implements Provider<SessionInfo> {
    public SessionInfo get() { return new SessionInfo(contexts.get(), configs.get()); }
}
record ViewabilityPendingStringFactory(Provider<ViewabilityDispatcher> dispatchers, Provider<Context> contexts) implements Provider<PendingValue<String>> {
    public PendingValue<String> get() { return new PendingValue<>(dispatchers.get(), contexts.get()); }
}
record ContextPendingStringFactory(Provider<RemoteConfig> configs, Provider<Context> contexts, Provider<ListeningExecutor> executors) implements Provider<PendingValue<String>> {
    public PendingValue<String> get() { return new PendingValue<>(configs.get(), contexts.get(), executors.get()); }
}
record SettingsCacheFactory(Provider<AppSettings> settings) implements Provider<SettingsCache> {
    public SettingsCache get() { return new SettingsCache(settings.get()); }
}
final class RequestEnvironmentFactory {
    static Provider<RequestEnvironment> create(Provider<ViewabilityDispatcher> dispatchers, Provider<SdkInfo> sdkInfos, Provider<ApplicationInfo> applicationInfos, Provider<String> packageNames, Provider<List<String>> stringLists, Provider<PackageInfo> packageInfos, Provider<PendingValue<String>> pendingStrings, Provider<RuntimeInfo> runtimeInfos, Provider<String> identifiers, Provider<SignalCollector<Bundle>> collectors) { return () -> new RequestEnvironment(dispatchers.get(), sdkInfos.get(), applicationInfos.get(), packageNames.get(), stringLists.get(), packageInfos.get(), Scoping.lazy(pendingStrings), runtimeInfos.get(), identifiers.get(), collectors.get()); }
}
final class ViewHostFactory {
    static Provider<ViewHost> create(Provider<Context> contexts) { return () -> new ViewHost(contexts.get()); }
}
final class ViewHostMonitorFactory {
    static Provider<ViewHostMonitor> create(Provider<ViewHost> hosts, Provider<ViewHostConfig> configs) { return () -> new ViewHostMonitor(hosts.get(), configs.get()); }
}
final class AdSessionTrackerFactory {
    static Provider<AdSessionTracker> create(Provider<Context> contexts, Provider<RequestEnvironment> environments, Provider<AdSessionState> states, Provider<ViewHostMonitor> monitors) { return () -> new AdSessionTracker(contexts.get(), environments.get(), states.get(), monitors.get()); }
}
final class AdSessionTrackerListenerFactory {
    static Provider<AdSessionTrackerListener> create(Provider<AdSessionTracker> trackers) { return () -> new AdSessionTrackerListener(trackers.get()); }
}
final class AppStoreConfigFactory {
    static Provider<AppStoreConfig> create(AppStoreModule appStore) { return () -> new AppStoreConfig(appStore); }
}
final class RenderingEnvironmentFactory {
    static Provider<RenderingEnvironment> create(Provider<Executor> executors, Provider<RenderingEnvironmentConfig> configs, Provider<ForcedRendererSettings> settings, Provider<SdkInfo> sdkInfos, Provider<String> monitorNames, Provider<RenderingEnvironmentOptions> options, Provider<Context> contexts, Provider<AppStoreConfig> appStoreConfigs, Provider<ScriptConfig> scriptConfigs, Provider<WebConfig> webConfigs) { return () -> new RenderingEnvironment(executors.get(), configs.get(), settings.get(), sdkInfos.get(), monitorNames.get(), options.get(), contexts.get(), appStoreConfigs.get(), scriptConfigs.get(), webConfigs.get()); }
}
final class ExecutorModuleFactory {
    static Provider<ExecutorModule> create(ExecutorModule module) { return () -> module; }
}
final class AppStoreOptionsFactory {
    static Provider<AppStoreModule.Options> create(AppStoreModule appStore) { return () -> new AppStoreModule.Options(); }
}
final class ForceTestModuleFactory {
    static Provider<ForceTestModule> create(ForceTestModule module) { return () -> module; }
}
final class ForceTestSettingsFactory {
    static Provider<ForceTestSettings> create(ForceTestModule module) { return () -> new ForceTestSettings(module); }
}
record ScriptEngineFactory(Provider<ScriptSource> sources) implements Provider<ScriptEngine> {
    public ScriptEngine get() { return new ScriptEngine(sources.get()); }
}
record ScriptEngineLoaderFactory(Provider<ScriptEngine> engines, Provider<ScriptConfig> configs, Provider<Executor> executors) implements Provider<ScriptEngineLoader> {
    public ScriptEngineLoader get() { return new ScriptEngineLoader(engines.get(), configs.get(), executors.get()); }
}
final class SessionStoreFactory {
    static Provider<SessionStore> create(Provider<SessionConfigSource> sources) { return () -> new SessionStore(sources.get()); }
}
final class AdWebViewBuilderFactory {
    static Provider<AdWebViewBuilder> create(Provider<Boolean> options, Provider<Context> contexts, Provider<AdRequestInfo> requestInfos, Provider<WebConfig> webConfigs, Provider<SdkInfo> sdkInfos, Provider<WebSettings> webSettings, Provider<AdClient> clients, Provider<SessionStore> sessionStores, Provider<Boolean> settings) { return () -> new AdWebViewBuilder(options.get(), contexts.get(), requestInfos.get(), webConfigs.get(), sdkInfos.get(), webSettings.get(), clients.get(), sessionStores.get(), settings.get()); }
}
record AdWebViewLoaderFactory(Provider<AdRequestInfo> requestInfos, Provider<AdapterConfig> adapterConfigs, Provider<AdWebViewBuilder> builders) implements Provider<AdWebViewLoader> {
    public AdWebViewLoader get() { return new AdWebViewLoader(requestInfos.get(), adapterConfigs.get(), builders.get()); }
}
record NativeAssetLoaderFactory(Provider<Context> contexts, Provider<ScriptEngineLoader> scriptEngineLoaders, Provider<WebConfig> webConfigs, Provider<SdkInfo> sdkInfos, Provider<WebSettings> webSettings, Provider<AdClient> clients, Provider<Executor> executors, Provider<AdRequestInfo> requestInfos, Provider<AdWebViewLoader> webViewLoaders, Provider<AssetConfig> assetConfigs) implements Provider<NativeAssetLoader> {
    public NativeAssetLoader get() { return new NativeAssetLoader(contexts.get(), scriptEngineLoaders.get(), webConfigs.get(), sdkInfos.get(), webSettings.get(), clients.get(), executors.get(), requestInfos.get(), webViewLoaders.get(), assetConfigs.get()); }
}
record NativeImageLoaderFactory(Provider<Executor> executors, Provider<NativeAssetLoader> assetLoaders) implements Provider<NativeImageLoader> {
    public NativeImageLoader get() { return new NativeImageLoader(executors.get(), assetLoaders.get()); }
}
record NativeAdAssemblerFactory(Provider<ListeningExecutor> executors, Provider<NativeAssetLoader> assetLoaders, Provider<NativeImageLoader> imageLoaders) implements Provider<NativeAdAssembler> {
    public NativeAdAssembler get() { return new NativeAdAssembler(executors.get(), assetLoaders.get(), imageLoaders.get()); }
}
