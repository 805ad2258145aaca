/*
 * Looks up the back, download and share icons and the full-screen image in the activity's view,
 * and stores them in the activity's fields. unbind drops those references so the activity no
 * longer holds the views. Unlike the classification binding, it has no base binding to call.
 */
package com.draletro.one.ui.mime.editImage;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draletro.one.R;
import com.draletro.one.widget.view.FullScreenImageView;

public class EditImageDetailsActivity_ViewBinding implements Unbinder {
    private EditImageDetailsActivity target;


    public EditImageDetailsActivity_ViewBinding(EditImageDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditImageDetailsActivity_ViewBinding(EditImageDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the ID is absent from the tree or the view
        // is not of the requested type. The quoted field name is used only in that message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_details_back, "field 'ivBack'", ImageView.class);
        target.ivDetails = Utils.findRequiredViewAsType(source, R.id.iv_details, "field 'ivDetails'", FullScreenImageView.class);
        target.ivDownload = Utils.findRequiredViewAsType(source, R.id.iv_details_download, "field 'ivDownload'", ImageView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    }

    @Override
    public void unbind() {
        EditImageDetailsActivity target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivBack = null;
        target.ivDetails = null;
        target.ivDownload = null;
        target.ivShare = null;
    }
}
