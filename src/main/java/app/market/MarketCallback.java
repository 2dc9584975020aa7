/*
 * Receives the market list from Retrofit on the main thread. It splits the entries between the
 * static top and more lists in MarketUtils and saves each list under its key. It then asks the
 * activity to bind its adapters.
 */
package app.market;

import app.MarketUtils;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.Market.MarketActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MarketCallback implements Callback<MarketResponse> {
    public final MarketActivity activity;

    public MarketCallback(MarketActivity activity) {
        this.activity = activity;
    }

    // The first six apps go to the top list, the seventh is skipped, the rest go to the second list.
    @Override
    public void onResponse(Call<MarketResponse> call, Response<MarketResponse> response) {
        try {
            // A null body or app list throws here; the catch swallows it, so the adapters are not
            // bound.
            for (int i = 0; i < response.body().apps.size(); i++) {
                AppInfo appInfo = new AppInfo();
                appInfo.appIcon = response.body().apps.get(i).appIcon;
                appInfo.appName = response.body().apps.get(i).appName;
                appInfo.appLink = response.body().apps.get(i).appLink;
                // Worked example with 10 entries: indices 0–5 go to topApps (6 entries), index 6
                // is skipped, and indices 7–9 go to moreApps (3 entries).
                if (i < 6) {
                    // Entries are appended, and MarketLoadTask only requests when topApps is
                    // empty.
                    MarketUtils.topApps.add(appInfo);
                    // The whole list is saved after every add, so the stored copy matches the
                    // in-memory list after each step.
                    MarketActivity.saveList(activity.getBaseContext(), MarketUtils.topApps, MarketUtils.topAppsKey);

                } else if (i > 6) {
                    MarketUtils.moreApps.add(appInfo);
                    MarketActivity.saveList(activity.getBaseContext(), MarketUtils.moreApps, MarketUtils.moreAppsKey);

                }
            }
            activity.bindDefaultAdapters();
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onFailure(Call<MarketResponse> call, Throwable t) {

    }
}
