/*
 * Stores and reads rows of two SQLite tables, countries and countriesAndRegions, for the abstract
 * CountriesDao, using Room's runtime helpers for statements, cursors and transactions. Writes go
 * through insert and update adapters and shared delete statements, all built once in the
 * constructor, and each write is wrapped in its own transaction. Reads acquire a query, map each
 * cursor row column by column into a CountryCodeEntity or CountryAndRegionEntity, then close the
 * cursor and release the query. Three reads return a Flow that reruns its query whenever the
 * countries table changes. The three list columns of countriesAndRegions pass through one shared
 * StringListConverter when written and when read, so its two directions must agree.
 */
package com.melnerio.core.datasources.local.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import kotlinx.coroutines.flow.Flow;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

/**
 * Each public method overrides a CountriesDao member. The blocking methods call
 * assertNotSuspendingTransaction before they touch the database, so they fail fast if they are
 * invoked from inside a suspending transaction. The Flow-returning methods skip that check because
 * their queries run each time the Flow reruns, not on the caller's stack.
 */
public final class CountriesDao_KcDatabase_Impl extends CountriesDao {
  /**
   * This is the single database that every adapter, shared statement and query in this class is
   * bound to. Every beginTransaction here is paired with an endTransaction on this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Inserts one countries row with conflict mode ABORT. Only insertCountryCodeClass uses it, so a
   * key clash throws instead of overwriting the stored row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCountryCodeEntity;

  /**
   * This one instance serves both the countriesAndRegions insert adapter and the two readers of
   * that table. That keeps list-to-text and text-to-list conversion on the same object.
   */
  private final StringListConverter __stringListConverter = new StringListConverter();

