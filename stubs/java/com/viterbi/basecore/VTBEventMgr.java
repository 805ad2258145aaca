// Stand-in for the maker's ad/event SDK (not available): no ads or events; every step finishes at
// once, and only the personalised-recommendation choice is kept.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

public class VTBEventMgr {
    private static final VTBEventMgr INSTANCE = new VTBEventMgr();

    public interface EventCallback {
        void eventFinish();
    }

    public interface VTBCoreInitCallback {
        void initFinish();
    }

    public static VTBEventMgr getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String channel, VTBCoreInitCallback cb) {
        cb.initFinish();
    }

    public void statEventSplash(Activity activity, ViewGroup container, EventCallback cb) {
        cb.eventFinish();
    }

    public void statEventCommon(Activity activity, EventCallback cb) {
        cb.eventFinish();
    }

    /** No web page is ever shown. */
    public boolean statWebStatus() {
        return false;
    }

    public void statEventFirst(Activity activity) {
    }

    public void statEventBanner(Activity activity, ViewGroup container) {
    }

    public void statEventActivity(Activity activity) {
    }

    /** The stored personalised-recommendation choice, on by default. */
    public boolean statEventPersonalType(Activity activity) {
        return prefs(activity).getBoolean("personal_type", true);
    }

    public void statEventPersonalType(Activity activity, boolean on) {
        prefs(activity).edit().putBoolean("personal_type", on).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("vtb_event", Context.MODE_PRIVATE);
    }
}
