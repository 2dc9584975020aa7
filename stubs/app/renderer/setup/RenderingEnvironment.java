/* Stand-in for the ad SDK's internals (not served): the environment renderers run in. */
package app.renderer.setup;

import android.content.Context;

import java.util.concurrent.Executor;

public record RenderingEnvironment(Executor executor, RenderingEnvironmentConfig config, ForcedRendererSettings settings, SdkInfo sdkInfo, String monitorName, RenderingEnvironmentOptions options, Context context, AppStoreConfig appStoreConfig, ScriptConfig scriptConfig, WebConfig webConfig) {
}
