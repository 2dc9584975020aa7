/*
 * RecyclerView adapter that shows, for each PhotoItem, its file decoded to a bitmap and its file
 * name. Each bound image gets an ItemClickListener for its position. That listener writes the
 * picked file's path to the static selectedPath, which ShareClickListener later reads.
 */
package app.creation;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.selfie.camera.PhotoItem;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.R;

import java.util.ArrayList;
import java.util.List;

public class CreationAdapter extends RecyclerView.Adapter {
    /**
     * Static and shared across adapters, so it keeps the last picked path even after this screen
     * is gone.
     */
    public static String selectedPath = null;
    /**
     * Overwritten on every bind, so it holds the path of the most recently bound row, not the
     * selected one.
     */
    public String currentPath;
    public Context context;
    public List<PhotoItem> items = new ArrayList<>();

    public class CreationViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView pathLabel;

        public CreationViewHolder(@NonNull View itemView) {
            super(itemView);
            this.image = (ImageView) itemView.findViewById(R.id.galleryImage);
            this.pathLabel = (TextView) itemView.findViewById(R.id.image_path);
        }
    }

    public CreationAdapter(Context ctx, List<PhotoItem> items) {
        this.context = ctx;
        this.items = items;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CreationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.creation_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any failure here is swallowed, such as a wrong holder type or a PhotoItem without a
        // file. The row is then left partly filled, but the click listener below is still
        // attached.
        try {
            CreationViewHolder creationHolder = (CreationViewHolder) holder;
            this.currentPath = this.items.get(position).file.getPath();
            creationHolder.image.setImageBitmap(BitmapFactory.decodeFile(this.currentPath));
            // The label is the text after the last slash, e.g. "/sdcard/pics/a.jpg" gives "a.jpg".
            // With no slash, lastIndexOf returns -1, the start is 0, and the whole path shows.
            creationHolder.pathLabel.setText(this.currentPath.substring(this.currentPath.lastIndexOf("/") + 1));
        } catch (Exception e) {
        }
        ((CreationViewHolder) holder).image.setOnClickListener(new ItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is only reused for the same position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
