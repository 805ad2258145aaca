/*
 * Checks that DecoyActivity starts, and that its window shows the app-name string somewhere. It
 * also checks that four generated view-binding classes inflate their layouts and bind each text
 * view field to the expected view id.
 */
package com.draletro.one.ui.placeholder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import com.draletro.one.R;
import com.draletro.one.TestUtil;
import com.draletro.one.databinding.JunkComPaintingOneUiZixupp15ActivityTrakmh7Binding;
import com.draletro.one.databinding.JunkComPaintingOneUiZixupp15ActivityXdysob1Binding;
import com.draletro.one.databinding.JunkComPaintingOneUiZixupp15ActivityXhxqxl11Binding;
import com.draletro.one.databinding.JunkComPaintingOneUiZixupp15ActivityZveyuk10Binding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DecoyActivityTest {
    @Test
    public void opensWithItsLayout() {
        // setup() runs the full lifecycle through resume, so the layout is attached before the
        // decor view is searched.
        DecoyActivity decoy = Robolectric.buildActivity(DecoyActivity.class).setup().get();
        // The check only needs findText to return non-null for the app-name text anywhere under
        // the decor view.
        assertNotNull(TestUtil.findText(decoy.getWindow().getDecorView(), decoy.getString(R.string.app_name)));
    }

    @Test
    public void junkBindingsBindTheirLayouts() {
        // The inflater comes from a set-up activity, so the layouts inflate with that activity's
        // theme and resources.
        LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(DecoyActivity.class).setup().get());
        // Comparing each binding field's id with its R.id shows that inflate bound the field to
        // the view it names.
        assertEquals(R.id.tv_text_jeddia, JunkComPaintingOneUiZixupp15ActivityTrakmh7Binding.inflate(inflater).tvTextJeddia.getId());
        assertEquals(R.id.tv_text_wfowuy, JunkComPaintingOneUiZixupp15ActivityXdysob1Binding.inflate(inflater).tvTextWfowuy.getId());
        assertEquals(R.id.tv_text_wuzzmv, JunkComPaintingOneUiZixupp15ActivityXhxqxl11Binding.inflate(inflater).tvTextWuzzmv.getId());
        assertEquals(R.id.tv_text_gybnif, JunkComPaintingOneUiZixupp15ActivityZveyuk10Binding.inflate(inflater).tvTextGybnif.getId());
    }
}
