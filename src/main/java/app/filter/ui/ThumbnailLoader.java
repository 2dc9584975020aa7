/*
 * Picks a preview bitmap, then fills the static ThumbCache lists with a normal entry followed by
 * 16 preset filters, each built from effect objects with fixed settings. Every entry starts from
 * the same preview, is scaled to the thumbnail_size dimension, passed through its filter's apply
 * and added to ThumbCache.scaled. The finished list is copied into the activity's thumbItems, and
 * NotifyAdapterRunnable is posted to refresh the adapter.
 */
package app.filter.ui;

import android.content.Context;
import android.graphics.Bitmap;

import com.bramerel.editor.sweetselfie.selfiemaster.camera.Filter.FilterImageActivity;
import com.bramerel.editor.sweetselfie.selfiemaster.camera.R;
import app.res.DimenRes;
import app.res.StringRes;
import app.res.curve.CurvePoint;
import app.res.filter.Filter;
import app.res.filter.effect.BrightnessEffect;
import app.res.filter.effect.CurveEffect;
import app.res.filter.effect.GrainEffect;
import app.res.filter.effect.HueEffect;
import app.res.filter.effect.SaturationEffect;
import app.res.filter.effect.VignetteEffect;
import app.res.thumb.FilterThumb;
import app.res.thumb.ThumbCache;

import java.util.ArrayList;
import java.util.List;

