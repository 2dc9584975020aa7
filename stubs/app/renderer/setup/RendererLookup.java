/* Stand-in for the ad SDK's internals (not served): the lookup of a renderer by name. */
package app.renderer.setup;

public interface RendererLookup<T> {
}
