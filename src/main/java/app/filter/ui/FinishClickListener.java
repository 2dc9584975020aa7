/*
 * Closes the filter screen when its view is clicked, returning to the previous screen on the back
 * stack.
 */
package app.filter.ui;

import android.view.View;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.Filter.FilterImageActivity;

public class FinishClickListener
  implements View.OnClickListener
{
  public final FilterImageActivity activity;
  
  public FinishClickListener(FilterImageActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View v)
  {
    this.activity.finish();
  }
}
