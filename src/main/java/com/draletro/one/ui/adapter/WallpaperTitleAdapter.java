/*
 * Renders wallpaper categories as titled image tabs with one highlighted. selePosition starts at
 * 0, so the first row starts highlighted, and convert compares it with each row's position. The
 * matching row gets pink title text and a shaped background behind its image, and every other row
 * gets black text and no background.
 */
package com.draletro.one.ui.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.draletro.one.R;
import com.pixplicity.sharp.entitys.WallpaperEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class WallpaperTitleAdapter extends BaseRecylerAdapter<WallpaperEntity> {

    private Context context;

    public WallpaperTitleAdapter(Context context, List<WallpaperEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }
    private int selePosition = 0;
    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        String classes = mDatas.get(position).getClasses();
        // A title ending in that two-character suffix has exactly those two characters cut off
        // before display; other titles are shown unchanged.
        if (classes.endsWith("系列")) {
            classes = classes.substring(0, classes.length() - 2);
        }
        holder.setText(R.id.tv_list_title, classes);
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, R.id.iv_title, mDatas.get(position).getUrl(),options);

        if (position == selePosition) {
            holder.setTextColor(R.id.tv_list_title, ContextCompat.getColor(context, R.color.colorPinkFF5));
            holder.getImageView(R.id.iv_title).setBackground(ContextCompat.getDrawable(context,R.drawable.shape_bg_class));
        }else {
            // Both branches set the text colour and the background, so a recycled row never keeps
            // the highlight of the row it last showed.
            holder.getImageView(R.id.iv_title).setBackground(null);
            holder.setTextColor(R.id.tv_list_title, ContextCompat.getColor(context, R.color.black));
        }

    }

    public void setSelePosition(int selePosition) {
        // Only stores the index; a row's colours change when convert next runs for it.
        this.selePosition = selePosition;
    }
}
