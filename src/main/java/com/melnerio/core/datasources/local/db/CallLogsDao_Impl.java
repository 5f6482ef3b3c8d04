/*
 * Stores and reads two SQLite tables, recent_calls and call_logs, through Room, where each
 * call_logs row points at a recent_calls row through its recentCallId column. Writes go through
 * prebuilt insertion, deletion and update adapters or reusable shared statements, and each write
 * runs in its own transaction on the one RoomDatabase held in __db. Reads either run once on the
 * calling thread and map each cursor row into an entity, or return a Flow from CoroutinesRoom that
 * runs its query again whenever the named tables change. The joined read loads recent calls first
 * and collects their ids in a LongSparseArray. It then fills each id's list of call logs with one
 * IN query per chunk of at most 999 ids.
 */
package com.melnerio.core.datasources.local.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlinx.coroutines.flow.Flow;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.melnerio.core.datasources.local.entities.CallLogEntity;
import com.melnerio.core.datasources.local.entities.CallLogsAndRecentCallsEntity;
import com.melnerio.core.datasources.local.entities.RecentCallEntity;

import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;

import kotlin.Unit;

import androidx.collection.LongSparseArray;

import androidx.room.util.CursorUtil;


@SuppressWarnings({"unchecked", "deprecation"})
public final class CallLogsDao_Impl extends CallLogsDao {
  // The one database that every adapter, statement and query in this class runs against; all
  // transactions below begin and end on it.
  private final RoomDatabase __db;

  // Insert adapters write every column of one entity with INSERT OR REPLACE, so a row whose key
  // already exists is replaced instead of raising a conflict.
  private final EntityInsertionAdapter<CallLogEntity> __insertionAdapterOfCallLogEntity;

  private final EntityInsertionAdapter<RecentCallEntity> __insertionAdapterOfRecentCallEntity;

  // Deletion adapters bind only the key of the passed entity; the entity's other fields play no
  // part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<CallLogEntity> __deletionAdapterOfCallLogEntity;

  private final EntityDeletionOrUpdateAdapter<RecentCallEntity> __deletionAdapterOfRecentCallEntity;

  // Update adapters rewrite every column of the row whose key equals the entity's key; a key that
  // matches no row changes nothing.
  private final EntityDeletionOrUpdateAdapter<CallLogEntity> __updateAdapterOfCallLogEntity;

  private final EntityDeletionOrUpdateAdapter<RecentCallEntity> __updateAdapterOfRecentCallEntity;

  // Each SharedSQLiteStatement supplies fixed SQL and hands out a compiled statement through
  // acquire; every acquire below is paired with a release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCallLogsById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecentCallsById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecentCalls;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCallLogs;

  // The two name-and-contact updates match rows by their displayed_number text, not by any id, so
  // one call can change many rows or none.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCallLogByNumber;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRecentCall;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCallLogById;

