package app.market;

import c.f.c.p;

import i.s;
import i.w;
import i.y;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Builds the instance on the first call and returns that same instance on every later call.
 */
public class ApiProvider {
    public static w retrofit;

    // Lazily builds the shared client for the market endpoint.
    public static w getRetrofit() {
        if (retrofit == null) {
            s platform = s.a;
            List converterFactories = new ArrayList<>();
            ArrayList addCallAdapterFactories = new ArrayList<>();
            // List order is kept, so this factory comes before the one added further down.
            converterFactories.add(new i.a_2());
            y.a("https://www.app-market.example/json_data/", "baseUrl == null");
            HttpUrl httpUrl = HttpUrl.parse("https://www.app-market.example/json_data/");
            if (httpUrl == null) {
                throw new IllegalArgumentException("Illegal URL: " + "https://www.app-market.example/json_data/");
            }
            y.a(httpUrl, "baseUrl == null");

            List<String> pathSegments = httpUrl.pathSegments();
            // The last path segment is empty only when the URL ends in "/". Without it, relative
            // paths such as "photography.php" would replace "json_data" instead of resolving under
            // it.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
            }
            p builderHrd = new p();
            i.a.a.a_2 factory = new i.a.a.a_2(builderHrd);

            y.a(factory, "factory == null");
            converterFactories.add(factory);

            if (httpUrl == null) {
                throw new IllegalStateException("Base URL required.");
            }
            OkHttpClient client = new OkHttpClient();
            Executor callbackExecutor = platform.a();
            // These are fresh lists, so later changes to the local lists do not reach the built
            // instance.
            List callAdapterFactories = new ArrayList<>(addCallAdapterFactories);
            callAdapterFactories.add(platform.a(callbackExecutor));
            ArrayList converters = new ArrayList<>(converterFactories);
            retrofit = new w(client, httpUrl, converters, callAdapterFactories, callbackExecutor, false);
        }
        return retrofit;
    }
}
