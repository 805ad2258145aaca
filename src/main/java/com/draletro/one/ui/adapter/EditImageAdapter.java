/*
 * Binds each edited-image entry into a recycler row: its image is loaded from the entry's path
 * with Glide, its creation time is shown formatted, and a select marker is drawn. One isShowSe
 * flag, set through setShowSe, decides whether the marker is visible on every row. Each entity's
 * own se flag picks which of two marker images it shows, and tapping the marker flips that flag
 * and redraws only that row.
 */
package com.draletro.one.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.draletro.one.R;
import com.pixplicity.sharp.entitys.EditImageEntity;
import com.pixplicity.sharp.utils.VTBTimeUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class EditImageAdapter extends BaseRecylerAdapter<EditImageEntity> {

    private Context context;

    private boolean isShowSe;
    public EditImageAdapter(Context context, List<EditImageEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {

        // Center-crops into the row, shows the same drawable while loading and on failure, and
        // caches on disk with every strategy.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, R.id.iv_list_bg, mDatas.get(position).getPath(),options);
        holder.setText(R.id.tv_time, VTBTimeUtils.formatDateTime(mDatas.get(position).getCreateTime()));

        // Visibility and image are both set on each bind because a recycled row keeps whatever the
        // previous item left.
        if (isShowSe) {
            holder.getImageView(R.id.iv_selected).setVisibility(View.VISIBLE);
        }else {
            holder.getImageView(R.id.iv_selected).setVisibility(View.GONE);
        }

        if (mDatas.get(position).isSe()) {
            holder.setImageResource(R.id.iv_selected, R.mipmap.ic_selected);
        }else {
            holder.setImageResource(R.id.iv_selected, R.mipmap.ic_selected_un);
        }


        holder.getImageView(R.id.iv_selected).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped on the entity in mDatas, so the new state survives rebinding
                // and notifyItemChanged redraws the marker from it.
                mDatas.get(position).setSe(!mDatas.get(position).isSe());
                notifyItemChanged(position);
            }
        });

    }


    public void setShowSe(boolean isShowSe) {
        this.isShowSe = isShowSe;
        // Rebinds all rows because the flag governs every marker.
        notifyDataSetChanged();
    }
}