  /**
   * Uses the same column list and bindings as the ABORT adapter but with INSERT OR REPLACE.
   * insertAllCountries relies on it, so an incoming row whose key already exists replaces the
   * stored one instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCountryCodeEntity_1;

  /**
   * Writes countriesAndRegions rows with REPLACE semantics. Its three list fields are converted to
   * text before they are bound.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCountryAndRegionEntity;

  /**
   * Rewrites all nine columns of the countries row that matches the entity's id. Only
   * updateCountry uses it.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCountryCodeEntity;

  /**
   * A compiled DELETE that is reused across calls. A caller must acquire it and release it
   * afterwards; deleteCountries does the release in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCountries;

  /**
   * Follows the same acquire-and-release rule for emptying countriesAndRegions. Only
   * deleteAllCountriesAndRegions uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCountriesAndRegions;

  /**
   * The constructor only wires the adapters and shared statements to the database and runs no SQL.
   * Each createQuery string is compiled when its statement is first acquired.
   */
  public CountriesDao_KcDatabase_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountryCodeEntity = new EntityInsertionAdapter<CountryCodeEntity>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order fixes the bind indexes below, from 1 for name through 9 for
        // productType. nullif(?, 0) turns an id of 0 into NULL, so if id is an integer primary key
        // SQLite assigns a fresh id. For example, an entity with id 0 gets the next free rowid,
        // while an entity with id 42 is stored as 42.
        return "INSERT OR ABORT INTO `countries` (`name`,`code`,`prefix`,`platform_prefix`,`shortest_prefix`,`flag`,`is_default`,`id`,`productType`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final CountryCodeEntity entity) {
        // Each nullable String field is null-checked because bindString rejects null. A null name
        // becomes SQL NULL in column 1, and every other String field below works the same way.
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
        // isDefault is a nullable Integer. A non-null value is unboxed and widened to long, so 1
        // is stored as the integer 1 and null is stored as NULL.
        if (entity.isDefault() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.isDefault());
        }
        // getId returns a primitive long, so it is bound with no null check. The nullif in the SQL
        // then maps 0 to NULL.
        statement.bindLong(8, entity.getId());
        if (entity.getProductType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getProductType());
        }
      }
    };
    this.__insertionAdapterOfCountryCodeEntity_1 = new EntityInsertionAdapter<CountryCodeEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list and bindings are identical to the ABORT adapter; only the conflict
        // clause differs. Any change to the countries columns has to be made in both insert
        // adapters, the update adapter and every reader below, because each one maps the columns
        // by hand.
        return "INSERT OR REPLACE INTO `countries` (`name`,`code`,`prefix`,`platform_prefix`,`shortest_prefix`,`flag`,`is_default`,`id`,`productType`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final CountryCodeEntity entity) {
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
        // The id is handled as in the first adapter: a value of 0 reaches nullif and is stored as
        // NULL, which lets SQLite pick the key.
        statement.bindLong(8, entity.getId());
        if (entity.getProductType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getProductType());
        }
      }
    };
    this.__insertionAdapterOfCountryAndRegionEntity = new EntityInsertionAdapter<CountryAndRegionEntity>(__db) {
      @Override
      public String createQuery() {
        // Unlike the countries inserts, this SQL has no nullif around id. An id of 0 is stored
        // literally as 0, and only a null id is bound as NULL.
        return "INSERT OR REPLACE INTO `countriesAndRegions` (`id`,`name`,`code`,`flag`,`searchString`,`countries`,`hasLocalResults`,`operators`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final CountryAndRegionEntity entity) {
        // id is a nullable Long here, so null is bound as SQL NULL and no default is substituted.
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
        // The null check applies to the converter's result, not to the list. Whether column 6 ends
        // up NULL or holds text therefore depends on how fromStringListJson handles a null or
        // empty list.
        final String _tmp = __stringListConverter.fromStringListJson(entity.getCountries());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        // hasLocalResults goes through the same conversion and null check as countries, into
        // column 7.
        final String _tmp_1 = __stringListConverter.fromStringListJson(entity.getHasLocalResults());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        // operators is converted the same way into column 8, the last placeholder of the insert.
        final String _tmp_2 = __stringListConverter.fromStringListJson(entity.getOperators());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
      }
    };
    this.__updateAdapterOfCountryCodeEntity = new EntityDeletionOrUpdateAdapter<CountryCodeEntity>(__db) {
      @Override
      public String createQuery() {
        // There are ten placeholders: nine SET values plus the WHERE id. Indexes 8 and 10 both
        // receive the entity's id, so the row is found and rewritten under an unchanged id. If the
        // id matches no row, the statement changes nothing and raises no error.
        return "UPDATE OR ABORT `countries` SET `name` = ?,`code` = ?,`prefix` = ?,`platform_prefix` = ?,`shortest_prefix` = ?,`flag` = ?,`is_default` = ?,`id` = ?,`productType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final CountryCodeEntity entity) {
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
        // Unlike the inserts, there is no nullif here, so an id of 0 is written and matched as the
        // literal 0.
        statement.bindLong(8, entity.getId());
        if (entity.getProductType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getProductType());
        }
        // Index 10 feeds the WHERE clause. If it were left unbound, the parameter would be NULL,
        // id = NULL would never be true, and the update would touch no row.
        statement.bindLong(10, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteCountries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement has no parameters and no WHERE clause. It clears the whole table and needs
        // no binding before execute.
        final String _query = "DELETE FROM countries";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCountriesAndRegions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This has the same shape as the countries delete and empties countriesAndRegions
        // entirely.
        final String _query = "DELETE FROM countriesAndRegions";
        return _query;
      }
    };
  }

  /**
   * Reports an empty list of converters to supply. This class creates StringListConverter itself
   * as a field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertCountryCodeClass(final CountryCodeEntity entities) {
    // Throws if called from within a suspending transaction, because this method blocks while it
    // holds its own transaction.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the insert back.
    __db.beginTransaction();
    try {
      // This is the ABORT adapter, so a conflict on an existing key throws. The transaction is
      // left unmarked and is undone.
      __insertionAdapterOfCountryCodeEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the base class's deleteAndInsertCountries inside one transaction, so the delete and the
   * inserts it performs commit or roll back together. An exception from super skips
   * setTransactionSuccessful and the old rows are restored. Unlike the single-step writes, this
   * method has no assertNotSuspendingTransaction call.
   */
  @Override
  public void deleteAndInsertCountries(final List<CountryCodeEntity> countries) {
    __db.beginTransaction();
    try {
      // Whatever the base implementation does runs inside the transaction opened just above. Any
      // nested transactions it opens join this outer one.
      super.deleteAndInsertCountries(countries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the base class's deleteAndInsertCountriesAndRegions in one transaction, so the region
   * table is never left half rewritten if an insert fails partway through.
   */
  @Override
  public void deleteAndInsertCountriesAndRegions(
      final List<CountryAndRegionEntity> countryAndRegionEntity) {
    __db.beginTransaction();
    try {
      super.deleteAndInsertCountriesAndRegions(countryAndRegionEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The REPLACE adapter walks the list, binding and executing one row at a time. The surrounding
   * transaction makes the whole list land together or not at all, and an empty list inserts
   * nothing and still commits.
   */
  @Override
  public void insertAllCountries(final List<CountryCodeEntity> countries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This uses the _1 (REPLACE) adapter, so rows already present under the same key are
      // overwritten rather than rejected.
      __insertionAdapterOfCountryCodeEntity_1.insert(countries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCountryAndRegion(final List<CountryAndRegionEntity> countryAndRegionEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A null id is bound as NULL, so if id is an integer primary key SQLite assigns a new one;
      // an existing id replaces that stored row.
      __insertionAdapterOfCountryAndRegionEntity.insert(countryAndRegionEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCountry(final CountryCodeEntity updatedCountry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, and this method discards it. An entity whose id
      // is in no row therefore passes silently.
      __updateAdapterOfCountryCodeEntity.handle(updatedCountry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCountries() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, and the outer finally releases it even if
    // the transaction throws. Without that release, later acquire calls would compile a fresh
    // statement each time instead of reusing this one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCountries.acquire();
    try {
      // The transaction is opened inside the acquire/release block, so a rollback still returns
      // the statement before the method exits.
      __db.beginTransaction();
      try {
        _stmt.execute();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCountries.release(_stmt);
    }
  }

  @Override
  public void deleteAllCountriesAndRegions() {
    __db.assertNotSuspendingTransaction();
    // This uses the same acquire, transaction, execute and release order as deleteCountries,
    // applied to countriesAndRegions.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCountriesAndRegions.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.execute();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllCountriesAndRegions.release(_stmt);
    }
  }

  @Override
  public Flow countries() {
    // The query is acquired once and shared by every run of the Callable below. It is released
    // only when the Callable is finalized, because the Flow may run the query many times.
    final String _sql = "SELECT * FROM countries ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow watches the countries table and reruns call() after each change to it, emitting a
    // fresh list sorted by name. The false argument means the read is not wrapped in a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"countries"}, new Callable<List<CountryCodeEntity>>() {
      @Override
      public List<CountryCodeEntity> call() throws Exception {
        // A new cursor is opened on every run and closed in the finally block. The query object
        // stays alive for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are looked up by name on each run, so the mapping does not depend on
          // the order of the columns that SELECT * returns.
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
          final int _cursorIndexOfPrefix = CursorUtil.getColumnIndex(_cursor, "prefix");
          final int _cursorIndexOfPlatformPrefix = CursorUtil.getColumnIndex(_cursor, "platform_prefix");
          final int _cursorIndexOfShortestPrefix = CursorUtil.getColumnIndex(_cursor, "shortest_prefix");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndex(_cursor, "flag");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndex(_cursor, "is_default");
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndex(_cursor, "productType");
          // The list is presized to the row count. An empty table yields an empty list, never
          // null.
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
            // is_default may be NULL, so the code reads it into a nullable Integer and only calls
            // getInt when the column holds a value.
            final Integer _tmpIs_default;
            if (_cursor.isNull(_cursorIndexOfIsDefault)) {
              _tmpIs_default = null;
            } else {
              _tmpIs_default = _cursor.getInt(_cursorIndexOfIsDefault);
            }
            // id has no null check and is read straight into a primitive long.
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            // The constructor arguments must follow CountryCodeEntity's parameter order exactly:
            // name, code, prefix, platform_prefix, shortest_prefix, flag, is_default, id,
            // productType.
            _item = new CountryCodeEntity(_tmpName,_tmpCode,_tmpPrefix,_tmpPlatform_prefix,_tmpShortest_prefix,_tmpFlag,_tmpIs_default,_tmpId,_tmpProductType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Frees the shared query only when the Callable itself is finalized, since call() may run
      // any number of times before that.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<CountryCodeEntity> simpleCountries() {
    final String _sql = "SELECT * FROM countries ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndex(_cursor, "prefix");
      final int _cursorIndexOfPlatformPrefix = CursorUtil.getColumnIndex(_cursor, "platform_prefix");
      final int _cursorIndexOfShortestPrefix = CursorUtil.getColumnIndex(_cursor, "shortest_prefix");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndex(_cursor, "flag");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndex(_cursor, "is_default");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndex(_cursor, "productType");
      // As in the Flow version, no rows produce an empty list rather than null.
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
        final Integer _tmpIs_default;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmpIs_default = null;
        } else {
          _tmpIs_default = _cursor.getInt(_cursorIndexOfIsDefault);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpProductType;
        if (_cursor.isNull(_cursorIndexOfProductType)) {
          _tmpProductType = null;
        } else {
          _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        }
        _item = new CountryCodeEntity(_tmpName,_tmpCode,_tmpPrefix,_tmpPlatform_prefix,_tmpShortest_prefix,_tmpFlag,_tmpIs_default,_tmpId,_tmpProductType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed first, then the query is released back to Room's shared pool. The
      // query must not be used after release.
      _statement.release();
    }
  }

  @Override
  public CountryCodeEntity getCountryByNumber(final String number) {
    // The bound number sits on the left of LIKE and the stored prefix supplies the pattern. Any
    // '%' or '_' inside a stored prefix therefore acts as a wildcard, and LIKE ignores ASCII
    // letter case.
    final String _sql = "SELECT * FROM countries WHERE ?  LIKE  prefix || '%' AND flag IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, number);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndex(_cursor, "prefix");
      final int _cursorIndexOfPlatformPrefix = CursorUtil.getColumnIndex(_cursor, "platform_prefix");
      final int _cursorIndexOfShortestPrefix = CursorUtil.getColumnIndex(_cursor, "shortest_prefix");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndex(_cursor, "flag");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndex(_cursor, "is_default");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndex(_cursor, "productType");
      final CountryCodeEntity _result;
      // Only the first row is mapped. The SQL has no ORDER BY, so when several prefixes match, the
      // order in which SQLite returns rows decides which one comes back. No match gives null.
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
        final Integer _tmpIs_default;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmpIs_default = null;
        } else {
          _tmpIs_default = _cursor.getInt(_cursorIndexOfIsDefault);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpProductType;
        if (_cursor.isNull(_cursorIndexOfProductType)) {
          _tmpProductType = null;
        } else {
          _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        }
        _result = new CountryCodeEntity(_tmpName,_tmpCode,_tmpPrefix,_tmpPlatform_prefix,_tmpShortest_prefix,_tmpFlag,_tmpIs_default,_tmpId,_tmpProductType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CountryAndRegionEntity> getCountriesAndRegions() {
    final String _sql = "SELECT * FROM countriesAndRegions ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndex(_cursor, "flag");
      final int _cursorIndexOfSearchString = CursorUtil.getColumnIndex(_cursor, "searchString");
      final int _cursorIndexOfCountries = CursorUtil.getColumnIndex(_cursor, "countries");
      final int _cursorIndexOfHasLocalResults = CursorUtil.getColumnIndex(_cursor, "hasLocalResults");
      final int _cursorIndexOfOperators = CursorUtil.getColumnIndex(_cursor, "operators");
      final List<CountryAndRegionEntity> _result = new ArrayList<CountryAndRegionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CountryAndRegionEntity _item;
        // id is read as a nullable Long, matching the nullable id that the insert adapter binds.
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
        final List<String> _tmpCountries;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCountries)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCountries);
        }
        // A NULL column reaches the converter as null. The result for that case is whatever
        // fromJsonToStringList returns.
        _tmpCountries = __stringListConverter.fromJsonToStringList(_tmp);
        final List<String> _tmpHasLocalResults;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHasLocalResults)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfHasLocalResults);
        }
        // hasLocalResults is decoded the same way, from its own temporary string.
        _tmpHasLocalResults = __stringListConverter.fromJsonToStringList(_tmp_1);
        final List<String> _tmpOperators;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOperators)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfOperators);
        }
        // operators is the third list column decoded per row. All three conversions run for every
        // row, so large lists cost a parse each time.
        _tmpOperators = __stringListConverter.fromJsonToStringList(_tmp_2);
        // The arguments run in the same order as the insert's columns: id, name, code, flag,
        // searchString, countries, hasLocalResults, operators.
        _item = new CountryAndRegionEntity(_tmpId,_tmpName,_tmpCode,_tmpFlag,_tmpSearchString,_tmpCountries,_tmpHasLocalResults,_tmpOperators);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CountryCodeEntity getCountryDetailsByName(final String name) {
    final String _sql = "SELECT * FROM countries WHERE name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndex(_cursor, "prefix");
      final int _cursorIndexOfPlatformPrefix = CursorUtil.getColumnIndex(_cursor, "platform_prefix");
      final int _cursorIndexOfShortestPrefix = CursorUtil.getColumnIndex(_cursor, "shortest_prefix");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndex(_cursor, "flag");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndex(_cursor, "is_default");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndex(_cursor, "productType");
      final CountryCodeEntity _result;
      // moveToFirst is false on an empty result, which sends control to the null branch below.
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
        final Integer _tmpIs_default;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmpIs_default = null;
        } else {
          _tmpIs_default = _cursor.getInt(_cursorIndexOfIsDefault);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpProductType;
        if (_cursor.isNull(_cursorIndexOfProductType)) {
          _tmpProductType = null;
        } else {
          _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        }
        _result = new CountryCodeEntity(_tmpName,_tmpCode,_tmpPrefix,_tmpPlatform_prefix,_tmpShortest_prefix,_tmpFlag,_tmpIs_default,_tmpId,_tmpProductType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CountryCodeEntity getCountryDetailsByCode(final String code) {
    final String _sql = "SELECT * FROM countries WHERE code=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (code == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, code);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs synchronously on the calling thread. The cursor and query are freed in the
    // finally block whether mapping succeeds or throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndex(_cursor, "prefix");
      final int _cursorIndexOfPlatformPrefix = CursorUtil.getColumnIndex(_cursor, "platform_prefix");
      final int _cursorIndexOfShortestPrefix = CursorUtil.getColumnIndex(_cursor, "shortest_prefix");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndex(_cursor, "flag");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndex(_cursor, "is_default");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndex(_cursor, "productType");
      final CountryCodeEntity _result;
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
        final Integer _tmpIs_default;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmpIs_default = null;
        } else {
          _tmpIs_default = _cursor.getInt(_cursorIndexOfIsDefault);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpProductType;
        if (_cursor.isNull(_cursorIndexOfProductType)) {
          _tmpProductType = null;
        } else {
          _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        }
        _result = new CountryCodeEntity(_tmpName,_tmpCode,_tmpPrefix,_tmpPlatform_prefix,_tmpShortest_prefix,_tmpFlag,_tmpIs_default,_tmpId,_tmpProductType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow getCountryDetailsByCodeLive(final String code) {
    final String _sql = "SELECT * FROM countries WHERE code=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (code == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, code);
    }
    // The observed table is countries only, so changes to countriesAndRegions do not trigger a
    // rerun.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"countries"}, new Callable<CountryCodeEntity>() {
      @Override
      public CountryCodeEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
          final int _cursorIndexOfPrefix = CursorUtil.getColumnIndex(_cursor, "prefix");
          final int _cursorIndexOfPlatformPrefix = CursorUtil.getColumnIndex(_cursor, "platform_prefix");
          final int _cursorIndexOfShortestPrefix = CursorUtil.getColumnIndex(_cursor, "shortest_prefix");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndex(_cursor, "flag");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndex(_cursor, "is_default");
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndex(_cursor, "productType");
          final CountryCodeEntity _result;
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
            final Integer _tmpIs_default;
            if (_cursor.isNull(_cursorIndexOfIsDefault)) {
              _tmpIs_default = null;
            } else {
              _tmpIs_default = _cursor.getInt(_cursorIndexOfIsDefault);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            _result = new CountryCodeEntity(_tmpName,_tmpCode,_tmpPrefix,_tmpPlatform_prefix,_tmpShortest_prefix,_tmpFlag,_tmpIs_default,_tmpId,_tmpProductType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the per-run cursor is closed here. The bound query survives until finalize
          // releases it.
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
  public CountryAndRegionEntity getCountryAndRegionByName(final String name) {
    final String _sql = "SELECT * FROM countriesAndRegions WHERE name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndex(_cursor, "flag");
      final int _cursorIndexOfSearchString = CursorUtil.getColumnIndex(_cursor, "searchString");
      final int _cursorIndexOfCountries = CursorUtil.getColumnIndex(_cursor, "countries");
      final int _cursorIndexOfHasLocalResults = CursorUtil.getColumnIndex(_cursor, "hasLocalResults");
      final int _cursorIndexOfOperators = CursorUtil.getColumnIndex(_cursor, "operators");
      final CountryAndRegionEntity _result;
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
        final List<String> _tmpCountries;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCountries)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCountries);
        }
        // The decoding is the same as in getCountriesAndRegions, applied to the single first row
        // only.
        _tmpCountries = __stringListConverter.fromJsonToStringList(_tmp);
        final List<String> _tmpHasLocalResults;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHasLocalResults)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfHasLocalResults);
        }
        _tmpHasLocalResults = __stringListConverter.fromJsonToStringList(_tmp_1);
        final List<String> _tmpOperators;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOperators)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfOperators);
        }
        _tmpOperators = __stringListConverter.fromJsonToStringList(_tmp_2);
        _result = new CountryAndRegionEntity(_tmpId,_tmpName,_tmpCode,_tmpFlag,_tmpSearchString,_tmpCountries,_tmpHasLocalResults,_tmpOperators);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Release follows close, so the pooled query is returned only after the cursor no longer
      // reads from it.
      _statement.release();
    }
  }

  @Override
  public CountryAndRegionEntity getCountryRegionByString(final String code) {
    final String _sql = "SELECT * FROM countriesAndRegions WHERE searchString=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, code);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndex(_cursor, "flag");
      final int _cursorIndexOfSearchString = CursorUtil.getColumnIndex(_cursor, "searchString");
      final int _cursorIndexOfCountries = CursorUtil.getColumnIndex(_cursor, "countries");
      final int _cursorIndexOfHasLocalResults = CursorUtil.getColumnIndex(_cursor, "hasLocalResults");
      final int _cursorIndexOfOperators = CursorUtil.getColumnIndex(_cursor, "operators");
      final CountryAndRegionEntity _result;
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
        final List<String> _tmpCountries;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCountries)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCountries);
        }
        _tmpCountries = __stringListConverter.fromJsonToStringList(_tmp);
        final List<String> _tmpHasLocalResults;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHasLocalResults)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfHasLocalResults);
        }
        _tmpHasLocalResults = __stringListConverter.fromJsonToStringList(_tmp_1);
        final List<String> _tmpOperators;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOperators)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfOperators);
        }
        _tmpOperators = __stringListConverter.fromJsonToStringList(_tmp_2);
        _result = new CountryAndRegionEntity(_tmpId,_tmpName,_tmpCode,_tmpFlag,_tmpSearchString,_tmpCountries,_tmpHasLocalResults,_tmpOperators);
      } else {
        _result = null;
      }
      // A missing row leaves _result null, which is returned as is with no exception.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow getCountriesFlow() {
    final String _sql = "SELECT * FROM countries ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"countries"}, new Callable<List<CountryCodeEntity>>() {
      @Override
      public List<CountryCodeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
          final int _cursorIndexOfPrefix = CursorUtil.getColumnIndex(_cursor, "prefix");
          final int _cursorIndexOfPlatformPrefix = CursorUtil.getColumnIndex(_cursor, "platform_prefix");
          final int _cursorIndexOfShortestPrefix = CursorUtil.getColumnIndex(_cursor, "shortest_prefix");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndex(_cursor, "flag");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndex(_cursor, "is_default");
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndex(_cursor, "productType");
          // Each emission is a new list sized to the current row count, so an emptied table emits
          // an empty list.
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
            final Integer _tmpIs_default;
            if (_cursor.isNull(_cursorIndexOfIsDefault)) {
              _tmpIs_default = null;
            } else {
              _tmpIs_default = _cursor.getInt(_cursorIndexOfIsDefault);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            _item = new CountryCodeEntity(_tmpName,_tmpCode,_tmpPrefix,_tmpPlatform_prefix,_tmpShortest_prefix,_tmpFlag,_tmpIs_default,_tmpId,_tmpProductType);
            _result.add(_item);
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

  @Override
  public int getRowCountForCountries() {
    final String _sql = "SELECT COUNT(*) FROM countries";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  @Override
  public int rowCountForCountries() {
    final String _sql = "SELECT COUNT(*) FROM countries";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  @Override
  public List<CountryCodeEntity> getSimpleCountries() {
    final String _sql = "SELECT * FROM countries GROUP BY code ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndex(_cursor, "prefix");
      final int _cursorIndexOfPlatformPrefix = CursorUtil.getColumnIndex(_cursor, "platform_prefix");
      final int _cursorIndexOfShortestPrefix = CursorUtil.getColumnIndex(_cursor, "shortest_prefix");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndex(_cursor, "flag");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndex(_cursor, "is_default");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndex(_cursor, "productType");
      // The size is the number of groups, not the number of rows in the table.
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
        final Integer _tmpIs_default;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmpIs_default = null;
        } else {
          _tmpIs_default = _cursor.getInt(_cursorIndexOfIsDefault);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpProductType;
        if (_cursor.isNull(_cursorIndexOfProductType)) {
          _tmpProductType = null;
        } else {
          _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        }
        _item = new CountryCodeEntity(_tmpName,_tmpCode,_tmpPrefix,_tmpPlatform_prefix,_tmpShortest_prefix,_tmpFlag,_tmpIs_default,_tmpId,_tmpProductType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and query are freed in the finally block even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CountryCodeEntity> getSimpleMRCountries() {
    final String _sql = "SELECT * FROM countries WHERE is_default=1 AND productType='MR' GROUP BY code ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndex(_cursor, "prefix");
      final int _cursorIndexOfPlatformPrefix = CursorUtil.getColumnIndex(_cursor, "platform_prefix");
      final int _cursorIndexOfShortestPrefix = CursorUtil.getColumnIndex(_cursor, "shortest_prefix");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndex(_cursor, "flag");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndex(_cursor, "is_default");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndex(_cursor, "productType");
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
        final Integer _tmpIs_default;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmpIs_default = null;
        } else {
          _tmpIs_default = _cursor.getInt(_cursorIndexOfIsDefault);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpProductType;
        if (_cursor.isNull(_cursorIndexOfProductType)) {
          _tmpProductType = null;
        } else {
          _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        }
        _item = new CountryCodeEntity(_tmpName,_tmpCode,_tmpPrefix,_tmpPlatform_prefix,_tmpShortest_prefix,_tmpFlag,_tmpIs_default,_tmpId,_tmpProductType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This uses the same cleanup order as the other blocking reads.
      _statement.release();
    }
  }

  @Override
  public List<CountryCodeEntity> getSimpleGCCountries() {
    final String _sql = "SELECT * FROM countries WHERE is_default=1 AND productType='GC' GROUP BY code ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndex(_cursor, "prefix");
      final int _cursorIndexOfPlatformPrefix = CursorUtil.getColumnIndex(_cursor, "platform_prefix");
      final int _cursorIndexOfShortestPrefix = CursorUtil.getColumnIndex(_cursor, "shortest_prefix");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndex(_cursor, "flag");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndex(_cursor, "is_default");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndex(_cursor, "productType");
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
        final Integer _tmpIs_default;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmpIs_default = null;
        } else {
          _tmpIs_default = _cursor.getInt(_cursorIndexOfIsDefault);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpProductType;
        if (_cursor.isNull(_cursorIndexOfProductType)) {
          _tmpProductType = null;
        } else {
          _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        }
        _item = new CountryCodeEntity(_tmpName,_tmpCode,_tmpPrefix,_tmpPlatform_prefix,_tmpShortest_prefix,_tmpFlag,_tmpIs_default,_tmpId,_tmpProductType);
        _result.add(_item);
      }
      // An empty filter result returns an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow getCountryByNumberLive(final String number) {
    final String _sql = "SELECT * FROM countries WHERE ?  LIKE  platform_prefix || '%'  ORDER BY LENGTH(platform_prefix) DESC LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The number is bound once, and the Flow reruns the lookup for this same number after every
    // change to countries.
    _statement.bindString(1, number);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"countries"}, new Callable<CountryCodeEntity>() {
      @Override
      public CountryCodeEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
          final int _cursorIndexOfPrefix = CursorUtil.getColumnIndex(_cursor, "prefix");
          final int _cursorIndexOfPlatformPrefix = CursorUtil.getColumnIndex(_cursor, "platform_prefix");
          final int _cursorIndexOfShortestPrefix = CursorUtil.getColumnIndex(_cursor, "shortest_prefix");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndex(_cursor, "flag");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndex(_cursor, "is_default");
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndex(_cursor, "productType");
          final CountryCodeEntity _result;
          // LIMIT 1 means at most one row. No match emits null.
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
            final Integer _tmpIs_default;
            if (_cursor.isNull(_cursorIndexOfIsDefault)) {
              _tmpIs_default = null;
            } else {
              _tmpIs_default = _cursor.getInt(_cursorIndexOfIsDefault);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpProductType;
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmpProductType = null;
            } else {
              _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            }
            _result = new CountryCodeEntity(_tmpName,_tmpCode,_tmpPrefix,_tmpPlatform_prefix,_tmpShortest_prefix,_tmpFlag,_tmpIs_default,_tmpId,_tmpProductType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the bound query only when the Callable is finalized, after which this Flow's
        // query can no longer run.
        _statement.release();
      }
    });
  }

  @Override
  public CountryCodeEntity getCountryByNumberSimple(final String number) {
    final String _sql = "SELECT * FROM countries WHERE  ?  LIKE platform_prefix || '%' ORDER BY LENGTH(platform_prefix) DESC LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null number binds NULL, so NULL LIKE anything is NULL, no row qualifies and the method
    // returns null.
    if (number == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, number);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
      final int _cursorIndexOfPrefix = CursorUtil.getColumnIndex(_cursor, "prefix");
      final int _cursorIndexOfPlatformPrefix = CursorUtil.getColumnIndex(_cursor, "platform_prefix");
      final int _cursorIndexOfShortestPrefix = CursorUtil.getColumnIndex(_cursor, "shortest_prefix");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndex(_cursor, "flag");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndex(_cursor, "is_default");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndex(_cursor, "productType");
      final CountryCodeEntity _result;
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
        final Integer _tmpIs_default;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmpIs_default = null;
        } else {
          _tmpIs_default = _cursor.getInt(_cursorIndexOfIsDefault);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpProductType;
        if (_cursor.isNull(_cursorIndexOfProductType)) {
          _tmpProductType = null;
        } else {
          _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
        }
        _result = new CountryCodeEntity(_tmpName,_tmpCode,_tmpPrefix,_tmpPlatform_prefix,_tmpShortest_prefix,_tmpFlag,_tmpIs_default,_tmpId,_tmpProductType);
      } else {
        _result = null;
      }
      // _result is either the single longest-prefix row or null when nothing matched.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
