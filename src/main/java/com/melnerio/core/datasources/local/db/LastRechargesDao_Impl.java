/*
 * Keeps a local history of mobile recharges in the last_recharges table and reads it back as
 * LastRechargeEntity objects, with one extra lookup in the countries table. The constructor
 * prepares two reusable statements: an insert that maps each entity's 23 properties to positional
 * parameters, and a delete that empties the table. insertLastRecharge and deleteLastRecharges run
 * those statements inside a transaction. The two Flow queries re-run a cursor-to-entity mapping
 * each time last_recharges changes. The order-id and country lookups run once on the calling
 * thread and return null when no row matches. The recharge type is stored as text, and two private
 * mappers convert it in each direction.
 */
package com.melnerio.core.datasources.local.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import kotlinx.coroutines.flow.Flow;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.melnerio.core.datasources.local.entities.mobilerecharge.LastRechargeEntity;
import com.melnerio.core.models.CountryCodeClass;
import com.melnerio.core.models.MobileRechargeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;

/**
 * Implements the abstract LastRechargesDao against one RoomDatabase. Every method reads or writes
 * through __db. The column lists written here must stay in step with the tables' real column
 * names, because reads look columns up by name and throw if one is absent.
 */
public final class LastRechargesDao_Impl extends LastRechargesDao {
    /**
     * Database that every statement, transaction and query in this class runs against. Its table
     * invalidation tracking is what makes the Flow queries emit again after a write.
     */
    private final RoomDatabase __db;

    /**
     * Reused by every insertLastRecharge call so the insert SQL is compiled once and re-bound per
     * entity. Because the statement is INSERT OR REPLACE, an entity that collides with an existing
     * row on a primary or unique key deletes that row and writes the new one, instead of failing.
     */
    private final EntityInsertionAdapter<LastRechargeEntity> __insertionAdapterOfLastRechargeEntity;

