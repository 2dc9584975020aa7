/*
 * Handles a tap on one filter thumbnail: it reports the item's filter to the adapter's listener,
 * records this position as selected, then redraws the list.
 */
package app.filter.ui;

import android.view.View;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.Filter.ThumbAdapter;

import app.res.thumb.FilterThumb;

public class ThumbClickListener
  implements View.OnClickListener
{
  public final ThumbAdapter adapter;
  public final FilterThumb item;
  public final int position;
  
  public ThumbClickListener(ThumbAdapter adapter, FilterThumb item, int position)
  {
    this.adapter = adapter;
    this.item = item;
    this.position = position;
  }
  
  @Override
  public void onClick(View v)
  {
    this.adapter.listener.onFilterSelected(this.item.filter);
    this.adapter.selectedPosition = this.position;
    // A full rebind is used so both the previously selected row and the new one redraw with their
    // current state.
    this.adapter.notifyDataSetChanged();
  }
}
