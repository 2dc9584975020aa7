/*
 * Supplies a fixed palette of color swatches to a RecyclerView. The colors are resolved from
 * resources once, in the constructor. Each view holder gets a ColorClickListener when it is
 * created, and that listener maps a tap back to a color through the shared colors list. Callers
 * receive the chosen color by setting the public listener field.
 */
package app.editing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.R;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerAdapter extends RecyclerView.Adapter {

    /**
     * List order is display order: position n shows, and reports on click, colors.get(n).
     */
    public List<Integer> colors;
    public LayoutInflater inflater;

    /**
     * Null until a caller assigns it; clicks are ignored while it is null.
     */
    public OnColorSelectedListener listener;

    public ColorPickerAdapter(@NonNull Context context) {
        // Twelve entries, so getItemCount is 12 unless a caller later replaces or edits the list.
        List<Integer> colors = new ArrayList<>();
        colors.add(ContextCompat.getColor(context, R.color.blue_color_picker));
        colors.add(ContextCompat.getColor(context, R.color.brown_color_picker));
        colors.add(ContextCompat.getColor(context, R.color.green_color_picker));
        colors.add(ContextCompat.getColor(context, R.color.orange_color_picker));
        colors.add(ContextCompat.getColor(context, R.color.red_color_picker));
        colors.add(ContextCompat.getColor(context, R.color.black));
        colors.add(ContextCompat.getColor(context, R.color.red_orange_color_picker));
        colors.add(ContextCompat.getColor(context, R.color.sky_blue_color_picker));
        colors.add(ContextCompat.getColor(context, R.color.violet_color_picker));
        colors.add(ContextCompat.getColor(context, R.color.white));
        colors.add(ContextCompat.getColor(context, R.color.yellow_color_picker));
        colors.add(ContextCompat.getColor(context, R.color.yellow_green_color_picker));

        this.colors = colors;
        // Kept so onCreateViewHolder can reuse it rather than looking up an inflater for each row.
        inflater = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.color_picker_item_list, parent, false);
        return new ColorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only the swatch background changes per bind, so a recycled holder simply takes the new
        // position's color.
        int color = colors.get(position);
        ((ColorViewHolder) holder).colorView.setBackgroundColor(color);

    }


    @Override
    public int getItemCount() {
        return colors.size();
    }

    public interface OnColorSelectedListener {
        void onColorSelected(int colorCode);
    }


    /**
     * The inner (non-static) class lets the click listener reach the enclosing adapter's colors
     * and listener.
     */
    class ColorViewHolder extends RecyclerView.ViewHolder {
        public View colorView;

        public ColorViewHolder(View itemView) {
            super(itemView);
            colorView = itemView.findViewById(R.id.color_picker_view);

            // Attached once per holder, not per bind; the listener reads the position at click
            // time, so recycled holders still report their current item.
            itemView.setOnClickListener(new ColorClickListener(this, ColorPickerAdapter.this));

        }
    }


}
