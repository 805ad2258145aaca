/*
 * Checks MainActivity's first-start download of the wallpaper catalogue and its two-page layout.
 * The first start shows a loading dialog, fetches the lists from the rule's server, stores them
 * and hides the dialog. A later start finds the rows already stored and shows no new dialog. With
 * the server down, a toast reports the failure and nothing is stored. The last test switches
 * between Home and Mine, both by radio button and by the pager.
 */
package com.draletro.one.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

import com.draletro.one.R;

import com.draletro.one.TestUtil;
import com.pixplicity.sharp.entitys.WallpaperEntity;
import com.pixplicity.sharp.greendao.daoUtils.WallpaperDao;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Reads the same store the activity writes, so rows can be counted at any point.
     */
    private final WallpaperDao dao = new WallpaperDao(RuntimeEnvironment.getApplication());
    @Rule
    public final TestUtil.WallpaperServerRule wallpapers = new TestUtil.WallpaperServerRule();

    @Test
    public void firstStartStoresBothListsMergedAndLaterStartFetchesNothing() {
        // Only create() runs at first, so the loading dialog already exists and can take a dismiss
        // listener before start and resume.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).create();
        Dialog loading = ShadowDialog.getLatestDialog();
        long[] storedAtHide = {-1};
        // Records the row count at the moment the dialog is dismissed. This proves every row is
        // stored before the dialog hides, not after.
        loading.setOnDismissListener(d -> storedAtHide[0] = dao.getWallpaperOnCount());
        main.start().resume().visible();
        TestUtil.waitFor(() -> !loading.isShowing());
        // Seven rows: four of kind jingtai and three of kind new.
        assertEquals(7, storedAtHide[0]);
        // Jingtai's four, then new's three, under one type.
        List<String> names = new ArrayList<>();
        // Both lists are read back under the one type new_wallpaper_data, in the order they were
        // stored.
        for (WallpaperEntity w : dao.getWallpaperInType("new_wallpaper_data", false)) {
            names.add(w.getName() + w.getKind());
        }
        assertEquals("[山川jingtai, 海边jingtai, 小猫jingtai, 小狗jingtai, 星空new, 花园new, 湖泊new]",
                names.toString());

        int shown = ShadowDialog.getShownDialogs().size();
        // A second start must show no new dialog and leave the count at 7, so nothing is fetched
        // again.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertEquals(7, dao.getWallpaperOnCount());
    }

    @Test
    public void serverDownShowsMessageAndStoresNothing() {
        // The server is stopped before the activity starts, so the fetch fails.
        wallpapers.server.stop();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestUtil.waitFor(ShadowToast::getTextOfLatestToast);
        assertEquals("网络请求失败,请检查网络", ShadowToast.getTextOfLatestToast());
        // The loading dialog is hidden even when the fetch fails, and the activity stays open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, dao.getWallpaperOnCount());
        assertFalse(main.isFinishing());
    }

    @Test
    public void showsHomeAndMinePagesSwitchedByButtonsAndSwiping() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Home and Mine share the activity's window, and getRootView gives the whole tree to
        // search.
        View home = main.findViewById(R.id.con_one).getRootView();
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_warn).getVisibility());
        assertNotNull(TestUtil.findText(home, "填色绘图"));
        assertNotNull(TestUtil.findText(home, "分类"));
        assertNotNull(TestUtil.findText(home, "我的填色"));

        ViewPager2 pager = main.findViewById(R.id.main_page);
        // Tapping rb_my moves the pager to page 1, the Mine page.
        main.findViewById(R.id.rb_my).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.ll_mine_about_us).isShown());

        // The link works the other way too: changing the page checks the matching radio button.
        pager.setCurrentItem(0);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_one)).isChecked());
    }
}
