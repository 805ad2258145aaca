/*
 * Shows one wallpaper passed in the launching intent and loads its URL twice: Glide fills the
 * image view for display, while the presenter fetches the same URL as a stream that
 * getBitmapSuccess decodes into the bitmap field used for saving. Opening the screen adds the
 * wallpaper to the browse records. The collection state is worked out in initView and again on
 * each onResume. Download and share both ask for storage permission first, then save the bitmap to
 * the gallery and keep the returned path in saveFileName, so later taps reuse that file instead of
 * writing another.
 */
package com.draletro.one.ui.mime.wallpaperDetails;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.draletro.one.R;
import com.draletro.one.databinding.ActivityWallpaperDetailsBinding;
import com.pixplicity.sharp.ui.ShowColorPaintActivity;
import com.pixplicity.sharp.entitys.WallpaperEntity;
import com.pixplicity.sharp.greendao.daoUtils.WallpaperDao;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbShareUtils;
import com.viterbi.common.utils.XXPermissionManager;

import java.io.InputStream;

public class WallpaperDetailsActivity extends BaseActivity<ActivityWallpaperDetailsBinding, WallpaperDetailsContract.Presenter> implements WallpaperDetailsContract.View {
    /**
     * Read from the intent extra "wallpaperDetails"; both click handlers check it for null before
     * requesting permission.
     */
    private WallpaperEntity mWallpaper;
    /**
     * Stays null until getBitmapSuccess gets a non-null stream, so a download tap before then
     * shows the failure toast instead of saving.
     */
    private Bitmap bitmap;
    private WallpaperDao dao;
    /**
     * Raised to true by initView or onResume when the wallpaper counts as collected; nothing in
     * this class sets it back to false.
     */
    private boolean isCollected = false;
    /**
     * Path returned by a gallery save; once it is non-empty, later download or share taps skip
     * saving and reuse it, so a share after a download sends the same file.
     */
    private String saveFileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_details);
    }

    @Override
    public void initView() {
        // Created first because the browse record and the collection lookup below both go through
        // it.
        dao = new WallpaperDao(mContext);
        // The presenter has to exist before getBitmap is called on it below.
        createPresenter(new WallpaperDetailsPresenter(this));
        mWallpaper = (WallpaperEntity) getIntent().getSerializableExtra("wallpaperDetails");
        String vtbType = mWallpaper.getVtbType();
        binding.ivDetails.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (mWallpaper != null) {
            // Starts the fetch whose stream arrives later in getBitmapSuccess; the Glide load on
            // the next line only fills the view and never sets the bitmap field.
            presenter.getBitmap(mWallpaper.getUrl());
            Glide.with(mContext).load(mWallpaper.getUrl()).into(binding.ivDetails);
            // Every opening of this screen writes a browse record for the wallpaper.
            dao.setWallpaperInBrowseRecords(mWallpaper);
        }
        // Counts as collected when the entity's own flag is set or the DAO returns at least one
        // entry matching type, name, classes and URL, with true as the last argument.
        if (mWallpaper.getIsCollection() || dao.getWallpaperInCollection(mWallpaper.getVtbType(), mWallpaper.getName(), mWallpaper.getClasses(), mWallpaper.getUrl(), true).size() > 0) {
            isCollected = true;
        }
        // onResume repeats this check and call, so the state is refreshed each time the screen
        // comes back to the front.
        showCollection(vtbType);
    }

    private void showCollection(String vtbType) {
    }


    @Override
    public void bindEvent() {
        // Back, share and download all use this activity as their listener, so their clicks arrive
        // in onClickCallback.
        binding.ivDetailsBack.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.ivDetailsDownload.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_details_back:
                finish();
                break;

            case R.id.iv_details_download:
                if (mWallpaper == null) {
                    ToastUtils.showShort("图片打开出错,请返回重新打开.");
                    return;
                }
                // Read and write storage permissions are requested behind a confirmation prompt;
                // saving happens only when the listener reports success, and a refusal leads to no
                // further action.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, ShowColorPaintActivity.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isSuccess) {
                        if (isSuccess) {
                            if (bitmap != null) {
                                // The save runs inside the event callback, so the file is written
                                // only once eventFinish fires.
                                VTBEventMgr.getInstance().statEventCommon(WallpaperDetailsActivity.this, new VTBEventMgr.EventCallback() {
                                    @Override
                                    public void eventFinish() {
                                        // The file is named after the current time in
                                        // milliseconds, so a time of 12345 gives 12345.jpg. An
                                        // empty result counts as a failed save, and the next tap
                                        // tries again.
                                        if (TextUtils.isEmpty(saveFileName)) {
                                            saveFileName = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "dearxy", System.currentTimeMillis() + ".jpg", true);
                                        }
                                        ToastUtils.showShort(StringUtils.isEmpty(saveFileName) ? "图片保存失败" : "图片保存成功");
                                        // Only a save that returned a path is added to the
                                        // download records.
                                        if (!StringUtils.isEmpty(saveFileName)) {
                                            dao.setWallpaperInDownLoad(mWallpaper);
                                        }
                                    }
                                });
                            } else {
                                ToastUtils.showShort("图片下载失败,请重新打开");
                            }
                        }
                    }
                },Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;

            case R.id.iv_share:
                if (mWallpaper == null) {
                    ToastUtils.showShort("图片打开出错,请返回重新打开.");
                    return;
                }
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, ShowColorPaintActivity.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isSuccess) {
                        if (isSuccess) {
                            // The same save-once rule as download: when a path already exists it
                            // is shared again rather than saving another copy.
                            if (TextUtils.isEmpty(saveFileName)) {
                                saveFileName = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap, "dearxy", System.currentTimeMillis() + ".jpg", true);
                            }
                            if (StringUtils.isEmpty(saveFileName)) {
                                ToastUtils.showShort("图片保存失败,请重新分享");
                            } else {
                                // Shares the saved path through the given file provider authority.
                                VtbShareUtils.shareFile(mContext, "com.llnj.qwtshh.fileProvider", saveFileName);
                            }
                        }
                    }
                },Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
        }
    }
    @Override
    public void hideLoading() {
        // Ends the loading dialog that getBitmap opened before its request.
        hideLoadingDialog();
    }

    @Override
    public void getBitmapSuccess(InputStream inputStream) {
        // A null stream leaves bitmap null, which makes a later download tap show the failure
        // toast.
        if (inputStream != null) {
            bitmap = BitmapFactory.decodeStream(inputStream);
        } else {
            ToastUtils.showShort("图片下载失败,请重新打开");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the check from initView so a collection made on another screen is picked up on
        // return; a true value is never cleared here.
        if (mWallpaper.getIsCollection() || dao.getWallpaperInCollection(mWallpaper.getVtbType(), mWallpaper.getName(), mWallpaper.getClasses(), mWallpaper.getUrl(), true).size() > 0) {
            isCollected = true;
        }
        showCollection(mWallpaper.getVtbType());
    }
}
