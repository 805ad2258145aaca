/*
 * Checks the painting details screen reached from Home's list. open() stores one painting row that
 * points at a file, taps the single list item and builds the screen from the intent it started.
 * The first test saves a real JPEG, then downloads it, shares it and goes back. The second uses an
 * empty file and expects both download and share to report that the image cannot be opened. Home
 * comes from OneMainFragmentTest's static helpers, so that class's main controller is reused here.
 */
package com.draletro.one.ui.mime.editImage;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static com.draletro.one.ui.mime.main.fra.OneMainFragmentTest.home;
import static com.draletro.one.ui.mime.main.fra.OneMainFragmentTest.list;
import static com.draletro.one.ui.mime.main.fra.OneMainFragmentTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.draletro.one.TestUtil;
import com.draletro.one.R;
import com.pixplicity.sharp.entitys.EditImageEntity;
import com.pixplicity.sharp.greendao.daoUtils.EditImageDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EditImageDetailsActivityTest {
    /** Stores one painting row for the file, taps it in Home's list and opens the screen it starts. */
    private static EditImageDetailsActivity open(File file) {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before Home opens, so the screen runs with storage permissions already held.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        // A null id lets the store assign one. The type painting puts the row in the list that
        // list(home, 1) waits for.
        new EditImageDao(app).insert(new EditImageEntity(null, file.getPath(), "painting", 1));
        View home = home();
        list(home, 1).getChildAt(0).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The tapped item must pass the stored row under imageDetails, and the row is matched by
        // its path.
        assertEquals(file.getPath(), ((EditImageEntity) intent.getSerializableExtra("imageDetails")).getPath());
        return Robolectric.buildActivity(EditImageDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void downloadShareAndBack() throws Exception {
        // Sharing builds a FileProvider uri. Clearing the cached roots makes that uri resolve
        // against this test's own data directories.
        TestUtil.forgetFileProviderRoots();
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "a.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A tiny but valid 8 by 8 JPEG, so decoding succeeds. Its pixels do not matter.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        EditImageDetailsActivity details = open(file);
        View root = details.getWindow().getDecorView();
        tap(root, R.id.iv_details_download);
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        List<Intent> scans = shadowOf(details.getApplication()).getBroadcastIntents();
        // The saved copy's location is read from the data uri of the last broadcast the app sent
        // after saving.
        File saved = new File(scans.get(scans.size() - 1).getData().getPath());
        assertTrue(saved.exists());

        tap(root, R.id.iv_share);
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // ACTION_CHOOSER wraps the real send intent in EXTRA_INTENT. The stream uri inside it must
        // name the saved copy under the provider's files/dearxy path.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.llnj.qwtshh.fileProvider/files/dearxy/" + saved.getName(), uri.toString());

        tap(root, R.id.iv_details_back);
        // Back only finishes the screen. No result or new activity is checked.
        assertTrue(details.isFinishing());
    }

    @Test
    public void unreadableImageIsReported() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "bad.jpg");
        // A zero-byte file. The row and its list item exist, but the image cannot be decoded.
        new FileOutputStream(file).close();
        EditImageDetailsActivity details = open(file);
        for (int id : new int[] {R.id.iv_details_download, R.id.iv_share}) {
            // The toasts are reset between taps, so each tap's toast is checked on its own and not
            // left over from the download tap.
            ShadowToast.reset();
            tap(details.getWindow().getDecorView(), id);
            assertEquals("图片打开异常", ShadowToast.getTextOfLatestToast());
        }
    }
}
