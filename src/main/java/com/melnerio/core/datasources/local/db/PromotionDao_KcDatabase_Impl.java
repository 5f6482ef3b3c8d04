/*
 * Stores and reads promotion rows in the `promotions` table of a Room database, implementing the
 * abstract PromotionDao. Writes go through an insert-or-replace adapter and a reusable delete
 * statement, and each write runs inside its own database transaction. deleteAndInsertPromotions
 * runs the superclass's logic in one transaction, so everything that logic does commits or rolls
 * back together. The three read methods bind their arguments into a pooled query once. Each
 * returns a Flow that re-runs the same cursor-to-entity mapping whenever Room reports a change to
 * `promotions`. MobileRechargeType is stored in the `type` column as text by two private switch
 * converters, which reject any other value.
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
 * Every method shares the one database handle passed to the constructor. The prepared statements
 * built there are reused across calls instead of being recreated each time.
 */
public final class PromotionDao_KcDatabase_Impl extends PromotionDao {
  private final RoomDatabase __db;

  /**
   * Binds the twelve PromotionEntity properties into the insert statement. Its insert(List) call
   * writes each element in turn.
   */
  private final EntityInsertionAdapter<PromotionEntity> __insertionAdapterOfPromotionEntity;

  /**
   * Holds one compiled DELETE statement. acquire() and release() must be paired around every use
   * so the statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllPromotion;

  public PromotionDao_KcDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Parameter positions 1 to 12 must line up with the column list in createQuery. Reordering
    // either one without the other writes values into the wrong columns.
    this.__insertionAdapterOfPromotionEntity = new EntityInsertionAdapter<PromotionEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PromotionEntity entity) {
        // Each nullable property is written as SQL NULL when absent. Calling bindLong or
        // bindString on a null boxed value would throw while unboxing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          // The Integer id is widened to long here. On the read side it is narrowed back with
          // getInt.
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
          // The enum is stored as its text name, for example MR becomes "MR". A null type skips
          // the converter, which does not accept null.
          statement.bindString(12, __MobileRechargeType_enumToString(entity.getType()));
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a row that conflicts on a key or unique constraint is deleted and the
        // new row takes its place, instead of the insert failing. Re-inserting the same promotion
        // therefore acts as an update.
        return "INSERT OR REPLACE INTO `promotions` (`id`,`countryCode`,`countryName`,`offer`,`operator`,`operatorLogo`,`promoType`,`startDate`,`endDate`,`promoContent`,`identifier`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // The statement takes no parameters and removes every row. On an already empty table it simply
    // affects zero rows.
    this.__preparedStmtOfRemoveAllPromotion = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM promotions";
        return _query;
      }
    };
  }

  /**
   * The superclass body runs between beginTransaction and endTransaction. setTransactionSuccessful
   * is reached only if that body returns normally, so an exception thrown partway rolls back all
   * of its writes.
   */
  @Override
  public void deleteAndInsertPromotions(final List<PromotionEntity> promotions) {
    __db.beginTransaction();
    try {
      super.deleteAndInsertPromotions(promotions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A failure on any element rolls back the whole batch, so partial lists are never left in the
   * table.
   */
  @Override
  public void insertPromotions(final List<PromotionEntity> promotionEntity) {
    // Room checks here that this blocking call is not being made while a suspending transaction is
    // active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert only becomes visible to readers, and the Flows below only re-emit, once
      // endTransaction commits.
      __insertionAdapterOfPromotionEntity.insert(promotionEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Takes the shared statement first, then opens the transaction. The outer finally releases the
   * statement even if the transaction fails to begin or commit.
   */
  @Override
  public void removeAllPromotion() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllPromotion.acquire();
    try {
      __db.beginTransaction();
      try {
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
   * Returns rows whose endDate is at or after the given value. With endDate 1000, an argument of
   * 1000 includes the row and 1001 excludes it. A row with NULL endDate never matches, because
   * comparing NULL yields no true result. endDate must be stored in the same unit as the argument.
   */
  @Override
  public Flow<List<PromotionEntity>> getActivePromotions(final long currentTimeMillis) {
    final String _sql = "SELECT * FROM promotions WHERE endDate >= ?";
    // The second argument is the number of ? placeholders, here one. The query object comes from a
    // shared pool and must be released later.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The cut-off is bound once, when the Flow is created. Later emissions triggered by table
    // changes reuse this same value, so a later cut-off needs a new call.
    _statement.bindLong(_argIndex, currentTimeMillis);
    // The table-name array tells Room which table to watch. Any committed write to `promotions`
    // makes the Flow run call() again and emit a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"promotions"}, new Callable<List<PromotionEntity>>() {
      @Override
      @NonNull
      public List<PromotionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are located by name once per query, before the loop. The mapping therefore
          // does not depend on the column order that SELECT * returns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndex(_cursor, "countryCode");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndex(_cursor, "countryName");
          final int _cursorIndexOfOffer = CursorUtil.getColumnIndex(_cursor, "offer");
          final int _cursorIndexOfOperator = CursorUtil.getColumnIndex(_cursor, "operator");
          final int _cursorIndexOfOperatorLogo = CursorUtil.getColumnIndex(_cursor, "operatorLogo");
          final int _cursorIndexOfPromoType = CursorUtil.getColumnIndex(_cursor, "promoType");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndex(_cursor, "endDate");
          final int _cursorIndexOfPromoContent = CursorUtil.getColumnIndex(_cursor, "promoContent");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndex(_cursor, "identifier");
          final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
          // The list is sized to the row count up front. A query with no matching rows returns an
          // empty list, never null.
          final List<PromotionEntity> _result = new ArrayList<PromotionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PromotionEntity _item;
            final Integer _tmpId;
            // Every column is tested with isNull before it is read, because getInt and getLong
            // return 0 for SQL NULL. Without the test, a missing id or date would be
            // indistinguishable from a real zero.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = (int) (_cursor.getInt(_cursorIndexOfId));
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            final String _tmpOffer;
            if (_cursor.isNull(_cursorIndexOfOffer)) {
              _tmpOffer = null;
            } else {
              _tmpOffer = _cursor.getString(_cursorIndexOfOffer);
            }
            final String _tmpOperator;
            if (_cursor.isNull(_cursorIndexOfOperator)) {
              _tmpOperator = null;
            } else {
              _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
            }
            final String _tmpOperatorLogo;
            if (_cursor.isNull(_cursorIndexOfOperatorLogo)) {
              _tmpOperatorLogo = null;
            } else {
              _tmpOperatorLogo = _cursor.getString(_cursorIndexOfOperatorLogo);
            }
            final String _tmpPromoType;
            if (_cursor.isNull(_cursorIndexOfPromoType)) {
              _tmpPromoType = null;
            } else {
              _tmpPromoType = _cursor.getString(_cursorIndexOfPromoType);
            }
            final Long _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            }
            final Long _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
            }
            final String _tmpPromoContent;
            if (_cursor.isNull(_cursorIndexOfPromoContent)) {
              _tmpPromoContent = null;
            } else {
              _tmpPromoContent = _cursor.getString(_cursorIndexOfPromoContent);
            }
            final Integer _tmpIdentifier;
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = (int) (_cursor.getInt(_cursorIndexOfIdentifier));
            }
            final MobileRechargeType _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              // A stored type other than "MR" or "GC" makes the converter throw
              // IllegalArgumentException inside call(). That exception propagates to the collector
              // of the Flow.
              _tmpType = __MobileRechargeType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            }
            // Arguments are passed by position, so their order must match PromotionEntity's
            // constructor parameters exactly.
            _item = new PromotionEntity(_tmpId,_tmpCountryCode,_tmpCountryName,_tmpOffer,_tmpOperator,_tmpOperatorLogo,_tmpPromoType,_tmpStartDate,_tmpEndDate,_tmpPromoContent,_tmpIdentifier,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a row fails to convert.
          _cursor.close();
        }
      }

      // The pooled query cannot be released after the first run, because every later emission
      // re-executes it. It is returned to the pool only when this callable is garbage-collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The enum is converted to its stored text before binding, so it compares equal to the values
   * written by the insert adapter. Passing null throws a NullPointerException from the switch in
   * the converter. Rows whose type is NULL never match, because = NULL is not true.
   */
  @Override
  public Flow<List<PromotionEntity>> getPromotionsByType(final MobileRechargeType type) {
    final String _sql = "SELECT * FROM promotions WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __MobileRechargeType_enumToString(type));
    // Watches the same table as the other reads. Any write to `promotions` re-runs this filtered
    // query, even if it touched rows of another type.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"promotions"}, new Callable<List<PromotionEntity>>() {
      @Override
      @NonNull
      public List<PromotionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndex(_cursor, "countryCode");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndex(_cursor, "countryName");
          final int _cursorIndexOfOffer = CursorUtil.getColumnIndex(_cursor, "offer");
          final int _cursorIndexOfOperator = CursorUtil.getColumnIndex(_cursor, "operator");
          final int _cursorIndexOfOperatorLogo = CursorUtil.getColumnIndex(_cursor, "operatorLogo");
          final int _cursorIndexOfPromoType = CursorUtil.getColumnIndex(_cursor, "promoType");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndex(_cursor, "endDate");
          final int _cursorIndexOfPromoContent = CursorUtil.getColumnIndex(_cursor, "promoContent");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndex(_cursor, "identifier");
          final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
          // The mapping below repeats the one in getActivePromotions column for column. A change
          // to the entity or table must be made in all three read methods.
          final List<PromotionEntity> _result = new ArrayList<PromotionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PromotionEntity _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = (int) (_cursor.getInt(_cursorIndexOfId));
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            final String _tmpOffer;
            if (_cursor.isNull(_cursorIndexOfOffer)) {
              _tmpOffer = null;
            } else {
              _tmpOffer = _cursor.getString(_cursorIndexOfOffer);
            }
            final String _tmpOperator;
            if (_cursor.isNull(_cursorIndexOfOperator)) {
              _tmpOperator = null;
            } else {
              _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
            }
            final String _tmpOperatorLogo;
            if (_cursor.isNull(_cursorIndexOfOperatorLogo)) {
              _tmpOperatorLogo = null;
            } else {
              _tmpOperatorLogo = _cursor.getString(_cursorIndexOfOperatorLogo);
            }
            final String _tmpPromoType;
            if (_cursor.isNull(_cursorIndexOfPromoType)) {
              _tmpPromoType = null;
            } else {
              _tmpPromoType = _cursor.getString(_cursorIndexOfPromoType);
            }
            final Long _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            }
            final Long _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
            }
            final String _tmpPromoContent;
            if (_cursor.isNull(_cursorIndexOfPromoContent)) {
              _tmpPromoContent = null;
            } else {
              _tmpPromoContent = _cursor.getString(_cursorIndexOfPromoContent);
            }
            final Integer _tmpIdentifier;
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = (int) (_cursor.getInt(_cursorIndexOfIdentifier));
            }
            final MobileRechargeType _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              // This uses the same strict converter, so one row with unrecognised text fails the
              // whole emission, not just that row.
              _tmpType = __MobileRechargeType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            }
            _item = new PromotionEntity(_tmpId,_tmpCountryCode,_tmpCountryName,_tmpOffer,_tmpOperator,_tmpOperatorLogo,_tmpPromoType,_tmpStartDate,_tmpEndDate,_tmpPromoContent,_tmpIdentifier,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // This releases the pooled query that holds the bound type string, for the same reason as in
      // getActivePromotions.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<PromotionEntity>> getPromotions() {
    final String _sql = "SELECT * FROM promotions";
    // No placeholders, so the pool is asked for zero argument slots. With no ORDER BY, SQLite does
    // not guarantee any row order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Every committed change to the table produces a new full list of all promotions.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"promotions"}, new Callable<List<PromotionEntity>>() {
      @Override
      @NonNull
      public List<PromotionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndex(_cursor, "countryCode");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndex(_cursor, "countryName");
          final int _cursorIndexOfOffer = CursorUtil.getColumnIndex(_cursor, "offer");
          final int _cursorIndexOfOperator = CursorUtil.getColumnIndex(_cursor, "operator");
          final int _cursorIndexOfOperatorLogo = CursorUtil.getColumnIndex(_cursor, "operatorLogo");
          final int _cursorIndexOfPromoType = CursorUtil.getColumnIndex(_cursor, "promoType");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndex(_cursor, "endDate");
          final int _cursorIndexOfPromoContent = CursorUtil.getColumnIndex(_cursor, "promoContent");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndex(_cursor, "identifier");
          final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
          // An empty table yields an empty list, and the Flow still emits it.
          final List<PromotionEntity> _result = new ArrayList<PromotionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PromotionEntity _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = (int) (_cursor.getInt(_cursorIndexOfId));
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            final String _tmpOffer;
            if (_cursor.isNull(_cursorIndexOfOffer)) {
              _tmpOffer = null;
            } else {
              _tmpOffer = _cursor.getString(_cursorIndexOfOffer);
            }
            final String _tmpOperator;
            if (_cursor.isNull(_cursorIndexOfOperator)) {
              _tmpOperator = null;
            } else {
              _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
            }
            final String _tmpOperatorLogo;
            if (_cursor.isNull(_cursorIndexOfOperatorLogo)) {
              _tmpOperatorLogo = null;
            } else {
              _tmpOperatorLogo = _cursor.getString(_cursorIndexOfOperatorLogo);
            }
            final String _tmpPromoType;
            if (_cursor.isNull(_cursorIndexOfPromoType)) {
              _tmpPromoType = null;
            } else {
              _tmpPromoType = _cursor.getString(_cursorIndexOfPromoType);
            }
            final Long _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            }
            final Long _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
            }
            final String _tmpPromoContent;
            if (_cursor.isNull(_cursorIndexOfPromoContent)) {
              _tmpPromoContent = null;
            } else {
              _tmpPromoContent = _cursor.getString(_cursorIndexOfPromoContent);
            }
            final Integer _tmpIdentifier;
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = (int) (_cursor.getInt(_cursorIndexOfIdentifier));
            }
            final MobileRechargeType _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              // Text read from `type` must match a constant name exactly, including case.
              _tmpType = __MobileRechargeType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            }
            _item = new PromotionEntity(_tmpId,_tmpCountryCode,_tmpCountryName,_tmpOffer,_tmpOperator,_tmpOperatorLogo,_tmpPromoType,_tmpStartDate,_tmpEndDate,_tmpPromoContent,_tmpIdentifier,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query with no arguments is still returned to the pool only at garbage
      // collection, as in the other read methods.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Maps each constant to the text stored in the `type` column. Any other constant reaches the
   * default branch and throws, so such a value cannot be inserted or used as a filter until a case
   * is added here and in the reverse converter.
   */
  @NonNull
  private String __MobileRechargeType_enumToString(@NonNull final MobileRechargeType _value) {
    switch (_value) {
      case MR:
        return "MR";
      case GC:
        return "GC";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Inverse of the method above. The match is exact and case-sensitive, so "MR" yields MR, while
   * "mr" or an empty string throws IllegalArgumentException.
   */
  @NonNull
  private MobileRechargeType __MobileRechargeType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "MR":
        return MobileRechargeType.MR;
      case "GC":
        return MobileRechargeType.GC;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Reports that this DAO relies on no external type-converter classes. The enum conversion is
   * handled entirely by the two private methods above.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
