/*
 * Shows a list of items in a four-column grid dialog. The caller sets items and listener before
 * show, onCreateView hands the items to ItemAdapter, and each row's click listener is built from
 * its holder and the adapter to reach the picker's listener.
 */
package app.editing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.R;

import java.util.List;

/**
 * A dismissable grid of emoji (Strings) or stickers (drawable ids); a tap hands the item to the
 * listener and closes the picker.
 */
public class ItemPickerFragment extends DialogFragment {
    /**
     * Must be set before the dialog's view is made, and may hold only Strings or Integer drawable
     * ids.
     */
    public List<Object> items;
    public OnItemClickListener listener;

    /**
     * Reads the listener of the given picker, which stays null until a caller sets it.
     */
    public static OnItemClickListener getListener(ItemPickerFragment owner) {
        return owner.listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView view = (RecyclerView) inflater.inflate(R.layout.fragment_item_picker, container, false);
        // With four columns, eight items fill two rows.
        view.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The adapter keeps this same list rather than a copy, so the list should not change while
        // the picker is shown.
        view.setAdapter(new ItemAdapter(this, items));
        return view;
    }

    public interface OnItemClickListener {
        void onItemClick(Object item);
    }

    public static class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {
        public final ItemPickerFragment owner;
        public final List<Object> items;

        public ItemAdapter(ItemPickerFragment owner, List<Object> items) {
            this.owner = owner;
            this.items = items;
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_picker_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            Object item = items.get(position);
            // Strings go to the text view; any other item is cast to Integer and shown as a
            // drawable, so an item of another type throws ClassCastException.
            if (item instanceof String) {
                holder.text.setText((String) item);
            } else {
                holder.image.setImageResource((Integer) item);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            /**
             * Holds the enclosing adapter so that it can be handed to the row's click listener.
             */
            public final ItemAdapter adapter = ItemAdapter.this;
            public ImageView image;
            public TextView text;

            public ItemViewHolder(View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.imgItem);
                text = itemView.findViewById(R.id.txtItem);
                // Each holder gets one listener when it is made, and a recycled holder keeps that
                // listener for every new position it binds.
                itemView.setOnClickListener(new PickerItemClickListener(this, adapter));
            }
        }
    }
}
