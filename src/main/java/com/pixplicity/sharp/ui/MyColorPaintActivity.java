/*
 * Lists the saved paintings from the local database in a two-column grid and lets the user select
 * several and delete them. A manage-mode flag and the item list live as LiveData in
 * MyColorPaintViewModel. Observers copy the list into the adapter and copy the flag into each
 * item's showSvgManage field. Each item's checked field records its selection. onStart reloads the
 * list and leaves manage mode each time the screen becomes visible, for example after returning
 * from the editor.
 */
package com.pixplicity.sharp.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pixplicity.sharp.R;
import com.pixplicity.sharp.adapter.BaseRecyclerAdapter;
import com.pixplicity.sharp.adapter.RecycleSvgInfoAdapter;
import com.pixplicity.sharp.dao.SvgDatabaseManager;
import com.pixplicity.sharp.databinding.SfclActivityMyColorPaintBinding;
import com.pixplicity.sharp.entitys.SvgInfo;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.util.List;

/**
 * 编辑好的图画列表
 */
public class MyColorPaintActivity extends BaseActivity<SfclActivityMyColorPaintBinding, BasePresenter>
        implements BaseRecyclerAdapter.OnItemClickListener<SvgInfo> {

    private MyColorPaintViewModel myColorPaintViewModel;
    private RecycleSvgInfoAdapter recycleSvgInfoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.sfcl_activity_my_color_paint);

    }

    /**
     * Created on the first initView and reused afterwards.
     */
    private ViewModelProvider viewModelProvider;

    @Override
    public void initView() {
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(this);
        }
        myColorPaintViewModel = viewModelProvider.get(MyColorPaintViewModel.class);
        binding.setViewModel(myColorPaintViewModel);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Top spacing is 6dp for every item. The columns use the same even/odd split as
                // the category grid: 17dp outer margin and 6dp on the inner side.
                int pix6 = ConvertUtils.dp2px(6f);
                int pix17 = ConvertUtils.dp2px(17f);
                outRect.top = pix6;
                int position = parent.getChildAdapterPosition(view);
                if (position % 2 == 0) {//双数
                    outRect.left = pix17;
                    outRect.right = pix6;

                } else {//单数
                    outRect.left = pix6;
                    outRect.right = pix17;

                }

            }
        });
        // The adapter starts empty and is filled only by the svgInfos observer.
        recycleSvgInfoAdapter = new RecycleSvgInfoAdapter(this);
        recycleSvgInfoAdapter.setViewType(RecycleSvgInfoAdapter.VIEWTYPE_SVGINFO_MANAGE);
        recycleSvgInfoAdapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(recycleSvgInfoAdapter);

        myColorPaintViewModel.svgInfos.observe(this, new Observer<List<SvgInfo>>() {
            @Override
            public void onChanged(List<SvgInfo> svgInfos) {
                // Each new list fully replaces the adapter contents instead of being appended.
                recycleSvgInfoAdapter.addAllAndClear(svgInfos);
            }
        });
        // Shows or hides the cancel and delete buttons and pushes the flag into every item
        // currently in the adapter. It depends on the list being set before the flag, which is the
        // order initData uses.
        myColorPaintViewModel.showManage.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean showManage) {
                binding.tvCanll.setVisibility(showManage ? View.VISIBLE : View.GONE);
                binding.tvDelete.setVisibility(showManage ? View.VISIBLE : View.GONE);
                for (int i = 0; i < recycleSvgInfoAdapter.getAllDatas().size(); i++) {
                    SvgInfo svgInfo = recycleSvgInfoAdapter.getItem(i);
                    svgInfo.showSvgManage.set(showManage);
                }
            }
        });

    }

    @Override
    public void bindEvent() {
        binding.tvCanll.setOnClickListener(this::onClickCallback);
        binding.tvDelete.setOnClickListener(this::onClickCallback);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloading here picks up paintings saved or changed in ColorPaintActivity since the list
        // was last shown.
        initData();
    }

    private void initData() {
        // The query runs synchronously before the LiveData update, so the observers see the full
        // list at once.
        List<SvgInfo> infos = SvgDatabaseManager.getInstance(mContext).getSvgInfoDao().queryAll();
        myColorPaintViewModel.svgInfos.setValue(infos);
        myColorPaintViewModel.showManage.setValue(false);
    }

    @Override
    public void onItemClick(View view, int position, SvgInfo svgInfo) {
        // In manage mode a tap toggles the item's selection; otherwise the tap opens the painting
        // in ColorPaintActivity.
        if (svgInfo.showSvgManage.get()) {
            svgInfo.checked.set(!svgInfo.checked.get());
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable(ColorPaintActivity.INTENT_KEY_SVGINFO, svgInfo);
            skipAct(ColorPaintActivity.class, bundle);
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_left_back) {
            onBackPressed();
        } else if (id == R.id.tv_bt_right) {
            // Unboxing needs a non-null value; initData sets false in onStart, which runs before
            // the user can click.
            Boolean manageEdit = myColorPaintViewModel.showManage.getValue();
            myColorPaintViewModel.showManage.setValue(!manageEdit);
        } else if (id == R.id.tv_canll) {//取消编辑
            myColorPaintViewModel.showManage.setValue(false);
        } else if (id == R.id.tv_delete) {//删除
            deleteAdapterChecked();
        }
    }

    /**
     * Walks the adapter, deletes each checked item from the database by its path, and removes it
     * from the adapter. After a removal, i is stepped back so the item that shifts into slot i is
     * checked too. Example with [A checked, B checked, C]: A is removed at i=0, i goes back to 0,
     * B is removed there, then C is kept, for a count of 2. Manage mode ends only if something was
     * deleted.
     */
    private void deleteAdapterChecked() {
        int checkCount = 0;
        for (int i = 0; i < recycleSvgInfoAdapter.getAllDatas().size(); i++) {
            SvgInfo svgInfo = recycleSvgInfoAdapter.getItem(i);
            if (svgInfo.checked.get()) {
                SvgDatabaseManager.getInstance(mContext).getSvgInfoDao().delete(svgInfo.path);
                recycleSvgInfoAdapter.reMoveItem(i);
                checkCount += 1;
                i -= 1;
            }
        }
        if (checkCount > 0) {
            ToastUtils.showShort(String.format(getString(R.string.sfcl_toast_02), checkCount));
            myColorPaintViewModel.showManage.setValue(false);
        }else{
            ToastUtils.showShort(R.string.sfcl_toast_05);
        }
    }
}
