/* Stand-in for the ad SDK's internals (not served): the renderer settings with the force-test module applied. */
package app.renderer.setup;

import app.common.inject.CommonServices;

public record ForcedRendererSettings(ForceTestModule module, CommonServices services, RendererSettings settings) {
}
