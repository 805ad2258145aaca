/*
 * Implements SvgInfoDao on a Room database, mapping SvgInfo objects to rows of the SvgInfo table
 * with the columns _id, path, pic, mRegionListSize and mFinishedListSize. The constructor builds
 * one adapter or reusable statement for each write query. Every write method wraps its call in its
 * own transaction, so a batch commits or rolls back as a whole. The read methods take a pooled
 * query, walk the cursor, copy each column into a new SvgInfo, and in every case close the cursor
 * and return the query to its pool.
 */
package com.pixplicity.sharp.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pixplicity.sharp.entitys.SvgInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SvgInfoDao_Impl implements SvgInfoDao {
  // Database that every adapter and query runs against; it also opens the transaction used by each
  // write method.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so inserting an entity whose _id already exists overwrites that
  // row instead of failing.
  private final EntityInsertionAdapter<SvgInfo> __insertionAdapterOfSvgInfo;

  // Deletes by _id only; the other fields of the passed entity play no part.
  private final EntityDeletionOrUpdateAdapter<SvgInfo> __deletionAdapterOfSvgInfo;

  // Rewrites every column of the row matched by _id. An entity with a null _id binds NULL to the
  // WHERE clause, which in SQL matches no row, so nothing changes.
  private final EntityDeletionOrUpdateAdapter<SvgInfo> __updateAdapterOfSvgInfo;

  // Compiled once and shared between calls of delete(String) through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SvgInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSvgInfo = new EntityInsertionAdapter<SvgInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SvgInfo` (`_id`,`path`,`pic`,`mRegionListSize`,`mFinishedListSize`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SvgInfo value) {
        // Parameter positions 1 to 5 follow the column order of the INSERT above. A null id or
        // path is bound as SQL NULL, and the three int fields are widened to long.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.path == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.path);
        }
        stmt.bindLong(3, value.pic);
        stmt.bindLong(4, value.mRegionListSize);
        stmt.bindLong(5, value.mFinishedListSize);
      }
    };
    this.__deletionAdapterOfSvgInfo = new EntityDeletionOrUpdateAdapter<SvgInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SvgInfo` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SvgInfo value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
      }
    };
    this.__updateAdapterOfSvgInfo = new EntityDeletionOrUpdateAdapter<SvgInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `SvgInfo` SET `_id` = ?,`path` = ?,`pic` = ?,`mRegionListSize` = ?,`mFinishedListSize` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SvgInfo value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.path == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.path);
        }
        stmt.bindLong(3, value.pic);
        stmt.bindLong(4, value.mRegionListSize);
        stmt.bindLong(5, value.mFinishedListSize);
        // Position 6 is the WHERE _id and takes the same id as position 1, so the row keeps its
        // key.
        if (value.get_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.get_id());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete FROM SvgInfo WHERE path = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SvgInfo... beans) {
    // Rejects calls made inside a suspending transaction. One transaction then covers the whole
    // array: if any insert throws, endTransaction runs without setTransactionSuccessful and none
    // of the rows are kept.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSvgInfo.insert(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<SvgInfo> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSvgInfo.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SvgInfo... beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of rows removed, which is discarded here. An entity
      // whose _id matches no row just affects zero rows.
      __deletionAdapterOfSvgInfo.handleMultiple(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<SvgInfo> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSvgInfo.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SvgInfo... beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSvgInfo.handleMultiple(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<SvgInfo> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSvgInfo.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String path) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. The finally block hands it back through release even
    // when the delete throws, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Binding NULL makes the condition path = NULL, which SQL never treats as true, so
    // delete(null) removes no rows.
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    // Arguments are bound before the transaction starts. The deletion commits only if
    // executeUpdateDelete returns normally.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public SvgInfo query(final String path) {
    final String _sql = "SELECT * FROM SvgInfo WHERE path = ?";
    // Takes a query with one argument slot from a shared pool; release in the finally block
    // returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if its column is missing from the result, so a mismatched table fails
      // here instead of returning partly filled objects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
      final int _cursorIndexOfMRegionListSize = CursorUtil.getColumnIndexOrThrow(_cursor, "mRegionListSize");
      final int _cursorIndexOfMFinishedListSize = CursorUtil.getColumnIndexOrThrow(_cursor, "mFinishedListSize");
      final SvgInfo _result;
      // Only the first matching row is read, and any other rows with the same path are ignored.
      // With no matching row, which includes a null path, the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new SvgInfo();
        final Long _tmp;
        // _id is read into a Long so that a NULL column stays null instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        _result.set_id(_tmp);
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _result.path = null;
        } else {
          _result.path = _cursor.getString(_cursorIndexOfPath);
        }
        _result.pic = _cursor.getInt(_cursorIndexOfPic);
        _result.mRegionListSize = _cursor.getInt(_cursorIndexOfMRegionListSize);
        _result.mFinishedListSize = _cursor.getInt(_cursorIndexOfMFinishedListSize);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SvgInfo> queryAll() {
    final String _sql = "SELECT * FROM SvgInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfPic = CursorUtil.getColumnIndexOrThrow(_cursor, "pic");
      final int _cursorIndexOfMRegionListSize = CursorUtil.getColumnIndexOrThrow(_cursor, "mRegionListSize");
      final int _cursorIndexOfMFinishedListSize = CursorUtil.getColumnIndexOrThrow(_cursor, "mFinishedListSize");
      // The list is sized from the row count up front. An empty table yields an empty list, never
      // null.
      final List<SvgInfo> _result = new ArrayList<SvgInfo>(_cursor.getCount());
      // moveToNext starts before the first row, so each row is visited once, in the order SQLite
      // returns them.
      while(_cursor.moveToNext()) {
        final SvgInfo _item;
        _item = new SvgInfo();
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfId);
        }
        _item.set_id(_tmp);
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _item.path = null;
        } else {
          _item.path = _cursor.getString(_cursorIndexOfPath);
        }
        _item.pic = _cursor.getInt(_cursorIndexOfPic);
        _item.mRegionListSize = _cursor.getInt(_cursorIndexOfMRegionListSize);
        _item.mFinishedListSize = _cursor.getInt(_cursorIndexOfMFinishedListSize);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since every column maps directly to a Long, String or int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
