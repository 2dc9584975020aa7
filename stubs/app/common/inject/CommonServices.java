/* Stand-in for the ad SDK's internals (not served): the services its components share. */
package app.common.inject;

public class CommonServices {
}