// Builds the preset filters and their thumbnails, then refreshes the adapter on the UI thread.
public class ThumbnailLoader
  implements Runnable
{
  public final FilterImageActivity activity;
  /**
   * Optional source image; when it is null the activity's original bitmap is used instead.
   */
  public final Bitmap bitmap;
  
  public ThumbnailLoader(FilterImageActivity activity, Bitmap bitmap)
  {
    this.activity = activity;
    this.bitmap = bitmap;
  }
  
  @Override
  public void run()
  {
    // With no bitmap given, the original is used at full size and also saved as the static
    // thumbBitmap; a given bitmap is instead squashed to 100 by 100 without bilinear smoothing,
    // and thumbBitmap is left unchanged.
    if (this.bitmap == null)
    {
      if (FilterImageActivity.getOriginalBitmap(this.activity) != null)
      {
        FilterImageActivity.thumbBitmap = FilterImageActivity.getOriginalBitmap(this.activity);
        FilterImageActivity.setPreviewBitmap(this.activity, FilterImageActivity.thumbBitmap);
      }
    }
    else {
      FilterImageActivity.setPreviewBitmap(this.activity, Bitmap.createScaledBitmap(this.bitmap, 100, 100, false));
    }
    // Returns before touching any list when neither the given bitmap nor the original exists, so
    // thumbItems and ThumbCache keep their earlier contents.
    if (FilterImageActivity.getPreviewBitmap(this.activity) == null) {
      return;
    }
    // ThumbCache's lists are static and outlive each run, so they are reset before this run adds
    // to them.
    ThumbCache.reset();
    // thumbItems is emptied now and refilled only at the end, once every thumbnail has been built.
    this.activity.thumbItems.clear();
    // The normal entry is added before any preset, so it leads the strip; its label comes from
    // R.string rather than StringRes.
    FilterThumb normalThumb = new FilterThumb();
    normalThumb.bitmap = FilterImageActivity.getPreviewBitmap(this.activity);
    normalThumb.name = this.activity.getString(R.string.filter_normal);
    ThumbCache.items.add(normalThumb);
    Context context = this.activity;
    // Presets are appended in the order they will follow the normal entry.
    List<Filter> filters = new ArrayList<>();
    
    // Every curve array in this method starts at (0, 0) and ends at (255, 255) with x rising in
    // between, so only the inner points vary; in struck's first array, for example, 80 is paired
    // with 43.
    CurvePoint[] struckFirstCurve = new CurvePoint[] { new CurvePoint(0.0F, 0.0F), new CurvePoint(80.0F, 43.0F), new CurvePoint(149.0F, 102.0F), new CurvePoint(201.0F, 173.0F), new CurvePoint(255.0F, 255.0F) };
    CurvePoint[] struckSecondCurve = new CurvePoint[] { new CurvePoint(0.0F, 0.0F), new CurvePoint(125.0F, 147.0F), new CurvePoint(177.0F, 199.0F), new CurvePoint(213.0F, 228.0F), new CurvePoint(255.0F, 255.0F) };
    CurvePoint[] struckThirdCurve = new CurvePoint[] { new CurvePoint(0.0F, 0.0F), new CurvePoint(57.0F, 76.0F), new CurvePoint(103.0F, 130.0F), new CurvePoint(167.0F, 192.0F), new CurvePoint(211.0F, 229.0F), new CurvePoint(255.0F, 255.0F) };
    CurvePoint[] struckFourthCurve = new CurvePoint[] { new CurvePoint(0.0F, 0.0F), new CurvePoint(38.0F, 62.0F), new CurvePoint(75.0F, 112.0F), new CurvePoint(116.0F, 158.0F), new CurvePoint(171.0F, 204.0F), new CurvePoint(212.0F, 233.0F), new CurvePoint(255.0F, 255.0F) };
    // Struck, starlit, whisper, lime and bluemess set name after the no-argument constructor; the
    // other presets pass the name to the constructor.
    Filter struck = new Filter();
    struck.name = context.getString(StringRes.struck);
    // CurveEffect takes four arrays in fixed slots; struck and whisper fill all four, while the
    // other curve presets pass null for the slots they leave out.
    struck.effects.add(new CurveEffect(struckFirstCurve, struckSecondCurve, struckThirdCurve, struckFourthCurve));
    filters.add(struck);
    
    CurvePoint[] clarendonSecondCurve = new CurvePoint[] { new CurvePoint(0.0F, 0.0F), new CurvePoint(56.0F, 68.0F), new CurvePoint(196.0F, 206.0F), new CurvePoint(255.0F, 255.0F) };
    CurvePoint[] clarendonThirdCurve = new CurvePoint[] { new CurvePoint(0.0F, 0.0F), new CurvePoint(46.0F, 77.0F), new CurvePoint(160.0F, 200.0F), new CurvePoint(255.0F, 255.0F) };
    CurvePoint[] clarendonFourthCurve = new CurvePoint[] { new CurvePoint(0.0F, 0.0F), new CurvePoint(33.0F, 86.0F), new CurvePoint(126.0F, 220.0F), new CurvePoint(255.0F, 255.0F) };
    Filter clarendon = new Filter(context.getString(StringRes.clarendon));
    // Clarendon lists saturation 1.5 and brightness -10 before a curve whose first slot is null.
    clarendon.effects.add(new SaturationEffect(1.5F));
    clarendon.effects.add(new BrightnessEffect(-10));
    clarendon.effects.add(new CurveEffect(null, clarendonSecondCurve, clarendonThirdCurve, clarendonFourthCurve));
    filters.add(clarendon);
    
    Filter oldman = new Filter(context.getString(StringRes.oldman));
    // Oldman is the only preset with a GrainEffect, and one of four with a VignetteEffect (oldman
    // 100, rise 200, april 150, haan 200).
    oldman.effects.add(new BrightnessEffect(30));
    oldman.effects.add(new HueEffect(0.8F));
    oldman.effects.add(new SaturationEffect(1.3F));
    oldman.effects.add(new VignetteEffect(context, 100));
    oldman.effects.add(new GrainEffect(100, 0.2F, 0.2F, 0.1F));
    filters.add(oldman);
    
    Filter mars = new Filter(context.getString(StringRes.mars));
    mars.effects.add(new SaturationEffect(1.5F));
    mars.effects.add(new BrightnessEffect(10));
    filters.add(mars);
    
    // Rise and april use identical points in slots two and four and differ only in saturation (1.9
    // vs 1.5), brightness (60 vs 5) and vignette (200 vs 150).
    CurvePoint[] riseFourthCurve = new CurvePoint[] { new CurvePoint(0.0F, 0.0F), new CurvePoint(39.0F, 70.0F), new CurvePoint(150.0F, 200.0F), new CurvePoint(255.0F, 255.0F) };
    CurvePoint[] riseSecondCurve = new CurvePoint[] { new CurvePoint(0.0F, 0.0F), new CurvePoint(45.0F, 64.0F), new CurvePoint(170.0F, 190.0F), new CurvePoint(255.0F, 255.0F) };
    Filter rise = new Filter(context.getString(StringRes.rise));
    rise.effects.add(new SaturationEffect(1.9F));
    rise.effects.add(new BrightnessEffect(60));
    rise.effects.add(new VignetteEffect(context, 200));
    rise.effects.add(new CurveEffect(null, riseSecondCurve, null, riseFourthCurve));
    filters.add(rise);
    
    CurvePoint[] aprilFourthCurve = new CurvePoint[] { new CurvePoint(0.0F, 0.0F), new CurvePoint(39.0F, 70.0F), new CurvePoint(150.0F, 200.0F), new CurvePoint(255.0F, 255.0F) };
    CurvePoint[] aprilSecondCurve = new CurvePoint[] { new CurvePoint(0.0F, 0.0F), new CurvePoint(45.0F, 64.0F), new CurvePoint(170.0F, 190.0F), new CurvePoint(255.0F, 255.0F) };
    Filter april = new Filter(context.getString(StringRes.april));
    april.effects.add(new SaturationEffect(1.5F));
    april.effects.add(new BrightnessEffect(5));
    april.effects.add(new VignetteEffect(context, 150));
    april.effects.add(new CurveEffect(null, aprilSecondCurve, null, aprilFourthCurve));
    filters.add(april);
    
    // Amazon and lime set only the fourth curve slot; starlit sets only the first, bluemess and
    // audrey only the second, and haan only the third.
    CurvePoint[] amazonFourthCurve = new CurvePoint[] { new CurvePoint(0.0F, 0.0F), new CurvePoint(11.0F, 40.0F), new CurvePoint(36.0F, 99.0F), new CurvePoint(86.0F, 151.0F), new CurvePoint(167.0F, 209.0F), new CurvePoint(255.0F, 255.0F) };
    Filter amazon = new Filter(context.getString(StringRes.amazon));
    amazon.effects.add(new SaturationEffect(1.2F));
    amazon.effects.add(new CurveEffect(null, null, null, amazonFourthCurve));
    filters.add(amazon);
    
    CurvePoint[] starlitFirstCurve = new CurvePoint[] { new CurvePoint(0.0F, 0.0F), new CurvePoint(34.0F, 6.0F), new CurvePoint(69.0F, 23.0F), new CurvePoint(100.0F, 58.0F), new CurvePoint(150.0F, 154.0F), new CurvePoint(176.0F, 196.0F), new CurvePoint(207.0F, 233.0F), new CurvePoint(255.0F, 255.0F) };
    Filter starlit = new Filter();
    starlit.name = context.getString(StringRes.starlit);
    starlit.effects.add(new CurveEffect(starlitFirstCurve, null, null, null));
    filters.add(starlit);
    
    CurvePoint[] whisperFirstCurve = new CurvePoint[] { new CurvePoint(0.0F, 0.0F), new CurvePoint(174.0F, 109.0F), new CurvePoint(255.0F, 255.0F) };
    CurvePoint[] whisperSecondCurve = new CurvePoint[] { new CurvePoint(0.0F, 0.0F), new CurvePoint(70.0F, 114.0F), new CurvePoint(157.0F, 145.0F), new CurvePoint(255.0F, 255.0F) };
    CurvePoint[] whisperThirdCurve = new CurvePoint[] { new CurvePoint(0.0F, 0.0F), new CurvePoint(109.0F, 138.0F), new CurvePoint(255.0F, 255.0F) };
    CurvePoint[] whisperFourthCurve = new CurvePoint[] { new CurvePoint(0.0F, 0.0F), new CurvePoint(113.0F, 152.0F), new CurvePoint(255.0F, 255.0F) };
    Filter whisper = new Filter();
    whisper.name = context.getString(StringRes.whisper);
    whisper.effects.add(new SaturationEffect(1.5F));
    whisper.effects.add(new CurveEffect(whisperFirstCurve, whisperSecondCurve, whisperThirdCurve, whisperFourthCurve));
    filters.add(whisper);
    
    CurvePoint[] limeFourthCurve = new CurvePoint[] { new CurvePoint(0.0F, 0.0F), new CurvePoint(165.0F, 114.0F), new CurvePoint(255.0F, 255.0F) };
    Filter lime = new Filter();
    lime.name = context.getString(StringRes.lime);
    lime.effects.add(new CurveEffect(null, null, null, limeFourthCurve));
    filters.add(lime);
    
    CurvePoint[] haanThirdCurve = new CurvePoint[] { new CurvePoint(0.0F, 0.0F), new CurvePoint(113.0F, 142.0F), new CurvePoint(255.0F, 255.0F) };
    Filter haan = new Filter(context.getString(StringRes.haan));
    haan.effects.add(new SaturationEffect(1.3F));
    haan.effects.add(new BrightnessEffect(60));
    haan.effects.add(new VignetteEffect(context, 200));
    haan.effects.add(new CurveEffect(null, null, haanThirdCurve, null));
    filters.add(haan);
    
    CurvePoint[] bluemessSecondCurve = new CurvePoint[] { new CurvePoint(0.0F, 0.0F), new CurvePoint(86.0F, 34.0F), new CurvePoint(117.0F, 41.0F), new CurvePoint(146.0F, 80.0F), new CurvePoint(170.0F, 151.0F), new CurvePoint(200.0F, 214.0F), new CurvePoint(225.0F, 242.0F), new CurvePoint(255.0F, 255.0F) };
    Filter bluemess = new Filter();
    bluemess.name = context.getString(StringRes.bluemess);
    // Bluemess lists its curve first and then brightness 30 and saturation 1.0, whereas every
    // other preset that pairs a curve with other effects lists the curve last.
    bluemess.effects.add(new CurveEffect(null, bluemessSecondCurve, null, null));
    bluemess.effects.add(new BrightnessEffect(30));
    bluemess.effects.add(new SaturationEffect(1.0F));
    filters.add(bluemess);
    
    // Adele, cruz and audrey all start from HueEffect(-100); cruz adds saturation 1.3 and
    // brightness 20, and audrey repeats cruz and adds a second-slot curve.
    Filter adele = new Filter(context.getString(StringRes.adele));
    adele.effects.add(new HueEffect(-100.0F));
    filters.add(adele);
    
    Filter cruz = new Filter(context.getString(StringRes.cruz));
    cruz.effects.add(new HueEffect(-100.0F));
    cruz.effects.add(new SaturationEffect(1.3F));
    cruz.effects.add(new BrightnessEffect(20));
    filters.add(cruz);
    
    Filter metropolis = new Filter(context.getString(StringRes.metropolis));
    // Metropolis uses a hue of -1 rather than -100 and has the highest brightness among the
    // presets, 70.
    metropolis.effects.add(new HueEffect(-1.0F));
    metropolis.effects.add(new SaturationEffect(1.7F));
    metropolis.effects.add(new BrightnessEffect(70));
    filters.add(metropolis);
    
    Filter audrey = new Filter(context.getString(StringRes.audrey));
    CurvePoint[] audreySecondCurve = new CurvePoint[] { new CurvePoint(0.0F, 0.0F), new CurvePoint(124.0F, 138.0F), new CurvePoint(255.0F, 255.0F) };
    audrey.effects.add(new HueEffect(-100.0F));
    audrey.effects.add(new SaturationEffect(1.3F));
    audrey.effects.add(new BrightnessEffect(20));
    audrey.effects.add(new CurveEffect(null, audreySecondCurve, null, null));
    filters.add(audrey);
    
    // One entry per preset is appended after the normal entry in preset order, each initially
    // pointing at the same preview bitmap, so this run adds 17 entries in all.
    for (Filter filter : filters)
    {
      FilterThumb thumb = new FilterThumb();
      thumb.bitmap = FilterImageActivity.getPreviewBitmap(this.activity);
      thumb.filter = filter;
      thumb.name = filter.name;
      ThumbCache.items.add(thumb);
    }
    for (FilterThumb thumb : ThumbCache.items)
    {
      // getDimension returns pixels as a float and the cast truncates, so 96.75 becomes 96; the
      // value is the same on every pass.
      int size = (int) this.activity.getResources().getDimension(DimenRes.thumbnail_size);
      // Scaling comes before the filter so the effects run on the small square bitmap rather than
      // the full preview; the square ignores the preview's aspect ratio.
      thumb.bitmap = Bitmap.createScaledBitmap(thumb.bitmap, size, size, false);
      // The result of apply replaces the scaled bitmap, and the entry then joins ThumbCache.scaled
      // in the same order as items.
      thumb.bitmap = thumb.filter.apply(thumb.bitmap);
      ThumbCache.scaled.add(thumb);
    }
    // thumbItems receives the finished entries only here, after every filter has run.
    this.activity.thumbItems.addAll(ThumbCache.scaled);
    // Adapter changes must happen on the UI thread, so the refresh is posted there instead of
    // being called directly.
    this.activity.runOnUiThread(new NotifyAdapterRunnable(this));
  }
}
