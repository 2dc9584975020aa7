/* Stand-in for the ad SDK's internals (not served): an executor of the SDK. */
package app.renderer.setup;

import java.util.concurrent.Executor;

public interface ListeningExecutor extends Executor {
}
