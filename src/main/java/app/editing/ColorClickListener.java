/*
 * Reports the color of a tapped swatch. On click it reads the holder's current adapter position
 * and passes the color at that index of the adapter's list to the adapter's listener.
 */
package app.editing;

import android.view.View;

public class ColorClickListener implements View.OnClickListener {
    public final ColorPickerAdapter.ColorViewHolder holder;
    private final ColorPickerAdapter adapter;

    public ColorClickListener(ColorPickerAdapter.ColorViewHolder holder, ColorPickerAdapter colorPickerAdapter) {
        this.holder = holder;
        this.adapter = colorPickerAdapter;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the click does nothing.
        if (adapter.listener != null) {
            adapter.listener.onColorSelected(adapter.colors.get(holder.getAdapterPosition()));
        }
    }
}
