/*
 * Checks the classification screen as a user reaches it. openFromHome starts MainActivity, which
 * gets the wallpaper catalogue from the rule's server, then taps Home's con_three entry and builds
 * the screen from the intent that tap recorded. rows() reads both lists back as one string: each
 * title, with a trailing * when it is highlighted, then the names carried by the intents that the
 * grid cells start when tapped. One test follows the server's catalogue and a switch of class. The
 * other seeds the store first, so the screen's filtering by type and by the collected flag shows
 * in the result.
 */
package com.draletro.one.ui.mime.classification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draletro.one.R;
import com.draletro.one.TestUtil;
import com.draletro.one.ui.mime.main.MainActivity;
import com.pixplicity.sharp.entitys.WallpaperEntity;
import com.pixplicity.sharp.greendao.daoUtils.WallpaperDao;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ClassificationActivityTest {
    /**
     * Starts the server before each test and sets the system property that holds its address, so
     * the first start in openFromHome can fetch the catalogue.
     */
    @Rule
    public final TestUtil.WallpaperServerRule wallpapers = new TestUtil.WallpaperServerRule();

    /** Starts the main screen, waits for the catalogue, and opens 分类 from Home. */
    public static ClassificationActivity openFromHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WallpaperDao dao = new WallpaperDao(main);
        // Only stored rows are needed before the tap. With rows already seeded, as in the second
        // test, the wait returns at once.
        TestUtil.waitFor(() -> dao.getWallpaperOnCount() > 0);
        main.findViewById(R.id.con_three).performClick();
        // Building from the recorded intent, not a bare one, gives the screen whatever extras Home
        // put on it.
        return Robolectric.buildActivity(ClassificationActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Each title and whether it is highlighted, then the grid's wallpapers as their taps open them. */
    private static String rows(ClassificationActivity a) {
        RecyclerView titles = a.findViewById(R.id.recycler);
        RecyclerView grid = a.findViewById(R.id.recycler_two);
        // Children are read only after both lists finish layout. Before that, getChildCount can be
        // zero, or can still hold the rows from before a title tap.
        TestUtil.waitFor(() -> !titles.isLayoutRequested() && !grid.isLayoutRequested());
        List<String> out = new ArrayList<>();
        for (int i = 0; i < titles.getChildCount(); i++) {
            TextView t = titles.getChildAt(i).findViewById(R.id.tv_list_title);
            // The selected title is told apart only by its text colour matching colorPinkFF5,
            // which gives an entry such as 风景* for the first class.
            out.add(t.getText() + (t.getCurrentTextColor() == a.getColor(R.color.colorPinkFF5) ? "*" : ""));
        }
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Each click starts one activity, and getNextStartedActivity pops that intent straight
            // away, so the names come out in grid order.
            grid.getChildAt(i).performClick();
            out.add(((WallpaperEntity) shadowOf(a).getNextStartedActivity()
                    .getSerializableExtra("wallpaperDetails")).getName());
        }
        return out.toString();
    }

    @Test
    public void homeOpensClassesAndTappingTitleShowsThatClass() {
        ClassificationActivity a = openFromHome();
        assertEquals("壁纸", a.getSupportActionBar().getTitle());
        // Three titles with the first one selected, followed by that class's three wallpapers.
        assertEquals("[风景*, 动物, 插画, 山川, 海边, 湖泊]", rows(a));

        ((View) TestUtil.findText(a.findViewById(R.id.recycler), "插画").getParent()).performClick();
        // The click goes to the row view that holds the 插画 title. The highlight moves to it, and
        // the grid changes to that class's wallpapers.
        assertEquals("[风景, 动物, 插画*, 星空, 花园]", rows(a));
    }

    @Test
    public void titlesAndGridTakeOnlyThisCatalogueAndNotCollected() {
        WallpaperEntity saved = wallpaper("收藏", "风景系列");
        saved.setIsCollection(true);
        Map<String, List<WallpaperEntity>> map = new HashMap<>();
        // Three rows under new_wallpaper_data share one class, one row has its own class, and one
        // of them is collected. A further row sits under another type.
        map.put("new_wallpaper_data", Arrays.asList(wallpaper("甲", "风景系列"), saved,
                wallpaper("乙", "系列画"), wallpaper("丙", "风景系列")));
        map.put("other", Arrays.asList(wallpaper("丁", "别类")));
        WallpaperDao dao = new WallpaperDao(RuntimeEnvironment.getApplication());
        dao.insertWallpaperAll(map);
        // The test waits for the count instead of asserting it, which allows for an insert that
        // finishes later.
        TestUtil.waitFor(() -> dao.getWallpaperOnCount() == 5);

        ClassificationActivity a = openFromHome();
        // Only uncollected rows of new_wallpaper_data are shown. The titles are 风景 and 系列画, the
        // grid holds 甲 and 丙, and 收藏 and 丁 appear nowhere.
        assertEquals("[风景*, 系列画, 甲, 丙]", rows(a));
    }

    /**
     * Returns an unsaved row with only its name and class set. Every other field keeps the
     * entity's default.
     */
    private static WallpaperEntity wallpaper(String name, String classes) {
        WallpaperEntity w = new WallpaperEntity();
        w.setName(name);
        w.setClasses(classes);
        return w;
    }
}
