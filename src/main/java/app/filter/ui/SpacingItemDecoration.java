/*
 * Gives RecyclerView items a fixed gap: every item except the last gets spacing on its right, and
 * the last gets it on its left.
 */
package app.filter.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration
  extends RecyclerView.ItemDecoration
{
  public int spacing;
  
  public SpacingItemDecoration(int spacing)
  {
    this.spacing = spacing;
  }
  
  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
  {
    // Each branch sets both sides; with spacing 8 and 5 items, positions 0 to 3 get right = 8 and
    // position 4 gets left = 8.
    if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1)
    {
      outRect.left = this.spacing;
      outRect.right = 0;
      return;
    }
    outRect.right = this.spacing;
    outRect.left = 0;
  }
}
