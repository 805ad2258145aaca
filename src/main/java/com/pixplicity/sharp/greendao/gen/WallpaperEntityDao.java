/*
 * Maps WallpaperEntity objects to rows of the WALLPAPER_ENTITY SQLite table for greenDAO, keyed by
 * a nullable Long _id. createTable and dropTable manage the schema. The two bindValues overloads
 * write an entity's fields into an insert or update statement, and readKey and the readEntity
 * methods read a row back from a cursor starting at a given column offset. Property ordinals, the
 * CREATE TABLE column order, the bind indexes (ordinal plus one) and the cursor offsets all follow
 * the same 0 to 14 order, so a column change must be made in every one of these places together.
 * After an insert, updateKeyAfterInsert stores the new row id in the entity.
 */
package com.pixplicity.sharp.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pixplicity.sharp.entitys.WallpaperEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class WallpaperEntityDao extends AbstractDao<WallpaperEntity, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "WALLPAPER_ENTITY";

    /**
     * Properties of entity WallpaperEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name. The
         * ordinal is the column's offset in readEntity, and _id is the only property flagged as
         * primary key.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property Kind = new Property(1, String.class, "kind", false, "KIND");
        public final static Property Url = new Property(2, String.class, "url", false, "URL");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Classes = new Property(4, String.class, "classes", false, "CLASSES");
        public final static Property VtbType = new Property(5, String.class, "vtbType", false, "VTB_TYPE");
        /**
         * Boolean properties are stored as INTEGER 0 or 1, and long time properties as INTEGER,
         * all NOT NULL.
         */
        public final static Property IsCollection = new Property(6, boolean.class, "isCollection", false, "IS_COLLECTION");
        public final static Property CollectionKey = new Property(7, String.class, "collectionKey", false, "COLLECTION_KEY");
        public final static Property CollectionName = new Property(8, String.class, "collectionName", false, "COLLECTION_NAME");
        public final static Property CollectionTime = new Property(9, long.class, "collectionTime", false, "COLLECTION_TIME");
        public final static Property IsBrowseRecords = new Property(10, boolean.class, "isBrowseRecords", false, "IS_BROWSE_RECORDS");
        public final static Property RecordsTime = new Property(11, long.class, "recordsTime", false, "RECORDS_TIME");
        public final static Property IsDownLoad = new Property(12, boolean.class, "isDownLoad", false, "IS_DOWN_LOAD");
        public final static Property DownLoadTime = new Property(13, long.class, "downLoadTime", false, "DOWN_LOAD_TIME");
        public final static Property IsLocal = new Property(14, boolean.class, "isLocal", false, "IS_LOCAL");
    }


    public WallpaperEntityDao(DaoConfig config) {
        super(config);
    }

    public WallpaperEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against an existing table leaves it as is instead of
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Text columns allow NULL to match nullable String fields, while the boolean and time
        // columns are NOT NULL because their getters return primitives. AUTOINCREMENT on _id lets
        // SQLite assign the key when _id is left unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"WALLPAPER_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"KIND\" TEXT," + // 1: kind
                "\"URL\" TEXT," + // 2: url
                "\"NAME\" TEXT," + // 3: name
                "\"CLASSES\" TEXT," + // 4: classes
                "\"VTB_TYPE\" TEXT," + // 5: vtbType
                "\"IS_COLLECTION\" INTEGER NOT NULL ," + // 6: isCollection
                "\"COLLECTION_KEY\" TEXT," + // 7: collectionKey
                "\"COLLECTION_NAME\" TEXT," + // 8: collectionName
                "\"COLLECTION_TIME\" INTEGER NOT NULL ," + // 9: collectionTime
                "\"IS_BROWSE_RECORDS\" INTEGER NOT NULL ," + // 10: isBrowseRecords
                "\"RECORDS_TIME\" INTEGER NOT NULL ," + // 11: recordsTime
                "\"IS_DOWN_LOAD\" INTEGER NOT NULL ," + // 12: isDownLoad
                "\"DOWN_LOAD_TIME\" INTEGER NOT NULL ," + // 13: downLoadTime
                "\"IS_LOCAL\" INTEGER NOT NULL );"); // 14: isLocal
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WALLPAPER_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WallpaperEntity entity) {
        // Clearing first matters because null fields are skipped rather than bound; an unbound
        // parameter is NULL, so a value left over from the previous entity cannot end up in this
        // row.
        stmt.clearBindings();

        // A null _id stays unbound, so the insert gets NULL for the key and SQLite picks a new row
        // id.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String kind = entity.getKind();
        if (kind != null) {
            stmt.bindString(2, kind);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String classes = entity.getClasses();
        if (classes != null) {
            stmt.bindString(5, classes);
        }

        String vtbType = entity.getVtbType();
        if (vtbType != null) {
            stmt.bindString(6, vtbType);
        }
        // Booleans are written as 1L for true and 0L for false. readEntity turns any nonzero value
        // back into true.
        stmt.bindLong(7, entity.getIsCollection() ? 1L : 0L);

        String collectionKey = entity.getCollectionKey();
        if (collectionKey != null) {
            stmt.bindString(8, collectionKey);
        }

        String collectionName = entity.getCollectionName();
        if (collectionName != null) {
            stmt.bindString(9, collectionName);
        }
        // Primitive longs are always bound; a field never set is written as 0.
        stmt.bindLong(10, entity.getCollectionTime());
        stmt.bindLong(11, entity.getIsBrowseRecords() ? 1L : 0L);
        stmt.bindLong(12, entity.getRecordsTime());
        stmt.bindLong(13, entity.getIsDownLoad() ? 1L : 0L);
        stmt.bindLong(14, entity.getDownLoadTime());
        stmt.bindLong(15, entity.getIsLocal() ? 1L : 0L);
    }

    /**
     * Same binding as the DatabaseStatement overload, for a plain Android SQLiteStatement. The two
     * bodies must stay identical or the two statement paths would write different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WallpaperEntity entity) {
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String kind = entity.getKind();
        if (kind != null) {
            stmt.bindString(2, kind);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String classes = entity.getClasses();
        if (classes != null) {
            stmt.bindString(5, classes);
        }

        String vtbType = entity.getVtbType();
        if (vtbType != null) {
            stmt.bindString(6, vtbType);
        }
        stmt.bindLong(7, entity.getIsCollection() ? 1L : 0L);

        String collectionKey = entity.getCollectionKey();
        if (collectionKey != null) {
            stmt.bindString(8, collectionKey);
        }

        String collectionName = entity.getCollectionName();
        if (collectionName != null) {
            stmt.bindString(9, collectionName);
        }
        stmt.bindLong(10, entity.getCollectionTime());
        stmt.bindLong(11, entity.getIsBrowseRecords() ? 1L : 0L);
        stmt.bindLong(12, entity.getRecordsTime());
        stmt.bindLong(13, entity.getIsDownLoad() ? 1L : 0L);
        stmt.bindLong(14, entity.getDownLoadTime());
        stmt.bindLong(15, entity.getIsLocal() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, so offset 0 gives _id. A NULL column
        // gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public WallpaperEntity readEntity(Cursor cursor, int offset) {
        // Arguments must follow the WallpaperEntity constructor order. The boolean and long
        // columns are read without a null check because the schema declares them NOT NULL, and
        // getShort(...) != 0 maps 0 to false and 1 to true.
        WallpaperEntity entity = new WallpaperEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // kind
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // url
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // classes
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // vtbType
                cursor.getShort(offset + 6) != 0, // isCollection
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // collectionKey
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // collectionName
                cursor.getLong(offset + 9), // collectionTime
                cursor.getShort(offset + 10) != 0, // isBrowseRecords
                cursor.getLong(offset + 11), // recordsTime
                cursor.getShort(offset + 12) != 0, // isDownLoad
                cursor.getLong(offset + 13), // downLoadTime
                cursor.getShort(offset + 14) != 0 // isLocal
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, WallpaperEntity entity, int offset) {
        // Overwrites every field of an existing instance from the row, including resetting
        // nullable text fields to null when their columns are NULL.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKind(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setClasses(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVtbType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsCollection(cursor.getShort(offset + 6) != 0);
        entity.setCollectionKey(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCollectionName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCollectionTime(cursor.getLong(offset + 9));
        entity.setIsBrowseRecords(cursor.getShort(offset + 10) != 0);
        entity.setRecordsTime(cursor.getLong(offset + 11));
        entity.setIsDownLoad(cursor.getShort(offset + 12) != 0);
        entity.setDownLoadTime(cursor.getLong(offset + 13));
        entity.setIsLocal(cursor.getShort(offset + 14) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(WallpaperEntity entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so a later update or delete of the
        // same object targets that row.
        entity.set_id(rowId);
        return rowId;
    }

    @Override
    public Long getKey(WallpaperEntity entity) {
        // Returns null both for a null entity and for an entity that has not been inserted yet.
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WallpaperEntity entity) {
        // Unlike getKey, this expects a non-null entity. It reports false until an id has been
        // set, for example by updateKeyAfterInsert.
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
