/* Stand-in for the ad SDK's API (not served): a listener of ad events. */
package app.api.events;

public interface EventListener {
}
