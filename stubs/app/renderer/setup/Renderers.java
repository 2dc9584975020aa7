/* Stand-in for the ad SDK's internals (not served): renderers, adapters, renderer lookups and the rendering components for one ad. */
package app.renderer.setup;

import android.content.Context;

import java.util.Map;

interface AdRenderer<T> {}
interface LocalAdRenderer<T> {}
class NativeAd {}
class RenderedAd {}
interface MediationAdapter {}
interface RtbAdapter {}
interface AdapterListener {}
record RecursiveNativeRenderer(RendererConfigSource source, ExecutorModule executor, AppStoreModule.Options options, ForceTestModule forceTest) implements AdRenderer<NativeAdResult> {}
record RecursiveNativeRendererFactory(Provider<RendererConfigSource> sources, Provider<ExecutorModule> executors, Provider<AppStoreModule.Options> options, Provider<ForceTestModule> forceTests) implements Provider<RecursiveNativeRenderer> {
    public RecursiveNativeRenderer get() { return new RecursiveNativeRenderer(sources.get(), executors.get(), options.get(), forceTests.get()); }
}
record ThirdPartyAdapter(Context context, AbstractRenderingComponent component, AdapterConfig config) {}
record ThirdPartyAdapterFactory(Provider<Context> contexts, Provider<AbstractRenderingComponent> components, Provider<AdapterConfig> configs) implements Provider<ThirdPartyAdapter> {
    public ThirdPartyAdapter get() { return new ThirdPartyAdapter(contexts.get(), components.get(), configs.get()); }
}
record RtbSettings(SettingsCache cache) {}
final class RtbSettingsFactory {
    static Provider<RtbSettings> create(Provider<SettingsCache> caches) { return () -> new RtbSettings(caches.get()); }
}
record RtbAdapterSource(Context context, AbstractRenderingComponent component) {}
record RtbAdapterSourceFactory(Provider<Context> contexts, Provider<AbstractRenderingComponent> components) implements Provider<RtbAdapterSource> {
    public RtbAdapterSource get() { return new RtbAdapterSource(contexts.get(), components.get()); }
}
record AdapterRenderer<N, A, L>(ViewabilityDispatcher dispatcher, AdapterRendererConfig config, Object settings, Object adapters) implements AdRenderer<N> {}
final class AdapterRendererFactory {
    static <N, A, L> Provider<AdapterRenderer<N, A, L>> create(Provider<ViewabilityDispatcher> dispatchers, Provider<AdapterRendererConfig> configs, Provider<?> settings, Provider<?> adapters) { return () -> new AdapterRenderer<>(dispatchers.get(), configs.get(), settings.get(), adapters.get()); }
}
record FirstPartyNativeRenderer(AbstractRenderingComponent component, ListeningExecutor executor, NativeAdAssembler assembler, NativeRendererConfig config) implements LocalAdRenderer<NativeAd> {}
record FirstPartyNativeRendererFactory(Provider<AbstractRenderingComponent> components, Provider<ListeningExecutor> executors, Provider<NativeAdAssembler> assemblers, Provider<NativeRendererConfig> configs) implements Provider<FirstPartyNativeRenderer> {
    public FirstPartyNativeRenderer get() { return new FirstPartyNativeRenderer(components.get(), executors.get(), assemblers.get(), configs.get()); }
}
record FallbackRendererLookup(RendererConfigSource source, AppStoreModule.Options options, ForceTestModule forceTest, ExecutorModule executor, SessionConfigSource sessionConfigs) implements RendererLookup<RenderedAd> {}
record FallbackRendererLookupFactory(Provider<RendererConfigSource> sources, Provider<AppStoreModule.Options> options, Provider<ForceTestModule> forceTests, Provider<ExecutorModule> executors, Provider<SessionConfigSource> sessionConfigs) implements Provider<RendererLookup<RenderedAd>> {
    public RendererLookup<RenderedAd> get() { return new FallbackRendererLookup(sources.get(), options.get(), forceTests.get(), executors.get(), sessionConfigs.get()); }
}
record NamedRendererLookup(Map<String, AdRenderer<NativeAdResult>> recursive, Map<String, AdRenderer<NativeAd>> adapters, Map<String, LocalAdRenderer<NativeAd>> firstParty, RendererLookup<RenderedAd> fallback, ExecutorFlags flags) implements RendererLookup<NativeAdResult> {}
record RendererLookupFactory(Provider<Map<String, AdRenderer<NativeAdResult>>> recursive, Provider<Map<String, AdRenderer<NativeAd>>> adapters, Provider<Map<String, LocalAdRenderer<NativeAd>>> firstParty, Provider<RendererLookup<RenderedAd>> fallbacks, Provider<ExecutorFlags> flags) implements Provider<RendererLookup<NativeAdResult>> {
    public RendererLookup<NativeAdResult> get() { return new NamedRendererLookup(recursive.get(), adapters.get(), firstParty.get(), fallbacks.get(), flags.get()); }
}
record NativeRenderingComponentImpl(RenderingComponent parent, AdRequestModule request, ViewRootModule root, NativeCallbackModule callback) implements NativeRenderingComponent {
}
record BrowserRenderingComponentImpl(RenderingComponent parent, AdRequestModule request, ViewRootModule root, BrowserCallbackModule callback) implements BrowserRenderingComponent {
}
