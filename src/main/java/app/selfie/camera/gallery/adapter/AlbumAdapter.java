/*
 * Binds one bucket's photos into a grid: each cell loads its PhotoItem file with Glide and gets an
 * AlbumPhotoClickListener for its position.
 */
package app.selfie.camera.gallery.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.selfie.camera.PhotoItem;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.R;

import java.util.List;

/**
 * The photo grid of one bucket. A tap picks that photo and brings the filter screen back with it.
 */
public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.PhotoViewHolder> {
    public Activity activity;
    /**
     * AlbumPhotoClickListener reads this list at tap time, and since it is used as passed, any
     * change to it needs a notify call.
     */
    public List<PhotoItem> photos;

    /**
     * The third argument is taken as callers pass it; nothing reads it.
     */
    public AlbumAdapter(Activity activity, List<PhotoItem> photos, boolean unused) {
        this.activity = activity;
        this.photos = photos;
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public PhotoViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.galleryImage);
        }
    }

    @Override
    @NonNull
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
        // Glide loads the file off the main thread and ties the request to the activity's
        // lifecycle.
        Glide.with(activity).load(photos.get(position).file).into(holder.imageView);
        // A new listener is made on each bind, so a recycled holder opens the photo at its current
        // position.
        holder.imageView.setOnClickListener(new AlbumPhotoClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }
}
