/*
 * Maps two product tables, products_details and products_per_country, to entity objects for a Room
 * database. Rows go in through insertion adapters that bind entity fields to INSERT OR REPLACE
 * statements. Rows come out through cursor loops that rebuild entities column by column. Blocking
 * methods run on the caller's thread, wrap each write in a transaction and reject use inside a
 * suspending transaction. The Flow-returning methods re-run their query whenever Room reports a
 * change to the table they watch. All methods share one RoomDatabase and the adapters and
 * statements built once in the constructor.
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

import com.melnerio.core.datasources.local.entities.ProductEntity;
import com.melnerio.core.datasources.local.entities.ProductPerCountryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;

/**
 * Concrete DAO over the abstract ProductsDao: each override runs fixed SQL against the shared
 * database; deleteAndInsertProducts instead wraps the parent's own logic in a transaction.
 */
public final class ProductsDao_KcDatabase_Impl extends ProductsDao {
  /**
   * Database that every query, transaction and adapter in this class goes through; passed in once
   * and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by insertProductType; writes a single ProductEntity row per insert call.
   */
  private final EntityInsertionAdapter<ProductEntity> __insertionAdapterOfProductEntity;

  /**
   * Shared by insertProductPerCountry and insertAllProductsPerCountry, so single and list inserts
   * use the same SQL and binding.
   */
  private final EntityInsertionAdapter<ProductPerCountryEntity> __insertionAdapterOfProductPerCountryEntity;

  /**
   * Reusable DELETE statement for products_details; acquire() hands out a compiled statement and
   * release() must return it after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteProductsTable;

  /**
   * Same acquire/release pattern as the products_details delete, but for products_per_country.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteProductPerCountryTable;

  /**
   * Builds the two adapters and two delete statements up front so later calls only bind values and
   * execute.
   */
  public ProductsDao_KcDatabase_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductEntity = new EntityInsertionAdapter<ProductEntity>(__db) {
      @Override
      public String createQuery() {
        // Columns are listed in the same order as the bind indexes below, 1 to 7. An id of 0
        // passes through nullif and is stored as NULL, e.g. id 0 becomes NULL while id 5 stays 5;
        // for an integer primary key SQLite then assigns the next rowid. OR REPLACE deletes any
        // row that clashes on a unique key and writes the new one.
        return "INSERT OR REPLACE INTO `products_details` (`type`,`name`,`logo`,`input_type`,`input_hint`,`buy_url`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ProductEntity entity) {
        // Each nullable string field is bound as SQL NULL when absent; calling bindString with
        // null would not store NULL, so the check picks the right bind call.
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
        // The id is a primitive and always bound as a number; 0 is turned into NULL by the nullif
        // in the SQL, not here.
        statement.bindLong(7, entity.getId());
      }
    };
    this.__insertionAdapterOfProductPerCountryEntity = new EntityInsertionAdapter<ProductPerCountryEntity>(__db) {
      @Override
      public String createQuery() {
        // Three bind slots: code, product, then id, which again maps 0 to NULL through nullif.
        return "INSERT OR REPLACE INTO `products_per_country` (`code`,`product`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ProductPerCountryEntity entity) {
        // The entity's cc value is written to the code column.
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
        // Index 3 matches the nullif(?, 0) slot, so a default id of 0 reaches the table as NULL.
        statement.bindLong(3, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteProductsTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row of products_details is removed.
        final String _query = "DELETE FROM products_details";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProductPerCountryTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of products_per_country and leaves products_details alone.
        final String _query = "DELETE FROM products_per_country";
        return _query;
      }
    };
  }

