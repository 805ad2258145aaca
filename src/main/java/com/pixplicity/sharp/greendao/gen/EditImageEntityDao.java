/*
 * Maps EditImageEntity to the EDIT_IMAGE_ENTITY table: each Properties ordinal is a column index
 * that createTable, the bind methods (ordinal + 1, since SQL binding is 1-based) and the cursor
 * readers (offset + ordinal) all rely on. bindValues writes an entity's fields for an insert or
 * update, readEntity builds or refreshes entities from a cursor row, and updateKeyAfterInsert
 * copies the new row id back into the entity. Adding or moving a column means changing every one
 * of these together.
 */
package com.pixplicity.sharp.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pixplicity.sharp.entitys.EditImageEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for the EDIT_IMAGE_ENTITY table. The transient selection flag se is not stored.
 */
public class EditImageEntityDao extends AbstractDao<EditImageEntity, Long> {

    public static final String TABLENAME = "EDIT_IMAGE_ENTITY";

    /**
     * Properties of entity EditImageEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, marked as the primary key by the true flag; the Java name and the column name
         * are both _id.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Path = new Property(1, String.class, "path", false, "PATH");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        /**
         * A primitive long backed by a NOT NULL column, so the readers below take it without a
         * null check.
         */
        public final static Property CreateTime = new Property(3, long.class, "createTime", false, "CREATE_TIME");
    }


    public EditImageEntityDao(DaoConfig config) {
        super(config);
    }

    public EditImageEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that already exists does nothing instead of
        // raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"EDIT_IMAGE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"PATH\" TEXT," + // 1: path
                "\"TYPE\" TEXT," + // 2: type
                "\"CREATE_TIME\" INTEGER NOT NULL );"); // 3: createTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EDIT_IMAGE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, EditImageEntity entity) {
        // A compiled statement keeps its bindings between executions, so they are cleared first; a
        // null field then stays unbound and is written as NULL instead of the previous entity's
        // value.
        stmt.clearBindings();

        Long _id = entity.get_id();
        // A null _id is left unbound, so on insert the AUTOINCREMENT column gives the row a new
        // id.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
        // Always bound; an entity whose createTime was never set is stored with 0.
        stmt.bindLong(4, entity.getCreateTime());
    }

    /**
     * The same binding for the platform SQLiteStatement; it must stay in step with the
     * DatabaseStatement version above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, EditImageEntity entity) {
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(2, path);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
        stmt.bindLong(4, entity.getCreateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public EditImageEntity readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, e.g. with offset 4 the
        // _id is read from column 4 and createTime from column 7.
        EditImageEntity entity = new EditImageEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // path
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
                cursor.getLong(offset + 3) // createTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, EditImageEntity entity, int offset) {
        // Refreshes an existing instance in place instead of creating a new one.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateTime(cursor.getLong(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(EditImageEntity entity, long rowId) {
        // In SQLite the rowId of an insert equals the INTEGER PRIMARY KEY value, so the entity now
        // holds its stored key.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(EditImageEntity entity) {
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(EditImageEntity entity) {
        // False for an entity that has not been inserted yet.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO to update and refresh instances of this entity.
        return true;
    }

}
