/*
 * Implements the abstract MoreMenuDao over SQLite for the more_menu table using Room, with every
 * member sharing the one RoomDatabase passed to the constructor. Writes go through a reusable
 * insert-or-replace adapter and a shared delete statement, each run inside its own transaction.
 * Reads come back as Kotlin Flows: each query object is acquired from Room's pool once and run
 * again whenever Room reports that more_menu has changed. deleteAndInsertMenu runs the superclass
 * body inside one outer transaction, so the inner delete and insert transactions nest and commit
 * or roll back together.
 */
package com.melnerio.core.datasources.local.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import kotlinx.coroutines.flow.Flow;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.melnerio.core.datasources.local.entities.MoreMenuEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;

public final class MoreMenuDao_ZenroRiaDatabase_Impl extends MoreMenuDao {
  /**
   * Database that owns every transaction, statement and change notification used below.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for both single and list inserts, so the statement is
   * compiled against the connection rather than once per call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMoreMenuEntity;

  /**
   * Pooled DELETE statement; acquire and release must be paired so it can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteMoreMenu;

  public MoreMenuDao_ZenroRiaDatabase_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMoreMenuEntity = new EntityInsertionAdapter<MoreMenuEntity>(__db) {
      @Override
      public String createQuery() {
        // The ten placeholders follow the column list in order, and bind() fills them by the same
        // indexes. nullif turns an id of 0 into NULL, so a new entity with the default id 0 is
        // written without an explicit key. Existing rows with a clashing key are replaced, not
        // rejected.
        return "INSERT OR REPLACE INTO `more_menu` (`id`,`text`,`url`,`type`,`icon`,`popup`,`notification`,`groupTitle`,`groupOrder`,`expiredDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final MoreMenuEntity entity) {
        // id is a primitive and always bound. Every other field below is nullable and binds SQL
        // NULL when absent, so a null getter never reaches bindString or bindLong.
        statement.bindLong(1, entity.getId());
        if (entity.getText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getText());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUrl());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        if (entity.getIcon() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getIcon());
        }
        if (entity.getPopup() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPopup());
        }
        if (entity.getNotification() == null) {
          statement.bindNull(7);
        } else {
          // Notification, groupOrder and expiredDate are boxed numbers, unboxed to a long only
          // after the null check so a missing value cannot throw.
          statement.bindLong(7, entity.getNotification());
        }
        if (entity.getGroupTitle() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getGroupTitle());
        }
        if (entity.getGroupOrder() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getGroupOrder());
        }
        if (entity.getExpiredDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getExpiredDate());
        }
      }
    };
    this.__preparedStmtOfDeleteMoreMenu = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM more_menu";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // None of the entity's columns need a type converter, so Room is given an empty list.
    return Collections.emptyList();
  }

  @Override
  public void insertMenuItem(final MoreMenuEntity item) {
    // Blocking write. Room throws here if it is called from a thread that already holds a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds the entity and executes the INSERT OR REPLACE within the open
      // transaction.
      __insertionAdapterOfMoreMenuEntity.insert(item);
      // Without this mark, endTransaction in the finally block rolls the insert back. An exception
      // skips it on purpose.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMenu(final List<MoreMenuEntity> menu) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in under one transaction, so a failure on any element leaves none of the list
      // written. An empty list commits nothing.
      __insertionAdapterOfMoreMenuEntity.insert((Iterable) menu);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMoreMenu() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally, so it
    // goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMoreMenu.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteMoreMenu.release(_stmt);
    }
  }

  @Override
  public void deleteAndInsertMenu(final List<MoreMenuEntity> menu) {
    // Opens the outer transaction that the superclass logic's own transactions nest inside.
    // Nothing reaches disk unless this level also commits.
    __db.beginTransaction();
    try {
      super.deleteAndInsertMenu(menu);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow getMyAccountUrl() {
    // LIKE without wildcards works here as a case-insensitive equality for ASCII text in SQLite,
    // so 'My Information' also matches.
    final String _sql = "SELECT url FROM more_menu WHERE text LIKE 'my information'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query runs outside a transaction. The table list tells Room to run call()
    // again after any write to more_menu, and each time the Flow emits the new url.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"more_menu"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final String _result;
          // Only the first row is used. No matching row and a NULL url both give null.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Gives the pooled query back once the callable is collected, since the Flow may run it
        // many times before then.
        _statement.release();
      }
    });
  }

  @Override
  public Flow getMenuItems() {
    final String _sql = "SELECT * FROM more_menu";
    // SELECT * leaves the column order to the table, so the indexes below are looked up by name.
    // getColumnIndexOrThrow fails if a column was renamed or dropped.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"more_menu"}, new Callable<List<MoreMenuEntity>>() {
      @Override
      public List<MoreMenuEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfPopup = CursorUtil.getColumnIndexOrThrow(_cursor, "popup");
          final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
          final int _cursorIndexOfGroupTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "groupTitle");
          final int _cursorIndexOfGroupOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "groupOrder");
          final int _cursorIndexOfExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredDate");
          // The row count sizes the list up front. An empty table yields an empty list, not null.
          final List<MoreMenuEntity> _result = new ArrayList<MoreMenuEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MoreMenuEntity _item_1;
            final int _tmpId;
            // id is read without a null check, matching the primitive int the entity takes.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpPopup;
            if (_cursor.isNull(_cursorIndexOfPopup)) {
              _tmpPopup = null;
            } else {
              _tmpPopup = _cursor.getString(_cursorIndexOfPopup);
            }
            final Integer _tmpNotification;
            if (_cursor.isNull(_cursorIndexOfNotification)) {
              _tmpNotification = null;
            } else {
              _tmpNotification = _cursor.getInt(_cursorIndexOfNotification);
            }
            final String _tmpGroupTitle;
            if (_cursor.isNull(_cursorIndexOfGroupTitle)) {
              _tmpGroupTitle = null;
            } else {
              _tmpGroupTitle = _cursor.getString(_cursorIndexOfGroupTitle);
            }
            final Integer _tmpGroupOrder;
            if (_cursor.isNull(_cursorIndexOfGroupOrder)) {
              _tmpGroupOrder = null;
            } else {
              _tmpGroupOrder = _cursor.getInt(_cursorIndexOfGroupOrder);
            }
            final Long _tmpExpiredDate;
            if (_cursor.isNull(_cursorIndexOfExpiredDate)) {
              _tmpExpiredDate = null;
            } else {
              _tmpExpiredDate = _cursor.getLong(_cursorIndexOfExpiredDate);
            }
            // Arguments follow the constructor's order, which matches the INSERT column order
            // above.
            _item_1 = new MoreMenuEntity(_tmpId,_tmpText,_tmpUrl,_tmpType,_tmpIcon,_tmpPopup,_tmpNotification,_tmpGroupTitle,_tmpGroupOrder,_tmpExpiredDate);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow getMenuExpireDate() {
    // Collapses rows to distinct expiredDate values and keeps just one of them. When every row
    // carries the same date, that date is the result. An empty table, or a NULL in the chosen
    // group, emits null.
    final String _sql = "SELECT expiredDate FROM more_menu GROUP BY expiredDate LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"more_menu"}, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              // Read as a long, since the date is stored through bindLong and may exceed the int
              // range.
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Same pooled-query release as the other Flows, tied to the callable's lifetime rather
        // than to a single run.
        _statement.release();
      }
    });
  }
}
