/*
 * Drives the colour-by-number feature end to end under Robolectric: the catalogue pages, the
 * colouring screen with its palette and buttons, the finish dialog, the result screen's save and
 * share, and the list of saved paintings. Each colouring test starts from pick or open, which tap
 * a catalogue entry and build the screen from the intent that was started. Afterwards the test
 * reads the state back in three ways. palette reads the per-colour counts, pixel reads the
 * rendered colours, and row reads the SvgInfoDao record. Most helpers idle the main looper after
 * acting, because the screens post their work.
 */
package com.pixplicity.sharp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draletro.one.TestUtil;
import com.draletro.one.ui.mime.main.MainActivity;
import com.draletro.one.ui.mime.main.fra.OneMainFragmentTest;
import com.google.android.material.tabs.TabLayout;
import com.pixplicity.sharp.adapter.ColorListAdapter;
import com.pixplicity.sharp.adapter.RecycleSvgInfoAdapter;
import com.pixplicity.sharp.dao.SvgDatabaseManager;
import com.pixplicity.sharp.dao.SvgInfoDao;
import com.pixplicity.sharp.entitys.SvgInfo;
import com.pixplicity.sharp.greendao.daoUtils.EditImageDao;
import com.pixplicity.sharp.ui.ColorPaintActivity;
import com.pixplicity.sharp.ui.ColorPaintListActivity;
import com.pixplicity.sharp.ui.MyColorPaintActivity;
import com.pixplicity.sharp.ui.ShowColorPaintActivity;
import com.pixplicity.sharp.utils.SvgDataControl;
import com.pixplicity.sharp.view.ColorPaintView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Colour by number: catalogue, colouring screen, finish dialog, result screen, my paintings, and
 * the rules under them. Taps go to house.svg (400x400) regions mapped into the view.
 */
@RunWith(RobolectricTestRunner.class)
public class ColorByNumberTest {
    private static final String HOUSE = "svg/house.svg";
    /**
     * Colours are compared as RGB only; pixel masks off alpha, so these constants carry no alpha
     * byte.
     */
    private static final int GREY = 0xD0D0D0, WHITE = 0xFFFFFF, SKY = 0x87CEEB;

