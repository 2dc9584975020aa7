package app.editing;

import android.view.View;

public class PickerItemClickListener implements View.OnClickListener {
    public final ItemPickerFragment.ItemAdapter.ItemViewHolder listener;

    public PickerItemClickListener(ItemPickerFragment.ItemAdapter.ItemViewHolder listener, ItemPickerFragment.ItemAdapter adapter) {
        this.listener = listener;
    }
    @Override
    public void onClick(View v) {
        // The item is passed on only when a listener is set.
        if (ItemPickerFragment.getListener(listener.adapter.owner) != null) {
            // The layout position is read at click time, so recycled holders report the current
            // item.
            ItemPickerFragment.getListener(listener.adapter.owner).onItemClick(listener.adapter.items.get(listener.getLayoutPosition()));
        }
        // The picker is dismissed on every click, whether or not a listener is set.
        listener.adapter.owner.dismiss();
    }
}
