/* Stand-in for the ad SDK's internals (not served): signal sources, each holding what it was built from, their factories and the signal collector. */
package app.renderer.setup;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

interface Signal<T> {}
interface SignalSource<T> {}
class CachedSignal {}
class CachedSignalSource<T> implements SignalSource<T> {}
class SharedSignalSource implements SignalSource<Signal<Bundle>> {}
record SignalCollector<T>(Executor executor, Set<SignalSource<? extends Signal<T>>> sources) {}
final class SignalCollectorFactory {
    static Provider<SignalCollector<Bundle>> create(Provider<Executor> executors, Provider<Set<SignalSource<? extends Signal<Bundle>>>> sources) { return () -> new SignalCollector<>(executors.get(), sources.get()); }
}

record PackageSignalSource(ListeningExecutor executor, AdRequestInfo requestInfo, PackageInfo packageInfo, RuntimeInfo runtimeInfo) implements SignalSource<Signal<Bundle>> {}
record PackageSignalSourceFactory(Provider<ListeningExecutor> executors, Provider<AdRequestInfo> requestInfos, Provider<PackageInfo> packageInfos, Provider<RuntimeInfo> runtimeInfos) implements Provider<PackageSignalSource> {
    public PackageSignalSource get() { return new PackageSignalSource(executors.get(), requestInfos.get(), packageInfos.get(), runtimeInfos.get()); }
}
record LoadMonitorSignalSource(String monitorName, String versionName, LoadMonitor monitor, SessionInfo sessionInfo, AdRequestInfo requestInfo) implements SignalSource<Signal<Bundle>> {}
final class LoadMonitorSignalSourceFactory {
    static Provider<LoadMonitorSignalSource> create(Provider<String> monitorNames, Provider<String> versionNames, Provider<LoadMonitor> monitors, Provider<SessionInfo> sessionInfos, Provider<AdRequestInfo> requestInfos) { return () -> new LoadMonitorSignalSource(monitorNames.get(), versionNames.get(), monitors.get(), sessionInfos.get(), requestInfos.get()); }
}
record RequestInfoSignalSource(CachedSignalSource<CachedSignal> cachedSource, AdRequestInfo requestInfo, Context context, AdStorage storage) implements SignalSource<Signal<Bundle>> {}
record RequestInfoSignalSourceFactory(Provider<CachedSignalSource<CachedSignal>> cachedSources, Provider<AdRequestInfo> requestInfos, Provider<Context> contexts, Provider<AdStorage> storages) implements Provider<RequestInfoSignalSource> {
    public RequestInfoSignalSource get() { return new RequestInfoSignalSource(cachedSources.get(), requestInfos.get(), contexts.get(), storages.get()); }
}
record AdRequestSignalSource(AdRequestInfo requestInfo) implements SignalSource<Signal<Bundle>> {}
record AdRequestSignalSourceFactory(Provider<AdRequestInfo> requestInfos) implements Provider<AdRequestSignalSource> {
    public AdRequestSignalSource get() { return new AdRequestSignalSource(requestInfos.get()); }
}
record FlagSignalSource(ListeningExecutor executor, Context context, Set<String> flagNames) implements SignalSource<Signal<Bundle>> {}
record FlagSignalSourceFactory(Provider<ListeningExecutor> executors, Provider<Context> contexts, Provider<Set<String>> flagNameSets) implements Provider<FlagSignalSource> {
    public FlagSignalSource get() { return new FlagSignalSource(executors.get(), contexts.get(), flagNameSets.get()); }
}
record MonitorNameSignalSource(String monitorName, ListeningExecutor executor, AppSettings settings) implements SignalSource<Signal<Bundle>> {}
record MonitorNameSignalSourceFactory(Provider<String> monitorNames, Provider<ListeningExecutor> executors, Provider<AppSettings> settings) implements Provider<MonitorNameSignalSource> {
    public MonitorNameSignalSource get() { return new MonitorNameSignalSource(monitorNames.get(), executors.get(), settings.get()); }
}
record AppContextSignalSource(Context context, ListeningExecutor executor) implements SignalSource<Signal<Bundle>> {}
record AppContextSignalSourceFactory(Provider<Context> contexts, Provider<ListeningExecutor> executors) implements Provider<AppContextSignalSource> {
    public AppContextSignalSource get() { return new AppContextSignalSource(contexts.get(), executors.get()); }
}
record FlagSetSignalSource(Set<String> flagNames) implements SignalSource<Signal<Bundle>> {}
record FlagSetSignalSourceFactory(Provider<Set<String>> flagNameSets) implements Provider<FlagSetSignalSource> {
    public FlagSetSignalSource get() { return new FlagSetSignalSource(flagNameSets.get()); }
}
record ExtrasSignalSource(ListeningExecutor executor, Bundle extras) implements SignalSource<Signal<Bundle>> {}
record ExtrasSignalSourceFactory(Provider<ListeningExecutor> executors, Provider<Bundle> extras) implements Provider<ExtrasSignalSource> {
    public ExtrasSignalSource get() { return new ExtrasSignalSource(executors.get(), extras.get()); }
}
record SessionContextSignalSource(Context context, ListeningExecutor executor) implements SignalSource<Signal<Bundle>> {}
record SessionContextSignalSourceFactory(Provider<Context> contexts, Provider<ListeningExecutor> executors) implements Provider<SessionContextSignalSource> {
    public SessionContextSignalSource get() { return new SessionContextSignalSource(contexts.get(), executors.get()); }
}
record AppInfoSignalSource(ApplicationInfo applicationInfo, PackageInfo packageInfo) implements SignalSource<Signal<Bundle>> {}
record AppInfoSignalSourceFactory(Provider<ApplicationInfo> applicationInfos, Provider<PackageInfo> packageInfos) implements Provider<AppInfoSignalSource> {
    public AppInfoSignalSource get() { return new AppInfoSignalSource(applicationInfos.get(), packageInfos.get()); }
}
record NameSignalSource(Context context, String name) implements SignalSource<Signal<Bundle>> {}
record NameSignalSourceFactory(Provider<Context> contexts, Provider<String> names) implements Provider<NameSignalSource> {
    public NameSignalSource get() { return new NameSignalSource(contexts.get(), names.get()); }
}
record RendererConfigSignalSource(RendererConfig config) implements SignalSource<Signal<Bundle>> {}
record RendererConfigSignalSourceFactory(Provider<RendererConfig> configs) implements Provider<RendererConfigSignalSource> {
    public RendererConfigSignalSource get() { return new RendererConfigSignalSource(configs.get()); }
}
record AsyncRequestInfoSignalSource(ListeningExecutor executor, AdRequestInfo requestInfo) implements SignalSource<Signal<Bundle>> {}
record AsyncRequestInfoSignalSourceFactory(Provider<ListeningExecutor> executors, Provider<AdRequestInfo> requestInfos) implements Provider<AsyncRequestInfoSignalSource> {
    public AsyncRequestInfoSignalSource get() { return new AsyncRequestInfoSignalSource(executors.get(), requestInfos.get()); }
}
record AsyncContextSignalSource(ListeningExecutor executor, Context context) implements SignalSource<Signal<Bundle>> {}
record AsyncContextSignalSourceFactory(Provider<ListeningExecutor> executors, Provider<Context> contexts) implements Provider<AsyncContextSignalSource> {
    public AsyncContextSignalSource get() { return new AsyncContextSignalSource(executors.get(), contexts.get()); }
}
record PendingStringSignalSource(PendingValue<String> pendingString, Executor executor) implements SignalSource<Signal<Bundle>> {}
record PendingStringSignalSourceFactory(Provider<PendingValue<String>> pendingStrings, Provider<Executor> executors) implements Provider<PendingStringSignalSource> {
    public PendingStringSignalSource get() { return new PendingStringSignalSource(pendingStrings.get(), executors.get()); }
}
record SdkInfoSignalSource(ListeningExecutor executor, Context context, SdkInfo sdkInfo) implements SignalSource<Signal<Bundle>> {}
record SdkInfoSignalSourceFactory(Provider<ListeningExecutor> executors, Provider<Context> contexts, Provider<SdkInfo> sdkInfos) implements Provider<SdkInfoSignalSource> {
    public SdkInfoSignalSource get() { return new SdkInfoSignalSource(executors.get(), contexts.get(), sdkInfos.get()); }
}
record ContextDetailsSignalSource(ListeningExecutor executor, Context context) implements SignalSource<Signal<Bundle>> {}
record ContextDetailsSignalSourceFactory(Provider<ListeningExecutor> executors, Provider<Context> contexts) implements Provider<ContextDetailsSignalSource> {
    public ContextDetailsSignalSource get() { return new ContextDetailsSignalSource(executors.get(), contexts.get()); }
}
record ExecutorSignalSource(ListeningExecutor executor) implements SignalSource<Signal<Bundle>> {}
record ExecutorSignalSourceFactory(Provider<ListeningExecutor> executors) implements Provider<ExecutorSignalSource> {
    public ExecutorSignalSource get() { return new ExecutorSignalSource(executors.get()); }
}
record ProcessSignalSource(ProcessMonitor monitor, ListeningExecutor executor, Context context) implements SignalSource<Signal<Bundle>> {}
record ProcessSignalSourceFactory(Provider<ProcessMonitor> monitors, Provider<ListeningExecutor> executors, Provider<Context> contexts) implements Provider<ProcessSignalSource> {
    public ProcessSignalSource get() { return new ProcessSignalSource(monitors.get(), executors.get(), contexts.get()); }
}
record PlainSignalSource(ListeningExecutor executor) implements SignalSource<Signal<Bundle>> {}
record PlainSignalSourceFactory(Provider<ListeningExecutor> executors) implements Provider<PlainSignalSource> {
    public PlainSignalSource get() { return new PlainSignalSource(executors.get()); }
}
record BrowserRenderSignalSource(ListeningExecutor executor, BrowserRenderSettings settings) implements SignalSource<Signal<Bundle>> {}
record BrowserRenderSignalSourceFactory(Provider<ListeningExecutor> executors, Provider<BrowserRenderSettings> settings) implements Provider<BrowserRenderSignalSource> {
    public BrowserRenderSignalSource get() { return new BrowserRenderSignalSource(executors.get(), settings.get()); }
}
record AdStorageSignalSource(Executor executor, AdStorage storage) implements SignalSource<Signal<Bundle>> {}
record AdStorageSignalSourceFactory(Provider<Executor> executors, Provider<AdStorage> storages) implements Provider<AdStorageSignalSource> {
    public AdStorageSignalSource get() { return new AdStorageSignalSource(executors.get(), storages.get()); }
}
record AppStateSignalSource(AppState appState, ScheduledExecutorService scheduledExecutor, RuntimeInfo runtimeInfo, ApplicationInfo applicationInfo, AdRequestInfo requestInfo) implements SignalSource<Signal<Bundle>> {}
final class AppStateSignalSourceFactory {
    static Provider<AppStateSignalSource> create(Provider<AppState> appStates, Provider<ScheduledExecutorService> scheduledExecutors, Provider<RuntimeInfo> runtimeInfos, Provider<ApplicationInfo> applicationInfos, Provider<AdRequestInfo> requestInfos) { return () -> new AppStateSignalSource(appStates.get(), scheduledExecutors.get(), runtimeInfos.get(), applicationInfos.get(), requestInfos.get()); }
}
record CachedSettingsSignalSource(ListeningExecutor executor, ScheduledExecutorService scheduledExecutor, String defaultFlagName, TaskScheduler scheduler, Context context, AdRequestInfo requestInfo, SettingsCache settingsCache) implements SignalSource<Signal<Bundle>> {}
final class CachedSettingsSignalSourceFactory {
    static Provider<CachedSettingsSignalSource> create(Provider<ListeningExecutor> executors, Provider<ScheduledExecutorService> scheduledExecutors, Provider<String> defaultFlagNames, Provider<TaskScheduler> schedulers, Provider<Context> contexts, Provider<AdRequestInfo> requestInfos, Provider<SettingsCache> settingsCaches) { return () -> new CachedSettingsSignalSource(executors.get(), scheduledExecutors.get(), defaultFlagNames.get(), schedulers.get(), contexts.get(), requestInfos.get(), settingsCaches.get()); }
}
record ScheduledContextSignalSource(Context context, ScheduledExecutorService scheduledExecutor, Executor executor) implements SignalSource<Signal<Bundle>> {}
record ScheduledContextSignalSourceFactory(Provider<Context> contexts, Provider<ScheduledExecutorService> scheduledExecutors, Provider<Executor> executors) implements Provider<ScheduledContextSignalSource> {
    public ScheduledContextSignalSource get() { return new ScheduledContextSignalSource(contexts.get(), scheduledExecutors.get(), executors.get()); }
}
record AsyncSessionContextSignalSource(ListeningExecutor executor, Context context) implements SignalSource<Signal<Bundle>> {}
record AsyncSessionContextSignalSourceFactory(Provider<ListeningExecutor> executors, Provider<Context> contexts) implements Provider<AsyncSessionContextSignalSource> {
    public AsyncSessionContextSignalSource get() { return new AsyncSessionContextSignalSource(executors.get(), contexts.get()); }
}
record DeviceIdSignalSource(DeviceId deviceId) implements SignalSource<Signal<Bundle>> {}
record DeviceIdSignalSourceFactory(Provider<DeviceId> deviceIds) implements Provider<DeviceIdSignalSource> {
    public DeviceIdSignalSource get() { return new DeviceIdSignalSource(deviceIds.get()); }
}
record IdentifierSignalSource(String identifier) implements SignalSource<Signal<Bundle>> {}
record IdentifierSignalSourceFactory(Provider<String> identifiers) implements Provider<IdentifierSignalSource> {
    public IdentifierSignalSource get() { return new IdentifierSignalSource(identifiers.get()); }
}
