/*
 * Checks Home's list page: making a painting from a blank canvas, the painting and colour-filling
 * tabs listed newest first, and selecting and deleting rows. home() stores a wallpaper row so
 * MainActivity skips its download, then waits for OneMainFragment's view. The main field holds
 * that activity's controller as shared static state, which EditImageDetailsActivityTest also uses.
 * Rows are inserted directly through EditImageDao, with a creation time that the list shows
 * formatted, so the expected text comes from VTBTimeUtils. tap, list and confirmDelete all wait
 * for or idle the main looper, so dialogs, toasts and list updates have run before the next
 * assertion.
 */
package com.draletro.one.ui.mime.main.fra;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draletro.one.R;
import com.draletro.one.TestUtil;
import com.draletro.one.ui.mime.editImage.EditImageShowActivity;
import com.draletro.one.ui.mime.main.MainActivity;
import com.pixplicity.sharp.entitys.EditImageEntity;
import com.pixplicity.sharp.entitys.WallpaperEntity;
import com.pixplicity.sharp.greendao.daoUtils.EditImageDao;
import com.pixplicity.sharp.greendao.daoUtils.WallpaperDao;
import com.pixplicity.sharp.utils.VTBTimeUtils;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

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
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OneMainFragmentTest {
    /**
     * Static so other test classes can reach the MainActivity that home() built. Each call to
     * home() replaces it.
     */
    public static ActivityController<MainActivity> main;

    /** Opens Home with a stored wallpaper catalogue (so nothing is downloaded) and returns its list page's view. */
    public static View home() {
        // One stored wallpaper row, even an empty entity, stands for a stored catalogue, so no
        // wallpaper server rule is needed.
        new WallpaperDao(RuntimeEnvironment.getApplication()).setWallpaperInDownLoad(new WallpaperEntity());
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Waits until OneMainFragment is present and has a view. Every helper searches under that
        // view.
        return TestUtil.waitFor(() -> main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OneMainFragment).findFirst().get().getView());
    }

    /** Clicks the view with this id under root and lets the main looper run. */
    public static void tap(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the list only once it shows exactly count rows and layout is done. A list with any
     * other count keeps waitFor polling until it times out.
     */
    public static RecyclerView list(View home, int count) {
        RecyclerView rv = home.findViewById(R.id.recycler);
        return TestUtil.waitFor(() -> rv.getChildCount() == count && !rv.isLayoutRequested() ? rv : null);
    }

    private static void add(String type, long time) {
        // The path is made unique from the time and names no real file. Only the type and the time
        // matter to these tests.
        new EditImageDao(RuntimeEnvironment.getApplication()).insert(new EditImageEntity(null, "/none/" + time, type, time));
    }

    private static String time(RecyclerView rv, int i) {
        return ((TextView) rv.getChildAt(i).findViewById(R.id.tv_time)).getText().toString();
    }

    private static void touch(View v, int action, float x, float y) {
        // Sends one single-pointer event at x, y with meta state 0. The down time is 0 for every
        // event.
        v.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    @Test
    public void drawingIsSavedShownAndListed() {
        View home = home();
        MainActivity a = main.get();
        tap(home, R.id.con_one);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first tap asks for storage access in an app dialog before the system request.
        assertTrue(shadowOf(prompt).getMessage().toString().contains("存储权限"));
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The test grants the permissions itself and then delivers the request result by hand.
        shadowOf(a.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        // new int[2] holds two zeros, which is PERMISSION_GRANTED for both requested permissions.
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[2]);
        // Once permission is granted, the app writes a blank canvas, white.jpg, under dearxy in
        // the external files directory.
        File white = new File(a.getExternalFilesDir(null), "dearxy/white.jpg");
        assertTrue(white.exists());

        Intent edit = shadowOf(a).getNextStartedActivity();
        // The editor gets that canvas under file_path and the path to save to under extra_output,
        // which is read below.
        assertEquals(white.getPath(), edit.getStringExtra("file_path"));
        EditImageActivity editor = Robolectric.buildActivity(EditImageActivity.class, edit).setup().get();
        // The drawing view is the second child of the content root's first child. These indexes
        // follow the editor's layout.
        View canvas = ((ViewGroup) editor.findViewById(android.R.id.content)).getChildAt(0);
        canvas = ((ViewGroup) canvas).getChildAt(1);
        // A stroke from the top-left corner through the centre to the bottom-right, so the centre
        // pixel is painted.
        touch(canvas, MotionEvent.ACTION_DOWN, 0, 0);
        touch(canvas, MotionEvent.ACTION_MOVE, canvas.getWidth() / 2f, canvas.getHeight() / 2f);
        touch(canvas, MotionEvent.ACTION_UP, canvas.getWidth(), canvas.getHeight());
        TestUtil.clickText(editor.getWindow().getDecorView(), "保存");
        String out = edit.getStringExtra("extra_output");
        Bitmap drawn = BitmapFactory.decodeFile(out);
        int centre = drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2);
        // The centre pixel must now be red, with red above 200 and green below 100, unlike the
        // white canvas.
        assertTrue(Color.red(centre) > 200 && Color.green(centre) < 100);

        // Passes the editor's result back to MainActivity. It then stores the row and starts the
        // show screen with the saved path.
        shadowOf(a).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        Intent show = shadowOf(a).getNextStartedActivity();
        assertEquals(out, show.getStringExtra("path"));
        // A fresh show screen is built for each of the three buttons, and each button finishes it.
        for (int id : new int[] {R.id.iv_back, R.id.tv_ok, R.id.tv_back}) {
            EditImageShowActivity s = Robolectric.buildActivity(EditImageShowActivity.class, show).setup().get();
            tap(s.getWindow().getDecorView(), id);
            assertTrue(s.isFinishing());
        }
        List<EditImageEntity> rows = new EditImageDao(a).getImageAll("painting");
        assertEquals(1, rows.size());
        assertEquals(out, rows.get(0).getPath());
        // Pausing and resuming makes Home show the new row in its list.
        main.pause().resume();
        // The list shows the row's creation time in VTBTimeUtils format.
        assertEquals(VTBTimeUtils.formatDateTime(rows.get(0).getCreateTime()), time(list(home, 1), 0));

        // Again: the canvas is not rewritten, and leaving the editor unsaved stores nothing.
        white.setLastModified(1000);
        // Old starts are cleared, so the next intent read comes from this tap.
        shadowOf(a).clearNextStartedActivities();
        tap(home, R.id.con_one);
        // The canvas already exists, so its modified time stays at 1000.
        assertEquals(1000, white.lastModified());
        edit = shadowOf(a).getNextStartedActivity();
        editor = Robolectric.buildActivity(EditImageActivity.class, edit).setup().get();
        // Backing out gives RESULT_CANCELED. MainActivity then starts nothing and stores no row.
        editor.onBackPressed();
        shadowOf(a).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(1, new EditImageDao(a).getImageAll("painting").size());
    }

    @Test
    public void tabsListTheirTypeNewestFirst() {
        View home = home();
        View warn = home.findViewById(R.id.tv_warn);
        // With no rows stored, the warning is visible.
        assertEquals(View.VISIBLE, warn.getVisibility());
        tap(home, R.id.tv_administration);
        // Delete in manage mode with no rows only shows a toast.
        tap(home, R.id.tv_delete);
        assertEquals("没有可以删除的图片", ShadowToast.getTextOfLatestToast());
        // Two paintings and one colour filling, at one, two and three minutes after the epoch.
        add("painting", 60_000);
        add("colorFilling", 120_000);
        add("painting", 180_000);
        tap(home, R.id.rb_two);
        // The colour-filling tab lists its single row at 120000 and hides the warning.
        assertEquals(VTBTimeUtils.formatDateTime(120_000), time(list(home, 1), 0));
        assertEquals(View.GONE, warn.getVisibility());
        tap(home, R.id.rb_one);
        // The painting tab lists 180000 before 60000, newest first, and leaves out the colour
        // filling at 120000.
        RecyclerView rv = list(home, 2);
        assertEquals(VTBTimeUtils.formatDateTime(180_000), time(rv, 0));
        assertEquals(VTBTimeUtils.formatDateTime(60_000), time(rv, 1));
    }

    @Test
    public void selectionAndDelete() {
        // Paintings at 60000, 120000 and 180000.
        for (int i = 1; i <= 3; i++) {
            add("painting", i * 60_000);
        }
        View home = home();
        View bar = home.findViewById(R.id.con_edit);
        tap(home, R.id.tv_administration);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // Manage mode shows the action bar and a mark on each row.
        assertEquals(View.VISIBLE, list(home, 3).getChildAt(0).findViewById(R.id.iv_selected).getVisibility());
        tap(home, R.id.tv_delete);
        // Delete with nothing marked only shows a toast.
        assertEquals("请先选择需要删除的图片", ShadowToast.getTextOfLatestToast());

        // The newest (first) is marked and deleted.
        tap(list(home, 3).getChildAt(0), R.id.iv_selected);
        confirmDelete(home);
        // The 180000 row is gone, so 120000 now leads a list of two.
        assertEquals(VTBTimeUtils.formatDateTime(120_000), time(list(home, 2), 0));

        // All selected, then the first unmarked: only the second goes.
        tap(home, R.id.tv_selected);
        // Select-all marks both rows. Unmarking the first, 120000, leaves only the 60000 row to
        // delete.
        tap(list(home, 2).getChildAt(0), R.id.iv_selected);
        confirmDelete(home);
        assertEquals(VTBTimeUtils.formatDateTime(120_000), time(list(home, 1), 0));

        // Tapping select-all here leaves nothing marked, as the delete toast below shows.
        tap(home, R.id.tv_selected);
        tap(home, R.id.tv_delete);
        assertEquals("请先选择需要删除的图片", ShadowToast.getTextOfLatestToast());
        // Cancel leaves manage mode and hides both the action bar and the marks.
        tap(home, R.id.tv_cancle);
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals(View.GONE, list(home, 1).getChildAt(0).findViewById(R.id.iv_selected).getVisibility());
        // 管理 after 取消 shows the bar and the marks again at once.
        tap(home, R.id.tv_administration);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.VISIBLE, list(home, 1).getChildAt(0).findViewById(R.id.iv_selected).getVisibility());
    }

    private static void confirmDelete(View home) {
        tap(home, R.id.tv_delete);
        // With a row marked, delete asks for confirmation, and the positive button carries out the
        // deletion.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否确认删除", shadowOf(d).getMessage().toString());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }
}