    /**
     * Holder for the single DELETE statement. deleteLastRecharges acquires it and releases it on
     * each call, so the compiled statement is shared rather than rebuilt every time.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteLastRecharges;

    /**
     * Only builds the two statement holders. No SQL touches the database here; each holder
     * compiles its query text when first acquired.
     */
    public LastRechargesDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLastRechargeEntity = new EntityInsertionAdapter<LastRechargeEntity>(__db) {
            @Override
            public String createQuery() {
                // The order of the column list fixes the parameter positions that bind uses below:
                // position 1 is date, 2 is total, and so on up to 23, which is type. Adding,
                // removing or reordering a column here means renumbering every bind call to match,
                // or values will land in the wrong columns.
                return "INSERT OR REPLACE INTO `last_recharges` (`date`,`total`,`code`,`symbol`,`orderProductId`,`number`,`nickname`,`localAmount`,`localAmountExcludingTax`,`localCurrencyCode`,`customerSubscriptionId`,`subscriptionStartDate`,`billingInterval`,`nextBillingDate`,`lastBillingDate`,`billingNotification`,`dateFormatted`,`totalFormatted`,`rechargedNumber`,`received`,`countryCode`,`operatorName`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final LastRechargeEntity entity) {
                // date is bound with no null check, unlike every other column. A non-null date is
                // therefore a precondition of inserting. The readers below likewise read date
                // without testing for NULL.
                statement.bindString(1, entity.getDate());
                // Each nullable property follows the same rule. Java null becomes SQL NULL and any
                // other value is stored as text. This pattern repeats for positions 2 through 22,
                // so a property that is null now and set later round-trips as NULL and then as its
                // string.
                if (entity.getTotal() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTotal());
                }
                if (entity.getCode() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCode());
                }
                if (entity.getSymbol() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getSymbol());
                }
                if (entity.getOrderProductId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getOrderProductId());
                }
                if (entity.getNumber() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getNumber());
                }
                if (entity.getNickname() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getNickname());
                }
                if (entity.getLocalAmount() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getLocalAmount());
                }
                if (entity.getLocalAmountExcludingTax() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getLocalAmountExcludingTax());
                }
                if (entity.getLocalCurrencyCode() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getLocalCurrencyCode());
                }
                if (entity.getCustomerSubscriptionId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getCustomerSubscriptionId());
                }
                if (entity.getSubscriptionStartDate() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getSubscriptionStartDate());
                }
                if (entity.getBillingInterval() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getBillingInterval());
                }
                if (entity.getNextBillingDate() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getNextBillingDate());
                }
                if (entity.getLastBillingDate() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getLastBillingDate());
                }
                if (entity.getBillingNotification() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getBillingNotification());
                }
                if (entity.getDateFormatted() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getDateFormatted());
                }
                if (entity.getTotalFormatted() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getTotalFormatted());
                }
                if (entity.getRechargedNumber() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getRechargedNumber());
                }
                if (entity.getReceived() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getReceived());
                }
                if (entity.getCountryCode() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, entity.getCountryCode());
                }
                if (entity.getOperatorName() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, entity.getOperatorName());
                }
                // type is an enum and cannot be bound directly. A null type is stored as NULL;
                // otherwise it goes through __MobileRechargeType_enumToString.
                if (entity.getType() == null) {
                    statement.bindNull(23);
                } else {
                    // Stores the enum as its constant name, for example MobileRechargeType.GC
                    // becomes the text "GC". The read side converts this text back with
                    // __MobileRechargeType_stringToEnum, so the two mappers must stay exact
                    // inverses.
                    statement.bindString(23, __MobileRechargeType_enumToString(entity.getType()));
                }
            }
        };
        // The DELETE has no WHERE clause, so each execution removes every row in last_recharges,
        // not just one type or one number.
        this.__preparedStmtOfDeleteLastRecharges = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM last_recharges";
                return query;
            }
        };
    }

    @Override
    public void insertLastRecharge(final List<LastRechargeEntity> lastRecharge) {
        // Makes the call fail fast when the database is inside a coroutine-based transaction.
        // Otherwise this blocking transaction could be opened on a thread that such a transaction
        // expects to own.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Binds and runs the shared insert once per list element, in list order. If two
            // elements collide on a key, the later one wins because of OR REPLACE. For example,
            // inserting [A, A'] where both share a key leaves only A' stored.
            __insertionAdapterOfLastRechargeEntity.insert(lastRecharge);
            // Marks the transaction for commit only after every insert has returned. Reaching
            // endTransaction without this call discards the writes.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on both success and exception, so the transaction is always closed. A
            // transaction left open would block later writers on this database.
            __db.endTransaction();
        }
    }

    @Override
    public void deleteLastRecharges() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLastRecharges.acquire();
        try {
            __db.beginTransaction();
            try {
                // Executes the delete. The affected-row count it returns is discarded, so callers
                // cannot tell an already-empty table from a cleared one.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                // Closes the transaction even if the delete threw, and commits only when
                // setTransactionSuccessful was reached.
                __db.endTransaction();
            }
        } finally {
            // Hands the statement back so the next deleteLastRecharges call can reuse it. Skipping
            // this would leave the holder thinking the statement is still in use.
            __preparedStmtOfDeleteLastRecharges.release(_stmt);
        }
    }

    @Override
    public Flow getLastRechargesByType(
            final MobileRechargeType mobileRechargeType) {
        // GROUP BY rechargedNumber collapses rows sharing a recharged number into one result row;
        // with no aggregate in the query, SQLite takes the other columns from one row of each
        // group. All rows with a NULL rechargedNumber form a single group. For example, three MR
        // rows numbered "A", "A" and "B" yield two entities. Sorting compares the date column as
        // stored text, descending.
        final String _sql = "SELECT * FROM last_recharges WHERE type = ? GROUP BY rechargedNumber ORDER BY date DESC";
        // Acquires a pooled query object sized for exactly one bind argument, the type
        // placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The type is converted to the same text the insert path stores, so "MR" rows match
        // MobileRechargeType.MR. A null argument fails inside the converter's switch before any
        // query runs.
        _statement.bindString(_argIndex, __MobileRechargeType_enumToString(mobileRechargeType));
        // Only last_recharges is listed, so writes to other tables such as countries never cause
        // this Flow to re-query.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"last_recharges"}, new Callable<List<LastRechargeEntity>>() {
            @Override
            public List<LastRechargeEntity> call() throws Exception {
                // Runs the bound query against the database on each emission. A new cursor is
                // opened per run and closed in the finally below.
                final Cursor _cursor = DBUtil.query(LastRechargesDao_Impl.this.__db, _statement, false);
                try {
                    // Column positions are looked up by name once per run, before the row loop.
                    // getColumnIndexOrThrow throws if any name is missing from the result, so a
                    // schema change that drops or renames a column fails here instead of silently
                    // reading wrong data.
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
                    final int _cursorIndexOfOrderProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderProductId");
                    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                    final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
                    final int _cursorIndexOfLocalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "localAmount");
                    final int _cursorIndexOfLocalAmountExcludingTax = CursorUtil.getColumnIndexOrThrow(_cursor, "localAmountExcludingTax");
                    final int _cursorIndexOfLocalCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "localCurrencyCode");
                    final int _cursorIndexOfCustomerSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSubscriptionId");
                    final int _cursorIndexOfSubscriptionStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionStartDate");
                    final int _cursorIndexOfBillingInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "billingInterval");
                    final int _cursorIndexOfNextBillingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextBillingDate");
                    final int _cursorIndexOfLastBillingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBillingDate");
                    final int _cursorIndexOfBillingNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "billingNotification");
                    final int _cursorIndexOfDateFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFormatted");
                    final int _cursorIndexOfTotalFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFormatted");
                    final int _cursorIndexOfRechargedNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargedNumber");
                    final int _cursorIndexOfReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "received");
                    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
                    final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    // Presizes the list to the cursor's row count, which is the number of groups
                    // after GROUP BY, not the number of stored rows.
                    final List<LastRechargeEntity> _result = new ArrayList<LastRechargeEntity>(_cursor.getCount());
                    // moveToNext starts before the first row, so an empty result skips the loop
                    // and emits an empty list rather than null.
                    while (_cursor.moveToNext()) {
                        final LastRechargeEntity _item;
                        final String _tmpDate;
                        // Read without an isNull test, matching the unguarded bind of date on
                        // insert.
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        final String _tmpTotal;
                        // Each nullable column is checked with isNull first, so SQL NULL becomes
                        // Java null explicitly. The same check repeats for every column through
                        // operatorName.
                        if (_cursor.isNull(_cursorIndexOfTotal)) {
                            _tmpTotal = null;
                        } else {
                            _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
                        }
                        final String _tmpCode;
                        if (_cursor.isNull(_cursorIndexOfCode)) {
                            _tmpCode = null;
                        } else {
                            _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        }
                        final String _tmpSymbol;
                        if (_cursor.isNull(_cursorIndexOfSymbol)) {
                            _tmpSymbol = null;
                        } else {
                            _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
                        }
                        final String _tmpOrderProductId;
                        if (_cursor.isNull(_cursorIndexOfOrderProductId)) {
                            _tmpOrderProductId = null;
                        } else {
                            _tmpOrderProductId = _cursor.getString(_cursorIndexOfOrderProductId);
                        }
                        final String _tmpNumber;
                        if (_cursor.isNull(_cursorIndexOfNumber)) {
                            _tmpNumber = null;
                        } else {
                            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                        }
                        final String _tmpNickname;
                        if (_cursor.isNull(_cursorIndexOfNickname)) {
                            _tmpNickname = null;
                        } else {
                            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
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
                        final String _tmpCustomerSubscriptionId;
                        if (_cursor.isNull(_cursorIndexOfCustomerSubscriptionId)) {
                            _tmpCustomerSubscriptionId = null;
                        } else {
                            _tmpCustomerSubscriptionId = _cursor.getString(_cursorIndexOfCustomerSubscriptionId);
                        }
                        final String _tmpSubscriptionStartDate;
                        if (_cursor.isNull(_cursorIndexOfSubscriptionStartDate)) {
                            _tmpSubscriptionStartDate = null;
                        } else {
                            _tmpSubscriptionStartDate = _cursor.getString(_cursorIndexOfSubscriptionStartDate);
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
                        final String _tmpLastBillingDate;
                        if (_cursor.isNull(_cursorIndexOfLastBillingDate)) {
                            _tmpLastBillingDate = null;
                        } else {
                            _tmpLastBillingDate = _cursor.getString(_cursorIndexOfLastBillingDate);
                        }
                        final String _tmpBillingNotification;
                        if (_cursor.isNull(_cursorIndexOfBillingNotification)) {
                            _tmpBillingNotification = null;
                        } else {
                            _tmpBillingNotification = _cursor.getString(_cursorIndexOfBillingNotification);
                        }
                        final String _tmpDateFormatted;
                        if (_cursor.isNull(_cursorIndexOfDateFormatted)) {
                            _tmpDateFormatted = null;
                        } else {
                            _tmpDateFormatted = _cursor.getString(_cursorIndexOfDateFormatted);
                        }
                        final String _tmpTotalFormatted;
                        if (_cursor.isNull(_cursorIndexOfTotalFormatted)) {
                            _tmpTotalFormatted = null;
                        } else {
                            _tmpTotalFormatted = _cursor.getString(_cursorIndexOfTotalFormatted);
                        }
                        final String _tmpRechargedNumber;
                        if (_cursor.isNull(_cursorIndexOfRechargedNumber)) {
                            _tmpRechargedNumber = null;
                        } else {
                            _tmpRechargedNumber = _cursor.getString(_cursorIndexOfRechargedNumber);
                        }
                        final String _tmpReceived;
                        if (_cursor.isNull(_cursorIndexOfReceived)) {
                            _tmpReceived = null;
                        } else {
                            _tmpReceived = _cursor.getString(_cursorIndexOfReceived);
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
                        final MobileRechargeType _tmpType;
                        // A NULL type column yields a null enum without calling the converter. The
                        // converter would throw on null input.
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            // Maps stored text back to the enum. Any text other than exactly "MR"
                            // or "GC" throws IllegalArgumentException, which aborts this run and
                            // reaches the Flow's collector as an error.
                            _tmpType = __MobileRechargeType_stringToEnum(_cursor.getString(_cursorIndexOfType));
                        }
                        // Constructor arguments follow the column order of the insert statement.
                        // Reordering the entity's constructor parameters requires reordering this
                        // call to match.
                        _item = new LastRechargeEntity(_tmpDate,_tmpTotal,_tmpCode,_tmpSymbol,_tmpOrderProductId,_tmpNumber,_tmpNickname,_tmpLocalAmount,_tmpLocalAmountExcludingTax,_tmpLocalCurrencyCode,_tmpCustomerSubscriptionId,_tmpSubscriptionStartDate,_tmpBillingInterval,_tmpNextBillingDate,_tmpLastBillingDate,_tmpBillingNotification,_tmpDateFormatted,_tmpTotalFormatted,_tmpRechargedNumber,_tmpReceived,_tmpCountryCode,_tmpOperatorName,_tmpType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closes the cursor after every run, including when mapping throws, so
                    // repeated emissions do not leak cursors.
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
    public Flow getLastRecharges() {
        final String _sql = "SELECT * FROM last_recharges";
        // Zero bind arguments, so nothing is bound before building the Flow.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watches the same single table as the type-filtered query, so any insert or delete
        // through this DAO makes both Flows emit again.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"last_recharges"}, new Callable<List<LastRechargeEntity>>() {
            @Override
            public List<LastRechargeEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(LastRechargesDao_Impl.this.__db, _statement, false);
                try {
                    // Same name-based column lookup as the other readers. A missing column throws
                    // before any row is read.
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
                    final int _cursorIndexOfOrderProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderProductId");
                    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                    final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
                    final int _cursorIndexOfLocalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "localAmount");
                    final int _cursorIndexOfLocalAmountExcludingTax = CursorUtil.getColumnIndexOrThrow(_cursor, "localAmountExcludingTax");
                    final int _cursorIndexOfLocalCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "localCurrencyCode");
                    final int _cursorIndexOfCustomerSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSubscriptionId");
                    final int _cursorIndexOfSubscriptionStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionStartDate");
                    final int _cursorIndexOfBillingInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "billingInterval");
                    final int _cursorIndexOfNextBillingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextBillingDate");
                    final int _cursorIndexOfLastBillingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBillingDate");
                    final int _cursorIndexOfBillingNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "billingNotification");
                    final int _cursorIndexOfDateFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFormatted");
                    final int _cursorIndexOfTotalFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFormatted");
                    final int _cursorIndexOfRechargedNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargedNumber");
                    final int _cursorIndexOfReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "received");
                    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
                    final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    // Sized to the full row count, since no grouping reduces it here.
                    final List<LastRechargeEntity> _result = new ArrayList<LastRechargeEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LastRechargeEntity _item;
                        final String _tmpDate;
                        // date is again read unguarded, so a NULL date stored by other means would
                        // reach the entity constructor as whatever getString returns.
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        final String _tmpTotal;
                        if (_cursor.isNull(_cursorIndexOfTotal)) {
                            _tmpTotal = null;
                        } else {
                            _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
                        }
                        final String _tmpCode;
                        if (_cursor.isNull(_cursorIndexOfCode)) {
                            _tmpCode = null;
                        } else {
                            _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        }
                        final String _tmpSymbol;
                        if (_cursor.isNull(_cursorIndexOfSymbol)) {
                            _tmpSymbol = null;
                        } else {
                            _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
                        }
                        final String _tmpOrderProductId;
                        if (_cursor.isNull(_cursorIndexOfOrderProductId)) {
                            _tmpOrderProductId = null;
                        } else {
                            _tmpOrderProductId = _cursor.getString(_cursorIndexOfOrderProductId);
                        }
                        final String _tmpNumber;
                        if (_cursor.isNull(_cursorIndexOfNumber)) {
                            _tmpNumber = null;
                        } else {
                            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                        }
                        final String _tmpNickname;
                        if (_cursor.isNull(_cursorIndexOfNickname)) {
                            _tmpNickname = null;
                        } else {
                            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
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
                        final String _tmpCustomerSubscriptionId;
                        if (_cursor.isNull(_cursorIndexOfCustomerSubscriptionId)) {
                            _tmpCustomerSubscriptionId = null;
                        } else {
                            _tmpCustomerSubscriptionId = _cursor.getString(_cursorIndexOfCustomerSubscriptionId);
                        }
                        final String _tmpSubscriptionStartDate;
                        if (_cursor.isNull(_cursorIndexOfSubscriptionStartDate)) {
                            _tmpSubscriptionStartDate = null;
                        } else {
                            _tmpSubscriptionStartDate = _cursor.getString(_cursorIndexOfSubscriptionStartDate);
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
                        final String _tmpLastBillingDate;
                        if (_cursor.isNull(_cursorIndexOfLastBillingDate)) {
                            _tmpLastBillingDate = null;
                        } else {
                            _tmpLastBillingDate = _cursor.getString(_cursorIndexOfLastBillingDate);
                        }
                        final String _tmpBillingNotification;
                        if (_cursor.isNull(_cursorIndexOfBillingNotification)) {
                            _tmpBillingNotification = null;
                        } else {
                            _tmpBillingNotification = _cursor.getString(_cursorIndexOfBillingNotification);
                        }
                        final String _tmpDateFormatted;
                        if (_cursor.isNull(_cursorIndexOfDateFormatted)) {
                            _tmpDateFormatted = null;
                        } else {
                            _tmpDateFormatted = _cursor.getString(_cursorIndexOfDateFormatted);
                        }
                        final String _tmpTotalFormatted;
                        if (_cursor.isNull(_cursorIndexOfTotalFormatted)) {
                            _tmpTotalFormatted = null;
                        } else {
                            _tmpTotalFormatted = _cursor.getString(_cursorIndexOfTotalFormatted);
                        }
                        final String _tmpRechargedNumber;
                        if (_cursor.isNull(_cursorIndexOfRechargedNumber)) {
                            _tmpRechargedNumber = null;
                        } else {
                            _tmpRechargedNumber = _cursor.getString(_cursorIndexOfRechargedNumber);
                        }
                        final String _tmpReceived;
                        if (_cursor.isNull(_cursorIndexOfReceived)) {
                            _tmpReceived = null;
                        } else {
                            _tmpReceived = _cursor.getString(_cursorIndexOfReceived);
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
                        final MobileRechargeType _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            // Same strict text-to-enum mapping. One row holding an unexpected type
                            // string fails the whole emission, not just that row.
                            _tmpType = __MobileRechargeType_stringToEnum(_cursor.getString(_cursorIndexOfType));
                        }
                        // Built with the same 23-argument order as the type-filtered reader. Both
                        // readers must change together if the entity changes.
                        _item = new LastRechargeEntity(_tmpDate,_tmpTotal,_tmpCode,_tmpSymbol,_tmpOrderProductId,_tmpNumber,_tmpNickname,_tmpLocalAmount,_tmpLocalAmountExcludingTax,_tmpLocalCurrencyCode,_tmpCustomerSubscriptionId,_tmpSubscriptionStartDate,_tmpBillingInterval,_tmpNextBillingDate,_tmpLastBillingDate,_tmpBillingNotification,_tmpDateFormatted,_tmpTotalFormatted,_tmpRechargedNumber,_tmpReceived,_tmpCountryCode,_tmpOperatorName,_tmpType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closes the cursor per emission and keeps the pooled statement for the next
                    // run.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Releases the zero-argument query back to the pool once this Callable is
                // collected.
                _statement.release();
            }
        });
    }

    @Override
    public LastRechargeEntity getRechargeDetailsByOrderId(final String orderId) {
        final String _sql = "SELECT * FROM last_recharges WHERE orderProductId = ?";
        // One argument, the order id, bound at the single placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, orderId);
        // Checked before querying so this blocking read is not issued from within a
        // coroutine-based transaction.
        __db.assertNotSuspendingTransaction();
        // Runs on the caller's thread. There is no Flow here, so later changes to the table are
        // not observed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Name-based index lookup identical to the Flow readers. A missing column throws
            // before moveToFirst.
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
            final int _cursorIndexOfOrderProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderProductId");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
            final int _cursorIndexOfLocalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "localAmount");
            final int _cursorIndexOfLocalAmountExcludingTax = CursorUtil.getColumnIndexOrThrow(_cursor, "localAmountExcludingTax");
            final int _cursorIndexOfLocalCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "localCurrencyCode");
            final int _cursorIndexOfCustomerSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSubscriptionId");
            final int _cursorIndexOfSubscriptionStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionStartDate");
            final int _cursorIndexOfBillingInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "billingInterval");
            final int _cursorIndexOfNextBillingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextBillingDate");
            final int _cursorIndexOfLastBillingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastBillingDate");
            final int _cursorIndexOfBillingNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "billingNotification");
            final int _cursorIndexOfDateFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFormatted");
            final int _cursorIndexOfTotalFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFormatted");
            final int _cursorIndexOfRechargedNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargedNumber");
            final int _cursorIndexOfReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "received");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
            final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final LastRechargeEntity _result;
            // moveToFirst returns false for an empty result. The else branch then yields null, so
            // callers must handle a missing order.
            if (_cursor.moveToFirst()) {
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                final String _tmpTotal;
                if (_cursor.isNull(_cursorIndexOfTotal)) {
                    _tmpTotal = null;
                } else {
                    _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
                }
                final String _tmpCode;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                    _tmpCode = null;
                } else {
                    _tmpCode = _cursor.getString(_cursorIndexOfCode);
                }
                final String _tmpSymbol;
                if (_cursor.isNull(_cursorIndexOfSymbol)) {
                    _tmpSymbol = null;
                } else {
                    _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
                }
                final String _tmpOrderProductId;
                if (_cursor.isNull(_cursorIndexOfOrderProductId)) {
                    _tmpOrderProductId = null;
                } else {
                    _tmpOrderProductId = _cursor.getString(_cursorIndexOfOrderProductId);
                }
                final String _tmpNumber;
                if (_cursor.isNull(_cursorIndexOfNumber)) {
                    _tmpNumber = null;
                } else {
                    _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                }
                final String _tmpNickname;
                if (_cursor.isNull(_cursorIndexOfNickname)) {
                    _tmpNickname = null;
                } else {
                    _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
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
                final String _tmpCustomerSubscriptionId;
                if (_cursor.isNull(_cursorIndexOfCustomerSubscriptionId)) {
                    _tmpCustomerSubscriptionId = null;
                } else {
                    _tmpCustomerSubscriptionId = _cursor.getString(_cursorIndexOfCustomerSubscriptionId);
                }
                final String _tmpSubscriptionStartDate;
                if (_cursor.isNull(_cursorIndexOfSubscriptionStartDate)) {
                    _tmpSubscriptionStartDate = null;
                } else {
                    _tmpSubscriptionStartDate = _cursor.getString(_cursorIndexOfSubscriptionStartDate);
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
                final String _tmpLastBillingDate;
                if (_cursor.isNull(_cursorIndexOfLastBillingDate)) {
                    _tmpLastBillingDate = null;
                } else {
                    _tmpLastBillingDate = _cursor.getString(_cursorIndexOfLastBillingDate);
                }
                final String _tmpBillingNotification;
                if (_cursor.isNull(_cursorIndexOfBillingNotification)) {
                    _tmpBillingNotification = null;
                } else {
                    _tmpBillingNotification = _cursor.getString(_cursorIndexOfBillingNotification);
                }
                final String _tmpDateFormatted;
                if (_cursor.isNull(_cursorIndexOfDateFormatted)) {
                    _tmpDateFormatted = null;
                } else {
                    _tmpDateFormatted = _cursor.getString(_cursorIndexOfDateFormatted);
                }
                final String _tmpTotalFormatted;
                if (_cursor.isNull(_cursorIndexOfTotalFormatted)) {
                    _tmpTotalFormatted = null;
                } else {
                    _tmpTotalFormatted = _cursor.getString(_cursorIndexOfTotalFormatted);
                }
                final String _tmpRechargedNumber;
                if (_cursor.isNull(_cursorIndexOfRechargedNumber)) {
                    _tmpRechargedNumber = null;
                } else {
                    _tmpRechargedNumber = _cursor.getString(_cursorIndexOfRechargedNumber);
                }
                final String _tmpReceived;
                if (_cursor.isNull(_cursorIndexOfReceived)) {
                    _tmpReceived = null;
                } else {
                    _tmpReceived = _cursor.getString(_cursorIndexOfReceived);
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
                final MobileRechargeType _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    // Same strict conversion as the Flow readers. An unexpected stored type string
                    // throws out of this method after the cursor and statement are cleaned up by
                    // the finally.
                    _tmpType = __MobileRechargeType_stringToEnum(_cursor.getString(_cursorIndexOfType));
                }
                // Same argument order as the insert columns and both Flow readers.
                _result = new LastRechargeEntity(_tmpDate,_tmpTotal,_tmpCode,_tmpSymbol,_tmpOrderProductId,_tmpNumber,_tmpNickname,_tmpLocalAmount,_tmpLocalAmountExcludingTax,_tmpLocalCurrencyCode,_tmpCustomerSubscriptionId,_tmpSubscriptionStartDate,_tmpBillingInterval,_tmpNextBillingDate,_tmpLastBillingDate,_tmpBillingNotification,_tmpDateFormatted,_tmpTotalFormatted,_tmpRechargedNumber,_tmpReceived,_tmpCountryCode,_tmpOperatorName,_tmpType);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closes the cursor before releasing the statement, on success, on no match and on
            // exception alike.
            _cursor.close();
            // Released right away because this one-shot query is never reused, unlike the Flow
            // statements released on finalize.
            _statement.release();
        }
    }

    @Override
    public CountryCodeClass getCountryByCode(final String code) {
        // SELECT * returns all columns, but only the five looked up by name below are used. Any
        // extra columns in countries are ignored.
        final String _sql = "SELECT * FROM countries WHERE code = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, code);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
            final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
            final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
            // Stays null when no country row matches the code, because of the else branch below.
            final CountryCodeClass _result;
            if (_cursor.moveToFirst()) {
                final String _tmpName;
                // Every country column is nullable here, including code, so each is tested with
                // isNull before reading.
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpCode;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                    _tmpCode = null;
                } else {
                    _tmpCode = _cursor.getString(_cursorIndexOfCode);
                }
                final String _tmpPrefix;
                if (_cursor.isNull(_cursorIndexOfPrefix)) {
                    _tmpPrefix = null;
                } else {
                    _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix);
                }
                final String _tmpFlag;
                if (_cursor.isNull(_cursorIndexOfFlag)) {
                    _tmpFlag = null;
                } else {
                    _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
                }
                final String _tmpProductType;
                if (_cursor.isNull(_cursorIndexOfProductType)) {
                    _tmpProductType = null;
                } else {
                    _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
                }
                // The five read values go to constructor positions one, two, three, seven and
                // nine. Positions four, five, six and eight always receive null from this query.
                // For example, a row with name, code, prefix, flag and productType becomes
                // CountryCodeClass(name, code, prefix, null, null, null, flag, null, productType).
                _result = new CountryCodeClass(_tmpName,_tmpCode,_tmpPrefix,null,null,null,_tmpFlag,null,_tmpProductType);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Releases the one-shot statement after closing the cursor, matching the order-id
            // lookup.
            _statement.release();
        }
    }

    /**
     * Maps each enum constant to the text stored in the type column: MR to "MR" and GC to "GC". A
     * constant not listed in the switch throws IllegalArgumentException, and switching on a null
     * reference throws NullPointerException. The insert path guards null before calling, but the
     * type-filtered query passes its argument straight in.
     */
    private String __MobileRechargeType_enumToString(
            final MobileRechargeType _value) {
        switch (_value) {
            case MR: return "MR";
            case GC: return "GC";
            default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    private MobileRechargeType __MobileRechargeType_stringToEnum(final String _value) {
        // Exact, case-sensitive inverse of the enum mapper. "GC" returns GC, while "gc" or any
        // other text throws IllegalArgumentException. Callers test the column for NULL first,
        // because switching on a null String throws NullPointerException.
        switch (_value) {
            case "MR": return MobileRechargeType.MR;
            case "GC": return MobileRechargeType.GC;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    /**
     * Returns an empty list because no external converter class is needed here. Enum conversion is
     * handled entirely by the two private mappers above.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
