/*
 * Keeps eSIM product rows in the SQLite table esim_products through Room, filling in the abstract
 * ESimProductsDao. Writes use one insertion adapter that binds the 22 entity fields by position,
 * plus two shared DELETE statements; each write runs in its own transaction, and
 * deleteAndInsertProducts wraps the parent's body in one outer transaction. Every read selects all
 * columns and maps each cursor row back into an ESimProductEntity. Along the way it turns the
 * rechargeable integer into a Boolean and rebuilds moreInfo and countryList through the same two
 * converter fields the writes use. Five reads return a Flow that re-runs its query whenever
 * esim_products changes, while getProductsByOperator runs once and returns a plain list.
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
 * The finalize overrides below override Object.finalize, which Java deprecates, so deprecation
 * warnings are silenced for the whole class along with unchecked ones.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ESimProductsDao_ZenroRiaDatabase_Impl extends ESimProductsDao {
  // Shared by every method for transactions, queries and change tracking; it is set once in the
  // constructor and never replaced.
  private final RoomDatabase __db;

  // Turns an ESimProductEntity into one execution of the INSERT OR REPLACE statement;
  // insertProduct hands it a whole list and it binds and executes once per element.
  private final EntityInsertionAdapter<ESimProductEntity> __insertionAdapterOfESimProductEntity;

  // The same instance serialises moreInfo in bind and parses it back in every read loop, so its
  // two directions must stay inverses for a stored list to come back unchanged.
  private final StringListConverter __stringListConverter = new StringListConverter();

  // Used the same way for countryList: written in bind and parsed back in each read loop, so both
  // directions have to agree on one string format.
  private final CountryCodeConverter __countryCodeConverter = new CountryCodeConverter();

  // Holds the compiled DELETE for the whole table so repeated calls can reuse it; every acquire
  // must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProducts;

  // A reusable DELETE with one placeholder for the country code, bound fresh on each call before
  // it runs.
  private final SharedSQLiteStatement __preparedStmtOfDeleteProductsByCountry;

  // Only builds the three statement holders and records the database; no SQL runs here, and each
  // holder asks for its text through createQuery when it needs a statement.
  public ESimProductsDao_ZenroRiaDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter is tied to __db, so its inserts run on the same connection and inside whatever
    // transaction the caller has opened on it.
    this.__insertionAdapterOfESimProductEntity = new EntityInsertionAdapter<ESimProductEntity>(__db) {
      // Positions are 1-based and must match the column order in createQuery: 1 is id, 2
      // operatorName and so on up to 22 for countryList. SQLite accepts any value type in any
      // column, so a shifted index would store data in the wrong column without raising an error.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ESimProductEntity entity) {
        // id has no null branch; a 0 bound here is turned into NULL by the nullif around the first
        // placeholder in the SQL.
        statement.bindLong(1, entity.getId());
        // For every nullable text column a Java null is bound as SQL NULL rather than as text, so
        // the read side's isNull check gives back null.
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
        // A null priority stays NULL in the table; getProductsByOperator then sorts such rows
        // ahead of every numbered priority.
        if (entity.getOperatorPriority() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getOperatorPriority());
        }
        if (entity.getRegion() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRegion());
        }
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
        // The data amount is stored as text, not a number, so any comparison on this column in SQL
        // would be textual, where "1000" sorts before "200".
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
        // validityDays is also text, kept exactly as the entity holds it.
        if (entity.getValidityDays() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getValidityDays());
        }
        // unlimited is stored as a string, unlike rechargeable, which the code below turns into an
        // integer.
        if (entity.getUnlimited() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getUnlimited());
        }
        // sale is stored as a REAL so the ORDER BY sale queries sort numerically: 4.5 comes before
        // 10.0, and a row with a NULL sale comes before both.
        if (entity.getSale() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getSale());
        }
        if (entity.getPriceFormatted() == null) {
          statement.bindNull(15);
        } else {
          // The formatted price is kept separately from the numeric sale, and nothing in this
          // class checks that the two agree.
          statement.bindString(15, entity.getPriceFormatted());
        }
        if (entity.getSaleCurrencyCode() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getSaleCurrencyCode());
        }
        // The rechargeable flag is stored as a 0/1 integer column
        final Integer _tmp;
        // Maps the Boolean into the three states the column can hold: true gives 1, false gives 0
        // and null stays null, so the bind below writes NULL.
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
        // Whatever string the converter makes from the list is stored as is; if it returns null
        // for a list, including a null list, the column gets SQL NULL.
        final String _tmp_1 = __stringListConverter.fromStringListJson(entity.getMoreInfo());
        if (_tmp_1 == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmp_1);
        }
        // expiredDate is always bound as a number; there is no null branch, so every inserted row
        // carries a value in this column.
        statement.bindLong(20, entity.getExpiredDate());
        if (entity.getBuyUrl() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getBuyUrl());
        }
        // The country list is stored as one string made by the converter, and a null result is
        // written as NULL.
        final String _tmp_2 = __countryCodeConverter.fromCountryCodeToJson(entity.getCountryList());
        if (_tmp_2 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_2);
        }
      }

      // The column list here fixes the positions bind uses, so adding or reordering a column means
      // changing both places together.
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing one on a uniqueness constraint,
        // such as the same key, delete the old row and take its place rather than fail. nullif(?,
        // 0) returns NULL for a bound 0, so id 0 inserts NULL while id 7 inserts 7 and replaces
        // any row already holding 7 there.
        return "INSERT OR REPLACE INTO `esim_products` (`id`,`operatorName`,`logo`,`operatorPriority`,`region`,`countryCode`,`countryName`,`amountMb`,`amountMbFormatted`,`amountVoice`,`amountText`,`validityDays`,`unlimited`,`sale`,`priceFormatted`,`saleCurrencyCode`,`rechargeable`,`productIdentifier`,`moreInfo`,`expiredDate`,`buyUrl`,`countryList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Removes every row with no parameters, so nothing is bound before it runs.
    this.__preparedStmtOfDeleteAllProducts = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM esim_products";
        return _query;
      }
    };
    // Its single placeholder is bound by deleteProductsByCountry each time before it runs.
    this.__preparedStmtOfDeleteProductsByCountry = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Plain equality: a row whose countryCode is NULL never matches and survives this delete.
        final String _query = "DELETE FROM esim_products WHERE countryCode = ?";
        return _query;
      }
    };
  }

  // The whole list is written in one transaction. If any row's insert throws, the success mark is
  // skipped and every row from this call is rolled back. An empty list just opens and commits an
  // empty transaction.
  @Override
  public void insertProduct(final List<ESimProductEntity> products) {
    // Room's check that the caller is not inside a coroutine-based transaction; this blocking
    // method must not run there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfESimProductEntity.insert(products);
      // Reached only after every element has been inserted, so a commit happens only for a fully
      // written list.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction always ends: committed if marked successful, rolled back
      // otherwise.
      __db.endTransaction();
    }
  }

  // The statement is acquired outside the transaction and released in the outer finally, so it
  // goes back to its holder even when execute or the transaction calls throw.
  @Override
  public void deleteAllProducts() {
    __db.assertNotSuspendingTransaction();
    // Gives the shared compiled statement if it is free, or a new one if another caller holds it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProducts.acquire();
    try {
      __db.beginTransaction();
      try {
        // Runs the delete inside the transaction, so an exception leaves the table untouched after
        // endTransaction.
        _stmt.execute();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Without this release the holder would treat the shared statement as still in use.
      __preparedStmtOfDeleteAllProducts.release(_stmt);
    }
  }

  // Same acquire, transaction and release layout as deleteAllProducts, with one argument bound
  // first.
  @Override
  public void deleteProductsByCountry(final String countryCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductsByCountry.acquire();
    int _argIndex = 1;
    // Unlike the region arguments of the queries, countryCode has no null branch, so callers are
    // expected to pass a non-null code.
    _stmt.bindString(_argIndex, countryCode);
    try {
      __db.beginTransaction();
      try {
        _stmt.execute();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteProductsByCountry.release(_stmt);
    }
  }

  // Runs the parent's body inside one transaction, so everything it writes through __db is
  // committed together or not at all. If it throws partway, the success mark is skipped and its
  // earlier writes are rolled back. Any transactions opened by methods it calls on this class nest
  // inside this one.
  @Override
  public void deleteAndInsertProducts(final String countryCode,
      final List<ESimProductEntity> products) {
    __db.beginTransaction();
    try {
      // Calls the abstract class's own body; the atomic behaviour comes from the wrapping here,
      // not from that body.
      super.deleteAndInsertProducts(countryCode, products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a Flow of products in one region across all countries. The query object is acquired
  // and bound once here and reused every time the flow re-runs, so its arguments stay fixed for
  // the life of the Flow.
  @Override
  public Flow<List<ESimProductEntity>> getESimProductsByRegion(final String region) {
    // With ascending order SQLite puts NULL sales first, so sales NULL, 3.0 and 1.5 come out as
    // NULL, 1.5, 3.0.
    final String _sql = "SELECT * FROM esim_products WHERE region = ? ORDER BY sale ASC";
    // Takes a query object with one argument slot from Room's pool; finalize in the Callable gives
    // it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null region is bound as NULL, but region = NULL is never true in SQL, so the Flow then
    // emits only empty lists.
    if (region == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, region);
    }
    // The false means each run is not wrapped in a transaction. Naming esim_products means any
    // write to that table, including this class's inserts and deletes, makes the Callable run
    // again and the Flow emit a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"esim_products"}, new Callable<List<ESimProductEntity>>() {
      @Override
      @NonNull
      public List<ESimProductEntity> call() throws Exception {
        // Runs the bound query on __db each time the Flow re-runs; the cursor is closed in the
        // finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once per run rather than per row; a missing
          // name throws, so the table must contain all 22 columns that the SELECT * returns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfOperatorPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorPriority");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfAmountMb = CursorUtil.getColumnIndexOrThrow(_cursor, "amountMb");
          final int _cursorIndexOfAmountMbFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "amountMbFormatted");
          final int _cursorIndexOfAmountVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "amountVoice");
          final int _cursorIndexOfAmountText = CursorUtil.getColumnIndexOrThrow(_cursor, "amountText");
          final int _cursorIndexOfValidityDays = CursorUtil.getColumnIndexOrThrow(_cursor, "validityDays");
          final int _cursorIndexOfUnlimited = CursorUtil.getColumnIndexOrThrow(_cursor, "unlimited");
          final int _cursorIndexOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "sale");
          final int _cursorIndexOfPriceFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "priceFormatted");
          final int _cursorIndexOfSaleCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "saleCurrencyCode");
          final int _cursorIndexOfRechargeable = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeable");
          final int _cursorIndexOfProductIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "productIdentifier");
          final int _cursorIndexOfMoreInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfo");
          final int _cursorIndexOfExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredDate");
          final int _cursorIndexOfBuyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "buyUrl");
          final int _cursorIndexOfCountryList = CursorUtil.getColumnIndexOrThrow(_cursor, "countryList");
          // Sized from the cursor's row count; with no matching rows the Flow emits an empty list,
          // never null.
          final List<ESimProductEntity> _result = new ArrayList<ESimProductEntity>(_cursor.getCount());
          // Every row is mapped the same way: each column's value is read into a local, then
          // passed to the entity constructor.
          while (_cursor.moveToNext()) {
            final ESimProductEntity _item;
            final int _tmpId;
            // id is read straight as an int with no null check, mirroring the write side, which
            // always binds a number.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpOperatorName;
            // Each nullable column is checked with isNull first, so a stored NULL comes back as
            // Java null instead of being read as a value.
            if (_cursor.isNull(_cursorIndexOfOperatorName)) {
              _tmpOperatorName = null;
            } else {
              _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
            }
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final Integer _tmpOperatorPriority;
            // The isNull check is what keeps a missing priority as null; reading it with getInt
            // alone would not preserve that absence.
            if (_cursor.isNull(_cursorIndexOfOperatorPriority)) {
              _tmpOperatorPriority = null;
            } else {
              _tmpOperatorPriority = _cursor.getInt(_cursorIndexOfOperatorPriority);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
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
            final String _tmpAmountMb;
            if (_cursor.isNull(_cursorIndexOfAmountMb)) {
              _tmpAmountMb = null;
            } else {
              _tmpAmountMb = _cursor.getString(_cursorIndexOfAmountMb);
            }
            final String _tmpAmountMbFormatted;
            if (_cursor.isNull(_cursorIndexOfAmountMbFormatted)) {
              _tmpAmountMbFormatted = null;
            } else {
              _tmpAmountMbFormatted = _cursor.getString(_cursorIndexOfAmountMbFormatted);
            }
            final String _tmpAmountVoice;
            if (_cursor.isNull(_cursorIndexOfAmountVoice)) {
              _tmpAmountVoice = null;
            } else {
              _tmpAmountVoice = _cursor.getString(_cursorIndexOfAmountVoice);
            }
            final String _tmpAmountText;
            if (_cursor.isNull(_cursorIndexOfAmountText)) {
              _tmpAmountText = null;
            } else {
              _tmpAmountText = _cursor.getString(_cursorIndexOfAmountText);
            }
            final String _tmpValidityDays;
            if (_cursor.isNull(_cursorIndexOfValidityDays)) {
              _tmpValidityDays = null;
            } else {
              _tmpValidityDays = _cursor.getString(_cursorIndexOfValidityDays);
            }
            final String _tmpUnlimited;
            if (_cursor.isNull(_cursorIndexOfUnlimited)) {
              _tmpUnlimited = null;
            } else {
              _tmpUnlimited = _cursor.getString(_cursorIndexOfUnlimited);
            }
            // sale comes back as a boxed Double so a NULL sale stays null instead of becoming a
            // number.
            final Double _tmpSale;
            if (_cursor.isNull(_cursorIndexOfSale)) {
              _tmpSale = null;
            } else {
              _tmpSale = _cursor.getDouble(_cursorIndexOfSale);
            }
            final String _tmpPriceFormatted;
            if (_cursor.isNull(_cursorIndexOfPriceFormatted)) {
              _tmpPriceFormatted = null;
            } else {
              _tmpPriceFormatted = _cursor.getString(_cursorIndexOfPriceFormatted);
            }
            final String _tmpSaleCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfSaleCurrencyCode)) {
              _tmpSaleCurrencyCode = null;
            } else {
              _tmpSaleCurrencyCode = _cursor.getString(_cursorIndexOfSaleCurrencyCode);
            }
            // Converts the stored integer back to a Boolean: NULL gives null, 0 gives false, and
            // any other value, 1 or even 2, gives true.
            final Boolean _tmpRechargeable;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRechargeable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRechargeable);
            }
            if (_tmp == null) {
              _tmpRechargeable = null;
            } else {
              _tmpRechargeable = _tmp != 0;
            }
            final String _tmpProductIdentifier;
            if (_cursor.isNull(_cursorIndexOfProductIdentifier)) {
              _tmpProductIdentifier = null;
            } else {
              _tmpProductIdentifier = _cursor.getString(_cursorIndexOfProductIdentifier);
            }
            // The raw moreInfo string, or null for a NULL column, goes to the converter, and its
            // result for null decides what list the entity receives.
            final List<String> _tmpMoreInfo;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMoreInfo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMoreInfo);
            }
            _tmpMoreInfo = __stringListConverter.fromJsonToStringList(_tmp_1);
            final long _tmpExpiredDate;
            // Read as a long with no null check, matching the unconditional long bind in the
            // insert adapter.
            _tmpExpiredDate = _cursor.getLong(_cursorIndexOfExpiredDate);
            final String _tmpBuyUrl;
            if (_cursor.isNull(_cursorIndexOfBuyUrl)) {
              _tmpBuyUrl = null;
            } else {
              _tmpBuyUrl = _cursor.getString(_cursorIndexOfBuyUrl);
            }
            final List<CountryCodeClass> _tmpCountryList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCountryList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCountryList);
            }
            // The country list is parsed back by the same converter instance that produced the
            // string in bind.
            _tmpCountryList = __countryCodeConverter.fromJsonToCountryCode(_tmp_2);
            // Arguments are positional and must follow the entity constructor's parameter order;
            // swapping two String arguments would still compile but put the values in the wrong
            // fields.
            _item = new ESimProductEntity(_tmpId,_tmpOperatorName,_tmpLogo,_tmpOperatorPriority,_tmpRegion,_tmpCountryCode,_tmpCountryName,_tmpAmountMb,_tmpAmountMbFormatted,_tmpAmountVoice,_tmpAmountText,_tmpValidityDays,_tmpUnlimited,_tmpSale,_tmpPriceFormatted,_tmpSaleCurrencyCode,_tmpRechargeable,_tmpProductIdentifier,_tmpMoreInfo,_tmpExpiredDate,_tmpBuyUrl,_tmpCountryList);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a failing converter or constructor does not leave the cursor
          // open.
          _cursor.close();
        }
      }

      // The release happens here rather than after call, because the Flow may run call many times
      // with the same query object; it goes back to the pool only once the Callable itself is
      // collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns one product per region within a country, which gives the set of regions available
  // there, each with one sample row.
  @Override
  public Flow<List<ESimProductEntity>> getRegionProducts(final String countryCode) {
    // With SELECT * and GROUP BY, SQLite returns one row per distinct region, taking the other
    // columns from one row of that group. If a country has id 1 in region A, id 2 in region B and
    // id 3 in region A, two rows come back; which A row is used is not fixed by the query, and
    // rows with a NULL region form a single group.
    final String _sql = "SELECT * FROM esim_products WHERE countryCode = ? GROUP BY region ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound with no null branch, so a non-null country code is needed here too.
    _statement.bindString(_argIndex, countryCode);
    // Any change to esim_products triggers a new grouping pass, so the list of regions follows
    // inserts and deletes.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"esim_products"}, new Callable<List<ESimProductEntity>>() {
      @Override
      @NonNull
      public List<ESimProductEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Here the cursor holds one row per region group, not one per product, so the indexes
          // cover the columns of each group's chosen row.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfOperatorPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorPriority");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfAmountMb = CursorUtil.getColumnIndexOrThrow(_cursor, "amountMb");
          final int _cursorIndexOfAmountMbFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "amountMbFormatted");
          final int _cursorIndexOfAmountVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "amountVoice");
          final int _cursorIndexOfAmountText = CursorUtil.getColumnIndexOrThrow(_cursor, "amountText");
          final int _cursorIndexOfValidityDays = CursorUtil.getColumnIndexOrThrow(_cursor, "validityDays");
          final int _cursorIndexOfUnlimited = CursorUtil.getColumnIndexOrThrow(_cursor, "unlimited");
          final int _cursorIndexOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "sale");
          final int _cursorIndexOfPriceFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "priceFormatted");
          final int _cursorIndexOfSaleCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "saleCurrencyCode");
          final int _cursorIndexOfRechargeable = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeable");
          final int _cursorIndexOfProductIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "productIdentifier");
          final int _cursorIndexOfMoreInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfo");
          final int _cursorIndexOfExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredDate");
          final int _cursorIndexOfBuyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "buyUrl");
          final int _cursorIndexOfCountryList = CursorUtil.getColumnIndexOrThrow(_cursor, "countryList");
          final List<ESimProductEntity> _result = new ArrayList<ESimProductEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ESimProductEntity _item;
            final int _tmpId;
            // This id, like every field below, belongs to whichever row SQLite chose for the
            // group, and ORDER BY id sorts the groups by it.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpOperatorName;
            if (_cursor.isNull(_cursorIndexOfOperatorName)) {
              _tmpOperatorName = null;
            } else {
              _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
            }
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final Integer _tmpOperatorPriority;
            if (_cursor.isNull(_cursorIndexOfOperatorPriority)) {
              _tmpOperatorPriority = null;
            } else {
              _tmpOperatorPriority = _cursor.getInt(_cursorIndexOfOperatorPriority);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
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
            final String _tmpAmountMb;
            if (_cursor.isNull(_cursorIndexOfAmountMb)) {
              _tmpAmountMb = null;
            } else {
              _tmpAmountMb = _cursor.getString(_cursorIndexOfAmountMb);
            }
            final String _tmpAmountMbFormatted;
            if (_cursor.isNull(_cursorIndexOfAmountMbFormatted)) {
              _tmpAmountMbFormatted = null;
            } else {
              _tmpAmountMbFormatted = _cursor.getString(_cursorIndexOfAmountMbFormatted);
            }
            final String _tmpAmountVoice;
            if (_cursor.isNull(_cursorIndexOfAmountVoice)) {
              _tmpAmountVoice = null;
            } else {
              _tmpAmountVoice = _cursor.getString(_cursorIndexOfAmountVoice);
            }
            final String _tmpAmountText;
            if (_cursor.isNull(_cursorIndexOfAmountText)) {
              _tmpAmountText = null;
            } else {
              _tmpAmountText = _cursor.getString(_cursorIndexOfAmountText);
            }
            final String _tmpValidityDays;
            if (_cursor.isNull(_cursorIndexOfValidityDays)) {
              _tmpValidityDays = null;
            } else {
              _tmpValidityDays = _cursor.getString(_cursorIndexOfValidityDays);
            }
            final String _tmpUnlimited;
            if (_cursor.isNull(_cursorIndexOfUnlimited)) {
              _tmpUnlimited = null;
            } else {
              _tmpUnlimited = _cursor.getString(_cursorIndexOfUnlimited);
            }
            final Double _tmpSale;
            if (_cursor.isNull(_cursorIndexOfSale)) {
              _tmpSale = null;
            } else {
              _tmpSale = _cursor.getDouble(_cursorIndexOfSale);
            }
            final String _tmpPriceFormatted;
            if (_cursor.isNull(_cursorIndexOfPriceFormatted)) {
              _tmpPriceFormatted = null;
            } else {
              _tmpPriceFormatted = _cursor.getString(_cursorIndexOfPriceFormatted);
            }
            final String _tmpSaleCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfSaleCurrencyCode)) {
              _tmpSaleCurrencyCode = null;
            } else {
              _tmpSaleCurrencyCode = _cursor.getString(_cursorIndexOfSaleCurrencyCode);
            }
            final Boolean _tmpRechargeable;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRechargeable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRechargeable);
            }
            if (_tmp == null) {
              _tmpRechargeable = null;
            } else {
              _tmpRechargeable = _tmp != 0;
            }
            final String _tmpProductIdentifier;
            if (_cursor.isNull(_cursorIndexOfProductIdentifier)) {
              _tmpProductIdentifier = null;
            } else {
              _tmpProductIdentifier = _cursor.getString(_cursorIndexOfProductIdentifier);
            }
            final List<String> _tmpMoreInfo;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMoreInfo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMoreInfo);
            }
            _tmpMoreInfo = __stringListConverter.fromJsonToStringList(_tmp_1);
            final long _tmpExpiredDate;
            _tmpExpiredDate = _cursor.getLong(_cursorIndexOfExpiredDate);
            final String _tmpBuyUrl;
            if (_cursor.isNull(_cursorIndexOfBuyUrl)) {
              _tmpBuyUrl = null;
            } else {
              _tmpBuyUrl = _cursor.getString(_cursorIndexOfBuyUrl);
            }
            final List<CountryCodeClass> _tmpCountryList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCountryList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCountryList);
            }
            _tmpCountryList = __countryCodeConverter.fromJsonToCountryCode(_tmp_2);
            // Each entity built here stands for a whole region group rather than a single chosen
            // product.
            _item = new ESimProductEntity(_tmpId,_tmpOperatorName,_tmpLogo,_tmpOperatorPriority,_tmpRegion,_tmpCountryCode,_tmpCountryName,_tmpAmountMb,_tmpAmountMbFormatted,_tmpAmountVoice,_tmpAmountText,_tmpValidityDays,_tmpUnlimited,_tmpSale,_tmpPriceFormatted,_tmpSaleCurrencyCode,_tmpRechargeable,_tmpProductIdentifier,_tmpMoreInfo,_tmpExpiredDate,_tmpBuyUrl,_tmpCountryList);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query object to the pool only once the Flow's Callable is collected, as in the
      // other Flow methods.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Narrows products to one country and one region, cheapest first, as a Flow that updates with
  // the table.
  @Override
  public Flow<List<ESimProductEntity>> getProductsByRegion(final String countryCode,
      final String region) {
    // Both conditions must hold; NULL sales again come first in the ascending order.
    final String _sql = "SELECT * FROM esim_products WHERE countryCode = ? AND region = ? ORDER BY sale ASC";
    // Two argument slots, one for each placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, countryCode);
    // Argument positions follow the order of the placeholders in the SQL: 1 is the country code, 2
    // the region.
    _argIndex = 2;
    // As in getESimProductsByRegion, a null region is bound as NULL and matches no row, so every
    // emission is an empty list.
    if (region == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, region);
    }
    // Re-runs on every write to esim_products, even when the write touched other countries or
    // regions.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"esim_products"}, new Callable<List<ESimProductEntity>>() {
      @Override
      @NonNull
      public List<ESimProductEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfOperatorPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorPriority");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfAmountMb = CursorUtil.getColumnIndexOrThrow(_cursor, "amountMb");
          final int _cursorIndexOfAmountMbFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "amountMbFormatted");
          final int _cursorIndexOfAmountVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "amountVoice");
          final int _cursorIndexOfAmountText = CursorUtil.getColumnIndexOrThrow(_cursor, "amountText");
          final int _cursorIndexOfValidityDays = CursorUtil.getColumnIndexOrThrow(_cursor, "validityDays");
          final int _cursorIndexOfUnlimited = CursorUtil.getColumnIndexOrThrow(_cursor, "unlimited");
          final int _cursorIndexOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "sale");
          final int _cursorIndexOfPriceFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "priceFormatted");
          final int _cursorIndexOfSaleCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "saleCurrencyCode");
          final int _cursorIndexOfRechargeable = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeable");
          final int _cursorIndexOfProductIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "productIdentifier");
          final int _cursorIndexOfMoreInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfo");
          final int _cursorIndexOfExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredDate");
          final int _cursorIndexOfBuyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "buyUrl");
          final int _cursorIndexOfCountryList = CursorUtil.getColumnIndexOrThrow(_cursor, "countryList");
          // An empty list is emitted when the country and region pair has no products.
          final List<ESimProductEntity> _result = new ArrayList<ESimProductEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ESimProductEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpOperatorName;
            if (_cursor.isNull(_cursorIndexOfOperatorName)) {
              _tmpOperatorName = null;
            } else {
              _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
            }
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final Integer _tmpOperatorPriority;
            if (_cursor.isNull(_cursorIndexOfOperatorPriority)) {
              _tmpOperatorPriority = null;
            } else {
              _tmpOperatorPriority = _cursor.getInt(_cursorIndexOfOperatorPriority);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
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
            final String _tmpAmountMb;
            if (_cursor.isNull(_cursorIndexOfAmountMb)) {
              _tmpAmountMb = null;
            } else {
              _tmpAmountMb = _cursor.getString(_cursorIndexOfAmountMb);
            }
            final String _tmpAmountMbFormatted;
            if (_cursor.isNull(_cursorIndexOfAmountMbFormatted)) {
              _tmpAmountMbFormatted = null;
            } else {
              _tmpAmountMbFormatted = _cursor.getString(_cursorIndexOfAmountMbFormatted);
            }
            final String _tmpAmountVoice;
            if (_cursor.isNull(_cursorIndexOfAmountVoice)) {
              _tmpAmountVoice = null;
            } else {
              _tmpAmountVoice = _cursor.getString(_cursorIndexOfAmountVoice);
            }
            final String _tmpAmountText;
            if (_cursor.isNull(_cursorIndexOfAmountText)) {
              _tmpAmountText = null;
            } else {
              _tmpAmountText = _cursor.getString(_cursorIndexOfAmountText);
            }
            final String _tmpValidityDays;
            if (_cursor.isNull(_cursorIndexOfValidityDays)) {
              _tmpValidityDays = null;
            } else {
              _tmpValidityDays = _cursor.getString(_cursorIndexOfValidityDays);
            }
            final String _tmpUnlimited;
            if (_cursor.isNull(_cursorIndexOfUnlimited)) {
              _tmpUnlimited = null;
            } else {
              _tmpUnlimited = _cursor.getString(_cursorIndexOfUnlimited);
            }
            final Double _tmpSale;
            if (_cursor.isNull(_cursorIndexOfSale)) {
              _tmpSale = null;
            } else {
              _tmpSale = _cursor.getDouble(_cursorIndexOfSale);
            }
            final String _tmpPriceFormatted;
            if (_cursor.isNull(_cursorIndexOfPriceFormatted)) {
              _tmpPriceFormatted = null;
            } else {
              _tmpPriceFormatted = _cursor.getString(_cursorIndexOfPriceFormatted);
            }
            final String _tmpSaleCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfSaleCurrencyCode)) {
              _tmpSaleCurrencyCode = null;
            } else {
              _tmpSaleCurrencyCode = _cursor.getString(_cursorIndexOfSaleCurrencyCode);
            }
            final Boolean _tmpRechargeable;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRechargeable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRechargeable);
            }
            if (_tmp == null) {
              _tmpRechargeable = null;
            } else {
              _tmpRechargeable = _tmp != 0;
            }
            final String _tmpProductIdentifier;
            if (_cursor.isNull(_cursorIndexOfProductIdentifier)) {
              _tmpProductIdentifier = null;
            } else {
              _tmpProductIdentifier = _cursor.getString(_cursorIndexOfProductIdentifier);
            }
            final List<String> _tmpMoreInfo;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMoreInfo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMoreInfo);
            }
            _tmpMoreInfo = __stringListConverter.fromJsonToStringList(_tmp_1);
            final long _tmpExpiredDate;
            _tmpExpiredDate = _cursor.getLong(_cursorIndexOfExpiredDate);
            final String _tmpBuyUrl;
            if (_cursor.isNull(_cursorIndexOfBuyUrl)) {
              _tmpBuyUrl = null;
            } else {
              _tmpBuyUrl = _cursor.getString(_cursorIndexOfBuyUrl);
            }
            final List<CountryCodeClass> _tmpCountryList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCountryList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCountryList);
            }
            _tmpCountryList = __countryCodeConverter.fromJsonToCountryCode(_tmp_2);
            // Built from the same 22 read values, in the same constructor order, as the other read
            // methods.
            _item = new ESimProductEntity(_tmpId,_tmpOperatorName,_tmpLogo,_tmpOperatorPriority,_tmpRegion,_tmpCountryCode,_tmpCountryName,_tmpAmountMb,_tmpAmountMbFormatted,_tmpAmountVoice,_tmpAmountText,_tmpValidityDays,_tmpUnlimited,_tmpSale,_tmpPriceFormatted,_tmpSaleCurrencyCode,_tmpRechargeable,_tmpProductIdentifier,_tmpMoreInfo,_tmpExpiredDate,_tmpBuyUrl,_tmpCountryList);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on collection for the same reason: the Flow may call this query more than once.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Unlike the others, this read runs once on the caller's thread and returns a snapshot; later
  // table changes are not reported.
  @Override
  public List<ESimProductEntity> getProductsByOperator(final String operatorName) {
    // Ascending priority puts NULL priorities first, then 1, 2, 3 and so on; rows with equal
    // priority have no defined order between them.
    final String _sql = "SELECT * FROM esim_products WHERE operatorName = ? ORDER BY operatorPriority ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The operator name has no null branch, so callers must pass a non-null value.
    _statement.bindString(_argIndex, operatorName);
    // This is a blocking read, so the same check as the write methods applies here.
    __db.assertNotSuspendingTransaction();
    // The query runs right away; there is no Callable and no re-run.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfOperatorPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorPriority");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
      final int _cursorIndexOfAmountMb = CursorUtil.getColumnIndexOrThrow(_cursor, "amountMb");
      final int _cursorIndexOfAmountMbFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "amountMbFormatted");
      final int _cursorIndexOfAmountVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "amountVoice");
      final int _cursorIndexOfAmountText = CursorUtil.getColumnIndexOrThrow(_cursor, "amountText");
      final int _cursorIndexOfValidityDays = CursorUtil.getColumnIndexOrThrow(_cursor, "validityDays");
      final int _cursorIndexOfUnlimited = CursorUtil.getColumnIndexOrThrow(_cursor, "unlimited");
      final int _cursorIndexOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "sale");
      final int _cursorIndexOfPriceFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "priceFormatted");
      final int _cursorIndexOfSaleCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "saleCurrencyCode");
      final int _cursorIndexOfRechargeable = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeable");
      final int _cursorIndexOfProductIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "productIdentifier");
      final int _cursorIndexOfMoreInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfo");
      final int _cursorIndexOfExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredDate");
      final int _cursorIndexOfBuyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "buyUrl");
      final int _cursorIndexOfCountryList = CursorUtil.getColumnIndexOrThrow(_cursor, "countryList");
      // An empty list is returned when the operator has no products.
      final List<ESimProductEntity> _result = new ArrayList<ESimProductEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ESimProductEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpOperatorName;
        if (_cursor.isNull(_cursorIndexOfOperatorName)) {
          _tmpOperatorName = null;
        } else {
          _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
        }
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final Integer _tmpOperatorPriority;
        if (_cursor.isNull(_cursorIndexOfOperatorPriority)) {
          _tmpOperatorPriority = null;
        } else {
          _tmpOperatorPriority = _cursor.getInt(_cursorIndexOfOperatorPriority);
        }
        final String _tmpRegion;
        if (_cursor.isNull(_cursorIndexOfRegion)) {
          _tmpRegion = null;
        } else {
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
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
        final String _tmpAmountMb;
        if (_cursor.isNull(_cursorIndexOfAmountMb)) {
          _tmpAmountMb = null;
        } else {
          _tmpAmountMb = _cursor.getString(_cursorIndexOfAmountMb);
        }
        final String _tmpAmountMbFormatted;
        if (_cursor.isNull(_cursorIndexOfAmountMbFormatted)) {
          _tmpAmountMbFormatted = null;
        } else {
          _tmpAmountMbFormatted = _cursor.getString(_cursorIndexOfAmountMbFormatted);
        }
        final String _tmpAmountVoice;
        if (_cursor.isNull(_cursorIndexOfAmountVoice)) {
          _tmpAmountVoice = null;
        } else {
          _tmpAmountVoice = _cursor.getString(_cursorIndexOfAmountVoice);
        }
        final String _tmpAmountText;
        if (_cursor.isNull(_cursorIndexOfAmountText)) {
          _tmpAmountText = null;
        } else {
          _tmpAmountText = _cursor.getString(_cursorIndexOfAmountText);
        }
        final String _tmpValidityDays;
        if (_cursor.isNull(_cursorIndexOfValidityDays)) {
          _tmpValidityDays = null;
        } else {
          _tmpValidityDays = _cursor.getString(_cursorIndexOfValidityDays);
        }
        final String _tmpUnlimited;
        if (_cursor.isNull(_cursorIndexOfUnlimited)) {
          _tmpUnlimited = null;
        } else {
          _tmpUnlimited = _cursor.getString(_cursorIndexOfUnlimited);
        }
        final Double _tmpSale;
        if (_cursor.isNull(_cursorIndexOfSale)) {
          _tmpSale = null;
        } else {
          _tmpSale = _cursor.getDouble(_cursorIndexOfSale);
        }
        final String _tmpPriceFormatted;
        if (_cursor.isNull(_cursorIndexOfPriceFormatted)) {
          _tmpPriceFormatted = null;
        } else {
          _tmpPriceFormatted = _cursor.getString(_cursorIndexOfPriceFormatted);
        }
        final String _tmpSaleCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfSaleCurrencyCode)) {
          _tmpSaleCurrencyCode = null;
        } else {
          _tmpSaleCurrencyCode = _cursor.getString(_cursorIndexOfSaleCurrencyCode);
        }
        final Boolean _tmpRechargeable;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfRechargeable)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfRechargeable);
        }
        if (_tmp == null) {
          _tmpRechargeable = null;
        } else {
          _tmpRechargeable = _tmp != 0;
        }
        final String _tmpProductIdentifier;
        if (_cursor.isNull(_cursorIndexOfProductIdentifier)) {
          _tmpProductIdentifier = null;
        } else {
          _tmpProductIdentifier = _cursor.getString(_cursorIndexOfProductIdentifier);
        }
        final List<String> _tmpMoreInfo;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMoreInfo)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMoreInfo);
        }
        _tmpMoreInfo = __stringListConverter.fromJsonToStringList(_tmp_1);
        final long _tmpExpiredDate;
        _tmpExpiredDate = _cursor.getLong(_cursorIndexOfExpiredDate);
        final String _tmpBuyUrl;
        if (_cursor.isNull(_cursorIndexOfBuyUrl)) {
          _tmpBuyUrl = null;
        } else {
          _tmpBuyUrl = _cursor.getString(_cursorIndexOfBuyUrl);
        }
        final List<CountryCodeClass> _tmpCountryList;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCountryList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCountryList);
        }
        _tmpCountryList = __countryCodeConverter.fromJsonToCountryCode(_tmp_2);
        _item = new ESimProductEntity(_tmpId,_tmpOperatorName,_tmpLogo,_tmpOperatorPriority,_tmpRegion,_tmpCountryCode,_tmpCountryName,_tmpAmountMb,_tmpAmountMbFormatted,_tmpAmountVoice,_tmpAmountText,_tmpValidityDays,_tmpUnlimited,_tmpSale,_tmpPriceFormatted,_tmpSaleCurrencyCode,_tmpRechargeable,_tmpProductIdentifier,_tmpMoreInfo,_tmpExpiredDate,_tmpBuyUrl,_tmpCountryList);
        _result.add(_item);
      }
      // The returned list is built fully before the cursor and query object are freed in finally.
      return _result;
    } finally {
      // The cursor is closed first, then the statement is released; since no Flow will reuse it,
      // it can go back to the pool as soon as this call ends.
      _cursor.close();
      _statement.release();
    }
  }

  // Streams all products of one country across every region, cheapest first.
  @Override
  public Flow<List<ESimProductEntity>> getProductsByCountry(final String countryCode) {
    // Same sale ordering as the region queries: NULL sales come first, then rising prices.
    final String _sql = "SELECT * FROM esim_products WHERE countryCode = ? ORDER BY sale ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A non-null country code is needed, because nothing here binds NULL for it.
    _statement.bindString(_argIndex, countryCode);
    // Watches the whole table, so it emits again after writes to any country's rows.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"esim_products"}, new Callable<List<ESimProductEntity>>() {
      @Override
      @NonNull
      public List<ESimProductEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfOperatorPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorPriority");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfAmountMb = CursorUtil.getColumnIndexOrThrow(_cursor, "amountMb");
          final int _cursorIndexOfAmountMbFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "amountMbFormatted");
          final int _cursorIndexOfAmountVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "amountVoice");
          final int _cursorIndexOfAmountText = CursorUtil.getColumnIndexOrThrow(_cursor, "amountText");
          final int _cursorIndexOfValidityDays = CursorUtil.getColumnIndexOrThrow(_cursor, "validityDays");
          final int _cursorIndexOfUnlimited = CursorUtil.getColumnIndexOrThrow(_cursor, "unlimited");
          final int _cursorIndexOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "sale");
          final int _cursorIndexOfPriceFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "priceFormatted");
          final int _cursorIndexOfSaleCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "saleCurrencyCode");
          final int _cursorIndexOfRechargeable = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeable");
          final int _cursorIndexOfProductIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "productIdentifier");
          final int _cursorIndexOfMoreInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfo");
          final int _cursorIndexOfExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredDate");
          final int _cursorIndexOfBuyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "buyUrl");
          final int _cursorIndexOfCountryList = CursorUtil.getColumnIndexOrThrow(_cursor, "countryList");
          // The list may be empty when the country has no stored products.
          final List<ESimProductEntity> _result = new ArrayList<ESimProductEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ESimProductEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpOperatorName;
            if (_cursor.isNull(_cursorIndexOfOperatorName)) {
              _tmpOperatorName = null;
            } else {
              _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
            }
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final Integer _tmpOperatorPriority;
            if (_cursor.isNull(_cursorIndexOfOperatorPriority)) {
              _tmpOperatorPriority = null;
            } else {
              _tmpOperatorPriority = _cursor.getInt(_cursorIndexOfOperatorPriority);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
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
            final String _tmpAmountMb;
            if (_cursor.isNull(_cursorIndexOfAmountMb)) {
              _tmpAmountMb = null;
            } else {
              _tmpAmountMb = _cursor.getString(_cursorIndexOfAmountMb);
            }
            final String _tmpAmountMbFormatted;
            if (_cursor.isNull(_cursorIndexOfAmountMbFormatted)) {
              _tmpAmountMbFormatted = null;
            } else {
              _tmpAmountMbFormatted = _cursor.getString(_cursorIndexOfAmountMbFormatted);
            }
            final String _tmpAmountVoice;
            if (_cursor.isNull(_cursorIndexOfAmountVoice)) {
              _tmpAmountVoice = null;
            } else {
              _tmpAmountVoice = _cursor.getString(_cursorIndexOfAmountVoice);
            }
            final String _tmpAmountText;
            if (_cursor.isNull(_cursorIndexOfAmountText)) {
              _tmpAmountText = null;
            } else {
              _tmpAmountText = _cursor.getString(_cursorIndexOfAmountText);
            }
            final String _tmpValidityDays;
            if (_cursor.isNull(_cursorIndexOfValidityDays)) {
              _tmpValidityDays = null;
            } else {
              _tmpValidityDays = _cursor.getString(_cursorIndexOfValidityDays);
            }
            final String _tmpUnlimited;
            if (_cursor.isNull(_cursorIndexOfUnlimited)) {
              _tmpUnlimited = null;
            } else {
              _tmpUnlimited = _cursor.getString(_cursorIndexOfUnlimited);
            }
            final Double _tmpSale;
            if (_cursor.isNull(_cursorIndexOfSale)) {
              _tmpSale = null;
            } else {
              _tmpSale = _cursor.getDouble(_cursorIndexOfSale);
            }
            final String _tmpPriceFormatted;
            if (_cursor.isNull(_cursorIndexOfPriceFormatted)) {
              _tmpPriceFormatted = null;
            } else {
              _tmpPriceFormatted = _cursor.getString(_cursorIndexOfPriceFormatted);
            }
            final String _tmpSaleCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfSaleCurrencyCode)) {
              _tmpSaleCurrencyCode = null;
            } else {
              _tmpSaleCurrencyCode = _cursor.getString(_cursorIndexOfSaleCurrencyCode);
            }
            final Boolean _tmpRechargeable;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRechargeable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRechargeable);
            }
            if (_tmp == null) {
              _tmpRechargeable = null;
            } else {
              _tmpRechargeable = _tmp != 0;
            }
            final String _tmpProductIdentifier;
            if (_cursor.isNull(_cursorIndexOfProductIdentifier)) {
              _tmpProductIdentifier = null;
            } else {
              _tmpProductIdentifier = _cursor.getString(_cursorIndexOfProductIdentifier);
            }
            final List<String> _tmpMoreInfo;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMoreInfo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMoreInfo);
            }
            _tmpMoreInfo = __stringListConverter.fromJsonToStringList(_tmp_1);
            final long _tmpExpiredDate;
            _tmpExpiredDate = _cursor.getLong(_cursorIndexOfExpiredDate);
            final String _tmpBuyUrl;
            if (_cursor.isNull(_cursorIndexOfBuyUrl)) {
              _tmpBuyUrl = null;
            } else {
              _tmpBuyUrl = _cursor.getString(_cursorIndexOfBuyUrl);
            }
            final List<CountryCodeClass> _tmpCountryList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCountryList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCountryList);
            }
            _tmpCountryList = __countryCodeConverter.fromJsonToCountryCode(_tmp_2);
            // Each row becomes one entity in the same field order as every other read path.
            _item = new ESimProductEntity(_tmpId,_tmpOperatorName,_tmpLogo,_tmpOperatorPriority,_tmpRegion,_tmpCountryCode,_tmpCountryName,_tmpAmountMb,_tmpAmountMbFormatted,_tmpAmountVoice,_tmpAmountText,_tmpValidityDays,_tmpUnlimited,_tmpSale,_tmpPriceFormatted,_tmpSaleCurrencyCode,_tmpRechargeable,_tmpProductIdentifier,_tmpMoreInfo,_tmpExpiredDate,_tmpBuyUrl,_tmpCountryList);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Frees the pooled query only when the Flow's Callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Streams the full table with no filter and no ORDER BY, so row order is whatever SQLite returns
  // and may not match insertion order.
  @Override
  public Flow<List<ESimProductEntity>> getAllProducts() {
    final String _sql = "SELECT * FROM esim_products";
    // Zero argument slots, since the SQL has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Every write to esim_products re-reads the whole table, so each emission costs a full scan.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"esim_products"}, new Callable<List<ESimProductEntity>>() {
      @Override
      @NonNull
      public List<ESimProductEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfOperatorPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorPriority");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
          final int _cursorIndexOfAmountMb = CursorUtil.getColumnIndexOrThrow(_cursor, "amountMb");
          final int _cursorIndexOfAmountMbFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "amountMbFormatted");
          final int _cursorIndexOfAmountVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "amountVoice");
          final int _cursorIndexOfAmountText = CursorUtil.getColumnIndexOrThrow(_cursor, "amountText");
          final int _cursorIndexOfValidityDays = CursorUtil.getColumnIndexOrThrow(_cursor, "validityDays");
          final int _cursorIndexOfUnlimited = CursorUtil.getColumnIndexOrThrow(_cursor, "unlimited");
          final int _cursorIndexOfSale = CursorUtil.getColumnIndexOrThrow(_cursor, "sale");
          final int _cursorIndexOfPriceFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "priceFormatted");
          final int _cursorIndexOfSaleCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "saleCurrencyCode");
          final int _cursorIndexOfRechargeable = CursorUtil.getColumnIndexOrThrow(_cursor, "rechargeable");
          final int _cursorIndexOfProductIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "productIdentifier");
          final int _cursorIndexOfMoreInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfo");
          final int _cursorIndexOfExpiredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiredDate");
          final int _cursorIndexOfBuyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "buyUrl");
          final int _cursorIndexOfCountryList = CursorUtil.getColumnIndexOrThrow(_cursor, "countryList");
          // An empty table gives an empty list rather than no emission.
          final List<ESimProductEntity> _result = new ArrayList<ESimProductEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ESimProductEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpOperatorName;
            if (_cursor.isNull(_cursorIndexOfOperatorName)) {
              _tmpOperatorName = null;
            } else {
              _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
            }
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final Integer _tmpOperatorPriority;
            if (_cursor.isNull(_cursorIndexOfOperatorPriority)) {
              _tmpOperatorPriority = null;
            } else {
              _tmpOperatorPriority = _cursor.getInt(_cursorIndexOfOperatorPriority);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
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
            final String _tmpAmountMb;
            if (_cursor.isNull(_cursorIndexOfAmountMb)) {
              _tmpAmountMb = null;
            } else {
              _tmpAmountMb = _cursor.getString(_cursorIndexOfAmountMb);
            }
            final String _tmpAmountMbFormatted;
            if (_cursor.isNull(_cursorIndexOfAmountMbFormatted)) {
              _tmpAmountMbFormatted = null;
            } else {
              _tmpAmountMbFormatted = _cursor.getString(_cursorIndexOfAmountMbFormatted);
            }
            final String _tmpAmountVoice;
            if (_cursor.isNull(_cursorIndexOfAmountVoice)) {
              _tmpAmountVoice = null;
            } else {
              _tmpAmountVoice = _cursor.getString(_cursorIndexOfAmountVoice);
            }
            final String _tmpAmountText;
            if (_cursor.isNull(_cursorIndexOfAmountText)) {
              _tmpAmountText = null;
            } else {
              _tmpAmountText = _cursor.getString(_cursorIndexOfAmountText);
            }
            final String _tmpValidityDays;
            if (_cursor.isNull(_cursorIndexOfValidityDays)) {
              _tmpValidityDays = null;
            } else {
              _tmpValidityDays = _cursor.getString(_cursorIndexOfValidityDays);
            }
            final String _tmpUnlimited;
            if (_cursor.isNull(_cursorIndexOfUnlimited)) {
              _tmpUnlimited = null;
            } else {
              _tmpUnlimited = _cursor.getString(_cursorIndexOfUnlimited);
            }
            final Double _tmpSale;
            if (_cursor.isNull(_cursorIndexOfSale)) {
              _tmpSale = null;
            } else {
              _tmpSale = _cursor.getDouble(_cursorIndexOfSale);
            }
            final String _tmpPriceFormatted;
            if (_cursor.isNull(_cursorIndexOfPriceFormatted)) {
              _tmpPriceFormatted = null;
            } else {
              _tmpPriceFormatted = _cursor.getString(_cursorIndexOfPriceFormatted);
            }
            final String _tmpSaleCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfSaleCurrencyCode)) {
              _tmpSaleCurrencyCode = null;
            } else {
              _tmpSaleCurrencyCode = _cursor.getString(_cursorIndexOfSaleCurrencyCode);
            }
            final Boolean _tmpRechargeable;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfRechargeable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfRechargeable);
            }
            if (_tmp == null) {
              _tmpRechargeable = null;
            } else {
              _tmpRechargeable = _tmp != 0;
            }
            final String _tmpProductIdentifier;
            if (_cursor.isNull(_cursorIndexOfProductIdentifier)) {
              _tmpProductIdentifier = null;
            } else {
              _tmpProductIdentifier = _cursor.getString(_cursorIndexOfProductIdentifier);
            }
            final List<String> _tmpMoreInfo;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMoreInfo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMoreInfo);
            }
            _tmpMoreInfo = __stringListConverter.fromJsonToStringList(_tmp_1);
            final long _tmpExpiredDate;
            _tmpExpiredDate = _cursor.getLong(_cursorIndexOfExpiredDate);
            final String _tmpBuyUrl;
            if (_cursor.isNull(_cursorIndexOfBuyUrl)) {
              _tmpBuyUrl = null;
            } else {
              _tmpBuyUrl = _cursor.getString(_cursorIndexOfBuyUrl);
            }
            final List<CountryCodeClass> _tmpCountryList;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCountryList)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCountryList);
            }
            _tmpCountryList = __countryCodeConverter.fromJsonToCountryCode(_tmp_2);
            // Same mapping as the filtered queries, applied to every row in the table.
            _item = new ESimProductEntity(_tmpId,_tmpOperatorName,_tmpLogo,_tmpOperatorPriority,_tmpRegion,_tmpCountryCode,_tmpCountryName,_tmpAmountMb,_tmpAmountMbFormatted,_tmpAmountVoice,_tmpAmountText,_tmpValidityDays,_tmpUnlimited,_tmpSale,_tmpPriceFormatted,_tmpSaleCurrencyCode,_tmpRechargeable,_tmpProductIdentifier,_tmpMoreInfo,_tmpExpiredDate,_tmpBuyUrl,_tmpCountryList);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Release is left to collection, as in the other Flow reads.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // The list is empty because this class creates its two converters itself as fields, so the
  // database does not have to supply any converter instances.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
