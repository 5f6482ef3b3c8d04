/*
 * Stores and reads two SQLite tables, countries and countriesAndRegions, as CountryCodeEntity and
 * CountryAndRegionEntity objects for the CountriesDao contract. The constructor builds reusable
 * statement helpers once: insert adapters that copy entity fields into numbered placeholders, an
 * update adapter, and two shared DELETE statements. Each write method wraps its helper in a begin,
 * set-successful, end transaction. Read methods bind their arguments into a pooled
 * RoomSQLiteQuery, walk a Cursor column by column and rebuild entities, turning SQL NULL into Java
 * null for each String or boxed-number column. Methods returning Flow re-run their query whenever
 * the countries table changes, while blocking ones run once and release their query in a finally
 * block.
 */
package com.melnerio.core.datasources.local.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import kotlinx.coroutines.flow.Flow;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.melnerio.core.datasources.local.converters.StringListConverter;
import com.melnerio.core.datasources.local.entities.CountryAndRegionEntity;
import com.melnerio.core.datasources.local.entities.CountryCodeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;

// Room implementation of the countries DAO.
public final class CountriesDao_ZenroRiaDatabase_Impl extends CountriesDao {
  /**
   * The database every adapter and statement below was built against; it supplies the transaction
   * calls and runs every query, so all helpers must share this one instance.
   */
  private final RoomDatabase __db;

  /**
   * Single-row insert helper for countries using INSERT OR ABORT, so a row that breaks a table
   * constraint fails the statement instead of overwriting an existing row; only
   * insertCountryCodeClass uses it.
   */
  private final EntityInsertionAdapter<CountryCodeEntity> __insertionAdapterOfCountryCodeEntity;

  /**
   * Set by a field initializer, which Java runs before the constructor body, so the converter
   * already exists when the countriesAndRegions insert adapter built in the constructor captures
   * it.
   */
  private final StringListConverter __stringListConverter = new StringListConverter();

  /**
   * Second insert helper for the same entity and columns, differing only in INSERT OR REPLACE: a
   * row that conflicts with an existing one is deleted and replaced rather than aborting;
   * insertAllCountries uses it for whole lists.
   */
  private final EntityInsertionAdapter<CountryCodeEntity> __insertionAdapterOfCountryCodeEntity_1;

  /**
   * List insert helper for countriesAndRegions, also INSERT OR REPLACE; it turns the three
   * List<String> fields into single strings through the converter before binding.
   */
  private final EntityInsertionAdapter<CountryAndRegionEntity> __insertionAdapterOfCountryAndRegionEntity;

  /**
   * Update helper for countries; it finds the row by the entity's id and rewrites every column
   * from the entity.
   */
  private final EntityDeletionOrUpdateAdapter<CountryCodeEntity> __updateAdapterOfCountryCodeEntity;

