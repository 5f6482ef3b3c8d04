/*
 * Stores and reads the rows of the more_menu table through a single RoomDatabase handle. Writes
 * use a shared insert adapter and a shared delete-all statement, and each write runs in its own
 * transaction. deleteAndInsertMenu wraps the base class's logic in an outer transaction so that
 * its work commits or rolls back as one unit. Reads return Flows that rerun their query whenever
 * more_menu is invalidated, turning cursor rows into MoreMenuEntity objects, a single Long or a
 * single String. Each Flow keeps its prepared query for its whole lifetime and releases it only in
 * finalize.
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
public final class MoreMenuDao_KcDatabase_Impl extends MoreMenuDao {
  // Database handle used by every method here for transactions, for queries and for tracking
  // writes to more_menu.
  private final RoomDatabase __db;

  // Binds one MoreMenuEntity on each run of the insert statement; bind positions 1 to 10 must
  // match the column list in createQuery.
  private final EntityInsertionAdapter<MoreMenuEntity> __insertionAdapterOfMoreMenuEntity;

  // Reusable DELETE-all statement; each acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMoreMenu;

  // Both reusable statements are built once here, so each DAO call only binds values and executes.
  public MoreMenuDao_KcDatabase_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMoreMenuEntity = new EntityInsertionAdapter<MoreMenuEntity>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final MoreMenuEntity entity) {
        // The id is always bound as a number; a non-zero id that already exists replaces that row
        // because of INSERT OR REPLACE, so inserting id 7 twice leaves one row holding the second
        // entity's values.
        statement.bindLong(1, entity.getId());
        // Each nullable field binds SQL NULL when it is absent; the same pattern repeats for every
        // column up to position 10.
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
          // The Integer notification is widened to long for binding, and getMenuItems reads it
          // back with getInt.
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
          // expiredDate is a Long and is stored and read back as a 64-bit integer.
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
        // Removes every row, since there is no WHERE clause.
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
    // Transactions opened by calls inside the base method nest within this one, so nothing commits
    // until this outer transaction ends successfully; an exception skips setTransactionSuccessful,
    // and endTransaction then rolls all of it back.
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
      // All rows go in one transaction, so a failure on any element also undoes the rows inserted
      // before it; an empty list commits with no change.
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
      // A single row still gets its own transaction, so the write is atomic and triggers one
      // invalidation of more_menu.
      __insertionAdapterOfMoreMenuEntity.insert(moreMenuItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMoreMenu() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally, so it goes back to the shared slot even when
    // the delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMoreMenu.acquire();
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows returned here is not used.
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
    // Takes no bind arguments; the query is acquired once and reused by every rerun of the
    // callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query does not run in a transaction; the table array makes the Flow emit
    // again after any write to more_menu, including the inserts and the delete above.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"more_menu"}, new Callable<List<MoreMenuEntity>>() {
      @Override
      public List<MoreMenuEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(MoreMenuDao_KcDatabase_Impl.this.__db, _statement, false);
        try {
          // Column indexes are looked up once per run, not once per row.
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
          // The list is sized from the row count; an empty table emits an empty list, not null.
          final List<MoreMenuEntity> _result = new ArrayList<MoreMenuEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MoreMenuEntity _item;
            final int _tmpId;
            // id is read as a non-null int.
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
            // Constructor arguments follow the same column order used when binding.
            _item = new MoreMenuEntity(_tmpId,_tmpText,_tmpUrl,_tmpType,_tmpIcon,_tmpPopup,_tmpNotification,_tmpGroupTitle,_tmpGroupOrder,_tmpExpiredDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, while the statement stays open for the next run.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement is kept across reruns of call, so it is released only when this callable
        // is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Flow getMenuExpireDate() {
    // GROUP BY with LIMIT 1 yields at most one expiredDate value; for example, two rows that both
    // hold 5000 give the single value 5000.
    final String _sql = "SELECT expiredDate FROM more_menu GROUP BY expiredDate LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"more_menu"}, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(MoreMenuDao_KcDatabase_Impl.this.__db, _statement, false);
        try {
          final Long _result;
          // Null is emitted both for an empty table and for a stored NULL, so callers cannot tell
          // these two cases apart.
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
    // In SQLite, LIKE without wildcards matches the whole text, ignoring ASCII case, so a row
    // whose text is 'My Information' also matches.
    final String _sql = "SELECT url FROM more_menu WHERE text LIKE 'my information'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"more_menu"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(MoreMenuDao_KcDatabase_Impl.this.__db, _statement, false);
        try {
          final String _result;
          // Only the url of the first matching row is used; no match, or a NULL url, emits null.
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
