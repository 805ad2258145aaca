// Stand-in for the maker's common library (not available): runtime permissions behind a prompt.
package com.viterbi.common.utils;

import android.app.AlertDialog;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class XXPermissionManager {
    private static final AtomicInteger SEQ = new AtomicInteger();

    public interface PermissionListener {
        void requestResult(boolean isGranted);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(Fragment fragment, boolean b1, boolean b2, String title, String message, boolean b3,
                                                              Map<String, String> prompts, PermissionListener listener, String... permissions) {
        requestPersmissionsOnConfirmPopupPrompt(fragment.requireActivity(), b1, b2, title, message, b3, prompts, listener, permissions);
    }

    /**
     * Reports true at once when every permission is held. Otherwise shows the title, message and
     * the permissions' prompt texts; confirm runs the runtime request (true only if all are
     * granted), cancel reports false.
     */
    public static void requestPersmissionsOnConfirmPopupPrompt(FragmentActivity activity, boolean b1, boolean b2, String title, String message, boolean b3,
                                                              Map<String, String> prompts, PermissionListener listener, String... permissions) {
        boolean granted = true;
        Set<String> texts = new LinkedHashSet<>();
        for (String p : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
            if (prompts != null && prompts.get(p) != null) {
                texts.add(prompts.get(p));
            }
        }
        if (granted) {
            listener.requestResult(true);
            return;
        }
        StringBuilder text = new StringBuilder(message == null ? "" : message);
        for (String t : texts) {
            text.append("\n\n").append(t);
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(text)
                .setCancelable(false)
                .setPositiveButton("确定", (d, w) -> request(activity, listener, permissions))
                .setNegativeButton("取消", (d, w) -> listener.requestResult(false))
                .show();
    }

    private static void request(FragmentActivity activity, PermissionListener listener, String[] permissions) {
        // Registered on demand under a unique key and unregistered once the result arrives.
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(activity.getActivityResultRegistry().register("xxpermission_" + SEQ.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher.get().unregister();
                    boolean all = true;
                    for (String p : permissions) {
                        all &= Boolean.TRUE.equals(result.get(p));
                    }
                    listener.requestResult(all);
                }));
        launcher.get().launch(permissions);
    }
}
