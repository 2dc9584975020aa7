/* Stand-in for the ad SDK's internals (not served): the rendering component's base. */
package app.renderer.setup;

public abstract class AbstractRenderingComponent {
    public abstract NativeRenderingComponent createRenderer(AdRequestModule request, ViewRootModule root, NativeCallbackModule renderCallback);

    public abstract BrowserRenderingComponent createBrowserRenderer(AdRequestModule request, ViewRootModule root, BrowserCallbackModule renderCallback);

    public abstract AdLoader<NativeAdResult> createSignals();
}
