/*
 * Shows a finished painting from the SvgInfo in the launching intent. After storage permission is
 * granted, it can save the rendered view as a JPEG on external storage and record it in
 * EditImageDao. It can also share the last saved file. outputPicpath links the two actions:
 * sharing works only after a save in the same activity instance has succeeded.
 */
package com.pixplicity.sharp.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.pixplicity.sharp.R;
import com.pixplicity.sharp.databinding.SfclActivityShowColorpaintBinding;
import com.pixplicity.sharp.entitys.EditImageEntity;
import com.pixplicity.sharp.entitys.SvgInfo;
import com.pixplicity.sharp.greendao.daoUtils.EditImageDao;
import com.pixplicity.sharp.utils.VTBTimeUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.XXPermissionManager;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 编辑好的图形展示界面
 */
public class ShowColorPaintActivity extends BaseActivity<SfclActivityShowColorpaintBinding, BasePresenter> {
    /**
     * Extra key read by initData; callers must put the SvgInfo under this exact string.
     */
    public static final String INTENT_KEY_SVGINFO = "INTENT_KEY_SVGINFO";
    /**
     * Stays null until a save succeeds, and shareImg refuses to run while it is null.
     */
    private String outputPicpath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.sfcl_activity_show_colorpaint);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so the next initData call shows the painting from the newer
        // launch.
        setIntent(intent);
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        initData();

    }

    private void initData() {
        Intent intent = getIntent();
        // The extra must hold an SvgInfo, and its pic field is used as a drawable resource id.
        SvgInfo svgInfo = (SvgInfo) intent.getSerializableExtra(INTENT_KEY_SVGINFO);
        binding.colorPaintView.setImageResource(svgInfo.pic);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_save) {//保存到相册
            saveToAlbum();
        } else if (id == R.id.tv_shape) {//分享
            shareImg();
        }
    }


    private void saveToAlbum() {
        // Asks for read and write storage permission behind a confirmation prompt. The save
        // happens only inside the callback, and only when success is true.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,
                "", String.format(getString(R.string.sfcl_hint_05), getString(R.string.sfcl_hint_06)),
                true, getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {

                    @Override
                    public void requestResult(boolean success) {
                        if (success) {
                            // Kept in a field so sharing can send the file just saved; a failed save clears it.
                            outputPicpath = getOutputPicpath();
                            showLoadingDialog();
                            // Renders the image view at its current on-screen size, then writes it
                            // as a JPEG to the new timestamped path.
                            boolean saved = saveImage(outputPicpath, createViewBitmap(binding.colorPaintView));
                            hideLoadingDialog();
                            if (!saved) {
                                outputPicpath = null;
                                ToastUtils.showShort(getString(R.string.sfcl_toast_06));
                                return;
                            }
                            ToastUtils.showShort(getString(R.string.sfcl_toast_03));
                            EditImageEntity editImageEntity = new EditImageEntity();
                            editImageEntity.setCreateTime(VTBTimeUtils.currentDateParserLong());
                            editImageEntity.setPath(outputPicpath);
                            // The "colorFilling" type tag marks this record as coming from this
                            // screen, alongside its path and creation time.
                            editImageEntity.setType("colorFilling");
                            //保存到数据库
                            new EditImageDao(mContext).insert(editImageEntity);
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        );
    }

    /**
     * Maps permission names to the explanation text shown in the prompt. Both storage keys get the
     * same text.
     */
    public static Map<String, String> getPersmissionsPrompt(Context c) {
        Map<String, String> map = new HashMap<>();
        String storagePrompt = "存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n";
        map.put(Manifest.permission.MANAGE_EXTERNAL_STORAGE, storagePrompt);
        map.put(Manifest.permission.READ_EXTERNAL_STORAGE, storagePrompt);
        return map;
    }

    private void shareImg() {

        if (outputPicpath == null) {
            ToastUtils.showShort(getString(R.string.sfcl_toast_04));
            return;
        }
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.addCategory("android.intent.category.DEFAULT");
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", new File(outputPicpath));
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(new File(outputPicpath));
        }
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // Matches the JPEG format that saveImage writes.
        shareIntent.setType("image/jpeg");
        try {
            // Any exception from starting the chooser is only printed, so a failed share shows no
            // message.
            startActivity(Intent.createChooser(shareIntent,getString(R.string.sfcl_hint_02)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /** Returns whether the whole file was written. */
    public boolean saveImage(String currentSavePath, Bitmap bitmap) {
        try {
            // The JPEG is written at quality 90. The media scanner broadcast is sent whenever the
            // stream closes without error, so the gallery scans the file even if compress returned
            // false. A missing directory or failed write ends in the catch blocks and returns
            // false.
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(currentSavePath));
            boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            bos.flush();
            bos.close();
            Uri localUri = Uri.fromFile(new File(currentSavePath));
            Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
            sendBroadcast(localIntent);
            return written;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public Bitmap createViewBitmap(View v) {
        // The view must already be laid out, because Bitmap.createBitmap throws
        // IllegalArgumentException for a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);

        return bitmap;
    }

    public static String getOutputPicpath() {
        // Uses a draw_pic folder under the external storage root. mkdir creates only that last
        // folder, and its result is ignored.
        File path = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "draw_pic");
        if (!path.exists()) {
            path.mkdir();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINESE);
        String result = sdf.format(new Date());
        // The file name follows paint_yyyyMMdd_HHmmss.jpg, so two saves within the same second get
        // the same path, and the later write replaces the earlier file.
        return new File(path.getPath() + "/paint_" + result + ".jpg").getPath();
    }

    @Override
    public void bindEvent() {
        // These three views are the ones onClickCallback handles: back, save and share.
        binding.ivBack.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        binding.tvShape.setOnClickListener(this);
    }
}
