/*
 * Shows each photo file in its own RecyclerView row and opens the preview screen for the one
 * tapped. onCreateViewHolder inflates a row holding one image view, and onBindViewHolder decodes
 * the file at that position straight into it and attaches a PhotoClickListener carrying the
 * position. The tapped path is passed on through the static selectedPath, which PhotoClickListener
 * writes.
 */
package app.selfie.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.R;

import java.util.ArrayList;
import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter {
    /**
     * Static, so it keeps the last tapped absolute path across adapter instances.
     */
    public static String selectedPath;
    /**
     * The constructor replaces this with the caller's list, so the adapter shows that same list
     * and sees later changes once it is notified.
     */
    public List<PhotoItem> photos = new ArrayList<>();
    public Context context;

    public AlbumAdapter(
            Context context, List<PhotoItem> photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    @Override
    public long getItemId(int i) {
        // Ids are plain positions, so an item's id changes if the list is reordered.
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView never hands a holder built for one
        // position to another; onCreateViewHolder ignores the type.
        return position;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_album_row_colum, viewGroup, false);
        return new AlbumViewHolder(view);
    }

    /**
     * Overwritten on every bind, so it holds the path of the row bound last, not the one tapped.
     */
    public String currentPath;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        AlbumViewHolder albumViewHolder = (AlbumViewHolder) holder;
        // A failure such as a missing file leaves the image as it was; decodeFile returns null for
        // an unreadable file, which clears the image instead.
        try {
            currentPath = photos.get(position).file.getPath();
            Bitmap bitmap = BitmapFactory.decodeFile(currentPath);
            albumViewHolder.imageView.setImageBitmap(bitmap);
        } catch (Exception ignored) {
        }
        // The listener captures the position at bind time, and a tap reads photos at that index.
        albumViewHolder.imageView.setOnClickListener(new PhotoClickListener(this, position));
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public AlbumViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.galleryImage);
        }
    }
}
