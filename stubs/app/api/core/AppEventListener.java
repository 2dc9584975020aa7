/* Stand-in for the ad SDK's API (not served): a listener of app events. */
package app.api.core;

public interface AppEventListener {
}
