package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store link of the house ad at the given index.
 */
public class InstallClickListener implements View.OnClickListener {
    public final int index;
    public final Activity activity;

    public InstallClickListener(int index, Activity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdConfig.houseAds.get(index).appLink)));
    }
}
