/*
 * Keeps recharge subscription rows in the SQLite table mrSubscriptions and reads them back for a
 * Room database. Writes use one insertion adapter that binds the 22 columns of
 * MRSubscriptionEntity, plus two shared DELETE statements. Each write runs inside a database
 * transaction. Reads return coroutine Flows that run their query again whenever the
 * mrSubscriptions table changes, and they rebuild each row into an entity by column name. Two
 * translations must agree between writing and reading: the account field list becomes a single
 * text column through one shared AccountFieldConverter, and the product type is stored as the text
 * "MR" or "GC" through two private mapping methods.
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

import com.melnerio.core.datasources.local.converters.AccountFieldConverter;
import com.melnerio.core.datasources.local.entities.mobilerecharge.MRSubscriptionEntity;
import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.AccountField;
import com.melnerio.core.models.MobileRechargeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;

/**
 * Room DAO implementation over mrSubscriptions. Every statement and query it prepares is bound to
 * the single database passed to the constructor, and the read methods depend on that database's
 * invalidation of the mrSubscriptions table to emit fresh results.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MRSubscriptionsDao_Impl extends MRSubscriptionsDao {
  // The database that runs every statement. Its beginTransaction/endTransaction calls wrap each
  // write, and its change tracking tells the Flows returned by the read methods when to query
  // again.
  private final RoomDatabase __db;

  // Holds the prepared INSERT OR REPLACE statement and its binding logic, so repeated inserts
  // reuse one compiled statement instead of parsing the SQL each time.
  private final EntityInsertionAdapter<MRSubscriptionEntity> __insertionAdapterOfMRSubscriptionEntity;

  // A single converter instance used both when binding accountFields on insert and when parsing it
  // in all three readers, so the text a reader parses is produced by the same object that wrote
  // it.
  private final AccountFieldConverter __accountFieldConverter = new AccountFieldConverter();

  // Reusable DELETE-all statement. A caller must acquire it before use and release it afterwards,
  // or later callers cannot reuse the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSubscriptions;

  // Reusable DELETE statement with one placeholder for the product type text.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSubscriptionsByType;

  // Only builds the statement holders. No SQL runs here; each holder supplies its SQL text through
  // createQuery, and the statement is prepared when it is used.
  public MRSubscriptionsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Because the insert uses OR REPLACE, a row that clashes with an existing key is overwritten
    // with all 22 columns rather than rejected. Null fields in the new entity therefore clear the
    // old values instead of keeping them.
    this.__insertionAdapterOfMRSubscriptionEntity = new EntityInsertionAdapter<MRSubscriptionEntity>(__db) {
      // The column order in this statement defines placeholders 1 to 22, and bind below must fill
      // them in exactly this order. Adding or moving a column means changing both places together.
      @Override
      public String createQuery() {
        // id 0 is stored as NULL so that SQLite assigns a new row id
        return "INSERT OR REPLACE INTO `mrSubscriptions` (`id`,`subscriptionId`,`customerId`,`status`,`billingInterval`,`nextBillingDate`,`billingNotification`,`rechargeIdentifier`,`nickname`,`countryCode`,`operatorName`,`localAmount`,`localAmountExcludingTax`,`localCurrencyCode`,`productIdentifier`,`accountFields`,`bundleLanguageVariable`,`pinCode`,`pinSerial`,`pinUrl`,`recurringPrice`,`productType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the statement's placeholders. Each nullable field is checked first
      // so that a missing value goes in as SQL NULL through bindNull rather than being passed to a
      // typed bind call.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final MRSubscriptionEntity entity) {
        // The id is a primitive long, so it needs no null check. A value of 7 replaces the row
        // with id 7, while 0 is turned into NULL by the query.
        statement.bindLong(1, entity.getId());
        // Same pattern for every text field from here to placeholder 22: a null getter result
        // binds NULL, otherwise the string is bound as-is without trimming or conversion.
        if (entity.getSubscriptionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSubscriptionId());
        }
        if (entity.getCustomerId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCustomerId());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStatus());
        }
        if (entity.getBillingInterval() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBillingInterval());
        }
        if (entity.getNextBillingDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getNextBillingDate());
        }
        if (entity.getBillingNotification() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBillingNotification());
        }
        if (entity.getRechargeIdentifier() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRechargeIdentifier());
        }
        if (entity.getNickname() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getNickname());
        }
        if (entity.getCountryCode() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getCountryCode());
        }
        if (entity.getOperatorName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getOperatorName());
        }
        if (entity.getLocalAmount() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLocalAmount());
        }
        if (entity.getLocalAmountExcludingTax() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getLocalAmountExcludingTax());
        }
        if (entity.getLocalCurrencyCode() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLocalCurrencyCode());
        }
        if (entity.getProductIdentifier() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getProductIdentifier());
        }
        // The account field list is converted to one string only when the list is non-null, so a
        // null list stores NULL without calling the converter. If the converter itself returns
        // null, the check below also stores NULL.
        final String _tmp = entity.getAccountFields() == null ? null : __accountFieldConverter.fromAccountField(entity.getAccountFields());
        if (_tmp == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp);
        }
        if (entity.getBundleLanguageVariable() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getBundleLanguageVariable());
        }
        if (entity.getPinCode() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getPinCode());
        }
        if (entity.getPinSerial() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getPinSerial());
        }
        if (entity.getPinUrl() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getPinUrl());
        }
        // recurringPrice is a boxed Double. bindDouble takes a primitive, so the null check must
        // come first to avoid unboxing a null.
        if (entity.getRecurringPrice() == null) {
          statement.bindNull(21);
        } else {
          statement.bindDouble(21, entity.getRecurringPrice());
        }
        // The product type is written as the text produced by __MobileRechargeType_enumToString.
        // The readers and deleteSubscriptionsByType use the same mapping, which is what lets a
        // stored "GC" match a GC filter later.
        if (entity.getProductType() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, __MobileRechargeType_enumToString(entity.getProductType()));
        }
      }
    };
    // Takes no parameters, so nothing needs to be bound before it executes.
    this.__preparedStmtOfDeleteSubscriptions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mrSubscriptions";
        return _query;
      }
    };
    // The product type is bound per call, while the statement itself is reused across calls.
    this.__preparedStmtOfDeleteSubscriptionsByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mrSubscriptions WHERE productType = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one row. assertNotSuspendingTransaction makes Room reject this blocking
  // call when it is made from inside a coroutine-based transaction on the wrong thread.
  @Override
  public void insertSubscription(final MRSubscriptionEntity subscription) {
    __db.assertNotSuspendingTransaction();
    // endTransaction in the finally block commits only when setTransactionSuccessful was reached.
    // If insert throws, the row is rolled back and the exception reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMRSubscriptionEntity.insert(subscription);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass's insertSubscriptions in one transaction, so the list is committed as a
  // whole or not at all. An empty list commits an empty transaction.
  @Override
  public void insertSubscriptions(final List<MRSubscriptionEntity> subscriptionList) {
    __db.beginTransaction();
    try {
      // Whatever the inherited implementation writes joins this outer transaction, because Room
      // transactions nest. Its changes become visible to the Flows only after the outer
      // endTransaction commits.
      MRSubscriptionsDao_Impl.super.insertSubscriptions(subscriptionList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the mrSubscriptions table. Running it on an already empty table deletes zero rows and
  // does not raise an error.
  @Override
  public void deleteSubscriptions() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. If another caller is holding it at that
    // moment, it returns a separate statement instead.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSubscriptions.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows is discarded. A completed delete triggers the table change
        // that makes open Flows emit empty results.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release sits in the outer finally so the statement goes back to its holder even when the
      // transaction or the delete throws.
      __preparedStmtOfDeleteSubscriptions.release(_stmt);
    }
  }

  // Removes the rows of one product type; a null type matches no row.
  @Override
  public void deleteSubscriptionsByType(final MobileRechargeType type) {
    __db.assertNotSuspendingTransaction();
    // The parameter is bound before the transaction starts. A binding failure therefore leaves no
    // transaction open, and the outer finally still releases the statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSubscriptionsByType.acquire();
    int _argIndex = 1;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // A non-null type becomes "MR" or "GC", the same text the insert stores, so the WHERE clause
      // compares like with like.
      _stmt.bindString(_argIndex, __MobileRechargeType_enumToString(type));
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
      __preparedStmtOfDeleteSubscriptionsByType.release(_stmt);
    }
  }

  // Returns a Flow that emits the full table when collected and emits again after each committed
  // change to mrSubscriptions. The query object is acquired once and reused for every emission.
  @Override
  public Flow<List<MRSubscriptionEntity>> getSubscriptions() {
    // nextBillingDate is read and written as a string, so this ORDER BY sorts by text rather than
    // by date. For example, "10" sorts before "9". Rows with a NULL nextBillingDate come first, as
    // SQLite orders NULL lowest.
    final String _sql = "SELECT * FROM mrSubscriptions ORDER BY nextBillingDate";
    // The second argument is the number of placeholders, and this query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing false means the query is not run inside a transaction. The table array lists the
    // only table whose changes trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"mrSubscriptions"}, new Callable<List<MRSubscriptionEntity>>() {
      @Override
      public List<MRSubscriptionEntity> call() throws Exception {
        // The cursor is read directly, without being copied first, and is closed in the finally
        // block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once per query run, not once per row.
          // getColumnIndexOrThrow throws if a column is absent, so a table missing any of these 22
          // columns fails the emission.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionId");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfBillingInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "billingInterval");
          final int _cursorIndexOfNextBillingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextBillingDate");
          final int _cursorIndexOfBillingNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "billingNotification");
          final int _cursorIndexOfRechargeIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeIdentifier");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
          final int _cursorIndexOfLocalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "localAmount");
          final int _cursorIndexOfLocalAmountExcludingTax = CursorUtil.getColumnIndexOrThrow(_cursor, "localAmountExcludingTax");
          final int _cursorIndexOfLocalCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "localCurrencyCode");
          final int _cursorIndexOfProductIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "productIdentifier");
          final int _cursorIndexOfAccountFields = CursorUtil.getColumnIndexOrThrow(_cursor, "accountFields");
          final int _cursorIndexOfBundleLanguageVariable = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleLanguageVariable");
          final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pinCode");
          final int _cursorIndexOfPinSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "pinSerial");
          final int _cursorIndexOfPinUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pinUrl");
          final int _cursorIndexOfRecurringPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "recurringPrice");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          // The list is sized to the row count before the loop. An empty table yields an empty
          // list, never null.
          final List<MRSubscriptionEntity> _result = new ArrayList<MRSubscriptionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MRSubscriptionEntity _item;
            final long _tmpId;
            // The id is read straight into a primitive long, so unlike the other columns it has no
            // null branch.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSubscriptionId;
            if (_cursor.isNull(_cursorIndexOfSubscriptionId)) {
              _tmpSubscriptionId = null;
            } else {
              _tmpSubscriptionId = _cursor.getString(_cursorIndexOfSubscriptionId);
            }
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpBillingInterval;
            if (_cursor.isNull(_cursorIndexOfBillingInterval)) {
              _tmpBillingInterval = null;
            } else {
              _tmpBillingInterval = _cursor.getString(_cursorIndexOfBillingInterval);
            }
            final String _tmpNextBillingDate;
            if (_cursor.isNull(_cursorIndexOfNextBillingDate)) {
              _tmpNextBillingDate = null;
            } else {
              _tmpNextBillingDate = _cursor.getString(_cursorIndexOfNextBillingDate);
            }
            final String _tmpBillingNotification;
            if (_cursor.isNull(_cursorIndexOfBillingNotification)) {
              _tmpBillingNotification = null;
            } else {
              _tmpBillingNotification = _cursor.getString(_cursorIndexOfBillingNotification);
            }
            final String _tmpRechargeIdentifier;
            if (_cursor.isNull(_cursorIndexOfRechargeIdentifier)) {
              _tmpRechargeIdentifier = null;
            } else {
              _tmpRechargeIdentifier = _cursor.getString(_cursorIndexOfRechargeIdentifier);
            }
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpOperatorName;
            if (_cursor.isNull(_cursorIndexOfOperatorName)) {
              _tmpOperatorName = null;
            } else {
              _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
            }
            final String _tmpLocalAmount;
            if (_cursor.isNull(_cursorIndexOfLocalAmount)) {
              _tmpLocalAmount = null;
            } else {
              _tmpLocalAmount = _cursor.getString(_cursorIndexOfLocalAmount);
            }
            final String _tmpLocalAmountExcludingTax;
            if (_cursor.isNull(_cursorIndexOfLocalAmountExcludingTax)) {
              _tmpLocalAmountExcludingTax = null;
            } else {
              _tmpLocalAmountExcludingTax = _cursor.getString(_cursorIndexOfLocalAmountExcludingTax);
            }
            final String _tmpLocalCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfLocalCurrencyCode)) {
              _tmpLocalCurrencyCode = null;
            } else {
              _tmpLocalCurrencyCode = _cursor.getString(_cursorIndexOfLocalCurrencyCode);
            }
            final String _tmpProductIdentifier;
            if (_cursor.isNull(_cursorIndexOfProductIdentifier)) {
              _tmpProductIdentifier = null;
            } else {
              _tmpProductIdentifier = _cursor.getString(_cursorIndexOfProductIdentifier);
            }
            final List<AccountField> _tmpAccountFields;
            final String _tmp;
            // accountFields is read in two steps: a NULL column gives null text, and null text
            // gives a null list without calling the converter, which mirrors the insert side.
            if (_cursor.isNull(_cursorIndexOfAccountFields)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAccountFields);
            }
            if (_tmp == null) {
              _tmpAccountFields = null;
            } else {
              _tmpAccountFields = __accountFieldConverter.toAccountField(_tmp);
            }
            final String _tmpBundleLanguageVariable;
            if (_cursor.isNull(_cursorIndexOfBundleLanguageVariable)) {
              _tmpBundleLanguageVariable = null;
            } else {
              _tmpBundleLanguageVariable = _cursor.getString(_cursorIndexOfBundleLanguageVariable);
            }
            final String _tmpPinCode;
            if (_cursor.isNull(_cursorIndexOfPinCode)) {
              _tmpPinCode = null;
            } else {
              _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
            }
            final String _tmpPinSerial;
            if (_cursor.isNull(_cursorIndexOfPinSerial)) {
              _tmpPinSerial = null;
            } else {
              _tmpPinSerial = _cursor.getString(_cursorIndexOfPinSerial);
            }
            final String _tmpPinUrl;
            if (_cursor.isNull(_cursorIndexOfPinUrl)) {
              _tmpPinUrl = null;
            } else {
              _tmpPinUrl = _cursor.getString(_cursorIndexOfPinUrl);
            }
            // getDouble is called only for a non-NULL value, so a missing price stays null instead
            // of becoming 0.0.
            final Double _tmpRecurringPrice;
            if (_cursor.isNull(_cursorIndexOfRecurringPrice)) {
              _tmpRecurringPrice = null;
            } else {
              _tmpRecurringPrice = _cursor.getDouble(_cursorIndexOfRecurringPrice);
            }
            final MobileRechargeType _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              // Any stored text other than exactly "MR" or "GC" makes the mapper throw
              // IllegalArgumentException, which fails the whole query run rather than skipping the
              // row.
              _tmpProductType = __MobileRechargeType_stringToEnum(_cursor.getString(_cursorIndexOfProductType));
            }
            // The arguments follow the entity constructor's parameter order, which is the same as
            // the column order of the insert.
            _item = new MRSubscriptionEntity(_tmpId,_tmpSubscriptionId,_tmpCustomerId,_tmpStatus,_tmpBillingInterval,_tmpNextBillingDate,_tmpBillingNotification,_tmpRechargeIdentifier,_tmpNickname,_tmpCountryCode,_tmpOperatorName,_tmpLocalAmount,_tmpLocalAmountExcludingTax,_tmpLocalCurrencyCode,_tmpProductIdentifier,_tmpAccountFields,_tmpBundleLanguageVariable,_tmpPinCode,_tmpPinSerial,_tmpPinUrl,_tmpRecurringPrice,_tmpProductType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it even when a converter or the enum mapper throws
          // partway through the rows.
          _cursor.close();
        }
      }

      // The same query object serves every re-run of the Flow, so it cannot be released after the
      // first emission. It goes back to Room's pool only when this callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<MRSubscriptionEntity>> getMrSubscriptionsByType(
      final MobileRechargeType type) {
    // Same columns and ordering as getSubscriptions, restricted to one product type.
    final String _sql = "SELECT * FROM mrSubscriptions WHERE productType = ? ORDER BY nextBillingDate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The type is bound once, when the Flow is created. Every later emission filters by that same
    // value until the caller asks for a new Flow.
    _statement.bindString(_argIndex, __MobileRechargeType_enumToString(type));
    // Only changes to mrSubscriptions trigger a new emission. A change to rows of another product
    // type also re-runs this query, but it yields the same filtered list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"mrSubscriptions"}, new Callable<List<MRSubscriptionEntity>>() {
      @Override
      public List<MRSubscriptionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionId");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfBillingInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "billingInterval");
          final int _cursorIndexOfNextBillingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextBillingDate");
          final int _cursorIndexOfBillingNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "billingNotification");
          final int _cursorIndexOfRechargeIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeIdentifier");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
          final int _cursorIndexOfLocalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "localAmount");
          final int _cursorIndexOfLocalAmountExcludingTax = CursorUtil.getColumnIndexOrThrow(_cursor, "localAmountExcludingTax");
          final int _cursorIndexOfLocalCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "localCurrencyCode");
          final int _cursorIndexOfProductIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "productIdentifier");
          final int _cursorIndexOfAccountFields = CursorUtil.getColumnIndexOrThrow(_cursor, "accountFields");
          final int _cursorIndexOfBundleLanguageVariable = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleLanguageVariable");
          final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pinCode");
          final int _cursorIndexOfPinSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "pinSerial");
          final int _cursorIndexOfPinUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pinUrl");
          final int _cursorIndexOfRecurringPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "recurringPrice");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          // As in getSubscriptions, no matching rows gives an empty list rather than null.
          final List<MRSubscriptionEntity> _result = new ArrayList<MRSubscriptionEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MRSubscriptionEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSubscriptionId;
            if (_cursor.isNull(_cursorIndexOfSubscriptionId)) {
              _tmpSubscriptionId = null;
            } else {
              _tmpSubscriptionId = _cursor.getString(_cursorIndexOfSubscriptionId);
            }
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpBillingInterval;
            if (_cursor.isNull(_cursorIndexOfBillingInterval)) {
              _tmpBillingInterval = null;
            } else {
              _tmpBillingInterval = _cursor.getString(_cursorIndexOfBillingInterval);
            }
            final String _tmpNextBillingDate;
            if (_cursor.isNull(_cursorIndexOfNextBillingDate)) {
              _tmpNextBillingDate = null;
            } else {
              _tmpNextBillingDate = _cursor.getString(_cursorIndexOfNextBillingDate);
            }
            final String _tmpBillingNotification;
            if (_cursor.isNull(_cursorIndexOfBillingNotification)) {
              _tmpBillingNotification = null;
            } else {
              _tmpBillingNotification = _cursor.getString(_cursorIndexOfBillingNotification);
            }
            final String _tmpRechargeIdentifier;
            if (_cursor.isNull(_cursorIndexOfRechargeIdentifier)) {
              _tmpRechargeIdentifier = null;
            } else {
              _tmpRechargeIdentifier = _cursor.getString(_cursorIndexOfRechargeIdentifier);
            }
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpOperatorName;
            if (_cursor.isNull(_cursorIndexOfOperatorName)) {
              _tmpOperatorName = null;
            } else {
              _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
            }
            final String _tmpLocalAmount;
            if (_cursor.isNull(_cursorIndexOfLocalAmount)) {
              _tmpLocalAmount = null;
            } else {
              _tmpLocalAmount = _cursor.getString(_cursorIndexOfLocalAmount);
            }
            final String _tmpLocalAmountExcludingTax;
            if (_cursor.isNull(_cursorIndexOfLocalAmountExcludingTax)) {
              _tmpLocalAmountExcludingTax = null;
            } else {
              _tmpLocalAmountExcludingTax = _cursor.getString(_cursorIndexOfLocalAmountExcludingTax);
            }
            final String _tmpLocalCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfLocalCurrencyCode)) {
              _tmpLocalCurrencyCode = null;
            } else {
              _tmpLocalCurrencyCode = _cursor.getString(_cursorIndexOfLocalCurrencyCode);
            }
            final String _tmpProductIdentifier;
            if (_cursor.isNull(_cursorIndexOfProductIdentifier)) {
              _tmpProductIdentifier = null;
            } else {
              _tmpProductIdentifier = _cursor.getString(_cursorIndexOfProductIdentifier);
            }
            final List<AccountField> _tmpAccountFields;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAccountFields)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAccountFields);
            }
            if (_tmp == null) {
              _tmpAccountFields = null;
            } else {
              _tmpAccountFields = __accountFieldConverter.toAccountField(_tmp);
            }
            final String _tmpBundleLanguageVariable;
            if (_cursor.isNull(_cursorIndexOfBundleLanguageVariable)) {
              _tmpBundleLanguageVariable = null;
            } else {
              _tmpBundleLanguageVariable = _cursor.getString(_cursorIndexOfBundleLanguageVariable);
            }
            final String _tmpPinCode;
            if (_cursor.isNull(_cursorIndexOfPinCode)) {
              _tmpPinCode = null;
            } else {
              _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
            }
            final String _tmpPinSerial;
            if (_cursor.isNull(_cursorIndexOfPinSerial)) {
              _tmpPinSerial = null;
            } else {
              _tmpPinSerial = _cursor.getString(_cursorIndexOfPinSerial);
            }
            final String _tmpPinUrl;
            if (_cursor.isNull(_cursorIndexOfPinUrl)) {
              _tmpPinUrl = null;
            } else {
              _tmpPinUrl = _cursor.getString(_cursorIndexOfPinUrl);
            }
            final Double _tmpRecurringPrice;
            if (_cursor.isNull(_cursorIndexOfRecurringPrice)) {
              _tmpRecurringPrice = null;
            } else {
              _tmpRecurringPrice = _cursor.getDouble(_cursorIndexOfRecurringPrice);
            }
            final MobileRechargeType _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              // The stored text is mapped back through the same case-sensitive mapper used when it
              // was written.
              _tmpProductType = __MobileRechargeType_stringToEnum(_cursor.getString(_cursorIndexOfProductType));
            }
            _item = new MRSubscriptionEntity(_tmpId,_tmpSubscriptionId,_tmpCustomerId,_tmpStatus,_tmpBillingInterval,_tmpNextBillingDate,_tmpBillingNotification,_tmpRechargeIdentifier,_tmpNickname,_tmpCountryCode,_tmpOperatorName,_tmpLocalAmount,_tmpLocalAmountExcludingTax,_tmpLocalCurrencyCode,_tmpProductIdentifier,_tmpAccountFields,_tmpBundleLanguageVariable,_tmpPinCode,_tmpPinSerial,_tmpPinUrl,_tmpRecurringPrice,_tmpProductType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when mapping throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the shared query object to the pool once the Flow's callable is no longer in
        // use.
        _statement.release();
      }
    });
  }

  // Emits the row whose subscriptionId equals the argument, or null when there is none, and emits
  // again after each committed change to the table.
  @Override
  public Flow<MRSubscriptionEntity> getSubscriptionById(final String id) {
    // The filter is on the subscriptionId text column, not on the numeric id key that the insert
    // assigns.
    final String _sql = "SELECT * FROM mrSubscriptions WHERE subscriptionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once, so every re-run of the Flow looks up the same subscriptionId.
    _statement.bindString(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"mrSubscriptions"}, new Callable<MRSubscriptionEntity>() {
      @Override
      public MRSubscriptionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionId");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfBillingInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "billingInterval");
          final int _cursorIndexOfNextBillingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextBillingDate");
          final int _cursorIndexOfBillingNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "billingNotification");
          final int _cursorIndexOfRechargeIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeIdentifier");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
          final int _cursorIndexOfLocalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "localAmount");
          final int _cursorIndexOfLocalAmountExcludingTax = CursorUtil.getColumnIndexOrThrow(_cursor, "localAmountExcludingTax");
          final int _cursorIndexOfLocalCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "localCurrencyCode");
          final int _cursorIndexOfProductIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "productIdentifier");
          final int _cursorIndexOfAccountFields = CursorUtil.getColumnIndexOrThrow(_cursor, "accountFields");
          final int _cursorIndexOfBundleLanguageVariable = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleLanguageVariable");
          final int _cursorIndexOfPinCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pinCode");
          final int _cursorIndexOfPinSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "pinSerial");
          final int _cursorIndexOfPinUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pinUrl");
          final int _cursorIndexOfRecurringPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "recurringPrice");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          final MRSubscriptionEntity _result;
          // Only the first row is used. With no match the result is null. If several rows share
          // the subscriptionId, the one returned depends on SQLite's order, because the query has
          // no ORDER BY.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSubscriptionId;
            if (_cursor.isNull(_cursorIndexOfSubscriptionId)) {
              _tmpSubscriptionId = null;
            } else {
              _tmpSubscriptionId = _cursor.getString(_cursorIndexOfSubscriptionId);
            }
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpBillingInterval;
            if (_cursor.isNull(_cursorIndexOfBillingInterval)) {
              _tmpBillingInterval = null;
            } else {
              _tmpBillingInterval = _cursor.getString(_cursorIndexOfBillingInterval);
            }
            final String _tmpNextBillingDate;
            if (_cursor.isNull(_cursorIndexOfNextBillingDate)) {
              _tmpNextBillingDate = null;
            } else {
              _tmpNextBillingDate = _cursor.getString(_cursorIndexOfNextBillingDate);
            }
            final String _tmpBillingNotification;
            if (_cursor.isNull(_cursorIndexOfBillingNotification)) {
              _tmpBillingNotification = null;
            } else {
              _tmpBillingNotification = _cursor.getString(_cursorIndexOfBillingNotification);
            }
            final String _tmpRechargeIdentifier;
            if (_cursor.isNull(_cursorIndexOfRechargeIdentifier)) {
              _tmpRechargeIdentifier = null;
            } else {
              _tmpRechargeIdentifier = _cursor.getString(_cursorIndexOfRechargeIdentifier);
            }
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpOperatorName;
            if (_cursor.isNull(_cursorIndexOfOperatorName)) {
              _tmpOperatorName = null;
            } else {
              _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
            }
            final String _tmpLocalAmount;
            if (_cursor.isNull(_cursorIndexOfLocalAmount)) {
              _tmpLocalAmount = null;
            } else {
              _tmpLocalAmount = _cursor.getString(_cursorIndexOfLocalAmount);
            }
            final String _tmpLocalAmountExcludingTax;
            if (_cursor.isNull(_cursorIndexOfLocalAmountExcludingTax)) {
              _tmpLocalAmountExcludingTax = null;
            } else {
              _tmpLocalAmountExcludingTax = _cursor.getString(_cursorIndexOfLocalAmountExcludingTax);
            }
            final String _tmpLocalCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfLocalCurrencyCode)) {
              _tmpLocalCurrencyCode = null;
            } else {
              _tmpLocalCurrencyCode = _cursor.getString(_cursorIndexOfLocalCurrencyCode);
            }
            final String _tmpProductIdentifier;
            if (_cursor.isNull(_cursorIndexOfProductIdentifier)) {
              _tmpProductIdentifier = null;
            } else {
              _tmpProductIdentifier = _cursor.getString(_cursorIndexOfProductIdentifier);
            }
            final List<AccountField> _tmpAccountFields;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAccountFields)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAccountFields);
            }
            if (_tmp == null) {
              _tmpAccountFields = null;
            } else {
              _tmpAccountFields = __accountFieldConverter.toAccountField(_tmp);
            }
            final String _tmpBundleLanguageVariable;
            if (_cursor.isNull(_cursorIndexOfBundleLanguageVariable)) {
              _tmpBundleLanguageVariable = null;
            } else {
              _tmpBundleLanguageVariable = _cursor.getString(_cursorIndexOfBundleLanguageVariable);
            }
            final String _tmpPinCode;
            if (_cursor.isNull(_cursorIndexOfPinCode)) {
              _tmpPinCode = null;
            } else {
              _tmpPinCode = _cursor.getString(_cursorIndexOfPinCode);
            }
            final String _tmpPinSerial;
            if (_cursor.isNull(_cursorIndexOfPinSerial)) {
              _tmpPinSerial = null;
            } else {
              _tmpPinSerial = _cursor.getString(_cursorIndexOfPinSerial);
            }
            final String _tmpPinUrl;
            if (_cursor.isNull(_cursorIndexOfPinUrl)) {
              _tmpPinUrl = null;
            } else {
              _tmpPinUrl = _cursor.getString(_cursorIndexOfPinUrl);
            }
            final Double _tmpRecurringPrice;
            if (_cursor.isNull(_cursorIndexOfRecurringPrice)) {
              _tmpRecurringPrice = null;
            } else {
              _tmpRecurringPrice = _cursor.getDouble(_cursorIndexOfRecurringPrice);
            }
            final MobileRechargeType _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = __MobileRechargeType_stringToEnum(_cursor.getString(_cursorIndexOfProductType));
            }
            _result = new MRSubscriptionEntity(_tmpId,_tmpSubscriptionId,_tmpCustomerId,_tmpStatus,_tmpBillingInterval,_tmpNextBillingDate,_tmpBillingNotification,_tmpRechargeIdentifier,_tmpNickname,_tmpCountryCode,_tmpOperatorName,_tmpLocalAmount,_tmpLocalAmountExcludingTax,_tmpLocalCurrencyCode,_tmpProductIdentifier,_tmpAccountFields,_tmpBundleLanguageVariable,_tmpPinCode,_tmpPinSerial,_tmpPinUrl,_tmpRecurringPrice,_tmpProductType);
          } else {
            // A null emission also happens after the matching row is deleted, so collectors must
            // handle null at any point, not only on the first value.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the pooled query once the callable is finalized, after the Flow has stopped
        // needing it.
        _statement.release();
      }
    });
  }

  // Maps each enum constant to the text stored in productType. A Java switch on a null enum throws
  // NullPointerException before any case is reached. The default branch throws for any constant
  // that has no mapping here.
  private String __MobileRechargeType_enumToString(final MobileRechargeType _value) {
    switch (_value) {
      case MR: return "MR";
      case GC: return "GC";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Converts stored text back to the enum with an exact, case-sensitive match, so "mr" throws. A
  // null argument would throw NullPointerException at the switch, which is why every reader checks
  // isNull before calling it.
  private MobileRechargeType __MobileRechargeType_stringToEnum(final String _value) {
    switch (_value) {
      case "MR": return MobileRechargeType.MR;
      case "GC": return MobileRechargeType.GC;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Returns an empty list, meaning the database builder does not need to supply any converter
  // instances for this DAO. It creates its own AccountFieldConverter in a field instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
