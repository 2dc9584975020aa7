/* Stand-in for the ad SDK's internals (not served): the device id the rendering component takes. */
package app.renderer.setup;

public class DeviceId {
}
