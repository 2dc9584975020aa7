/*
 * Fills the three view fields of a ThumbAdapter.MyViewHolder row by id, failing when a required
 * view is absent, and nulls them again in unbind.
 */
package com.bramerel.editor.sweetselfie.selfiemaster.camera.Filter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.R;

public class ThumbAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public ThumbAdapter.MyViewHolder target;

    @UiThread
    public ThumbAdapter$MyViewHolder_ViewBinding(ThumbAdapter.MyViewHolder myViewHolder, View view) {
        this.target = myViewHolder;
        // Throws when the id is missing from the row layout or the view has another type. The
        // quoted field description appears in the message.
        myViewHolder.thumbnail1 = Utils.findRequiredViewAsType(view, R.id.thumbnail, "field 'thumbnail1'", ImageView.class);
        myViewHolder.filterName1 = Utils.findRequiredViewAsType(view, R.id.filter_name, "field 'filterName1'", TextView.class);
        myViewHolder.border = Utils.findRequiredViewAsType(view, R.id.border, "field 'border'", ImageView.class);
    }

    /**
     * Lets go of the bound views.
     */
    @Override
    public void unbind() {
        target.thumbnail1 = null;
        target.filterName1 = null;
        target.border = null;
        // With target null, a second unbind call dereferences null, so unbind may run at most once
        // per binding.
        target = null;
    }
}
