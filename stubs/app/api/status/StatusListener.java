/* Stand-in for the ad SDK's API (not served): a listener of status changes. */
package app.api.status;

public interface StatusListener {
}
