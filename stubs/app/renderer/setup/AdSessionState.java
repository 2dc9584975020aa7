/* Stand-in for the ad SDK's internals (not served): the state of an ad session. */
package app.renderer.setup;

public class AdSessionState {
}
