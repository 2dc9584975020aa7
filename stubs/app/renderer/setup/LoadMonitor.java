/* Stand-in for the ad SDK's internals (not served): the monitor of ad loads. */
package app.renderer.setup;

import app.common.inject.CommonServices;

public record LoadMonitor(CommonServices services, LoadTracker tracker) {
}
