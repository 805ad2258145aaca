package com.pixplicity.sharp.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.pixplicity.sharp.entitys.SvgInfo;

/**
 * The colour-by-number progress database. Main-thread queries are allowed because the screens
 * read and write it directly; the instance is rebuilt when the application context changes.
 */
@Database(entities = {SvgInfo.class}, version = 1, exportSchema = false)
public abstract class SvgDatabaseManager extends RoomDatabase {
    private static Context sContext;
    private static SvgDatabaseManager sInstance;

    public abstract SvgInfoDao getSvgInfoDao();

    public static synchronized SvgDatabaseManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (sInstance == null || sContext != app) {
            sContext = app;
            sInstance = Room.databaseBuilder(app, SvgDatabaseManager.class, "svg_info.db")
                    .allowMainThreadQueries().build();
        }
        return sInstance;
    }
}
