/*
 * Maps product rows in an SQLite database to and from two entity types through Room: ProductEntity
 * rows in products_details and ProductPerCountryEntity rows in products_per_country. The
 * constructor builds the insert and delete statements once, and each write method runs one of them
 * inside its own transaction. Blocking reads acquire a pooled query, bind the argument, copy the
 * cursor into entities and release the query in finally. Flow reads bind the query once and hand a
 * callable to CoroutinesRoom, which runs the query again whenever the watched table changes and
 * releases the query when the callable is finalized.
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

import com.melnerio.core.datasources.local.entities.ProductEntity;
import com.melnerio.core.datasources.local.entities.ProductPerCountryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;

/**
 * The unchecked warnings come from the raw EntityInsertionAdapter fields, which are called with
 * typed entities and lists.
 */
@SuppressWarnings("unchecked")
public final class ProductsDao_MobileRechargeDatabase_Impl extends ProductsDao {
  /**
   * The database that every statement, cursor and transaction in this class goes through; getDb
   * also exposes it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert into products_details, so the INSERT
   * text is compiled only once per adapter.
   */
  private final EntityInsertionAdapter __insertionAdapterOfProductEntity;

  /**
   * Used by both the single insert and the list insert into products_per_country.
   */
  private final EntityInsertionAdapter __insertionAdapterOfProductPerCountryEntity;

