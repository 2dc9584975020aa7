/* Stand-in for the ad SDK's internals (not served): the tracking listener. */
package app.renderer.setup;

public record TrackingListener(TrackingStore store, TrackingConfig config) {
}
