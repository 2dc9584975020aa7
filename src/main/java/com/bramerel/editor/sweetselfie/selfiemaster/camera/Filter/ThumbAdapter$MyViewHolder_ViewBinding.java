package com.bramerel.editor.sweetselfie.selfiemaster.camera.Filter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import binding.util.ViewLookup;

import butterknife.Unbinder;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.R;

/**
 * Binds the holder's fields to views in the inflated thumbnail item by id.
 */
public class ThumbAdapter$MyViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public ThumbAdapter$MyViewHolder_ViewBinding(ThumbAdapter.MyViewHolder myViewHolder, View view) {
        // Each lookup casts to its field's type. The string names the field being bound.
        myViewHolder.thumbnail1 = ViewLookup.requireView(view, R.id.thumbnail, "field 'thumbnail1'", ImageView.class);
        myViewHolder.filterName1 = ViewLookup.requireView(view, R.id.filter_name, "field 'filterName1'", TextView.class);
        myViewHolder.border = ViewLookup.requireView(view, R.id.border, "field 'border'", ImageView.class);
    }
}
