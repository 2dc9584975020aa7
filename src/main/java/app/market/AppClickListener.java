/*
 * Opens an entry's link with an ACTION_VIEW intent when the device is online, and shows a toast
 * otherwise.
 */
package app.market;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.MarketUtils;

public class AppClickListener implements View.OnClickListener {
    public final AppAdapter adapter;
    public final int position;

    public AppClickListener(AppAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (MarketUtils.isOnline(adapter.context)) {
            // The position was captured at bind time and indexes the adapter's apps list.
            Uri uri = Uri.parse(adapter.apps.get(position).appLink);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK allows starting from a non-activity context; combined with CLEAR_TASK, any
            // existing task for the target is cleared first.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            adapter.context.startActivity(intent);
        } else {
            Toast.makeText(adapter.context, "Please Connect Internet Connection", Toast.LENGTH_SHORT).show();
        }

    }
}
