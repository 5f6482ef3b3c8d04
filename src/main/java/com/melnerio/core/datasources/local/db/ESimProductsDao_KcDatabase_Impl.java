/*
 * Maps rows of the esim_products table to ESimProductEntity objects and back for the abstract
 * ESimProductsDao it extends, using Room's statement and cursor helpers over the RoomDatabase
 * passed to the constructor. Direct writes go through one insertion adapter and two reusable
 * delete statements, and each runs inside a database transaction that commits only if the
 * statement finishes without throwing. Reads build a query, bind its arguments, then walk a cursor
 * column by column into entities. Five of them return a Kotlin Flow that reruns the query whenever
 * the table changes, while getProductsByOperator runs once and returns a plain list. Two converter
 * instances, shared by every read and write here, turn the moreInfo and countryList lists to and
 * from stored strings.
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

import com.melnerio.core.datasources.local.converters.CountryCodeConverter;
import com.melnerio.core.datasources.local.converters.StringListConverter;
import com.melnerio.core.datasources.local.entities.zenroRia.ESimProductEntity;
import com.melnerio.core.models.CountryCodeClass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;

/**
 * Holds one database handle plus per-instance write helpers and converters, with unchecked and
 * deprecation warnings suppressed for the whole class. Every SQL string names the esim_products
 * table and its columns directly, and every read looks columns up again by name. A renamed column
 * must therefore be changed in the insert column list, in the bind positions, in each WHERE or
 * ORDER BY that uses it, and in each getColumnIndexOrThrow lookup.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ESimProductsDao_KcDatabase_Impl extends ESimProductsDao {
  // Database that every statement, query and transaction here runs against. The insertion adapter
  // and both shared statements are bound to this same instance in the constructor, so all writes
  // share its transaction state, and the Flow reads watch it for changes.
  private final RoomDatabase __db;

  // Builds and caches the INSERT OR REPLACE statement defined below and binds one entity per
  // execution. insertProduct is its only user in this class.
  private final EntityInsertionAdapter<ESimProductEntity> __insertionAdapterOfESimProductEntity;

  // Reusable DELETE with no arguments. Each acquire must be paired with a release so the cached
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProducts;

  // Reusable DELETE filtered by one country code. The argument is bound again after each acquire,
  // before execution.
  private final SharedSQLiteStatement __preparedStmtOfDeleteProductsByCountry;

  // Turns moreInfo lists to and from stored text. This one instance serves both the binder in the
  // insertion adapter and every cursor reader below, so both directions use the same converter.
  private final StringListConverter __stringListConverter = new StringListConverter();

  // Does the same for countryList, converting lists of CountryCodeClass to and from the stored
  // string form in both the binder and the readers.
  private final CountryCodeConverter __countryCodeConverter = new CountryCodeConverter();

  // Creates the three write helpers up front, but no SQL runs yet; each helper asks for its SQL
  // through createQuery when it needs a statement. None of the helpers reads another, so the order
  // of these assignments does not matter.
  public ESimProductsDao_KcDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Positions 1 to 22 in bind must match the column list in createQuery index for index. Adding
    // an entity field means adding a column name and a ? in the SQL and a bind call at the same
    // position, then shifting every later index.
    this.__insertionAdapterOfESimProductEntity = new EntityInsertionAdapter<ESimProductEntity>(__db) {
      // Each nullable field is bound as SQL NULL when absent and otherwise by its Java type:
      // strings with bindString, Integer with bindLong, Double with bindDouble. id and expiredDate
      // have no null branch, which matches the readers below that take them back as a primitive
      // int and long.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ESimProductEntity entity) {
        // An id of 0 bound here becomes NULL through the nullif in createQuery, so 0 is never
        // stored as an id.
        statement.bindLong(1, entity.getId());
        if (entity.getOperatorName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOperatorName());
        }
        if (entity.getLogo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLogo());
        }
        // The Integer priority is widened to long for binding; the readers narrow it back with
        // getInt, so values outside the int range would not round-trip.
        if (entity.getOperatorPriority() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getOperatorPriority());
        }
        // Stored as given. getRegionProducts groups on this value and two reads filter on it with
        // =, so a null region puts the row in the single NULL group and out of reach of those
        // equality filters.
        if (entity.getRegion() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRegion());
        }
        // countryCode is the column that the country-filtered reads and deleteProductsByCountry
        // compare against with =. Rows are found again only by an equality test on this stored
        // value.
        if (entity.getCountryCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCountryCode());
        }
        if (entity.getCountryName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCountryName());
        }
        // amountMb is a String and is bound as text, so any comparison or sort on it would be
        // textual. None of the queries in this class filter or sort on it.
        if (entity.getAmountMb() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAmountMb());
        }
        if (entity.getAmountMbFormatted() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAmountMbFormatted());
        }
        if (entity.getAmountVoice() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAmountVoice());
        }
        if (entity.getAmountText() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAmountText());
        }
        if (entity.getValidityDays() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getValidityDays());
        }
        // unlimited is kept as text, unlike rechargeable, so no 1/0 mapping applies and the
        // readers return exactly the string stored.
        if (entity.getUnlimited() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getUnlimited());
        }
        // Bound with bindDouble and read back with getDouble, so the round trip keeps the number.
        // A null sale stays NULL, and in the ORDER BY sale ASC reads below SQLite places NULL
        // before every number.
        if (entity.getSale() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getSale());
        }
        if (entity.getPriceFormatted() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getPriceFormatted());
        }
        if (entity.getSaleCurrencyCode() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getSaleCurrencyCode());
        }
        // SQLite has no boolean type, so the Boolean goes through a nullable Integer to keep three
        // states: true becomes 1, false becomes 0, null becomes NULL. The readers map any nonzero
        // value back to true.
        final Integer _tmp;
        if (entity.getRechargeable() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getRechargeable() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp);
        }
        if (entity.getProductIdentifier() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getProductIdentifier());
        }
        // The converter's result, not the list itself, decides the NULL branch: whatever string it
        // returns for this list is stored, and only a null return is bound as SQL NULL.
        final String _tmp_1 = __stringListConverter.fromStringListJson(entity.getMoreInfo());
        if (_tmp_1 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_1);
        }
        // Bound as a 64-bit integer with no null branch; the readers take it back with getLong.
        statement.bindLong(20, entity.getExpiredDate());
        if (entity.getBuyUrl() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getBuyUrl());
        }
        // As with moreInfo, only a null string from the converter is stored as NULL; any other
        // returned string is stored as is.
        final String _tmp_2 = __countryCodeConverter.fromCountryCodeToJson(entity.getCountryList());
        if (_tmp_2 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_2);
        }
      }

      // INSERT OR REPLACE makes SQLite delete any existing row that would break a uniqueness
      // constraint before inserting, so re-inserting a clashing product overwrites it instead of
      // failing. nullif(?, 0) turns a bound id of 0 into NULL and leaves any other id as bound;
      // for example id 0 is written as NULL while id 7 is written as 7.
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `esim_products` (`id`,`operatorName`,`logo`,`operatorPriority`,`region`,`countryCode`,`countryName`,`amountMb`,`amountMbFormatted`,`amountVoice`,`amountText`,`validityDays`,`unlimited`,`sale`,`priceFormatted`,`saleCurrencyCode`,`rechargeable`,`productIdentifier`,`moreInfo`,`expiredDate`,`buyUrl`,`countryList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Deletes every row. It takes no arguments, so the cached statement needs no rebinding between
    // uses.
    this.__preparedStmtOfDeleteAllProducts = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM esim_products";
        return _query;
      }
    };
    // The single ? is bound in deleteProductsByCountry each time the statement is acquired.
    this.__preparedStmtOfDeleteProductsByCountry = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM esim_products WHERE countryCode = ?";
        return _query;
      }
    };
  }

  // First checks, through assertNotSuspendingTransaction, that no suspending transaction is active
  // for this call. The steps are then: acquire the shared statement, open a transaction, execute,
  // mark success, end. If executeUpdateDelete throws, setTransactionSuccessful is skipped and
  // endTransaction rolls the delete back. The outer finally returns the statement to the shared
  // helper even on failure.
  @Override
  public void deleteAllProducts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProducts.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Reached only if the delete did not throw. Without this call, endTransaction would roll
        // the delete back even on success.
        __db.setTransactionSuccessful();
      } finally {
        // Runs whether or not the delete succeeded. It commits when success was marked and rolls
        // back otherwise.
        __db.endTransaction();
      }
    } finally {
      // The release sits in the outer finally, so the statement is handed back whether
      // beginTransaction, the delete or endTransaction throws. A missed release would leave the
      // shared helper's cached statement marked as in use, and later acquires would have to build
      // a fresh one.
      __preparedStmtOfDeleteAllProducts.release(_stmt);
    }
  }

  // Wraps the inherited implementation so that whatever it writes through this database commits or
  // rolls back as one unit. If the base call throws, setTransactionSuccessful is skipped and
  // endTransaction discards all of it, so a failure partway cannot leave only some of its writes
  // in place. Transactions opened by the other write methods here while this one is active nest
  // inside it and commit only with it.
  @Override
  public void deleteAndInsertProducts(final String countryCode,
      final List<ESimProductEntity> products) {
    // The base implementation runs inside a single transaction
    __db.beginTransaction();
    try {
      // Any exception from the base call reaches the caller after the finally block has ended the
      // transaction.
      super.deleteAndInsertProducts(countryCode, products);
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, so the transaction is closed even when the base call throws. It commits only
      // if setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  // Uses the same acquire, transaction and release sequence as deleteAllProducts, with the country
  // code bound to the single ? before the transaction starts. It removes every row whose
  // countryCode equals the argument. Rows with a NULL countryCode never match. Unlike the
  // region-taking reads below, the argument has no null branch and goes straight to bindString.
  @Override
  public void deleteProductsByCountry(final String countryCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductsByCountry.acquire();
    // Argument positions in SupportSQLite statements start at 1, not 0.
    int _argIndex = 1;
    _stmt.bindString(_argIndex, countryCode);
    try {
      __db.beginTransaction();
      try {
        // Only the change count is produced, and it is not used, so callers cannot tell how many
        // rows were removed.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteProductsByCountry.release(_stmt);
    }
  }

  // Inserts every entity of the list, in list order, inside one transaction, so either all rows
  // are written or, if any insert throws, none are. Each entity goes through the adapter's bind,
  // so the INSERT OR REPLACE rule applies per element, and an entity later in the list replaces an
  // earlier one it clashes with. An empty list opens and commits a transaction that writes
  // nothing.
  @Override
  public void insertProduct(final List<ESimProductEntity> esimProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes one entity at a time on its cached statement and releases
      // that statement when the whole list is done.
      __insertionAdapterOfESimProductEntity.insert(esimProducts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a cold Flow, so nothing is read until it is collected. CoroutinesRoom.createFlow runs
  // the Callable below once on collection and again each time Room reports the esim_products table
  // as changed, emitting a fresh list each time. The SQL has no ORDER BY, so the order of rows is
  // whatever SQLite returns.
  @Override
  public Flow<List<ESimProductEntity>> getAllProducts() {
    final String _sql = "SELECT * FROM esim_products";
    // Taken from Room's query pool with 0 bind arguments. It is reused by every rerun of the
    // Callable, so it cannot be released after a single query; it is released in finalize instead.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // With false, the query is not wrapped in a transaction on each rerun.
    final boolean _inTransaction = false;
    // The table the Flow watches. A write through any of the write methods above marks it changed
    // and causes a new emission.
    final String _tableName = "esim_products";
    return CoroutinesRoom.createFlow(__db, _inTransaction, new String[]{_tableName}, new Callable<List<ESimProductEntity>>() {
      @Override
      @NonNull
      public List<ESimProductEntity> call() throws Exception {
        // A new cursor is opened for each emission and closed in the finally below, even if
        // mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once per query rather than once per row. If a
          // column is missing, getColumnIndexOrThrow throws here before any row is read.
          final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _columnIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
          final int _columnIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _columnIndexOfOperatorPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorPriority");
          final int _columnIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _columnIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _columnIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _columnIndexOfAmountMb = CursorUtil.getColumnIndexOrThrow(_cursor, "amountMb");
          final int _columnIndexOfAmountMbFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "amountMbFormatted");
          final int _columnIndexOfAmountVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "amountVoice");
          final int _columnIndexOfAmountText = CursorUtil.getColumnIndexOrThrow(_cursor, "amountText");
          final int _columnIndexOfValidityDays = CursorUtil.getColumnIndexOrThrow(_cursor, "validityDays");
          final int _columnIndexOfUnlimited = CursorUtil.getColumnIndexOrThrow(_cursor, "unlimited");
          final int _columnIndexOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "sale");
          final int _columnIndexOfPriceFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "priceFormatted");
          final int _columnIndexOfSaleCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "saleCurrencyCode");
          final int _columnIndexOfRechargeable = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeable");
          final int _columnIndexOfProductIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "productIdentifier");
          final int _columnIndexOfMoreInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfo");
          final int _columnIndexOfExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredDate");
          final int _columnIndexOfBuyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "buyUrl");
          final int _columnIndexOfCountryList = CursorUtil.getColumnIndexOrThrow(_cursor, "countryList");
          // Capacity is set to the row count so the list does not have to grow while it is filled.
          final List<ESimProductEntity> _result = new ArrayList<ESimProductEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ESimProductEntity _item;
            final int _tmpId;
            // Read without a null check into a primitive int, since the entity constructor takes a
            // non-null id.
            _tmpId = _cursor.getInt(_columnIndexOfId);
            final String _tmpOperatorName;
            if (_cursor.isNull(_columnIndexOfOperatorName)) {
              _tmpOperatorName = null;
            } else {
              _tmpOperatorName = _cursor.getString(_columnIndexOfOperatorName);
            }
            final String _tmpLogo;
            if (_cursor.isNull(_columnIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_columnIndexOfLogo);
            }
            // The stored long is narrowed back with getInt. A NULL stays null rather than becoming
            // 0, so callers can tell a missing priority from priority 0.
            final Integer _tmpOperatorPriority;
            if (_cursor.isNull(_columnIndexOfOperatorPriority)) {
              _tmpOperatorPriority = null;
            } else {
              _tmpOperatorPriority = _cursor.getInt(_columnIndexOfOperatorPriority);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_columnIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_columnIndexOfRegion);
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
            final String _tmpAmountMb;
            if (_cursor.isNull(_columnIndexOfAmountMb)) {
              _tmpAmountMb = null;
            } else {
              _tmpAmountMb = _cursor.getString(_columnIndexOfAmountMb);
            }
            final String _tmpAmountMbFormatted;
            if (_cursor.isNull(_columnIndexOfAmountMbFormatted)) {
              _tmpAmountMbFormatted = null;
            } else {
              _tmpAmountMbFormatted = _cursor.getString(_columnIndexOfAmountMbFormatted);
            }
            final String _tmpAmountVoice;
            if (_cursor.isNull(_columnIndexOfAmountVoice)) {
              _tmpAmountVoice = null;
            } else {
              _tmpAmountVoice = _cursor.getString(_columnIndexOfAmountVoice);
            }
            final String _tmpAmountText;
            if (_cursor.isNull(_columnIndexOfAmountText)) {
              _tmpAmountText = null;
            } else {
              _tmpAmountText = _cursor.getString(_columnIndexOfAmountText);
            }
            final String _tmpValidityDays;
            if (_cursor.isNull(_columnIndexOfValidityDays)) {
              _tmpValidityDays = null;
            } else {
              _tmpValidityDays = _cursor.getString(_columnIndexOfValidityDays);
            }
            final String _tmpUnlimited;
            if (_cursor.isNull(_columnIndexOfUnlimited)) {
              _tmpUnlimited = null;
            } else {
              _tmpUnlimited = _cursor.getString(_columnIndexOfUnlimited);
            }
            final Double _tmpSale;
            if (_cursor.isNull(_columnIndexOfSale)) {
              _tmpSale = null;
            } else {
              _tmpSale = _cursor.getDouble(_columnIndexOfSale);
            }
            final String _tmpPriceFormatted;
            if (_cursor.isNull(_columnIndexOfPriceFormatted)) {
              _tmpPriceFormatted = null;
            } else {
              _tmpPriceFormatted = _cursor.getString(_columnIndexOfPriceFormatted);
            }
            final String _tmpSaleCurrencyCode;
            if (_cursor.isNull(_columnIndexOfSaleCurrencyCode)) {
              _tmpSaleCurrencyCode = null;
            } else {
              _tmpSaleCurrencyCode = _cursor.getString(_columnIndexOfSaleCurrencyCode);
            }
            // Decoding mirrors the binder: NULL becomes null, 0 becomes false, and any other
            // integer becomes true. For example, a stored 1 and a stored 5 both become true.
            final Boolean _tmpRechargeable;
            final Integer _tmp;
            if (_cursor.isNull(_columnIndexOfRechargeable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_columnIndexOfRechargeable);
            }
            if (_tmp == null) {
              _tmpRechargeable = null;
            } else {
              _tmpRechargeable = _tmp != 0;
            }
            final String _tmpProductIdentifier;
            if (_cursor.isNull(_columnIndexOfProductIdentifier)) {
              _tmpProductIdentifier = null;
            } else {
              _tmpProductIdentifier = _cursor.getString(_columnIndexOfProductIdentifier);
            }
            final String _tmp_1;
            if (_cursor.isNull(_columnIndexOfMoreInfo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_columnIndexOfMoreInfo);
            }
            // The converter receives null when the column is NULL, and whatever it returns in that
            // case becomes the entity's moreInfo.
            final List<String> _tmpMoreInfo = __stringListConverter.fromJsonToStringList(_tmp_1);
            final long _tmpExpiredDate;
            // Read as a primitive long with no null branch, matching the binder, which writes it
            // unconditionally.
            _tmpExpiredDate = _cursor.getLong(_columnIndexOfExpiredDate);
            final String _tmpBuyUrl;
            if (_cursor.isNull(_columnIndexOfBuyUrl)) {
              _tmpBuyUrl = null;
            } else {
              _tmpBuyUrl = _cursor.getString(_columnIndexOfBuyUrl);
            }
            final String _tmp_2;
            if (_cursor.isNull(_columnIndexOfCountryList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_columnIndexOfCountryList);
            }
            // Same pattern as moreInfo: the raw string, or null, is handed to the converter, and
            // its result is used unchanged.
            final List<CountryCodeClass> _tmpCountryList = __countryCodeConverter.fromJsonToCountryCode(_tmp_2);
            // The arguments must follow the entity constructor's parameter order exactly. Swapping
            // two adjacent String arguments here would still compile but would put values in the
            // wrong fields.
            _item = new ESimProductEntity(_tmpId,_tmpOperatorName,_tmpLogo,_tmpOperatorPriority,_tmpRegion,_tmpCountryCode,_tmpCountryName,_tmpAmountMb,_tmpAmountMbFormatted,_tmpAmountVoice,_tmpAmountText,_tmpValidityDays,_tmpUnlimited,_tmpSale,_tmpPriceFormatted,_tmpSaleCurrencyCode,_tmpRechargeable,_tmpProductIdentifier,_tmpMoreInfo,_tmpExpiredDate,_tmpBuyUrl,_tmpCountryList);
            _result.add(_item);
          }
          // An empty table yields an empty list, not null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs only if and when the Callable is garbage collected, so the query stays bound for as
      // long as the Flow may rerun it and is returned to Room's pool afterwards.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the products whose countryCode equals the argument, lowest sale first. ORDER BY sale ASC
  // compares the stored numbers, and SQLite puts rows with a NULL sale ahead of all others. For
  // example, sales 3.0, NULL and 1.5 come back as NULL, 1.5, 3.0. Rows with equal sale have no
  // promised order.
  @Override
  public Flow<List<ESimProductEntity>> getProductsByCountry(final String countryCode) {
    final String _sql = "SELECT * FROM esim_products WHERE countryCode = ? ORDER BY sale ASC";
    // Pool query with one bind slot; the count passed here must equal the number of ? marks in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once, before the Flow is built, so every rerun of the query uses this same country
    // code. Collecting for another country needs a new call.
    _statement.bindString(_argIndex, countryCode);
    final boolean _inTransaction = false;
    final String _tableName = "esim_products";
    // Only changes to esim_products trigger a rerun; each rerun reads the whole filtered set again
    // rather than the changed rows.
    return CoroutinesRoom.createFlow(__db, _inTransaction, new String[]{_tableName}, new Callable<List<ESimProductEntity>>() {
      @Override
      @NonNull
      public List<ESimProductEntity> call() throws Exception {
        // The row mapping below matches getAllProducts field for field; only the SQL and its bound
        // argument differ.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _columnIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
          final int _columnIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _columnIndexOfOperatorPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorPriority");
          final int _columnIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _columnIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _columnIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _columnIndexOfAmountMb = CursorUtil.getColumnIndexOrThrow(_cursor, "amountMb");
          final int _columnIndexOfAmountMbFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "amountMbFormatted");
          final int _columnIndexOfAmountVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "amountVoice");
          final int _columnIndexOfAmountText = CursorUtil.getColumnIndexOrThrow(_cursor, "amountText");
          final int _columnIndexOfValidityDays = CursorUtil.getColumnIndexOrThrow(_cursor, "validityDays");
          final int _columnIndexOfUnlimited = CursorUtil.getColumnIndexOrThrow(_cursor, "unlimited");
          final int _columnIndexOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "sale");
          final int _columnIndexOfPriceFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "priceFormatted");
          final int _columnIndexOfSaleCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "saleCurrencyCode");
          final int _columnIndexOfRechargeable = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeable");
          final int _columnIndexOfProductIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "productIdentifier");
          final int _columnIndexOfMoreInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfo");
          final int _columnIndexOfExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredDate");
          final int _columnIndexOfBuyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "buyUrl");
          final int _columnIndexOfCountryList = CursorUtil.getColumnIndexOrThrow(_cursor, "countryList");
          // Sized from the filtered result, so it holds only the matching country's rows.
          final List<ESimProductEntity> _result = new ArrayList<ESimProductEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ESimProductEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_columnIndexOfId);
            final String _tmpOperatorName;
            if (_cursor.isNull(_columnIndexOfOperatorName)) {
              _tmpOperatorName = null;
            } else {
              _tmpOperatorName = _cursor.getString(_columnIndexOfOperatorName);
            }
            final String _tmpLogo;
            if (_cursor.isNull(_columnIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_columnIndexOfLogo);
            }
            final Integer _tmpOperatorPriority;
            if (_cursor.isNull(_columnIndexOfOperatorPriority)) {
              _tmpOperatorPriority = null;
            } else {
              _tmpOperatorPriority = _cursor.getInt(_columnIndexOfOperatorPriority);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_columnIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_columnIndexOfRegion);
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
            final String _tmpAmountMb;
            if (_cursor.isNull(_columnIndexOfAmountMb)) {
              _tmpAmountMb = null;
            } else {
              _tmpAmountMb = _cursor.getString(_columnIndexOfAmountMb);
            }
            final String _tmpAmountMbFormatted;
            if (_cursor.isNull(_columnIndexOfAmountMbFormatted)) {
              _tmpAmountMbFormatted = null;
            } else {
              _tmpAmountMbFormatted = _cursor.getString(_columnIndexOfAmountMbFormatted);
            }
            final String _tmpAmountVoice;
            if (_cursor.isNull(_columnIndexOfAmountVoice)) {
              _tmpAmountVoice = null;
            } else {
              _tmpAmountVoice = _cursor.getString(_columnIndexOfAmountVoice);
            }
            final String _tmpAmountText;
            if (_cursor.isNull(_columnIndexOfAmountText)) {
              _tmpAmountText = null;
            } else {
              _tmpAmountText = _cursor.getString(_columnIndexOfAmountText);
            }
            final String _tmpValidityDays;
            if (_cursor.isNull(_columnIndexOfValidityDays)) {
              _tmpValidityDays = null;
            } else {
              _tmpValidityDays = _cursor.getString(_columnIndexOfValidityDays);
            }
            final String _tmpUnlimited;
            if (_cursor.isNull(_columnIndexOfUnlimited)) {
              _tmpUnlimited = null;
            } else {
              _tmpUnlimited = _cursor.getString(_columnIndexOfUnlimited);
            }
            final Double _tmpSale;
            // A NULL sale is read as null here. These rows are the ones the ORDER BY placed first.
            if (_cursor.isNull(_columnIndexOfSale)) {
              _tmpSale = null;
            } else {
              _tmpSale = _cursor.getDouble(_columnIndexOfSale);
            }
            final String _tmpPriceFormatted;
            if (_cursor.isNull(_columnIndexOfPriceFormatted)) {
              _tmpPriceFormatted = null;
            } else {
              _tmpPriceFormatted = _cursor.getString(_columnIndexOfPriceFormatted);
            }
            final String _tmpSaleCurrencyCode;
            if (_cursor.isNull(_columnIndexOfSaleCurrencyCode)) {
              _tmpSaleCurrencyCode = null;
            } else {
              _tmpSaleCurrencyCode = _cursor.getString(_columnIndexOfSaleCurrencyCode);
            }
            final Boolean _tmpRechargeable;
            final Integer _tmp;
            if (_cursor.isNull(_columnIndexOfRechargeable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_columnIndexOfRechargeable);
            }
            if (_tmp == null) {
              _tmpRechargeable = null;
            } else {
              _tmpRechargeable = _tmp != 0;
            }
            final String _tmpProductIdentifier;
            if (_cursor.isNull(_columnIndexOfProductIdentifier)) {
              _tmpProductIdentifier = null;
            } else {
              _tmpProductIdentifier = _cursor.getString(_columnIndexOfProductIdentifier);
            }
            final String _tmp_1;
            if (_cursor.isNull(_columnIndexOfMoreInfo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_columnIndexOfMoreInfo);
            }
            final List<String> _tmpMoreInfo = __stringListConverter.fromJsonToStringList(_tmp_1);
            final long _tmpExpiredDate;
            _tmpExpiredDate = _cursor.getLong(_columnIndexOfExpiredDate);
            final String _tmpBuyUrl;
            if (_cursor.isNull(_columnIndexOfBuyUrl)) {
              _tmpBuyUrl = null;
            } else {
              _tmpBuyUrl = _cursor.getString(_columnIndexOfBuyUrl);
            }
            final String _tmp_2;
            if (_cursor.isNull(_columnIndexOfCountryList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_columnIndexOfCountryList);
            }
            final List<CountryCodeClass> _tmpCountryList = __countryCodeConverter.fromJsonToCountryCode(_tmp_2);
            _item = new ESimProductEntity(_tmpId,_tmpOperatorName,_tmpLogo,_tmpOperatorPriority,_tmpRegion,_tmpCountryCode,_tmpCountryName,_tmpAmountMb,_tmpAmountMbFormatted,_tmpAmountVoice,_tmpAmountText,_tmpValidityDays,_tmpUnlimited,_tmpSale,_tmpPriceFormatted,_tmpSaleCurrencyCode,_tmpRechargeable,_tmpProductIdentifier,_tmpMoreInfo,_tmpExpiredDate,_tmpBuyUrl,_tmpCountryList);
            _result.add(_item);
          }
          // Returned in the order the SQL sorted them; no sorting happens in Java.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in getAllProducts, the pooled query is released only when this Callable is finalized,
      // because every rerun of the Flow needs it bound.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Unlike the Flow-returning reads, this runs the query at once on the calling thread and returns
  // a single snapshot, so later table changes are not seen. Rows are filtered on operatorName and
  // sorted by operatorPriority ascending with NULL priorities first. For example, priorities 2,
  // NULL and 1 come back as NULL, 1, 2.
  @Override
  public List<ESimProductEntity> getProductsByOperator(final String operatorName) {
    final String _sql = "SELECT * FROM esim_products WHERE operatorName = ? ORDER BY operatorPriority ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound without a null branch, the same as the country code in the other reads.
    _statement.bindString(_argIndex, operatorName);
    // Checked after binding but before the database is touched, so a call made inside a suspending
    // transaction fails before any query runs.
    __db.assertNotSuspendingTransaction();
    // Runs the query immediately. Both the cursor and the pooled query are released in the finally
    // below because nothing reuses them after this call.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _columnIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
      final int _columnIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _columnIndexOfOperatorPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorPriority");
      final int _columnIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _columnIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _columnIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
      final int _columnIndexOfAmountMb = CursorUtil.getColumnIndexOrThrow(_cursor, "amountMb");
      final int _columnIndexOfAmountMbFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "amountMbFormatted");
      final int _columnIndexOfAmountVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "amountVoice");
      final int _columnIndexOfAmountText = CursorUtil.getColumnIndexOrThrow(_cursor, "amountText");
      final int _columnIndexOfValidityDays = CursorUtil.getColumnIndexOrThrow(_cursor, "validityDays");
      final int _columnIndexOfUnlimited = CursorUtil.getColumnIndexOrThrow(_cursor, "unlimited");
      final int _columnIndexOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "sale");
      final int _columnIndexOfPriceFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "priceFormatted");
      final int _columnIndexOfSaleCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "saleCurrencyCode");
      final int _columnIndexOfRechargeable = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeable");
      final int _columnIndexOfProductIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "productIdentifier");
      final int _columnIndexOfMoreInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfo");
      final int _columnIndexOfExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredDate");
      final int _columnIndexOfBuyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "buyUrl");
      final int _columnIndexOfCountryList = CursorUtil.getColumnIndexOrThrow(_cursor, "countryList");
      // Filled in cursor order, which is the operatorPriority order from the SQL.
      final List<ESimProductEntity> _result = new ArrayList<ESimProductEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ESimProductEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_columnIndexOfId);
        final String _tmpOperatorName;
        if (_cursor.isNull(_columnIndexOfOperatorName)) {
          _tmpOperatorName = null;
        } else {
          _tmpOperatorName = _cursor.getString(_columnIndexOfOperatorName);
        }
        final String _tmpLogo;
        if (_cursor.isNull(_columnIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_columnIndexOfLogo);
        }
        final Integer _tmpOperatorPriority;
        if (_cursor.isNull(_columnIndexOfOperatorPriority)) {
          _tmpOperatorPriority = null;
        } else {
          _tmpOperatorPriority = _cursor.getInt(_columnIndexOfOperatorPriority);
        }
        final String _tmpRegion;
        if (_cursor.isNull(_columnIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_columnIndexOfRegion);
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
        final String _tmpAmountMb;
        if (_cursor.isNull(_columnIndexOfAmountMb)) {
          _tmpAmountMb = null;
        } else {
          _tmpAmountMb = _cursor.getString(_columnIndexOfAmountMb);
        }
        final String _tmpAmountMbFormatted;
        if (_cursor.isNull(_columnIndexOfAmountMbFormatted)) {
          _tmpAmountMbFormatted = null;
        } else {
          _tmpAmountMbFormatted = _cursor.getString(_columnIndexOfAmountMbFormatted);
        }
        final String _tmpAmountVoice;
        if (_cursor.isNull(_columnIndexOfAmountVoice)) {
          _tmpAmountVoice = null;
        } else {
          _tmpAmountVoice = _cursor.getString(_columnIndexOfAmountVoice);
        }
        final String _tmpAmountText;
        if (_cursor.isNull(_columnIndexOfAmountText)) {
          _tmpAmountText = null;
        } else {
          _tmpAmountText = _cursor.getString(_columnIndexOfAmountText);
        }
        final String _tmpValidityDays;
        if (_cursor.isNull(_columnIndexOfValidityDays)) {
          _tmpValidityDays = null;
        } else {
          _tmpValidityDays = _cursor.getString(_columnIndexOfValidityDays);
        }
        final String _tmpUnlimited;
        if (_cursor.isNull(_columnIndexOfUnlimited)) {
          _tmpUnlimited = null;
        } else {
          _tmpUnlimited = _cursor.getString(_columnIndexOfUnlimited);
        }
        final Double _tmpSale;
        if (_cursor.isNull(_columnIndexOfSale)) {
          _tmpSale = null;
        } else {
          _tmpSale = _cursor.getDouble(_columnIndexOfSale);
        }
        final String _tmpPriceFormatted;
        if (_cursor.isNull(_columnIndexOfPriceFormatted)) {
          _tmpPriceFormatted = null;
        } else {
          _tmpPriceFormatted = _cursor.getString(_columnIndexOfPriceFormatted);
        }
        final String _tmpSaleCurrencyCode;
        if (_cursor.isNull(_columnIndexOfSaleCurrencyCode)) {
          _tmpSaleCurrencyCode = null;
        } else {
          _tmpSaleCurrencyCode = _cursor.getString(_columnIndexOfSaleCurrencyCode);
        }
        final Boolean _tmpRechargeable;
        final Integer _tmp;
        if (_cursor.isNull(_columnIndexOfRechargeable)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_columnIndexOfRechargeable);
        }
        if (_tmp == null) {
          _tmpRechargeable = null;
        } else {
          _tmpRechargeable = _tmp != 0;
        }
        final String _tmpProductIdentifier;
        if (_cursor.isNull(_columnIndexOfProductIdentifier)) {
          _tmpProductIdentifier = null;
        } else {
          _tmpProductIdentifier = _cursor.getString(_columnIndexOfProductIdentifier);
        }
        final String _tmp_1;
        if (_cursor.isNull(_columnIndexOfMoreInfo)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_columnIndexOfMoreInfo);
        }
        final List<String> _tmpMoreInfo = __stringListConverter.fromJsonToStringList(_tmp_1);
        final long _tmpExpiredDate;
        _tmpExpiredDate = _cursor.getLong(_columnIndexOfExpiredDate);
        final String _tmpBuyUrl;
        if (_cursor.isNull(_columnIndexOfBuyUrl)) {
          _tmpBuyUrl = null;
        } else {
          _tmpBuyUrl = _cursor.getString(_columnIndexOfBuyUrl);
        }
        final String _tmp_2;
        if (_cursor.isNull(_columnIndexOfCountryList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_columnIndexOfCountryList);
        }
        final List<CountryCodeClass> _tmpCountryList = __countryCodeConverter.fromJsonToCountryCode(_tmp_2);
        _item = new ESimProductEntity(_tmpId,_tmpOperatorName,_tmpLogo,_tmpOperatorPriority,_tmpRegion,_tmpCountryCode,_tmpCountryName,_tmpAmountMb,_tmpAmountMbFormatted,_tmpAmountVoice,_tmpAmountText,_tmpValidityDays,_tmpUnlimited,_tmpSale,_tmpPriceFormatted,_tmpSaleCurrencyCode,_tmpRechargeable,_tmpProductIdentifier,_tmpMoreInfo,_tmpExpiredDate,_tmpBuyUrl,_tmpCountryList);
        _result.add(_item);
      }
      // The list is complete before the cursor is closed, so callers never see a cursor.
      return _result;
    } finally {
      _cursor.close();
      // Released here, not in a finalize, because this query runs only once.
      _statement.release();
    }
  }

  // Filters on both countryCode and region and sorts by sale ascending. The two arguments are
  // bound differently: countryCode goes straight to bindString, while a null region is bound as
  // SQL NULL. Because region = NULL is never true in SQL, a null region makes the Flow emit empty
  // lists rather than the rows whose region is NULL.
  @Override
  public Flow<List<ESimProductEntity>> getProductsByRegion(final String countryCode,
      final String region) {
    final String _sql = "SELECT * FROM esim_products WHERE countryCode = ? AND region = ? ORDER BY sale ASC";
    // Two bind slots, filled at positions 1 and 2 in the order the ? marks appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, countryCode);
    // The position is set by hand and must track the second ?, which belongs to region; swapping
    // the two ? marks in the SQL would need these indexes swapped too.
    _argIndex = 2;
    if (region == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, region);
    }
    final boolean _inTransaction = false;
    final String _tableName = "esim_products";
    return CoroutinesRoom.createFlow(__db, _inTransaction, new String[]{_tableName}, new Callable<List<ESimProductEntity>>() {
      @Override
      @NonNull
      public List<ESimProductEntity> call() throws Exception {
        // Each rerun maps rows exactly as getAllProducts does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _columnIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
          final int _columnIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _columnIndexOfOperatorPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorPriority");
          final int _columnIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _columnIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _columnIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _columnIndexOfAmountMb = CursorUtil.getColumnIndexOrThrow(_cursor, "amountMb");
          final int _columnIndexOfAmountMbFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "amountMbFormatted");
          final int _columnIndexOfAmountVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "amountVoice");
          final int _columnIndexOfAmountText = CursorUtil.getColumnIndexOrThrow(_cursor, "amountText");
          final int _columnIndexOfValidityDays = CursorUtil.getColumnIndexOrThrow(_cursor, "validityDays");
          final int _columnIndexOfUnlimited = CursorUtil.getColumnIndexOrThrow(_cursor, "unlimited");
          final int _columnIndexOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "sale");
          final int _columnIndexOfPriceFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "priceFormatted");
          final int _columnIndexOfSaleCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "saleCurrencyCode");
          final int _columnIndexOfRechargeable = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeable");
          final int _columnIndexOfProductIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "productIdentifier");
          final int _columnIndexOfMoreInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfo");
          final int _columnIndexOfExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredDate");
          final int _columnIndexOfBuyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "buyUrl");
          final int _columnIndexOfCountryList = CursorUtil.getColumnIndexOrThrow(_cursor, "countryList");
          // Holds only rows matching both filters; when either filter matches nothing, the list is
          // empty.
          final List<ESimProductEntity> _result = new ArrayList<ESimProductEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ESimProductEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_columnIndexOfId);
            final String _tmpOperatorName;
            if (_cursor.isNull(_columnIndexOfOperatorName)) {
              _tmpOperatorName = null;
            } else {
              _tmpOperatorName = _cursor.getString(_columnIndexOfOperatorName);
            }
            final String _tmpLogo;
            if (_cursor.isNull(_columnIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_columnIndexOfLogo);
            }
            final Integer _tmpOperatorPriority;
            if (_cursor.isNull(_columnIndexOfOperatorPriority)) {
              _tmpOperatorPriority = null;
            } else {
              _tmpOperatorPriority = _cursor.getInt(_columnIndexOfOperatorPriority);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_columnIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_columnIndexOfRegion);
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
            final String _tmpAmountMb;
            if (_cursor.isNull(_columnIndexOfAmountMb)) {
              _tmpAmountMb = null;
            } else {
              _tmpAmountMb = _cursor.getString(_columnIndexOfAmountMb);
            }
            final String _tmpAmountMbFormatted;
            if (_cursor.isNull(_columnIndexOfAmountMbFormatted)) {
              _tmpAmountMbFormatted = null;
            } else {
              _tmpAmountMbFormatted = _cursor.getString(_columnIndexOfAmountMbFormatted);
            }
            final String _tmpAmountVoice;
            if (_cursor.isNull(_columnIndexOfAmountVoice)) {
              _tmpAmountVoice = null;
            } else {
              _tmpAmountVoice = _cursor.getString(_columnIndexOfAmountVoice);
            }
            final String _tmpAmountText;
            if (_cursor.isNull(_columnIndexOfAmountText)) {
              _tmpAmountText = null;
            } else {
              _tmpAmountText = _cursor.getString(_columnIndexOfAmountText);
            }
            final String _tmpValidityDays;
            if (_cursor.isNull(_columnIndexOfValidityDays)) {
              _tmpValidityDays = null;
            } else {
              _tmpValidityDays = _cursor.getString(_columnIndexOfValidityDays);
            }
            final String _tmpUnlimited;
            if (_cursor.isNull(_columnIndexOfUnlimited)) {
              _tmpUnlimited = null;
            } else {
              _tmpUnlimited = _cursor.getString(_columnIndexOfUnlimited);
            }
            final Double _tmpSale;
            if (_cursor.isNull(_columnIndexOfSale)) {
              _tmpSale = null;
            } else {
              _tmpSale = _cursor.getDouble(_columnIndexOfSale);
            }
            final String _tmpPriceFormatted;
            if (_cursor.isNull(_columnIndexOfPriceFormatted)) {
              _tmpPriceFormatted = null;
            } else {
              _tmpPriceFormatted = _cursor.getString(_columnIndexOfPriceFormatted);
            }
            final String _tmpSaleCurrencyCode;
            if (_cursor.isNull(_columnIndexOfSaleCurrencyCode)) {
              _tmpSaleCurrencyCode = null;
            } else {
              _tmpSaleCurrencyCode = _cursor.getString(_columnIndexOfSaleCurrencyCode);
            }
            final Boolean _tmpRechargeable;
            final Integer _tmp;
            if (_cursor.isNull(_columnIndexOfRechargeable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_columnIndexOfRechargeable);
            }
            if (_tmp == null) {
              _tmpRechargeable = null;
            } else {
              _tmpRechargeable = _tmp != 0;
            }
            final String _tmpProductIdentifier;
            if (_cursor.isNull(_columnIndexOfProductIdentifier)) {
              _tmpProductIdentifier = null;
            } else {
              _tmpProductIdentifier = _cursor.getString(_columnIndexOfProductIdentifier);
            }
            final String _tmp_1;
            if (_cursor.isNull(_columnIndexOfMoreInfo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_columnIndexOfMoreInfo);
            }
            final List<String> _tmpMoreInfo = __stringListConverter.fromJsonToStringList(_tmp_1);
            final long _tmpExpiredDate;
            _tmpExpiredDate = _cursor.getLong(_columnIndexOfExpiredDate);
            final String _tmpBuyUrl;
            if (_cursor.isNull(_columnIndexOfBuyUrl)) {
              _tmpBuyUrl = null;
            } else {
              _tmpBuyUrl = _cursor.getString(_columnIndexOfBuyUrl);
            }
            final String _tmp_2;
            if (_cursor.isNull(_columnIndexOfCountryList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_columnIndexOfCountryList);
            }
            final List<CountryCodeClass> _tmpCountryList = __countryCodeConverter.fromJsonToCountryCode(_tmp_2);
            _item = new ESimProductEntity(_tmpId,_tmpOperatorName,_tmpLogo,_tmpOperatorPriority,_tmpRegion,_tmpCountryCode,_tmpCountryName,_tmpAmountMb,_tmpAmountMbFormatted,_tmpAmountVoice,_tmpAmountText,_tmpValidityDays,_tmpUnlimited,_tmpSale,_tmpPriceFormatted,_tmpSaleCurrencyCode,_tmpRechargeable,_tmpProductIdentifier,_tmpMoreInfo,_tmpExpiredDate,_tmpBuyUrl,_tmpCountryList);
            _result.add(_item);
          }
          // The sale order from the SQL is kept; rows are not regrouped by region or country in
          // Java.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The region and country code bound above stay in the query until this Callable is
      // finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Filters on region alone, across all countries, lowest sale first. A null region is bound as
  // NULL, and since region = NULL matches no row in SQL, that case always emits empty lists.
  @Override
  public Flow<List<ESimProductEntity>> getESimProductsByRegion(final String region) {
    final String _sql = "SELECT * FROM esim_products WHERE region = ? ORDER BY sale ASC";
    // One bind slot for region; no country filter is applied here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (region == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, region);
    }
    // Like the other Flow reads, each rerun is not wrapped in a transaction.
    final boolean _inTransaction = false;
    final String _tableName = "esim_products";
    return CoroutinesRoom.createFlow(__db, _inTransaction, new String[]{_tableName}, new Callable<List<ESimProductEntity>>() {
      @Override
      @NonNull
      public List<ESimProductEntity> call() throws Exception {
        // Rows from several countries can appear in one emission; countryCode on each entity tells
        // them apart.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _columnIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
          final int _columnIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _columnIndexOfOperatorPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorPriority");
          final int _columnIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _columnIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _columnIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _columnIndexOfAmountMb = CursorUtil.getColumnIndexOrThrow(_cursor, "amountMb");
          final int _columnIndexOfAmountMbFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "amountMbFormatted");
          final int _columnIndexOfAmountVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "amountVoice");
          final int _columnIndexOfAmountText = CursorUtil.getColumnIndexOrThrow(_cursor, "amountText");
          final int _columnIndexOfValidityDays = CursorUtil.getColumnIndexOrThrow(_cursor, "validityDays");
          final int _columnIndexOfUnlimited = CursorUtil.getColumnIndexOrThrow(_cursor, "unlimited");
          final int _columnIndexOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "sale");
          final int _columnIndexOfPriceFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "priceFormatted");
          final int _columnIndexOfSaleCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "saleCurrencyCode");
          final int _columnIndexOfRechargeable = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeable");
          final int _columnIndexOfProductIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "productIdentifier");
          final int _columnIndexOfMoreInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfo");
          final int _columnIndexOfExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredDate");
          final int _columnIndexOfBuyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "buyUrl");
          final int _columnIndexOfCountryList = CursorUtil.getColumnIndexOrThrow(_cursor, "countryList");
          final List<ESimProductEntity> _result = new ArrayList<ESimProductEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ESimProductEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_columnIndexOfId);
            final String _tmpOperatorName;
            if (_cursor.isNull(_columnIndexOfOperatorName)) {
              _tmpOperatorName = null;
            } else {
              _tmpOperatorName = _cursor.getString(_columnIndexOfOperatorName);
            }
            final String _tmpLogo;
            if (_cursor.isNull(_columnIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_columnIndexOfLogo);
            }
            final Integer _tmpOperatorPriority;
            if (_cursor.isNull(_columnIndexOfOperatorPriority)) {
              _tmpOperatorPriority = null;
            } else {
              _tmpOperatorPriority = _cursor.getInt(_columnIndexOfOperatorPriority);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_columnIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_columnIndexOfRegion);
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
            final String _tmpAmountMb;
            if (_cursor.isNull(_columnIndexOfAmountMb)) {
              _tmpAmountMb = null;
            } else {
              _tmpAmountMb = _cursor.getString(_columnIndexOfAmountMb);
            }
            final String _tmpAmountMbFormatted;
            if (_cursor.isNull(_columnIndexOfAmountMbFormatted)) {
              _tmpAmountMbFormatted = null;
            } else {
              _tmpAmountMbFormatted = _cursor.getString(_columnIndexOfAmountMbFormatted);
            }
            final String _tmpAmountVoice;
            if (_cursor.isNull(_columnIndexOfAmountVoice)) {
              _tmpAmountVoice = null;
            } else {
              _tmpAmountVoice = _cursor.getString(_columnIndexOfAmountVoice);
            }
            final String _tmpAmountText;
            if (_cursor.isNull(_columnIndexOfAmountText)) {
              _tmpAmountText = null;
            } else {
              _tmpAmountText = _cursor.getString(_columnIndexOfAmountText);
            }
            final String _tmpValidityDays;
            if (_cursor.isNull(_columnIndexOfValidityDays)) {
              _tmpValidityDays = null;
            } else {
              _tmpValidityDays = _cursor.getString(_columnIndexOfValidityDays);
            }
            final String _tmpUnlimited;
            if (_cursor.isNull(_columnIndexOfUnlimited)) {
              _tmpUnlimited = null;
            } else {
              _tmpUnlimited = _cursor.getString(_columnIndexOfUnlimited);
            }
            final Double _tmpSale;
            if (_cursor.isNull(_columnIndexOfSale)) {
              _tmpSale = null;
            } else {
              _tmpSale = _cursor.getDouble(_columnIndexOfSale);
            }
            final String _tmpPriceFormatted;
            if (_cursor.isNull(_columnIndexOfPriceFormatted)) {
              _tmpPriceFormatted = null;
            } else {
              _tmpPriceFormatted = _cursor.getString(_columnIndexOfPriceFormatted);
            }
            final String _tmpSaleCurrencyCode;
            if (_cursor.isNull(_columnIndexOfSaleCurrencyCode)) {
              _tmpSaleCurrencyCode = null;
            } else {
              _tmpSaleCurrencyCode = _cursor.getString(_columnIndexOfSaleCurrencyCode);
            }
            final Boolean _tmpRechargeable;
            final Integer _tmp;
            if (_cursor.isNull(_columnIndexOfRechargeable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_columnIndexOfRechargeable);
            }
            if (_tmp == null) {
              _tmpRechargeable = null;
            } else {
              _tmpRechargeable = _tmp != 0;
            }
            final String _tmpProductIdentifier;
            if (_cursor.isNull(_columnIndexOfProductIdentifier)) {
              _tmpProductIdentifier = null;
            } else {
              _tmpProductIdentifier = _cursor.getString(_columnIndexOfProductIdentifier);
            }
            final String _tmp_1;
            if (_cursor.isNull(_columnIndexOfMoreInfo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_columnIndexOfMoreInfo);
            }
            final List<String> _tmpMoreInfo = __stringListConverter.fromJsonToStringList(_tmp_1);
            final long _tmpExpiredDate;
            _tmpExpiredDate = _cursor.getLong(_columnIndexOfExpiredDate);
            final String _tmpBuyUrl;
            if (_cursor.isNull(_columnIndexOfBuyUrl)) {
              _tmpBuyUrl = null;
            } else {
              _tmpBuyUrl = _cursor.getString(_columnIndexOfBuyUrl);
            }
            final String _tmp_2;
            if (_cursor.isNull(_columnIndexOfCountryList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_columnIndexOfCountryList);
            }
            final List<CountryCodeClass> _tmpCountryList = __countryCodeConverter.fromJsonToCountryCode(_tmp_2);
            _item = new ESimProductEntity(_tmpId,_tmpOperatorName,_tmpLogo,_tmpOperatorPriority,_tmpRegion,_tmpCountryCode,_tmpCountryName,_tmpAmountMb,_tmpAmountMbFormatted,_tmpAmountVoice,_tmpAmountText,_tmpValidityDays,_tmpUnlimited,_tmpSale,_tmpPriceFormatted,_tmpSaleCurrencyCode,_tmpRechargeable,_tmpProductIdentifier,_tmpMoreInfo,_tmpExpiredDate,_tmpBuyUrl,_tmpCountryList);
            _result.add(_item);
          }
          // Rows with the same sale may come from different countries in any order.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query once this Callable is finalized, as in the other Flow reads.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns one row per distinct region within the given country, sorted by id ascending. GROUP BY
  // region with SELECT * and no aggregate lets SQLite take the ungrouped columns of each group
  // from one of its rows without promising which, so each entity stands for some product in that
  // region, not a chosen one. All rows with a NULL region fall into one group. For example, rows
  // with ids 1, 2, 3 and regions A, B, A give two entities, and the A entity may carry id 1 or id
  // 3.
  @Override
  public Flow<List<ESimProductEntity>> getRegionProducts(final String countryCode) {
    final String _sql = "SELECT * FROM esim_products WHERE countryCode = ? GROUP BY region ORDER BY id ASC";
    // One bind slot for countryCode; the GROUP BY and ORDER BY take no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound before the Flow is built, so every emission covers this same country.
    _statement.bindString(_argIndex, countryCode);
    final boolean _inTransaction = false;
    final String _tableName = "esim_products";
    return CoroutinesRoom.createFlow(__db, _inTransaction, new String[]{_tableName}, new Callable<List<ESimProductEntity>>() {
      @Override
      @NonNull
      public List<ESimProductEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _columnIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
          final int _columnIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _columnIndexOfOperatorPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorPriority");
          final int _columnIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _columnIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _columnIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _columnIndexOfAmountMb = CursorUtil.getColumnIndexOrThrow(_cursor, "amountMb");
          final int _columnIndexOfAmountMbFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "amountMbFormatted");
          final int _columnIndexOfAmountVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "amountVoice");
          final int _columnIndexOfAmountText = CursorUtil.getColumnIndexOrThrow(_cursor, "amountText");
          final int _columnIndexOfValidityDays = CursorUtil.getColumnIndexOrThrow(_cursor, "validityDays");
          final int _columnIndexOfUnlimited = CursorUtil.getColumnIndexOrThrow(_cursor, "unlimited");
          final int _columnIndexOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "sale");
          final int _columnIndexOfPriceFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "priceFormatted");
          final int _columnIndexOfSaleCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "saleCurrencyCode");
          final int _columnIndexOfRechargeable = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeable");
          final int _columnIndexOfProductIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "productIdentifier");
          final int _columnIndexOfMoreInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfo");
          final int _columnIndexOfExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredDate");
          final int _columnIndexOfBuyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "buyUrl");
          final int _columnIndexOfCountryList = CursorUtil.getColumnIndexOrThrow(_cursor, "countryList");
          // Sized from the grouped result, so it counts regions, not products.
          final List<ESimProductEntity> _result = new ArrayList<ESimProductEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ESimProductEntity _item;
            final int _tmpId;
            // This id is whichever row SQLite took for the group, and it is the value the ORDER BY
            // id sorted on.
            _tmpId = _cursor.getInt(_columnIndexOfId);
            final String _tmpOperatorName;
            if (_cursor.isNull(_columnIndexOfOperatorName)) {
              _tmpOperatorName = null;
            } else {
              _tmpOperatorName = _cursor.getString(_columnIndexOfOperatorName);
            }
            final String _tmpLogo;
            if (_cursor.isNull(_columnIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_columnIndexOfLogo);
            }
            final Integer _tmpOperatorPriority;
            if (_cursor.isNull(_columnIndexOfOperatorPriority)) {
              _tmpOperatorPriority = null;
            } else {
              _tmpOperatorPriority = _cursor.getInt(_columnIndexOfOperatorPriority);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_columnIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              // The grouping key; within one emission each region value, NULL included, appears at
              // most once.
              _tmpRegion = _cursor.getString(_columnIndexOfRegion);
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
            final String _tmpAmountMb;
            if (_cursor.isNull(_columnIndexOfAmountMb)) {
              _tmpAmountMb = null;
            } else {
              _tmpAmountMb = _cursor.getString(_columnIndexOfAmountMb);
            }
            final String _tmpAmountMbFormatted;
            if (_cursor.isNull(_columnIndexOfAmountMbFormatted)) {
              _tmpAmountMbFormatted = null;
            } else {
              _tmpAmountMbFormatted = _cursor.getString(_columnIndexOfAmountMbFormatted);
            }
            final String _tmpAmountVoice;
            if (_cursor.isNull(_columnIndexOfAmountVoice)) {
              _tmpAmountVoice = null;
            } else {
              _tmpAmountVoice = _cursor.getString(_columnIndexOfAmountVoice);
            }
            final String _tmpAmountText;
            if (_cursor.isNull(_columnIndexOfAmountText)) {
              _tmpAmountText = null;
            } else {
              _tmpAmountText = _cursor.getString(_columnIndexOfAmountText);
            }
            final String _tmpValidityDays;
            if (_cursor.isNull(_columnIndexOfValidityDays)) {
              _tmpValidityDays = null;
            } else {
              _tmpValidityDays = _cursor.getString(_columnIndexOfValidityDays);
            }
            final String _tmpUnlimited;
            if (_cursor.isNull(_columnIndexOfUnlimited)) {
              _tmpUnlimited = null;
            } else {
              _tmpUnlimited = _cursor.getString(_columnIndexOfUnlimited);
            }
            final Double _tmpSale;
            if (_cursor.isNull(_columnIndexOfSale)) {
              _tmpSale = null;
            } else {
              _tmpSale = _cursor.getDouble(_columnIndexOfSale);
            }
            final String _tmpPriceFormatted;
            if (_cursor.isNull(_columnIndexOfPriceFormatted)) {
              _tmpPriceFormatted = null;
            } else {
              _tmpPriceFormatted = _cursor.getString(_columnIndexOfPriceFormatted);
            }
            final String _tmpSaleCurrencyCode;
            if (_cursor.isNull(_columnIndexOfSaleCurrencyCode)) {
              _tmpSaleCurrencyCode = null;
            } else {
              _tmpSaleCurrencyCode = _cursor.getString(_columnIndexOfSaleCurrencyCode);
            }
            final Boolean _tmpRechargeable;
            final Integer _tmp;
            if (_cursor.isNull(_columnIndexOfRechargeable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_columnIndexOfRechargeable);
            }
            if (_tmp == null) {
              _tmpRechargeable = null;
            } else {
              _tmpRechargeable = _tmp != 0;
            }
            final String _tmpProductIdentifier;
            if (_cursor.isNull(_columnIndexOfProductIdentifier)) {
              _tmpProductIdentifier = null;
            } else {
              _tmpProductIdentifier = _cursor.getString(_columnIndexOfProductIdentifier);
            }
            final String _tmp_1;
            if (_cursor.isNull(_columnIndexOfMoreInfo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_columnIndexOfMoreInfo);
            }
            final List<String> _tmpMoreInfo = __stringListConverter.fromJsonToStringList(_tmp_1);
            final long _tmpExpiredDate;
            _tmpExpiredDate = _cursor.getLong(_columnIndexOfExpiredDate);
            final String _tmpBuyUrl;
            if (_cursor.isNull(_columnIndexOfBuyUrl)) {
              _tmpBuyUrl = null;
            } else {
              _tmpBuyUrl = _cursor.getString(_columnIndexOfBuyUrl);
            }
            final String _tmp_2;
            if (_cursor.isNull(_columnIndexOfCountryList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_columnIndexOfCountryList);
            }
            final List<CountryCodeClass> _tmpCountryList = __countryCodeConverter.fromJsonToCountryCode(_tmp_2);
            _item = new ESimProductEntity(_tmpId,_tmpOperatorName,_tmpLogo,_tmpOperatorPriority,_tmpRegion,_tmpCountryCode,_tmpCountryName,_tmpAmountMb,_tmpAmountMbFormatted,_tmpAmountVoice,_tmpAmountText,_tmpValidityDays,_tmpUnlimited,_tmpSale,_tmpPriceFormatted,_tmpSaleCurrencyCode,_tmpRechargeable,_tmpProductIdentifier,_tmpMoreInfo,_tmpExpiredDate,_tmpBuyUrl,_tmpCountryList);
            _result.add(_item);
          }
          // Each emission is a fresh list built from the grouped rows; entities from earlier
          // emissions are not reused.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in the other Flow reads, the pooled query is returned only after this Callable is
      // finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because both converters are created as fields of this class, so none has
  // to be supplied to the database from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
