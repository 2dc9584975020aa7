/* Stand-in for the ad SDK's API (not served): a listener of ad content events. */
package app.api.formats.events;

public interface ContentListener {
}
