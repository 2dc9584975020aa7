/*
 * Shows the top market entries as cards with a name and an icon. Each card opens its app link when
 * tapped. Binding loads the icon with Glide and attaches a new AppItemClickListener holding the
 * bound position. The listener reads the adapter's context and apps list to build and start the
 * view intent.
 */
package app.market;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.R;

import java.util.List;

import com.bumptech.glide.Glide;

public class TopAppAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Held by reference, so the caller's list and this adapter's list are the same object.
     */
    public List<AppInfo> apps;
    public LayoutInflater inflater;
    public View view;

    public TopAppAdapter(Context context, List<AppInfo> apps) {
        this.context = context;
        this.apps = apps;
        // Taken from the context's system service, so inflated cards follow that context's
        // configuration.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        TopAppViewHolder viewHolder = (TopAppViewHolder) holder;
        viewHolder.name.setText(apps.get(position).appName);
        // The icon URL loads asynchronously, and a recycled card's image is replaced by the new
        // request.
        Glide.with(context).load(apps.get(position).appIcon).into(viewHolder.icon);
        // The click goes on the card view, and a fresh listener per bind keeps the captured
        // position current.
        viewHolder.card.setOnClickListener(new AppItemClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the top-list card layout, so its view ids differ from AppAdapter's rows; the last
        // inflated view is kept in the field.
        view = inflater.inflate(R.layout.item_download_top6, parent, false);

        return new TopAppViewHolder(view);
    }

    public class TopAppViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView name;
        public CardView card;

        public TopAppViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.img_thumb);
            name = itemView.findViewById(R.id.txt_app_name);
            // The card is the clickable target set in onBindViewHolder.
            card = itemView.findViewById(R.id.card);
            RelativeLayout relative = itemView.findViewById(R.id.relative);
            LinearLayout relativeLayout = itemView.findViewById(R.id.relative_layout);

        }
    }
}
