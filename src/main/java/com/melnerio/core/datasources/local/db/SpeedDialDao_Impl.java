/*
 * Stores speed-dial slots in the speed_dials table of a Room database and exposes them both as
 * one-off lists and as coroutine Flows. The constructor compiles an insert adapter, a delete-by-id
 * adapter and a delete-all statement, which the three write methods each wrap in a transaction.
 * The two list queries read either every slot or only slots with no number, and the two Flow
 * methods run the same SQL again whenever Room reports a change to speed_dials. All four readers
 * map cursor rows to SpeedDialEntity with the same eight-column mapping.
 */
package com.melnerio.core.datasources.local.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import kotlinx.coroutines.flow.Flow;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.melnerio.core.datasources.local.entities.SpeedDialEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;

/**
 * Room-backed implementation of SpeedDialDao; one instance holds compiled statements tied to a
 * single database.
 */
public final class SpeedDialDao_Impl extends SpeedDialDao {
  private final RoomDatabase __db;

  /**
   * Used by insertSpeedDial; its SQL turns an id of 0 into NULL before inserting.
   */
  private final EntityInsertionAdapter<SpeedDialEntity> __insertionAdapterOfSpeedDialEntity;

  /**
   * Used by deleteSpeedDial; it matches rows by id only, so the other fields of the passed entity
   * play no part.
   */
  private final EntityDeletionOrUpdateAdapter<SpeedDialEntity> __deletionAdapterOfSpeedDialEntity;

