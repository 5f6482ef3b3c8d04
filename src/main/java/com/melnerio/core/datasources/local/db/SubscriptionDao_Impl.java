/*
 * Keeps subscription records in the subscriptions table of a Room database. The constructor
 * compiles an insert adapter and two shared delete statements. insertSubscription,
 * deleteSubscription and deleteAllSubscriptions each run one of these inside a transaction, and
 * getSubscriptions exposes the table as a Flow that Room re-queries after writes to subscriptions.
 * The isLowBalance flag is stored as the integer 1 or 0 and decoded back to a boolean on read.
 */
package com.melnerio.core.datasources.local.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import kotlinx.coroutines.flow.Flow;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.melnerio.core.datasources.local.entities.SubscriptionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;

public final class SubscriptionDao_Impl extends SubscriptionDao {
  private final RoomDatabase __db;

  /**
   * Reused by every insertSubscription call.
   */
  private final EntityInsertionAdapter<SubscriptionEntity> __insertionAdapterOfSubscriptionEntity;

  /**
   * Parameterised by id; the argument is bound again after each acquire.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSubscription;

  /**
   * Takes no arguments; clears the whole table on each deleteAllSubscriptions call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSubscriptions;

  public SubscriptionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Binds seven values in column order; a null id is bound as NULL, which lets SQLite assign one
    // if id is an integer primary key, and null strings become SQL NULL.
    this.__insertionAdapterOfSubscriptionEntity = new EntityInsertionAdapter<SubscriptionEntity>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SubscriptionEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getLabel() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLabel());
        }
        if (entity.getTotal() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTotal());
        }
        if (entity.getRemaining() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRemaining());
        }
        if (entity.getType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getType());
        }
        // SQLite has no separate boolean storage type, so true is stored as 1 and false as 0.
        final int _tmp = entity.isLowBalance() ? 1 : 0;
        statement.bindLong(7, _tmp);
      }

      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row that clashes on a unique or primary key, so re-inserting a
        // record with the same id leaves one row holding the new values.
        return "INSERT OR REPLACE INTO `subscriptions` (`id`,`name`,`label`,`total`,`remaining`,`type`,`isLowBalance`) VALUES (?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteSubscription = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM subscriptions WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSubscriptions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM subscriptions";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one record in its own transaction; if insert throws, endTransaction rolls
   * back.
   */
  @Override
  public void insertSubscription(final SubscriptionEntity subscription) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubscriptionEntity.insert(subscription);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose id matches; an id matching no row changes nothing. The id is bound
   * before the transaction starts, and the statement is released in the outer finally even if
   * execute throws.
   */
  @Override
  public void deleteSubscription(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSubscription.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.execute();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSubscription.release(_stmt);
    }
  }

  /**
   * Clears the table in one transaction; the shared statement returns to its pool in the outer
   * finally.
   */
  @Override
  public void deleteAllSubscriptions() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSubscriptions.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.execute();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllSubscriptions.release(_stmt);
    }
  }

  /**
   * Returns a Flow of all subscriptions; Room runs the query when the Flow is collected and again
   * each time a write invalidates the subscriptions table.
   */
  @Override
  public Flow getSubscriptions() {
    final String _sql = "SELECT * FROM subscriptions";
    // Acquired once and reused for every re-run of the query; it is released only in finalize
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"subscriptions"}, new Callable<List<SubscriptionEntity>>() {
      @Override
      public List<SubscriptionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndex(_cursor, "label");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndex(_cursor, "total");
          final int _cursorIndexOfRemaining = CursorUtil.getColumnIndex(_cursor, "remaining");
          final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
          final int _cursorIndexOfIsLowBalance = CursorUtil.getColumnIndex(_cursor, "isLowBalance");
          // Presized from the row count; an empty table emits an empty list.
          final List<SubscriptionEntity> _result = new ArrayList<SubscriptionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SubscriptionEntity _item;
            // id is nullable, so it is checked with isNull before getInt and a NULL id comes back
            // as null.
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final String _tmpTotal;
            if (_cursor.isNull(_cursorIndexOfTotal)) {
              _tmpTotal = null;
            } else {
              _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
            }
            final String _tmpRemaining;
            if (_cursor.isNull(_cursorIndexOfRemaining)) {
              _tmpRemaining = null;
            } else {
              _tmpRemaining = _cursor.getString(_cursorIndexOfRemaining);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpIsLowBalance;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLowBalance);
            // Any non-zero value reads as true: a stored 1 or 2 gives true and 0 gives false,
            // which matches the 1/0 written by the insert adapter.
            _tmpIsLowBalance = _tmp != 0;
            _item = new SubscriptionEntity(_tmpId,_tmpName,_tmpLabel,_tmpTotal,_tmpRemaining,_tmpType,_tmpIsLowBalance);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays alive for later emissions.
          _cursor.close();
        }
      }

      // Releases the shared statement back to the pool once the Callable is garbage-collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Empty because every column maps to an Integer, String or boolean without a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
