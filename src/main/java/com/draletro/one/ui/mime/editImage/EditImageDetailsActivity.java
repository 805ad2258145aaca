/*
 * Shows one edited image, taken from the "imageDetails" extra and loaded with Glide, and lets the
 * user go back, share it, or save it to the gallery. Share and download both decode the file into
 * a Bitmap and ask for storage permission through a confirm popup. Once permission is granted,
 * they write the bitmap as a JPG named after the current time. saveFileName keeps the saved path,
 * so later share or download taps reuse that file instead of writing a new one. Share hands the
 * saved path to a file-share helper, while download only reports the result in a toast.
 */
package com.draletro.one.ui.mime.editImage;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.draletro.one.R;
import com.draletro.one.databinding.ActivityWallpaperDetailsBinding;
import com.pixplicity.sharp.ui.ShowColorPaintActivity;
import com.pixplicity.sharp.entitys.EditImageEntity;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbShareUtils;
import com.viterbi.common.utils.XXPermissionManager;

public class EditImageDetailsActivity extends BaseActivity<ActivityWallpaperDetailsBinding, BasePresenter> {

    /**
     * Set from the intent in initView; the share and download handlers check it for null before
     * use.
     */
    private EditImageEntity imageEn;
    /**
     * Stays empty until the first successful save; both handlers read and set it, so whichever
     * runs first creates the file for the other.
     */
    private String saveFileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_details);
    }

    @Override
    public void initView() {
        imageEn = (EditImageEntity) getIntent().getSerializableExtra("imageDetails");
        // The same drawable serves as placeholder and error image; ALL caches both the source and
        // the center-cropped result.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(this).load(imageEn.getPath()).apply(requestOptions).into(binding.ivDetails);
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void bindEvent() {
        binding.ivDetailsBack.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.ivDetailsDownload.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_details_back:
                finish();
                break;
            case R.id.iv_share:
                if (imageEn == null) {
                    ToastUtils.showShort("图片打开出错,请返回重新打开.");
                    return;
                }
                // Decoding before the permission prompt means a missing or unreadable file stops
                // here with a toast, and the user is never asked for permission.
                final Bitmap bitmap = BitmapFactory.decodeFile(imageEn.getPath());
                if (bitmap == null) {
                    ToastUtils.showShort("图片打开异常");
                    return;
                }
                // The listener runs after the user answers; only a grant (isOK true) does
                // anything, and a denial does nothing further.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限,点击确定获取",
                        true, ShowColorPaintActivity.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean isOK) {
                                if (isOK) {
                                    // The file is named "<current millis>.jpg", so a second tap
                                    // finds saveFileName already set and skips writing a
                                    // duplicate.
                                    if (TextUtils.isEmpty(saveFileName)) {
                                        saveFileName = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "dearxy", System.currentTimeMillis() + ".jpg", true);
                                    }
                                    // An empty result means the save failed; saveFileName stays
                                    // empty, so the next tap tries the save again.
                                    if (StringUtils.isEmpty(saveFileName)) {
                                        ToastUtils.showShort("图片保存失败,请重新分享");
                                    } else {
                                        // Shares the copy saved to the gallery, not the original
                                        // path from imageEn.
                                        VtbShareUtils.shareFile(mContext, "com.llnj.qwtshh.fileProvider", saveFileName);
                                    }
                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.iv_details_download:
                if (imageEn == null) {
                    ToastUtils.showShort("图片打开出错,请返回重新打开.");
                    return;
                }
                final Bitmap bitmap1 = BitmapFactory.decodeFile(imageEn.getPath());
                if (bitmap1 == null) {
                    ToastUtils.showShort("图片打开异常");
                    return;
                }
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限,点击确定获取",
                        true, ShowColorPaintActivity.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean isOK) {
                                if (isOK) {
                                    if (bitmap1 != null) {
                                        if (TextUtils.isEmpty(saveFileName)) {
                                            // Uses the same cached path as share, so downloading
                                            // after sharing only reports success and writes
                                            // nothing new.
                                            saveFileName = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap1, "dearxy", System.currentTimeMillis() + ".jpg", true);
                                        }
                                        // The toast reflects whether a saved path exists, whether
                                        // it was written just now or by an earlier tap.
                                        ToastUtils.showShort(StringUtils.isEmpty(saveFileName) ? "图片保存失败" : "图片保存成功");
                                        StringUtils.isEmpty(saveFileName);
                                    } else {
                                        ToastUtils.showShort("图片下载失败,请重新打开");
                                    }
                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
        }
    }
}
