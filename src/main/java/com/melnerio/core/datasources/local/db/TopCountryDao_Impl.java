/*
 * Implements TopCountryDao over one RoomDatabase. An insertion adapter binds each entity's nine
 * columns into an INSERT OR REPLACE, a shared statement deletes one product's rows, and a Flow
 * query rebuilds entities from a cursor. Because productType is written and read as the same enum
 * name, rows inserted under a constant are found and deleted by that constant. Both writes assert
 * they are outside any suspending transaction and wrap their work in a blocking transaction. The
 * Flow re-runs whenever top_countries is invalidated.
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

import com.melnerio.core.datasources.local.entities.mobilerecharge.TopCountryEntity;
import com.melnerio.core.models.MobileRechargeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the top_countries table of MobileRechargeDatabase. productType is stored as the
 * MobileRechargeType constant's name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TopCountryDao_Impl extends TopCountryDao {
  // Every statement runs against this database, which also supplies the transactions and the
  // invalidation that drive the Flow.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every batch insert.
  private final EntityInsertionAdapter<TopCountryEntity> __insertionAdapterOfTopCountryEntity;

  // Shared so the compiled DELETE is reused. Each call must acquire it and then release it in
  // finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTopCountriesByProduct;

  public TopCountryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTopCountryEntity = new EntityInsertionAdapter<TopCountryEntity>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final TopCountryEntity entity) {
        // Bind indexes 1 to 9 follow the column order in createQuery. Changing one without the
        // other writes values into the wrong columns.
        statement.bindLong(1, entity.getId());
        bindNullable(statement, 2, entity.getCountryCode());
        bindNullable(statement, 3, entity.getCountryName());
        bindNullable(statement, 4, entity.getDisplayName());
        bindNullable(statement, 5, entity.getCurrencyCode());
        bindNullable(statement, 6, entity.getLowestValue());
        bindNullable(statement, 7, entity.getFormattedLowestValue());
        // A null productType is stored as NULL, and such a row never matches a productType = ?
        // lookup.
        bindNullable(statement, 8, entity.getProductType() == null ? null : entity.getProductType().name());
        bindNullable(statement, 9, entity.getFlagImageUrl());
      }

      // An id of 0 is stored as NULL so SQLite assigns a new row id.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `top_countries` (`id`,`countryCode`,`countryName`,`displayName`,`currencyCode`,`lowestValue`,`formattedLowestValue`,`productType`,`flagImageUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteTopCountriesByProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM top_countries WHERE productType = ?";
        return _query;
      }
    };
  }

  // Picks bindNull or bindString for each value, so absent optional columns are written as SQL
  // NULL.
  private static void bindNullable(final SupportSQLiteStatement statement, final int index, final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  // No type converters are needed: the enum is mapped by name inline, and every other column is a
  // long or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertTopCountries(final List<TopCountryEntity> countries) {
    // Throws if called on a thread that is inside a suspending Room transaction, since this method
    // opens a blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in within one transaction, so an exception leaves none of the batch written. A
      // row whose id already exists is replaced, and an empty list commits with no change.
      __insertionAdapterOfTopCountryEntity.insert(countries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTopCountriesByProduct(final MobileRechargeType productType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTopCountriesByProduct.acquire();
    // Bound with name(), the same form insert writes, so only rows saved under this constant are
    // deleted. The parameter is non-null in TopCountryDao.
    _stmt.bindString(1, productType.name());
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally, so the shared statement goes back even when the delete
      // throws.
      __preparedStmtOfDeleteTopCountriesByProduct.release(_stmt);
    }
  }

  @Override
  public Flow<List<TopCountryEntity>> getTopCountriesByProduct(final MobileRechargeType productType) {
    final String _sql = "SELECT * FROM top_countries WHERE productType = ?";
    // Acquired and bound once here, then reused by every run of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, productType.name());
    // false runs the query outside a transaction. Room watches the named table, so any write to
    // top_countries re-runs call and emits a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"top_countries"}, new Callable<List<TopCountryEntity>>() {
      @Override
      public List<TopCountryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name on each run and throw if a column is missing, so
          // the loop does not depend on the order of SELECT *.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
          final int _cursorIndexOfLowestValue = CursorUtil.getColumnIndexOrThrow(_cursor, "lowestValue");
          final int _cursorIndexOfFormattedLowestValue = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedLowestValue");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          final int _cursorIndexOfFlagImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "flagImageUrl");
          // Sized from the cursor count. A product with no rows yields an empty list, never null.
          final List<TopCountryEntity> _result = new ArrayList<TopCountryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Read before construction so a NULL maps to null. A stored name that matches no
            // MobileRechargeType constant makes valueOf throw, which fails the Flow.
            final String _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            _result.add(new TopCountryEntity(
                _cursor.getLong(_cursorIndexOfId),
                _cursor.getString(_cursorIndexOfCountryCode),
                _cursor.getString(_cursorIndexOfCountryName),
                _cursor.getString(_cursorIndexOfDisplayName),
                _cursor.getString(_cursorIndexOfCurrencyCode),
                _cursor.getString(_cursorIndexOfLowestValue),
                _cursor.getString(_cursorIndexOfFormattedLowestValue),
                _tmpProductType == null ? null : MobileRechargeType.valueOf(_tmpProductType),
                _cursor.getString(_cursorIndexOfFlagImageUrl)));
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query is released only when the callable is collected, because every re-run of
        // the Flow still needs it.
        _statement.release();
      }
    });
  }
}
