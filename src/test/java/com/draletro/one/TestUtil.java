package com.draletro.one;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import org.junit.rules.ExternalResource;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.Supplier;

import stub.wallpaper.WallpaperServer;

/**
 * Helpers for driving the app under Robolectric: wait for work on other threads, find views by text.
 */
public final class TestUtil {
    private TestUtil() {
    }

    /** Idles the main looper until the supplier gives a non-null, non-false value (10 s at most). */
    public static <T> T waitFor(Supplier<T> condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
        return null;
    }

    /** The first TextView under root showing exactly text, or null. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void clickText(View root, String text) {
        findText(root, text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * FileProvider keeps each authority's roots for the life of the process, but every Robolectric
     * test has new data directories: a test that shares a file forgets the roots of earlier tests.
     */
    public static void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Runs the wallpaper stand-in server for each test, with the setting that points the app at it. */
    public static class WallpaperServerRule extends ExternalResource {
        public WallpaperServer server;

        @Override
        protected void before() throws Exception {
            server = WallpaperServer.start();
            System.setProperty("wallpaper.server", server.baseUrl());
        }

        @Override
        protected void after() {
            server.stop();
            System.clearProperty("wallpaper.server");
        }
    }
}
