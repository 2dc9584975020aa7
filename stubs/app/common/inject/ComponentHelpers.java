/* Stand-in for the ad SDK's internals (not served): helpers that build the parts of an ad loader. */
package app.common.inject;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.renderer.setup.ActionHandlerMap;
import app.renderer.setup.AdLoader;
import app.renderer.setup.AdRequestInfo;
import app.renderer.setup.AdSessionState;
import app.renderer.setup.AuthModule;
import app.renderer.setup.ClickDispatcher;
import app.renderer.setup.ContentFetcher;
import app.renderer.setup.ContentLoadTask;
import app.renderer.setup.ContextSource;
import app.renderer.setup.ForcedRendererSettings;
import app.renderer.setup.ImpressionDispatcher;
import app.renderer.setup.ListenerEntry;
import app.renderer.setup.ListeningExecutor;
import app.renderer.setup.LoadListenerSet;
import app.renderer.setup.LoadMonitor;
import app.renderer.setup.NativeAdResult;
import app.renderer.setup.RendererLookup;
import app.renderer.setup.RendererSelector;
import app.renderer.setup.RenderingEnvironment;
import app.renderer.setup.RequestEnvironment;
import app.renderer.setup.RequestInfoBuilder;
import app.renderer.setup.RequestPipeline;
import app.renderer.setup.TrackingListener;
import app.renderer.setup.ViewabilityDispatcher;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ComponentHelpers {
    public static <L> ListenerEntry<L> listenerFor(LoadMonitor monitor) {
        return new ListenerEntry<>(monitor, Runnable::run);
    }

    public static <L> Set<ListenerEntry<L>> listenersFor(TrackingListener listener, Executor executor) {
        return Collections.singleton(new ListenerEntry<>(listener, executor));
    }

    public static ListeningExecutor mainExecutor() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }

    public static ContextSource contextSource(Context context) {
        return new ContextSource(context);
    }

    public static RequestPipeline createRequestPipeline(LoadListenerSet listeners, AdRequestInfo requestInfo, ContentFetcher fetcher, ListeningExecutor executor, ScheduledExecutorService scheduledExecutor, AdSessionState state) {
        return new RequestPipeline(listeners, requestInfo, fetcher, executor, scheduledExecutor, state);
    }

    public static RendererSelector createRendererSelector(ViewabilityDispatcher viewabilityDispatcher, ForcedRendererSettings settings, ClickDispatcher clickDispatcher, RenderingEnvironment environment, RendererLookup<?> lookup, ListeningExecutor executor, ScheduledExecutorService scheduledExecutor) {
        return new RendererSelector(viewabilityDispatcher, settings, clickDispatcher, environment, lookup, executor, scheduledExecutor);
    }

    public static AdLoader<NativeAdResult> createAdLoader(RequestPipeline pipeline, RequestInfoBuilder requestInfoBuilder, AdRequestInfo requestInfo, ViewabilityDispatcher viewabilityDispatcher, ActionHandlerMap actionHandlers, RendererSelector rendererSelector, ImpressionDispatcher impressionDispatcher, AuthModule auth, ContentLoadTask contentLoadTask, RequestEnvironment environment, ListeningExecutor executor) {
        return new AdLoader<>(pipeline, requestInfoBuilder, requestInfo, viewabilityDispatcher, actionHandlers, rendererSelector, impressionDispatcher, auth, contentLoadTask, environment, executor);
    }
}
