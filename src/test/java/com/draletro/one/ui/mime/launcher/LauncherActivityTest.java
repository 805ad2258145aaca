/*
 * Checks the launcher's first-run consent flow and the direct start on later runs. Each test
 * launches LauncherActivity with the package's launch intent. With no agreement stored, a
 * PermissionsDialog appears: its links open the privacy and agreement pages, and its buttons
 * either start MainActivity or end the app. With agreement stored, no dialog shows and
 * MainActivity is started after a wait, and destroying the launcher during that wait starts
 * nothing. The agreement flag read and written through SharedPreferencesUtil decides which path
 * runs.
 */
package com.draletro.one.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.blankj.utilcode.util.Utils;
import com.draletro.one.R;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    /**
     * Robolectric builds a fresh application for each test, so agreement stored in one test does
     * not reach the next.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private LauncherActivity launch() {
        // The same launch intent a home screen would use, resolved from the manifest.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
    }

    @Test
    public void firstLaunchShowsThePagesFromTheConsentDialogThenAgreeingOpensMain() {
        LauncherActivity launcher = launch();
        // The dialog can appear after posted work runs, so the test idles until Robolectric
        // records one.
        Dialog dialog = TestUtil.waitFor(ShadowDialog::getLatestDialog);
        assertTrue(dialog instanceof PermissionsDialog);
        View consent = dialog.getWindow().getDecorView();

        TestUtil.clickText(consent, "《隐私政策》");
        Intent privacy = shadowOf(app).getNextStartedActivity();
        // Only the privacy link passes a channel, under channelType. The agreement link passes
        // none, as checked below.
        assertEquals(App.viterbi_app_channel, privacy.getStringExtra("channelType"));
        WebView privacyWeb = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, privacy).setup().get().findViewById(R.id.tv_content);
        // The privacy page loads a remote url built from the package name and the channel.
        assertEquals("http://privacy.example/privacy?pkg_name=com.draletro.one&channel=official", shadowOf(privacyWeb).getLastLoadedUrl());

        TestUtil.clickText(consent, "《用户协议》");
        Intent agreement = shadowOf(app).getNextStartedActivity();
        assertNull(agreement.getStringExtra("channelType"));
        ActivityController<UserPrivacyOrAgreementActivity> page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, agreement).setup();
        assertEquals("用户协议", page.get().getSupportActionBar().getTitle());
        WebView web = page.get().findViewById(R.id.tv_content);
        // The agreement is loaded as HTML data, which can arrive only after the looper runs, so
        // the test waits for it.
        String html = TestUtil.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL()).data;
        assertTrue(html.contains("欢迎使用趣味填色绘画") && html.contains("本应用由示例工作室提供"));
        // set up by this start, not left over from an earlier test's application
        assertSame(app, Utils.getApp());
        // Closing the agreement page must leave the consent dialog showing, so the user can still
        // decide.
        page.pause().stop().destroy();
        assertTrue(dialog.isShowing());

        // Agreeing stores the flag, finishes the launcher and starts MainActivity, as the
        // assertions below check.
        TestUtil.clickText(consent, "同意");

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
        // Declining finishes the launcher without starting anything, and the flag stays false.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(app));
    }

    @Test
    public void laterLaunchesGoStraightToMain() {
        SharedPreferencesUtil.setArgeePrivacy(app, true);
        LauncherActivity launcher = launch();

        // The start comes from work posted on the main looper, so the test polls until an intent
        // is recorded.
        Intent next = TestUtil.waitFor(() -> shadowOf(app).getNextStartedActivity());

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void leavingDuringTheCountdownOpensNothing() throws Exception {
        SharedPreferencesUtil.setArgeePrivacy(app, true);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Destroyed straight after setup, while the wait before starting MainActivity is still
        // pending.
        Robolectric.buildActivity(LauncherActivity.class, intent).setup().pause().stop().destroy();

        // Three seconds of real time and then an idle let any pending start run. None may happen
        // once the launcher is destroyed.
        Thread.sleep(3000);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
