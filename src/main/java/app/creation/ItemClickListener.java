/*
 * On an image click, stores the item's path in CreationAdapter.selectedPath and calls
 * Google_Intertitial.showAd. It then starts a Timer that runs AdDelayedOpenTask at once and every
 * 3 ms after.
 */
package app.creation;

import android.app.Activity;
import android.view.View;

import com.ru.admaster.Google_Intertitial;

import java.util.Timer;

public class ItemClickListener implements View.OnClickListener {
    public final CreationAdapter adapter;
    public final int position;

    public ItemClickListener(CreationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        CreationAdapter.selectedPath = this.adapter.items.get(this.position).file.getPath();
        Google_Intertitial.showAd((Activity) this.adapter.context);
        Timer timer = new Timer();
        // The Timer is passed into the task so the task can cancel it. The delay is 0 and the
        // period is 3 ms.
        timer.scheduleAtFixedRate(new AdDelayedOpenTask(this, timer), 0, 3);
    }
}
