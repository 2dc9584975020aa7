/* Stand-in for the ad SDK's internals (not served): the loader of native ads, built from what a request needs. */
package app.renderer.setup;

public record AdLoader<T>(RequestPipeline pipeline, RequestInfoBuilder requestInfoBuilder, AdRequestInfo requestInfo, ViewabilityDispatcher viewabilityDispatcher, ActionHandlerMap actionHandlers, RendererSelector rendererSelector, ImpressionDispatcher impressionDispatcher, AuthModule auth, ContentLoadTask contentLoadTask, RequestEnvironment environment, ListeningExecutor executor) {
}
