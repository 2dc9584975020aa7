/*
 * Opens FolderActivity from the filter screen when clicked, passing an integer extra under the key
 * "pos" with the value 2; how that value is used is decided in FolderActivity.
 */
package app.filter.ui;

import android.content.Intent;
import android.view.View;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.Filter.FilterImageActivity;
import com.bramerel.editor.sweetselfie.selfiemaster.camera.gallery.FolderActivity;

public class OpenGalleryClickListener
  implements View.OnClickListener
{
  public final FilterImageActivity activity;
  
  public OpenGalleryClickListener(FilterImageActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View v)
  {
    Intent intent = new Intent(this.activity, FolderActivity.class);
    intent.putExtra("pos", 2);
    this.activity.startActivity(intent);
  }
}
