/* Stand-in for the ad SDK's internals (not served): the component that renders one native ad. */
package app.renderer.setup;

public interface NativeRenderingComponent {
}
