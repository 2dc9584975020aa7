/* Stand-in for the ad SDK's internals (not served): the source of the context content is fetched with. */
package app.renderer.setup;

import android.content.Context;

public record ContextSource(Context context) {
}
