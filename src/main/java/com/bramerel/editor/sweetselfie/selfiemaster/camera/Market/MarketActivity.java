/*
 * Fills the market screen with two app lists, taking them from the lists already held in
 * MarketUtils, from copies saved in preferences, or from a remote request. A connectivity
 * receiver, registered in loadContent and removed in onDestroy, schedules a delayed MarketLoadTask
 * whenever a network is usable. saveList and loadList share the preference keys from MarketUtils.
 * Pressing back shows an interstitial ad and starts a Timer that runs MarketFinishTask.
 */
package com.bramerel.editor.sweetselfie.selfiemaster.camera.Market;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonNull;
import app.ads.NativeAdLoader;
import app.MarketUtils;
import com.bramerel.editor.sweetselfie.selfiemaster.camera.R;
import app.market.ApiProvider;
import app.market.ApiService;
import app.market.AppAdapter;
import app.market.AppInfo;
import app.market.AppListToken;
import app.market.MarketCallback;
import app.market.MarketFinishTask;
import app.market.MarketLoadTask;
import app.market.TopAppAdapter;
import com.ru.admaster.Google_Intertitial;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Timer;

/**
 * Shows a vertical list of all apps and a four-column grid of top apps. They are filled from
 * MarketUtils when it already holds apps, from lists saved in preferences when offline, or from a
 * remote request when online.
 */
public class MarketActivity extends Activity {

    /**
     * Set to the activity in onCreate before loadContent runs; bindDefaultAdapters builds its
     * adapters with it.
     */
    public Context appContext;

    public RecyclerView allRecycler,  top6Recycler;

    public BroadcastReceiver networkReceiver;
    public AppAdapter allAdapter;
    public TopAppAdapter top6Adapter;
    /**
     * Cleared in the offline branch of loadContent and again after the receiver schedules a
     * refresh.
     */
    public boolean remoteLoadPending = false;



    // Stores the list as JSON under the key; a null list is stored as JSON null.
    public static void saveList(Context mContext, List<AppInfo> list, String key) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(mContext).edit();
        Gson gson = new Gson();
        String jsonFavorites ;
        if(list ==null){
            jsonFavorites = gson.toJson(JsonNull.INSTANCE);
        }


