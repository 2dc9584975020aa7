/* Stand-in for the ad SDK's internals (not served): the action handlers by action name. */
package app.renderer.setup;

import java.util.Map;

public record ActionHandlerMap(Map<String, ?> handlers) {
}
