/*
 * Forwards a tapped picker row to the fragment's listener and then closes the picker.
 */
package app.editing;

import android.view.View;

public class PickerItemClickListener implements View.OnClickListener {
    public final ItemPickerFragment.ItemAdapter.ItemViewHolder holder;

    public PickerItemClickListener(ItemPickerFragment.ItemAdapter.ItemViewHolder holder, ItemPickerFragment.ItemAdapter adapter) {
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        // The listener is looked up again when the item is reported.
        if (ItemPickerFragment.getListener(holder.adapter.owner) != null) {
            ItemPickerFragment.getListener(holder.adapter.owner).onItemClick(holder.adapter.items.get(holder.getLayoutPosition()));
        }
        // Runs whether or not a listener exists, so every tap closes the picker.
        holder.adapter.owner.dismiss();
    }
}