    @Test
    public void homeOpensCatalogue() {
        MainActivity main = home();
        click(TestUtil.waitFor(() -> main.findViewById(com.draletro.one.R.id.con_two)));
        ColorPaintListActivity list = build(ColorPaintListActivity.class, started(ColorPaintListActivity.class));
        // Tab titles and page contents are compared with what SvgDataControl reports, so the test
        // follows the catalogue data instead of fixed counts.
        String[] tabs = SvgDataControl.getInstance().getTabs(list);
        TabLayout tabLayout = list.findViewById(R.id.tab_layout);
        assertEquals(tabs.length, tabLayout.getTabCount());
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(tabs[i], tabLayout.getTabAt(i).getText());
            RecyclerView rv = page(list, i);
            // Each page is a two-column grid whose items match SvgDataControl's list for that tab,
            // in the same order and by path.
            assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
            List<SvgInfo> want = SvgDataControl.getInstance().getSvgInfos(i);
            assertEquals(want.size(), rv.getAdapter().getItemCount());
            for (int j = 0; j < want.size(); j++) {
                assertEquals(want.get(j).path, ((RecycleSvgInfoAdapter) rv.getAdapter()).getItem(j).path);
            }
        }
        click(list.findViewById(R.id.layout_my_paint));
        started(MyColorPaintActivity.class);
        click(list.findViewById(R.id.iv_back));
        assertTrue(list.isFinishing());
    }

    @Test
    public void tapFillsRegionsOfTheSelectedColour() {
        ColorPaintActivity a = open(0);
        // The loading dialog must have existed and been closed by the time load returns.
        assertTrue(ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        ColorPaintView v = a.findViewById(R.id.colorPaintView);
        // House has five colours. The counts 3+1+2+1+1 give 8 regions, which is the 8 that row
        // later reports.
        assertEquals("0/3 0/1 0/2 0/1 0/1", palette(a));
        assertEquals(0, selected(a));
        // The regions of the selected colour are drawn grey, while regions of other colours stay
        // white.
        assertEquals(GREY, pixel(v, 50, 50));
        assertEquals(WHITE, pixel(v, 50, 350));
        tap(v, 50, 350);
        // Tapping a region of another colour leaves it white, and it does not create a database
        // row.
        assertEquals(WHITE, pixel(v, 50, 350));
        assertNull(dao().query(HOUSE));
        tap(v, 50, 50);
        assertEquals(SKY, pixel(v, 50, 50));
        assertEquals("1/3 0/1 0/2 0/1 0/1", palette(a));
        // The first fill creates the row: id 1, 8 regions, 1 finished.
        assertEquals("1:8/1", row(HOUSE));
        tap(v, 140, 230);
        tap(v, 260, 230);
        assertEquals("3/3 0/1 0/2 0/1 0/1", palette(a));
        // Once colour 0 reaches 3/3, the selection moves to colour 1. Its region at (50,350) then
        // turns grey, which shows that region belongs to colour 1.
        assertEquals(1, selected(a));
        assertEquals(GREY, pixel(v, 50, 350));
        assertEquals("1:8/3", row(HOUSE));
        assertEquals(1, dao().queryAll().size());
    }

    @Test
    public void buttonsWaitForThePictureThenTipFillAndReset() {
        // Only create() runs, so the picture has not loaded when the buttons are pressed.
        ActivityController<ColorPaintActivity> c = Robolectric.buildActivity(ColorPaintActivity.class, pick(0)).create();
        ColorPaintActivity a = c.get();
        int[] buttons = {R.id.btnTip, R.id.btnColorAuto, R.id.btnColorAll, R.id.btnReset};
        for (int id : buttons) {
            click(a.findViewById(id));
        }
        // All four buttons answer with a toast while nothing is loaded, and the last toast seen is
        // sfcl_toast_01.
        assertEquals(4, ShadowToast.shownToastCount());
        assertEquals(a.getString(R.string.sfcl_toast_01), toast());
        c.start().postCreate(null).resume().visible();
        load(a);
        ColorPaintView v = a.findViewById(R.id.colorPaintView);
        assertNotEquals(0xFF1744, pixel(v, 200, 260));
        click(a.findViewById(R.id.btnTip));
        // The sky's lower edge is outlined.
        assertEquals(0xFF1744, pixel(v, 200, 260));
        // Auto fills every region of the selected colour: the sky's three, which makes 3/3 in the
        // palette and 3 finished in the row.
        click(a.findViewById(R.id.btnColorAuto));
        assertEquals(SKY, pixel(v, 140, 230));
        assertEquals("3/3 0/1 0/2 0/1 0/1", palette(a));
        assertEquals("1:8/3", row(HOUSE));
        // Fill-all completes every colour, 8 of 8, and reset returns every count to zero, white on
        // screen and 0 finished in the row.
        click(a.findViewById(R.id.btnColorAll));
        assertEquals(0xD32F2F, pixel(v, 200, 150));
        assertEquals("3/3 1/1 2/2 1/1 1/1", palette(a));
        assertEquals("1:8/8", row(HOUSE));
        click(a.findViewById(R.id.btnReset));
        assertEquals(WHITE, pixel(v, 200, 150));
        assertEquals("0/3 0/1 0/2 0/1 0/1", palette(a));
        assertEquals("1:8/0", row(HOUSE));
    }

    @Test
    public void finishDialogShowsOnceThenRestartsOrShowsTheResult() {
        ColorPaintActivity a = open(0);
        fillAll(a);
        // The last auto fill completes the picture, which opens the finish dialog.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        int shown = ShadowDialog.getShownDialogs().size();
        click(a.findViewById(R.id.btnTip));
        // A button click after completion must not show the dialog a second time.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertEquals(a.getString(R.string.sfcl_menu_02), d.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
        // The negative button, labelled sfcl_menu_02, restarts the picture: all counts go back to
        // zero and the sky is white again.
        click(d.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals("0/3 0/1 0/2 0/1 0/1", palette(a));
        assertEquals(WHITE, pixel(a.findViewById(R.id.colorPaintView), 50, 50));
        // Started again, the finished picture shows the dialog again.
        fillAll(a);
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(again != d && again.isShowing());
        // The positive button opens the result screen for the same SvgInfo and finishes the
        // colouring screen.
        click(again.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent next = started(ShowColorPaintActivity.class);
        assertEquals(HOUSE, ((SvgInfo) next.getSerializableExtra("INTENT_KEY_SVGINFO")).path);
        assertTrue(a.isFinishing());
        ShowColorPaintActivity s = build(ShowColorPaintActivity.class, next);
        Bitmap shownPic = ((BitmapDrawable) ((ColorPaintView) s.findViewById(R.id.colorPaintView)).getDrawable()).getBitmap();
        // The result screen shows the bundled bitmap sfcl_pic_1, which matches it pixel for pixel.
        assertTrue(shownPic.sameAs(BitmapFactory.decodeResource(s.getResources(), R.drawable.sfcl_pic_1)));
    }

    @Test
    public void resultScreenSavesSharesAndShowsOnHome() throws Exception {
        TestUtil.forgetFileProviderRoots();
        ShowColorPaintActivity s = resultScreen();
        // Sharing before anything has been saved gives sfcl_toast_04 instead of a chooser.
        click(s.findViewById(R.id.tv_shape));
        assertEquals(s.getString(R.string.sfcl_toast_04), toast());
        save(s);
        File[] files = new File(Environment.getExternalStorageDirectory(), "draw_pic").listFiles();
        assertEquals(1, files.length);
        byte[] jpeg = Files.readAllBytes(files[0].toPath());
        // FF D8 is the JPEG start-of-image marker.
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, Arrays.copyOf(jpeg, 2));
        // Around the picture the saved file is white, as on screen.
        int corner = BitmapFactory.decodeFile(files[0].getPath()).getPixel(0, 0);
        // The greatest possible sum is 765, so more than 720 needs each channel to be near 255,
        // which is near-white.
        assertTrue(Color.red(corner) + Color.green(corner) + Color.blue(corner) > 720);
        assertEquals(s.getString(R.string.sfcl_toast_03), toast());
        // A successful save stores the file's absolute path under the type "colorFilling", and the
        // home list's second tab reads from that store.
        assertEquals(files[0].getAbsolutePath(), new EditImageDao(s).getImageAll("colorFilling").get(0).getPath());
        click(s.findViewById(R.id.tv_shape));
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("image/jpeg", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getType());
        Uri uri = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // After saving, sharing goes through a content Uri whose path ends in the saved file's
        // name under draw_pic.
        assertTrue(uri.getPath().endsWith("/draw_pic/" + files[0].getName()));
        click(s.findViewById(R.id.iv_back));
        assertTrue(s.isFinishing());
        MainActivity main = home();
        click(main.findViewById(com.draletro.one.R.id.rb_two));
        RecyclerView rv = main.findViewById(com.draletro.one.R.id.recycler);
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    @Test
    public void resultScreenSaveThatCannotWriteSaysSoAndKeepsNothing() throws Exception {
        // A file stands where the draw_pic folder goes.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "draw_pic").createNewFile());
        ShowColorPaintActivity s = resultScreen();
        save(s);
        assertEquals(s.getString(R.string.sfcl_toast_06), toast());
        // A failed save stores no path, and share still reports that nothing has been saved.
        assertTrue(new EditImageDao(s).getImageAll("colorFilling").isEmpty());
        click(s.findViewById(R.id.tv_shape));
        assertEquals(s.getString(R.string.sfcl_toast_04), toast());
    }

    /**
     * The first picture on page 0 is handed straight to the result screen, so no colouring is
     * needed.
     */
    private static ShowColorPaintActivity resultScreen() {
        SvgInfo house = SvgDataControl.getInstance().getSvgInfos(0).get(0);
        return build(ShowColorPaintActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShowColorPaintActivity.class)
                .putExtra("INTENT_KEY_SVGINFO", house));
    }

    /** Taps 保存, confirms the storage prompt and grants the runtime request. */
    private static void save(ShowColorPaintActivity s) {
        click(s.findViewById(R.id.tv_save));
        // The storage prompt is a platform AlertDialog, not the androidx one imported for the
        // finish dialog.
        click(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        ShadowActivity.PermissionsRequest r = shadowOf(s).getLastRequestedPermission();
        assertTrue(Arrays.asList(r.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(r.requestedPermissions);
        // The zero-filled result array means PERMISSION_GRANTED (0) for each requested permission,
        // and the final idle runs the save the grant starts.
        s.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[r.requestedPermissions.length]);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void myPaintingsManageDeleteAndReopen() {
        List<SvgInfo> p0 = SvgDataControl.getInstance().getSvgInfos(0);
        // Three rows are inserted: two from page 0 (house first) and one from page 1.
        dao().insert(p0.get(0), p0.get(1), SvgDataControl.getInstance().getSvgInfos(1).get(0));
        MyColorPaintActivity m = Robolectric.buildActivity(MyColorPaintActivity.class).setup().get();
        RecyclerView rv = m.findViewById(R.id.recyclerView);
        View manage = m.findViewById(R.id.tv_bt_right), cancel = m.findViewById(R.id.tv_canll), delete = m.findViewById(R.id.tv_delete);
        assertEquals(3, rv.getAdapter().getItemCount());
        click(manage);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        assertEquals(View.VISIBLE, delete.getVisibility());
        // Manage mode shows a check mark on every row.
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, check(rv, i).getVisibility());
        }
        click(delete);
        // Delete with nothing selected toasts sfcl_toast_05 and stays in manage mode.
        assertEquals(m.getString(R.string.sfcl_toast_05), toast());
        assertEquals(View.VISIBLE, delete.getVisibility());
        click(row(rv, 0));
        assertTrue(check(rv, 0).isSelected());
        // A second tap clears row 0. After that only rows 1 and 2 are selected, so delete removes
        // two and the toast formats 2 into sfcl_toast_02.
        click(row(rv, 0));
        click(row(rv, 1));
        click(row(rv, 2));
        assertTrue(!check(rv, 0).isSelected() && check(rv, 2).isSelected());
        click(delete);
        assertEquals(String.format(m.getString(R.string.sfcl_toast_02), 2), toast());
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(1, dao().queryAll().size());
        assertEquals(HOUSE, dao().queryAll().get(0).path);
        // The delete button hides once the deletion is done.
        assertEquals(View.GONE, delete.getVisibility());
        click(manage);
        click(cancel);
        assertEquals(View.GONE, cancel.getVisibility());
        assertEquals(View.GONE, check(rv, 0).getVisibility());
        // Outside manage mode, a tap opens the painting. Colouring continues on the surviving
        // house row, which goes from 0 to 1 finished.
        click(row(rv, 0));
        ColorPaintActivity a = load(build(ColorPaintActivity.class, started(ColorPaintActivity.class)));
        tap(a.findViewById(R.id.colorPaintView), 50, 50);
        assertEquals("1:8/1", row(HOUSE));
    }

    @Test
    public void hitTestingTakesTheTopmostShapeAndCountsARegionOnce() {
        ColorPaintActivity a = open(0);
        ColorPaintView v = a.findViewById(R.id.colorPaintView);
        // findRegion takes SVG coordinates and returns the topmost shape there. At (340,60) that
        // is a #FFC107 shape drawn over the sky.
        assertEquals("#87CEEB", v.findRegion(140, 230).color);
        assertEquals("#FFC107", v.findRegion(130, 300).color);
        assertEquals("#FFC107", v.findRegion(340, 60).color);
        // The sun is round: its bounding box corner is sky.
        assertEquals("#87CEEB", v.findRegion(372, 28).color);
        // Points outside the 400x400 picture have no region.
        assertNull(v.findRegion(-5, 50));
        assertNull(v.findRegion(200, 405));
        tap(v, 50, 50);
        // Tapping a filled region again, or tapping outside the picture, adds no count.
        tap(v, 50, 50);
        tap(v, 140, -20);
        assertEquals("1/3 0/1 0/2 0/1 0/1", palette(a));
        assertEquals("1:8/1", row(HOUSE));
    }

    @Test
    public void nextColourSearchGoesForwardThenWraps() {
        ColorPaintActivity a = open(0);
        // Each auto press fills the selected colour and then selects the next colour that is still
        // unfinished.
        click(a.findViewById(R.id.btnColorAuto));
        assertEquals(1, selected(a));
        selectColour(a, 2);
        click(a.findViewById(R.id.btnColorAuto));
        assertEquals(3, selected(a));
        selectColour(a, 4);
        click(a.findViewById(R.id.btnColorAuto));
        // From colour 4, the search wraps past the finished colour 0 and lands on colour 1.
        assertEquals(1, selected(a));
        assertEquals("3/3 0/1 2/2 0/1 1/1", palette(a));
    }

    @Test
    public void progressIsStoredPerPictureByPath() {
        ColorPaintActivity house = open(0);
        click(house.findViewById(R.id.btnColorAuto));
        ColorPaintActivity flag = open(1);
        click(flag.findViewById(R.id.btnColorAuto));
        assertEquals("1:8/3", row(HOUSE));
        // Each picture has its own row keyed by path: flag got id 2, with 10 regions and 1
        // finished.
        assertEquals("2:10/1", row("svg/flag.svg"));
    }

    // Helpers

    /** Home, with a stored wallpaper catalogue so nothing is downloaded. */
    private static MainActivity home() {
        OneMainFragmentTest.home();
        return OneMainFragmentTest.main.get();
    }

    private static RecyclerView page(ColorPaintListActivity list, int i) {
        return TestUtil.waitFor(() -> {
            // The code looks for a fragment tagged "f" + i. It returns null until that fragment's
            // list has bound position 0, so waitFor keeps polling until the page is ready.
            Fragment f = list.getSupportFragmentManager().findFragmentByTag("f" + i);
            RecyclerView rv = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.rv_svg);
            return rv == null || rv.findViewHolderForAdapterPosition(0) == null ? null : rv;
        });
    }

    /** Taps the first picture of a catalogue page and returns the intent it sends. */
    private static Intent pick(int pageIndex) {
        // Each call builds a new catalogue screen, so repeated opens each start from a fresh list.
        ColorPaintListActivity list = Robolectric.buildActivity(ColorPaintListActivity.class).setup().get();
        click(row(page(list, pageIndex), 0));
        return started(ColorPaintActivity.class);
    }

    /** The colouring screen for a catalogue page's first picture, loaded. */
    private static ColorPaintActivity open(int pageIndex) {
        return load(build(ColorPaintActivity.class, pick(pageIndex)));
    }

    private static Intent started(Class<?> c) {
        // The intent is read from the application, so this works for activities started from any
        // screen, and it asserts which class was started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(c.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static <T extends Activity> T build(Class<T> c, Intent intent) {
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    private static ColorPaintActivity load(ColorPaintActivity a) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // The palette fills only after the picture has been parsed. The extra idle then lets the
        // posted drawing and dialog dismissal run.
        TestUtil.waitFor(() -> rv.getAdapter().getItemCount() > 0);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        return a;
    }

    private static void click(View view) {
        view.performClick();
        // Half a second of main-looper time runs the work that the click posted, including delayed
        // UI updates.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    /** The latest toast's text; blankj's ToastUtils shows it in its own view. */
    private static String toast() {
        View v = ShadowToast.getLatestToast().getView();
        // A null view means a plain toast, which Robolectric can read directly.
        return v == null ? ShadowToast.getTextOfLatestToast() : ((TextView) v.findViewById(android.R.id.message)).getText().toString();
    }

    private static View row(RecyclerView rv, int i) {
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static View check(RecyclerView rv, int i) {
        return row(rv, i).findViewById(R.id.iv_check);
    }

    private static void fillAll(ColorPaintActivity a) {
        // Five presses, one per palette colour, each filling one colour.
        for (int i = 0; i < 5; i++) {
            click(a.findViewById(R.id.btnColorAuto));
        }
    }

    private static void selectColour(ColorPaintActivity a, int i) {
        click(row(a.findViewById(R.id.recyclerView), i));
    }

    private static String palette(Activity a) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Each palette row is itself a TextView showing "filled/total" for its colour.
            s.append(i > 0 ? " " : "").append(((TextView) row(rv, i)).getText());
        }
        return s.toString();
    }

    private static int selected(Activity a) {
        // The selected position is read from the adapter, not from the views.
        return ((ColorListAdapter) ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter()).getSelectedPosition();
    }

    private static SvgInfoDao dao() {
        return SvgDatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getSvgInfoDao();
    }

    private static String row(String path) {
        SvgInfo s = dao().query(path);
        // The string has the form "id:regions/finished". For example, "1:8/3" is row 1 with 3 of
        // its 8 regions finished.
        return s.get_id() + ":" + s.mRegionListSize + "/" + s.mFinishedListSize;
    }

    /** Where an SVG point lands in the view: the picture is fitted centred (FIT_CENTER). */
    private static float[] map(ColorPaintView v, float x, float y) {
        Drawable d = v.getDrawable();
        float w = d.getIntrinsicWidth(), h = d.getIntrinsicHeight();
        // The scale is the smaller of the two ratios, so the picture fits and is centred. A
        // 400x400 drawable in an 800x1000 view gets s = 2 and offsets 0 and 100, so the point
        // (50,50) lands at (100,200).
        float s = Math.min(v.getWidth() / w, v.getHeight() / h);
        return new float[]{(v.getWidth() - w * s) / 2 + x * s, (v.getHeight() - h * s) / 2 + y * s};
    }

    private static int pixel(ColorPaintView v, float x, float y) {
        // The whole view is drawn into a bitmap, so the pixel read includes highlights and
        // outlines exactly as shown on screen.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        float[] p = map(v, x, y);
        return b.getPixel((int) p[0], (int) p[1]) & 0xFFFFFF;
    }

    /** A finger tap; PhotoView reports it once the double-tap timeout has passed. */
    private static void tap(ColorPaintView v, float x, float y) {
        float[] p = map(v, x, y);
        long t = SystemClock.uptimeMillis();
        // DOWN and UP share one time and one point, which makes a tap with no movement. The idle
        // that follows lets the double-tap timeout expire so the single tap is delivered.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, p[0], p[1], 0));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }
}
