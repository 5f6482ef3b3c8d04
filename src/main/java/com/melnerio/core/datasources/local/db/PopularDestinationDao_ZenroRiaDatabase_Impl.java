/*
 * Stores and reads destination rows in the popular_destinations table of a SQLite database held by
 * a RoomDatabase, implementing the abstract PopularDestinationDao. Writes go through one insertion
 * adapter and two reusable DELETE statements, each run in its own transaction, and the batch
 * replace runs the parent class's method inside a single transaction. Reads build a
 * RoomSQLiteQuery once, bind any argument, and hand a Callable to CoroutinesRoom.createFlow, which
 * runs it again whenever popular_destinations changes and maps every cursor row into a
 * PopularDestinationEntity. The productType column holds enum names as text, converted by two
 * private switches that accept only the two known constants. The RoomDatabase passed to the
 * constructor backs every statement, so all calls share its transactions and change notifications.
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

import com.melnerio.core.datasources.local.entities.zenroRia.PopularDestinationEntity;
import com.melnerio.core.models.MobileRechargeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;

/**
 * The only state is the database handle and three statement helpers, all final and created in the
 * constructor; every overridden method works through them and keeps no other state between calls.
 */
public final class PopularDestinationDao_ZenroRiaDatabase_Impl extends PopularDestinationDao {
    /**
     * Every statement, transaction and Flow in this class runs against this database, so
     * beginTransaction, setTransactionSuccessful and endTransaction here always refer to the same
     * connection state.
     */
    private final RoomDatabase __db;
    /**
     * Builds and binds the upsert for one entity; it is created once so its compiled statement can
     * be reused across inserts instead of being prepared again for each call.
     */
    private final EntityInsertionAdapter<PopularDestinationEntity> __insertionAdapterOfPopularDestinationEntity;
    /**
     * Reusable statement that empties esim_products, a table outside the set observed by this
     * class's Flows.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteESimProducts;
    /**
     * Reusable statement that empties popular_destinations; because every read Flow here observes
     * that table, running it makes each active Flow query again and emit, normally an empty list
     * unless rows were added again first.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeletePopularDestinations;

    /**
     * Lists no type-converter classes because the only non-primitive, non-string column,
     * productType, is converted by the two private enum switches at the bottom of this class.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Wires every helper to the same database handle; nothing here runs SQL, the statements only
     * execute when the DAO methods below use them.
     */
    public PopularDestinationDao_ZenroRiaDatabase_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Room calls createQuery for the SQL text and then bind for each entity, so the
        // placeholder order in the SQL and the index order in bind must stay in step.
        this.__insertionAdapterOfPopularDestinationEntity = new EntityInsertionAdapter<PopularDestinationEntity>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL before it reaches the id column, while
                // any other id, such as 42, is kept; OR REPLACE makes a row whose key or other
                // unique value conflicts with an existing row replace that row instead of failing.
                return "INSERT OR REPLACE INTO `popular_destinations` (`id`,`countryCode`,`countryName`,`lowestPrice`,`saleFormatted`,`lowestPriceFormatted`,`currency`,`region`,`flag`,`continent`,`operatorName`,`displayName`,`searchQuery`,`expireDate`,`productType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, PopularDestinationEntity entity) {
                // id comes from a primitive long and has no null branch; a value of 0 is bound as
                // 0 here and only becomes NULL inside the SQL through nullif.
                statement.bindLong(1, entity.getId());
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
                if (entity.getLowestPrice() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getLowestPrice());
                }
                if (entity.getSaleFormatted() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getSaleFormatted());
                }
                if (entity.getLowestPriceFormatted() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getLowestPriceFormatted());
                }
                if (entity.getCurrency() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCurrency());
                }
                if (entity.getRegion() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getRegion());
                }
                if (entity.getFlag() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getFlag());
                }
                if (entity.getContinent() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getContinent());
                }
                if (entity.getOperatorName() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getOperatorName());
                }
                if (entity.getDisplayName() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getDisplayName());
                }
                if (entity.getSearchQuery() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getSearchQuery());
                }
                // expireDate is bound as a number without a null check, matching the primitive
                // long the read paths rebuild with getLong.
                statement.bindLong(14, entity.getExpireDate());
                // The enum is stored as its text name, e.g. MobileRechargeType.MR becomes the
                // string "MR"; the null check must come first because the switch in
                // __MobileRechargeType_enumToString cannot take null.
                if (entity.getProductType() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, PopularDestinationDao_ZenroRiaDatabase_Impl.this.__MobileRechargeType_enumToString(entity.getProductType()));
                }
            }
        };
        // Has no WHERE clause, so every row of popular_destinations goes, whatever its region or
        // productType.
        this.__preparedStmtOfDeletePopularDestinations = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM popular_destinations";
            }
        };
        // Also has no WHERE clause and clears the whole esim_products table, although it sits in
        // the destination DAO.
        this.__preparedStmtOfDeleteESimProducts = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM esim_products";
            }
        };
    }

    @Override // com.melnerio.core.datasources.local.db.PopularDestinationDao
    public void insertPopularDestination(final PopularDestinationEntity popularDestination) {
        // Room's guard that throws IllegalStateException when this blocking call is made from a
        // coroutine context tied to a suspending Room transaction it cannot join, instead of
        // letting the write run outside that transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The adapter acquires its statement, fills it through bind() above, executes it and
            // releases it again.
            this.__insertionAdapterOfPopularDestinationEntity.insert(popularDestination);
            // Only reached when insert returns normally; if it throws, endTransaction in the
            // finally block rolls the write back.
            this.__db.setTransactionSuccessful();
        } finally {
            // Runs on every path so the transaction is always closed; without it a failed insert
            // would leave the transaction open on this connection.
            this.__db.endTransaction();
        }
    }

    @Override // com.melnerio.core.datasources.local.db.PopularDestinationDao
    public void deletePopularDestinations() {
        this.__db.assertNotSuspendingTransaction();
        // Borrows the shared compiled statement; it must be paired with release in the outer
        // finally, even when the delete throws.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeletePopularDestinations.acquire();
        try {
            // The transaction is opened after acquiring the statement and nested inside that try,
            // so a failure while beginning it still returns the statement through the outer
            // finally.
            this.__db.beginTransaction();
            try {
                // The count of removed rows is returned by executeUpdateDelete but discarded here.
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            // Hands the statement back to its shared slot so the next call can reuse it instead of
            // compiling a new one.
            this.__preparedStmtOfDeletePopularDestinations.release(_stmt);
        }
    }

    @Override // com.melnerio.core.datasources.local.db.PopularDestinationDao
    public void deleteESimProducts() {
        this.__db.assertNotSuspendingTransaction();
        // Uses its own SharedSQLiteStatement, so it never competes with the popular_destinations
        // delete for the same compiled statement.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteESimProducts.acquire();
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteESimProducts.release(_stmt);
        }
    }

    @Override // com.melnerio.core.datasources.local.db.PopularDestinationDao
    public Flow<List<PopularDestinationEntity>> getLocalDestinations() {
        final String _sql = "SELECT * FROM popular_destinations WHERE region = 'local'";
        // Taken from Room's shared query pool with zero arguments; the same object is reused on
        // every re-run of the Flow and only goes back to the pool in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // false means the query is not wrapped in a transaction; the table array makes Room run
        // call() again after each committed insert, replace or delete on popular_destinations and
        // emit the fresh list.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"popular_destinations"}, new Callable<List<PopularDestinationEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<PopularDestinationEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(PopularDestinationDao_ZenroRiaDatabase_Impl.this.__db, _statement, false);
                try {
                    // Column positions are looked up by name once per run, before the loop, so
                    // each row is then read by index; matching by name keeps the mapping right
                    // even if SELECT * returns the columns in another order.
                    int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                    int _cursorIndexOfCountryCode = CursorUtil.getColumnIndex(_cursor, "countryCode");
                    int _cursorIndexOfCountryName = CursorUtil.getColumnIndex(_cursor, "countryName");
                    int _cursorIndexOfLowestPrice = CursorUtil.getColumnIndex(_cursor, "lowestPrice");
                    int _cursorIndexOfSaleFormatted = CursorUtil.getColumnIndex(_cursor, "saleFormatted");
                    int _cursorIndexOfLowestPriceFormatted = CursorUtil.getColumnIndex(_cursor, "lowestPriceFormatted");
                    int _cursorIndexOfCurrency = CursorUtil.getColumnIndex(_cursor, "currency");
                    int _cursorIndexOfRegion = CursorUtil.getColumnIndex(_cursor, "region");
                    int _cursorIndexOfFlag = CursorUtil.getColumnIndex(_cursor, "flag");
                    int _cursorIndexOfContinent = CursorUtil.getColumnIndex(_cursor, "continent");
                    int _cursorIndexOfOperatorName = CursorUtil.getColumnIndex(_cursor, "operatorName");
                    int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(_cursor, "displayName");
                    int _cursorIndexOfSearchQuery = CursorUtil.getColumnIndex(_cursor, "searchQuery");
                    int _cursorIndexOfExpireDate = CursorUtil.getColumnIndex(_cursor, "expireDate");
                    int _cursorIndexOfProductType = CursorUtil.getColumnIndex(_cursor, "productType");
                    // Presized to the row count so adding the rows never grows the list; zero rows
                    // give an empty list, never null.
                    ArrayList<PopularDestinationEntity> _result = new ArrayList<>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row once
                    // and the loop ends at once when the result is empty.
                    while (_cursor.moveToNext()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        // Each string column is checked with isNull before getString, so a stored
                        // NULL reaches the entity as a Java null.
                        String _tmpCountryCode = _cursor.isNull(_cursorIndexOfCountryCode) ? null : _cursor.getString(_cursorIndexOfCountryCode);
                        String _tmpCountryName = _cursor.isNull(_cursorIndexOfCountryName) ? null : _cursor.getString(_cursorIndexOfCountryName);
                        String _tmpLowestPrice = _cursor.isNull(_cursorIndexOfLowestPrice) ? null : _cursor.getString(_cursorIndexOfLowestPrice);
                        String _tmpSaleFormatted = _cursor.isNull(_cursorIndexOfSaleFormatted) ? null : _cursor.getString(_cursorIndexOfSaleFormatted);
                        String _tmpLowestPriceFormatted = _cursor.isNull(_cursorIndexOfLowestPriceFormatted) ? null : _cursor.getString(_cursorIndexOfLowestPriceFormatted);
                        String _tmpCurrency = _cursor.isNull(_cursorIndexOfCurrency) ? null : _cursor.getString(_cursorIndexOfCurrency);
                        String _tmpRegion = _cursor.isNull(_cursorIndexOfRegion) ? null : _cursor.getString(_cursorIndexOfRegion);
                        String _tmpFlag = _cursor.isNull(_cursorIndexOfFlag) ? null : _cursor.getString(_cursorIndexOfFlag);
                        String _tmpContinent = _cursor.isNull(_cursorIndexOfContinent) ? null : _cursor.getString(_cursorIndexOfContinent);
                        String _tmpOperatorName = _cursor.isNull(_cursorIndexOfOperatorName) ? null : _cursor.getString(_cursorIndexOfOperatorName);
                        String _tmpDisplayName = _cursor.isNull(_cursorIndexOfDisplayName) ? null : _cursor.getString(_cursorIndexOfDisplayName);
                        String _tmpSearchQuery = _cursor.isNull(_cursorIndexOfSearchQuery) ? null : _cursor.getString(_cursorIndexOfSearchQuery);
                        long _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
                        // Stored text "GC" becomes MobileRechargeType.GC and NULL stays null; any
                        // other text makes __MobileRechargeType_stringToEnum throw
                        // IllegalArgumentException out of call(), and that exception reaches the
                        // Flow's collector.
                        MobileRechargeType _tmpProductType = _cursor.isNull(_cursorIndexOfProductType) ? null : PopularDestinationDao_ZenroRiaDatabase_Impl.this.__MobileRechargeType_stringToEnum(_cursor.getString(_cursorIndexOfProductType));
                        // Arguments follow the entity constructor's parameter order, which is also
                        // the column order of the INSERT in the adapter.
                        _result.add(new PopularDestinationEntity(_tmpId, _tmpCountryCode, _tmpCountryName, _tmpLowestPrice, _tmpSaleFormatted, _tmpLowestPriceFormatted, _tmpCurrency, _tmpRegion, _tmpFlag, _tmpContinent, _tmpOperatorName, _tmpDisplayName, _tmpSearchQuery, _tmpExpireDate, _tmpProductType));
                    }
                    return _result;
                } finally {
                    // Closed in finally so a mapping exception, such as an unknown productType,
                    // does not leave the cursor open.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override // com.melnerio.core.datasources.local.db.PopularDestinationDao
    public Flow<List<PopularDestinationEntity>> getGlobalDestinations() {
        final String _sql = "SELECT * FROM popular_destinations WHERE region = 'global'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Because the Flow observes the whole table, a write that touches only 'local' rows still
        // makes this query run again and emit an equal list.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"popular_destinations"}, new Callable<List<PopularDestinationEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<PopularDestinationEntity> call() throws Exception {
                // Each run opens a new cursor, so every emitted list reflects the table as of that
                // run, not the state when the Flow was created.
                Cursor _cursor = DBUtil.query(PopularDestinationDao_ZenroRiaDatabase_Impl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                    int _cursorIndexOfCountryCode = CursorUtil.getColumnIndex(_cursor, "countryCode");
                    int _cursorIndexOfCountryName = CursorUtil.getColumnIndex(_cursor, "countryName");
                    int _cursorIndexOfLowestPrice = CursorUtil.getColumnIndex(_cursor, "lowestPrice");
                    int _cursorIndexOfSaleFormatted = CursorUtil.getColumnIndex(_cursor, "saleFormatted");
                    int _cursorIndexOfLowestPriceFormatted = CursorUtil.getColumnIndex(_cursor, "lowestPriceFormatted");
                    int _cursorIndexOfCurrency = CursorUtil.getColumnIndex(_cursor, "currency");
                    int _cursorIndexOfRegion = CursorUtil.getColumnIndex(_cursor, "region");
                    int _cursorIndexOfFlag = CursorUtil.getColumnIndex(_cursor, "flag");
                    int _cursorIndexOfContinent = CursorUtil.getColumnIndex(_cursor, "continent");
                    int _cursorIndexOfOperatorName = CursorUtil.getColumnIndex(_cursor, "operatorName");
                    int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(_cursor, "displayName");
                    int _cursorIndexOfSearchQuery = CursorUtil.getColumnIndex(_cursor, "searchQuery");
                    int _cursorIndexOfExpireDate = CursorUtil.getColumnIndex(_cursor, "expireDate");
                    int _cursorIndexOfProductType = CursorUtil.getColumnIndex(_cursor, "productType");
                    ArrayList<PopularDestinationEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // id and expireDate are read with getLong directly, matching the primitive
                        // long parameters of the entity constructor; the other columns are
                        // nullable and checked with isNull first.
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        String _tmpCountryCode = _cursor.isNull(_cursorIndexOfCountryCode) ? null : _cursor.getString(_cursorIndexOfCountryCode);
                        String _tmpCountryName = _cursor.isNull(_cursorIndexOfCountryName) ? null : _cursor.getString(_cursorIndexOfCountryName);
                        String _tmpLowestPrice = _cursor.isNull(_cursorIndexOfLowestPrice) ? null : _cursor.getString(_cursorIndexOfLowestPrice);
                        String _tmpSaleFormatted = _cursor.isNull(_cursorIndexOfSaleFormatted) ? null : _cursor.getString(_cursorIndexOfSaleFormatted);
                        String _tmpLowestPriceFormatted = _cursor.isNull(_cursorIndexOfLowestPriceFormatted) ? null : _cursor.getString(_cursorIndexOfLowestPriceFormatted);
                        String _tmpCurrency = _cursor.isNull(_cursorIndexOfCurrency) ? null : _cursor.getString(_cursorIndexOfCurrency);
                        String _tmpRegion = _cursor.isNull(_cursorIndexOfRegion) ? null : _cursor.getString(_cursorIndexOfRegion);
                        String _tmpFlag = _cursor.isNull(_cursorIndexOfFlag) ? null : _cursor.getString(_cursorIndexOfFlag);
                        String _tmpContinent = _cursor.isNull(_cursorIndexOfContinent) ? null : _cursor.getString(_cursorIndexOfContinent);
                        String _tmpOperatorName = _cursor.isNull(_cursorIndexOfOperatorName) ? null : _cursor.getString(_cursorIndexOfOperatorName);
                        String _tmpDisplayName = _cursor.isNull(_cursorIndexOfDisplayName) ? null : _cursor.getString(_cursorIndexOfDisplayName);
                        String _tmpSearchQuery = _cursor.isNull(_cursorIndexOfSearchQuery) ? null : _cursor.getString(_cursorIndexOfSearchQuery);
                        long _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
                        MobileRechargeType _tmpProductType = _cursor.isNull(_cursorIndexOfProductType) ? null : PopularDestinationDao_ZenroRiaDatabase_Impl.this.__MobileRechargeType_stringToEnum(_cursor.getString(_cursorIndexOfProductType));
                        _result.add(new PopularDestinationEntity(_tmpId, _tmpCountryCode, _tmpCountryName, _tmpLowestPrice, _tmpSaleFormatted, _tmpLowestPriceFormatted, _tmpCurrency, _tmpRegion, _tmpFlag, _tmpContinent, _tmpOperatorName, _tmpDisplayName, _tmpSearchQuery, _tmpExpireDate, _tmpProductType));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns this Flow's pooled query; the statement objects of the other read
                // methods are separate and released by their own Callables.
                _statement.release();
            }
        });
    }

    @Override // com.melnerio.core.datasources.local.db.PopularDestinationDao
    public Flow<List<PopularDestinationEntity>> getPopularDestinations() {
        // There is no ORDER BY clause, so SQLite does not guarantee the order of rows in the
        // emitted list.
        final String _sql = "SELECT * FROM popular_destinations";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"popular_destinations"}, new Callable<List<PopularDestinationEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<PopularDestinationEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(PopularDestinationDao_ZenroRiaDatabase_Impl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                    int _cursorIndexOfCountryCode = CursorUtil.getColumnIndex(_cursor, "countryCode");
                    int _cursorIndexOfCountryName = CursorUtil.getColumnIndex(_cursor, "countryName");
                    int _cursorIndexOfLowestPrice = CursorUtil.getColumnIndex(_cursor, "lowestPrice");
                    int _cursorIndexOfSaleFormatted = CursorUtil.getColumnIndex(_cursor, "saleFormatted");
                    int _cursorIndexOfLowestPriceFormatted = CursorUtil.getColumnIndex(_cursor, "lowestPriceFormatted");
                    int _cursorIndexOfCurrency = CursorUtil.getColumnIndex(_cursor, "currency");
                    int _cursorIndexOfRegion = CursorUtil.getColumnIndex(_cursor, "region");
                    int _cursorIndexOfFlag = CursorUtil.getColumnIndex(_cursor, "flag");
                    int _cursorIndexOfContinent = CursorUtil.getColumnIndex(_cursor, "continent");
                    int _cursorIndexOfOperatorName = CursorUtil.getColumnIndex(_cursor, "operatorName");
                    int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(_cursor, "displayName");
                    int _cursorIndexOfSearchQuery = CursorUtil.getColumnIndex(_cursor, "searchQuery");
                    int _cursorIndexOfExpireDate = CursorUtil.getColumnIndex(_cursor, "expireDate");
                    int _cursorIndexOfProductType = CursorUtil.getColumnIndex(_cursor, "productType");
                    ArrayList<PopularDestinationEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        String _tmpCountryCode = _cursor.isNull(_cursorIndexOfCountryCode) ? null : _cursor.getString(_cursorIndexOfCountryCode);
                        String _tmpCountryName = _cursor.isNull(_cursorIndexOfCountryName) ? null : _cursor.getString(_cursorIndexOfCountryName);
                        String _tmpLowestPrice = _cursor.isNull(_cursorIndexOfLowestPrice) ? null : _cursor.getString(_cursorIndexOfLowestPrice);
                        String _tmpSaleFormatted = _cursor.isNull(_cursorIndexOfSaleFormatted) ? null : _cursor.getString(_cursorIndexOfSaleFormatted);
                        String _tmpLowestPriceFormatted = _cursor.isNull(_cursorIndexOfLowestPriceFormatted) ? null : _cursor.getString(_cursorIndexOfLowestPriceFormatted);
                        String _tmpCurrency = _cursor.isNull(_cursorIndexOfCurrency) ? null : _cursor.getString(_cursorIndexOfCurrency);
                        String _tmpRegion = _cursor.isNull(_cursorIndexOfRegion) ? null : _cursor.getString(_cursorIndexOfRegion);
                        String _tmpFlag = _cursor.isNull(_cursorIndexOfFlag) ? null : _cursor.getString(_cursorIndexOfFlag);
                        String _tmpContinent = _cursor.isNull(_cursorIndexOfContinent) ? null : _cursor.getString(_cursorIndexOfContinent);
                        String _tmpOperatorName = _cursor.isNull(_cursorIndexOfOperatorName) ? null : _cursor.getString(_cursorIndexOfOperatorName);
                        String _tmpDisplayName = _cursor.isNull(_cursorIndexOfDisplayName) ? null : _cursor.getString(_cursorIndexOfDisplayName);
                        String _tmpSearchQuery = _cursor.isNull(_cursorIndexOfSearchQuery) ? null : _cursor.getString(_cursorIndexOfSearchQuery);
                        long _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
                        MobileRechargeType _tmpProductType = _cursor.isNull(_cursorIndexOfProductType) ? null : PopularDestinationDao_ZenroRiaDatabase_Impl.this.__MobileRechargeType_stringToEnum(_cursor.getString(_cursorIndexOfProductType));
                        _result.add(new PopularDestinationEntity(_tmpId, _tmpCountryCode, _tmpCountryName, _tmpLowestPrice, _tmpSaleFormatted, _tmpLowestPriceFormatted, _tmpCurrency, _tmpRegion, _tmpFlag, _tmpContinent, _tmpOperatorName, _tmpDisplayName, _tmpSearchQuery, _tmpExpireDate, _tmpProductType));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override // com.melnerio.core.datasources.local.db.PopularDestinationDao
    public Flow<List<PopularDestinationEntity>> getPopularDestinationsByType(final String typeName) {
        final String _sql = "SELECT * FROM popular_destinations WHERE productType=?";
        // One placeholder, bound right away; the bound value stays in the pooled statement and is
        // reused on every re-run of the Flow.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null typeName binds NULL, and productType = NULL is never true in SQL, so the Flow
        // then emits empty lists, even if some rows have a NULL productType.
        if (typeName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, typeName);
        }
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"popular_destinations"}, new Callable<List<PopularDestinationEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<PopularDestinationEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(PopularDestinationDao_ZenroRiaDatabase_Impl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                    int _cursorIndexOfCountryCode = CursorUtil.getColumnIndex(_cursor, "countryCode");
                    int _cursorIndexOfCountryName = CursorUtil.getColumnIndex(_cursor, "countryName");
                    int _cursorIndexOfLowestPrice = CursorUtil.getColumnIndex(_cursor, "lowestPrice");
                    int _cursorIndexOfSaleFormatted = CursorUtil.getColumnIndex(_cursor, "saleFormatted");
                    int _cursorIndexOfLowestPriceFormatted = CursorUtil.getColumnIndex(_cursor, "lowestPriceFormatted");
                    int _cursorIndexOfCurrency = CursorUtil.getColumnIndex(_cursor, "currency");
                    int _cursorIndexOfRegion = CursorUtil.getColumnIndex(_cursor, "region");
                    int _cursorIndexOfFlag = CursorUtil.getColumnIndex(_cursor, "flag");
                    int _cursorIndexOfContinent = CursorUtil.getColumnIndex(_cursor, "continent");
                    int _cursorIndexOfOperatorName = CursorUtil.getColumnIndex(_cursor, "operatorName");
                    int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(_cursor, "displayName");
                    int _cursorIndexOfSearchQuery = CursorUtil.getColumnIndex(_cursor, "searchQuery");
                    int _cursorIndexOfExpireDate = CursorUtil.getColumnIndex(_cursor, "expireDate");
                    int _cursorIndexOfProductType = CursorUtil.getColumnIndex(_cursor, "productType");
                    ArrayList<PopularDestinationEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        String _tmpCountryCode = _cursor.isNull(_cursorIndexOfCountryCode) ? null : _cursor.getString(_cursorIndexOfCountryCode);
                        String _tmpCountryName = _cursor.isNull(_cursorIndexOfCountryName) ? null : _cursor.getString(_cursorIndexOfCountryName);
                        String _tmpLowestPrice = _cursor.isNull(_cursorIndexOfLowestPrice) ? null : _cursor.getString(_cursorIndexOfLowestPrice);
                        String _tmpSaleFormatted = _cursor.isNull(_cursorIndexOfSaleFormatted) ? null : _cursor.getString(_cursorIndexOfSaleFormatted);
                        String _tmpLowestPriceFormatted = _cursor.isNull(_cursorIndexOfLowestPriceFormatted) ? null : _cursor.getString(_cursorIndexOfLowestPriceFormatted);
                        String _tmpCurrency = _cursor.isNull(_cursorIndexOfCurrency) ? null : _cursor.getString(_cursorIndexOfCurrency);
                        String _tmpRegion = _cursor.isNull(_cursorIndexOfRegion) ? null : _cursor.getString(_cursorIndexOfRegion);
                        String _tmpFlag = _cursor.isNull(_cursorIndexOfFlag) ? null : _cursor.getString(_cursorIndexOfFlag);
                        String _tmpContinent = _cursor.isNull(_cursorIndexOfContinent) ? null : _cursor.getString(_cursorIndexOfContinent);
                        String _tmpOperatorName = _cursor.isNull(_cursorIndexOfOperatorName) ? null : _cursor.getString(_cursorIndexOfOperatorName);
                        String _tmpDisplayName = _cursor.isNull(_cursorIndexOfDisplayName) ? null : _cursor.getString(_cursorIndexOfDisplayName);
                        String _tmpSearchQuery = _cursor.isNull(_cursorIndexOfSearchQuery) ? null : _cursor.getString(_cursorIndexOfSearchQuery);
                        long _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
                        MobileRechargeType _tmpProductType = _cursor.isNull(_cursorIndexOfProductType) ? null : PopularDestinationDao_ZenroRiaDatabase_Impl.this.__MobileRechargeType_stringToEnum(_cursor.getString(_cursorIndexOfProductType));
                        _result.add(new PopularDestinationEntity(_tmpId, _tmpCountryCode, _tmpCountryName, _tmpLowestPrice, _tmpSaleFormatted, _tmpLowestPriceFormatted, _tmpCurrency, _tmpRegion, _tmpFlag, _tmpContinent, _tmpOperatorName, _tmpDisplayName, _tmpSearchQuery, _tmpExpireDate, _tmpProductType));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override // com.melnerio.core.datasources.local.db.PopularDestinationDao
    public Flow<List<PopularDestinationEntity>> getAllRegions() {
        // ORDER BY id sorts the groups by the id of the row SQLite picked; with 'global' at id 1
        // and 'local' at ids 3 and 5, global comes first because 1 is below either id that can
        // represent local.
        final String _sql = "SELECT * FROM popular_destinations GROUP BY region ORDER BY id ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The same single observed table is passed here, so the grouped result is rebuilt after
        // any change to popular_destinations.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"popular_destinations"}, new Callable<List<PopularDestinationEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<PopularDestinationEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(PopularDestinationDao_ZenroRiaDatabase_Impl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                    int _cursorIndexOfCountryCode = CursorUtil.getColumnIndex(_cursor, "countryCode");
                    int _cursorIndexOfCountryName = CursorUtil.getColumnIndex(_cursor, "countryName");
                    int _cursorIndexOfLowestPrice = CursorUtil.getColumnIndex(_cursor, "lowestPrice");
                    int _cursorIndexOfSaleFormatted = CursorUtil.getColumnIndex(_cursor, "saleFormatted");
                    int _cursorIndexOfLowestPriceFormatted = CursorUtil.getColumnIndex(_cursor, "lowestPriceFormatted");
                    int _cursorIndexOfCurrency = CursorUtil.getColumnIndex(_cursor, "currency");
                    int _cursorIndexOfRegion = CursorUtil.getColumnIndex(_cursor, "region");
                    int _cursorIndexOfFlag = CursorUtil.getColumnIndex(_cursor, "flag");
                    int _cursorIndexOfContinent = CursorUtil.getColumnIndex(_cursor, "continent");
                    int _cursorIndexOfOperatorName = CursorUtil.getColumnIndex(_cursor, "operatorName");
                    int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(_cursor, "displayName");
                    int _cursorIndexOfSearchQuery = CursorUtil.getColumnIndex(_cursor, "searchQuery");
                    int _cursorIndexOfExpireDate = CursorUtil.getColumnIndex(_cursor, "expireDate");
                    int _cursorIndexOfProductType = CursorUtil.getColumnIndex(_cursor, "productType");
                    ArrayList<PopularDestinationEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        String _tmpCountryCode = _cursor.isNull(_cursorIndexOfCountryCode) ? null : _cursor.getString(_cursorIndexOfCountryCode);
                        String _tmpCountryName = _cursor.isNull(_cursorIndexOfCountryName) ? null : _cursor.getString(_cursorIndexOfCountryName);
                        String _tmpLowestPrice = _cursor.isNull(_cursorIndexOfLowestPrice) ? null : _cursor.getString(_cursorIndexOfLowestPrice);
                        String _tmpSaleFormatted = _cursor.isNull(_cursorIndexOfSaleFormatted) ? null : _cursor.getString(_cursorIndexOfSaleFormatted);
                        String _tmpLowestPriceFormatted = _cursor.isNull(_cursorIndexOfLowestPriceFormatted) ? null : _cursor.getString(_cursorIndexOfLowestPriceFormatted);
                        String _tmpCurrency = _cursor.isNull(_cursorIndexOfCurrency) ? null : _cursor.getString(_cursorIndexOfCurrency);
                        String _tmpRegion = _cursor.isNull(_cursorIndexOfRegion) ? null : _cursor.getString(_cursorIndexOfRegion);
                        String _tmpFlag = _cursor.isNull(_cursorIndexOfFlag) ? null : _cursor.getString(_cursorIndexOfFlag);
                        String _tmpContinent = _cursor.isNull(_cursorIndexOfContinent) ? null : _cursor.getString(_cursorIndexOfContinent);
                        String _tmpOperatorName = _cursor.isNull(_cursorIndexOfOperatorName) ? null : _cursor.getString(_cursorIndexOfOperatorName);
                        String _tmpDisplayName = _cursor.isNull(_cursorIndexOfDisplayName) ? null : _cursor.getString(_cursorIndexOfDisplayName);
                        String _tmpSearchQuery = _cursor.isNull(_cursorIndexOfSearchQuery) ? null : _cursor.getString(_cursorIndexOfSearchQuery);
                        long _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
                        MobileRechargeType _tmpProductType = _cursor.isNull(_cursorIndexOfProductType) ? null : PopularDestinationDao_ZenroRiaDatabase_Impl.this.__MobileRechargeType_stringToEnum(_cursor.getString(_cursorIndexOfProductType));
                        _result.add(new PopularDestinationEntity(_tmpId, _tmpCountryCode, _tmpCountryName, _tmpLowestPrice, _tmpSaleFormatted, _tmpLowestPriceFormatted, _tmpCurrency, _tmpRegion, _tmpFlag, _tmpContinent, _tmpOperatorName, _tmpDisplayName, _tmpSearchQuery, _tmpExpireDate, _tmpProductType));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override // com.melnerio.core.datasources.local.db.PopularDestinationDao
    public Flow<List<PopularDestinationEntity>> getRegionalDestinations() {
        // Without an ORDER BY clause the order of the grouped rows is not guaranteed by SQLite.
        final String _sql = "SELECT * FROM popular_destinations WHERE region = 'regional' GROUP BY displayName";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"popular_destinations"}, new Callable<List<PopularDestinationEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<PopularDestinationEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(PopularDestinationDao_ZenroRiaDatabase_Impl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                    int _cursorIndexOfCountryCode = CursorUtil.getColumnIndex(_cursor, "countryCode");
                    int _cursorIndexOfCountryName = CursorUtil.getColumnIndex(_cursor, "countryName");
                    int _cursorIndexOfLowestPrice = CursorUtil.getColumnIndex(_cursor, "lowestPrice");
                    int _cursorIndexOfSaleFormatted = CursorUtil.getColumnIndex(_cursor, "saleFormatted");
                    int _cursorIndexOfLowestPriceFormatted = CursorUtil.getColumnIndex(_cursor, "lowestPriceFormatted");
                    int _cursorIndexOfCurrency = CursorUtil.getColumnIndex(_cursor, "currency");
                    int _cursorIndexOfRegion = CursorUtil.getColumnIndex(_cursor, "region");
                    int _cursorIndexOfFlag = CursorUtil.getColumnIndex(_cursor, "flag");
                    int _cursorIndexOfContinent = CursorUtil.getColumnIndex(_cursor, "continent");
                    int _cursorIndexOfOperatorName = CursorUtil.getColumnIndex(_cursor, "operatorName");
                    int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(_cursor, "displayName");
                    int _cursorIndexOfSearchQuery = CursorUtil.getColumnIndex(_cursor, "searchQuery");
                    int _cursorIndexOfExpireDate = CursorUtil.getColumnIndex(_cursor, "expireDate");
                    int _cursorIndexOfProductType = CursorUtil.getColumnIndex(_cursor, "productType");
                    ArrayList<PopularDestinationEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        String _tmpCountryCode = _cursor.isNull(_cursorIndexOfCountryCode) ? null : _cursor.getString(_cursorIndexOfCountryCode);
                        String _tmpCountryName = _cursor.isNull(_cursorIndexOfCountryName) ? null : _cursor.getString(_cursorIndexOfCountryName);
                        String _tmpLowestPrice = _cursor.isNull(_cursorIndexOfLowestPrice) ? null : _cursor.getString(_cursorIndexOfLowestPrice);
                        String _tmpSaleFormatted = _cursor.isNull(_cursorIndexOfSaleFormatted) ? null : _cursor.getString(_cursorIndexOfSaleFormatted);
                        String _tmpLowestPriceFormatted = _cursor.isNull(_cursorIndexOfLowestPriceFormatted) ? null : _cursor.getString(_cursorIndexOfLowestPriceFormatted);
                        String _tmpCurrency = _cursor.isNull(_cursorIndexOfCurrency) ? null : _cursor.getString(_cursorIndexOfCurrency);
                        String _tmpRegion = _cursor.isNull(_cursorIndexOfRegion) ? null : _cursor.getString(_cursorIndexOfRegion);
                        String _tmpFlag = _cursor.isNull(_cursorIndexOfFlag) ? null : _cursor.getString(_cursorIndexOfFlag);
                        String _tmpContinent = _cursor.isNull(_cursorIndexOfContinent) ? null : _cursor.getString(_cursorIndexOfContinent);
                        String _tmpOperatorName = _cursor.isNull(_cursorIndexOfOperatorName) ? null : _cursor.getString(_cursorIndexOfOperatorName);
                        String _tmpDisplayName = _cursor.isNull(_cursorIndexOfDisplayName) ? null : _cursor.getString(_cursorIndexOfDisplayName);
                        String _tmpSearchQuery = _cursor.isNull(_cursorIndexOfSearchQuery) ? null : _cursor.getString(_cursorIndexOfSearchQuery);
                        long _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
                        MobileRechargeType _tmpProductType = _cursor.isNull(_cursorIndexOfProductType) ? null : PopularDestinationDao_ZenroRiaDatabase_Impl.this.__MobileRechargeType_stringToEnum(_cursor.getString(_cursorIndexOfProductType));
                        _result.add(new PopularDestinationEntity(_tmpId, _tmpCountryCode, _tmpCountryName, _tmpLowestPrice, _tmpSaleFormatted, _tmpLowestPriceFormatted, _tmpCurrency, _tmpRegion, _tmpFlag, _tmpContinent, _tmpOperatorName, _tmpDisplayName, _tmpSearchQuery, _tmpExpireDate, _tmpProductType));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override // com.melnerio.core.datasources.local.db.PopularDestinationDao
    public Flow<List<PopularDestinationEntity>> getPopularDestinationsByRegion(final String region) {
        final String _sql = "SELECT * FROM popular_destinations WHERE region = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null region binds NULL; since region = NULL never matches, rows with a NULL region
        // cannot be fetched through this method.
        if (region == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, region);
        }
        // The binding done above is fixed for the life of this Flow; a different region needs a
        // new call, which builds a new statement and Flow.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"popular_destinations"}, new Callable<List<PopularDestinationEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<PopularDestinationEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(PopularDestinationDao_ZenroRiaDatabase_Impl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                    int _cursorIndexOfCountryCode = CursorUtil.getColumnIndex(_cursor, "countryCode");
                    int _cursorIndexOfCountryName = CursorUtil.getColumnIndex(_cursor, "countryName");
                    int _cursorIndexOfLowestPrice = CursorUtil.getColumnIndex(_cursor, "lowestPrice");
                    int _cursorIndexOfSaleFormatted = CursorUtil.getColumnIndex(_cursor, "saleFormatted");
                    int _cursorIndexOfLowestPriceFormatted = CursorUtil.getColumnIndex(_cursor, "lowestPriceFormatted");
                    int _cursorIndexOfCurrency = CursorUtil.getColumnIndex(_cursor, "currency");
                    int _cursorIndexOfRegion = CursorUtil.getColumnIndex(_cursor, "region");
                    int _cursorIndexOfFlag = CursorUtil.getColumnIndex(_cursor, "flag");
                    int _cursorIndexOfContinent = CursorUtil.getColumnIndex(_cursor, "continent");
                    int _cursorIndexOfOperatorName = CursorUtil.getColumnIndex(_cursor, "operatorName");
                    int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(_cursor, "displayName");
                    int _cursorIndexOfSearchQuery = CursorUtil.getColumnIndex(_cursor, "searchQuery");
                    int _cursorIndexOfExpireDate = CursorUtil.getColumnIndex(_cursor, "expireDate");
                    int _cursorIndexOfProductType = CursorUtil.getColumnIndex(_cursor, "productType");
                    ArrayList<PopularDestinationEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        String _tmpCountryCode = _cursor.isNull(_cursorIndexOfCountryCode) ? null : _cursor.getString(_cursorIndexOfCountryCode);
                        String _tmpCountryName = _cursor.isNull(_cursorIndexOfCountryName) ? null : _cursor.getString(_cursorIndexOfCountryName);
                        String _tmpLowestPrice = _cursor.isNull(_cursorIndexOfLowestPrice) ? null : _cursor.getString(_cursorIndexOfLowestPrice);
                        String _tmpSaleFormatted = _cursor.isNull(_cursorIndexOfSaleFormatted) ? null : _cursor.getString(_cursorIndexOfSaleFormatted);
                        String _tmpLowestPriceFormatted = _cursor.isNull(_cursorIndexOfLowestPriceFormatted) ? null : _cursor.getString(_cursorIndexOfLowestPriceFormatted);
                        String _tmpCurrency = _cursor.isNull(_cursorIndexOfCurrency) ? null : _cursor.getString(_cursorIndexOfCurrency);
                        String _tmpRegion = _cursor.isNull(_cursorIndexOfRegion) ? null : _cursor.getString(_cursorIndexOfRegion);
                        String _tmpFlag = _cursor.isNull(_cursorIndexOfFlag) ? null : _cursor.getString(_cursorIndexOfFlag);
                        String _tmpContinent = _cursor.isNull(_cursorIndexOfContinent) ? null : _cursor.getString(_cursorIndexOfContinent);
                        String _tmpOperatorName = _cursor.isNull(_cursorIndexOfOperatorName) ? null : _cursor.getString(_cursorIndexOfOperatorName);
                        String _tmpDisplayName = _cursor.isNull(_cursorIndexOfDisplayName) ? null : _cursor.getString(_cursorIndexOfDisplayName);
                        String _tmpSearchQuery = _cursor.isNull(_cursorIndexOfSearchQuery) ? null : _cursor.getString(_cursorIndexOfSearchQuery);
                        long _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
                        MobileRechargeType _tmpProductType = _cursor.isNull(_cursorIndexOfProductType) ? null : PopularDestinationDao_ZenroRiaDatabase_Impl.this.__MobileRechargeType_stringToEnum(_cursor.getString(_cursorIndexOfProductType));
                        _result.add(new PopularDestinationEntity(_tmpId, _tmpCountryCode, _tmpCountryName, _tmpLowestPrice, _tmpSaleFormatted, _tmpLowestPriceFormatted, _tmpCurrency, _tmpRegion, _tmpFlag, _tmpContinent, _tmpOperatorName, _tmpDisplayName, _tmpSearchQuery, _tmpExpireDate, _tmpProductType));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override // com.melnerio.core.datasources.local.db.PopularDestinationDao
    public void deleteAndInsertPopularDestinations(List<PopularDestinationEntity> destinations) {
        this.__db.beginTransaction();
        try {
            // An exception here skips setTransactionSuccessful, so endTransaction in the finally
            // block rolls back every change made so far.
            super.deleteAndInsertPopularDestinations(destinations);
            this.__db.setTransactionSuccessful();
        } finally {
            // Runs on every path; only after this closes the outermost transaction does the commit
            // or rollback take effect.
            this.__db.endTransaction();
        }
    }

    /**
     * Maps each enum constant to the text stored in productType; a constant without a case here
     * reaches the default and throws IllegalArgumentException, so a constant added to
     * MobileRechargeType needs a case here and in the reverse switch below, or inserts of it fail.
     */
    private String __MobileRechargeType_enumToString(MobileRechargeType value) {
        switch (value) {
            case MR:
                return "MR";
            case GC:
                return "GC";
            default:
                // The message includes the offending constant, which is the only clue a caller
                // gets when an insert fails here.
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
        }
    }

    /**
     * Inverse of the switch above, used while reading rows; the match is exact, so "MR" works but
     * "mr" or " MR" throws IllegalArgumentException. A null argument would fail in the String
     * switch itself, which is why every read path checks isNull first.
     */
    private MobileRechargeType __MobileRechargeType_stringToEnum(String value) {
        switch (value) {
            case "MR":
                return MobileRechargeType.MR;
            case "GC":
                return MobileRechargeType.GC;
            default:
                // Thrown inside the Flow's call(), so one row with unknown text makes the whole
                // query run fail instead of skipping that row.
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }
}
