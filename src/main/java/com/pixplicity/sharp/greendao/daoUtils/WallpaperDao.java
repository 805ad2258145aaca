package com.pixplicity.sharp.greendao.daoUtils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.pixplicity.sharp.entitys.WallpaperEntity;
import com.pixplicity.sharp.greendao.gen.DaoSession;
import com.pixplicity.sharp.greendao.gen.WallpaperEntityDao;
import com.pixplicity.sharp.greendao.gen.WallpaperEntityDao.Properties;

import org.greenrobot.greendao.async.AsyncSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The wallpaper catalogue and its collection, browse and download records.
 */
public class WallpaperDao {
    private final DaoSession session;
    private final WallpaperEntityDao dao;

    public WallpaperDao(Context context) {
        session = DaoManager.getSession(context);
        dao = session.getWallpaperEntityDao();
    }

    public long getWallpaperOnCount() {
        return dao.count();
    }

    /**
     * Stores every wallpaper under its map key as vtbType, in one transaction on greenDAO's
     * background thread. The insert is queued from the main looper's next turn, so a listener set
     * on the returned session right after this call (on the main thread) is always notified.
     */
    public AsyncSession insertWallpaperAll(Map<String, List<WallpaperEntity>> map) {
        final List<WallpaperEntity> all = new ArrayList<>();
        for (Map.Entry<String, List<WallpaperEntity>> e : map.entrySet()) {
            if (e.getValue() == null) {
                continue;
            }
            for (WallpaperEntity entity : e.getValue()) {
                entity.setVtbType(e.getKey());
                all.add(entity);
            }
        }
        final AsyncSession asyncSession = session.startAsyncSession();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                asyncSession.insertInTx(WallpaperEntity.class, all);
            }
        });
        return asyncSession;
    }

    public List<WallpaperEntity> getWallpaperInType(String vtbType, boolean isCollection) {
        return dao.queryBuilder().where(Properties.VtbType.eq(vtbType),
                Properties.IsCollection.eq(isCollection)).orderAsc(Properties._id).list();
    }

    public List<WallpaperEntity> getWallpaperInClass(String vtbType, String classes, boolean isCollection) {
        return dao.queryBuilder().where(Properties.VtbType.eq(vtbType), Properties.Classes.eq(classes),
                Properties.IsCollection.eq(isCollection)).orderAsc(Properties._id).list();
    }

    public List<WallpaperEntity> getWallpaperInCollection(String vtbType, String name, String classes,
            String url, boolean isCollection) {
        return dao.queryBuilder().where(Properties.VtbType.eq(vtbType), Properties.Name.eq(name),
                Properties.Classes.eq(classes), Properties.Url.eq(url),
                Properties.IsCollection.eq(isCollection)).orderAsc(Properties._id).list();
    }

    /** Marks the wallpaper as browsed now; its own row is replaced (it carries its _id). */
    public void setWallpaperInBrowseRecords(WallpaperEntity entity) {
        entity.setIsBrowseRecords(true);
        entity.setRecordsTime(System.currentTimeMillis());
        dao.insertOrReplace(entity);
    }

    public void setWallpaperInDownLoad(WallpaperEntity entity) {
        entity.setIsDownLoad(true);
        entity.setDownLoadTime(System.currentTimeMillis());
        dao.insertOrReplace(entity);
    }
}
