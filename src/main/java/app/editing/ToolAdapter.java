/*
 * Lists the six editing tools in a RecyclerView. Each row shows a label and an icon. A tap is
 * turned into the row's ToolType and passed to the listener given to the constructor. Rows are
 * created by onCreateViewHolder, filled by onBindViewHolder, and wired to a ToolClickListener once
 * per holder.
 */
package app.editing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.R;

import java.util.ArrayList;
import java.util.List;

public class ToolAdapter extends RecyclerView.Adapter {

    /**
     * Insertion order fixes the positions: 0 is BRUSH and 5 is STICKER, so reordering the adds
     * changes which tool a given row reports.
     */
    public List<ToolItem> tools = new ArrayList<>();
    public OnToolSelectedListener listener;

    public ToolAdapter(OnToolSelectedListener listener) {
        // ToolClickListener calls this without a null check, so it must be non-null.
        this.listener = listener;
        tools.add(new ToolItem("Brush", R.drawable.brush, ToolType.BRUSH));
        tools.add(new ToolItem("Text", R.drawable.text, ToolType.TEXT));
        tools.add(new ToolItem("Eraser", R.drawable.erase, ToolType.ERASER));
        tools.add(new ToolItem("Filter", R.drawable.small_filter, ToolType.FILTER));
        tools.add(new ToolItem("Emoji", R.drawable.emoji, ToolType.EMOJI));
        tools.add(new ToolItem("Sticker", R.drawable.small_sticker, ToolType.STICKER));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ToolViewHolder viewHolder = (ToolViewHolder) holder;
        ToolItem item = tools.get(position);
        viewHolder.label.setText(item.label);
        // Both views come from the ToolItem at this position, so recycled rows never keep the
        // previous item's label or icon.
        viewHolder.icon.setImageResource(item.iconRes);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating from the parent's context picks up its theme; attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_editing_tools, parent, false);
        return new ToolViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return tools.size();
    }

    public interface OnToolSelectedListener {
        void onToolSelected(ToolType tool);
    }

    class ToolViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView label;

        public ToolViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.imgToolIcon);
            label = itemView.findViewById(R.id.txtTool);

            // Added at creation, not on bind; the listener resolves the position when clicked.
            itemView.setOnClickListener(new ToolClickListener(this,ToolAdapter.this));
        }
    }

    /**
     * Holds the display label, the drawable resource id and the tool type reported when the row is
     * tapped.
     */
    class ToolItem {
        public ToolType tool;
        public String label;
        public int iconRes;

        public ToolItem(String label, int iconRes, ToolType tool) {
            this.label = label;
            this.iconRes = iconRes;
            this.tool = tool;
        }
    }
}
