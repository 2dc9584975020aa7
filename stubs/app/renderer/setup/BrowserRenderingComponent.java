/* Stand-in for the ad SDK's internals (not served): the component that renders one ad in a browser. */
package app.renderer.setup;

public interface BrowserRenderingComponent {
}
