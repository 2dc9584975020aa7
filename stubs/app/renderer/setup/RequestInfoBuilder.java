/* Stand-in for the ad SDK's internals (not served): the builder of request info. */
package app.renderer.setup;

import android.content.Context;

public record RequestInfoBuilder(Context context, SdkInfo sdkInfo, AdRequestInfo requestInfo, ListeningExecutor executor) {
}
