/* Stand-in for the ad SDK's internals (not served): the dispatcher of clicks. */
package app.renderer.setup;

import java.util.Set;

public record ClickDispatcher(ForceTestModule module, Set<ListenerEntry<ClickListener>> listeners) {
}