  // Builds every adapter and shared statement up front against the given database; only their SQL
  // text and binding rules are defined here, and the statements run when the methods below use
  // them.
  public CallLogsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCallLogEntity = new EntityInsertionAdapter<CallLogEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity with id 0 goes in with a NULL
        // key for SQLite to fill when id is the integer primary key; any other id is written as
        // given and replaces a stored row with that id.
        return "INSERT OR REPLACE INTO `call_logs` (`id`,`recentCallId`,`number`,`displayed_number`,`name`,`contact_id`,`country`,`flag`,`call_type`,`duration`,`start_date`,`count`,`access_number`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CallLogEntity entity) {
        // Argument positions follow the column list of the INSERT text one for one; adding a
        // column there means shifting every later index here.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getRecentCallId());
        // Each nullable text field is bound as SQL NULL when absent, because a string is passed on
        // only when it is non-null.
        if (entity.getNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNumber());
        }
        if (entity.getDisplayedNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDisplayedNumber());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getContactId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getContactId());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCountry());
        }
        if (entity.getFlag() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getFlag());
        }
        // The numeric fields are bound directly with bindLong and have no null branch, unlike the
        // text fields.
        statement.bindLong(9, entity.getCallType());
        statement.bindLong(10, entity.getDuration());
        statement.bindLong(11, entity.getStartDate());
        statement.bindLong(12, entity.getCount());
        if (entity.getAccess_number() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getAccess_number());
        }
      }
    };
    // The recent_calls insert adapter has the same shape, with ten columns and recent_call_id as
    // the key.
    this.__insertionAdapterOfRecentCallEntity = new EntityInsertionAdapter<RecentCallEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A recent_call_id of 0 is sent as NULL through nullif, while any other id overwrites the
        // row that holds that id.
        return "INSERT OR REPLACE INTO `recent_calls` (`recent_call_id`,`number`,`displayed_number`,`name`,`contact_id`,`country`,`flag`,`call_type`,`start_date`,`count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RecentCallEntity entity) {
        // Ten bindings for the ten listed columns, with the key in position 1.
        statement.bindLong(1, entity.getRecentCallId());
        if (entity.getNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNumber());
        }
        if (entity.getDisplayedNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDisplayedNumber());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getContactId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getContactId());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCountry());
        }
        if (entity.getFlag() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFlag());
        }
        statement.bindLong(8, entity.getCallType());
        statement.bindLong(9, entity.getStartDate());
        statement.bindLong(10, entity.getCount());
      }
    };
    this.__deletionAdapterOfCallLogEntity = new EntityDeletionOrUpdateAdapter<CallLogEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes the call_logs rows whose id equals the entity's id; no other column is compared.
        return "DELETE FROM `call_logs` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CallLogEntity entity) {
        // Only the id is bound, so an entity that carries just the right id is enough to delete
        // the stored row.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__deletionAdapterOfRecentCallEntity = new EntityDeletionOrUpdateAdapter<RecentCallEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes by recent_call_id alone; this statement touches no call_logs row.
        return "DELETE FROM `recent_calls` WHERE `recent_call_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RecentCallEntity entity) {
        statement.bindLong(1, entity.getRecentCallId());
      }
    };
    this.__updateAdapterOfCallLogEntity = new EntityDeletionOrUpdateAdapter<CallLogEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint failure, such as an id that another row already
        // holds, stop the statement and raise an error instead of replacing rows.
        return "UPDATE OR ABORT `call_logs` SET `id` = ?,`recentCallId` = ?,`number` = ?,`displayed_number` = ?,`name` = ?,`contact_id` = ?,`country` = ?,`flag` = ?,`call_type` = ?,`duration` = ?,`start_date` = ?,`count` = ?,`access_number` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CallLogEntity entity) {
        // Position 1 writes the id back into the SET list, and position 14 supplies the WHERE
        // match, so both carry the same entity id and this adapter never changes a row's key.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getRecentCallId());
        if (entity.getNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNumber());
        }
        if (entity.getDisplayedNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDisplayedNumber());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getContactId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getContactId());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCountry());
        }
        if (entity.getFlag() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getFlag());
        }
        statement.bindLong(9, entity.getCallType());
        statement.bindLong(10, entity.getDuration());
        statement.bindLong(11, entity.getStartDate());
        statement.bindLong(12, entity.getCount());
        if (entity.getAccess_number() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getAccess_number());
        }
        // The WHERE key is bound last, after all thirteen SET values, to match the final
        // placeholder in the UPDATE text.
        statement.bindLong(14, entity.getId());
      }
    };
    this.__updateAdapterOfRecentCallEntity = new EntityDeletionOrUpdateAdapter<RecentCallEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Counterpart for recent_calls: all ten columns are rewritten for the row matched by
        // recent_call_id, with the same abort rule on a constraint failure.
        return "UPDATE OR ABORT `recent_calls` SET `recent_call_id` = ?,`number` = ?,`displayed_number` = ?,`name` = ?,`contact_id` = ?,`country` = ?,`flag` = ?,`call_type` = ?,`start_date` = ?,`count` = ? WHERE `recent_call_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RecentCallEntity entity) {
        statement.bindLong(1, entity.getRecentCallId());
        if (entity.getNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNumber());
        }
        if (entity.getDisplayedNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDisplayedNumber());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getContactId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getContactId());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCountry());
        }
        if (entity.getFlag() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFlag());
        }
        statement.bindLong(8, entity.getCallType());
        statement.bindLong(9, entity.getStartDate());
        statement.bindLong(10, entity.getCount());
        // The eleventh placeholder is the WHERE key; it repeats the value bound at position 1.
        statement.bindLong(11, entity.getRecentCallId());
      }
    };
    this.__preparedStmtOfDeleteCallLogsById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on recentCallId, so it removes every call log attached to one recent call rather
        // than one row by its own id.
        final String _query = "DELETE FROM call_logs WHERE recentCallId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecentCallsById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes the recent_calls row with the given recent_call_id; its call_logs rows are not
        // part of this statement.
        final String _query = "DELETE FROM recent_calls WHERE recent_call_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecentCalls = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Empties the whole table; the statement has no placeholders to bind.
        final String _query = "DELETE FROM recent_calls";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCallLogs = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clears every call_logs row, whatever its recentCallId.
        final String _query = "DELETE FROM call_logs";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCallLogByNumber = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets name and contact_id on every call log whose displayed_number equals the third
        // argument exactly; a row whose displayed_number is NULL never matches.
        final String _query = "UPDATE call_logs SET name=?, contact_id=? WHERE displayed_number=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecentCall = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The same name-and-contact change, applied to the recent_calls rows matched by
        // displayed_number.
        final String _query = "UPDATE recent_calls SET name=?, contact_id=? WHERE displayed_number=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCallLogById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Changes only recentCallId; the row's other columns keep their values.
        final String _query = "UPDATE call_logs SET recentCallId=? WHERE id=?";
        return _query;
      }
    };
  }

  // Inserts one call log in a transaction and returns the row id SQLite reports for the write, so
  // a caller that passed id 0 learns the id the row was stored under when id is the table's rowid.
  @Override
  public long insertCallLog(final CallLogEntity callLogEntity) {
    // Fails at once when called inside a suspending Room transaction, because this method blocks
    // the calling thread.
    __db.assertNotSuspendingTransaction();
    // The insert runs inside a transaction; setTransactionSuccessful is reached only after the
    // insert returns, so a thrown error leaves the transaction unmarked.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCallLogEntity.insertAndReturnId(callLogEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always ends the transaction, committing only when it was marked successful; an exception
      // from the insert therefore leaves the table unchanged.
      __db.endTransaction();
    }
  }

  // Same transactional insert for a recent call; when recent_call_id is the rowid, the returned
  // value is the id that call logs store in recentCallId to belong to this recent call.
  @Override
  public long insertRecentCall(final RecentCallEntity recentCallEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRecentCallEntity.insertAndReturnId(recentCallEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by the entity's id inside a transaction; a missing row is not an error, because the
  // DELETE simply affects nothing.
  @Override
  public void deleteCallLog(final CallLogEntity callLogEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the DELETE; the affected-row count it returns is dropped
      // here.
      __deletionAdapterOfCallLogEntity.handle(callLogEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same pattern for a recent call, keyed by recent_call_id; only recent_calls is written.
  @Override
  public void deleteRecentCall(final RecentCallEntity recentCallEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRecentCallEntity.handle(recentCallEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites every column of the stored call log with the passed entity's values, matched by id,
  // inside one transaction.
  @Override
  public void updateCallLog(final CallLogEntity resultsEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure throws out of handle before setTransactionSuccessful, so
      // endTransaction rolls the update back.
      __updateAdapterOfCallLogEntity.handle(resultsEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites one recent call, matched by its recent_call_id; a key with no row is ignored
  // without error.
  @Override
  public void updateRecentCallById(final RecentCallEntity recentCallEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRecentCallEntity.handle(recentCallEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes all call logs of one recent call; the argument is compared with recentCallId, so it is
  // a recent-call id, not a call-log id.
  @Override
  public void deleteCallLogsById(final long recentCallId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; the outer finally hands it back through release even
    // when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCallLogsById.acquire();
    int _argIndex = 1;
    // The argument is bound before the transaction opens; only the execution and the commit sit
    // inside it.
    _stmt.bindLong(_argIndex, recentCallId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Hands the statement back so a later acquire can use it again.
      __preparedStmtOfDeleteCallLogsById.release(_stmt);
    }
  }

  // Removes one recent call by recent_call_id; call_logs is not written here, so clearing that
  // recent call's logs takes a separate deleteCallLogsById call with the same id.
  @Override
  public void deleteRecentCallsById(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentCallsById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteRecentCallsById.release(_stmt);
    }
  }

  // Clears recent_calls in one transaction; call_logs is cleared separately by deleteCallLogs.
  @Override
  public void deleteRecentCalls() {
    __db.assertNotSuspendingTransaction();
    // The statement has no placeholders, so it runs as acquired without any binding.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentCalls.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteRecentCalls.release(_stmt);
    }
  }

  // Clears call_logs; the Flows in this class that list call_logs among their tables run their
  // queries again after this commits.
  @Override
  public void deleteCallLogs() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCallLogs.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCallLogs.release(_stmt);
    }
  }

  // Parameters arrive as phone, contactName, contactId, but the SQL needs name, contact id, then
  // the number; the bindings below reorder them, so callers pass the phone first.
  @Override
  public void updateCallLogByNumber(final String phone, final String contactName,
      final String contactId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCallLogByNumber.acquire();
    int _argIndex = 1;
    // For example, a call with ("+100", "A", "7") binds "A" to name, "7" to contact_id and "+100"
    // to the displayed_number match.
    _stmt.bindString(_argIndex, contactName);
    _argIndex = 2;
    _stmt.bindString(_argIndex, contactId);
    _argIndex = 3;
    _stmt.bindString(_argIndex, phone);
    try {
      __db.beginTransaction();
      try {
        // One UPDATE changes every call log with that exact displayed_number in the same
        // transaction; zero matches is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateCallLogByNumber.release(_stmt);
    }
  }

  // Unlike updateCallLogByNumber, this takes its arguments in the SQL's own order: name, contact
  // id, then the displayed number to match.
  @Override
  public void updateRecentCall(final String contactName, final String contactId,
      final String phone) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecentCall.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, contactName);
    _argIndex = 2;
    _stmt.bindString(_argIndex, contactId);
    _argIndex = 3;
    _stmt.bindString(_argIndex, phone);
    try {
      __db.beginTransaction();
      try {
        // Applies the change to every matching recent call at once.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateRecentCall.release(_stmt);
    }
  }

  // Moves the call log with the given id under another recent call by overwriting its
  // recentCallId.
  @Override
  public void updateCallLogById(final long id, final long recentCallId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCallLogById.acquire();
    int _argIndex = 1;
    // recentCallId is the SET value and id the WHERE id, in the query's order.
    _stmt.bindLong(_argIndex, recentCallId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // If no call log has that id, nothing changes and no error is raised.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateCallLogById.release(_stmt);
    }
  }

  // Reads every recent call once, in whatever order SQLite returns them because the query has no
  // ORDER BY; an empty table gives an empty list.
  @Override
  public List<RecentCallEntity> recentCallList() {
    final String _sql = "SELECT * FROM recent_calls";
    // Borrows a pooled query object with no arguments; it goes back to the pool in the finally
    // block together with the closing of the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as it comes back from the database, without a copy; it is read in
    // one forward pass.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if the result lacks any of these columns.
      final int _cursorIndexOfRecentCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_call_id");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfDisplayedNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "displayed_number");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_type");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      // The list is sized to the row count up front, so adding the rows never has to grow it.
      final List<RecentCallEntity> _result = new ArrayList<RecentCallEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecentCallEntity _item;
        final long _tmpRecentCallId;
        // The key and the numeric columns are read with no null check, while each text column is
        // tested with isNull first, so a NULL text value becomes a null field.
        _tmpRecentCallId = _cursor.getLong(_cursorIndexOfRecentCallId);
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final String _tmpDisplayedNumber;
        if (_cursor.isNull(_cursorIndexOfDisplayedNumber)) {
          _tmpDisplayedNumber = null;
        } else {
          _tmpDisplayedNumber = _cursor.getString(_cursorIndexOfDisplayedNumber);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpContactId;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContactId = null;
        } else {
          _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
        }
        final int _tmpCallType;
        _tmpCallType = _cursor.getInt(_cursorIndexOfCallType);
        final long _tmpStartDate;
        _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item = new RecentCallEntity(_tmpRecentCallId,_tmpNumber,_tmpDisplayedNumber,_tmpName,_tmpContactId,_tmpCountry,_tmpFlag,_tmpCallType,_tmpStartDate,_tmpCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query to the pool on every path, including when mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a Flow that lists all recent calls, newest start_date first, and lists them again
  // after each change to recent_calls.
  @Override
  public Flow<List<RecentCallEntity>> liveRecentCallList() {
    final String _sql = "SELECT * FROM recent_calls ORDER BY start_date DESC";
    // The query object is made once here and reused by every run of the Flow, so it cannot be
    // released after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false says the query needs no transaction; the table array names the only table whose
    // changes start a new run.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"recent_calls"}, new Callable<List<RecentCallEntity>>() {
      @Override
      @NonNull
      public List<RecentCallEntity> call() throws Exception {
        // Runs for each emission; only the cursor is closed afterwards, and the query object stays
        // live for later runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfRecentCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_call_id");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfDisplayedNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "displayed_number");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_type");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final List<RecentCallEntity> _result = new ArrayList<RecentCallEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecentCallEntity _item;
            final long _tmpRecentCallId;
            _tmpRecentCallId = _cursor.getLong(_cursorIndexOfRecentCallId);
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final String _tmpDisplayedNumber;
            if (_cursor.isNull(_cursorIndexOfDisplayedNumber)) {
              _tmpDisplayedNumber = null;
            } else {
              _tmpDisplayedNumber = _cursor.getString(_cursorIndexOfDisplayedNumber);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpContactId;
            if (_cursor.isNull(_cursorIndexOfContactId)) {
              _tmpContactId = null;
            } else {
              _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpFlag;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmpFlag = null;
            } else {
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }
            final int _tmpCallType;
            _tmpCallType = _cursor.getInt(_cursorIndexOfCallType);
            final long _tmpStartDate;
            _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _item = new RecentCallEntity(_tmpRecentCallId,_tmpNumber,_tmpDisplayedNumber,_tmpName,_tmpContactId,_tmpCountry,_tmpFlag,_tmpCallType,_tmpStartDate,_tmpCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared query object when the garbage collector finalizes this callable, after
      // which no run can use it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Builds a Flow of every recent call paired with its call logs; it runs again when either
  // call_logs or recent_calls changes, because both tables feed the result.
  @Override
  public Flow<List<CallLogsAndRecentCallsEntity>> liveCallLogsAndRecentCalls() {
    // The query has no ORDER BY, so the pairs come out in the order SQLite returns the
    // recent_calls rows.
    final String _sql = "SELECT * FROM recent_calls";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // true makes the Flow run the callable in Room's transaction context, and the callable opens
    // the transaction itself below.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"call_logs", "recent_calls"}, new Callable<List<CallLogsAndRecentCallsEntity>>() {
      @Override
      @NonNull
      public List<CallLogsAndRecentCallsEntity> call() throws Exception {
        // Both reads, the recent_calls scan and the call_logs lookup in the helper, sit inside
        // this one transaction, so no write can land between them.
        __db.beginTransaction();
        try {
          // true lets DBUtil copy the rows into memory when needed, so the cursor can be rewound
          // for the second pass.
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfRecentCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_call_id");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfDisplayedNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "displayed_number");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
            final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_type");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final LongSparseArray<ArrayList<CallLogEntity>> _collectionCallLogList = new LongSparseArray<ArrayList<CallLogEntity>>();
            // Collect the recent call ids whose call logs are loaded afterwards.
            while (_cursor.moveToNext()) {
              final Long _tmpKey;
              // A NULL recent_call_id yields no key, so that row gets no map entry and no call
              // logs are looked up for it.
              if (_cursor.isNull(_cursorIndexOfRecentCallId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfRecentCallId);
              }
              if (_tmpKey != null) {
                // Only one list is kept per id, so rows that share an id share the same list
                // object once it is filled.
                if (_collectionCallLogList.indexOfKey(_tmpKey) < 0) {
                  _collectionCallLogList.put(_tmpKey, new ArrayList<CallLogEntity>());
                }
              }
            }
            // Rewinds to before the first row, so the second loop, which starts with moveToNext,
            // visits every row again.
            _cursor.moveToPosition(-1);
            // Fills each list in the map in place; afterwards every collected id maps to the call
            // logs whose recentCallId equals it, or to an empty list.
            __fetchRelationshipcallLogsAscomMelnerioCoreDatasourcesLocalEntitiesCallLogEntity(_collectionCallLogList);
            // One pair is produced per recent_calls row, so the list is sized to the cursor's row
            // count.
            final List<CallLogsAndRecentCallsEntity> _result = new ArrayList<CallLogsAndRecentCallsEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RecentCallEntity _tmpRecentCall;
              // The recent call is null only when all ten columns are NULL together; a row with
              // any value is mapped, and its other NULL text columns become null fields.
              if (_cursor.isNull(_cursorIndexOfRecentCallId) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfDisplayedNumber) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfContactId) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfFlag) && _cursor.isNull(_cursorIndexOfCallType) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfCount)) {
                _tmpRecentCall = null;
              } else {
                final long _tmpRecentCallId;
                _tmpRecentCallId = _cursor.getLong(_cursorIndexOfRecentCallId);
                final String _tmpNumber;
                if (_cursor.isNull(_cursorIndexOfNumber)) {
                  _tmpNumber = null;
                } else {
                  _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                }
                final String _tmpDisplayedNumber;
                if (_cursor.isNull(_cursorIndexOfDisplayedNumber)) {
                  _tmpDisplayedNumber = null;
                } else {
                  _tmpDisplayedNumber = _cursor.getString(_cursorIndexOfDisplayedNumber);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpContactId;
                if (_cursor.isNull(_cursorIndexOfContactId)) {
                  _tmpContactId = null;
                } else {
                  _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
                }
                final String _tmpCountry;
                if (_cursor.isNull(_cursorIndexOfCountry)) {
                  _tmpCountry = null;
                } else {
                  _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                }
                final String _tmpFlag;
                if (_cursor.isNull(_cursorIndexOfFlag)) {
                  _tmpFlag = null;
                } else {
                  _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
                }
                final int _tmpCallType;
                _tmpCallType = _cursor.getInt(_cursorIndexOfCallType);
                final long _tmpStartDate;
                _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
                final int _tmpCount;
                _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                _tmpRecentCall = new RecentCallEntity(_tmpRecentCallId,_tmpNumber,_tmpDisplayedNumber,_tmpName,_tmpContactId,_tmpCountry,_tmpFlag,_tmpCallType,_tmpStartDate,_tmpCount);
              }
              final ArrayList<CallLogEntity> _tmpCallLogList;
              final Long _tmpKey_1;
              // The key is read again on this pass to pick the row's list from the filled map.
              if (_cursor.isNull(_cursorIndexOfRecentCallId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfRecentCallId);
              }
              // A non-null id takes the list filled by the relationship fetch; for example, id 5
              // with two call logs whose recentCallId is 5 gets a two-element list.
              if (_tmpKey_1 != null) {
                _tmpCallLogList = _collectionCallLogList.get(_tmpKey_1);
              } else {
                // A NULL id falls back to a new empty list, and every non-null id was put in the
                // map on the first pass, so callLogList is never null.
                _tmpCallLogList = new ArrayList<CallLogEntity>();
              }
              // The pair is built empty and then filled through its fields directly.
              final CallLogsAndRecentCallsEntity _item = new CallLogsAndRecentCallsEntity();
              _item.recentCall = _tmpRecentCall;
              _item.callLogList = _tmpCallLogList;
              _result.add(_item);
            }
            // Marked successful only after every row is mapped; an exception before this point
            // leaves endTransaction to roll back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Ends the transaction after the cursor is closed, on success or failure.
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the recent call with the greatest start_date, or null when recent_calls is empty; when
  // dates tie, SQLite picks which row comes back.
  @Override
  public RecentCallEntity getLastRecentCall() {
    final String _sql = "SELECT * FROM recent_calls ORDER BY start_date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfRecentCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_call_id");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfDisplayedNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "displayed_number");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_type");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final RecentCallEntity _result;
      // moveToFirst returns false for an empty result, which takes the null branch.
      if (_cursor.moveToFirst()) {
        final long _tmpRecentCallId;
        _tmpRecentCallId = _cursor.getLong(_cursorIndexOfRecentCallId);
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final String _tmpDisplayedNumber;
        if (_cursor.isNull(_cursorIndexOfDisplayedNumber)) {
          _tmpDisplayedNumber = null;
        } else {
          _tmpDisplayedNumber = _cursor.getString(_cursorIndexOfDisplayedNumber);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpContactId;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContactId = null;
        } else {
          _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
        }
        final int _tmpCallType;
        _tmpCallType = _cursor.getInt(_cursorIndexOfCallType);
        final long _tmpStartDate;
        _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _result = new RecentCallEntity(_tmpRecentCallId,_tmpNumber,_tmpDisplayedNumber,_tmpName,_tmpContactId,_tmpCountry,_tmpFlag,_tmpCallType,_tmpStartDate,_tmpCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Flow form of getLastRecentCall: emits the newest recent call, or null for an empty table, and
  // emits again after each change to recent_calls.
  @Override
  public Flow<RecentCallEntity> getLastRecentCallLive() {
    final String _sql = "SELECT * FROM recent_calls ORDER BY start_date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only recent_calls is watched, the one table this query reads.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"recent_calls"}, new Callable<RecentCallEntity>() {
      @Override
      @Nullable
      public RecentCallEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfRecentCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_call_id");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfDisplayedNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "displayed_number");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_type");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final RecentCallEntity _result;
          if (_cursor.moveToFirst()) {
            final long _tmpRecentCallId;
            _tmpRecentCallId = _cursor.getLong(_cursorIndexOfRecentCallId);
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final String _tmpDisplayedNumber;
            if (_cursor.isNull(_cursorIndexOfDisplayedNumber)) {
              _tmpDisplayedNumber = null;
            } else {
              _tmpDisplayedNumber = _cursor.getString(_cursorIndexOfDisplayedNumber);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpContactId;
            if (_cursor.isNull(_cursorIndexOfContactId)) {
              _tmpContactId = null;
            } else {
              _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpFlag;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmpFlag = null;
            } else {
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }
            final int _tmpCallType;
            _tmpCallType = _cursor.getInt(_cursorIndexOfCallType);
            final long _tmpStartDate;
            _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _result = new RecentCallEntity(_tmpRecentCallId,_tmpNumber,_tmpDisplayedNumber,_tmpName,_tmpContactId,_tmpCountry,_tmpFlag,_tmpCallType,_tmpStartDate,_tmpCount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object belongs to this callable alone, so it is released only when the callable
      // is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every call log whose recentCallId equals the argument, unordered; the argument is a
  // recent-call id, and no match gives an empty list.
  @Override
  public List<CallLogEntity> getCallLogsByCallId(final long id) {
    final String _sql = "SELECT * FROM call_logs WHERE recentCallId=?";
    // The pooled query is acquired with one argument slot, matching the single placeholder in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // call_logs rows carry id, duration and access_number beyond the recent-call fields, and
      // each of the thirteen columns is looked up by name.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecentCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "recentCallId");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfDisplayedNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "displayed_number");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_type");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfAccessNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "access_number");
      final List<CallLogEntity> _result = new ArrayList<CallLogEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CallLogEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpRecentCallId;
        _tmpRecentCallId = _cursor.getLong(_cursorIndexOfRecentCallId);
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final String _tmpDisplayedNumber;
        if (_cursor.isNull(_cursorIndexOfDisplayedNumber)) {
          _tmpDisplayedNumber = null;
        } else {
          _tmpDisplayedNumber = _cursor.getString(_cursorIndexOfDisplayedNumber);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpContactId;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContactId = null;
        } else {
          _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
        }
        final int _tmpCallType;
        _tmpCallType = _cursor.getInt(_cursorIndexOfCallType);
        final int _tmpDuration;
        // duration is read with getInt, matching the int that the entity constructor receives
        // here.
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final long _tmpStartDate;
        _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        // access_number is a nullable text column found only in call_logs; it follows the same
        // NULL-to-null rule as the other text fields.
        final String _tmpAccess_number;
        if (_cursor.isNull(_cursorIndexOfAccessNumber)) {
          _tmpAccess_number = null;
        } else {
          _tmpAccess_number = _cursor.getString(_cursorIndexOfAccessNumber);
        }
        _item = new CallLogEntity(_tmpId,_tmpRecentCallId,_tmpNumber,_tmpDisplayedNumber,_tmpName,_tmpContactId,_tmpCountry,_tmpFlag,_tmpCallType,_tmpDuration,_tmpStartDate,_tmpCount,_tmpAccess_number);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads all call logs in one pass, with no filter or ordering; the list grows with the table
  // because nothing limits it.
  @Override
  public List<CallLogEntity> callLogList() {
    final String _sql = "SELECT * FROM call_logs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecentCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "recentCallId");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfDisplayedNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "displayed_number");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_type");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfAccessNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "access_number");
      final List<CallLogEntity> _result = new ArrayList<CallLogEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CallLogEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpRecentCallId;
        _tmpRecentCallId = _cursor.getLong(_cursorIndexOfRecentCallId);
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final String _tmpDisplayedNumber;
        if (_cursor.isNull(_cursorIndexOfDisplayedNumber)) {
          _tmpDisplayedNumber = null;
        } else {
          _tmpDisplayedNumber = _cursor.getString(_cursorIndexOfDisplayedNumber);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpContactId;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContactId = null;
        } else {
          _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
        }
        final int _tmpCallType;
        _tmpCallType = _cursor.getInt(_cursorIndexOfCallType);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final long _tmpStartDate;
        _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final String _tmpAccess_number;
        if (_cursor.isNull(_cursorIndexOfAccessNumber)) {
          _tmpAccess_number = null;
        } else {
          _tmpAccess_number = _cursor.getString(_cursorIndexOfAccessNumber);
        }
        _item = new CallLogEntity(_tmpId,_tmpRecentCallId,_tmpNumber,_tmpDisplayedNumber,_tmpName,_tmpContactId,_tmpCountry,_tmpFlag,_tmpCallType,_tmpDuration,_tmpStartDate,_tmpCount,_tmpAccess_number);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same query as getCallLogsByCallId but keeps only the first row; when several call logs share
  // the recent-call id, SQLite decides which one is returned, and no match gives null.
  @Override
  public CallLogEntity getCallLogByCallId(final long id) {
    final String _sql = "SELECT * FROM call_logs WHERE recentCallId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecentCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "recentCallId");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfDisplayedNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "displayed_number");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_type");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfAccessNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "access_number");
      final CallLogEntity _result;
      // Only the first row is mapped; any further rows are never read before the cursor closes.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpRecentCallId;
        _tmpRecentCallId = _cursor.getLong(_cursorIndexOfRecentCallId);
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final String _tmpDisplayedNumber;
        if (_cursor.isNull(_cursorIndexOfDisplayedNumber)) {
          _tmpDisplayedNumber = null;
        } else {
          _tmpDisplayedNumber = _cursor.getString(_cursorIndexOfDisplayedNumber);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpContactId;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContactId = null;
        } else {
          _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
        }
        final int _tmpCallType;
        _tmpCallType = _cursor.getInt(_cursorIndexOfCallType);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final long _tmpStartDate;
        _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final String _tmpAccess_number;
        if (_cursor.isNull(_cursorIndexOfAccessNumber)) {
          _tmpAccess_number = null;
        } else {
          _tmpAccess_number = _cursor.getString(_cursorIndexOfAccessNumber);
        }
        _result = new CallLogEntity(_tmpId,_tmpRecentCallId,_tmpNumber,_tmpDisplayedNumber,_tmpName,_tmpContactId,_tmpCountry,_tmpFlag,_tmpCallType,_tmpDuration,_tmpStartDate,_tmpCount,_tmpAccess_number);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Flow of one recent call's call logs; it runs again on any change to call_logs, including
  // changes to the logs of other recent calls.
  @Override
  public Flow<List<CallLogEntity>> getCallLogsByCallIdLiveData(final long recentCallId) {
    final String _sql = "SELECT * FROM call_logs WHERE recentCallId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, when the Flow is built, so every run queries the same recent call; a
    // different id needs a new Flow.
    _statement.bindLong(_argIndex, recentCallId);
    // Only call_logs is watched; changes to recent_calls alone start no new run.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"call_logs"}, new Callable<List<CallLogEntity>>() {
      @Override
      @NonNull
      public List<CallLogEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRecentCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "recentCallId");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfDisplayedNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "displayed_number");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_type");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfAccessNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "access_number");
          final List<CallLogEntity> _result = new ArrayList<CallLogEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CallLogEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpRecentCallId;
            _tmpRecentCallId = _cursor.getLong(_cursorIndexOfRecentCallId);
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final String _tmpDisplayedNumber;
            if (_cursor.isNull(_cursorIndexOfDisplayedNumber)) {
              _tmpDisplayedNumber = null;
            } else {
              _tmpDisplayedNumber = _cursor.getString(_cursorIndexOfDisplayedNumber);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpContactId;
            if (_cursor.isNull(_cursorIndexOfContactId)) {
              _tmpContactId = null;
            } else {
              _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpFlag;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmpFlag = null;
            } else {
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }
            final int _tmpCallType;
            _tmpCallType = _cursor.getInt(_cursorIndexOfCallType);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final long _tmpStartDate;
            _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final String _tmpAccess_number;
            if (_cursor.isNull(_cursorIndexOfAccessNumber)) {
              _tmpAccess_number = null;
            } else {
              _tmpAccess_number = _cursor.getString(_cursorIndexOfAccessNumber);
            }
            _item = new CallLogEntity(_tmpId,_tmpRecentCallId,_tmpNumber,_tmpDisplayedNumber,_tmpName,_tmpContactId,_tmpCountry,_tmpFlag,_tmpCallType,_tmpDuration,_tmpStartDate,_tmpCount,_tmpAccess_number);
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

  // Runs the query once on the calling thread and returns a plain list; nothing here watches the
  // table.
  @Override
  public List<CallLogEntity> getCallLogsByCallIdLive(final long callId) {
    final String _sql = "SELECT * FROM call_logs WHERE recentCallId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, callId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecentCallId = CursorUtil.getColumnIndexOrThrow(_cursor, "recentCallId");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfDisplayedNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "displayed_number");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "call_type");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfAccessNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "access_number");
      final List<CallLogEntity> _result = new ArrayList<CallLogEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CallLogEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpRecentCallId;
        _tmpRecentCallId = _cursor.getLong(_cursorIndexOfRecentCallId);
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final String _tmpDisplayedNumber;
        if (_cursor.isNull(_cursorIndexOfDisplayedNumber)) {
          _tmpDisplayedNumber = null;
        } else {
          _tmpDisplayedNumber = _cursor.getString(_cursorIndexOfDisplayedNumber);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpContactId;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContactId = null;
        } else {
          _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
        }
        final int _tmpCallType;
        _tmpCallType = _cursor.getInt(_cursorIndexOfCallType);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final long _tmpStartDate;
        _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final String _tmpAccess_number;
        if (_cursor.isNull(_cursorIndexOfAccessNumber)) {
          _tmpAccess_number = null;
        } else {
          _tmpAccess_number = _cursor.getString(_cursorIndexOfAccessNumber);
        }
        _item = new CallLogEntity(_tmpId,_tmpRecentCallId,_tmpNumber,_tmpDisplayedNumber,_tmpName,_tmpContactId,_tmpCountry,_tmpFlag,_tmpCallType,_tmpDuration,_tmpStartDate,_tmpCount,_tmpAccess_number);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fills the lists already in the map with the call logs whose recentCallId equals each key. The
  // lists are changed in place, so callers keep the same ArrayList objects they put in. Nothing is
  // returned.
  private void __fetchRelationshipcallLogsAscomMelnerioCoreDatasourcesLocalEntitiesCallLogEntity(
      @NonNull final LongSparseArray<ArrayList<CallLogEntity>> _map) {
    // An empty map would produce an IN list with nothing to bind, so the method returns without
    // running any query.
    if (_map.size() == 0) {
      return;
    }
    // Split large key sets into chunks of 999 and fetch each chunk separately.
    if (_map.size() > 999) {
      // 999 keeps the bound parameters per query within SQLite's long-standing default limit of
      // 999 host parameters; for example, 2500 keys run as chunks of 999, 999 and 502.
      final LongSparseArray<ArrayList<CallLogEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<CallLogEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk map holds the same list objects as the outer map, so rows added while a chunk
        // is fetched land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is fetched at once; each recursive call sees at most 999 keys and goes
        // straight to the query path below.
        if (_tmpIndex == 999) {
          __fetchRelationshipChunk(_tmpInnerMap);
          // clear drops only the chunk's entries, not the lists they pointed to, which stay filled
          // in the outer map.
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      // Sends the leftover keys, such as the final 502 of 2500; a key count that is an exact
      // multiple of 999 leaves nothing here.
      if (_tmpIndex > 0) {
        __fetchRelationshipChunk(_tmpInnerMap);
      }
      // Returns so that the whole outer map is not queried again after its chunks were.
      return;
    }
    // The column list is spelled out instead of *, which fixes the column positions used further
    // down.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `id`,`recentCallId`,`number`,`displayed_number`,`name`,`contact_id`,`country`,`flag`,`call_type`,`duration`,`start_date`,`count`,`access_number` FROM `call_logs` WHERE `recentCallId` IN (");
    final int _inputSize = _map.size();
    // Appends one comma-separated placeholder per key, so three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count, for example 502 for the last chunk of 2500 keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's ascending key order, from position 1 on, as SQL placeholders are
    // numbered.
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Opens no transaction of its own; when called from liveCallLogsAndRecentCalls it runs inside
    // that method's transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // If the result had no recentCallId column, the lists stay as they were and the method
      // returns.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "recentCallId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions 0 to 12 mirror the explicit SELECT list above; changing that list means
      // changing these numbers.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfRecentCallId = 1;
      final int _cursorIndexOfNumber = 2;
      final int _cursorIndexOfDisplayedNumber = 3;
      final int _cursorIndexOfName = 4;
      final int _cursorIndexOfContactId = 5;
      final int _cursorIndexOfCountry = 6;
      final int _cursorIndexOfFlag = 7;
      final int _cursorIndexOfCallType = 8;
      final int _cursorIndexOfDuration = 9;
      final int _cursorIndexOfStartDate = 10;
      final int _cursorIndexOfCount = 11;
      final int _cursorIndexOfAccessNumber = 12;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // Each row's recentCallId selects which list it joins.
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<CallLogEntity> _tmpRelation = _map.get(_tmpKey);
        // A row whose key is not in the map is skipped; the IN filter only returns keys bound from
        // this map.
        if (_tmpRelation != null) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final long _tmpRecentCallId;
          _tmpRecentCallId = _cursor.getLong(_cursorIndexOfRecentCallId);
          final String _tmpNumber;
          if (_cursor.isNull(_cursorIndexOfNumber)) {
            _tmpNumber = null;
          } else {
            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
          }
          final String _tmpDisplayedNumber;
          if (_cursor.isNull(_cursorIndexOfDisplayedNumber)) {
            _tmpDisplayedNumber = null;
          } else {
            _tmpDisplayedNumber = _cursor.getString(_cursorIndexOfDisplayedNumber);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpContactId;
          if (_cursor.isNull(_cursorIndexOfContactId)) {
            _tmpContactId = null;
          } else {
            _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
          }
          final String _tmpCountry;
          if (_cursor.isNull(_cursorIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
          }
          final String _tmpFlag;
          if (_cursor.isNull(_cursorIndexOfFlag)) {
            _tmpFlag = null;
          } else {
            _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
          }
          final int _tmpCallType;
          _tmpCallType = _cursor.getInt(_cursorIndexOfCallType);
          final int _tmpDuration;
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
          final long _tmpStartDate;
          _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
          final int _tmpCount;
          _tmpCount = _cursor.getInt(_cursorIndexOfCount);
          final String _tmpAccess_number;
          if (_cursor.isNull(_cursorIndexOfAccessNumber)) {
            _tmpAccess_number = null;
          } else {
            _tmpAccess_number = _cursor.getString(_cursorIndexOfAccessNumber);
          }
          final CallLogEntity _item_1 = new CallLogEntity(_tmpId,_tmpRecentCallId,_tmpNumber,_tmpDisplayedNumber,_tmpName,_tmpContactId,_tmpCountry,_tmpFlag,_tmpCallType,_tmpDuration,_tmpStartDate,_tmpCount,_tmpAccess_number);
          // Rows are added in the order SQLite returns them; no list is sorted.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Reports that no type converters are needed, since every column maps straight to a long, an int
  // or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Wraps the recursive fetch so that it returns Unit for each chunk; with at most 999 keys the
  // inner call never splits the map again.
  private Unit __fetchRelationshipChunk(
      @NonNull final LongSparseArray<ArrayList<CallLogEntity>> map) {
    __fetchRelationshipcallLogsAscomMelnerioCoreDatasourcesLocalEntitiesCallLogEntity(map);
    return Unit.INSTANCE;
  }
}
