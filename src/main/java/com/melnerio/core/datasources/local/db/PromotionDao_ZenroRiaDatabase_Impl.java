/*
 * Implements the PromotionDao operations over a single `promotions` table held in a RoomDatabase.
 * Writes go through a reusable insert-or-replace adapter and a shared delete statement, each
 * wrapped in a database transaction, while the delete-and-insert operation wraps the parent
 * class's own logic in one transaction. The three read methods build a pooled query, bind any
 * argument up front, and hand a Callable to CoroutinesRoom.createFlow, which reruns it and emits a
 * fresh list whenever a write invalidates the promotions table. Each row is mapped column by
 * column into a PromotionEntity, with SQL NULL becoming Java null and the type column converted
 * between MobileRechargeType and its text name by two private helpers.
 */
package com.melnerio.core.datasources.local.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import kotlinx.coroutines.flow.Flow;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.melnerio.core.datasources.local.entities.PromotionEntity;
import com.melnerio.core.models.MobileRechargeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;

/**
 * Holds one database reference and two statement holders, all created in the constructor; every
 * public method reads or writes through them, and no other state is kept between calls.
 */
public final class PromotionDao_ZenroRiaDatabase_Impl extends PromotionDao {
  /**
   * Database that every transaction, statement and flow in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Binds and runs the 12-parameter insert statement; insert(list) executes it once per entity in
   * the list.
   */
  private final EntityInsertionAdapter<PromotionEntity> __insertionAdapterOfPromotionEntity;

