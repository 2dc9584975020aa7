/* Stand-in for the ad SDK's internals (not served): a module the rendering component takes. */
package app.renderer.setup;

public class NetworkModule {
}
