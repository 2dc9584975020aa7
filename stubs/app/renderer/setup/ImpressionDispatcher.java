/* Stand-in for the ad SDK's internals (not served): the dispatcher of impressions. */
package app.renderer.setup;

import java.util.Set;

public record ImpressionDispatcher(Set<ListenerEntry<ImpressionListener>> listeners) {
}
