/* Stand-in for the ad SDK's internals (not served): the result of a native ad load. */
package app.renderer.setup;

public class NativeAdResult {
}
