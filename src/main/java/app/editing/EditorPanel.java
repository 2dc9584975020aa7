package app.editing;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The colour strip under the picture: a tap sets the colour of the brush and of new texts.
 */
public class EditorPanel {
    public final Listener listener;
    public final ColorPickerAdapter adapter;

    public EditorPanel(RecyclerView view, Listener listener, ColorPickerAdapter.OnColorSelectedListener colorListener) {
        this.listener = listener;
        adapter = new ColorPickerAdapter(view.getContext());
        adapter.listener = colorListener;
        view.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        view.setAdapter(adapter);
    }

    /**
     * Handed in by the editor; the panel calls nothing on it.
     */
    public interface Listener {
    }
}
