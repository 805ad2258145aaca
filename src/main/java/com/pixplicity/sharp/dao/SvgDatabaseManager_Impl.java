/*
 * Room's concrete database for the single SvgInfo table. createOpenHelper wires a RoomOpenHelper
 * whose delegate creates, drops and validates the schema and forwards lifecycle events to
 * registered callbacks. The invalidation tracker watches SvgInfo so observers hear about writes.
 * clearAllTables empties the table in a transaction, then checkpoints and vacuums. The DAO is
 * created lazily once and shared.
 */
package com.pixplicity.sharp.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SvgDatabaseManager_Impl extends SvgDatabaseManager {
  private volatile SvgInfoDao _svgInfoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 here must match the version in SvgDatabaseManager's @Database annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // _id is the autoincrement key. path may be null and has no index or uniqueness; pic,
        // mRegionListSize and mFinishedListSize are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SvgInfo` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `path` TEXT, `pic` INTEGER NOT NULL, `mRegionListSize` INTEGER NOT NULL, `mFinishedListSize` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the schema identity hash, which Room checks on open against the first hash
        // passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8a5fe749a812e35a4051d5bbdab6cbc9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive migration: the table is dropped and each callback is told through
        // onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `SvgInfo`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker set up before callbacks run, so
        // callbacks see a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of SvgInfo. _id has primary key position 1 and the others 0, and the
        // notNull flags mirror the CREATE TABLE above.
        final HashMap<String, TableInfo.Column> _columnsSvgInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsSvgInfo.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSvgInfo.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSvgInfo.put("pic", new TableInfo.Column("pic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSvgInfo.put("mRegionListSize", new TableInfo.Column("mRegionListSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSvgInfo.put("mFinishedListSize", new TableInfo.Column("mFinishedListSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSvgInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSvgInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSvgInfo = new TableInfo("SvgInfo", _columnsSvgInfo, _foreignKeysSvgInfo, _indicesSvgInfo);
        final TableInfo _existingSvgInfo = TableInfo.read(_db, "SvgInfo");
        // Any difference, such as a missing column or changed nullability, gives an invalid result
        // whose text lists the expected and found tables.
        if (! _infoSvgInfo.equals(_existingSvgInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "SvgInfo(com.pixplicity.sharp.entitys.SvgInfo).\n"
                  + " Expected:\n" + _infoSvgInfo + "\n"
                  + " Found:\n" + _existingSvgInfo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8a5fe749a812e35a4051d5bbdab6cbc9", "801bf90ff025d48dd7b57ee52386e944");
    // The helper takes configuration.name, the file name given to the builder, and is built by the
    // configured factory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only SvgInfo is tracked; there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SvgInfo");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SvgInfo`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, so the WAL is checkpointed even after a failed delete. VACUUM
      // follows only outside a transaction, because SQLite rejects VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converter classes the DAO needs, as reported by SvgInfoDao_Impl.
    _typeConvertersMap.put(SvgInfoDao.class, SvgInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public SvgInfoDao getSvgInfoDao() {
    // Double-checked locking: the volatile read skips the lock once the DAO exists. The second
    // check inside the lock keeps two threads from building two instances.
    if (_svgInfoDao != null) {
      return _svgInfoDao;
    } else {
      synchronized(this) {
        if(_svgInfoDao == null) {
          _svgInfoDao = new SvgInfoDao_Impl(this);
        }
        return _svgInfoDao;
      }
    }
  }
}
