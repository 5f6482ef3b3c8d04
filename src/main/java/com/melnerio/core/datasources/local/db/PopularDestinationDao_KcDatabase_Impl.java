/*
 * Stores, removes and watches rows of the popular_destinations table through Room, mapping each
 * row to a PopularDestinationEntity with fifteen columns. Writes use a reusable insert adapter and
 * two shared delete statements. The insert and the two deletes each run inside their own
 * transaction on the RoomDatabase held in __db. One override wraps a base-class method so that
 * everything it does commits or rolls back together. Every read returns a Kotlin Flow that Room
 * runs again whenever popular_destinations is invalidated, rebuilding the whole list from a fresh
 * cursor each time. The product type column is stored as the text MR or GC, and two private
 * converters keep that mapping the same for writes and reads.
 */
package com.melnerio.core.datasources.local.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import kotlinx.coroutines.flow.Flow;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.melnerio.core.datasources.local.entities.zenroRia.PopularDestinationEntity;
import com.melnerio.core.models.MobileRechargeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;

/**
 * Subclass of PopularDestinationDao that answers its queries against the RoomDatabase given to the
 * constructor. All four fields are final and set once in the constructor, so nothing here changes
 * after construction apart from what the database itself holds.
 */
public final class PopularDestinationDao_KcDatabase_Impl extends PopularDestinationDao {
  /**
   * The database every method runs against. It supplies transactions and compiled statements, and
   * its invalidation tracker tells the Flow queries below when popular_destinations has changed.
   */
  private final RoomDatabase __db;

  /**
   * Binds one entity to a compiled INSERT OR REPLACE. Room's adapter keeps the compiled statement
   * and reuses it across inserts instead of compiling the SQL again each time.
   */
  private final EntityInsertionAdapter<PopularDestinationEntity> __insertionAdapterOfPopularDestinationEntity;