  /**
   * Clears the whole table; acquired and released around each deleteAllSpeedDials call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSpeedDials;

  public SpeedDialDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Binds eight values in column order; id is always bound as a number, and each of the seven
    // string fields becomes SQL NULL when it is null.
    this.__insertionAdapterOfSpeedDialEntity = new EntityInsertionAdapter<SpeedDialEntity>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final SpeedDialEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDigit() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDigit());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getNumber());
        }
        if (entity.getDisplayedNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDisplayedNumber());
        }
        if (entity.getCallRate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCallRate());
        }
        if (entity.getSmsRate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSmsRate());
        }
        if (entity.getFlag() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getFlag());
        }
      }

      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which lets SQLite choose a fresh id when id is
        // an integer primary key; any other id is kept as given. Under that schema, inserting an
        // entity with id 5 twice leaves a single row holding the later values, because OR REPLACE
        // overwrites the clashing row.
        return "INSERT OR REPLACE INTO `speed_dials` (`id`,`digit`,`name`,`number`,`displayedNumber`,`callRate`,`smsRate`,`flag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }
    };
    // Only the id is bound, so the row whose id equals the entity's id is removed; an entity whose
    // id matches no row deletes nothing.
    this.__deletionAdapterOfSpeedDialEntity = new EntityDeletionOrUpdateAdapter<SpeedDialEntity>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final SpeedDialEntity entity) {
        statement.bindLong(1, entity.getId());
      }

      @Override
      public String createQuery() {
        // Backticked table and column names keep the SQL valid even if a name collides with an SQL
        // keyword.
        return "DELETE FROM `speed_dials` WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteAllSpeedDials = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Takes no arguments, so the same compiled statement can be reused unchanged on every
        // call.
        final String _query = "DELETE  FROM speed_dials";
        return _query;
      }
    };
  }

  /**
   * Adds or replaces one slot inside its own transaction; if insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back.
   */
  @Override
  public void insertSpeedDial(final SpeedDialEntity speedDialEntity) {
    // Rejects the call when the thread is inside a suspending transaction, where a blocking write
    // must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSpeedDialEntity.insert(speedDialEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row matching the entity's id inside a transaction; failure rolls back the same way
   * as insertSpeedDial.
   */
  @Override
  public void deleteSpeedDial(final SpeedDialEntity speedDialEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSpeedDialEntity.handle(speedDialEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears every slot; the shared statement is released in the outer finally even if the delete or
   * the transaction throws.
   */
  @Override
  public void deleteAllSpeedDials() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSpeedDials.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.execute();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllSpeedDials.release(_stmt);
    }
  }

  /**
   * Reads every slot once, in the order the cursor returns them, into a new list; an empty table
   * gives an empty list.
   */
  @Override
  public List<SpeedDialEntity> getSpeedDials() {
    final String _sql = "SELECT * FROM speed_dials";
    // Borrowed from Room's query pool and returned in the finally block after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop, rather than for each row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfDigit = CursorUtil.getColumnIndex(_cursor, "digit");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndex(_cursor, "number");
      final int _cursorIndexOfDisplayedNumber = CursorUtil.getColumnIndex(_cursor, "displayedNumber");
      final int _cursorIndexOfCallRate = CursorUtil.getColumnIndex(_cursor, "callRate");
      final int _cursorIndexOfSmsRate = CursorUtil.getColumnIndex(_cursor, "smsRate");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndex(_cursor, "flag");
      // Presized from the cursor's row count so the list does not grow while rows are copied.
      final List<SpeedDialEntity> _result = new ArrayList<SpeedDialEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SpeedDialEntity _item;
        final int _tmpId;
        // id is read as a primitive int, while every other column goes through isNull first so a
        // stored NULL reaches the entity as Java null.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDigit;
        if (_cursor.isNull(_cursorIndexOfDigit)) {
          _tmpDigit = null;
        } else {
          _tmpDigit = _cursor.getString(_cursorIndexOfDigit);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final String _tmpDisplayedNumber;
        if (_cursor.isNull(_cursorIndexOfDisplayedNumber)) {
          _tmpDisplayedNumber = null;
        } else {
          _tmpDisplayedNumber = _cursor.getString(_cursorIndexOfDisplayedNumber);
        }
        final String _tmpCallRate;
        if (_cursor.isNull(_cursorIndexOfCallRate)) {
          _tmpCallRate = null;
        } else {
          _tmpCallRate = _cursor.getString(_cursorIndexOfCallRate);
        }
        final String _tmpSmsRate;
        if (_cursor.isNull(_cursorIndexOfSmsRate)) {
          _tmpSmsRate = null;
        } else {
          _tmpSmsRate = _cursor.getString(_cursorIndexOfSmsRate);
        }
        final String _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
        }
        // Arguments are passed in the same order the insert adapter binds its columns.
        _item = new SpeedDialEntity(_tmpId,_tmpDigit,_tmpName,_tmpNumber,_tmpDisplayedNumber,_tmpCallRate,_tmpSmsRate,_tmpFlag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only free slots, meaning rows whose number is NULL or the empty string; both cases
   * count as free.
   */
  @Override
  public List<SpeedDialEntity> getAvailableSpeedDials() {
    // Both tests are needed because a NULL number does not satisfy number='' in SQL, so either
    // test alone would miss one kind of free slot.
    final String _sql = "SELECT * FROM speed_dials WHERE number IS NULL OR number=''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfDigit = CursorUtil.getColumnIndex(_cursor, "digit");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndex(_cursor, "number");
      final int _cursorIndexOfDisplayedNumber = CursorUtil.getColumnIndex(_cursor, "displayedNumber");
      final int _cursorIndexOfCallRate = CursorUtil.getColumnIndex(_cursor, "callRate");
      final int _cursorIndexOfSmsRate = CursorUtil.getColumnIndex(_cursor, "smsRate");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndex(_cursor, "flag");
      // Presized from the row count; a table with no free slots gives an empty list.
      final List<SpeedDialEntity> _result = new ArrayList<SpeedDialEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SpeedDialEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDigit;
        if (_cursor.isNull(_cursorIndexOfDigit)) {
          _tmpDigit = null;
        } else {
          _tmpDigit = _cursor.getString(_cursorIndexOfDigit);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final String _tmpDisplayedNumber;
        if (_cursor.isNull(_cursorIndexOfDisplayedNumber)) {
          _tmpDisplayedNumber = null;
        } else {
          _tmpDisplayedNumber = _cursor.getString(_cursorIndexOfDisplayedNumber);
        }
        final String _tmpCallRate;
        if (_cursor.isNull(_cursorIndexOfCallRate)) {
          _tmpCallRate = null;
        } else {
          _tmpCallRate = _cursor.getString(_cursorIndexOfCallRate);
        }
        final String _tmpSmsRate;
        if (_cursor.isNull(_cursorIndexOfSmsRate)) {
          _tmpSmsRate = null;
        } else {
          _tmpSmsRate = _cursor.getString(_cursorIndexOfSmsRate);
        }
        final String _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
        }
        // Built with the same eight-column mapping as getSpeedDials, so both lists yield identical
        // entities for the same row.
        _item = new SpeedDialEntity(_tmpId,_tmpDigit,_tmpName,_tmpNumber,_tmpDisplayedNumber,_tmpCallRate,_tmpSmsRate,_tmpFlag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a Flow of the full slot list; Room runs the Callable when the Flow is collected and
   * again each time a write invalidates the speed_dials table.
   */
  @Override
  public Flow getSpeedDialsLive() {
    final String _sql = "SELECT * FROM speed_dials";
    // Acquired once when the Flow is built and reused by every re-run of call, so it lives as long
    // as the Flow rather than one query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only speed_dials is listed, so writes to other tables do not trigger a re-query; false means
    // the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"speed_dials"}, new Callable<List<SpeedDialEntity>>() {
      @Override
      public List<SpeedDialEntity> call() throws Exception {
        // Runs on each emission; a fresh cursor is opened and closed every time while the
        // statement stays shared.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfDigit = CursorUtil.getColumnIndex(_cursor, "digit");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndex(_cursor, "number");
          final int _cursorIndexOfDisplayedNumber = CursorUtil.getColumnIndex(_cursor, "displayedNumber");
          final int _cursorIndexOfCallRate = CursorUtil.getColumnIndex(_cursor, "callRate");
          final int _cursorIndexOfSmsRate = CursorUtil.getColumnIndex(_cursor, "smsRate");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndex(_cursor, "flag");
          final List<SpeedDialEntity> _result = new ArrayList<SpeedDialEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SpeedDialEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDigit;
            if (_cursor.isNull(_cursorIndexOfDigit)) {
              _tmpDigit = null;
            } else {
              _tmpDigit = _cursor.getString(_cursorIndexOfDigit);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final String _tmpDisplayedNumber;
            if (_cursor.isNull(_cursorIndexOfDisplayedNumber)) {
              _tmpDisplayedNumber = null;
            } else {
              _tmpDisplayedNumber = _cursor.getString(_cursorIndexOfDisplayedNumber);
            }
            final String _tmpCallRate;
            if (_cursor.isNull(_cursorIndexOfCallRate)) {
              _tmpCallRate = null;
            } else {
              _tmpCallRate = _cursor.getString(_cursorIndexOfCallRate);
            }
            final String _tmpSmsRate;
            if (_cursor.isNull(_cursorIndexOfSmsRate)) {
              _tmpSmsRate = null;
            } else {
              _tmpSmsRate = _cursor.getString(_cursorIndexOfSmsRate);
            }
            final String _tmpFlag;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmpFlag = null;
            } else {
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }
            _item = new SpeedDialEntity(_tmpId,_tmpDigit,_tmpName,_tmpNumber,_tmpDisplayedNumber,_tmpCallRate,_tmpSmsRate,_tmpFlag);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; releasing the statement would break later re-runs of
          // this Callable.
          _cursor.close();
        }
      }

      // Returns the pooled statement once the Callable is garbage-collected, the only point where
      // this Flow's query is released.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same as getSpeedDialsLive but limited to free slots; it still re-queries on any write to
   * speed_dials, including writes to rows that are not free.
   */
  @Override
  public Flow getAvailableSpeedDialsLive() {
    // Same NULL-or-empty test as getAvailableSpeedDials, so the one-off list and the Flow agree on
    // which slots are free.
    final String _sql = "SELECT * FROM speed_dials WHERE number IS NULL OR number=''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"speed_dials"}, new Callable<List<SpeedDialEntity>>() {
      @Override
      public List<SpeedDialEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfDigit = CursorUtil.getColumnIndex(_cursor, "digit");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndex(_cursor, "number");
          final int _cursorIndexOfDisplayedNumber = CursorUtil.getColumnIndex(_cursor, "displayedNumber");
          final int _cursorIndexOfCallRate = CursorUtil.getColumnIndex(_cursor, "callRate");
          final int _cursorIndexOfSmsRate = CursorUtil.getColumnIndex(_cursor, "smsRate");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndex(_cursor, "flag");
          final List<SpeedDialEntity> _result = new ArrayList<SpeedDialEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SpeedDialEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDigit;
            if (_cursor.isNull(_cursorIndexOfDigit)) {
              _tmpDigit = null;
            } else {
              _tmpDigit = _cursor.getString(_cursorIndexOfDigit);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final String _tmpDisplayedNumber;
            if (_cursor.isNull(_cursorIndexOfDisplayedNumber)) {
              _tmpDisplayedNumber = null;
            } else {
              _tmpDisplayedNumber = _cursor.getString(_cursorIndexOfDisplayedNumber);
            }
            final String _tmpCallRate;
            if (_cursor.isNull(_cursorIndexOfCallRate)) {
              _tmpCallRate = null;
            } else {
              _tmpCallRate = _cursor.getString(_cursorIndexOfCallRate);
            }
            final String _tmpSmsRate;
            if (_cursor.isNull(_cursorIndexOfSmsRate)) {
              _tmpSmsRate = null;
            } else {
              _tmpSmsRate = _cursor.getString(_cursorIndexOfSmsRate);
            }
            final String _tmpFlag;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmpFlag = null;
            } else {
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }
            _item = new SpeedDialEntity(_tmpId,_tmpDigit,_tmpName,_tmpNumber,_tmpDisplayedNumber,_tmpCallRate,_tmpSmsRate,_tmpFlag);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The statement is left bound for the next emission and is released in finalize below.
          _cursor.close();
        }
      }

      // Hands the shared statement back to the pool once this Callable is garbage-collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Empty because every column maps to an int or String without a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