        else {
            jsonFavorites = gson.toJson(list);
        }
        editor.putString(key, jsonFavorites);
        // commit writes to storage synchronously on the calling thread.
        editor.commit();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market);
        LinearLayout linearLout = findViewById(R.id.app_ad);
        FrameLayout frameLayout = findViewById(R.id.frame);
        // Loads a native ad into the frame and the linear layout taken from the inflated layout.
        NativeAdLoader.refreshAd(this, frameLayout, linearLout);
        appContext = this;

        allRecycler = findViewById(R.id.recyclerview_all);
        ImageView imgAd = findViewById(R.id.img_ad);

        top6Recycler = findViewById(R.id.recycler_top6);

        TextView textHader = findViewById(R.id.text_hader);
        TextView recomanded = findViewById(R.id.txt_like);
        TextView popular = findViewById(R.id.txt_recomanded);


        LinearLayoutManager layoutManager = new LinearLayoutManager(appContext,RecyclerView.VERTICAL,false);

        allRecycler.setLayoutManager(layoutManager);





        GridLayoutManager layoutManagertop6 = new GridLayoutManager(appContext,4);
        top6Recycler.setLayoutManager(layoutManagertop6);

        // Runs only after both layout managers are set, so any adapter bound here can lay out its
        // items. An exception here is swallowed, and the screen still opens.
        try {
            loadContent();
        } catch(Exception e) {
        }


    }

    // Returns null when nothing is stored under the key.
    public static List<AppInfo> loadList(Context mContext, String key) {
        List<AppInfo> saveList = null;
        SharedPreferences settings;
        Gson gson;
        settings = PreferenceManager.getDefaultSharedPreferences(mContext);
        gson = new Gson();
        // With the null default, Gson.fromJson returns null for a missing key. A list saved as
        // JSON null also loads back as null.
        String jsonFavorites = settings.getString(key, null);

        // Gson builds the result to the Type given by AppListToken.
        Type type = new AppListToken().getType();
        saveList = gson.fromJson(jsonFavorites, type);

        return saveList;
    }

    /**
     * Static route to the same remote request as calling fetchMarketApps on the activity.
     */
    public static void loadMarketApps(MarketActivity activity) {
        activity.fetchMarketApps();
    }


    public final void loadContent() {


        // An empty MarketUtils.moreApps means nothing is loaded in memory yet.
        if(MarketUtils.moreApps.size() == 0) {
            // When offline with no saved top apps, no adapter is bound here.
            if(!MarketUtils.isOnline(this)) {
                remoteLoadPending = false;
                // Only the top-apps key is checked; bindSavedAdapters also reads moreAppsKey,
                // which can still be null.
                if(loadList(this, MarketUtils.topAppsKey) != null) {
                    try {
                        bindSavedAdapters();
                    } catch (Exception e) {
                    }
                }
            } else {
                // The response arrives later through MarketCallback, which holds this activity.
                fetchMarketApps();
            }
        } else {
            try {
                bindDefaultAdapters();
            } catch (Exception e) {
            }
        }

        // Register Broadcast Receiver
        try {
            // Each call replaces the receiver of the call before. CONNECTIVITY_ACTION is a sticky
            // broadcast, so onReceive usually runs right after registering.
            if (networkReceiver != null) unregisterReceiver(networkReceiver);
            networkReceiver = new NetworkChangeReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

            registerReceiver(networkReceiver, filter);
        } catch (Exception e) {
        }



    }

    @Override
    public void onDestroy() {
        // The receiver goes with the screen.
        if (networkReceiver != null) unregisterReceiver(networkReceiver);
        super.onDestroy();
    }

    public void scheduleRefresh(Context context) {

        System.out.println("DD-okok");

        // new Handler() uses the looper of the calling thread, so MarketLoadTask runs there 4000
        // ms later. The context argument is not used.
        new Handler().postDelayed(new MarketLoadTask(this), 4000);    }


    public final void fetchMarketApps() {

        try {
            // Each call builds a service from the Retrofit instance of ApiProvider. enqueue
            // returns at once and does not block the caller.
            ApiService api = ApiProvider.getRetrofit().create(ApiService.class);

            api.loadPhotography().enqueue(new MarketCallback(this));
        } catch (Exception e) {
        }


    }



    public void bindDefaultAdapters(){
        // Each list is bound in its own try block, so a failure in one still lets the other be
        // set.
        try {
            allAdapter = new AppAdapter(appContext, MarketUtils.moreApps);
            allRecycler.setAdapter(allAdapter);
        }catch (Exception e){
        }
        try {
            top6Adapter = new TopAppAdapter(appContext, MarketUtils.topApps);
            top6Recycler.setAdapter(top6Adapter);
        }catch (Exception e){
        }

    }

    public void bindSavedAdapters(){
        try {
            // These locals shadow the fields, so allAdapter and top6Adapter keep their earlier
            // values.
            AppAdapter allAdapter = new AppAdapter(this, loadList(this, MarketUtils.moreAppsKey));
            allRecycler.setAdapter(allAdapter);
        }catch (Exception e)
        {
        }
        try {
            TopAppAdapter top6Adapter = new TopAppAdapter(this, loadList(this, MarketUtils.topAppsKey));
            top6Recycler.setAdapter(top6Adapter);
        }catch (Exception e){
        }

    }

    @Override
    public void onBackPressed() {
        Google_Intertitial.showAd(this);


        final Timer myTimer = new Timer();

        // Delay 0 and period 3 ms: the task runs at once and then every 3 ms until the Timer is
        // cancelled. MarketFinishTask gets both the activity and this Timer.
        myTimer.scheduleAtFixedRate(new MarketFinishTask(this, myTimer), 0, 3);
    }

    public class NetworkChangeReceiver extends BroadcastReceiver {

        /**
         * Affects only logging; the refresh check below runs on every broadcast.
         */
        public boolean firstReceive = true;

        @Override
        public void onReceive(Context context, Intent intent) {

            Log.d("Network Available ", "Flag No 11");

            if (firstReceive) {
                firstReceive = false;
                Log.d("Network Available ", "Flag No 22");
            }


            final ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
            // getNetworkInfo can return null when the device has no network of that type, hence
            // the null checks.
            final NetworkInfo wifi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            final NetworkInfo mobile = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Both the availability check and MarketUtils.isOnline must pass before a refresh is
            // scheduled.
            if ((wifi != null && wifi.isAvailable()) || (mobile != null && mobile.isAvailable())) {
                Log.d("Network Available ", "Flag No 1");
                    if(MarketUtils.isOnline(MarketActivity.this)) {
                        Log.d("Network Available ", "Flag No 2");

                        // Every broadcast that passes both checks schedules another delayed load,
                        // so several quick changes give several loads.
                        scheduleRefresh(context);
                        remoteLoadPending = false;

                    }


            }
        }
    }

}
