/*
 * Feeds a list of SvgInfo items into a RecyclerView, rendering every row with one of two
 * data-bound layouts. A single adapter-wide view type picks the layout instead of a per-item
 * choice. The base class supplies the list, inflater, getItem and click listener. Binding sets
 * each row's SvgInfo variable and stores the row position in the view tag so clicks report the
 * current item.
 */
package com.pixplicity.sharp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pixplicity.sharp.databinding.SfclItemSvgInfoBinding;
import com.pixplicity.sharp.databinding.SfclItemSvgInfoManageBinding;
import com.pixplicity.sharp.entitys.SvgInfo;

import java.util.List;

public class RecycleSvgInfoAdapter extends BaseRecyclerAdapter<SvgInfo> {
    public static final int VIEWTYPE_SVGINFO = 1;
    public static final int VIEWTYPE_SVGINFO_MANAGE = 2;
    /**
     * Any value other than VIEWTYPE_SVGINFO falls through to the manage layout in
     * onCreateViewHolder.
     */
    private int viewType = VIEWTYPE_SVGINFO;

    public RecycleSvgInfoAdapter(Context mContext) {
        super(mContext);
    }

    public RecycleSvgInfoAdapter(Context mContext, List<SvgInfo> mDatas) {
        super(mContext);
        this.mDatas = mDatas;
    }

    @Override
    public int getItemViewType(int position) {
        // The same type is returned for every position, so the whole list switches layout
        // together.
        return viewType;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEWTYPE_SVGINFO) {
            return new SvgInfoViewHolder(SfclItemSvgInfoBinding.inflate(mLayoutInflater, parent, false));
        }
        return new SvgInfoManageViewHolder(SfclItemSvgInfoManageBinding.inflate(mLayoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The click handler reads this tag back, so a recycled view reports the position from its
        // latest bind.
        holder.itemView.setTag(position);
        if (holder instanceof SvgInfoViewHolder) {
            SvgInfoViewHolder svgInfoViewHolder = (SvgInfoViewHolder) holder;
            svgInfoViewHolder.getViewDataBinding().setSvgInfo(getItem(position));
        } else if (holder instanceof SvgInfoManageViewHolder) {
            SvgInfoManageViewHolder svgInfoManageViewHolder = (SvgInfoManageViewHolder) holder;
            svgInfoManageViewHolder.getViewDataBinding().setSvgInfo(getItem(position));
        }
        // The listener is attached only if one is set at bind time; one set later applies only to
        // rows bound afterwards.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    onItemClickListener.onItemClick(v, position, getItem(position));
                }
            });
        }
    }

    class SvgInfoViewHolder extends BaseViewHolder<SfclItemSvgInfoBinding> {


        public SvgInfoViewHolder(SfclItemSvgInfoBinding viewDataBinding) {
            super(viewDataBinding);
        }
    }


    class SvgInfoManageViewHolder extends BaseViewHolder<SfclItemSvgInfoManageBinding> {


        public SvgInfoManageViewHolder(SfclItemSvgInfoManageBinding viewDataBinding) {
            super(viewDataBinding);
        }
    }

    /**
     * Only updates the field; existing holders keep their layout until the adapter is notified of
     * a change.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

}
