/* Stand-in for the ad SDK's internals (not served): the task that loads ad content. */
package app.renderer.setup;

public record ContentLoadTask(ListeningExecutor executor, ModuleContextSource contextSource, Lazy<ContentLoader> contentLoader) {
}
