package app.filter.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration
  extends RecyclerView.ItemDecoration
{
  public int spacing;
  
  public SpacingItemDecoration(int paramInt)
  {
    this.spacing = paramInt;
  }
  
  @Override
  public void getItemOffsets(Rect paramRect, View paramView, RecyclerView paramRecyclerView, RecyclerView.State paramState)
  {
    // The last item gets the gap on its left and none on its right. Every other item, including an
    // unbound one at position -1, gets it on its right only.
    if (paramRecyclerView.getChildAdapterPosition(paramView) == paramState.getItemCount() - 1)
    {
      paramRect.left = this.spacing;
      paramRect.right = 0;
      return;
    }
    paramRect.right = this.spacing;
    paramRect.left = 0;
  }
}
