/* Stand-in for the ad SDK's internals (not served): the load listeners of a request. */
package app.renderer.setup;

import java.util.Set;

public record LoadListenerSet(Set<ListenerEntry<LoadListener>> entries) {
}