  /**
   * Shared compiled statement that empties popular_destinations. Each acquire must be paired with
   * a release so the next call can reuse the same statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePopularDestinations;

  /**
   * Shared compiled statement for clearing esim_products. None of the Flow queries in this class
   * list that table, so running it does not by itself make them query again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteESimProducts;

  /**
   * Builds the adapter and the two delete statements but compiles no SQL yet. Room compiles each
   * statement lazily, the first time it is acquired.
   */
  public PopularDestinationDao_KcDatabase_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    // The bind order must match the column list in createQuery: placeholder 1 is id, 2 is
    // countryCode, and so on up to 15 for productType. Changing one side without the other would
    // write values into the wrong columns.
    this.__insertionAdapterOfPopularDestinationEntity = new EntityInsertionAdapter<PopularDestinationEntity>(db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PopularDestinationEntity entity) {
        // id is a primitive long and is bound unconditionally. The SQL then applies nullif: an
        // entity with id 0 reaches the table with a NULL id, while id 42 is written as 42. With OR
        // REPLACE, that 42 replaces any existing row that conflicts on a unique key.
        statement.bindLong((int) (1), entity.getId());
        // Each nullable String gets an explicit bindNull when absent, so a missing value is stored
        // as SQL NULL instead of being passed to bindString. The same check repeats for every text
        // column through placeholder 13.
        if (entity.getCountryCode() == null) {
          statement.bindNull((int) (2));
        } else {
          statement.bindString((int) (2), entity.getCountryCode());
        }
        if (entity.getCountryName() == null) {
          statement.bindNull((int) (3));
        } else {
          statement.bindString((int) (3), entity.getCountryName());
        }
        if (entity.getLowestPrice() == null) {
          statement.bindNull((int) (4));
        } else {
          statement.bindString((int) (4), entity.getLowestPrice());
        }
        if (entity.getSaleFormatted() == null) {
          statement.bindNull((int) (5));
        } else {
          statement.bindString((int) (5), entity.getSaleFormatted());
        }
        if (entity.getLowestPriceFormatted() == null) {
          statement.bindNull((int) (6));
        } else {
          statement.bindString((int) (6), entity.getLowestPriceFormatted());
        }
        if (entity.getCurrency() == null) {
          statement.bindNull((int) (7));
        } else {
          statement.bindString((int) (7), entity.getCurrency());
        }
        if (entity.getRegion() == null) {
          statement.bindNull((int) (8));
        } else {
          // region is the stored text that every filtered query below compares against: the
          // literals global, local and regional, and the bound value in
          // getPopularDestinationsByRegion. It is also the grouping key in getAllRegions.
          statement.bindString((int) (8), entity.getRegion());
        }
        if (entity.getFlag() == null) {
          statement.bindNull((int) (9));
        } else {
          statement.bindString((int) (9), entity.getFlag());
        }
        if (entity.getContinent() == null) {
          statement.bindNull((int) (10));
        } else {
          statement.bindString((int) (10), entity.getContinent());
        }
        if (entity.getOperatorName() == null) {
          statement.bindNull((int) (11));
        } else {
          statement.bindString((int) (11), entity.getOperatorName());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull((int) (12));
        } else {
          // displayName is the grouping key of getRegionalDestinations. Two regional entities with
          // the same displayName therefore come back there as a single row.
          statement.bindString((int) (12), entity.getDisplayName());
        }
        if (entity.getSearchQuery() == null) {
          statement.bindNull((int) (13));
        } else {
          statement.bindString((int) (13), entity.getSearchQuery());
        }
        // expireDate is a primitive long bound unconditionally, so an entity can never store a
        // NULL expiry through this adapter. The value is written exactly as given, with no
        // conversion.
        statement.bindLong((int) (14), entity.getExpireDate());
        // productType is the only column that needs a conversion. A null enum becomes SQL NULL;
        // otherwise the converter writes the constant's text, so MobileRechargeType.GC is stored
        // as GC.
        if (entity.getProductType() == null) {
          statement.bindNull((int) (15));
        } else {
          // Any constant other than MR or GC makes the converter throw IllegalArgumentException.
          // That exception aborts the bind, and insertPopularDestination then skips
          // setTransactionSuccessful, so nothing is written.
          statement.bindString((int) (15), __MobileRechargeType_enumToString(entity.getProductType()));
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // The column order here defines the placeholder numbering used by bind. nullif(?, 0)
        // yields NULL when the bound id is 0 and the id itself otherwise. OR REPLACE means a row
        // that conflicts on a unique constraint is deleted and the new one inserted, instead of
        // the insert failing with a constraint error.
        return "INSERT OR REPLACE INTO `popular_destinations` (`id`,`countryCode`,`countryName`,`lowestPrice`,`saleFormatted`,`lowestPriceFormatted`,`currency`,`region`,`flag`,`continent`,`operatorName`,`displayName`,`searchQuery`,`expireDate`,`productType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Has no WHERE clause, so it removes every row of popular_destinations. The Flows observing
    // that table then query again and find it empty.
    this.__preparedStmtOfDeletePopularDestinations = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM popular_destinations";
        return _query;
      }
    };
    // Clears esim_products in full. It is run with the same acquire, transaction and release
    // pattern as the popular_destinations delete, but through its own statement.
    this.__preparedStmtOfDeleteESimProducts = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM esim_products";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces a single entity inside its own transaction. The adapter acquires and
   * releases its compiled statement itself, so this method only has to manage the transaction.
   */
  @Override
  public void insertPopularDestination(final PopularDestinationEntity popularDestinationEntity) {
    // Room check that throws instead of running this blocking call from a coroutine context
    // inherited from a suspending Room transaction when it is not on that transaction's thread.
    __db.assertNotSuspendingTransaction();
    // The transaction opens before the insert and closes in finally, so endTransaction runs even
    // when binding or inserting throws.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPopularDestinationEntity.insert(popularDestinationEntity);
      // Only this flag makes endTransaction commit. Any exception skips it, and the insert is then
      // rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base implementation inside a single transaction.
  @Override
  public void deleteAndInsertPopularDestinations(final List<PopularDestinationEntity> destinations) {
    // Transactions begun by calls made inside the base method nest inside this one. On Android, a
    // nested transaction that ends without success makes the outer transaction roll back as well.
    __db.beginTransaction();
    try {
      // If the base method throws, the success flag below is never set, and every change it made
      // through this database in this transaction is rolled back together.
      super.deleteAndInsertPopularDestinations(destinations);
      // Reached only when the base method returns normally; this is what lets endTransaction
      // commit.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every popular destination row in one transaction, using the shared statement instead
   * of compiling the DELETE on each call.
   */
  @Override
  public void deletePopularDestinations() {
    // Same suspending-transaction guard as the insert. It runs before the statement is acquired,
    // so a rejected call never holds the shared statement.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement, or builds a new one if another caller is
    // holding it. The outer finally always gives it back with release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePopularDestinations.acquire();
    try {
      // The transaction is opened inside the acquire and release block, so it ends before the
      // statement is released, even on failure.
      __db.beginTransaction();
      try {
        // Returns the number of deleted rows, which is discarded here. An empty table simply
        // deletes zero rows without error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing lets the next call reuse this statement. If it were skipped, each later acquire
      // would have to compile a fresh statement.
      __preparedStmtOfDeletePopularDestinations.release(_stmt);
    }
  }

  /**
   * Same sequence as deletePopularDestinations, but against esim_products and with its own shared
   * statement, so the two deletes never contend for one compiled statement.
   */
  @Override
  public void deleteESimProducts() {
    __db.assertNotSuspendingTransaction();
    // Taken only after the suspending-transaction check has passed; the matching release is in the
    // outer finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteESimProducts.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every esim_products row. The affected count is ignored, and an already empty
        // table is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the statement to its holder even if the delete or commit threw, so later calls can
      // reuse it.
      __preparedStmtOfDeleteESimProducts.release(_stmt);
    }
  }

  /**
   * Watches the whole table. The SQL and the query object are created once per call of this
   * method, and the returned Flow reuses that one query every time it runs again.
   */
  @Override
  public Flow<List<PopularDestinationEntity>> getPopularDestinations() {
    final String _sql = "SELECT * FROM popular_destinations";
    // Acquires a pooled query with zero bind arguments. It stays with the callable for the life of
    // the Flow and goes back to Room's pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow runs the callable when the Flow is collected and again each time Room reports
    // popular_destinations as changed. false means the read is not wrapped in a transaction.
    // Because only this table is listed, changes to other tables such as esim_products do not make
    // it run again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"popular_destinations"}, new Callable<List<PopularDestinationEntity>>() {
      @Override
      @NonNull
      public List<PopularDestinationEntity> call() throws Exception {
        // Runs the query on the database. The cursor is closed in finally even when a column
        // lookup or an enum conversion throws partway through.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once per run, not once per row.
          // getColumnIndexOrThrow throws if a name is absent, so the table's columns must keep
          // these fifteen names.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfLowestPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "lowestPrice");
          final int _cursorIndexOfSaleFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "saleFormatted");
          final int _cursorIndexOfLowestPriceFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "lowestPriceFormatted");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfContinent = CursorUtil.getColumnIndexOrThrow(_cursor, "continent");
          final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfSearchQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "searchQuery");
          final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          // Sizes the list to the row count up front. An empty table yields an empty list, never
          // null.
          final List<PopularDestinationEntity> _result = new ArrayList<PopularDestinationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PopularDestinationEntity _item;
            final long _tmpId;
            // id and expireDate are read directly as longs without a null check. Every String
            // column checks isNull first, so SQL NULL becomes Java null.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            final String _tmpLowestPrice;
            if (_cursor.isNull(_cursorIndexOfLowestPrice)) {
              _tmpLowestPrice = null;
            } else {
              _tmpLowestPrice = _cursor.getString(_cursorIndexOfLowestPrice);
            }
            final String _tmpSaleFormatted;
            if (_cursor.isNull(_cursorIndexOfSaleFormatted)) {
              _tmpSaleFormatted = null;
            } else {
              _tmpSaleFormatted = _cursor.getString(_cursorIndexOfSaleFormatted);
            }
            final String _tmpLowestPriceFormatted;
            if (_cursor.isNull(_cursorIndexOfLowestPriceFormatted)) {
              _tmpLowestPriceFormatted = null;
            } else {
              _tmpLowestPriceFormatted = _cursor.getString(_cursorIndexOfLowestPriceFormatted);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpFlag;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmpFlag = null;
            } else {
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }
            final String _tmpContinent;
            if (_cursor.isNull(_cursorIndexOfContinent)) {
              _tmpContinent = null;
            } else {
              _tmpContinent = _cursor.getString(_cursorIndexOfContinent);
            }
            final String _tmpOperatorName;
            if (_cursor.isNull(_cursorIndexOfOperatorName)) {
              _tmpOperatorName = null;
            } else {
              _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpSearchQuery;
            if (_cursor.isNull(_cursorIndexOfSearchQuery)) {
              _tmpSearchQuery = null;
            } else {
              _tmpSearchQuery = _cursor.getString(_cursorIndexOfSearchQuery);
            }
            final long _tmpExpireDate;
            _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
            final MobileRechargeType _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              // Stored text other than exactly MR or GC throws IllegalArgumentException. That ends
              // this run with an exception instead of returning a partial list.
              _tmpProductType = __MobileRechargeType_stringToEnum(_cursor.getString(_cursorIndexOfProductType));
            }
            // Arguments are passed by position, so their order must match the entity constructor's
            // parameter order, just as the bind order must match the insert's column list.
            _item = new PopularDestinationEntity(_tmpId,_tmpCountryCode,_tmpCountryName,_tmpLowestPrice,_tmpSaleFormatted,_tmpLowestPriceFormatted,_tmpCurrency,_tmpRegion,_tmpFlag,_tmpContinent,_tmpOperatorName,_tmpDisplayName,_tmpSearchQuery,_tmpExpireDate,_tmpProductType);
            _result.add(_item);
          }
          // A new list is built on every run, so a collector never sees a list from an earlier
          // emission change afterwards.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Called when the callable is garbage collected after the Flow is no longer referenced. It
      // returns the query to Room's pool; until then every run reuses the same query object.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same row mapping as getPopularDestinations, restricted to one region value that is fixed when
   * this method is called.
   */
  @Override
  public Flow<List<PopularDestinationEntity>> getPopularDestinationsByRegion(final String region) {
    final String _sql = "SELECT * FROM popular_destinations WHERE region = ?";
    // One argument slot. The region is bound here, once, before the Flow is returned, so every
    // later run keeps filtering by the same value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null region is bound as SQL NULL. region = NULL is never true in SQL, so that Flow emits
    // only empty lists, even for rows whose region is NULL.
    if (region == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, region);
    }
    // Runs again on any change to popular_destinations, including changes to rows of other
    // regions, and then emits the filtered list once more.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"popular_destinations"}, new Callable<List<PopularDestinationEntity>>() {
      @Override
      @NonNull
      public List<PopularDestinationEntity> call() throws Exception {
        // Each run executes the same already-bound query, so the bound region never needs to be
        // bound again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfLowestPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "lowestPrice");
          final int _cursorIndexOfSaleFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "saleFormatted");
          final int _cursorIndexOfLowestPriceFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "lowestPriceFormatted");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfContinent = CursorUtil.getColumnIndexOrThrow(_cursor, "continent");
          final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfSearchQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "searchQuery");
          final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          // The list holds only matching rows. There is no ORDER BY, so their order is whatever
          // SQLite returns.
          final List<PopularDestinationEntity> _result = new ArrayList<PopularDestinationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PopularDestinationEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            final String _tmpLowestPrice;
            if (_cursor.isNull(_cursorIndexOfLowestPrice)) {
              _tmpLowestPrice = null;
            } else {
              _tmpLowestPrice = _cursor.getString(_cursorIndexOfLowestPrice);
            }
            final String _tmpSaleFormatted;
            if (_cursor.isNull(_cursorIndexOfSaleFormatted)) {
              _tmpSaleFormatted = null;
            } else {
              _tmpSaleFormatted = _cursor.getString(_cursorIndexOfSaleFormatted);
            }
            final String _tmpLowestPriceFormatted;
            if (_cursor.isNull(_cursorIndexOfLowestPriceFormatted)) {
              _tmpLowestPriceFormatted = null;
            } else {
              _tmpLowestPriceFormatted = _cursor.getString(_cursorIndexOfLowestPriceFormatted);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpFlag;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmpFlag = null;
            } else {
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }
            final String _tmpContinent;
            if (_cursor.isNull(_cursorIndexOfContinent)) {
              _tmpContinent = null;
            } else {
              _tmpContinent = _cursor.getString(_cursorIndexOfContinent);
            }
            final String _tmpOperatorName;
            if (_cursor.isNull(_cursorIndexOfOperatorName)) {
              _tmpOperatorName = null;
            } else {
              _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpSearchQuery;
            if (_cursor.isNull(_cursorIndexOfSearchQuery)) {
              _tmpSearchQuery = null;
            } else {
              _tmpSearchQuery = _cursor.getString(_cursorIndexOfSearchQuery);
            }
            final long _tmpExpireDate;
            _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
            final MobileRechargeType _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              // A matching row whose productType text is neither MR nor GC makes this Flow fail
              // instead of emitting.
              _tmpProductType = __MobileRechargeType_stringToEnum(_cursor.getString(_cursorIndexOfProductType));
            }
            _item = new PopularDestinationEntity(_tmpId,_tmpCountryCode,_tmpCountryName,_tmpLowestPrice,_tmpSaleFormatted,_tmpLowestPriceFormatted,_tmpCurrency,_tmpRegion,_tmpFlag,_tmpContinent,_tmpOperatorName,_tmpDisplayName,_tmpSearchQuery,_tmpExpireDate,_tmpProductType);
            _result.add(_item);
          }
          // An empty list here means no row had exactly this region text, or that the bound region
          // was null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the single-argument query to the pool; the bound region goes with it.
        _statement.release();
      }
    });
  }

  /**
   * Rows whose region text is exactly global. The value is a literal in the SQL, so nothing is
   * bound and the query takes zero arguments.
   */
  @Override
  public Flow<List<PopularDestinationEntity>> getGlobalDestinations() {
    // Rows with region NULL, or with any text other than global, never appear in this Flow.
    final String _sql = "SELECT * FROM popular_destinations WHERE region = 'global'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes the whole table, so inserting or deleting a local or regional row also makes this
    // query run again and emit an unchanged global list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"popular_destinations"}, new Callable<List<PopularDestinationEntity>>() {
      @Override
      @NonNull
      public List<PopularDestinationEntity> call() throws Exception {
        // The cursor covers only global rows. Column lookups and row mapping are the same as in
        // the other queries.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfLowestPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "lowestPrice");
          final int _cursorIndexOfSaleFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "saleFormatted");
          final int _cursorIndexOfLowestPriceFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "lowestPriceFormatted");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfContinent = CursorUtil.getColumnIndexOrThrow(_cursor, "continent");
          final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfSearchQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "searchQuery");
          final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          final List<PopularDestinationEntity> _result = new ArrayList<PopularDestinationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PopularDestinationEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            final String _tmpLowestPrice;
            if (_cursor.isNull(_cursorIndexOfLowestPrice)) {
              _tmpLowestPrice = null;
            } else {
              _tmpLowestPrice = _cursor.getString(_cursorIndexOfLowestPrice);
            }
            final String _tmpSaleFormatted;
            if (_cursor.isNull(_cursorIndexOfSaleFormatted)) {
              _tmpSaleFormatted = null;
            } else {
              _tmpSaleFormatted = _cursor.getString(_cursorIndexOfSaleFormatted);
            }
            final String _tmpLowestPriceFormatted;
            if (_cursor.isNull(_cursorIndexOfLowestPriceFormatted)) {
              _tmpLowestPriceFormatted = null;
            } else {
              _tmpLowestPriceFormatted = _cursor.getString(_cursorIndexOfLowestPriceFormatted);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpFlag;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmpFlag = null;
            } else {
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }
            final String _tmpContinent;
            if (_cursor.isNull(_cursorIndexOfContinent)) {
              _tmpContinent = null;
            } else {
              _tmpContinent = _cursor.getString(_cursorIndexOfContinent);
            }
            final String _tmpOperatorName;
            if (_cursor.isNull(_cursorIndexOfOperatorName)) {
              _tmpOperatorName = null;
            } else {
              _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpSearchQuery;
            if (_cursor.isNull(_cursorIndexOfSearchQuery)) {
              _tmpSearchQuery = null;
            } else {
              _tmpSearchQuery = _cursor.getString(_cursorIndexOfSearchQuery);
            }
            final long _tmpExpireDate;
            _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
            final MobileRechargeType _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              // The product type text is converted for global rows only. An unknown value in any
              // other region does not affect this Flow.
              _tmpProductType = __MobileRechargeType_stringToEnum(_cursor.getString(_cursorIndexOfProductType));
            }
            _item = new PopularDestinationEntity(_tmpId,_tmpCountryCode,_tmpCountryName,_tmpLowestPrice,_tmpSaleFormatted,_tmpLowestPriceFormatted,_tmpCurrency,_tmpRegion,_tmpFlag,_tmpContinent,_tmpOperatorName,_tmpDisplayName,_tmpSearchQuery,_tmpExpireDate,_tmpProductType);
            _result.add(_item);
          }
          // No ORDER BY, so the global rows come back in SQLite's own order.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Gives the zero-argument query back to the pool once the callable is collected.
        _statement.release();
      }
    });
  }

  /**
   * Rows whose region text is exactly local, with the same mapping and life cycle as
   * getGlobalDestinations.
   */
  @Override
  public Flow<List<PopularDestinationEntity>> getLocalDestinations() {
    // The literal local is fixed in the SQL. Any other stored text, including NULL, is excluded.
    final String _sql = "SELECT * FROM popular_destinations WHERE region = 'local'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs again on every change to popular_destinations, not only on changes to local rows.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"popular_destinations"}, new Callable<List<PopularDestinationEntity>>() {
      @Override
      @NonNull
      public List<PopularDestinationEntity> call() throws Exception {
        // Each run reads a fresh cursor over the local rows and closes it before returning.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfLowestPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "lowestPrice");
          final int _cursorIndexOfSaleFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "saleFormatted");
          final int _cursorIndexOfLowestPriceFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "lowestPriceFormatted");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfContinent = CursorUtil.getColumnIndexOrThrow(_cursor, "continent");
          final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfSearchQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "searchQuery");
          final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          final List<PopularDestinationEntity> _result = new ArrayList<PopularDestinationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PopularDestinationEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            final String _tmpLowestPrice;
            if (_cursor.isNull(_cursorIndexOfLowestPrice)) {
              _tmpLowestPrice = null;
            } else {
              _tmpLowestPrice = _cursor.getString(_cursorIndexOfLowestPrice);
            }
            final String _tmpSaleFormatted;
            if (_cursor.isNull(_cursorIndexOfSaleFormatted)) {
              _tmpSaleFormatted = null;
            } else {
              _tmpSaleFormatted = _cursor.getString(_cursorIndexOfSaleFormatted);
            }
            final String _tmpLowestPriceFormatted;
            if (_cursor.isNull(_cursorIndexOfLowestPriceFormatted)) {
              _tmpLowestPriceFormatted = null;
            } else {
              _tmpLowestPriceFormatted = _cursor.getString(_cursorIndexOfLowestPriceFormatted);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpFlag;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmpFlag = null;
            } else {
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }
            final String _tmpContinent;
            if (_cursor.isNull(_cursorIndexOfContinent)) {
              _tmpContinent = null;
            } else {
              _tmpContinent = _cursor.getString(_cursorIndexOfContinent);
            }
            final String _tmpOperatorName;
            if (_cursor.isNull(_cursorIndexOfOperatorName)) {
              _tmpOperatorName = null;
            } else {
              _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpSearchQuery;
            if (_cursor.isNull(_cursorIndexOfSearchQuery)) {
              _tmpSearchQuery = null;
            } else {
              _tmpSearchQuery = _cursor.getString(_cursorIndexOfSearchQuery);
            }
            final long _tmpExpireDate;
            _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
            final MobileRechargeType _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              // Conversion here applies only to local rows. An unknown stored type still makes
              // this run throw.
              _tmpProductType = __MobileRechargeType_stringToEnum(_cursor.getString(_cursorIndexOfProductType));
            }
            _item = new PopularDestinationEntity(_tmpId,_tmpCountryCode,_tmpCountryName,_tmpLowestPrice,_tmpSaleFormatted,_tmpLowestPriceFormatted,_tmpCurrency,_tmpRegion,_tmpFlag,_tmpContinent,_tmpOperatorName,_tmpDisplayName,_tmpSearchQuery,_tmpExpireDate,_tmpProductType);
            _result.add(_item);
          }
          // Emits a new list per run; an empty list means there are no local rows at the moment.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the pooled query when the callable is garbage collected.
        _statement.release();
      }
    });
  }

  /**
   * One row per distinct displayName among the rows whose region is regional.
   */
  @Override
  public Flow<List<PopularDestinationEntity>> getRegionalDestinations() {
    // SELECT * with GROUP BY displayName keeps one row per name, and SQLite takes the other
    // columns from an arbitrary row of each group. For example, regional rows named Europe with id
    // 3, Europe with id 7 and Asia with id 5 give two entities; the Europe entity may carry id 3
    // or 7. Rows with a NULL displayName collapse into a single entity.
    final String _sql = "SELECT * FROM popular_destinations WHERE region = 'regional' GROUP BY displayName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Like the other queries, this Flow is tied to popular_destinations as a whole, so any write
    // to that table runs the grouping again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"popular_destinations"}, new Callable<List<PopularDestinationEntity>>() {
      @Override
      @NonNull
      public List<PopularDestinationEntity> call() throws Exception {
        // The cursor already holds one row per group, so no grouping or deduplication happens in
        // Java.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfLowestPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "lowestPrice");
          final int _cursorIndexOfSaleFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "saleFormatted");
          final int _cursorIndexOfLowestPriceFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "lowestPriceFormatted");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfContinent = CursorUtil.getColumnIndexOrThrow(_cursor, "continent");
          final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfSearchQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "searchQuery");
          final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          // The capacity is the number of groups, which can be smaller than the number of regional
          // rows.
          final List<PopularDestinationEntity> _result = new ArrayList<PopularDestinationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PopularDestinationEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            final String _tmpLowestPrice;
            if (_cursor.isNull(_cursorIndexOfLowestPrice)) {
              _tmpLowestPrice = null;
            } else {
              _tmpLowestPrice = _cursor.getString(_cursorIndexOfLowestPrice);
            }
            final String _tmpSaleFormatted;
            if (_cursor.isNull(_cursorIndexOfSaleFormatted)) {
              _tmpSaleFormatted = null;
            } else {
              _tmpSaleFormatted = _cursor.getString(_cursorIndexOfSaleFormatted);
            }
            final String _tmpLowestPriceFormatted;
            if (_cursor.isNull(_cursorIndexOfLowestPriceFormatted)) {
              _tmpLowestPriceFormatted = null;
            } else {
              _tmpLowestPriceFormatted = _cursor.getString(_cursorIndexOfLowestPriceFormatted);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpFlag;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmpFlag = null;
            } else {
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }
            final String _tmpContinent;
            if (_cursor.isNull(_cursorIndexOfContinent)) {
              _tmpContinent = null;
            } else {
              _tmpContinent = _cursor.getString(_cursorIndexOfContinent);
            }
            final String _tmpOperatorName;
            if (_cursor.isNull(_cursorIndexOfOperatorName)) {
              _tmpOperatorName = null;
            } else {
              _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpSearchQuery;
            if (_cursor.isNull(_cursorIndexOfSearchQuery)) {
              _tmpSearchQuery = null;
            } else {
              _tmpSearchQuery = _cursor.getString(_cursorIndexOfSearchQuery);
            }
            final long _tmpExpireDate;
            _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
            final MobileRechargeType _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              // Only the representative row of each group is converted, so an unknown type on a
              // row the grouping drops does not throw here.
              _tmpProductType = __MobileRechargeType_stringToEnum(_cursor.getString(_cursorIndexOfProductType));
            }
            // Each entity's fields all come from the one row SQLite picked for its group, not a
            // mix of rows.
            _item = new PopularDestinationEntity(_tmpId,_tmpCountryCode,_tmpCountryName,_tmpLowestPrice,_tmpSaleFormatted,_tmpLowestPriceFormatted,_tmpCurrency,_tmpRegion,_tmpFlag,_tmpContinent,_tmpOperatorName,_tmpDisplayName,_tmpSearchQuery,_tmpExpireDate,_tmpProductType);
            _result.add(_item);
          }
          // No ORDER BY, so the groups come back in SQLite's own order.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query when the callable is garbage collected.
        _statement.release();
      }
    });
  }

  /**
   * Returns one representative row per distinct region value, covering every region stored in the
   * table.
   */
  @Override
  public Flow<List<PopularDestinationEntity>> getAllRegions() {
    // Grouping collapses each region to one row, with the other columns taken from an arbitrary
    // row of that group, and the groups are then sorted by that row's id. For example, rows (1,
    // global), (2, local), (3, global) and (4, regional) give three entities; the global entity
    // carries id 1 or 3, so it may sort before or after local. All rows with a NULL region form
    // one group.
    final String _sql = "SELECT * FROM popular_destinations GROUP BY region ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any write to popular_destinations makes this query run again, even one that adds no new
    // region.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"popular_destinations"}, new Callable<List<PopularDestinationEntity>>() {
      @Override
      @NonNull
      public List<PopularDestinationEntity> call() throws Exception {
        // The cursor holds one row per region, already sorted by id.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfLowestPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "lowestPrice");
          final int _cursorIndexOfSaleFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "saleFormatted");
          final int _cursorIndexOfLowestPriceFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "lowestPriceFormatted");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfContinent = CursorUtil.getColumnIndexOrThrow(_cursor, "continent");
          final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfSearchQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "searchQuery");
          final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          // Sized by the number of distinct regions, not by the table's row count.
          final List<PopularDestinationEntity> _result = new ArrayList<PopularDestinationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PopularDestinationEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            final String _tmpLowestPrice;
            if (_cursor.isNull(_cursorIndexOfLowestPrice)) {
              _tmpLowestPrice = null;
            } else {
              _tmpLowestPrice = _cursor.getString(_cursorIndexOfLowestPrice);
            }
            final String _tmpSaleFormatted;
            if (_cursor.isNull(_cursorIndexOfSaleFormatted)) {
              _tmpSaleFormatted = null;
            } else {
              _tmpSaleFormatted = _cursor.getString(_cursorIndexOfSaleFormatted);
            }
            final String _tmpLowestPriceFormatted;
            if (_cursor.isNull(_cursorIndexOfLowestPriceFormatted)) {
              _tmpLowestPriceFormatted = null;
            } else {
              _tmpLowestPriceFormatted = _cursor.getString(_cursorIndexOfLowestPriceFormatted);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpFlag;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmpFlag = null;
            } else {
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }
            final String _tmpContinent;
            if (_cursor.isNull(_cursorIndexOfContinent)) {
              _tmpContinent = null;
            } else {
              _tmpContinent = _cursor.getString(_cursorIndexOfContinent);
            }
            final String _tmpOperatorName;
            if (_cursor.isNull(_cursorIndexOfOperatorName)) {
              _tmpOperatorName = null;
            } else {
              _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpSearchQuery;
            if (_cursor.isNull(_cursorIndexOfSearchQuery)) {
              _tmpSearchQuery = null;
            } else {
              _tmpSearchQuery = _cursor.getString(_cursorIndexOfSearchQuery);
            }
            final long _tmpExpireDate;
            _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
            final MobileRechargeType _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = __MobileRechargeType_stringToEnum(_cursor.getString(_cursorIndexOfProductType));
            }
            // The entity is a full row, but only its region is guaranteed to be distinct within
            // this list.
            _item = new PopularDestinationEntity(_tmpId,_tmpCountryCode,_tmpCountryName,_tmpLowestPrice,_tmpSaleFormatted,_tmpLowestPriceFormatted,_tmpCurrency,_tmpRegion,_tmpFlag,_tmpContinent,_tmpOperatorName,_tmpDisplayName,_tmpSearchQuery,_tmpExpireDate,_tmpProductType);
            _result.add(_item);
          }
          // The list order is the ascending id order of the representative rows.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Gives the zero-argument query back to the pool when the callable is collected.
        _statement.release();
      }
    });
  }

  /**
   * Filters on the stored productType text. Callers pass a String, so it must equal the text the
   * enum converter writes, MR or GC, for any row to match.
   */
  @Override
  public Flow<List<PopularDestinationEntity>> getPopularDestinationsByType(
      final String productType) {
    final String _sql = "SELECT * FROM popular_destinations WHERE productType=?";
    // One argument slot, bound once here and reused by every later run of the Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null productType is bound as SQL NULL, and productType = NULL matches nothing, so rows
    // stored with no type cannot be fetched through this method.
    if (productType == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The comparison is exact, so for example gc does not match rows stored from
      // MobileRechargeType.GC.
      _statement.bindString(_argIndex, productType);
    }
    // Runs again on any change to popular_destinations, whatever the changed row's type.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"popular_destinations"}, new Callable<List<PopularDestinationEntity>>() {
      @Override
      @NonNull
      public List<PopularDestinationEntity> call() throws Exception {
        // Only rows of the requested type reach the cursor, and it is closed in finally as in the
        // other queries.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfLowestPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "lowestPrice");
          final int _cursorIndexOfSaleFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "saleFormatted");
          final int _cursorIndexOfLowestPriceFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "lowestPriceFormatted");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfContinent = CursorUtil.getColumnIndexOrThrow(_cursor, "continent");
          final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfSearchQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "searchQuery");
          final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          final List<PopularDestinationEntity> _result = new ArrayList<PopularDestinationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PopularDestinationEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            final String _tmpLowestPrice;
            if (_cursor.isNull(_cursorIndexOfLowestPrice)) {
              _tmpLowestPrice = null;
            } else {
              _tmpLowestPrice = _cursor.getString(_cursorIndexOfLowestPrice);
            }
            final String _tmpSaleFormatted;
            if (_cursor.isNull(_cursorIndexOfSaleFormatted)) {
              _tmpSaleFormatted = null;
            } else {
              _tmpSaleFormatted = _cursor.getString(_cursorIndexOfSaleFormatted);
            }
            final String _tmpLowestPriceFormatted;
            if (_cursor.isNull(_cursorIndexOfLowestPriceFormatted)) {
              _tmpLowestPriceFormatted = null;
            } else {
              _tmpLowestPriceFormatted = _cursor.getString(_cursorIndexOfLowestPriceFormatted);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpFlag;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmpFlag = null;
            } else {
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }
            final String _tmpContinent;
            if (_cursor.isNull(_cursorIndexOfContinent)) {
              _tmpContinent = null;
            } else {
              _tmpContinent = _cursor.getString(_cursorIndexOfContinent);
            }
            final String _tmpOperatorName;
            if (_cursor.isNull(_cursorIndexOfOperatorName)) {
              _tmpOperatorName = null;
            } else {
              _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpSearchQuery;
            if (_cursor.isNull(_cursorIndexOfSearchQuery)) {
              _tmpSearchQuery = null;
            } else {
              _tmpSearchQuery = _cursor.getString(_cursorIndexOfSearchQuery);
            }
            final long _tmpExpireDate;
            _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
            final MobileRechargeType _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              // Rows matched by MR or GC always convert successfully. Any other bound text either
              // matches no rows or matches rows that make the conversion throw.
              _tmpProductType = __MobileRechargeType_stringToEnum(_cursor.getString(_cursorIndexOfProductType));
            }
            _item = new PopularDestinationEntity(_tmpId,_tmpCountryCode,_tmpCountryName,_tmpLowestPrice,_tmpSaleFormatted,_tmpLowestPriceFormatted,_tmpCurrency,_tmpRegion,_tmpFlag,_tmpContinent,_tmpOperatorName,_tmpDisplayName,_tmpSearchQuery,_tmpExpireDate,_tmpProductType);
            _result.add(_item);
          }
          // No ORDER BY, so the matching rows arrive in SQLite's own order.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the pooled query, together with its bound type, when the callable is garbage
        // collected.
        _statement.release();
      }
    });
  }

  /**
   * Maps each enum constant to the exact text stored in productType. The caller in bind has
   * already ruled out null. This mapping must stay the inverse of the text-to-enum converter, or
   * rows written here could not be read back.
   */
  private String __MobileRechargeType_enumToString(@NonNull final MobileRechargeType _value) {
    switch (_value) {
      case MR: return "MR";
      case GC: return "GC";
      // Reached only for a constant not listed above. Throwing here stops an unmapped value from
      // being stored as text the read path could not convert back.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Inverse of the enum-to-text mapping, called only after isNull has returned false. Matching
   * uses String equality and is case-sensitive: MR maps to MobileRechargeType.MR, while mr or MR
   * with a trailing space throws.
   */
  private MobileRechargeType __MobileRechargeType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "MR": return MobileRechargeType.MR;
      case "GC": return MobileRechargeType.GC;
      // An unknown stored value fails the whole query run; it is not skipped or mapped to null.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Lists no converter classes, because the only column that needs converting, productType, is
   * handled by the two private methods above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
