/*
 * Drives the wallpaper details screen the way a user reaches it: home, then the categories screen,
 * then a tap on the first wallpaper. It then checks what the screen stores in the wallpaper DAO,
 * what it saves to disk, and what it shares. tapWallpaper builds the details activity from the
 * intent the tap started, and open runs it until the image is shown. stored reads back the
 * catalogue row for the opened wallpaper, so each test can check the browse and download flags the
 * screen sets on it.
 */
package com.draletro.one.ui.mime.wallpaperDetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.draletro.one.R;
import com.draletro.one.TestUtil;
import com.draletro.one.ui.mime.classification.ClassificationActivity;
import com.draletro.one.ui.mime.classification.ClassificationActivityTest;
import com.pixplicity.sharp.entitys.WallpaperEntity;
import com.pixplicity.sharp.greendao.daoUtils.WallpaperDao;
import com.viterbi.common.utils.VtbFileUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WallpaperDetailsActivityTest {
    /**
     * Both storage permissions are granted together, and the download test's result array new
     * int[2] is sized to match this pair.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final TestUtil.WallpaperServerRule wallpapers = new TestUtil.WallpaperServerRule();

    /** Taps the first wallpaper of the first class (山川) on the categories screen. */
    private static ActivityController<WallpaperDetailsActivity> tapWallpaper() {
        // openFromHome returns a categories screen with its first class already chosen, so
        // recycler_two holds that class's wallpapers.
        ClassificationActivity c = ClassificationActivityTest.openFromHome();
        RecyclerView grid = c.findViewById(R.id.recycler_two);
        // The grid fills asynchronously, so clicking before any child exists would throw on
        // getChildAt(0).
        TestUtil.waitFor(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        // The controller is returned unstarted, so a caller can run only create(), as the
        // early-download test does, or the full setup().
        return Robolectric.buildActivity(WallpaperDetailsActivity.class, shadowOf(c).getNextStartedActivity());
    }

    /** Opens the details screen and waits until the image shows and its bytes have come. */
    private static WallpaperDetailsActivity open() {
        WallpaperDetailsActivity a = tapWallpaper().setup().get();
        ImageView image = a.findViewById(R.id.iv_details);
        // Waiting only for the drawable is not enough: the screen also shows a dialog while it
        // loads, and the test needs that dialog closed too.
        TestUtil.waitFor(() -> image.getDrawable() != null && !ShadowDialog.getLatestDialog().isShowing());
        return a;
    }

    /** The stored row of 山川, the wallpaper the tests open; the catalogue keeps its seven rows. */
    private WallpaperEntity stored() {
        // The false argument is passed through as given; the test relies on the first row of this
        // type being the wallpaper that was tapped.
        List<WallpaperEntity> all = new WallpaperDao(app).getWallpaperInType("new_wallpaper_data", false);
        // Seven rows shows that opening and downloading update the existing row rather than
        // inserting a duplicate.
        assertEquals(7, all.size());
        assertEquals("山川", all.get(0).getName());
        return all.get(0);
    }

    @Test
    public void openingShowsImageAndStoresBrowseRecord() {
        open();
        // Merely opening the details screen must flag the row as browsed, but not as downloaded.
        assertTrue(stored().getIsBrowseRecords());
        assertFalse(stored().getIsDownLoad());
    }

    @Test
    public void downloadAsksForStorageThenSavesJpegToGallery() throws Exception {
        WallpaperDetailsActivity a = open();
        a.findViewById(R.id.iv_details_download).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // waitFor polls until the activity has recorded a permission request, then returns that
        // request.
        ShadowActivity.PermissionsRequest request = TestUtil.waitFor(shadowOf(a)::getLastRequestedPermission);
        shadowOf(app).grantPermissions(STORAGE);
        // A zero-filled int array reads as PERMISSION_GRANTED (0) for both permissions, so the
        // screen takes the granted branch.
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[2]);
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        File[] files = new File(VtbFileUtil.getBaseFilePath(app, "dearxy")).listFiles();
        BitmapFactory.Options o = new BitmapFactory.Options();
        byte[] jpeg = Files.readAllBytes(files[0].toPath());
        // Decoding the whole byte array also fills the options' mime type and size, which show the
        // file was re-encoded as JPEG at the image's 200x300 size.
        BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, o);
        assertEquals("image/jpeg 200x300", o.outMimeType + " " + o.outWidth + "x" + o.outHeight);
        // The first broadcast sent is expected to be the gallery scan, and it carries the saved
        // file's Uri.
        Intent scan = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(Uri.fromFile(files[0]), scan.getData());
        assertTrue(stored().getIsDownLoad());
    }

    @Test
    public void downloadBeforeImageArrivedAsksToReopen() {
        // Permissions are granted up front, so the failure toast can only come from the missing
        // image bytes and not from a denied request.
        shadowOf(app).grantPermissions(STORAGE);
        // create() does not run the main looper, so the image's bytes cannot have been delivered.
        WallpaperDetailsActivity a = tapWallpaper().create().get();
        a.findViewById(R.id.iv_details_download).performClick();
        assertEquals("图片下载失败,请重新打开", ShadowToast.getTextOfLatestToast());
        assertFalse(stored().getIsDownLoad());
    }

    @Test
    public void shareSendsSavedFileThroughFileProvider() throws Exception {
        // The share intent must carry a content Uri rather than a file Uri, so TestUtil's
        // FileProvider setup is reset before the screen builds one.
        TestUtil.forgetFileProviderRoots();
        shadowOf(app).grantPermissions(STORAGE);
        WallpaperDetailsActivity a = open();
        a.findViewById(R.id.iv_share).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        BitmapFactory.Options o = new BitmapFactory.Options();
        // Reading the stream back through the content resolver proves the Uri resolves to the real
        // saved image, and its height must be 300.
        BitmapFactory.decodeStream(app.getContentResolver().openInputStream(uri), null, o);
        assertEquals(300, o.outHeight);
    }
}
