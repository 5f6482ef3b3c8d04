/*
 * Saves, updates and reads purchase-token rows in the purchase_token table through a RoomDatabase,
 * mapping each row to a PurchaseTokenEntity and back. Writes go through two statement adapters
 * built in the constructor. Both bind the ten columns in the same order, turn the boolean flag
 * into 1, 0 or NULL, and turn BillingInfo into JSON text with one shared BillingInfoConverter.
 * Reads come in two forms: LiveData that re-runs its query whenever purchase_token changes, and
 * one-shot coroutine reads through CoroutinesRoom. All five readers decode the cursor with the
 * same column-by-column rules, so a change to the column set must be made in both adapters and in
 * every reader.
 */
package com.melnerio.core.datasources.local.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melnerio.core.datasources.local.converters.BillingInfoConverter;
import com.melnerio.core.datasources.local.entities.PurchaseTokenEntity;
import com.melnerio.core.models.BillingInfo;

import androidx.room.CoroutinesRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PurchaseTokensDao_Impl extends PurchaseTokensDao {
  // Holds the connection, the transactions and the invalidation tracker; every query and write in
  // this class runs against this one database.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by each insertPurchaseToken call, so its INSERT text
  // and bind order apply to every insert.
  private final EntityInsertionAdapter<PurchaseTokenEntity> __insertionAdapterOfPurchaseTokenEntity;

  // One instance serves both write adapters and every reader. It turns BillingInfo into the text
  // kept in the billingInfo column and turns that text back into BillingInfo.
  private final BillingInfoConverter __billingInfoConverter = new BillingInfoConverter();

  // Used only by updatePurchaseToken; its handle call binds one entity into the UPDATE statement
  // below and runs it.
  private final EntityDeletionOrUpdateAdapter<PurchaseTokenEntity> __updateAdapterOfPurchaseTokenEntity;

  // Keeps the database and builds both write adapters against it; no SQL runs during construction.
  public PurchaseTokensDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPurchaseTokenEntity = new EntityInsertionAdapter<PurchaseTokenEntity>(__db) {
      @Override
      public @NonNull String createQuery() {
        // With OR IGNORE, SQLite silently skips a row that would break a uniqueness or primary-key
        // constraint. Inserting a duplicate key therefore leaves the stored row as it was and
        // raises no error. Placeholders 1 to 10 follow the column list, and bind must fill them in
        // that same order.
        return "INSERT OR IGNORE INTO `purchase_token` (`purchaseToken`,`productId`,`timeSaved`,`wasSentToServer`,`setToServerTime`,`customerId`,`storeId`,`appVersion`,`billingInfo`,`sessionToken`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills slots 1 to 10 in column-list order. Each nullable field is sent as SQL NULL when it
      // is null, and otherwise with the typed bind call for its column.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PurchaseTokenEntity entity) {
        // purchaseToken is bound with no null branch, so an entity that reaches this adapter is
        // expected to carry a token.
        statement.bindString(1, entity.getPurchaseToken());
        // productId and the remaining text and number fields all follow one pattern. A null field
        // becomes bindNull at its slot, so the column stores NULL rather than an empty string or
        // zero.
        if (entity.getProductId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getProductId());
        }
        if (entity.getTimeSaved() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getTimeSaved());
        }
        // Maps the flag to an integer: true becomes 1, false becomes 0, and null stays null so
        // slot 4 gets NULL. For example, an entity with the flag set to false is stored as 0, the
        // value getTokensNotSent filters on.
        final Integer _tmp = entity.getWasSentToServer() == null ? null : (entity.getWasSentToServer() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        if (entity.getSetToServerTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getSetToServerTime());
        }
        if (entity.getCustomerId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCustomerId());
        }
        if (entity.getStoreId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStoreId());
        }
        if (entity.getAppVersion() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAppVersion());
        }
        // The converter decides the stored text. When it returns null, the column is written as
        // NULL and not as a string.
        final String _tmp_1 = __billingInfoConverter.fromBillingToJson(entity.getBillingInfo());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        if (entity.getSessionToken() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSessionToken());
        }
      }
    };
    // Uses the same ten columns and order as the insert adapter, plus an eleventh placeholder that
    // picks the row to change.
    this.__updateAdapterOfPurchaseTokenEntity = new EntityDeletionOrUpdateAdapter<PurchaseTokenEntity>(__db) {
      @Override
      public @NonNull String createQuery() {
        // With OR ABORT, a constraint violation stops this statement with an error instead of
        // being skipped as the insert does. The row is found by purchaseToken. Because slot 1
        // rewrites purchaseToken with the same value, the key never changes, and an entity with no
        // matching row changes nothing.
        return "UPDATE OR ABORT `purchase_token` SET `purchaseToken` = ?,`productId` = ?,`timeSaved` = ?,`wasSentToServer` = ?,`setToServerTime` = ?,`customerId` = ?,`storeId` = ?,`appVersion` = ?,`billingInfo` = ?,`sessionToken` = ? WHERE `purchaseToken` = ?";
      }

      // Binds slots 1 to 10 exactly as the insert adapter does, then slot 11 for the WHERE match.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PurchaseTokenEntity entity) {
        // As in the insert, purchaseToken has no null branch here, and it is used twice: once as a
        // value and once as the row selector.
        statement.bindString(1, entity.getPurchaseToken());
        if (entity.getProductId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getProductId());
        }
        if (entity.getTimeSaved() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getTimeSaved());
        }
        // Same flag mapping as the insert: true gives 1, false gives 0 and null gives NULL.
        final Integer _tmp = entity.getWasSentToServer() == null ? null : (entity.getWasSentToServer() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        if (entity.getSetToServerTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getSetToServerTime());
        }
        if (entity.getCustomerId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCustomerId());
        }
        if (entity.getStoreId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStoreId());
        }
        if (entity.getAppVersion() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAppVersion());
        }
        final String _tmp_1 = __billingInfoConverter.fromBillingToJson(entity.getBillingInfo());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        if (entity.getSessionToken() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSessionToken());
        }
        // Slot 11 takes the entity's own token, so the update always targets the row stored under
        // that token.
        statement.bindString(11, entity.getPurchaseToken());
      }
    };
  }

  // Blocking insert that runs on the caller's thread inside its own transaction, adding at most
  // one row.
  @Override
  public void insertPurchaseToken(final PurchaseTokenEntity token) {
    // Room throws here if this thread is already inside a suspending transaction, so this blocking
    // method must not be called from within one.
    __db.assertNotSuspendingTransaction();
    // The insert becomes permanent only if setTransactionSuccessful runs before endTransaction. If
    // insert throws, the finally block ends the transaction without that mark and the change is
    // rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPurchaseTokenEntity.insert(token);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updatePurchaseToken(final PurchaseTokenEntity token,
      final Continuation<? super Unit> $completion) {
    // Passing true asks CoroutinesRoom to run the callable in the database's transaction context.
    // The call suspends until the update finishes and then resumes with Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Commit happens only after handle returns normally. An exception from handle skips
        // setTransactionSuccessful, so endTransaction in the finally block rolls back.
        __db.beginTransaction();
        try {
          // handle binds the entity and executes the UPDATE. The count of changed rows is not
          // passed on, so a call that matched no row cannot be told apart from one that did.
          __updateAdapterOfPurchaseTokenEntity.handle(token);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns an observable list of tokens whose wasSentToServer column equals 0. The query runs
  // again whenever a write touches purchase_token while the LiveData is observed.
  @Override
  public LiveData getTokensNotSent() {
    // In SQL a NULL flag never equals anything, so rows whose wasSentToServer is NULL are left
    // out, as are rows holding any non-zero value. For example, rows flagged 0, 1 and NULL yield
    // only the first.
    final String _sql = "SELECT * FROM purchase_token WHERE wasSentToServer='0'";
    // The query takes no arguments (count 0). It is acquired once, outside the callable, so every
    // refresh reuses the same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the invalidation tracker which table to watch. A write to
    // purchase_token marks the LiveData stale, and the callable then runs again to produce a fresh
    // list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"purchase_token"}, new Callable<List<PurchaseTokenEntity>>() {
      @Override
      public List<PurchaseTokenEntity> call() throws Exception {
        Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once per run, before the row loop.
          // getColumnIndexOrThrow throws if the result lacks a column, which stops the read
          // instead of mapping data from the wrong column.
          final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfTimeSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSaved");
          final int _cursorIndexOfWasSentToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSentToServer");
          final int _cursorIndexOfSetToServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "setToServerTime");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
          final int _cursorIndexOfBillingInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "billingInfo");
          final int _cursorIndexOfSessionToken = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionToken");
          // Pre-sized to the cursor's row count. An empty table yields an empty list, never null.
          final List<PurchaseTokenEntity> _result = new ArrayList<PurchaseTokenEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PurchaseTokenEntity _item;
            final String _tmpPurchaseToken;
            // The token column is read directly; only the other nine columns go through an isNull
            // check first.
            _tmpPurchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            final Long _tmpTimeSaved;
            if (_cursor.isNull(_cursorIndexOfTimeSaved)) {
              _tmpTimeSaved = null;
            } else {
              _tmpTimeSaved = _cursor.getLong(_cursorIndexOfTimeSaved);
            }
            final Boolean _tmpWasSentToServer;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfWasSentToServer)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfWasSentToServer);
            }
            // Any non-zero stored value reads back as true, 0 reads back as false, and NULL
            // becomes a null Boolean. For example, a stored 1 gives true and a stored 0 gives
            // false.
            _tmpWasSentToServer = _tmp == null ? null : _tmp != 0;
            final Long _tmpSetToServerTime;
            if (_cursor.isNull(_cursorIndexOfSetToServerTime)) {
              _tmpSetToServerTime = null;
            } else {
              _tmpSetToServerTime = _cursor.getLong(_cursorIndexOfSetToServerTime);
            }
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            }
            final String _tmpAppVersion;
            if (_cursor.isNull(_cursorIndexOfAppVersion)) {
              _tmpAppVersion = null;
            } else {
              _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
            }
            final BillingInfo _tmpBillingInfo;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBillingInfo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBillingInfo);
            }
            // The stored text, possibly null, goes to the converter, which alone decides what
            // BillingInfo a missing value becomes.
            _tmpBillingInfo = __billingInfoConverter.fromJsonToBilling(_tmp_1);
            final String _tmpSessionToken;
            if (_cursor.isNull(_cursorIndexOfSessionToken)) {
              _tmpSessionToken = null;
            } else {
              _tmpSessionToken = _cursor.getString(_cursorIndexOfSessionToken);
            }
            // Constructor arguments follow the column order. A change to the entity's constructor
            // means changing this call in every reader of this class.
            _item = new PurchaseTokenEntity(_tmpPurchaseToken,_tmpProductId,_tmpTimeSaved,_tmpWasSentToServer,_tmpSetToServerTime,_tmpCustomerId,_tmpStoreId,_tmpAppVersion,_tmpBillingInfo,_tmpSessionToken);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it even when mapping throws. The statement stays
          // acquired because later refreshes reuse it.
          _cursor.close();
        }
      }

      // The query is reused on every refresh, so it is released only when this callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot suspending read of every row, returned as a list. With no ORDER BY clause, row order
  // is whatever SQLite produces.
  @Override
  public Object getAllPurchaseTokens(
      final Continuation<? super List<PurchaseTokenEntity>> $completion) {
    final String _sql = "SELECT * FROM purchase_token";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancelling the calling coroutine interrupt a query that is still running.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Passing false means the read runs without a transaction and does not use the transaction
    // context.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PurchaseTokenEntity>>() {
      @Override
      public List<PurchaseTokenEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Same by-name column lookup as the LiveData reader; a renamed or missing column throws
          // here.
          final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfTimeSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSaved");
          final int _cursorIndexOfWasSentToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSentToServer");
          final int _cursorIndexOfSetToServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "setToServerTime");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
          final int _cursorIndexOfBillingInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "billingInfo");
          final int _cursorIndexOfSessionToken = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionToken");
          final List<PurchaseTokenEntity> _result = new ArrayList<PurchaseTokenEntity>(_cursor.getCount());
          // Each moveToNext advances one row, and the loop ends when it returns false, so the list
          // holds exactly the rows returned.
          while (_cursor.moveToNext()) {
            final PurchaseTokenEntity _item;
            final String _tmpPurchaseToken;
            _tmpPurchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            final Long _tmpTimeSaved;
            if (_cursor.isNull(_cursorIndexOfTimeSaved)) {
              _tmpTimeSaved = null;
            } else {
              _tmpTimeSaved = _cursor.getLong(_cursorIndexOfTimeSaved);
            }
            final Boolean _tmpWasSentToServer;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfWasSentToServer)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfWasSentToServer);
            }
            // Non-zero reads as true, zero as false, NULL as null.
            _tmpWasSentToServer = _tmp == null ? null : _tmp != 0;
            final Long _tmpSetToServerTime;
            if (_cursor.isNull(_cursorIndexOfSetToServerTime)) {
              _tmpSetToServerTime = null;
            } else {
              _tmpSetToServerTime = _cursor.getLong(_cursorIndexOfSetToServerTime);
            }
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            }
            final String _tmpAppVersion;
            if (_cursor.isNull(_cursorIndexOfAppVersion)) {
              _tmpAppVersion = null;
            } else {
              _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
            }
            final BillingInfo _tmpBillingInfo;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBillingInfo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBillingInfo);
            }
            // A NULL billingInfo column reaches the converter as null.
            _tmpBillingInfo = __billingInfoConverter.fromJsonToBilling(_tmp_1);
            final String _tmpSessionToken;
            if (_cursor.isNull(_cursorIndexOfSessionToken)) {
              _tmpSessionToken = null;
            } else {
              _tmpSessionToken = _cursor.getString(_cursorIndexOfSessionToken);
            }
            _item = new PurchaseTokenEntity(_tmpPurchaseToken,_tmpProductId,_tmpTimeSaved,_tmpWasSentToServer,_tmpSetToServerTime,_tmpCustomerId,_tmpStoreId,_tmpAppVersion,_tmpBillingInfo,_tmpSessionToken);
            _result.add(_item);
          }
          return _result;
        } finally {
          // This statement serves a single run, so it is released in finally right after the
          // cursor closes, whether the read succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an observable holding the row with the largest timeSaved, or null while the table is
  // empty. It refreshes whenever purchase_token changes.
  @Override
  public LiveData getLatestTokenLive() {
    // DESC puts the largest timeSaved first, and SQLite sorts NULLs last in descending order. A
    // row without timeSaved is chosen only when no row has one. For example, values 100, 250 and
    // NULL select the 250 row.
    final String _sql = "SELECT * FROM purchase_token ORDER BY timeSaved DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"purchase_token"}, new Callable<PurchaseTokenEntity>() {
      @Override
      public PurchaseTokenEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfTimeSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSaved");
          final int _cursorIndexOfWasSentToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSentToServer");
          final int _cursorIndexOfSetToServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "setToServerTime");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
          final int _cursorIndexOfBillingInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "billingInfo");
          final int _cursorIndexOfSessionToken = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionToken");
          final PurchaseTokenEntity _result;
          // Only the first row is mapped. moveToFirst returns false on an empty result, and that
          // case gives null.
          if (_cursor.moveToFirst()) {
            final String _tmpPurchaseToken;
            _tmpPurchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            final Long _tmpTimeSaved;
            if (_cursor.isNull(_cursorIndexOfTimeSaved)) {
              _tmpTimeSaved = null;
            } else {
              _tmpTimeSaved = _cursor.getLong(_cursorIndexOfTimeSaved);
            }
            final Boolean _tmpWasSentToServer;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfWasSentToServer)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfWasSentToServer);
            }
            _tmpWasSentToServer = _tmp == null ? null : _tmp != 0;
            final Long _tmpSetToServerTime;
            if (_cursor.isNull(_cursorIndexOfSetToServerTime)) {
              _tmpSetToServerTime = null;
            } else {
              _tmpSetToServerTime = _cursor.getLong(_cursorIndexOfSetToServerTime);
            }
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            }
            final String _tmpAppVersion;
            if (_cursor.isNull(_cursorIndexOfAppVersion)) {
              _tmpAppVersion = null;
            } else {
              _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
            }
            final BillingInfo _tmpBillingInfo;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBillingInfo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBillingInfo);
            }
            _tmpBillingInfo = __billingInfoConverter.fromJsonToBilling(_tmp_1);
            final String _tmpSessionToken;
            if (_cursor.isNull(_cursorIndexOfSessionToken)) {
              _tmpSessionToken = null;
            } else {
              _tmpSessionToken = _cursor.getString(_cursorIndexOfSessionToken);
            }
            _result = new PurchaseTokenEntity(_tmpPurchaseToken,_tmpProductId,_tmpTimeSaved,_tmpWasSentToServer,_tmpSetToServerTime,_tmpCustomerId,_tmpStoreId,_tmpAppVersion,_tmpBillingInfo,_tmpSessionToken);
          } else {
            // A null emission means the table holds no token yet; observers must handle it.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement is kept for the next refresh.
          _cursor.close();
        }
      }

      // The query is reused on every refresh, so it is released only when this callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Suspending counterpart of getLatestTokenLive. It runs the same newest-by-timeSaved query once
  // and resumes with that row or null.
  @Override
  public Object getLatestToken(
      final Continuation<? super PurchaseTokenEntity> $completion) {
    final String _sql = "SELECT * FROM purchase_token ORDER BY timeSaved DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Non-transactional, cancellable read, like getAllPurchaseTokens.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PurchaseTokenEntity>() {
      @Override
      public PurchaseTokenEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfTimeSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSaved");
          final int _cursorIndexOfWasSentToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSentToServer");
          final int _cursorIndexOfSetToServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "setToServerTime");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
          final int _cursorIndexOfBillingInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "billingInfo");
          final int _cursorIndexOfSessionToken = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionToken");
          final PurchaseTokenEntity _result;
          // An empty table skips the mapping and leads to a null result.
          if (_cursor.moveToFirst()) {
            final String _tmpPurchaseToken;
            _tmpPurchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            final Long _tmpTimeSaved;
            if (_cursor.isNull(_cursorIndexOfTimeSaved)) {
              _tmpTimeSaved = null;
            } else {
              _tmpTimeSaved = _cursor.getLong(_cursorIndexOfTimeSaved);
            }
            final Boolean _tmpWasSentToServer;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfWasSentToServer)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfWasSentToServer);
            }
            _tmpWasSentToServer = _tmp == null ? null : _tmp != 0;
            final Long _tmpSetToServerTime;
            if (_cursor.isNull(_cursorIndexOfSetToServerTime)) {
              _tmpSetToServerTime = null;
            } else {
              _tmpSetToServerTime = _cursor.getLong(_cursorIndexOfSetToServerTime);
            }
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            }
            final String _tmpAppVersion;
            if (_cursor.isNull(_cursorIndexOfAppVersion)) {
              _tmpAppVersion = null;
            } else {
              _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
            }
            final BillingInfo _tmpBillingInfo;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBillingInfo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBillingInfo);
            }
            // Converter handles the billing text, null included.
            _tmpBillingInfo = __billingInfoConverter.fromJsonToBilling(_tmp_1);
            final String _tmpSessionToken;
            if (_cursor.isNull(_cursorIndexOfSessionToken)) {
              _tmpSessionToken = null;
            } else {
              _tmpSessionToken = _cursor.getString(_cursorIndexOfSessionToken);
            }
            _result = new PurchaseTokenEntity(_tmpPurchaseToken,_tmpProductId,_tmpTimeSaved,_tmpWasSentToServer,_tmpSetToServerTime,_tmpCustomerId,_tmpStoreId,_tmpAppVersion,_tmpBillingInfo,_tmpSessionToken);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here because this statement is used for a single run only.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up one row by its exact purchaseToken value and resumes with it, or with null when no
  // row matches.
  @Override
  public Object getTokenById(final String token,
      final Continuation<? super PurchaseTokenEntity> $completion) {
    final String _sql = "SELECT * FROM purchase_token WHERE purchaseToken=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The token is bound to placeholder 1 before the callable is scheduled, so the lookup uses the
    // value given at call time. As a bound parameter, its text never becomes part of the SQL
    // string.
    _statement.bindString(_argIndex, token);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PurchaseTokenEntity>() {
      @Override
      public PurchaseTokenEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfTimeSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSaved");
          final int _cursorIndexOfWasSentToServer = CursorUtil.getColumnIndexOrThrow(_cursor, "wasSentToServer");
          final int _cursorIndexOfSetToServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "setToServerTime");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
          final int _cursorIndexOfBillingInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "billingInfo");
          final int _cursorIndexOfSessionToken = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionToken");
          final PurchaseTokenEntity _result;
          // Only the first matching row is mapped; any further rows with the same token would be
          // ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpPurchaseToken;
            _tmpPurchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            final Long _tmpTimeSaved;
            if (_cursor.isNull(_cursorIndexOfTimeSaved)) {
              _tmpTimeSaved = null;
            } else {
              _tmpTimeSaved = _cursor.getLong(_cursorIndexOfTimeSaved);
            }
            final Boolean _tmpWasSentToServer;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfWasSentToServer)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfWasSentToServer);
            }
            _tmpWasSentToServer = _tmp == null ? null : _tmp != 0;
            final Long _tmpSetToServerTime;
            if (_cursor.isNull(_cursorIndexOfSetToServerTime)) {
              _tmpSetToServerTime = null;
            } else {
              _tmpSetToServerTime = _cursor.getLong(_cursorIndexOfSetToServerTime);
            }
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            }
            final String _tmpAppVersion;
            if (_cursor.isNull(_cursorIndexOfAppVersion)) {
              _tmpAppVersion = null;
            } else {
              _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
            }
            final BillingInfo _tmpBillingInfo;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBillingInfo)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBillingInfo);
            }
            _tmpBillingInfo = __billingInfoConverter.fromJsonToBilling(_tmp_1);
            final String _tmpSessionToken;
            if (_cursor.isNull(_cursorIndexOfSessionToken)) {
              _tmpSessionToken = null;
            } else {
              _tmpSessionToken = _cursor.getString(_cursorIndexOfSessionToken);
            }
            _result = new PurchaseTokenEntity(_tmpPurchaseToken,_tmpProductId,_tmpTimeSaved,_tmpWasSentToServer,_tmpSetToServerTime,_tmpCustomerId,_tmpStoreId,_tmpAppVersion,_tmpBillingInfo,_tmpSessionToken);
          } else {
            // null covers an unknown token. For example, asking for a token that was never
            // inserted resumes with null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The bound statement is released once the lookup is done, on both success and failure.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Lists no converter classes that must be supplied from outside. The only converter used here is
  // created by this class's own field.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
