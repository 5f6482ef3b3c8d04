/*
 * Stores and reads the currency table of the database given to the constructor. insertCurrencies
 * writes a list in one transaction. setDefaultCurrency rewrites every row's isDefault flag with
 * one reused statement. getCurrencies returns a Flow that re-runs its name-sorted SELECT after
 * each committed change, so both writes reach open collectors.
 */
package com.melnerio.core.datasources.local.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melnerio.core.datasources.local.entities.CurrencyEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the currency table, in the form Room generates for each database that holds it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CurrencyDao_ZenroRiaDatabase_Impl extends CurrencyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CurrencyEntity> __insertionAdapterOfCurrencyEntity;

  private final SharedSQLiteStatement __preparedStmtOfSetDefaultCurrency;

  public CurrencyDao_ZenroRiaDatabase_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Placeholders bind by 1-based position in createQuery's column order: name 1, code 2, id 3,
    // isDefault 4. Reordering one side alone puts values in the wrong columns.
    this.__insertionAdapterOfCurrencyEntity = new EntityInsertionAdapter<CurrencyEntity>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final CurrencyEntity entity) {
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        if (entity.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCode());
        }
        statement.bindLong(3, entity.getId());
        // SQLite has no boolean type, so the flag is stored as 1 or 0, and getCurrencies reads any
        // non-zero value as true.
        final int _tmp = entity.isDefault() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }

      // The server's id is the key, so a currency sent again replaces its earlier row.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `currency` (`name`,`code`,`id`,`isDefault`) VALUES (?,?,?,?)";
      }
    };
    this.__preparedStmtOfSetDefaultCurrency = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Exactly one row ends up marked: the one whose code matches.
        final String _query = "UPDATE currency SET isDefault = (code = ?)";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertCurrencies(final List<CurrencyEntity> currencies) {
    // Room throws here if the caller carries a coroutine transaction's context but this thread is
    // not inside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any row throws, setTransactionSuccessful is skipped and endTransaction rolls back the
      // whole list. An empty list commits nothing.
      __insertionAdapterOfCurrencyEntity.insert(currencies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setDefaultCurrency(final String code) {
    __db.assertNotSuspendingTransaction();
    // The compiled UPDATE is shared between calls. The outer finally releases it even when the
    // update throws, so later calls can acquire it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetDefaultCurrency.acquire();
    int _argIndex = 1;
    // Every row is rewritten: with rows USD and EUR and code "USD", USD gets 1 and EUR gets 0. A
    // null code makes the SQL comparison NULL on every row, so no row compares equal.
    if (code == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, code);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetDefaultCurrency.release(_stmt);
    }
  }

  @Override
  public Flow<List<CurrencyEntity>> getCurrencies() {
    final String _sql = "SELECT * FROM currency ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs the query outside a transaction, and the table array makes the Flow re-run the
    // callable after any committed change to currency.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"currency"}, new Callable<List<CurrencyEntity>>() {
      @Override
      public List<CurrencyEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final List<CurrencyEntity> _result = new ArrayList<CurrencyEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
            final String _tmpCode = _cursor.isNull(_cursorIndexOfCode) ? null : _cursor.getString(_cursorIndexOfCode);
            final int _tmpId = _cursor.getInt(_cursorIndexOfId);
            final boolean _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault) != 0;
            _result.add(new CurrencyEntity(_tmpName, _tmpCode, _tmpId, _tmpIsDefault));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is kept while the callable lives, because each change re-runs it. It
        // returns to RoomSQLiteQuery's pool only when the callable is garbage collected.
        _statement.release();
      }
    });
  }
}
