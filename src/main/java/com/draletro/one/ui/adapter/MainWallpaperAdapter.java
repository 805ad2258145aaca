/*
 * Shows each wallpaper entry as a single image in a recycler row, loading its URL through Glide
 * center-cropped, with a fallback drawable while loading and on error, and full disk caching.
 */
package com.draletro.one.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.draletro.one.R;
import com.pixplicity.sharp.entitys.WallpaperEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class MainWallpaperAdapter extends BaseRecylerAdapter<WallpaperEntity> {

    private Context context;
    public MainWallpaperAdapter(Context context, List<WallpaperEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }


    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Only iv_list_bg is bound, and it is set again from the entry on every bind, so a
        // recycled row never shows the previous item's image.
        holder.setImageByUrlHasTag(context, R.id.iv_list_bg, mDatas.get(position).getUrl(),options);
    }

}
