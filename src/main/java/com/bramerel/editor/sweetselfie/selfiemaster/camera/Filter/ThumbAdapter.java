/*
 * Feeds the horizontal filter strip. Each row shows a FilterThumb's bitmap and name; the row at
 * selectedPosition gets a visible border and a white label, and the others get the normal label
 * color with the border hidden. The list is held by reference, so items a caller adds appear after
 * a notify call. Taps go to a ThumbClickListener built with the adapter, the item and its
 * position, and FilterSelectListener is the channel through which a chosen FilterEffect reaches
 * the host.
 */
package com.bramerel.editor.sweetselfie.selfiemaster.camera.Filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.filter.ui.ThumbClickListener;
import app.res.filter.FilterEffect;
import app.res.thumb.FilterThumb;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.R;

import java.util.List;

public class ThumbAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<FilterThumb> filters;
    public FilterSelectListener listener;
    /**
     * Starting at 0 highlights the first thumbnail before any tap.
     */
    public int selectedPosition = 0;

    public interface FilterSelectListener {
        void onFilterSelected(FilterEffect filterEffect);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView border;
        public ImageView thumbnail1;
        public TextView filterName1;

        public MyViewHolder(View view) {
            super(view);
            // ButterKnife finds the generated ThumbAdapter$MyViewHolder_ViewBinding, which fills
            // border, thumbnail1 and filterName1.
            ButterKnife.bind(this, view);
        }
    }


    public ThumbAdapter(Context context, List<FilterThumb> filters, FilterSelectListener listener) {
        this.context = context;
        this.filters = filters;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.thumbnail_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyViewHolder holder = (MyViewHolder) viewHolder;
        FilterThumb filter = filters.get(position);
        holder.thumbnail1.setImageBitmap(filter.bitmap);

        // A new listener is built on every bind, so a recycled holder always carries the position
        // and item it currently shows.
        holder.thumbnail1.setOnClickListener(new ThumbClickListener(this, filter, position));
        holder.filterName1.setText(filter.name);
        // Both branches set the label color and border visibility because recycled holders keep
        // their old state. A holder that showed selected row 0 and is rebound to row 5 would
        // otherwise keep its border.
        if (this.selectedPosition == position) {
            holder.border.setVisibility(View.VISIBLE);
            holder.border.setBackgroundResource(R.drawable.select_border);
            holder.filterName1.setTextColor(ContextCompat.getColor(this.context, R.color.white));
            return;
        }
        holder.filterName1.setTextColor(ContextCompat.getColor(this.context, R.color.filter_label_normal));
        holder.border.setVisibility(View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }


}
