/* Stand-in for the ad SDK's internals (not served): the fetcher of ad content. */
package app.renderer.setup;

public record ContentFetcher(ListeningExecutor mainExecutor, ListeningExecutor executor, ContextSource contextSource, Lazy<ContentLoader> contentLoader) {
}
