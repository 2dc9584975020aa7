/* Stand-in for the ad SDK's internals (not served): the dispatcher of viewability events. */
package app.renderer.setup;

import java.util.concurrent.ScheduledExecutorService;

public record ViewabilityDispatcher(ListeningExecutor executor, ScheduledExecutorService scheduledExecutor, ViewabilityListenerSet listeners) {
}
