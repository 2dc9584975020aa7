/* Stand-in for the ad SDK's internals (not served): the plain objects its providers yield, each holding what it was built from. */
package app.renderer.setup;

import android.content.Context;

import app.common.inject.CommonServices;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

record SdkModule(Context context) {}
record Environment(Context context) {}
record SdkInfo(SdkModule module) {}
class AppStateModule {}
record AppState(AppStateModule module) {}
class AdStorage {}
class AppSettings {}
class ProcessMonitor {}
class BrowserRenderSettings {}
class TaskScheduler {}
class EventSink {}
class TrackingStore {}
class TrackingConfig {}
class ContentStore {}
class ContentCache {}
class ContentPolicy {}
class ContentStats {}
class ContentSettings {}
class RequestConfiguration {}
class CacheConfig {}
class FeatureConfig {}
class RemoteConfig {}
class ReporterConfig {}
class AdapterConfig {}
class AdapterRendererConfig {}
class AssetConfig {}
class NativeRendererConfig {}
class RendererConfigSource {}
class RenderingEnvironmentConfig {}
class RenderingEnvironmentOptions {}
class ScriptConfig {}
class ScriptSource {}
class SessionConfigSource {}
class ThirdPartyConfig {}
class ViewHostConfig {}
class WebConfig {}
class WebSettings {}
class SignalTimer {}
class EventHandler {}
enum TimerType { SIGNALS, RENDERER }

record NetworkSession(NetworkModule module, Environment environment, String name) {}
record SessionConfig(NetworkSession session) {}
record RuntimeInfo(NetworkSession session) {}
record SessionInfo(Context context, SessionConfig config) {}
record LoadTracker(CommonServices services, SessionConfig config, AdRequestInfo requestInfo) {}
record AdClient(Context context, String packageName, SdkInfo sdkInfo, Long time, String identifier) {}
record ClientEventListener(AdClient client, RendererConfig config) {}
record LoadReporter(Context context, AdRequestInfo requestInfo, SdkInfo sdkInfo, RuntimeInfo runtimeInfo, ReporterConfig config) {}
record EventLogger(EventSink sink) {}
record LoggingListener(EventLogger logger, EventSink sink) {}
record ContextLoadObserver(Context context, ProcessMonitor monitor) {}
record ContentLoader(Context context, ContentStore store, ContentSettings settings, ContentCache cache, ContentPolicy policy, ContentStats stats) {}
record TimingReporter(AdClient client, Map<TimerType, SignalTimer> timers) {}
record EventDispatcher(EventLogger logger, Set<EventHandler> handlers, CommonServices services) {}
record AdSessionListener(AdSessionState state) {}
record ViewabilityListenerSet(Set<ListenerEntry<ViewabilityListener>> entries) {}
record RendererSettings(RequestConfiguration requestConfiguration, CacheConfig cacheConfig, FeatureConfig featureConfig) {}
record PendingValue<T>(Object... sources) {}
record SettingsCache(AppSettings settings) {}
record ExecutorFlags(ExecutorModule module) {}
record ViewHost(Context context) {}
record ViewHostMonitor(ViewHost host, ViewHostConfig config) {}
record AdSessionTracker(Context context, RequestEnvironment environment, AdSessionState state, ViewHostMonitor monitor) {}
record AdSessionTrackerListener(AdSessionTracker tracker) {}
record AppStoreConfig(AppStoreModule appStore) {}
record ForceTestSettings(ForceTestModule module) {}
record ModuleContextSource(Context context) {}
record SessionStore(SessionConfigSource source) {}
record ScriptEngine(ScriptSource source) {}
record ScriptEngineLoader(ScriptEngine engine, ScriptConfig config, Executor executor) {}
record AdWebViewBuilder(Boolean option, Context context, AdRequestInfo requestInfo, WebConfig webConfig, SdkInfo sdkInfo, WebSettings webSettings, AdClient client, SessionStore sessionStore, Boolean setting) {}
record AdWebViewLoader(AdRequestInfo requestInfo, AdapterConfig adapterConfig, AdWebViewBuilder builder) {}
record NativeAssetLoader(Context context, ScriptEngineLoader scriptEngineLoader, WebConfig webConfig, SdkInfo sdkInfo, WebSettings webSettings, AdClient client, Executor executor, AdRequestInfo requestInfo, AdWebViewLoader webViewLoader, AssetConfig assetConfig) {}
record NativeImageLoader(Executor executor, NativeAssetLoader assetLoader) {}
record NativeAdAssembler(ListeningExecutor executor, NativeAssetLoader assetLoader, NativeImageLoader imageLoader) {}

interface ContentUrlOptOutHandler {}
record ContentUrlOptOutSetting(RuntimeInfo runtimeInfo) implements ContentUrlOptOutHandler {}
record ContentVerticalOptOutHandler(RuntimeInfo runtimeInfo) {}
record SetCookieHandler(Context context) {}
record RenderInBrowserHandler(BrowserRenderSettings settings) {}
record StoreSettingHandler(RuntimeInfo runtimeInfo) {}