  /**
   * Holder for the parameterless DELETE statement; each acquire() must be paired with release(),
   * which removeAllPromotion does in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllPromotion;

  /**
   * Builds both statement holders once; the SQL text each one returns from createQuery is compiled
   * when the statement is first needed.
   */
  public PromotionDao_ZenroRiaDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // bind fills parameters 1 to 12 in the same order as the column list in createQuery, so adding
    // or moving a column means changing both places together.
    this.__insertionAdapterOfPromotionEntity = new EntityInsertionAdapter<PromotionEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PromotionEntity entity) {
        // Every field is checked for null before binding, because unboxing a null Integer or Long
        // for bindLong would throw NullPointerException; id, startDate, endDate and identifier are
        // stored as integers, the rest as text.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getCountryCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCountryCode());
        }
        if (entity.getCountryName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCountryName());
        }
        if (entity.getOffer() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getOffer());
        }
        if (entity.getOperator() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getOperator());
        }
        if (entity.getOperatorLogo() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getOperatorLogo());
        }
        if (entity.getPromoType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPromoType());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getStartDate());
        }
        if (entity.getEndDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getEndDate());
        }
        if (entity.getPromoContent() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPromoContent());
        }
        if (entity.getIdentifier() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getIdentifier());
        }
        if (entity.getType() == null) {
          statement.bindNull(12);
        } else {
          // The enum is stored as its text name, so an entity with type MR writes the string "MR",
          // which __MobileRechargeType_stringToEnum turns back into MR when read.
          final String _tmp = __MobileRechargeType_enumToString(entity.getType());
          statement.bindString(12, _tmp);
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means a new row that clashes with an existing one on a primary key or unique
        // constraint removes that row and takes its place instead of failing the insert.
        return "INSERT OR REPLACE INTO `promotions` (`id`,`countryCode`,`countryName`,`offer`,`operator`,`operatorLogo`,`promoType`,`startDate`,`endDate`,`promoContent`,`identifier`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfRemoveAllPromotion = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every row is removed; with no parameters, one compiled copy can
        // serve every call.
        final String _query = "DELETE FROM promotions";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction, so either every entity is written or, if any insert
   * throws, none are; an empty list commits an empty transaction.
   */
  @Override
  public void insertPromotions(final List<PromotionEntity> promotion) {
    // Fails fast when the caller is inside a suspending coroutine transaction, where this blocking
    // call must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPromotionEntity.insert(promotion);
      // Marking success is what lets endTransaction commit; when an insert throws, this line is
      // skipped and the finally block rolls the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is always closed, whether the inserts succeeded or
      // threw.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAndInsertPromotions(final List<PromotionEntity> promotion) {
    // Runs the parent's delete-then-insert inside one transaction
    __db.beginTransaction();
    try {
      // An exception from the parent skips setTransactionSuccessful, so endTransaction rolls back
      // whatever the parent had already deleted or inserted, leaving the earlier rows in place.
      super.deleteAndInsertPromotions(promotion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes all promotions inside a transaction; flows from the read methods watch this table, so
   * after the commit they rerun their query and emit the new, empty result.
   */
  @Override
  public void removeAllPromotion() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and released in the outer finally, so it goes
    // back to its holder even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllPromotion.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows that executeUpdateDelete returns is not used.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveAllPromotion.release(_stmt);
    }
  }

  /**
   * Returns a flow of every row, with no filter and no ORDER BY, so list order is whatever SQLite
   * yields.
   */
  @Override
  public Flow getPromotions() {
    final String _sql = "SELECT * FROM promotions";
    // Acquired with zero arguments because the SQL has no placeholders; this one query object is
    // reused by every rerun of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs each query outside a transaction; the table array makes promotions the only table
    // whose changes trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"promotions"}, new Callable<List<PromotionEntity>>() {
      @Override
      public List<PromotionEntity> call() throws Exception {
        // false tells DBUtil not to copy the cursor into memory, so rows are read straight from it
        // and it must be closed afterwards.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        final List<PromotionEntity> _result;
        try {
          // Column positions are looked up by name once per query instead of once per row; a
          // missing column throws IllegalArgumentException, which fails that emission of the flow.
          final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _columnIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _columnIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _columnIndexOfOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "offer");
          final int _columnIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
          final int _columnIndexOfOperatorLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorLogo");
          final int _columnIndexOfPromoType = CursorUtil.getColumnIndexOrThrow(_cursor, "promoType");
          final int _columnIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _columnIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _columnIndexOfPromoContent = CursorUtil.getColumnIndexOrThrow(_cursor, "promoContent");
          final int _columnIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _columnIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // Sized to the row count up front so the list does not need to grow while rows are
          // added.
          _result = new ArrayList<PromotionEntity>(_cursor.getCount());
          // The cursor starts before the first row, so an empty table skips the loop and the flow
          // emits an empty list, not null.
          while (_cursor.moveToNext()) {
            final PromotionEntity _item;
            final Integer _tmpId;
            // Each column is tested with isNull first because the primitive getters such as getInt
            // cannot return null, and the entity distinguishes a missing value from a stored one.
            if (_cursor.isNull(_columnIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_columnIndexOfId);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_columnIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_columnIndexOfCountryCode);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_columnIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_columnIndexOfCountryName);
            }
            final String _tmpOffer;
            if (_cursor.isNull(_columnIndexOfOffer)) {
              _tmpOffer = null;
            } else {
              _tmpOffer = _cursor.getString(_columnIndexOfOffer);
            }
            final String _tmpOperator;
            if (_cursor.isNull(_columnIndexOfOperator)) {
              _tmpOperator = null;
            } else {
              _tmpOperator = _cursor.getString(_columnIndexOfOperator);
            }
            final String _tmpOperatorLogo;
            if (_cursor.isNull(_columnIndexOfOperatorLogo)) {
              _tmpOperatorLogo = null;
            } else {
              _tmpOperatorLogo = _cursor.getString(_columnIndexOfOperatorLogo);
            }
            final String _tmpPromoType;
            if (_cursor.isNull(_columnIndexOfPromoType)) {
              _tmpPromoType = null;
            } else {
              _tmpPromoType = _cursor.getString(_columnIndexOfPromoType);
            }
            final Long _tmpStartDate;
            if (_cursor.isNull(_columnIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getLong(_columnIndexOfStartDate);
            }
            final Long _tmpEndDate;
            if (_cursor.isNull(_columnIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getLong(_columnIndexOfEndDate);
            }
            final String _tmpPromoContent;
            if (_cursor.isNull(_columnIndexOfPromoContent)) {
              _tmpPromoContent = null;
            } else {
              _tmpPromoContent = _cursor.getString(_columnIndexOfPromoContent);
            }
            final Integer _tmpIdentifier;
            if (_cursor.isNull(_columnIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = _cursor.getInt(_columnIndexOfIdentifier);
            }
            final MobileRechargeType _tmpType;
            if (_cursor.isNull(_columnIndexOfType)) {
              _tmpType = null;
            } else {
              // A stored value other than "MR" or "GC" makes the helper throw
              // IllegalArgumentException, which fails this emission of the flow.
              final String _tmp = _cursor.getString(_columnIndexOfType);
              _tmpType = __MobileRechargeType_stringToEnum(_tmp);
            }
            // Values are passed in the PromotionEntity constructor's parameter order; reordering
            // that constructor needs the same change in all three read methods.
            _item = new PromotionEntity(_tmpId,_tmpCountryCode,_tmpCountryName,_tmpOffer,_tmpOperator,_tmpOperatorLogo,_tmpPromoType,_tmpStartDate,_tmpEndDate,_tmpPromoContent,_tmpIdentifier,_tmpType);
            _result.add(_item);
          }
        } finally {
          // Closed in finally so the cursor is freed even when a column lookup or enum conversion
          // throws partway through.
          _cursor.close();
        }
        // A new list is built on every rerun, so each emission is a separate snapshot of the
        // table.
        return _result;
      }

      // Releases the query when the callable is collected
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a flow of the promotions whose type column equals the given enum's text; rows with a
   * NULL type never match, since comparing NULL with = is never true.
   */
  @Override
  public Flow getPromotionsByType(final MobileRechargeType type) {
    final String _sql = "SELECT * FROM promotions WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Converted and bound once, before the flow starts, so every rerun filters on the same type; a
    // null argument throws NullPointerException here, because switching on a null enum does.
    final String _tmp = __MobileRechargeType_enumToString(type);
    _statement.bindString(_argIndex, _tmp);
    // Same table watch and row mapping as getPromotions; only the WHERE clause and its bound
    // argument differ.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"promotions"}, new Callable<List<PromotionEntity>>() {
      @Override
      public List<PromotionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        final List<PromotionEntity> _result;
        try {
          final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _columnIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _columnIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _columnIndexOfOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "offer");
          final int _columnIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
          final int _columnIndexOfOperatorLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorLogo");
          final int _columnIndexOfPromoType = CursorUtil.getColumnIndexOrThrow(_cursor, "promoType");
          final int _columnIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _columnIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _columnIndexOfPromoContent = CursorUtil.getColumnIndexOrThrow(_cursor, "promoContent");
          final int _columnIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _columnIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          _result = new ArrayList<PromotionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PromotionEntity _item;
            final Integer _tmpId;
            if (_cursor.isNull(_columnIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_columnIndexOfId);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_columnIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_columnIndexOfCountryCode);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_columnIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_columnIndexOfCountryName);
            }
            final String _tmpOffer;
            if (_cursor.isNull(_columnIndexOfOffer)) {
              _tmpOffer = null;
            } else {
              _tmpOffer = _cursor.getString(_columnIndexOfOffer);
            }
            final String _tmpOperator;
            if (_cursor.isNull(_columnIndexOfOperator)) {
              _tmpOperator = null;
            } else {
              _tmpOperator = _cursor.getString(_columnIndexOfOperator);
            }
            final String _tmpOperatorLogo;
            if (_cursor.isNull(_columnIndexOfOperatorLogo)) {
              _tmpOperatorLogo = null;
            } else {
              _tmpOperatorLogo = _cursor.getString(_columnIndexOfOperatorLogo);
            }
            final String _tmpPromoType;
            if (_cursor.isNull(_columnIndexOfPromoType)) {
              _tmpPromoType = null;
            } else {
              _tmpPromoType = _cursor.getString(_columnIndexOfPromoType);
            }
            final Long _tmpStartDate;
            if (_cursor.isNull(_columnIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getLong(_columnIndexOfStartDate);
            }
            final Long _tmpEndDate;
            if (_cursor.isNull(_columnIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getLong(_columnIndexOfEndDate);
            }
            final String _tmpPromoContent;
            if (_cursor.isNull(_columnIndexOfPromoContent)) {
              _tmpPromoContent = null;
            } else {
              _tmpPromoContent = _cursor.getString(_columnIndexOfPromoContent);
            }
            final Integer _tmpIdentifier;
            if (_cursor.isNull(_columnIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = _cursor.getInt(_columnIndexOfIdentifier);
            }
            final MobileRechargeType _tmpType;
            if (_cursor.isNull(_columnIndexOfType)) {
              _tmpType = null;
            } else {
              // Named _tmp_1 because _tmp in the enclosing method already holds the bound filter
              // text.
              final String _tmp_1 = _cursor.getString(_columnIndexOfType);
              _tmpType = __MobileRechargeType_stringToEnum(_tmp_1);
            }
            _item = new PromotionEntity(_tmpId,_tmpCountryCode,_tmpCountryName,_tmpOffer,_tmpOperator,_tmpOperatorLogo,_tmpPromoType,_tmpStartDate,_tmpEndDate,_tmpPromoContent,_tmpIdentifier,_tmpType);
            _result.add(_item);
          }
        } finally {
          _cursor.close();
        }
        return _result;
      }

      // Releases the query when the callable is collected
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a flow of promotions not yet ended at currentTime: with currentTime 1000, an endDate
   * of 1000 or 1500 is kept, 999 is dropped, and a NULL endDate is dropped because the comparison
   * yields no match.
   */
  @Override
  public Flow getActivePromotions(final long currentTime) {
    final String _sql = "SELECT * FROM promotions WHERE endDate >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // currentTime is bound once when the flow is created, so later emissions still compare against
    // this value rather than the time of each rerun; a promotion that ends afterwards stays in the
    // list.
    _statement.bindLong(_argIndex, currentTime);
    // Reruns on every change to promotions, but with the same bound time, so only writes, not the
    // clock, change the result.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"promotions"}, new Callable<List<PromotionEntity>>() {
      @Override
      public List<PromotionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        final List<PromotionEntity> _result;
        try {
          final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _columnIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _columnIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _columnIndexOfOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "offer");
          final int _columnIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
          final int _columnIndexOfOperatorLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorLogo");
          final int _columnIndexOfPromoType = CursorUtil.getColumnIndexOrThrow(_cursor, "promoType");
          final int _columnIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _columnIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _columnIndexOfPromoContent = CursorUtil.getColumnIndexOrThrow(_cursor, "promoContent");
          final int _columnIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _columnIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          _result = new ArrayList<PromotionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PromotionEntity _item;
            final Integer _tmpId;
            if (_cursor.isNull(_columnIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_columnIndexOfId);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_columnIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_columnIndexOfCountryCode);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_columnIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_columnIndexOfCountryName);
            }
            final String _tmpOffer;
            if (_cursor.isNull(_columnIndexOfOffer)) {
              _tmpOffer = null;
            } else {
              _tmpOffer = _cursor.getString(_columnIndexOfOffer);
            }
            final String _tmpOperator;
            if (_cursor.isNull(_columnIndexOfOperator)) {
              _tmpOperator = null;
            } else {
              _tmpOperator = _cursor.getString(_columnIndexOfOperator);
            }
            final String _tmpOperatorLogo;
            if (_cursor.isNull(_columnIndexOfOperatorLogo)) {
              _tmpOperatorLogo = null;
            } else {
              _tmpOperatorLogo = _cursor.getString(_columnIndexOfOperatorLogo);
            }
            final String _tmpPromoType;
            if (_cursor.isNull(_columnIndexOfPromoType)) {
              _tmpPromoType = null;
            } else {
              _tmpPromoType = _cursor.getString(_columnIndexOfPromoType);
            }
            final Long _tmpStartDate;
            if (_cursor.isNull(_columnIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getLong(_columnIndexOfStartDate);
            }
            final Long _tmpEndDate;
            if (_cursor.isNull(_columnIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getLong(_columnIndexOfEndDate);
            }
            final String _tmpPromoContent;
            if (_cursor.isNull(_columnIndexOfPromoContent)) {
              _tmpPromoContent = null;
            } else {
              _tmpPromoContent = _cursor.getString(_columnIndexOfPromoContent);
            }
            final Integer _tmpIdentifier;
            if (_cursor.isNull(_columnIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = _cursor.getInt(_columnIndexOfIdentifier);
            }
            final MobileRechargeType _tmpType;
            if (_cursor.isNull(_columnIndexOfType)) {
              _tmpType = null;
            } else {
              final String _tmp = _cursor.getString(_columnIndexOfType);
              _tmpType = __MobileRechargeType_stringToEnum(_tmp);
            }
            _item = new PromotionEntity(_tmpId,_tmpCountryCode,_tmpCountryName,_tmpOffer,_tmpOperator,_tmpOperatorLogo,_tmpPromoType,_tmpStartDate,_tmpEndDate,_tmpPromoContent,_tmpIdentifier,_tmpType);
            _result.add(_item);
          }
        } finally {
          _cursor.close();
        }
        return _result;
      }

      // Releases the query when the callable is collected
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Maps each MobileRechargeType constant to the text stored in the type column; a constant
   * without a case here reaches the default and throws, so every new constant needs a case here
   * and in __MobileRechargeType_stringToEnum.
   */
  private String __MobileRechargeType_enumToString(@NonNull final MobileRechargeType _value) {
    switch (_value) {
      case MR: return "MR";
      case GC: return "GC";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Reverse of __MobileRechargeType_enumToString; matching is exact and case-sensitive, so "mr" or
   * " MR" throws IllegalArgumentException instead of mapping to MR.
   */
  private MobileRechargeType __MobileRechargeType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "MR": return MobileRechargeType.MR;
      case "GC": return MobileRechargeType.GC;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Lists no converter classes, because the only enum column, type, is converted by the two
   * private helpers above.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