  @Override
  public void insertProductPerCountry(final ProductPerCountryEntity productPerCountryEntity) {
    // Throws if this blocking call is made from inside a suspending Room transaction, where
    // blocking the thread could deadlock.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction; if it throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductPerCountryEntity.insert(productPerCountryEntity);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally always closes the transaction, committing only when it was
      // marked successful.
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllProductsPerCountry(final List<ProductPerCountryEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All list items are inserted inside one transaction, so either every row is written or, on
      // a failure, none is; an empty list commits without writing anything.
      __insertionAdapterOfProductPerCountryEntity.insert(list);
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
      // Same transaction pattern as the per-country insert; an existing row that clashes on a
      // unique key is replaced.
      __insertionAdapterOfProductEntity.insert(productEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteProductsTable() {
    __db.assertNotSuspendingTransaction();
    // The acquired statement must be released on every path, which the outer finally does even if
    // the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductsTable.acquire();
    try {
      __db.beginTransaction();
      try {
        // Runs the DELETE inside a transaction so the table is either fully cleared or left
        // unchanged.
        _stmt.execute();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the statement to the shared holder so the next delete can reuse it.
      __preparedStmtOfDeleteProductsTable.release(_stmt);
    }
  }

  @Override
  public void deleteProductPerCountryTable() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, transact, release order as deleteProductsTable; releasing before
    // endTransaction would hand out a statement still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductPerCountryTable.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.execute();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteProductPerCountryTable.release(_stmt);
    }
  }

  @Override
  public List<ProductPerCountryEntity> productList() {
    // GROUP BY code yields one row per distinct code, ordered by code; for the product and id
    // columns SQLite takes values from one row of each group, so which product is returned for a
    // code with several rows is not set by the query.
    final String _sql = "SELECT * FROM  products_per_country GROUP BY code ORDER BY  code";
    // Acquires a pooled query with zero bind arguments; it must be released after the cursor is
    // read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread and returns a cursor over the full result.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
      final int _cursorIndexOfProduct = CursorUtil.getColumnIndex(_cursor, "product");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      // The list is sized from the row count, so an empty table gives an empty list, never null.
      final List<ProductPerCountryEntity> _result = new ArrayList<ProductPerCountryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductPerCountryEntity _item;
        final String _tmpCc;
        // Null column values are kept as null in the entity instead of being read as strings.
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCc = null;
        } else {
          _tmpCc = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpProduct;
        if (_cursor.isNull(_cursorIndexOfProduct)) {
          _tmpProduct = null;
        } else {
          _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
        }
        final int _tmpId;
        // getInt reads the id as a 32-bit value; a NULL id would read as 0 here.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new ProductPerCountryEntity(_tmpCc,_tmpProduct,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor first and then releasing the statement returns both to their pools even
      // if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProductEntity> productsTypeList() {
    // Reads every row of products_details with no filter or order, so rows come back in whatever
    // order SQLite scans them.
    final String _sql = "SELECT * FROM products_details";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndex(_cursor, "logo");
      final int _cursorIndexOfInputType = CursorUtil.getColumnIndex(_cursor, "input_type");
      final int _cursorIndexOfInputHint = CursorUtil.getColumnIndex(_cursor, "input_hint");
      final int _cursorIndexOfBuyUrl = CursorUtil.getColumnIndex(_cursor, "buy_url");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      // Each row is turned into a ProductEntity using the column indexes looked up once before the
      // loop.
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
        // Constructor arguments follow the column order type, name, logo, input_type, input_hint,
        // buy_url, id.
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
    // Filters products_details by an exact match on the type column.
    final String _sql = "SELECT * FROM products_details WHERE type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The type argument is bound with bindString directly, with no null branch as the per-country
    // lookups have.
    _statement.bindString(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndex(_cursor, "logo");
      final int _cursorIndexOfInputType = CursorUtil.getColumnIndex(_cursor, "input_type");
      final int _cursorIndexOfInputHint = CursorUtil.getColumnIndex(_cursor, "input_hint");
      final int _cursorIndexOfBuyUrl = CursorUtil.getColumnIndex(_cursor, "buy_url");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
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
  public List<ProductPerCountryEntity> getProductByCountry(final String cc) {
    // When cc is null it is bound as NULL, and in SQL code = NULL matches no row, so the result is
    // an empty list.
    final String _sql = "SELECT * FROM products_per_country WHERE code=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cc);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
      final int _cursorIndexOfProduct = CursorUtil.getColumnIndex(_cursor, "product");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final List<ProductPerCountryEntity> _result = new ArrayList<ProductPerCountryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductPerCountryEntity _item;
        final String _tmpCc;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCc = null;
        } else {
          _tmpCc = _cursor.getString(_cursorIndexOfCode);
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
  public List<ProductPerCountryEntity> getProductsPerCountryByCode(final String cc) {
    // Same query, binding and mapping as getProductByCountry; both return every per-country row
    // whose code equals cc.
    final String _sql = "SELECT * FROM products_per_country WHERE code=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cc);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
      final int _cursorIndexOfProduct = CursorUtil.getColumnIndex(_cursor, "product");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final List<ProductPerCountryEntity> _result = new ArrayList<ProductPerCountryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductPerCountryEntity _item;
        final String _tmpCc;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCc = null;
        } else {
          _tmpCc = _cursor.getString(_cursorIndexOfCode);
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
  public void deleteAndInsertProducts(final List<ProductPerCountryEntity> list) {
    // Opens a transaction around the parent's implementation so all its steps commit together or
    // roll back together if any step throws.
    __db.beginTransaction();
    try {
      // The parent's body runs on this thread while the transaction is open; it does not call
      // assertNotSuspendingTransaction first as the other blocking methods do.
      super.deleteAndInsertProducts(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow productPerCountryList() {
    // Same grouped, code-ordered query as productList, but delivered as a stream of lists instead
    // of a single result.
    final String _sql = "SELECT * FROM  products_per_country GROUP BY code ORDER BY  code";
    // Acquired once per call and bound for the lifetime of the flow; it is released only in
    // finalize, not after each query run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow watches products_per_country and re-runs the callable after each change Room
    // reports for that table; false means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"products_per_country"}, new Callable<List<ProductPerCountryEntity>>() {
      @Override
      public List<ProductPerCountryEntity> call() throws Exception {
        // Each emission opens a new cursor from the same prepared statement, so later runs see
        // current table contents.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
          final int _cursorIndexOfProduct = CursorUtil.getColumnIndex(_cursor, "product");
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final List<ProductPerCountryEntity> _result = new ArrayList<ProductPerCountryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductPerCountryEntity _item;
            final String _tmpCc;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCc = null;
            } else {
              _tmpCc = _cursor.getString(_cursorIndexOfCode);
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
          // Only the cursor is closed here; the statement is kept because the flow may run the
          // query again.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the query to the pool once the callable object is garbage-collected, after the
        // flow can no longer run it.
        _statement.release();
      }
    });
  }

  @Override
  public Flow getProductsPerCountryByCodeLive(final String cc) {
    final String _sql = "SELECT * FROM products_per_country WHERE code=?";
    // The bound cc value stays fixed for this flow; a different code needs a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cc);
    }
    // Emits a fresh list of rows matching cc each time products_per_country changes; a null cc
    // gives empty lists.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"products_per_country"}, new Callable<List<ProductPerCountryEntity>>() {
      @Override
      public List<ProductPerCountryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
          final int _cursorIndexOfProduct = CursorUtil.getColumnIndex(_cursor, "product");
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final List<ProductPerCountryEntity> _result = new ArrayList<ProductPerCountryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductPerCountryEntity _item;
            final String _tmpCc;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCc = null;
            } else {
              _tmpCc = _cursor.getString(_cursorIndexOfCode);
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
  public Flow getProductsPerCountryByCodeNew(final String cc) {
    // Same SQL, binding and table watch as getProductsPerCountryByCodeLive, so both flows emit the
    // same lists for the same code.
    final String _sql = "SELECT * FROM products_per_country WHERE code=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cc);
    }
    // Invalidation is tied to products_per_country only; writes to products_details do not trigger
    // a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"products_per_country"}, new Callable<List<ProductPerCountryEntity>>() {
      @Override
      public List<ProductPerCountryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
          final int _cursorIndexOfProduct = CursorUtil.getColumnIndex(_cursor, "product");
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final List<ProductPerCountryEntity> _result = new ArrayList<ProductPerCountryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductPerCountryEntity _item;
            final String _tmpCc;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCc = null;
            } else {
              _tmpCc = _cursor.getString(_cursorIndexOfCode);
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
  public Flow getProductByTypeNew(final String type) {
    // Unlike getProductByType, this flow checks for null and binds NULL, which then matches no
    // row.
    final String _sql = "SELECT * FROM products_details WHERE type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Watches products_details, so any insert, replace or delete there re-runs the query and emits
    // a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"products_details"}, new Callable<List<ProductEntity>>() {
      @Override
      public List<ProductEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndex(_cursor, "logo");
          final int _cursorIndexOfInputType = CursorUtil.getColumnIndex(_cursor, "input_type");
          final int _cursorIndexOfInputHint = CursorUtil.getColumnIndex(_cursor, "input_hint");
          final int _cursorIndexOfBuyUrl = CursorUtil.getColumnIndex(_cursor, "buy_url");
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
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
  public Flow getProductByTypeLive(final String type) {
    // LIMIT 1 returns at most one matching row; with several rows of the same type, which one
    // comes back is not fixed by the query.
    final String _sql = "SELECT * FROM products_details WHERE type=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The type argument goes straight to bindString without a null check.
    _statement.bindString(_argIndex, type);
    // Emits a single entity rather than a list, re-queried on every change to products_details.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"products_details"}, new Callable<ProductEntity>() {
      @Override
      public ProductEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndex(_cursor, "logo");
          final int _cursorIndexOfInputType = CursorUtil.getColumnIndex(_cursor, "input_type");
          final int _cursorIndexOfInputHint = CursorUtil.getColumnIndex(_cursor, "input_hint");
          final int _cursorIndexOfBuyUrl = CursorUtil.getColumnIndex(_cursor, "buy_url");
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final ProductEntity _result;
          // moveToFirst is false when no row matches, which takes the null branch below.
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
            // Built from the only row the query can return, using the same column-to-argument
            // order as the list queries.
            _result = new ProductEntity(_tmpType,_tmpName,_tmpLogo,_tmpInput_type,_tmpInput_hint,_tmpBuy_url,_tmpId);
          } else {
            // A missing product type is emitted as null, so collectors must handle null values in
            // the stream.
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

  /**
   * Empty because every column maps directly to String or int and no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
