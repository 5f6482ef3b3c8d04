/*
 * Stores and reads promotion records in the SQLite table promotions through Room, on top of the
 * RoomDatabase passed to the constructor. Writes go through a reusable insert-or-replace statement
 * that is filled field by field from a PromotionEntity, and a reusable delete statement. Each
 * write runs inside a transaction. Reads return Flows that rerun their query whenever the
 * promotions table changes, and each run maps every cursor row back into a PromotionEntity. The
 * type column holds enum text through a two-way mapping, so both directions must list the same
 * names.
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

import com.melnerio.core.datasources.local.entities.PromotionEntity;
import com.melnerio.core.models.MobileRechargeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;

/**
 * Implements the abstract PromotionDao. All state lives in three final fields set once in the
 * constructor and shared by every call on this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PromotionDao_MobileRechargeDatabase_Impl extends PromotionDao {
  // Every transaction, statement and query in this class runs against this database.
  private final RoomDatabase __db;

  // Builds the insert SQL and binds one entity per row, so a whole list can pass through a single
  // compiled statement.
  private final EntityInsertionAdapter<PromotionEntity> __insertionAdapterOfPromotionEntity;

  // Pooled delete statement: callers must acquire it and release it, so one compiled statement is
  // reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllPromotion;
  // Only builds the two statement helpers; no SQL runs until a DAO method is called.
  public PromotionDao_MobileRechargeDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPromotionEntity = new EntityInsertionAdapter<PromotionEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts with an existing key overwrite that row instead of
        // failing the batch. The column order here fixes the 1-based indexes in bind, so adding or
        // reordering a column means changing the list, the twelve placeholders and bind together.
        return "INSERT OR REPLACE INTO `promotions` (`id`,`countryCode`,`countryName`,`offer`,`operator`,`operatorLogo`,`promoType`,`startDate`,`endDate`,`promoContent`,`identifier`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PromotionEntity entity) {
        // Each nullable getter is checked first because the typed bind calls take primitives or
        // values; an absent field becomes SQL NULL, and the read path turns NULL back into null.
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
          // startDate and endDate are stored as integers, and getActivePromotions compares endDate
          // as a number.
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
          // identifier is an Integer but binds through bindLong, which widens it without changing
          // its value.
          statement.bindLong(11, entity.getIdentifier());
        }
        if (entity.getType() == null) {
          statement.bindNull(12);
        } else {
          // The enum is stored as its mapped text. An enum constant that has no mapping throws
          // here, and that aborts the insert for the whole list.
          statement.bindString(12, __MobileRechargeType_enumToString(entity.getType()));
        }
      }
    };
    // The delete has no WHERE clause, so every promotion row is removed.
    this.__preparedStmtOfRemoveAllPromotion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM promotions";
      }
    };
  }

  @Override
  public void insertPromotions(final List<PromotionEntity> promotions) {
    // Throws if the call is made from inside a suspending Room transaction, where this blocking
    // path would deadlock.
    __db.assertNotSuspendingTransaction();
    // The list is written in one transaction. If any bind throws, setTransactionSuccessful is
    // skipped, endTransaction rolls everything back, and no partial batch is kept.
    __db.beginTransaction();
    try {
      // An empty list inserts nothing and commits an empty transaction.
      __insertionAdapterOfPromotionEntity.insert(promotions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAllPromotion() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // returns to the pool even when begin or execute throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllPromotion.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.execute();
        // Only marked successful after execute returns, so a failed delete leaves the table
        // unchanged.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveAllPromotion.release(_stmt);
    }
  }

  @Override
  public void deleteAndInsertPromotions(final List<PromotionEntity> promotions) {
    // Runs the inherited implementation inside one transaction, so every write it makes commits
    // together or rolls back together if it throws. Observers of the Flows below only see the
    // committed result.
    __db.beginTransaction();
    try {
      super.deleteAndInsertPromotions(promotions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<PromotionEntity>> getPromotions() {
    // No arguments to bind; the same query object is reused by every rerun of this Flow.
    final String _sql = "SELECT * FROM promotions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow watches the promotions table and calls the Callable again after each change to
    // it, emitting a fresh list each time. The false flag means the query is not wrapped in its
    // own transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"promotions"}, new Callable<List<PromotionEntity>>() {
      @Override
      public List<PromotionEntity> call() throws Exception {
        // The cursor is used directly without copying it; it is closed in the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up by name on each run, so the column order of SELECT * does
          // not matter. A renamed or missing column throws here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "offer");
          final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
          final int _cursorIndexOfOperatorLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorLogo");
          final int _cursorIndexOfPromoType = CursorUtil.getColumnIndexOrThrow(_cursor, "promoType");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfPromoContent = CursorUtil.getColumnIndexOrThrow(_cursor, "promoContent");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // Capacity comes from the row count. An empty table yields an empty list, never null.
          final List<PromotionEntity> _result = new ArrayList<PromotionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PromotionEntity _item;
            final Integer _tmpId;
            // Cursor getters return primitives, so NULL has to be detected before reading or it
            // would become a value such as 0.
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
              // Turns stored text back into the enum. A stored value other than the mapped names
              // throws, which fails this emission of the Flow.
              _tmpType = __MobileRechargeType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            }
            // Arguments are positional and must match the PromotionEntity constructor order, which
            // here mirrors the column order.
            _item = new PromotionEntity(_tmpId,_tmpCountryCode,_tmpCountryName,_tmpOffer,_tmpOperator,_tmpOperatorLogo,_tmpPromoType,_tmpStartDate,_tmpEndDate,_tmpPromoContent,_tmpIdentifier,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every run, even on exceptions, while the query object stays alive for the
          // next rerun.
          _cursor.close();
        }
      }

      // The query is only released when this Callable is finalized, because the Flow may rerun it
      // any number of times before that.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<PromotionEntity>> getPromotionsByType(final MobileRechargeType type) {
    // Same row mapping as getPromotions, filtered on the stored enum text.
    final String _sql = "SELECT * FROM promotions WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once when the Flow is built, so every rerun filters on the same type.
    // A null type throws NullPointerException from the switch in the mapper before any Flow is
    // returned.
    _statement.bindString(_argIndex, __MobileRechargeType_enumToString(type));
    return CoroutinesRoom.createFlow(__db, false, new String[] {"promotions"}, new Callable<List<PromotionEntity>>() {
      @Override
      public List<PromotionEntity> call() throws Exception {
        // Each rerun reads the current rows that match the bound type.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "offer");
          final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
          final int _cursorIndexOfOperatorLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorLogo");
          final int _cursorIndexOfPromoType = CursorUtil.getColumnIndexOrThrow(_cursor, "promoType");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfPromoContent = CursorUtil.getColumnIndexOrThrow(_cursor, "promoContent");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // No matching rows gives an empty list.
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
              // Rows are already filtered to the bound type, but the text is still converted
              // through the mapper.
              _tmpType = __MobileRechargeType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            }
            _item = new PromotionEntity(_tmpId,_tmpCountryCode,_tmpCountryName,_tmpOffer,_tmpOperator,_tmpOperatorLogo,_tmpPromoType,_tmpStartDate,_tmpEndDate,_tmpPromoContent,_tmpIdentifier,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every run; the bound query itself is kept until finalize.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releasing earlier would break later reruns of this Flow.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<PromotionEntity>> getActivePromotions(final long currentDate) {
    // Keeps rows whose endDate is at least the argument. For example, with currentDate 1000 a row
    // ending at 1000 is kept, a row ending at 999 is dropped, and a row with NULL endDate is
    // dropped because a comparison with NULL is never true. startDate is not checked.
    final String _sql = "SELECT * FROM promotions WHERE endDate >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The bound value is fixed for the life of the Flow. Reruns triggered by table changes compare
    // against this same value, so rows that pass their endDate later keep being emitted until a
    // new Flow is requested.
    _statement.bindLong(_argIndex, currentDate);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"promotions"}, new Callable<List<PromotionEntity>>() {
      @Override
      public List<PromotionEntity> call() throws Exception {
        // Same column lookup and row mapping as the other two queries.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "offer");
          final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
          final int _cursorIndexOfOperatorLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorLogo");
          final int _cursorIndexOfPromoType = CursorUtil.getColumnIndexOrThrow(_cursor, "promoType");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfPromoContent = CursorUtil.getColumnIndexOrThrow(_cursor, "promoContent");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // If no promotion matches, the Flow emits an empty list.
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
              // An unknown stored type fails the whole emission, not just this row.
              _tmpType = __MobileRechargeType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            }
            _item = new PromotionEntity(_tmpId,_tmpCountryCode,_tmpCountryName,_tmpOffer,_tmpOperator,_tmpOperatorLogo,_tmpPromoType,_tmpStartDate,_tmpEndDate,_tmpPromoContent,_tmpIdentifier,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Released per run; the query is released in finalize.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Ties the lifetime of the pooled query to this Callable.
        _statement.release();
      }
    });
  }

  // Maps each enum constant to fixed text. The text must match the cases in
  // __MobileRechargeType_stringToEnum, or rows written here cannot be read back. A null argument
  // throws NullPointerException from the switch.
  private String __MobileRechargeType_enumToString(final MobileRechargeType _value) {
    switch (_value) {
      case MR:
        return "MR";
      case GC:
        return "GC";
      default:
        // Reached only by an enum constant that has no case above. It throws instead of storing
        // text the reader could not parse.
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of __MobileRechargeType_enumToString. Every caller checks for NULL first, so _value is
  // non-null here. Matching is exact and case-sensitive, so "mr" throws.
  private MobileRechargeType __MobileRechargeType_stringToEnum(final String _value) {
    switch (_value) {
      case "MR":
        return MobileRechargeType.MR;
      case "GC":
        return MobileRechargeType.GC;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // This DAO needs no type converters; the enum is handled by the private mappers above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
