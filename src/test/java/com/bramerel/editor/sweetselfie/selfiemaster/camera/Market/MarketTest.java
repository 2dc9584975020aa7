/*
 * Tests the market screen against a MockWebServer that serves the app list on one path. setUp
 * clears the shared lists, the Retrofit holder and the ad statics, then starts the server, points
 * the market.baseUrl system property at it and marks the device online; tearDown undoes the
 * property and the server. serveApps sets the JSON the dispatcher returns, and open builds
 * MarketActivity and lays out both lists so their holders can be read. The tests cover the online
 * fetch and its saved copy used offline, item taps, failed requests, the network receiver's
 * lifetime, and back.
 */
package com.bramerel.editor.sweetselfie.selfiemaster.camera.Market;

import static com.bramerel.editor.sweetselfie.selfiemaster.camera.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.MarketUtils;
import app.ads.NativeAdLoader;
import app.market.ApiProvider;
import app.market.AppInfo;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.R;
import com.ru.admaster.Google_Intertitial;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MarketTest {
    private MockWebServer server;
    /**
     * The test thread sets this and the server's dispatcher thread reads it, hence volatile;
     * likewise fetches, which the dispatcher increments.
     */
    private volatile MockResponse answer;
    private volatile int fetches;

    @Before
    public void setUp() throws Exception {
        MarketUtils.topApps = new ArrayList<>();
        MarketUtils.moreApps = new ArrayList<>();
        ApiProvider.retrofit = null;
        Google_Intertitial.interstitialAd = null;
        Google_Intertitial.showRequested = false;
        Google_Intertitial.pendingShow = false;
        NativeAdLoader.adLoader = null;
        NativeAdLoader.nativeAd = null;
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Any other path, such as an icon URL, gets a 404 and is not counted, so fetches
                // measures only list requests.
                if (!request.getPath().equals("/json_data/photography.php")) {
                    return new MockResponse().setResponseCode(404);
                }
                fetches++;
                return answer;
            }
        });
        server.start();
        // The base URL ends in /json_data/, the prefix of the one path the dispatcher answers and
        // counts.
        System.setProperty("market.baseUrl", server.url("/json_data/").toString());
        // Every test starts online; tests of offline behaviour switch it off afterwards.
        online(true);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("market.baseUrl");
        server.shutdown();
    }

    private static void online(boolean on) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network is how the shadow reports no connection.
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    private void serveApps(int count) {
        StringBuilder json = new StringBuilder("{\"data\":[");
        for (int i = 0; i < count; i++) {
            json.append(i == 0 ? "" : ",").append("{\"app_icon\":\"").append(server.url("/icon" + i))
                    .append("\",\"app_name\":\"App ").append(i)
                    .append("\",\"app_link\":\"https://apps.example/").append(i).append("\"}");
        }
        answer = new MockResponse().setBody(json.append("]}").toString());
    }

    // Starts the screen and idles the main looper (where Retrofit's callback runs) until both lists are bound.
    private MarketActivity open() throws InterruptedException {
        MarketActivity activity = Robolectric.buildActivity(MarketActivity.class).setup().get();
        idleUntil(() -> activity.allRecycler.getAdapter() != null);
        layout(activity.top6Recycler);
        layout(activity.allRecycler);
        return activity;
    }

    private static void layout(RecyclerView recycler) {
        // measure(0, 0) passes UNSPECIFIED for both sides. layout then gives a 480x2000 box tall
        // enough for these lists, so each position gets a holder.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 480, 2000);
    }

    private static String names(RecyclerView recycler) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            // Every position must be laid out; a missing holder throws NullPointerException here.
            RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(i);
            names.append(((TextView) holder.itemView.findViewById(R.id.txt_app_name)).getText()).append(";");
        }
        return names.toString();
    }

    private static String names(List<AppInfo> apps) {
        StringBuilder names = new StringBuilder();
        for (AppInfo app : apps) {
            names.append(app.appName).append(";");
        }
        return names.toString();
    }

    @Test
    public void onlineShowsTopSixAndTheRestKeepsThemAndShowsThemOfflineInAFreshProcess() throws Exception {
        serveApps(10);
        MarketActivity activity = open();
        // With 10 apps, App 0 to App 5 fill the top list and the other list shows App 7 to App 9.
        assertEquals("App 0;App 1;App 2;App 3;App 4;App 5;", names(activity.top6Recycler));
        assertEquals("App 7;App 8;App 9;", names(activity.allRecycler));
        // loadList reads what the screen saved under each key, and the icon and link are kept
        // along with the name.
        List<AppInfo> savedTop = MarketActivity.loadList(activity, MarketUtils.topAppsKey);
        assertEquals("App 0;App 1;App 2;App 3;App 4;App 5;", names(savedTop));
        assertEquals(server.url("/icon0").toString(), savedTop.get(0).appIcon);
        assertEquals("https://apps.example/0", savedTop.get(0).appLink);
        assertEquals("App 7;App 8;App 9;", names(MarketActivity.loadList(activity, MarketUtils.moreAppsKey)));

        // With the in-memory lists cleared and the device offline, the saved copy is the only
        // source for the second screen.
        MarketUtils.topApps = new ArrayList<>();
        MarketUtils.moreApps = new ArrayList<>();
        ApiProvider.retrofit = null;
        online(false);
        MarketActivity offline = open();
        assertEquals("App 0;App 1;App 2;App 3;App 4;App 5;", names(offline.top6Recycler));
        assertEquals("App 7;App 8;App 9;", names(offline.allRecycler));
        // Still one, so the offline screen made no request.
        assertEquals(1, fetches);
    }

    @Test
    public void tapOpensTheLinkOnlineAndShowsTheToastOffline() throws Exception {
        serveApps(10);
        MarketActivity activity = open();
        // Top items respond on R.id.card, and items in the other list on R.id.relative_layout.
        activity.top6Recycler.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.card).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://apps.example/1", intent.getDataString());
        activity.allRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.relative_layout).performClick();
        assertEquals("https://apps.example/7", shadowOf(activity).getNextStartedActivity().getDataString());

        online(false);
        // Offline, neither tap starts an activity; each shows a toast, giving a count of two since
        // the online taps showed none.
        activity.allRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.relative_layout).performClick();
        activity.top6Recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Please Connect Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedRequestLeavesTheScreenEmptyButOpen() throws Exception {
        MockResponse[] failures = {new MockResponse().setResponseCode(500),
                new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)};
        for (MockResponse failure : failures) {
            answer = failure;
            // The Retrofit holder is cleared so each round builds its own.
            ApiProvider.retrofit = null;
            MarketActivity activity = Robolectric.buildActivity(MarketActivity.class).setup().get();
            // takeRequest blocks until the server has received the list request, so the wait below
            // starts with the call already made.
            server.takeRequest();
            long end = System.currentTimeMillis() + 300;
            // 300 ms of idling gives a failure callback time to run on the main looper before the
            // checks.
            idleUntil(() -> System.currentTimeMillis() > end);
            assertNull(activity.allRecycler.getAdapter());
            assertNull(activity.top6Recycler.getAdapter());
            assertFalse(activity.isFinishing());
            // Nothing is saved on failure, so loadList returns null.
            assertNull(MarketActivity.loadList(activity, MarketUtils.topAppsKey));
        }
        // One list request per round.
        assertEquals(2, fetches);
    }

    private static long networkReceivers() {
        // Counts the registered CONNECTIVITY_ACTION receivers that are the screen's
        // NetworkChangeReceiver.
        return shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION))
                .stream().filter(r -> r instanceof MarketActivity.NetworkChangeReceiver).count();
    }

    @Test
    public void theScreenKeepsOneNetworkReceiverAndLeavingItUnregistersIt() {
        online(false);
        ActivityController<MarketActivity> screen = Robolectric.buildActivity(MarketActivity.class).setup();
        assertEquals(1, networkReceivers());
        // Calling loadContent again must not register a second receiver.
        screen.get().loadContent();
        assertEquals(1, networkReceivers());
        // Destroying the screen unregisters the receiver, leaving none.
        screen.pause().stop().destroy();
        assertEquals(0, networkReceivers());
    }

    @Test
    public void backClosesAfterTheInterstitialStep() throws Exception {
        online(false);
        MarketActivity activity = Robolectric.buildActivity(MarketActivity.class).setup().get();
        // Offline, back goes through the interstitial step, which creates the ad object. The
        // screen finishes only after posted work, hence the idle.
        activity.onBackPressed();
        idleUntil(activity::isFinishing);
        assertNotNull(Google_Intertitial.interstitialAd);
        assertTrue(activity.isFinishing());
    }
}