  /**
   * Room lends this statement out through acquire and release, so repeated deletes reuse one
   * compiled statement instead of preparing a new one each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteProductsTable;

  /**
   * Paired with deleteProductPerCountryTable in the same way the statement above is paired with
   * deleteProductsTable.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteProductPerCountryTable;

  public ProductsDao_MobileRechargeDatabase_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductEntity = new EntityInsertionAdapter<ProductEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indexes 1 to 7 used in bind. nullif makes an id of 0
        // reach the table as NULL, while any other id is stored as given. For example, id 0 binds
        // NULL, but id 5 stays 5, and OR REPLACE swaps out a row that clashes with it on a unique
        // constraint instead of failing.
        return "INSERT OR REPLACE INTO `products_details` (`type`,`name`,`logo`,`input_type`,`input_hint`,`buy_url`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ProductEntity entity) {
        // Each String field is checked, and a null value goes through bindNull, so an absent value
        // is stored as SQL NULL rather than bound as a string.
        if (entity.getType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getType());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getLogo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLogo());
        }
        if (entity.getInput_type() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getInput_type());
        }
        if (entity.getInput_hint() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getInput_hint());
        }
        if (entity.getBuy_url() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBuy_url());
        }
        // The id is read as a primitive, so it is always bound with bindLong and has no null
        // branch. The nullif in the SQL is what treats 0 specially.
        statement.bindLong(7, entity.getId());
      }
    };
    this.__insertionAdapterOfProductPerCountryEntity = new EntityInsertionAdapter<ProductPerCountryEntity>(__db) {
      @Override
      public String createQuery() {
        // Only three columns are written here, and the id follows the same nullif rule as
        // products_details, so 0 is stored as NULL.
        return "INSERT OR REPLACE INTO `products_per_country` (`code`,`product`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ProductPerCountryEntity entity) {
        // getCc supplies the code column, which is bind index 1.
        if (entity.getCc() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCc());
        }
        if (entity.getProduct() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getProduct());
        }
        // The id at index 3 feeds nullif, so an entity built with id 0 does not write 0 into the
        // id column.
        statement.bindLong(3, entity.getId());
      }
    };
    // The statement has no parameters, so callers acquire it and execute it without binding
    // anything.
    this.__preparedStmtOfDeleteProductsTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM products_details";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProductPerCountryTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM products_per_country";
        return _query;
      }
    };
  }

  @Override
  public void insertProductPerCountry(final ProductPerCountryEntity productPerCountryEntity) {
    // This is Room's check that a blocking DAO call is not made from inside a suspending
    // transaction, and it runs before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    // Marking the transaction successful only after the insert means an exception skips that call,
    // so endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductPerCountryEntity.insert(productPerCountryEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertProductType(final ProductEntity productEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductEntity.insert(productEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllProductsPerCountry(final List<ProductPerCountryEntity> productsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductPerCountryEntity.insert(productsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAndInsertProducts(final List<ProductPerCountryEntity> products) {
    // Wraps the inherited implementation in one transaction, so every statement it issues commits
    // together, or all roll back if it throws.
    __db.beginTransaction();
    try {
      super.deleteAndInsertProducts(products);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteProductsTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in the outer finally, so
    // it goes back to the pool even when beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductsTable.acquire();
    try {
      __db.beginTransaction();
      try {
        // Deletes every row in products_details. The affected-row count it returns is ignored.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteProductsTable.release(_stmt);
    }
  }

  @Override
  public void deleteProductPerCountryTable() {
    __db.assertNotSuspendingTransaction();
    // Follows the same acquire, transaction and release order as deleteProductsTable, but against
    // products_per_country.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductPerCountryTable.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteProductPerCountryTable.release(_stmt);
    }
  }

  @Override
  public Flow<List<ProductPerCountryEntity>> productPerCountryList() {
    // GROUP BY code returns one row per distinct code, sorted by code, and SQLite takes product
    // and id from one row of each group. For example, rows (US,a), (US,b) and (MX,c) give two
    // items, MX first and then US.
    final String _sql = "SELECT * FROM  products_per_country GROUP BY code ORDER BY  code";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means the query is not run inside a transaction. The table array tells
    // Room's invalidation tracker which table's changes make the flow query again and emit a fresh
    // list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"products_per_country"}, new Callable<List<ProductPerCountryEntity>>() {
      @Override
      public List<ProductPerCountryEntity> call() throws Exception {
        // Runs on every emission and reuses the same RoomSQLiteQuery, so it must not be released
        // until the flow's callable is finalized.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Looking up column indexes by name throws if a column is missing, instead of silently
          // reading the wrong position.
          final int _cursorIndexOfCc = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is presized from the cursor's row count, so adding the rows does not make it
          // grow.
          final List<ProductPerCountryEntity> _result = new ArrayList<ProductPerCountryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductPerCountryEntity _item;
            final String _tmpCc;
            if (_cursor.isNull(_cursorIndexOfCc)) {
              _tmpCc = null;
            } else {
              _tmpCc = _cursor.getString(_cursorIndexOfCc);
            }
            final String _tmpProduct;
            if (_cursor.isNull(_cursorIndexOfProduct)) {
              _tmpProduct = null;
            } else {
              _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
            }
            final int _tmpId;
            // Unlike the two String columns, the id is read with getInt and has no null check
            // before the entity is built.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new ProductPerCountryEntity(_tmpCc,_tmpProduct,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released when the callable is finalized rather than after each run, because
      // every later emission needs the same bound statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ProductPerCountryEntity> productList() {
    // Runs the same grouped and sorted query as productPerCountryList, but once and blocking, and
    // it returns a plain list with no change tracking.
    final String _sql = "SELECT * FROM  products_per_country GROUP BY code ORDER BY  code";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCc = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<ProductPerCountryEntity> _result = new ArrayList<ProductPerCountryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductPerCountryEntity _item;
        final String _tmpCc;
        if (_cursor.isNull(_cursorIndexOfCc)) {
          _tmpCc = null;
        } else {
          _tmpCc = _cursor.getString(_cursorIndexOfCc);
        }
        final String _tmpProduct;
        if (_cursor.isNull(_cursorIndexOfProduct)) {
          _tmpProduct = null;
        } else {
          _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new ProductPerCountryEntity(_tmpCc,_tmpProduct,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool. Both steps sit in finally, so
      // they run even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProductPerCountryEntity> getProductByCountry(final String countryCode) {
    final String _sql = "SELECT * FROM products_per_country WHERE code=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null countryCode binds SQL NULL. Because code=NULL is never true in SQL, that call returns
    // an empty list rather than the rows whose code is NULL.
    if (countryCode == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, countryCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCc = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Every matching row is kept, because unlike the grouped queries this one has no GROUP BY,
      // so several products for one code all come back.
      final List<ProductPerCountryEntity> _result = new ArrayList<ProductPerCountryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductPerCountryEntity _item;
        final String _tmpCc;
        if (_cursor.isNull(_cursorIndexOfCc)) {
          _tmpCc = null;
        } else {
          _tmpCc = _cursor.getString(_cursorIndexOfCc);
        }
        final String _tmpProduct;
        if (_cursor.isNull(_cursorIndexOfProduct)) {
          _tmpProduct = null;
        } else {
          _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new ProductPerCountryEntity(_tmpCc,_tmpProduct,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProductEntity> productsTypeList() {
    // Returns every products_details row in whatever order SQLite yields, since the query has no
    // ORDER BY.
    final String _sql = "SELECT * FROM products_details";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "input_type");
      final int _cursorIndexOfInputHint = CursorUtil.getColumnIndexOrThrow(_cursor, "input_hint");
      final int _cursorIndexOfBuyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_url");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductEntity _item;
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final String _tmpInput_type;
        if (_cursor.isNull(_cursorIndexOfInputType)) {
          _tmpInput_type = null;
        } else {
          _tmpInput_type = _cursor.getString(_cursorIndexOfInputType);
        }
        final String _tmpInput_hint;
        if (_cursor.isNull(_cursorIndexOfInputHint)) {
          _tmpInput_hint = null;
        } else {
          _tmpInput_hint = _cursor.getString(_cursorIndexOfInputHint);
        }
        final String _tmpBuy_url;
        if (_cursor.isNull(_cursorIndexOfBuyUrl)) {
          _tmpBuy_url = null;
        } else {
          _tmpBuy_url = _cursor.getString(_cursorIndexOfBuyUrl);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new ProductEntity(_tmpType,_tmpName,_tmpLogo,_tmpInput_type,_tmpInput_hint,_tmpBuy_url,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProductEntity> getProductByType(final String type) {
    // Returns every row whose type equals the argument, not just the first, and it runs on the
    // calling thread.
    final String _sql = "SELECT * FROM products_details WHERE type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "input_type");
      final int _cursorIndexOfInputHint = CursorUtil.getColumnIndexOrThrow(_cursor, "input_hint");
      final int _cursorIndexOfBuyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_url");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductEntity _item;
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final String _tmpInput_type;
        if (_cursor.isNull(_cursorIndexOfInputType)) {
          _tmpInput_type = null;
        } else {
          _tmpInput_type = _cursor.getString(_cursorIndexOfInputType);
        }
        final String _tmpInput_hint;
        if (_cursor.isNull(_cursorIndexOfInputHint)) {
          _tmpInput_hint = null;
        } else {
          _tmpInput_hint = _cursor.getString(_cursorIndexOfInputHint);
        }
        final String _tmpBuy_url;
        if (_cursor.isNull(_cursorIndexOfBuyUrl)) {
          _tmpBuy_url = null;
        } else {
          _tmpBuy_url = _cursor.getString(_cursorIndexOfBuyUrl);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new ProductEntity(_tmpType,_tmpName,_tmpLogo,_tmpInput_type,_tmpInput_hint,_tmpBuy_url,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<ProductEntity>> getProductByTypeNew(final String type) {
    final String _sql = "SELECT * FROM products_details WHERE type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null type binds SQL NULL, which type=? never matches, so the flow emits empty lists.
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    // Only changes to products_details make this flow query again. Writes to products_per_country
    // do not.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"products_details"}, new Callable<List<ProductEntity>>() {
      @Override
      public List<ProductEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "input_type");
          final int _cursorIndexOfInputHint = CursorUtil.getColumnIndexOrThrow(_cursor, "input_hint");
          final int _cursorIndexOfBuyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_url");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductEntity _item;
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final String _tmpInput_type;
            if (_cursor.isNull(_cursorIndexOfInputType)) {
              _tmpInput_type = null;
            } else {
              _tmpInput_type = _cursor.getString(_cursorIndexOfInputType);
            }
            final String _tmpInput_hint;
            if (_cursor.isNull(_cursorIndexOfInputHint)) {
              _tmpInput_hint = null;
            } else {
              _tmpInput_hint = _cursor.getString(_cursorIndexOfInputHint);
            }
            final String _tmpBuy_url;
            if (_cursor.isNull(_cursorIndexOfBuyUrl)) {
              _tmpBuy_url = null;
            } else {
              _tmpBuy_url = _cursor.getString(_cursorIndexOfBuyUrl);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new ProductEntity(_tmpType,_tmpName,_tmpLogo,_tmpInput_type,_tmpInput_hint,_tmpBuy_url,_tmpId);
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
  public Flow<ProductEntity> getProductByTypeLive(final String type) {
    // LIMIT 1 with no ORDER BY keeps one matching row, whichever SQLite reads first.
    final String _sql = "SELECT * FROM products_details WHERE type=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, type);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"products_details"}, new Callable<ProductEntity>() {
      @Override
      public ProductEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "input_type");
          final int _cursorIndexOfInputHint = CursorUtil.getColumnIndexOrThrow(_cursor, "input_hint");
          final int _cursorIndexOfBuyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_url");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final ProductEntity _result;
          // moveToFirst returns false when no row matches, and then the flow emits null instead of
          // an entity.
          if (_cursor.moveToFirst()) {
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLogo;
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _tmpLogo = null;
            } else {
              _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
            }
            final String _tmpInput_type;
            if (_cursor.isNull(_cursorIndexOfInputType)) {
              _tmpInput_type = null;
            } else {
              _tmpInput_type = _cursor.getString(_cursorIndexOfInputType);
            }
            final String _tmpInput_hint;
            if (_cursor.isNull(_cursorIndexOfInputHint)) {
              _tmpInput_hint = null;
            } else {
              _tmpInput_hint = _cursor.getString(_cursorIndexOfInputHint);
            }
            final String _tmpBuy_url;
            if (_cursor.isNull(_cursorIndexOfBuyUrl)) {
              _tmpBuy_url = null;
            } else {
              _tmpBuy_url = _cursor.getString(_cursorIndexOfBuyUrl);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // The single row is converted with the same null-aware column reads that the list
            // queries use.
            _result = new ProductEntity(_tmpType,_tmpName,_tmpLogo,_tmpInput_type,_tmpInput_hint,_tmpBuy_url,_tmpId);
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
        _statement.release();
      }
    });
  }

  @Override
  public List<ProductPerCountryEntity> getProductsPerCountryByCode(final String code) {
    // Runs the same query, with the same null handling, as getProductByCountry.
    final String _sql = "SELECT * FROM products_per_country WHERE code=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (code == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCc = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<ProductPerCountryEntity> _result = new ArrayList<ProductPerCountryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductPerCountryEntity _item;
        final String _tmpCc;
        if (_cursor.isNull(_cursorIndexOfCc)) {
          _tmpCc = null;
        } else {
          _tmpCc = _cursor.getString(_cursorIndexOfCc);
        }
        final String _tmpProduct;
        if (_cursor.isNull(_cursorIndexOfProduct)) {
          _tmpProduct = null;
        } else {
          _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new ProductPerCountryEntity(_tmpCc,_tmpProduct,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<ProductPerCountryEntity>> getProductsPerCountryByCodeNew(final String code) {
    // Binds the code once, and every later emission of the flow keeps using that same value.
    final String _sql = "SELECT * FROM products_per_country WHERE code=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (code == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, code);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"products_per_country"}, new Callable<List<ProductPerCountryEntity>>() {
      @Override
      public List<ProductPerCountryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfCc = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<ProductPerCountryEntity> _result = new ArrayList<ProductPerCountryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductPerCountryEntity _item;
            final String _tmpCc;
            if (_cursor.isNull(_cursorIndexOfCc)) {
              _tmpCc = null;
            } else {
              _tmpCc = _cursor.getString(_cursorIndexOfCc);
            }
            final String _tmpProduct;
            if (_cursor.isNull(_cursorIndexOfProduct)) {
              _tmpProduct = null;
            } else {
              _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new ProductPerCountryEntity(_tmpCc,_tmpProduct,_tmpId);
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
  public Flow<List<ProductPerCountryEntity>> getProductsPerCountryByCodeLive(final String code) {
    final String _sql = "SELECT * FROM products_per_country WHERE code=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (code == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, code);
    }
    // Has the same SQL, watched table and mapping as getProductsPerCountryByCodeNew, so both flows
    // emit the same lists.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"products_per_country"}, new Callable<List<ProductPerCountryEntity>>() {
      @Override
      public List<ProductPerCountryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfCc = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<ProductPerCountryEntity> _result = new ArrayList<ProductPerCountryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductPerCountryEntity _item;
            final String _tmpCc;
            if (_cursor.isNull(_cursorIndexOfCc)) {
              _tmpCc = null;
            } else {
              _tmpCc = _cursor.getString(_cursorIndexOfCc);
            }
            final String _tmpProduct;
            if (_cursor.isNull(_cursorIndexOfProduct)) {
              _tmpProduct = null;
            } else {
              _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new ProductPerCountryEntity(_tmpCc,_tmpProduct,_tmpId);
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

  // Gives the query callables access to this DAO's database.
  public static RoomDatabase getDb(ProductsDao_MobileRechargeDatabase_Impl __dbImpl) {
    return __dbImpl.__db;
  }

  /**
   * Every column read or written here is a String or an int, so no type converter classes are
   * needed and the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
