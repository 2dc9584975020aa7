/* Stand-in for the ad SDK's internals (not served): the environment of an ad request. */
package app.renderer.setup;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;

public record RequestEnvironment(ViewabilityDispatcher viewabilityDispatcher, SdkInfo sdkInfo, ApplicationInfo applicationInfo, String packageName, List<String> strings, PackageInfo packageInfo, Lazy<PendingValue<String>> pendingString, RuntimeInfo runtimeInfo, String identifier, SignalCollector<Bundle> signalCollector) {
}