  /**
   * Compiled once and shared: acquire hands out the statement and release hands it back, so every
   * acquire must be paired with a release or later callers cannot reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCountries;

  /**
   * Same acquire/release pairing as the countries delete statement, but clears
   * countriesAndRegions.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCountriesAndRegions;

  /**
   * Marks the constructor as letting this escape: the anonymous adapters built here are inner
   * classes holding a reference to this object, and one of them reads __stringListConverter.
   */
  @SuppressWarnings("this-escape")
  public CountriesDao_ZenroRiaDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Placeholders 1 to 9 must follow the column list in createQuery one for one; reordering
    // either side alone would write values into the wrong columns without any error.
    this.__insertionAdapterOfCountryCodeEntity = new EntityInsertionAdapter<CountryCodeEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CountryCodeEntity entity) {
        // Each String field goes through the same null test: null binds SQL NULL, anything else
        // binds the text, so nulls survive a round trip and come back as null from the read
        // methods.
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        if (entity.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCode());
        }
        if (entity.getPrefix() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPrefix());
        }
        if (entity.getPlatform_prefix() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPlatform_prefix());
        }
        if (entity.getShortest_prefix() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getShortest_prefix());
        }
        if (entity.getFlag() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFlag());
        }
        // isDefault is a boxed Integer: null leaves is_default as NULL, otherwise the value is
        // unboxed and bound as a long.
        if (entity.isDefault() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.isDefault());
        }
        // id is a primitive and is bound unconditionally; the query wraps this placeholder in
        // nullif, so an entity id of 0 reaches the table as NULL and any other id, say 7, is
        // stored as 7.
        statement.bindLong(8, entity.getId());
        if (entity.getProductType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getProductType());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the insert; the exception leaves
        // insertCountryCodeClass before setTransactionSuccessful, so the wrapping transaction
        // rolls back.
        return "INSERT OR ABORT INTO `countries` (`name`,`code`,`prefix`,`platform_prefix`,`shortest_prefix`,`flag`,`is_default`,`id`,`productType`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?)";
      }
    };
    // Binds exactly like the adapter above, placeholder for placeholder; only the conflict clause
    // in its createQuery differs, so a change to one bind body must be made in the other as well.
    this.__insertionAdapterOfCountryCodeEntity_1 = new EntityInsertionAdapter<CountryCodeEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CountryCodeEntity entity) {
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        if (entity.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCode());
        }
        if (entity.getPrefix() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPrefix());
        }
        if (entity.getPlatform_prefix() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPlatform_prefix());
        }
        if (entity.getShortest_prefix() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getShortest_prefix());
        }
        if (entity.getFlag() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFlag());
        }
        if (entity.isDefault() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.isDefault());
        }
        // Same nullif treatment as the abort variant: 0 is stored as NULL, any other id as given.
        statement.bindLong(8, entity.getId());
        if (entity.getProductType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getProductType());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE an entity whose key matches an existing row, including one inserted
        // earlier from the same list, removes that row and inserts the new values in its place.
        return "INSERT OR REPLACE INTO `countries` (`name`,`code`,`prefix`,`platform_prefix`,`shortest_prefix`,`flag`,`is_default`,`id`,`productType`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?)";
      }
    };
    // Binds the eight countriesAndRegions columns in the order listed in createQuery below.
    this.__insertionAdapterOfCountryAndRegionEntity = new EntityInsertionAdapter<CountryAndRegionEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CountryAndRegionEntity entity) {
        // Unlike countries, id here is a boxed Long that binds NULL when absent, and the query has
        // no nullif, so an id of 0 is stored as 0.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCode());
        }
        if (entity.getFlag() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFlag());
        }
        if (entity.getSearchString() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSearchString());
        }
        // Each list field is turned into one string by the converter before binding; a null result
        // from the converter binds SQL NULL, otherwise the string is stored as text.
        final String _tmp = __stringListConverter.fromStringListJson(entity.getCountries());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        // Same list-to-string step for hasLocalResults, bound to placeholder 7.
        final String _tmp_1 = __stringListConverter.fromStringListJson(entity.getHasLocalResults());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        // Same list-to-string step for operators, bound to placeholder 8, the last placeholder in
        // the query.
        final String _tmp_2 = __stringListConverter.fromStringListJson(entity.getOperators());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // Eight placeholders in the order bound above; with OR REPLACE a conflicting row is
        // replaced wholesale.
        return "INSERT OR REPLACE INTO `countriesAndRegions` (`id`,`name`,`code`,`flag`,`searchString`,`countries`,`hasLocalResults`,`operators`) VALUES (?,?,?,?,?,?,?,?)";
      }
    };
    // The update adapter binds all nine columns for SET and then the id again for WHERE, ten
    // placeholders in all.
    this.__updateAdapterOfCountryCodeEntity = new EntityDeletionOrUpdateAdapter<CountryCodeEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CountryCodeEntity entity) {
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        if (entity.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCode());
        }
        if (entity.getPrefix() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPrefix());
        }
        if (entity.getPlatform_prefix() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPlatform_prefix());
        }
        if (entity.getShortest_prefix() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getShortest_prefix());
        }
        if (entity.getFlag() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFlag());
        }
        if (entity.isDefault() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.isDefault());
        }
        // Placeholder 8 writes id back into the SET list and placeholder 10 selects the row; both
        // come from the same getter, so the key cannot change through this update. Example: entity
        // id 12 runs SET ... id = 12 ... WHERE id = 12.
        statement.bindLong(8, entity.getId());
        if (entity.getProductType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getProductType());
        }
        // The WHERE key: if no row has this id, SQL updates zero rows and no error is raised.
        statement.bindLong(10, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT: a constraint conflict from the new values fails the statement, and
        // updateCountry then rolls back its transaction.
        return "UPDATE OR ABORT `countries` SET `name` = ?,`code` = ?,`prefix` = ?,`platform_prefix` = ?,`shortest_prefix` = ?,`flag` = ?,`is_default` = ?,`id` = ?,`productType` = ? WHERE `id` = ?";
      }
    };
    // Compiled DELETE with no parameters, reused on each deleteCountries call.
    this.__preparedStmtOfDeleteCountries = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // No WHERE clause: every row in countries is removed.
        return "DELETE FROM countries";
      }
    };
    // Compiled DELETE for the second table, reused on each deleteAllCountriesAndRegions call.
    this.__preparedStmtOfDeleteAllCountriesAndRegions = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // No WHERE clause: every row in countriesAndRegions is removed.
        return "DELETE FROM countriesAndRegions";
      }
    };
  }

  /**
   * Reports no type converters to be supplied from outside; the one converter used here is created
   * directly as a field of this class.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts one country with OR ABORT inside its own transaction, so a conflict leaves the table
   * as it was.
   */
  @Override
  public void insertCountryCodeClass(final CountryCodeEntity countryCodeEntity) {
    // Room's guard that throws if this blocking call is made where a suspending transaction is
    // expected, before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    // Begin, mark successful, then end in finally: if insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      // The adapter binds the entity's fields to its compiled INSERT OR ABORT statement and runs
      // it.
      __insertionAdapterOfCountryCodeEntity.insert(countryCodeEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list with OR REPLACE in one transaction, so either every row is written or,
   * if one insert throws, none are; an empty list commits with no change.
   */
  @Override
  public void insertAllCountries(final List<CountryCodeEntity> countryCodeEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter rebinds its one compiled statement for each entity in list order, so for two
      // entities with the same key the later one is what remains.
      __insertionAdapterOfCountryCodeEntity_1.insert(countryCodeEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the list into countriesAndRegions in one transaction with replace-on-conflict, list
   * fields serialized through the converter.
   */
  @Override
  public void insertCountryAndRegion(final List<CountryAndRegionEntity> regionAndCountryList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity's three lists are converted to strings inside the adapter's bind step during
      // this call.
      __insertionAdapterOfCountryAndRegionEntity.insert(regionAndCountryList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the countries row matching the entity's id inside a transaction; a missing id changes
   * nothing and raises nothing.
   */
  @Override
  public void updateCountry(final CountryCodeEntity countryCodeEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows changed; the count is dropped here, so a caller cannot tell
      // an update from a miss.
      __updateAdapterOfCountryCodeEntity.handle(countryCodeEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears countries. The shared statement is acquired before the transaction starts and released
   * in the outer finally, so it is handed back even when the delete or the commit throws.
   */
  @Override
  public void deleteCountries() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCountries.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete runs the DELETE; the row count it returns is not used.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the compiled statement for the next caller; skipping this would leave the shared
      // statement checked out.
      __preparedStmtOfDeleteCountries.release(_stmt);
    }
  }

  /**
   * Clears countriesAndRegions with the same acquire, transaction, release nesting as
   * deleteCountries.
   */
  @Override
  public void deleteAllCountriesAndRegions() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCountriesAndRegions.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Hands the shared statement back whatever happened inside the transaction.
      __preparedStmtOfDeleteAllCountriesAndRegions.release(_stmt);
    }
  }

  /**
   * Runs the CountriesDao implementation of this method inside one transaction, so all of its work
   * commits together or not at all; unlike the other writes it makes no
   * assertNotSuspendingTransaction check first.
   */
  @Override
  public void deleteAndInsertCountries(final List<CountryCodeEntity> countryCodeEntityList) {
    __db.beginTransaction();
    try {
      // If the body calls this class's write methods, their own begin and end calls nest inside
      // this transaction, and nothing reaches the table until the outer endTransaction commits.
      super.deleteAndInsertCountries(countryCodeEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same wrapping as deleteAndInsertCountries, for the countriesAndRegions variant of the
   * CountriesDao body.
   */
  @Override
  public void deleteAndInsertCountriesAndRegions(final List<CountryAndRegionEntity> regionAndCountryList) {
    __db.beginTransaction();
    try {
      // An exception from the body skips setTransactionSuccessful, so endTransaction rolls back
      // every change the body made.
      super.deleteAndInsertCountriesAndRegions(regionAndCountryList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Flow of every country sorted by name; it emits a fresh list each time the countries table is
   * written.
   */
  @Override
  public Flow<List<CountryCodeEntity>> countries() {
    // ORDER BY name sorts ascending, and SQLite places NULL names before all text values.
    final String _sql = "SELECT * FROM countries ORDER BY name";
    // Zero arguments; the query is acquired once here and reused by every re-run of the Callable
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not run inside a transaction; the string array names the tables
    // whose changes trigger a new emission, here only countries.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"countries"}, new Callable<List<CountryCodeEntity>>() {
      @Override
      @NonNull
      public List<CountryCodeEntity> call() throws Exception {
        // Each emission queries again with the same statement, so the list reflects the table at
        // that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name on each run, so the entity mapping does not
          // depend on column order in the table; a missing column throws.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
          final int _cursorIndexOfPlatformPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_prefix");
          final int _cursorIndexOfShortestPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "shortest_prefix");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          // The list is sized to the cursor's row count up front, so adding rows does not grow it;
          // an empty table yields an empty list, not null.
          final List<CountryCodeEntity> _result = new ArrayList<CountryCodeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CountryCodeEntity _item;
            final String _tmpName;
            // Every String column is null-checked before reading, so a NULL cell becomes a null
            // field rather than an empty value.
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
            final String _tmpPlatform_prefix;
            if (_cursor.isNull(_cursorIndexOfPlatformPrefix)) {
              _tmpPlatform_prefix = null;
            } else {
              _tmpPlatform_prefix = _cursor.getString(_cursorIndexOfPlatformPrefix);
            }
            final String _tmpShortest_prefix;
            if (_cursor.isNull(_cursorIndexOfShortestPrefix)) {
              _tmpShortest_prefix = null;
            } else {
              _tmpShortest_prefix = _cursor.getString(_cursorIndexOfShortestPrefix);
            }
            final String _tmpFlag;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmpFlag = null;
            } else {
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }
            final Integer _tmpIsDefault;
            if (_cursor.isNull(_cursorIndexOfIsDefault)) {
              _tmpIsDefault = null;
            } else {
              // is_default is read into a boxed Integer so that NULL stays null rather than 0.
              _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
            }
            final long _tmpId;
            // id is read as a primitive long with no null check.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            // Arguments follow the CountryCodeEntity constructor order: name, code, prefix,
            // platform_prefix, shortest_prefix, flag, is_default, id, productType.
            _item = new CountryCodeEntity(_tmpName,_tmpCode,_tmpPrefix,_tmpPlatform_prefix,_tmpShortest_prefix,_tmpFlag,_tmpIsDefault,_tmpId,_tmpProductType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run but the statement is kept, since the Flow may run
          // this Callable again.
          _cursor.close();
        }
      }

      // Releases the pooled query only when the Callable object is finalized, because the Flow can
      // re-run it any number of times before then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same query, table observation and row mapping as countries(); each call acquires its own
   * statement and builds its own Flow.
   */
  @Override
  public Flow<List<CountryCodeEntity>> getCountriesFlow() {
    // Sorted by name, with NULL names first.
    final String _sql = "SELECT * FROM countries ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"countries"}, new Callable<List<CountryCodeEntity>>() {
      @Override
      @NonNull
      public List<CountryCodeEntity> call() throws Exception {
        // Re-queries on each emission; the Flow's callers receive a new list object each time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
          final int _cursorIndexOfPlatformPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_prefix");
          final int _cursorIndexOfShortestPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "shortest_prefix");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          final List<CountryCodeEntity> _result = new ArrayList<CountryCodeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CountryCodeEntity _item;
            final String _tmpName;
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
            final String _tmpPlatform_prefix;
            if (_cursor.isNull(_cursorIndexOfPlatformPrefix)) {
              _tmpPlatform_prefix = null;
            } else {
              _tmpPlatform_prefix = _cursor.getString(_cursorIndexOfPlatformPrefix);
            }
            final String _tmpShortest_prefix;
            if (_cursor.isNull(_cursorIndexOfShortestPrefix)) {
              _tmpShortest_prefix = null;
            } else {
              _tmpShortest_prefix = _cursor.getString(_cursorIndexOfShortestPrefix);
            }
            final String _tmpFlag;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmpFlag = null;
            } else {
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }
            final Integer _tmpIsDefault;
            if (_cursor.isNull(_cursorIndexOfIsDefault)) {
              _tmpIsDefault = null;
            } else {
              _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            // Same constructor argument order as in countries().
            _item = new CountryCodeEntity(_tmpName,_tmpCode,_tmpPrefix,_tmpPlatform_prefix,_tmpShortest_prefix,_tmpFlag,_tmpIsDefault,_tmpId,_tmpProductType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes only the cursor; the statement stays bound for later runs.
          _cursor.close();
        }
      }

      // Gives the pooled statement back once the Callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking lookup of a country whose prefix column begins the given string and whose flag is
   * set. The LIKE is reversed: the argument is the value and prefix || '%' is the pattern.
   * Example: argument "4477" against prefix "44" gives pattern "44%", which matches.
   */
  @Override
  public CountryCodeEntity getCountryByNumber(final String platformPrefix) {
    // There is no ORDER BY, so when several prefixes match, say "4" and "44", the row returned is
    // whichever one SQLite yields first.
    final String _sql = "SELECT * FROM countries WHERE ?  LIKE  prefix || '%' AND flag IS NOT NULL";
    // One placeholder, for the argument bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, platformPrefix);
    // Checked before the query runs, as in every blocking read here.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
      final int _cursorIndexOfPlatformPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_prefix");
      final int _cursorIndexOfShortestPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "shortest_prefix");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final CountryCodeEntity _result;
      // Only the first matching row is mapped; if the cursor has no rows the method returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpName;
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
        final String _tmpPlatform_prefix;
        if (_cursor.isNull(_cursorIndexOfPlatformPrefix)) {
          _tmpPlatform_prefix = null;
        } else {
          _tmpPlatform_prefix = _cursor.getString(_cursorIndexOfPlatformPrefix);
        }
        final String _tmpShortest_prefix;
        if (_cursor.isNull(_cursorIndexOfShortestPrefix)) {
          _tmpShortest_prefix = null;
        } else {
          _tmpShortest_prefix = _cursor.getString(_cursorIndexOfShortestPrefix);
        }
        final String _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
        }
        final Integer _tmpIsDefault;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmpIsDefault = null;
        } else {
          _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpProductType;
        if (_cursor.isNull(_cursorIndexOfProductType)) {
          _tmpProductType = null;
        } else {
          _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        }
        _result = new CountryCodeEntity(_tmpName,_tmpCode,_tmpPrefix,_tmpPlatform_prefix,_tmpShortest_prefix,_tmpFlag,_tmpIsDefault,_tmpId,_tmpProductType);
      } else {
        // No country's prefix begins the argument, or every match has a NULL flag.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and statement are both released here, since this query runs only once.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Flow version that matches on platform_prefix rather than prefix and picks the longest match.
   * Example: with platform prefixes "1" and "1242", the argument "12425551234" matches both
   * patterns; LENGTH sorts "1242" first and LIMIT 1 keeps it.
   */
  @Override
  public Flow<CountryCodeEntity> getCountryByNumberLive(final String platformPrefix) {
    // ORDER BY LENGTH(platform_prefix) DESC LIMIT 1 yields at most one row, the most specific
    // prefix; rows with a NULL platform_prefix cannot match, since the pattern is then NULL.
    final String _sql = "SELECT * FROM countries WHERE ?  LIKE  platform_prefix || '%'  ORDER BY LENGTH(platform_prefix) DESC LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, platformPrefix);
    // Re-runs the match whenever countries changes, with the argument fixed at call time.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"countries"}, new Callable<CountryCodeEntity>() {
      @Override
      @Nullable
      public CountryCodeEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
          final int _cursorIndexOfPlatformPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_prefix");
          final int _cursorIndexOfShortestPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "shortest_prefix");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          final CountryCodeEntity _result;
          // moveToFirst is enough because LIMIT 1 allows at most one row.
          if (_cursor.moveToFirst()) {
            final String _tmpName;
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
            final String _tmpPlatform_prefix;
            if (_cursor.isNull(_cursorIndexOfPlatformPrefix)) {
              _tmpPlatform_prefix = null;
            } else {
              _tmpPlatform_prefix = _cursor.getString(_cursorIndexOfPlatformPrefix);
            }
            final String _tmpShortest_prefix;
            if (_cursor.isNull(_cursorIndexOfShortestPrefix)) {
              _tmpShortest_prefix = null;
            } else {
              _tmpShortest_prefix = _cursor.getString(_cursorIndexOfShortestPrefix);
            }
            final String _tmpFlag;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmpFlag = null;
            } else {
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }
            final Integer _tmpIsDefault;
            if (_cursor.isNull(_cursorIndexOfIsDefault)) {
              _tmpIsDefault = null;
            } else {
              _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            _result = new CountryCodeEntity(_tmpName,_tmpCode,_tmpPrefix,_tmpPlatform_prefix,_tmpShortest_prefix,_tmpFlag,_tmpIsDefault,_tmpId,_tmpProductType);
          } else {
            // With no match the Callable returns null, which is what the Flow emits for that run.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement carrying the bound argument stays alive until the Callable is finalized.
        _statement.release();
      }
    });
  }

  /**
   * Blocking form of the longest platform_prefix match. A null argument binds NULL, and NULL LIKE
   * anything is NULL rather than true, so no row matches and the method returns null.
   */
  @Override
  public CountryCodeEntity getCountryByNumberSimple(final String prefix) {
    // Same ordering and limit as getCountryByNumberLive, so the longest matching platform_prefix
    // wins.
    final String _sql = "SELECT * FROM countries WHERE  ?  LIKE platform_prefix || '%' ORDER BY LENGTH(platform_prefix) DESC LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (prefix == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prefix);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
      final int _cursorIndexOfPlatformPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_prefix");
      final int _cursorIndexOfShortestPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "shortest_prefix");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final CountryCodeEntity _result;
      // Zero or one row because of LIMIT 1.
      if (_cursor.moveToFirst()) {
        final String _tmpName;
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
        final String _tmpPlatform_prefix;
        if (_cursor.isNull(_cursorIndexOfPlatformPrefix)) {
          _tmpPlatform_prefix = null;
        } else {
          _tmpPlatform_prefix = _cursor.getString(_cursorIndexOfPlatformPrefix);
        }
        final String _tmpShortest_prefix;
        if (_cursor.isNull(_cursorIndexOfShortestPrefix)) {
          _tmpShortest_prefix = null;
        } else {
          _tmpShortest_prefix = _cursor.getString(_cursorIndexOfShortestPrefix);
        }
        final String _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
        }
        final Integer _tmpIsDefault;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmpIsDefault = null;
        } else {
          _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpProductType;
        if (_cursor.isNull(_cursorIndexOfProductType)) {
          _tmpProductType = null;
        } else {
          _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        }
        _result = new CountryCodeEntity(_tmpName,_tmpCode,_tmpPrefix,_tmpPlatform_prefix,_tmpShortest_prefix,_tmpFlag,_tmpIsDefault,_tmpId,_tmpProductType);
      } else {
        // Reached when nothing matches, including when the argument is null.
        _result = null;
      }
      return _result;
    } finally {
      // Both released here since the query is not reused.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Exact, case-sensitive name lookup. A null argument binds NULL, and name = NULL is never true
   * in SQL, so the result is null; if several rows share the name only the first one read is
   * returned.
   */
  @Override
  public CountryCodeEntity getCountryDetailsByName(final String countryName) {
    // = compares with the column's collation; no collation is given in this query, so the column's
    // declared one applies.
    final String _sql = "SELECT * FROM countries WHERE name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (countryName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
      final int _cursorIndexOfPlatformPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_prefix");
      final int _cursorIndexOfShortestPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "shortest_prefix");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final CountryCodeEntity _result;
      // Only the first row is mapped; further rows with the same name are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpName;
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
        final String _tmpPlatform_prefix;
        if (_cursor.isNull(_cursorIndexOfPlatformPrefix)) {
          _tmpPlatform_prefix = null;
        } else {
          _tmpPlatform_prefix = _cursor.getString(_cursorIndexOfPlatformPrefix);
        }
        final String _tmpShortest_prefix;
        if (_cursor.isNull(_cursorIndexOfShortestPrefix)) {
          _tmpShortest_prefix = null;
        } else {
          _tmpShortest_prefix = _cursor.getString(_cursorIndexOfShortestPrefix);
        }
        final String _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
        }
        final Integer _tmpIsDefault;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmpIsDefault = null;
        } else {
          _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpProductType;
        if (_cursor.isNull(_cursorIndexOfProductType)) {
          _tmpProductType = null;
        } else {
          _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        }
        _result = new CountryCodeEntity(_tmpName,_tmpCode,_tmpPrefix,_tmpPlatform_prefix,_tmpShortest_prefix,_tmpFlag,_tmpIsDefault,_tmpId,_tmpProductType);
      } else {
        // No row has this name.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking lookup by code with the same first-row-only rule: with several rows sharing a code
   * and no ORDER BY, which one comes back is not fixed.
   */
  @Override
  public CountryCodeEntity getCountryDetailsByCode(final String countryCode) {
    // A null code binds NULL and matches nothing.
    final String _sql = "SELECT * FROM countries WHERE code=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (countryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
      final int _cursorIndexOfPlatformPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_prefix");
      final int _cursorIndexOfShortestPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "shortest_prefix");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final CountryCodeEntity _result;
      // Later rows with the same code are skipped.
      if (_cursor.moveToFirst()) {
        final String _tmpName;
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
        final String _tmpPlatform_prefix;
        if (_cursor.isNull(_cursorIndexOfPlatformPrefix)) {
          _tmpPlatform_prefix = null;
        } else {
          _tmpPlatform_prefix = _cursor.getString(_cursorIndexOfPlatformPrefix);
        }
        final String _tmpShortest_prefix;
        if (_cursor.isNull(_cursorIndexOfShortestPrefix)) {
          _tmpShortest_prefix = null;
        } else {
          _tmpShortest_prefix = _cursor.getString(_cursorIndexOfShortestPrefix);
        }
        final String _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
        }
        final Integer _tmpIsDefault;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmpIsDefault = null;
        } else {
          _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpProductType;
        if (_cursor.isNull(_cursorIndexOfProductType)) {
          _tmpProductType = null;
        } else {
          _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        }
        _result = new CountryCodeEntity(_tmpName,_tmpCode,_tmpPrefix,_tmpPlatform_prefix,_tmpShortest_prefix,_tmpFlag,_tmpIsDefault,_tmpId,_tmpProductType);
      } else {
        // No row has this code.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Flow form of getCountryDetailsByCode; it re-emits the first row for the code, or null,
   * whenever countries changes.
   */
  @Override
  public Flow<CountryCodeEntity> getCountryDetailsByCodeLive(final String countryCode) {
    final String _sql = "SELECT * FROM countries WHERE code=?";
    // Acquired once and kept bound with the code for the life of the Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (countryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryCode);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"countries"}, new Callable<CountryCodeEntity>() {
      @Override
      @Nullable
      public CountryCodeEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
          final int _cursorIndexOfPlatformPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_prefix");
          final int _cursorIndexOfShortestPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "shortest_prefix");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          final CountryCodeEntity _result;
          // Only the first row of any matching set is mapped on each run.
          if (_cursor.moveToFirst()) {
            final String _tmpName;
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
            final String _tmpPlatform_prefix;
            if (_cursor.isNull(_cursorIndexOfPlatformPrefix)) {
              _tmpPlatform_prefix = null;
            } else {
              _tmpPlatform_prefix = _cursor.getString(_cursorIndexOfPlatformPrefix);
            }
            final String _tmpShortest_prefix;
            if (_cursor.isNull(_cursorIndexOfShortestPrefix)) {
              _tmpShortest_prefix = null;
            } else {
              _tmpShortest_prefix = _cursor.getString(_cursorIndexOfShortestPrefix);
            }
            final String _tmpFlag;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmpFlag = null;
            } else {
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }
            final Integer _tmpIsDefault;
            if (_cursor.isNull(_cursorIndexOfIsDefault)) {
              _tmpIsDefault = null;
            } else {
              _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            _result = new CountryCodeEntity(_tmpName,_tmpCode,_tmpPrefix,_tmpPlatform_prefix,_tmpShortest_prefix,_tmpFlag,_tmpIsDefault,_tmpId,_tmpProductType);
          } else {
            // Emitted as null when the code is missing, and the Flow keeps observing, so a later
            // insert of that code produces a non-null emission.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the bound query once the Callable is finalized.
        _statement.release();
      }
    });
  }

  /**
   * Blocking counterpart of countries(): same query and mapping, returned once, with an empty
   * table giving an empty list.
   */
  @Override
  public List<CountryCodeEntity> simpleCountries() {
    // Every row, sorted by name with NULL names first.
    final String _sql = "SELECT * FROM countries ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
      final int _cursorIndexOfPlatformPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_prefix");
      final int _cursorIndexOfShortestPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "shortest_prefix");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      // Sized to the row count before filling.
      final List<CountryCodeEntity> _result = new ArrayList<CountryCodeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CountryCodeEntity _item;
        final String _tmpName;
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
        final String _tmpPlatform_prefix;
        if (_cursor.isNull(_cursorIndexOfPlatformPrefix)) {
          _tmpPlatform_prefix = null;
        } else {
          _tmpPlatform_prefix = _cursor.getString(_cursorIndexOfPlatformPrefix);
        }
        final String _tmpShortest_prefix;
        if (_cursor.isNull(_cursorIndexOfShortestPrefix)) {
          _tmpShortest_prefix = null;
        } else {
          _tmpShortest_prefix = _cursor.getString(_cursorIndexOfShortestPrefix);
        }
        final String _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
        }
        final Integer _tmpIsDefault;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmpIsDefault = null;
        } else {
          _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpProductType;
        if (_cursor.isNull(_cursorIndexOfProductType)) {
          _tmpProductType = null;
        } else {
          _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        }
        _item = new CountryCodeEntity(_tmpName,_tmpCode,_tmpPrefix,_tmpPlatform_prefix,_tmpShortest_prefix,_tmpFlag,_tmpIsDefault,_tmpId,_tmpProductType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released with the cursor since the query is used once.
      _statement.release();
    }
  }

  /**
   * One row per distinct code, sorted by name. When several rows share a code, SQLite takes the
   * other columns from one row of that group without saying which, so name, prefix and id can come
   * from any of them.
   */
  @Override
  public List<CountryCodeEntity> getSimpleCountries() {
    // All rows with a NULL code fall into a single group.
    final String _sql = "SELECT * FROM countries GROUP BY code ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
      final int _cursorIndexOfPlatformPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_prefix");
      final int _cursorIndexOfShortestPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "shortest_prefix");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final List<CountryCodeEntity> _result = new ArrayList<CountryCodeEntity>(_cursor.getCount());
      // Each group becomes one entity; there is no further de-duplication in Java.
      while (_cursor.moveToNext()) {
        final CountryCodeEntity _item;
        final String _tmpName;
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
        final String _tmpPlatform_prefix;
        if (_cursor.isNull(_cursorIndexOfPlatformPrefix)) {
          _tmpPlatform_prefix = null;
        } else {
          _tmpPlatform_prefix = _cursor.getString(_cursorIndexOfPlatformPrefix);
        }
        final String _tmpShortest_prefix;
        if (_cursor.isNull(_cursorIndexOfShortestPrefix)) {
          _tmpShortest_prefix = null;
        } else {
          _tmpShortest_prefix = _cursor.getString(_cursorIndexOfShortestPrefix);
        }
        final String _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
        }
        final Integer _tmpIsDefault;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmpIsDefault = null;
        } else {
          _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpProductType;
        if (_cursor.isNull(_cursorIndexOfProductType)) {
          _tmpProductType = null;
        } else {
          _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        }
        _item = new CountryCodeEntity(_tmpName,_tmpCode,_tmpPrefix,_tmpPlatform_prefix,_tmpShortest_prefix,_tmpFlag,_tmpIsDefault,_tmpId,_tmpProductType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released once the list is built.
      _statement.release();
    }
  }

  /**
   * Like getSimpleCountries but only rows with is_default equal to 1 and productType equal to
   * 'GC', filtered before grouping by code.
   */
  @Override
  public List<CountryCodeEntity> getSimpleGCCountries() {
    // WHERE filters first and GROUP BY then collapses the remaining rows per code; rows with NULL
    // is_default or productType fail the comparisons and are excluded.
    final String _sql = "SELECT * FROM countries WHERE is_default=1 AND productType='GC' GROUP BY code ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
      final int _cursorIndexOfPlatformPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_prefix");
      final int _cursorIndexOfShortestPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "shortest_prefix");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final List<CountryCodeEntity> _result = new ArrayList<CountryCodeEntity>(_cursor.getCount());
      // An empty result, when no row passes the filter, returns an empty list.
      while (_cursor.moveToNext()) {
        final CountryCodeEntity _item;
        final String _tmpName;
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
        final String _tmpPlatform_prefix;
        if (_cursor.isNull(_cursorIndexOfPlatformPrefix)) {
          _tmpPlatform_prefix = null;
        } else {
          _tmpPlatform_prefix = _cursor.getString(_cursorIndexOfPlatformPrefix);
        }
        final String _tmpShortest_prefix;
        if (_cursor.isNull(_cursorIndexOfShortestPrefix)) {
          _tmpShortest_prefix = null;
        } else {
          _tmpShortest_prefix = _cursor.getString(_cursorIndexOfShortestPrefix);
        }
        final String _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
        }
        final Integer _tmpIsDefault;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmpIsDefault = null;
        } else {
          _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpProductType;
        if (_cursor.isNull(_cursorIndexOfProductType)) {
          _tmpProductType = null;
        } else {
          _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        }
        _item = new CountryCodeEntity(_tmpName,_tmpCode,_tmpPrefix,_tmpPlatform_prefix,_tmpShortest_prefix,_tmpFlag,_tmpIsDefault,_tmpId,_tmpProductType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same as getSimpleGCCountries with productType equal to 'MR'.
   */
  @Override
  public List<CountryCodeEntity> getSimpleMRCountries() {
    // Filter, then group by code, then sort by name, exactly as the 'GC' query does.
    final String _sql = "SELECT * FROM countries WHERE is_default=1 AND productType='MR' GROUP BY code ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix");
      final int _cursorIndexOfPlatformPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_prefix");
      final int _cursorIndexOfShortestPrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "shortest_prefix");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final List<CountryCodeEntity> _result = new ArrayList<CountryCodeEntity>(_cursor.getCount());
      // Each remaining code group becomes one entity in name order.
      while (_cursor.moveToNext()) {
        final CountryCodeEntity _item;
        final String _tmpName;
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
        final String _tmpPlatform_prefix;
        if (_cursor.isNull(_cursorIndexOfPlatformPrefix)) {
          _tmpPlatform_prefix = null;
        } else {
          _tmpPlatform_prefix = _cursor.getString(_cursorIndexOfPlatformPrefix);
        }
        final String _tmpShortest_prefix;
        if (_cursor.isNull(_cursorIndexOfShortestPrefix)) {
          _tmpShortest_prefix = null;
        } else {
          _tmpShortest_prefix = _cursor.getString(_cursorIndexOfShortestPrefix);
        }
        final String _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
        }
        final Integer _tmpIsDefault;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmpIsDefault = null;
        } else {
          _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpProductType;
        if (_cursor.isNull(_cursorIndexOfProductType)) {
          _tmpProductType = null;
        } else {
          _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        }
        _item = new CountryCodeEntity(_tmpName,_tmpCode,_tmpPrefix,_tmpPlatform_prefix,_tmpShortest_prefix,_tmpFlag,_tmpIsDefault,_tmpId,_tmpProductType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts every row in countries; COUNT(*) returns one row even for an empty table, so the 0
   * fallback only applies if the cursor unexpectedly has no rows.
   */
  @Override
  public int rowCountForCountries() {
    final String _sql = "SELECT COUNT(*) FROM countries";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // The count is the only column, at index 0; getInt returns it as an int.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same COUNT(*) as rowCountForCountries and returns the same number.
   */
  @Override
  public int getRowCountForCountries() {
    final String _sql = "SELECT COUNT(*) FROM countries";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Column 0 holds the count.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every countriesAndRegions row sorted by name, each rebuilt with its three list columns decoded
   * by the converter.
   */
  @Override
  public List<CountryAndRegionEntity> getCountriesAndRegions() {
    // Sorted ascending by name, NULL names first.
    final String _sql = "SELECT * FROM countriesAndRegions ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfSearchString = CursorUtil.getColumnIndexOrThrow(_cursor, "searchString");
      final int _cursorIndexOfCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "countries");
      final int _cursorIndexOfHasLocalResults = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLocalResults");
      final int _cursorIndexOfOperators = CursorUtil.getColumnIndexOrThrow(_cursor, "operators");
      // Pre-sized to the row count; an empty table gives an empty list.
      final List<CountryAndRegionEntity> _result = new ArrayList<CountryAndRegionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CountryAndRegionEntity _item;
        // id is a boxed Long here and is null-checked, unlike the primitive id of countries.
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpName;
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
        final String _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
        }
        final String _tmpSearchString;
        if (_cursor.isNull(_cursorIndexOfSearchString)) {
          _tmpSearchString = null;
        } else {
          _tmpSearchString = _cursor.getString(_cursorIndexOfSearchString);
        }
        // The list columns are read as raw strings, NULL becoming null, and only then handed to
        // the converter.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCountries)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCountries);
        }
        final List<String> _tmpCountries;
        // Whatever the converter returns for the string, null included, becomes the entity's
        // countries list.
        _tmpCountries = __stringListConverter.fromJsonToStringList(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHasLocalResults)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfHasLocalResults);
        }
        final List<String> _tmpHasLocalResults;
        // Same string-to-list step for hasLocalResults.
        _tmpHasLocalResults = __stringListConverter.fromJsonToStringList(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOperators)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfOperators);
        }
        final List<String> _tmpOperators;
        // Same string-to-list step for operators.
        _tmpOperators = __stringListConverter.fromJsonToStringList(_tmp_2);
        // Arguments follow the CountryAndRegionEntity constructor: id, name, code, flag,
        // searchString, then the three lists.
        _item = new CountryAndRegionEntity(_tmpId,_tmpName,_tmpCode,_tmpFlag,_tmpSearchString,_tmpCountries,_tmpHasLocalResults,_tmpOperators);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first countriesAndRegions row whose searchString equals the argument exactly, or
   * null when none does.
   */
  @Override
  public CountryAndRegionEntity getCountryRegionByString(final String searchString) {
    // An exact = comparison, not LIKE, so partial strings do not match.
    final String _sql = "SELECT * FROM countriesAndRegions WHERE searchString=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, searchString);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfSearchString = CursorUtil.getColumnIndexOrThrow(_cursor, "searchString");
      final int _cursorIndexOfCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "countries");
      final int _cursorIndexOfHasLocalResults = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLocalResults");
      final int _cursorIndexOfOperators = CursorUtil.getColumnIndexOrThrow(_cursor, "operators");
      final CountryAndRegionEntity _result;
      // Only the first matching row is rebuilt; others with the same searchString are ignored.
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpName;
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
        final String _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
        }
        final String _tmpSearchString;
        if (_cursor.isNull(_cursorIndexOfSearchString)) {
          _tmpSearchString = null;
        } else {
          _tmpSearchString = _cursor.getString(_cursorIndexOfSearchString);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCountries)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCountries);
        }
        final List<String> _tmpCountries;
        // Decoded through the same converter used when the row was inserted, so the stored string
        // format must stay compatible with both directions.
        _tmpCountries = __stringListConverter.fromJsonToStringList(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHasLocalResults)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfHasLocalResults);
        }
        final List<String> _tmpHasLocalResults;
        _tmpHasLocalResults = __stringListConverter.fromJsonToStringList(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOperators)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfOperators);
        }
        final List<String> _tmpOperators;
        _tmpOperators = __stringListConverter.fromJsonToStringList(_tmp_2);
        _result = new CountryAndRegionEntity(_tmpId,_tmpName,_tmpCode,_tmpFlag,_tmpSearchString,_tmpCountries,_tmpHasLocalResults,_tmpOperators);
      } else {
        // No row has this searchString.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * First countriesAndRegions row whose name equals the argument, or null; a null argument binds
   * NULL, which matches no row, so the result is null.
   */
  @Override
  public CountryAndRegionEntity getCountryAndRegionByName(final String divisionName) {
    // Exact match on name; with duplicate names the row returned depends on SQLite's scan order.
    final String _sql = "SELECT * FROM countriesAndRegions WHERE name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (divisionName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, divisionName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfSearchString = CursorUtil.getColumnIndexOrThrow(_cursor, "searchString");
      final int _cursorIndexOfCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "countries");
      final int _cursorIndexOfHasLocalResults = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLocalResults");
      final int _cursorIndexOfOperators = CursorUtil.getColumnIndexOrThrow(_cursor, "operators");
      final CountryAndRegionEntity _result;
      // Only the first row read is mapped.
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpName;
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
        final String _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
        }
        final String _tmpSearchString;
        if (_cursor.isNull(_cursorIndexOfSearchString)) {
          _tmpSearchString = null;
        } else {
          _tmpSearchString = _cursor.getString(_cursorIndexOfSearchString);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCountries)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCountries);
        }
        final List<String> _tmpCountries;
        _tmpCountries = __stringListConverter.fromJsonToStringList(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHasLocalResults)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfHasLocalResults);
        }
        final List<String> _tmpHasLocalResults;
        _tmpHasLocalResults = __stringListConverter.fromJsonToStringList(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOperators)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfOperators);
        }
        final List<String> _tmpOperators;
        // The third list column is decoded last, after the scalar fields, in the order the
        // constructor takes them.
        _tmpOperators = __stringListConverter.fromJsonToStringList(_tmp_2);
        _result = new CountryAndRegionEntity(_tmpId,_tmpName,_tmpCode,_tmpFlag,_tmpSearchString,_tmpCountries,_tmpHasLocalResults,_tmpOperators);
      } else {
        // Nothing matched, including the null-argument case.
        _result = null;
      }
      return _result;
    } finally {
      // Both cursor and statement are released, whether or not a row was found.
      _cursor.close();
      _statement.release();
    }
  }
}
