/*
 * Caches call and SMS rates per number in the rates_cache table of a Room database. The
 * constructor compiles an insert adapter and a shared delete statement once and keeps them for the
 * object's lifetime. insertRates and deleteAllRates run those inside a transaction, while
 * getRatesByNumber and getRateList borrow pooled read queries and map each cursor row to a
 * RatesEntity. Each query and write method first calls assertNotSuspendingTransaction, so none of
 * them may run inside a coroutine-suspending transaction on the calling thread.
 */
package com.melnerio.core.datasources.local.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.melnerio.core.datasources.local.entities.RatesEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RatesDao_Impl extends RatesDao {
  /**
   * Shared by the adapter, the delete statement and every query; it supplies the transactions and
   * runs the cursors.
   */
  private final RoomDatabase __db;

  /**
   * Compiled once in the constructor and reused by each insertRates call.
   */
  private final EntityInsertionAdapter<RatesEntity> __insertionAdapterOfRatesEntity;

  /**
   * Pooled DELETE statement; every acquire must be paired with a release so the compiled statement
   * can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRates;

  public RatesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Binds the four columns in the same order as the placeholders in createQuery; a null call or
    // SMS rate is stored as SQL NULL.
    this.__insertionAdapterOfRatesEntity = new EntityInsertionAdapter<RatesEntity>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final RatesEntity entity) {
        statement.bindString(1, entity.getNumber());
        if (entity.getCallRate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCallRate());
        }
        if (entity.getSmsRate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSmsRate());
        }
        // last_update is always bound as an integer, which lets getRatesByNumber compare it
        // numerically against a threshold.
        statement.bindLong(4, entity.getLastUpdate());
      }

      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row that clashes on a unique or primary key instead of failing
        // the insert.
        return "INSERT OR REPLACE INTO `rates_cache` (`number`,`call_rate`,`sms_rate`,`last_update`) VALUES (?,?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteAllRates = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM rates_cache";
        return _query;
      }
    };
  }

  /**
   * Writes or replaces one cache row inside its own transaction and returns the SQLite row id
   * given by insertAndReturnId.
   */
  @Override
  public long insertRates(final RatesEntity ratesEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRatesEntity.insertAndReturnId(ratesEntity);
      // Marking success before endTransaction is what commits; if the insert throws, this line is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllRates() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally, so it
    // goes back to the pool even when execute or the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRates.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.execute();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllRates.release(_stmt);
    }
  }

  /**
   * Returns the first cached row for number whose last_update is strictly greater than lastUpdate,
   * or null when none qualifies. With a threshold of 1000, a row stamped 1000 is skipped as stale
   * while one stamped 1001 is returned.
   */
  @Override
  public RatesEntity getRatesByNumber(final String number, final long lastUpdate) {
    final String _sql = "SELECT * FROM rates_cache WHERE number=? AND last_update > ?";
    // Borrows a pooled query with two bind slots; it is released in the finally block so the pool
    // entry is not leaked.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, number);
    _argIndex = 2;
    _statement.bindLong(_argIndex, lastUpdate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndex(_cursor, "number");
      final int _cursorIndexOfCallRate = CursorUtil.getColumnIndex(_cursor, "call_rate");
      final int _cursorIndexOfSmsRate = CursorUtil.getColumnIndex(_cursor, "sms_rate");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndex(_cursor, "last_update");
      final RatesEntity _result;
      // Only the first row is read; any further matching rows are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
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
        final long _tmpLastUpdate;
        _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
        _result = new RatesEntity(_tmpNumber,_tmpCallRate,_tmpSmsRate,_tmpLastUpdate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is handed back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every cached row in cursor order; an empty table gives an empty list, not null.
   */
  @Override
  public List<RatesEntity> getRateList() {
    final String _sql = "SELECT * FROM rates_cache";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndex(_cursor, "number");
      final int _cursorIndexOfCallRate = CursorUtil.getColumnIndex(_cursor, "call_rate");
      final int _cursorIndexOfSmsRate = CursorUtil.getColumnIndex(_cursor, "sms_rate");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndex(_cursor, "last_update");
      // Presized from the row count so the list does not grow while rows are copied.
      final List<RatesEntity> _result = new ArrayList<RatesEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RatesEntity _item;
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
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
        final long _tmpLastUpdate;
        _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
        _item = new RatesEntity(_tmpNumber,_tmpCallRate,_tmpSmsRate,_tmpLastUpdate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every column maps directly to a String or long without a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
