package com.draletro.one.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.viterbi.common.utils.AppConfigInfo;

import java.util.ArrayList;
import java.util.List;

public class App extends Application {
    /**
     * Distribution channel, handed to the ad/event SDK and to the privacy page.
     */
    public static final String viterbi_app_channel = "official";
    /**
     * Version of the privacy policy the user agrees to, handed to the privacy page.
     */
    public static final String APP_PRIVACY = "1.0";

    private static App instance;
    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // What utilcode's own manifest provider does at process start in a merged build
        Utils.init(this);
        AppConfigInfo.APPLICATION_ID = getPackageName();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * Called once the user has agreed to the privacy policy. Nothing here waits for consent:
     * utilcode is set up in onCreate and LauncherActivity starts VTBEventMgr itself.
     */
    public void initThirdSdk() {
    }

    /**
     * Ends the app by finishing every open activity.
     */
    public void exit() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
