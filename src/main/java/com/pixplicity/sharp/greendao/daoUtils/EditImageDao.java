/*
 * Wraps the EditImageEntity DAO from the shared session for the saved-image list: a query by type,
 * single inserts and batch deletes.
 */
package com.pixplicity.sharp.greendao.daoUtils;

import android.content.Context;

import com.pixplicity.sharp.entitys.EditImageEntity;
import com.pixplicity.sharp.greendao.gen.EditImageEntityDao;

import java.util.List;

/**
 * Saved images (drawings and coloured pictures).
 */
public class EditImageDao {
    private final EditImageEntityDao dao;

    public EditImageDao(Context context) {
        dao = DaoManager.getSession(context).getEditImageEntityDao();
    }

    /** Images of the given type, newest first. */
    public List<EditImageEntity> getImageAll(String type) {
        // Descending CreateTime puts the newest first; when no row has the type, the result is an
        // empty list.
        return dao.queryBuilder().where(EditImageEntityDao.Properties.Type.eq(type))
                .orderDesc(EditImageEntityDao.Properties.CreateTime).list();
    }

    public void insert(EditImageEntity entity) {
        // After the insert the entity carries its generated _id (see updateKeyAfterInsert).
        dao.insert(entity);
    }

    public void deleteList(List<EditImageEntity> list) {
        // All rows are deleted in one transaction, matched by their keys.
        dao.deleteInTx(list);
    }
}
