/*
 * Binds the wallpaper detail screen's back, download and share icons, its full-screen image view
 * and an ad container from the window's view tree, and releases them in unbind. Apart from the
 * extra layout_ad field, its lookups match the image-edit detail binding, so both layouts must
 * provide the same icon and image IDs.
 */
package com.draletro.one.ui.mime.wallpaperDetails;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draletro.one.R;
import com.draletro.one.widget.view.FullScreenImageView;

public class WallpaperDetailsActivity_ViewBinding implements Unbinder {
  private WallpaperDetailsActivity target;

  /**
   * The decor view is the window's top-level view, so the lookups see the content the activity set
   * as well as any window decoration.
   */
  public WallpaperDetailsActivity_ViewBinding(WallpaperDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WallpaperDetailsActivity_ViewBinding(WallpaperDetailsActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_details_back, "field 'ivBack'", ImageView.class);
    target.ivDetails = Utils.findRequiredViewAsType(source, R.id.iv_details, "field 'ivDetails'", FullScreenImageView.class);
    target.ivDownload = Utils.findRequiredViewAsType(source, R.id.iv_details_download, "field 'ivDownload'", ImageView.class);
    target.layout_ad = Utils.findRequiredViewAsType(source, R.id.layout_ad, "field 'layout_ad'", FrameLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
  }

  @Override
  public void unbind() {
    WallpaperDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivDetails = null;
    target.ivDownload = null;
    target.layout_ad = null;
    target.ivShare = null;
  }
}
