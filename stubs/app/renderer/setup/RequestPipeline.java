/* Stand-in for the ad SDK's internals (not served): the pipeline an ad request goes through. */
package app.renderer.setup;

import java.util.concurrent.ScheduledExecutorService;

public record RequestPipeline(LoadListenerSet listeners, AdRequestInfo requestInfo, ContentFetcher fetcher, ListeningExecutor executor, ScheduledExecutorService scheduledExecutor, AdSessionState state) {
}
