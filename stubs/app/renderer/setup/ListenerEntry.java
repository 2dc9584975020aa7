/* Stand-in for the ad SDK's internals (not served): one listener with the executor it is called on. */
package app.renderer.setup;

import java.util.concurrent.Executor;

public record ListenerEntry<L>(Object listener, Executor executor) {
}
