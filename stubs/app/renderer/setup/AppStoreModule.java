/* Stand-in for the ad SDK's internals (not served): the app store module the rendering component takes. */
package app.renderer.setup;

import android.os.Bundle;

public class AppStoreModule {
    public String name;
    public Bundle extras;

    public static class Options {
    }
}
