/*
 * ThumbnailLoader posts this through runOnUiThread, so the adapter refresh runs on the UI thread.
 */
package app.filter.ui;

public class NotifyAdapterRunnable
  implements Runnable
{
  public final ThumbnailLoader loader;
  
  public NotifyAdapterRunnable(ThumbnailLoader loader)
  {
    this.loader = loader;
  }
  
  @Override
  public void run()
  {
    this.loader.activity.adapter.notifyDataSetChanged();
  }
}
