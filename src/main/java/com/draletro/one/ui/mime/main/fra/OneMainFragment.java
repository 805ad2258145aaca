/*
 * Home tab that lists saved edited images from a local DAO in a two-column grid, filtered by a
 * type string picked with two radio buttons ("painting" or "colorFilling"). listAda is the shared
 * source: every refresh clears it, reloads it from the DAO for the checked type, pushes it into
 * the adapter with addAllAndClear, then updates the empty-state label through showWarn. The
 * painting entry asks for storage permission, prepares a white canvas file and launches the image
 * editor. The editor's result is saved as a new entity tagged with the current type field. A
 * management mode lets the user select entries and delete them from the DAO after confirmation,
 * followed by a reload.
 */
package com.draletro.one.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.draletro.one.R;
import com.draletro.one.databinding.FraMainOneBinding;
import com.draletro.one.ui.adapter.EditImageAdapter;
import com.draletro.one.ui.mime.classification.ClassificationActivity;
import com.draletro.one.ui.mime.editImage.EditImageDetailsActivity;
import com.draletro.one.ui.mime.editImage.EditImageShowActivity;
import com.draletro.one.utils.FileUtils;
import com.pixplicity.sharp.ui.ShowColorPaintActivity;
import com.pixplicity.sharp.entitys.EditImageEntity;
import com.pixplicity.sharp.greendao.daoUtils.EditImageDao;
import com.pixplicity.sharp.ui.ColorPaintListActivity;
import com.pixplicity.sharp.utils.VTBTimeUtils;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {
    /**
     * Backing list for the adapter and for position lookups on item click; after initView it is
     * only refilled in place, never reassigned.
     */
    private List<EditImageEntity> listAda;
    public static final int REQUEST_PERMISSON_SORAGE = 0x01;
    public static final int REQUEST_PERMISSON_CAMERA = 0x02;
    private EditImageDao dao;
    /**
     * Source image for the editor; it is set by the canvas flow, the gallery result or the camera
     * result just before editImageClick reads it.
     */
    private String path;
    public static final int SELECT_GALLERY_IMAGE_CODE = 7;
    public static final int TAKE_PHOTO_CODE = 8;
    public static final int ACTION_REQUEST_EDITIMAGE = 9;


    public static OneMainFragment newInstance() {
        OneMainFragment fragment = new OneMainFragment();
        return fragment;
    }

    @Override
    public void initView() {
        dao = new EditImageDao(mContext);
        listAda = new ArrayList<>();
        // The first load uses "painting"; showList in onResume later reloads for whichever radio
        // button is checked.
        listAda.addAll(dao.getImageAll("painting"));
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // 不处理空隙，避免条目位置变动
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setHasFixedSize(true);
        binding.recycler.addItemDecoration(new ItemDecorationPading(6));
        adapter = new EditImageAdapter(mContext, listAda, R.layout.item_image_edit);
        binding.recycler.setAdapter(adapter);
        showWarn();

        VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);
    }

    private EditImageAdapter adapter;
    /**
     * Tag written into each entity saved from an editor result; it holds whatever the last click
     * set, "painting" from the canvas flow or "colorFilling" from the fill-list entry.
     */
    private String type;

    @Override
    public void bindEvent() {
        binding.conOne.setOnClickListener(this);
        binding.conTwo.setOnClickListener(this);
        binding.conThree.setOnClickListener(this);
        binding.tvAdministration.setOnClickListener(this);
        binding.tvSelected.setOnClickListener(this);
        binding.tvCancle.setOnClickListener(this);
        binding.tvDelete.setOnClickListener(this);
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                // Position indexes listAda directly, which matches the adapter because every
                // refresh pushes listAda into it.
                Bundle bundle = new Bundle();
                bundle.putSerializable("imageDetails", listAda.get(position));
                skipAct(EditImageDetailsActivity.class, bundle);
            }
        });
    }

    /**
     * Both radio buttons share this listener; only the newly checked one acts, since the button
     * being unchecked also fires with isChecked false. Each branch repeats showList's reload for
     * its own type.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (buttonView, isChecked) -> {
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.rb_one:
                    listAda.clear();
                    listAda.addAll(dao.getImageAll("painting"));
                    adapter.addAllAndClear(listAda);
                    showWarn();
                    break;
                case R.id.rb_two:
                    listAda.clear();
                    listAda.addAll(dao.getImageAll("colorFilling"));
                    adapter.addAllAndClear(listAda);
                    showWarn();
                    break;
            }
        }
    };

    /**
     * Flipped on each tv_selected tap and copied into every entity's selection flag.
     */
    private boolean selectedAll;

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.con_one://绘图
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this,
                        true, true, "", "当前功能需要使用存储权限,点击确定获取", true,
                        ShowColorPaintActivity.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean isGranted) {
                                if (isGranted) {
                                    // The canvas file is reused if it already exists under the
                                    // "dearxy" base folder; otherwise the white bitmap resource is
                                    // written there, and the path returned by the save call is
                                    // used instead.
                                    String imagePath = VtbFileUtil.getBaseFilePath(mContext, "dearxy") + File.separator + "white.jpg";
                                    if (!FileUtils.fileIsExists(imagePath)) {
                                        Bitmap bmp = BitmapFactory.decodeResource(getResources(),
                                                R.mipmap.bg_white); // 白色画布
                                        imagePath = VtbFileUtil.saveImageToGalleryJPG(mContext, bmp, "dearxy", "white.jpg", false);
                                    }
                                    path = imagePath;
                                    // Set before editImageClick so the result callback tags the
                                    // saved entity as a painting.
                                    type = "painting";
                                    editImageClick();
                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.con_two://填色绘图
                // Only records the type here; the fill list is a separate activity, and this field
                // matters only if an editor result arrives while it is still set.
                type = "colorFilling";
                skipAct(ColorPaintListActivity.class);
                break;
            case R.id.con_three://分类
                Bundle bundle = new Bundle();
                bundle.putString("type", "new_wallpaper_data");
                skipAct(ClassificationActivity.class, bundle);
                break;
            case R.id.tv_administration:
                // Toggles selection mode; tv_cancle turns it off and resets isShowSe.
                isShowSe = !isShowSe;
                if (isShowSe) {
                    adapter.setShowSe(true);
                    binding.conEdit.setVisibility(View.VISIBLE);
                } else {
                    adapter.setShowSe(false);
                    binding.conEdit.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_cancle:
                isShowSe = false;
                adapter.setShowSe(false);
                binding.conEdit.setVisibility(View.GONE);
                break;
            case R.id.tv_selected:
                // Example: with three items and selectedAll false, one tap sets it true, marks all
                // three entities selected, swaps the icon to ic_selected and re-pushes the list; a
                // second tap clears all three.
                selectedAll = !selectedAll;
                Drawable drawableLeft;
                if (selectedAll) {
                    drawableLeft = ContextCompat.getDrawable(mContext, R.mipmap.ic_selected);
                } else {
                    drawableLeft = ContextCompat.getDrawable(mContext, R.mipmap.ic_selected_un);
                }
                binding.tvSelected.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                if (listAda.size() > 0) {
                    for (int i = 0; i < listAda.size(); i++) {
                        listAda.get(i).setSe(selectedAll);
                    }
                    adapter.addAllAndClear(listAda);
                }
                break;
            case R.id.tv_delete:
                // Only entities whose selection flag is set are collected; when entries exist but
                // none is flagged, a toast is shown and no dialog opens.
                if (listAda.size() > 0) {
                    List<EditImageEntity> subList = new ArrayList<>();
                    for (int i = 0; i < listAda.size(); i++) {
                        if (listAda.get(i).isSe()) {
                            subList.add(listAda.get(i));
                        }
                    }
                    if (subList.size() == 0) {
                        ToastUtils.showShort("请先选择需要删除的图片");
                        return;
                    }
                    DialogUtil.showConfirmRreceiptDialog(mContext, "", "是否确认删除", new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void confirm() {
                            // Deletion goes to the DAO only; showList then rebuilds listAda from
                            // storage for the checked type, which is how the removed entries leave
                            // the grid.
                            dao.deleteList(subList);
                            ToastUtils.showShort("删除成功");
                            showList();
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                } else {
                    ToastUtils.showShort("没有可以删除的图片");
                }
                break;
        }
    }

    private boolean isShowSe;

    //图片编辑结果
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // The launcher is registered as a field initializer because the Activity
                    // Result API requires registration before the fragment is started. A result
                    // counts only when it is RESULT_OK with data and the file named by
                    // extra_output exists; then the show screen opens and an entity with the
                    // current time, that path and the current type is inserted.
                    if (result.getResultCode() == Activity.RESULT_OK && null != result.getData()) {
                        String outPath = result.getData().getStringExtra("extra_output");
                        if (FileUtils.fileIsExists(outPath)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("path", outPath);
                            skipAct(EditImageShowActivity.class, bundle);
                            // 保存本地路径
                            EditImageEntity entity = new EditImageEntity();
                            // This timestamp is taken anew, separately from the one used for the
                            // output file name in editImageClick.
                            entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
                            entity.setPath(outPath);
                            entity.setType(type);
                            dao.insert(entity);
                        }
                    }
                }
            });

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request-code path for gallery and camera results; results that are not OK and unknown
        // codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SELECT_GALLERY_IMAGE_CODE://相册
                    handleSelectFromAblum(data);
                    break;
                case TAKE_PHOTO_CODE://相机
                    handleTakePhoto(data);
                    break;
            }
        }
    }

    /**
     * The output path, made of the "dearxy" base folder plus the current time as a .jpg name, is
     * passed as extra_output; the launcher callback reads the same key back from the result
     * intent.
     */
    private void editImageClick() {
        Intent intent = new Intent(mContext, EditImageActivity.class);
        intent.putExtra("file_path", path);
        intent.putExtra(
                "extra_output",
                VtbFileUtil.getBaseFilePath(mContext, "dearxy") + "/" + VTBTimeUtils.currentDateParserLong() + ".jpg");
        launcher.launch(intent);
    }

    private Uri photoURI = null;

    private void handleSelectFromAblum(Intent intent) {
        path = intent.getStringExtra("imgPath");
        startLoadTask();
    }

    /**
     * Shared step into the editor for both the gallery and the camera results.
     */
    private void startLoadTask() {
        editImageClick();
    }

    private void handleTakePhoto(Intent intent) {
        // Runs only when photoURI has been set; its path, not the result intent, supplies the
        // photo location.
        if (null != photoURI) {
            path = photoURI.getPath();
            startLoadTask();
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume shows entities inserted by the launcher callback or changed by
        // other screens.
        showList();
    }

    private void showList() {
        listAda.clear();
        if (binding.rbOne.isChecked()) {
            listAda.addAll(dao.getImageAll("painting"));
        } else {
            listAda.addAll(dao.getImageAll("colorFilling"));
        }
        adapter.addAllAndClear(listAda);
        showWarn();
    }

    private void showWarn() {
        // Shows the empty-state label when the reloaded list has no entries for the checked type.
        if (listAda.size() <= 0) {
            binding.tvWarn.setVisibility(View.VISIBLE);
        } else {
            binding.tvWarn.setVisibility(View.GONE);
        }
    }
}
