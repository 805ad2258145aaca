package com.draletro.one.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

import com.draletro.one.R;
import com.draletro.one.TestUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void showsHomeAndMinePagesSwitchedByButtonsAndSwiping() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.findViewById(R.id.con_one).getRootView();
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_warn).getVisibility());
        assertNotNull(TestUtil.findText(home, "填色绘图"));
        assertNotNull(TestUtil.findText(home, "分类"));
        assertNotNull(TestUtil.findText(home, "我的填色"));

        ViewPager2 pager = main.findViewById(R.id.main_page);
        main.findViewById(R.id.rb_my).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.ll_mine_about_us).isShown());

        pager.setCurrentItem(0);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_one)).isChecked());
    }
}
