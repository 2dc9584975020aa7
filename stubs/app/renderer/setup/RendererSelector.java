/* Stand-in for the ad SDK's internals (not served): the selector of the renderer for an ad. */
package app.renderer.setup;

import java.util.concurrent.ScheduledExecutorService;

public record RendererSelector(ViewabilityDispatcher viewabilityDispatcher, ForcedRendererSettings settings, ClickDispatcher clickDispatcher, RenderingEnvironment environment, RendererLookup<?> lookup, ListeningExecutor executor, ScheduledExecutorService scheduledExecutor) {
}
