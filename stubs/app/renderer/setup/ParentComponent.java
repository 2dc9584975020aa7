/* Stand-in for the ad SDK's internals (not served): the parent component, whose providers yield plain objects. */
package app.renderer.setup;

import android.content.Context;

import app.common.inject.CommonServices;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ParentComponent {
    public final SdkModule sdkModule;
    public final AppStateModule appStateModule = new AppStateModule();
    public final Provider<Context> applicationContextProvider;
    public final Provider<Environment> environmentProvider;
    public final Provider<SdkInfo> sdkInfoProvider;
    public final Provider<AppState> appStateProvider = () -> AppStateFactory.provide(appStateModule);
    public final Provider<String> versionNameProvider = InstanceProviders.of("");
    public final Provider<CommonServices> commonServicesProvider = Scoping.scoped(CommonServices::new);
    public final Provider<CachedSignalSource<CachedSignal>> cachedSignalSourceProvider = Scoping.scoped(CachedSignalSource::new);
    public final Provider<SharedSignalSource> sharedSignalSourceProvider = Scoping.scoped(SharedSignalSource::new);
    public final Provider<ListeningExecutor> backgroundExecutorProvider = ExecutorProvider.instance();
    public final Provider<ScheduledExecutorService> scheduledExecutorProvider = Scoping.scoped(Executors::newSingleThreadScheduledExecutor);
    public final Provider<TaskScheduler> taskSchedulerProvider = TaskScheduler::new;
    public final Provider<AdStorage> adStorageProvider = AdStorage::new;
    public final Provider<AppSettings> appSettingsProvider = AppSettings::new;
    public final Provider<ProcessMonitor> processMonitorProvider = ProcessMonitor::new;
    public final Provider<BrowserRenderSettings> browserRenderSettingsProvider = BrowserRenderSettings::new;
    public final Provider<ReporterConfig> configProvider = ReporterConfig::new;
    public final Provider<EventSink> eventSinkProvider = EventSink::new;
    public final Provider<TrackingStore> trackingStoreProvider = TrackingStore::new;
    public final Provider<TrackingConfig> trackingConfigProvider = TrackingConfig::new;
    public final Provider<ContentStore> contentStoreProvider = ContentStore::new;
    public final Provider<ContentCache> contentCacheProvider = ContentCache::new;
    public final Provider<ContentPolicy> contentPolicyProvider = ContentPolicy::new;
    public final Provider<ContentStats> contentStatsProvider = ContentStats::new;
    public final Provider<RequestConfiguration> requestConfigurationProvider = RequestConfiguration::new;
    public final Provider<CacheConfig> cacheConfigProvider = CacheConfig::new;
    public final Provider<FeatureConfig> featureConfigProvider = FeatureConfig::new;
    public final Provider<RemoteConfig> remoteConfigProvider = RemoteConfig::new;

    public ParentComponent(Context context) {
        sdkModule = new SdkModule(context);
        applicationContextProvider = InstanceProviders.of(context);
        environmentProvider = InstanceProviders.of(new Environment(context));
        sdkInfoProvider = () -> SdkInfoFactory.provide(sdkModule);
    }

    static Provider<AdapterConfig> adapterConfigProvider(ParentComponent parent) { return AdapterConfig::new; }
    static Provider<AdapterRendererConfig> adapterRendererConfigProvider(ParentComponent parent) { return AdapterRendererConfig::new; }
    static Provider<AssetConfig> assetConfigProvider(ParentComponent parent) { return AssetConfig::new; }
    static Provider<NativeRendererConfig> nativeRendererConfigProvider(ParentComponent parent) { return NativeRendererConfig::new; }
    static Provider<RendererConfigSource> rendererConfigSourceProvider(ParentComponent parent) { return RendererConfigSource::new; }
    static Provider<RenderingEnvironmentConfig> renderingEnvironmentConfigProvider(ParentComponent parent) { return RenderingEnvironmentConfig::new; }
    static Provider<RenderingEnvironmentOptions> renderingEnvironmentOptionsProvider(ParentComponent parent) { return RenderingEnvironmentOptions::new; }
    static Provider<CachedSignalSource<CachedSignal>> scopedCachedSignalSourceProvider(ParentComponent parent) { return parent.cachedSignalSourceProvider; }
    static Provider<SharedSignalSource> scopedSharedSignalSourceProvider(ParentComponent parent) { return parent.sharedSignalSourceProvider; }
    static Provider<ScriptConfig> scriptConfigProvider(ParentComponent parent) { return ScriptConfig::new; }
    static Provider<ScriptSource> scriptSourceProvider(ParentComponent parent) { return ScriptSource::new; }
    static Provider<SdkInfo> sdkInfoSourceProvider(ParentComponent parent) { return parent.sdkInfoProvider; }
    static Provider<SessionConfigSource> sessionConfigSourceProvider(ParentComponent parent) { return SessionConfigSource::new; }
    static Provider<ThirdPartyConfig> thirdPartyConfigProvider(ParentComponent parent) { return ThirdPartyConfig::new; }
    static Provider<ViewHostConfig> viewHostConfigProvider(ParentComponent parent) { return ViewHostConfig::new; }
    static Provider<WebConfig> webConfigProvider(ParentComponent parent) { return WebConfig::new; }
    static Provider<WebSettings> webSettingsProvider(ParentComponent parent) { return WebSettings::new; }
}
