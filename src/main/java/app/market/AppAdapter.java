/*
 * Shows the secondary market list as rows of a name and an icon. Each row opens its app link when
 * tapped. The list and context come from the constructor. Each bind attaches a fresh
 * AppClickListener holding that row's position, which the listener uses to find the link.
 */
package app.market;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.R;

import java.util.List;

import com.bumptech.glide.Glide;

public class AppAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Shared by reference with the caller, so outside changes appear after the adapter is
     * notified.
     */
    public List<AppInfo> apps;
    public LayoutInflater inflater;
    public View view;

    public AppAdapter(Context context, List<AppInfo> apps) {
        this.context = context;
        this.apps = apps;
        // Obtained through the system service, so it follows the given context's configuration.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        AppViewHolder viewHolder = (AppViewHolder) holder;
        viewHolder.name.setText(apps.get(position).appName);
        // Glide loads the icon URL asynchronously into the ImageView and ties the request to the
        // context's lifecycle.
        Glide.with(context).load(apps.get(position).appIcon).into(viewHolder.icon);
        // A new listener per bind captures this position, so recycled rows point at their current
        // entry.
        viewHolder.container.setOnClickListener(new AppClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The field holds the most recently inflated row.
        view = inflater.inflate(R.layout.item_download, parent, false);

        return new AppViewHolder(view);
    }

    public class AppViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;
        public RelativeLayout container;

        public AppViewHolder(@NonNull View itemView) {
            super(itemView);
            TextView txtDownload = itemView.findViewById(R.id.img_download);
            icon = itemView.findViewById(R.id.img_thumb);
            name = itemView.findViewById(R.id.txt_app_name);
            container = itemView.findViewById(R.id.relative_layout);

        }
    }

}
