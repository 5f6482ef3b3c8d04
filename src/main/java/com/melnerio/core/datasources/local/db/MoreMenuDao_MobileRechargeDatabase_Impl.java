/*
 * Maps the more_menu table to MoreMenuEntity objects for a database opened through the
 * RoomDatabase handle given to the constructor. Inserts and the delete-all statement are prepared
 * once and run inside per-call transactions. deleteAndInsertMenu puts the base class's combined
 * logic under one outer transaction. Three read methods return Flows that run their query again
 * after each change to more_menu and emit the full list, one expiry value or one url. Each Flow's
 * query object lives until its callable is finalized.
 */
package com.melnerio.core.datasources.local.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import kotlinx.coroutines.flow.Flow;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.melnerio.core.datasources.local.entities.MoreMenuEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MoreMenuDao_MobileRechargeDatabase_Impl extends MoreMenuDao {
  // Shared handle for every transaction, query and table-change notification in this DAO.
  private final RoomDatabase __db;

  // Insert adapter whose bind method fills parameters 1 to 10 in the same order as the columns
  // named in its SQL.
  private final EntityInsertionAdapter<MoreMenuEntity> __insertionAdapterOfMoreMenuEntity;

  // Shared DELETE-all statement; it must be released after each acquire so that later calls can
  // reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMoreMenu;

  // Builds the insert adapter and the delete statement once per DAO instance, so later calls only
  // bind and execute.
  public MoreMenuDao_MobileRechargeDatabase_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMoreMenuEntity = new EntityInsertionAdapter<MoreMenuEntity>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final MoreMenuEntity entity) {
        // The id is always bound; a non-zero id matching an existing row overwrites it through
        // INSERT OR REPLACE, so inserting id 3 and then id 3 again keeps one row with the newer
        // values.
        statement.bindLong(1, entity.getId());
        // A null field becomes SQL NULL; the same check repeats for each of the nullable columns
        // through position 10.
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
          // notification is an Integer bound as a long and read back as an int in getMenuItems.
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
          // expiredDate is bound as a long and read back with getLong, so the full 64-bit value is
          // kept.
          statement.bindLong(10, entity.getExpiredDate());
        }
      }

      // An id of 0 is stored as NULL so SQLite assigns a new row id
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `more_menu` (`id`,`text`,`url`,`type`,`icon`,`popup`,`notification`,`groupTitle`,`groupOrder`,`expiredDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteMoreMenu = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row is removed.
        final String _query = "DELETE FROM more_menu";
        return _query;
      }
    };
  }

  // Returns an empty list because every column maps to a String, an int or a boxed number, so no
  // type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs the base delete-and-insert inside a single transaction
  @Override
  public void deleteAndInsertMenu(final List<MoreMenuEntity> list) {
    // Any transaction begun inside the base method nests under this one; if it throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back both the deletes and the
    // inserts together.
    __db.beginTransaction();
    try {
      super.deleteAndInsertMenu(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMenu(final List<MoreMenuEntity> list) {
    // Checks that the calling thread is not inside a suspending transaction before it blocks on
    // the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if one element fails none of them stay;
      // an empty list commits with nothing written.
      __insertionAdapterOfMoreMenuEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMenuItem(final MoreMenuEntity moreMenuItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Even a single row is written inside its own transaction, so the write is atomic and
      // triggers one invalidation of more_menu.
      __insertionAdapterOfMoreMenuEntity.insert(moreMenuItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMoreMenu() {
    __db.assertNotSuspendingTransaction();
    // The outer finally returns the statement to its shared slot whether or not the delete
    // succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMoreMenu.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of removed rows is returned here but not used.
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
  public Flow getMenuItems() {
    final String _sql = "SELECT * FROM more_menu";
    // Takes no bind arguments; the same query object is reused by each rerun of the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query does not run in a transaction; listing more_menu makes the Flow run
    // the callable again after any write to that table, such as insertMenu or deleteMoreMenu.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"more_menu"}, new Callable<List<MoreMenuEntity>>() {
      @Override
      public List<MoreMenuEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(MoreMenuDao_MobileRechargeDatabase_Impl.this.__db, _statement, false);
        try {
          // Column positions are resolved once for each run of the query, not for each row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndex(_cursor, "text");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndex(_cursor, "icon");
          final int _cursorIndexOfPopup = CursorUtil.getColumnIndex(_cursor, "popup");
          final int _cursorIndexOfNotification = CursorUtil.getColumnIndex(_cursor, "notification");
          final int _cursorIndexOfGroupTitle = CursorUtil.getColumnIndex(_cursor, "groupTitle");
          final int _cursorIndexOfGroupOrder = CursorUtil.getColumnIndex(_cursor, "groupOrder");
          final int _cursorIndexOfExpiredDate = CursorUtil.getColumnIndex(_cursor, "expiredDate");
          // Pre-sized from the row count; with no rows, an empty list is emitted rather than null.
          final List<MoreMenuEntity> _result = new ArrayList<MoreMenuEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MoreMenuEntity _item;
            final int _tmpId;
            // id is read as a plain int with no null check.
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
            // Arguments are passed in the same column order used when binding.
            _item = new MoreMenuEntity(_tmpId,_tmpText,_tmpUrl,_tmpType,_tmpIcon,_tmpPopup,_tmpNotification,_tmpGroupTitle,_tmpGroupOrder,_tmpExpiredDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor after each run; the statement itself stays alive for later runs.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Because call may run many times, the shared statement is released only when the callable
        // is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Flow getMenuExpireDate() {
    // GROUP BY with LIMIT 1 returns at most one expiredDate; for example, rows holding 9000 and
    // 9000 collapse to the single value 9000.
    final String _sql = "SELECT expiredDate FROM more_menu GROUP BY expiredDate LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"more_menu"}, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(MoreMenuDao_MobileRechargeDatabase_Impl.this.__db, _statement, false);
        try {
          final Long _result;
          // An empty table and a stored NULL both emit null, so a caller cannot tell the two
          // apart.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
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
        _statement.release();
      }
    });
  }

  @Override
  public Flow getMyAccountUrl() {
    // In SQLite, a LIKE pattern with no wildcards must match the whole text, ignoring ASCII case,
    // so 'MY INFORMATION' also matches.
    final String _sql = "SELECT url FROM more_menu WHERE text LIKE 'my information'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"more_menu"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(MoreMenuDao_MobileRechargeDatabase_Impl.this.__db, _statement, false);
        try {
          final String _result;
          // Uses only the first matching row; no matching row, or a NULL url, emits null.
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
        _statement.release();
      }
    });
  }
}
