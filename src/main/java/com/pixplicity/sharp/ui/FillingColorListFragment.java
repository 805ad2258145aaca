/*
 * Shows a two-column grid of SvgInfo items for one page index and opens ColorPaintActivity with
 * the tapped item. newInstance stores the index in the fragment arguments, onCreate reads it back,
 * and initView uses it to fetch the list from SvgDataControl. The fragment itself is the adapter's
 * item click listener.
 */
package com.pixplicity.sharp.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.pixplicity.sharp.R;
import com.pixplicity.sharp.adapter.BaseRecyclerAdapter;
import com.pixplicity.sharp.adapter.RecycleSvgInfoAdapter;
import com.pixplicity.sharp.databinding.SfclFragmentFillingColorListBinding;
import com.pixplicity.sharp.entitys.SvgInfo;
import com.pixplicity.sharp.utils.SvgDataControl;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

import java.util.List;

public class FillingColorListFragment extends BaseFragment<SfclFragmentFillingColorListBinding, BasePresenter> implements BaseRecyclerAdapter.OnItemClickListener<SvgInfo> {
    /**
     * Argument key shared by newInstance and onCreate.
     */
    private static String KEY_INDEX = "KEY_INDEX";
    /**
     * Stays 0 when the fragment has no arguments, so it then shows the first page's list.
     */
    private int pageIndex;

    public static FillingColorListFragment newInstance(int pageIndex) {
        FillingColorListFragment fragment = new FillingColorListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_INDEX, pageIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pageIndex = getArguments().getInt(KEY_INDEX);
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.sfcl_fragment_filling_color_list;
    }

    @Override
    public void initView() {
        // The grid has two columns, and the item decoration below depends on that count.
        binding.rvSvg.setLayoutManager(new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false));
        binding.rvSvg.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int px17 = ConvertUtils.dp2px(17);
                int px6 = ConvertUtils.dp2px(6);
                int px10 = ConvertUtils.dp2px(10);
                int pos = parent.getChildAdapterPosition(view);
                // Even positions are the left column: 17dp on the outer left and 6dp on the inner
                // right. Odd positions mirror this, so the edges get 17dp and the gap between
                // columns is 6+6=12dp. For example, position 3 lands in the right column. A view
                // with no adapter position returns -1, and -1 % 2 is -1 in Java, so it takes the
                // odd branch.
                if (pos % 2 == 0) {
                    outRect.left = px17;
                    outRect.right = px6;
                    outRect.top = px10;
                } else {
                    outRect.left = px6;
                    outRect.right = px17;
                    outRect.top = px10;
                }
            }
        });
        // The list is read once when the view is built, and the adapter gets it at construction
        // time.
        List<SvgInfo> list = SvgDataControl.getInstance().getSvgInfos(pageIndex);
        RecycleSvgInfoAdapter recycleSvgInfoAdapter = new RecycleSvgInfoAdapter(mContext, list);
        recycleSvgInfoAdapter.setOnItemClickListener(this);
        binding.rvSvg.setAdapter(recycleSvgInfoAdapter);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void onItemClick(View view, int position, SvgInfo svgInfo) {
        // The item goes to the next activity as a Serializable extra under ColorPaintActivity's
        // key, so the receiver must read it with that same key.
        Bundle bundle = new Bundle();
        bundle.putSerializable(ColorPaintActivity.INTENT_KEY_SVGINFO, svgInfo);
        skipAct(ColorPaintActivity.class, bundle);
    }
}
