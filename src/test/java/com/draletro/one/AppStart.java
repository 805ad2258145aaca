package com.draletro.one;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.draletro.one.ui.mime.launcher.LauncherActivity;
import com.draletro.one.ui.mime.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command: plays the host's part. It runs the wallpaper stand-in server, starts
 * LauncherActivity from the manifest's launcher intent, lets the countdown run, agrees to the
 * consent dialog, opens the main screen, and writes a screenshot of each screen to target/screens.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Rule
    public final TestUtil.WallpaperServerRule wallpapers = new TestUtil.WallpaperServerRule();

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        Dialog consent = TestUtil.waitFor(ShadowDialog::getLatestDialog);
        screenshot(consent.getWindow().getDecorView(), "1-consent");
        TestUtil.clickText(consent.getWindow().getDecorView(), "同意");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Waits until the first-run wallpaper download has been stored and its dialog hidden.
        TestUtil.waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        screenshot(main.getWindow().getDecorView(), "2-main");
    }

    private static void screenshot(View view, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + new File(dir, name + ".png").getAbsolutePath());
    }
}
