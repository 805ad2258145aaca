package com.pixplicity.sharp.greendao.daoUtils;

import android.content.Context;

import com.pixplicity.sharp.greendao.gen.DaoMaster;
import com.pixplicity.sharp.greendao.gen.DaoSession;

/**
 * The one greenDAO session both DAOs use, rebuilt when the application context changes (a new
 * Application has its own data directory).
 */
final class DaoManager {
    private static Context sContext;
    private static DaoSession sSession;

    private DaoManager() {
    }

    static synchronized DaoSession getSession(Context context) {
        Context app = context.getApplicationContext();
        if (sSession == null || sContext != app) {
            sContext = app;
            sSession = new DaoMaster(new DaoMaster.DevOpenHelper(app, "sharp.db").getWritableDb()).newSession();
        }
        return sSession;
    }
}
