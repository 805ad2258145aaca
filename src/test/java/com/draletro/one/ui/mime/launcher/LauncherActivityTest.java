package com.draletro.one.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;


import com.draletro.one.TestUtil;
import com.draletro.one.common.App;
import com.draletro.one.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private LauncherActivity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
    }

    @Test
    public void firstLaunchAsksConsentAndAgreeingOpensMain() {
        LauncherActivity launcher = launch();
        Dialog dialog = TestUtil.waitFor(ShadowDialog::getLatestDialog);
        assertTrue(dialog instanceof PermissionsDialog);

        TestUtil.clickText(dialog.getWindow().getDecorView(), "同意");

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(app));
    }

    @Test
    public void disagreeingEndsTheApp() {
        LauncherActivity launcher = launch();
        Dialog dialog = TestUtil.waitFor(ShadowDialog::getLatestDialog);

        TestUtil.clickText(dialog.getWindow().getDecorView(), "不同意");

        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(app));
    }

    @Test
    public void consentLinksOpenThePrivacyAndAgreementPages() {
        launch();
        Dialog dialog = TestUtil.waitFor(ShadowDialog::getLatestDialog);

        TestUtil.clickText(dialog.getWindow().getDecorView(), "《隐私政策》");
        Intent privacy = shadowOf(app).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.viterbi_app_channel, privacy.getStringExtra("channelType"));

        TestUtil.clickText(dialog.getWindow().getDecorView(), "《用户协议》");
        Intent agreement = shadowOf(app).getNextStartedActivity();
        assertEquals("agreement", agreement.getStringExtra("type"));
        assertNull(agreement.getStringExtra("channelType"));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void laterLaunchesGoStraightToMain() {
        SharedPreferencesUtil.setArgeePrivacy(app, true);
        LauncherActivity launcher = launch();

        Intent next = TestUtil.waitFor(() -> shadowOf(app).getNextStartedActivity());

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(launcher.isFinishing());
    }
}
