/* Stand-in for the ad SDK's internals (not served): the renderer configuration the rendering component takes. */
package app.renderer.setup;

public class RendererConfig {
}
