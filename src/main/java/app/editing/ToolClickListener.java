/*
 * Turns a tap on a tool row into its ToolType by reading the holder's layout position and passing
 * that tool to the adapter's listener.
 */
package app.editing;

import android.view.View;

public class ToolClickListener implements View.OnClickListener {
    public final ToolAdapter.ToolViewHolder holder;
    private final ToolAdapter adapter;


    public ToolClickListener(ToolAdapter.ToolViewHolder holder, ToolAdapter toolAdapter) {
        this.holder = holder;
        this.adapter = toolAdapter;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onToolSelected(adapter.tools.get(holder.getLayoutPosition()).tool);


    }
}
