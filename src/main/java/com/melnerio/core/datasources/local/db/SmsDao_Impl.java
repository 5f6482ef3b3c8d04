/*
 * Maps two SQLite tables, sms and sms_threads, to SmsEntity and SmsThreadEntity objects through
 * Room, as the concrete form of the abstract SmsDao. Writes take one of two routes. Entity
 * adapters bind every field of an object into a fixed INSERT, UPDATE or DELETE. Shared statements
 * take single column values as parameters. Each write runs in its own transaction, which commits
 * only if the statement returns without throwing. Reads bind a pooled RoomSQLiteQuery, copy each
 * cursor row into a new entity and close the cursor in finally, while the Flow variants rerun that
 * same mapping whenever Room reports a change to the table they watch.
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

import com.melnerio.core.datasources.local.entities.SmsEntity;
import com.melnerio.core.datasources.local.entities.SmsThreadEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;

/**
 * Every blocking method below starts with assertNotSuspendingTransaction, so it has to be called
 * outside a coroutine-based Room transaction. The Flow methods only build their query and hand it
 * to CoroutinesRoom, which runs it when the flow is collected.
 */
public final class SmsDao_Impl extends SmsDao {
   /**
    * The single database handle used by every adapter and shared statement in this class; all
    * transactions begin and end on it.
    */
   private final RoomDatabase __db;
   /**
    * Each insert adapter holds one reusable compiled INSERT OR REPLACE statement. If a row with
    * the same key already exists, it is deleted and written again rather than raising a conflict
    * error.
    */
   private final EntityInsertionAdapter __insertionAdapterOfSmsEntity;
   private final EntityInsertionAdapter __insertionAdapterOfSmsThreadEntity;
   /**
    * Delete adapters find rows by the id column alone, so every other field of the entity passed
    * in is ignored.
    */
   private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSmsEntity;
   private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSmsThreadEntity;
   /**
    * Update adapters rewrite every column of the row whose id equals the entity's id. They use OR
    * ABORT, so a constraint failure throws and the surrounding transaction rolls back.
    */
   private final EntityDeletionOrUpdateAdapter __updateAdapterOfSmsEntity;
   private final EntityDeletionOrUpdateAdapter __updateAdapterOfSmsThreadEntity;
   /**
    * Shared statements for the column-level writes. Each call acquires, binds, executes and
    * releases one. If another caller holds the cached statement, acquire gives out a separate one,
    * so two callers never overwrite each other's bindings.
    */
   private final SharedSQLiteStatement __preparedStmtOfUpdateSmsById;
   private final SharedSQLiteStatement __preparedStmtOfUpdateSmsByPlatformId;
   private final SharedSQLiteStatement __preparedStmtOfUpdateThread;
   private final SharedSQLiteStatement __preparedStmtOfDeleteAllSmsByNumber;
   private final SharedSQLiteStatement __preparedStmtOfDeleteAllSms;
   private final SharedSQLiteStatement __preparedStmtOfDeleteAllThreads;
   private final SharedSQLiteStatement __preparedStmtOfDeleteThreadByNumber;

   /**
    * Only wires up the adapters and shared statements here; the SQL returned by each createQuery
    * is compiled when that statement is first acquired.
    */
   public SmsDao_Impl(@NonNull final RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfSmsEntity = new EntityInsertionAdapter<SmsEntity>(__db) {
         @NonNull
         public String createQuery() {
            // Bind positions 1 to 7 follow this column list, so changing the order here means
            // changing every index in bind below.
            return "INSERT OR REPLACE INTO `sms` (`id`,`number`,`date`,`sms_text`,`status`,`message`,`platform_id`) VALUES (?,?,?,?,?,?,?)";
         }

         public void bind(@NonNull final SupportSQLiteStatement statement, final SmsEntity entity) {
            // A null id is bound as SQL NULL rather than unboxed, since unboxing null would throw
            // NullPointerException.
            if (entity.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, entity.getId().longValue());
            }

            if (entity.getNumber() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getNumber());
            }

            // date is a primitive long on the entity, so it is bound directly with no null branch;
            // platform_id at position 7 works the same way.
            statement.bindLong(3, entity.getDate());
            if (entity.getSmsText() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getSmsText());
            }

            if (entity.getStatus() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getStatus());
            }

            if (entity.getMessage() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getMessage());
            }

            statement.bindLong(7, entity.getPlatformId());
         }
      };
      this.__insertionAdapterOfSmsThreadEntity = new EntityInsertionAdapter<SmsThreadEntity>(__db) {
         @NonNull
         public String createQuery() {
            // nullif turns an id of 0 into NULL, so SQLite receives no explicit key for such a
            // thread. For example, id 0 binds as NULL, while id 7 binds as 7 and, through OR
            // REPLACE, overwrites any existing row 7.
            return "INSERT OR REPLACE INTO `sms_threads` (`id`,`number`,`name`,`last_date`,`last_sms_text`) VALUES (nullif(?, 0),?,?,?,?)";
         }

         public void bind(@NonNull final SupportSQLiteStatement statement, final SmsThreadEntity entity) {
            // The thread id is a primitive long, so 0, not null, is the value that nullif in the
            // query treats as having no id.
            statement.bindLong(1, entity.getId());
            if (entity.getNumber() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getNumber());
            }

            if (entity.getName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getName());
            }

            // last_date is primitive and always bound as a number; only the three text columns can
            // be NULL.
            statement.bindLong(4, entity.getLastDate());
            if (entity.getLastSmsText() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getLastSmsText());
            }
         }
      };
      this.__deletionAdapterOfSmsEntity = new EntityDeletionOrUpdateAdapter<SmsEntity>(__db) {
         @NonNull
         public String createQuery() {
            // The row to delete is chosen by id only.
            return "DELETE FROM `sms` WHERE `id` = ?";
         }

         public void bind(@NonNull final SupportSQLiteStatement statement, final SmsEntity entity) {
            // A null id binds NULL, and id = NULL is never true in SQL, so deleting an entity with
            // no id removes nothing and handle returns 0.
            if (entity.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, entity.getId().longValue());
            }
         }
      };
      this.__deletionAdapterOfSmsThreadEntity = new EntityDeletionOrUpdateAdapter<SmsThreadEntity>(__db) {
         @NonNull
         public String createQuery() {
            return "DELETE FROM `sms_threads` WHERE `id` = ?";
         }

         public void bind(@NonNull final SupportSQLiteStatement statement, final SmsThreadEntity entity) {
            // Binds only the key. An id of 0 is not converted here the way the insert's nullif
            // does, so it matches a row only if one is stored with id 0.
            statement.bindLong(1, entity.getId());
         }
      };
      this.__updateAdapterOfSmsEntity = new EntityDeletionOrUpdateAdapter<SmsEntity>(__db) {
         @NonNull
         public String createQuery() {
            // id appears twice. Position 1 sets the column and position 8 picks the row, and both
            // get the same value, so the row keeps its key and only the other six columns change.
            return "UPDATE OR ABORT `sms` SET `id` = ?,`number` = ?,`date` = ?,`sms_text` = ?,`status` = ?,`message` = ?,`platform_id` = ? WHERE `id` = ?";
         }

         public void bind(@NonNull final SupportSQLiteStatement statement, final SmsEntity entity) {
            if (entity.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, entity.getId().longValue());
            }

            if (entity.getNumber() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getNumber());
            }

            statement.bindLong(3, entity.getDate());
            if (entity.getSmsText() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getSmsText());
            }

            if (entity.getStatus() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getStatus());
            }

            if (entity.getMessage() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getMessage());
            }

            statement.bindLong(7, entity.getPlatformId());
            // Position 8 is the WHERE key. A null id here matches no row, so the update changes
            // nothing and reports 0 rows.
            if (entity.getId() == null) {
               statement.bindNull(8);
            } else {
               statement.bindLong(8, entity.getId().longValue());
            }
         }
      };
      this.__updateAdapterOfSmsThreadEntity = new EntityDeletionOrUpdateAdapter<SmsThreadEntity>(__db) {
         @NonNull
         public String createQuery() {
            // Positions 1 and 6 both receive the thread id, and position 6 selects the row to
            // rewrite.
            return "UPDATE OR ABORT `sms_threads` SET `id` = ?,`number` = ?,`name` = ?,`last_date` = ?,`last_sms_text` = ? WHERE `id` = ?";
         }

         public void bind(@NonNull final SupportSQLiteStatement statement, final SmsThreadEntity entity) {
            statement.bindLong(1, entity.getId());
            if (entity.getNumber() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getNumber());
            }

            if (entity.getName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getName());
            }

            statement.bindLong(4, entity.getLastDate());
            if (entity.getLastSmsText() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getLastSmsText());
            }

            statement.bindLong(6, entity.getId());
         }
      };
      this.__preparedStmtOfUpdateSmsById = new SharedSQLiteStatement(__db) {
         @NonNull
         public String createQuery() {
            // Rewrites the delivery fields of one sms row, found by its local id. This includes
            // platform_id, which is the lookup key for updateSmsByPlatformId.
            String _query = "UPDATE sms SET status=?, message=?, platform_id=? WHERE id=?";
            return _query;
         }
      };
      this.__preparedStmtOfUpdateSmsByPlatformId = new SharedSQLiteStatement(__db) {
         @NonNull
         public String createQuery() {
            // platform_id only filters here, so every row sharing that value is updated, not just
            // the first one.
            String _query = "UPDATE sms SET status=?, message=? WHERE platform_id=?";
            return _query;
         }
      };
      this.__preparedStmtOfUpdateThread = new SharedSQLiteStatement(__db) {
         @NonNull
         public String createQuery() {
            // Leaves number untouched, so the thread still matches getSmsThreadByNumber and
            // deleteThreadByNumber afterwards.
            String _query = "UPDATE sms_threads SET name=?, last_sms_text=?, last_date=? WHERE id=?";
            return _query;
         }
      };
      this.__preparedStmtOfDeleteAllSmsByNumber = new SharedSQLiteStatement(__db) {
         @NonNull
         public String createQuery() {
            // Removes messages only. The sms_threads row for the same number stays until
            // deleteThreadByNumber or deleteThread removes it.
            String _query = "DELETE FROM sms WHERE number=?";
            return _query;
         }
      };
      this.__preparedStmtOfDeleteAllSms = new SharedSQLiteStatement(__db) {
         @NonNull
         public String createQuery() {
            // Has no WHERE clause, so every row in sms is deleted while sms_threads is left as it
            // is.
            String _query = "DELETE FROM sms";
            return _query;
         }
      };
      this.__preparedStmtOfDeleteAllThreads = new SharedSQLiteStatement(__db) {
         @NonNull
         public String createQuery() {
            // Clears every row of sms_threads and leaves the sms table untouched.
            String _query = "DELETE FROM sms_threads";
            return _query;
         }
      };
      this.__preparedStmtOfDeleteThreadByNumber = new SharedSQLiteStatement(__db) {
         @NonNull
         public String createQuery() {
            String _query = "DELETE FROM sms_threads WHERE number=?";
            return _query;
         }
      };
   }

   /**
    * Returns the row id that SQLite reports for the inserted row. Because of OR REPLACE, a
    * replaced message ends up under the row id of its new copy.
    */
   public long insertSms(final SmsEntity sms) {
      this.__db.assertNotSuspendingTransaction();
      // The transaction begins before the try, so the endTransaction in finally always pairs with
      // a transaction that really started.
      this.__db.beginTransaction();

      long _id;
      try {
         _id = this.__insertionAdapterOfSmsEntity.insertAndReturnId(sms);
         // Marking success before endTransaction is what commits the change. If insertAndReturnId
         // throws, this line is skipped and endTransaction rolls back.
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return _id;
   }

   /**
    * Same transaction pattern as insertSms. A thread with id 0 gets whatever key SQLite assigns to
    * a NULL id, and that id is the value returned.
    */
   public long insertSmsThread(final SmsThreadEntity thread) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      long _id;
      try {
         _id = this.__insertionAdapterOfSmsThreadEntity.insertAndReturnId(thread);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return _id;
   }

   /**
    * The row count from handle is thrown away here, so the caller cannot tell whether any row had
    * the entity's id.
    */
   public void updateSms(final SmsEntity sms) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__updateAdapterOfSmsEntity.handle(sms);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Returns the number of rows changed: 1 when a thread with this id exists, 0 when none does.
    */
   public int updateSmsThread(final SmsThreadEntity thread) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      int _total;
      try {
         _total = this.__updateAdapterOfSmsThreadEntity.handle(thread);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return _total;
   }

   /**
    * status and message go straight to bindString with no null check, so callers must pass
    * non-null strings; Android's SQLite binding rejects null there.
    */
   public void updateSmsById(final String status, final String message, final long platformId, final long id) {
      this.__db.assertNotSuspendingTransaction();
      // Values are bound before the transaction opens. The outer finally releases the statement
      // even if beginTransaction or the update throws, so the cached statement can be reused.
      final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateSmsById.acquire();
      _stmt.bindString(1, status);
      _stmt.bindString(2, message);
      _stmt.bindLong(3, platformId);
      _stmt.bindLong(4, id);

      try {
         this.__db.beginTransaction();

         try {
            // The changed-row count is not returned, so a missing id changes nothing without any
            // signal.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
         } finally {
            this.__db.endTransaction();
         }
      } finally {
         // Release runs after endTransaction, so the statement is never handed to another caller
         // while this transaction is still open.
         this.__preparedStmtOfUpdateSmsById.release(_stmt);
      }

   }

   /**
    * May change several rows at once, for example three rows sharing platform_id 42, and returns
    * nothing about how many.
    */
   public void updateSmsByPlatformId(final String status, final String message, final long platformId) {
      this.__db.assertNotSuspendingTransaction();
      final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateSmsByPlatformId.acquire();
      _stmt.bindString(1, status);
      _stmt.bindString(2, message);
      _stmt.bindLong(3, platformId);

      try {
         this.__db.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
         } finally {
            this.__db.endTransaction();
         }
      } finally {
         this.__preparedStmtOfUpdateSmsByPlatformId.release(_stmt);
      }

   }

   /**
    * Returns the number of rows changed, 0 when no thread has threadId. name and lastSmsText go
    * through bindString just like the strings in updateSmsById.
    */
   public int updateThread(final String name, final String lastSmsText, final long lastDate, final long threadId) {
      this.__db.assertNotSuspendingTransaction();
      final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateThread.acquire();
      _stmt.bindString(1, name);
      _stmt.bindString(2, lastSmsText);
      _stmt.bindLong(3, lastDate);
      _stmt.bindLong(4, threadId);

      int _result;
      try {
         this.__db.beginTransaction();

         try {
            // executeUpdateDelete returns the affected-row count, which is kept so it can be
            // returned after the transaction ends.
            _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
         } finally {
            this.__db.endTransaction();
         }
      } finally {
         this.__preparedStmtOfUpdateThread.release(_stmt);
      }

      return _result;
   }

   /**
    * Returns how many messages were removed, for example 3 when three rows share the number, or 0
    * when none do.
    */
   public int deleteAllSmsByNumber(final String number) {
      this.__db.assertNotSuspendingTransaction();
      final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllSmsByNumber.acquire();
      _stmt.bindString(1, number);

      int _result;
      try {
         this.__db.beginTransaction();

         try {
            _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
         } finally {
            this.__db.endTransaction();
         }
      } finally {
         this.__preparedStmtOfDeleteAllSmsByNumber.release(_stmt);
      }

      return _result;
   }

   /**
    * Deletes every message in one transaction. Clearing threads as well needs a separate
    * deleteAllThreads call, which runs in a transaction of its own.
    */
   public void deleteAllSms() {
      this.__db.assertNotSuspendingTransaction();
      final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllSms.acquire();

      try {
         this.__db.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
         } finally {
            this.__db.endTransaction();
         }
      } finally {
         this.__preparedStmtOfDeleteAllSms.release(_stmt);
      }

   }

   /**
    * Same pattern as deleteAllSms, but for sms_threads. Message rows are not affected.
    */
   public void deleteAllThreads() {
      this.__db.assertNotSuspendingTransaction();
      final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllThreads.acquire();

      try {
         this.__db.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
         } finally {
            this.__db.endTransaction();
         }
      } finally {
         this.__preparedStmtOfDeleteAllThreads.release(_stmt);
      }

   }

   /**
    * Returns the number of thread rows removed. Messages with that number stay until
    * deleteAllSmsByNumber is called.
    */
   public int deleteThreadByNumber(final String number) {
      this.__db.assertNotSuspendingTransaction();
      final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteThreadByNumber.acquire();
      _stmt.bindString(1, number);

      int _result;
      try {
         this.__db.beginTransaction();

         try {
            _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
         } finally {
            this.__db.endTransaction();
         }
      } finally {
         this.__preparedStmtOfDeleteThreadByNumber.release(_stmt);
      }

      return _result;
   }

   /**
    * Returns 1 when a row with the entity's id was removed, and 0 when no such row exists or the
    * id is null.
    */
   public int deleteSms(final SmsEntity sms) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      int _total;
      try {
         _total = this.__deletionAdapterOfSmsEntity.handle(sms);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return _total;
   }

   /**
    * Returns the count from handle: 1 when a thread with the entity's id existed, 0 otherwise.
    */
   public int deleteThread(final SmsThreadEntity thread) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      int _total;
      try {
         _total = this.__deletionAdapterOfSmsThreadEntity.handle(thread);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return _total;
   }

   @NonNull
   public List<SmsEntity> getSmsByNumber(final String number) {
      // The second argument gives how many bind arguments the query takes. The query object comes
      // from a shared pool, which is why the finally below releases it.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sms WHERE number=?", 1);
      _statement.bindString(1, number);
      this.__db.assertNotSuspendingTransaction();
      // Passing false leaves the cursor uncopied; it is read in place and closed in finally.
      Cursor _cursor = DBUtil.query(this.__db, _statement, false);

      List _list;
      try {
         // Column indexes are looked up once by name, before the loop, so the column order of
         // SELECT * does not matter. A missing column throws before any row is read.
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
         int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
         int _cursorIndexOfSmsText = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_text");
         int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
         int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
         int _cursorIndexOfPlatformId = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_id");
         // Capacity is set to the row count so the list never has to grow. An empty result returns
         // an empty list, never null.
         ArrayList<SmsEntity> _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            Long _tmpId;
            // id is a nullable Long, so a NULL key comes back as null rather than 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
               _tmpId = null;
            } else {
               _tmpId = _cursor.getLong(_cursorIndexOfId);
            }

            String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
               _tmpNumber = null;
            } else {
               _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }

            // date is read with getLong and no null check, since the entity field is a primitive
            // long.
            long _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            String _tmpSmsText;
            if (_cursor.isNull(_cursorIndexOfSmsText)) {
               _tmpSmsText = null;
            } else {
               _tmpSmsText = _cursor.getString(_cursorIndexOfSmsText);
            }

            String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
               _tmpStatus = null;
            } else {
               _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }

            String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
               _tmpMessage = null;
            } else {
               _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }

            long _tmpPlatformId = _cursor.getLong(_cursorIndexOfPlatformId);
            // Arguments follow the SmsEntity constructor order, which differs from the index
            // variables only in naming; a swap of two String fields would still compile.
            SmsEntity _item = new SmsEntity(_tmpId, _tmpNumber, _tmpDate, _tmpSmsText, _tmpStatus, _tmpMessage, _tmpPlatformId);
            _result.add(_item);
         }

         _list = _result;
      } finally {
         // The cursor is closed and the query returned to the pool even if mapping a row throws
         // partway through.
         _cursor.close();
         _statement.release();
      }

      return _list;
   }

   @NonNull
   public Flow getLiveSmsByNumber(final String number) {
      // The query is bound once, here, and the same bound statement is reused by every rerun of
      // call below.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sms WHERE number=?", 1);
      _statement.bindString(1, number);
      // The flow watches only the sms table. Any write to it, even for another number, reruns the
      // query and emits a fresh list; false means the query is not wrapped in a transaction.
      return CoroutinesRoom.createFlow(this.__db, false, new String[]{"sms"}, new Callable<List<SmsEntity>>() {
         public List<SmsEntity> call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false);

            List _list;
            try {
               // Same column lookup and row mapping as getSmsByNumber, repeated on each emission.
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
               int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
               int _cursorIndexOfSmsText = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_text");
               int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
               int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
               int _cursorIndexOfPlatformId = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_id");
               // Each emission builds a new list, so a list already handed to a collector is never
               // changed afterwards.
               ArrayList<SmsEntity> _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  Long _tmpId;
                  if (_cursor.isNull(_cursorIndexOfId)) {
                     _tmpId = null;
                  } else {
                     _tmpId = _cursor.getLong(_cursorIndexOfId);
                  }

                  String _tmpNumber;
                  if (_cursor.isNull(_cursorIndexOfNumber)) {
                     _tmpNumber = null;
                  } else {
                     _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                  }

                  long _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                  String _tmpSmsText;
                  if (_cursor.isNull(_cursorIndexOfSmsText)) {
                     _tmpSmsText = null;
                  } else {
                     _tmpSmsText = _cursor.getString(_cursorIndexOfSmsText);
                  }

                  String _tmpStatus;
                  if (_cursor.isNull(_cursorIndexOfStatus)) {
                     _tmpStatus = null;
                  } else {
                     _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                  }

                  String _tmpMessage;
                  if (_cursor.isNull(_cursorIndexOfMessage)) {
                     _tmpMessage = null;
                  } else {
                     _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                  }

                  long _tmpPlatformId = _cursor.getLong(_cursorIndexOfPlatformId);
                  SmsEntity _item = new SmsEntity(_tmpId, _tmpNumber, _tmpDate, _tmpSmsText, _tmpStatus, _tmpMessage, _tmpPlatformId);
                  _result.add(_item);
               }

               _list = _result;
            } finally {
               // Only the cursor is closed here. The query must stay usable because the flow may
               // run call again after any later change.
               _cursor.close();
            }

            return _list;
         }

         // The pooled query goes back to the pool only when the garbage collector finalizes this
         // Callable, since the flow may rerun it at any time before that.
         public void finalize() {
            _statement.release();
         }
      });
   }

   @NonNull
   public List<SmsEntity> getPendingSms(final String status) {
      // status is matched with LIKE, so it works as a pattern: % and _ are wildcards, and ASCII
      // letters compare without regard to case in SQLite. For example, "pend%" matches both
      // "PENDING" and "pending_retry".
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sms WHERE status LIKE ?", 1);
      _statement.bindString(1, status);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false);

      List _list;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
         int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
         int _cursorIndexOfSmsText = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_text");
         int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
         int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
         int _cursorIndexOfPlatformId = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_id");
         // An empty list means no row matched the pattern.
         ArrayList<SmsEntity> _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
               _tmpId = null;
            } else {
               _tmpId = _cursor.getLong(_cursorIndexOfId);
            }

            String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
               _tmpNumber = null;
            } else {
               _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }

            long _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            String _tmpSmsText;
            if (_cursor.isNull(_cursorIndexOfSmsText)) {
               _tmpSmsText = null;
            } else {
               _tmpSmsText = _cursor.getString(_cursorIndexOfSmsText);
            }

            String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
               _tmpStatus = null;
            } else {
               _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }

            String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
               _tmpMessage = null;
            } else {
               _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }

            long _tmpPlatformId = _cursor.getLong(_cursorIndexOfPlatformId);
            // Built the same way as in getSmsByNumber, from the same seven columns.
            SmsEntity _item = new SmsEntity(_tmpId, _tmpNumber, _tmpDate, _tmpSmsText, _tmpStatus, _tmpMessage, _tmpPlatformId);
            _result.add(_item);
         }

         _list = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _list;
   }

   @NonNull
   public Flow getPendingSmsFlow(final String status) {
      // Uses the same LIKE pattern rules as getPendingSms, and the binding is fixed for the whole
      // lifetime of the flow.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sms WHERE status LIKE ?", 1);
      _statement.bindString(1, status);
      // Watching sms means a status change made by updateSmsById or updateSmsByPlatformId re-emits
      // the list, so a row can appear or drop out as it starts or stops matching.
      return CoroutinesRoom.createFlow(this.__db, false, new String[]{"sms"}, new Callable<List<SmsEntity>>() {
         public List<SmsEntity> call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false);

            List _list;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
               int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
               int _cursorIndexOfSmsText = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_text");
               int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
               int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
               int _cursorIndexOfPlatformId = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_id");
               ArrayList<SmsEntity> _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  Long _tmpId;
                  if (_cursor.isNull(_cursorIndexOfId)) {
                     _tmpId = null;
                  } else {
                     _tmpId = _cursor.getLong(_cursorIndexOfId);
                  }

                  String _tmpNumber;
                  if (_cursor.isNull(_cursorIndexOfNumber)) {
                     _tmpNumber = null;
                  } else {
                     _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                  }

                  long _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                  String _tmpSmsText;
                  if (_cursor.isNull(_cursorIndexOfSmsText)) {
                     _tmpSmsText = null;
                  } else {
                     _tmpSmsText = _cursor.getString(_cursorIndexOfSmsText);
                  }

                  String _tmpStatus;
                  if (_cursor.isNull(_cursorIndexOfStatus)) {
                     _tmpStatus = null;
                  } else {
                     _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                  }

                  String _tmpMessage;
                  if (_cursor.isNull(_cursorIndexOfMessage)) {
                     _tmpMessage = null;
                  } else {
                     _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                  }

                  long _tmpPlatformId = _cursor.getLong(_cursorIndexOfPlatformId);
                  SmsEntity _item = new SmsEntity(_tmpId, _tmpNumber, _tmpDate, _tmpSmsText, _tmpStatus, _tmpMessage, _tmpPlatformId);
                  _result.add(_item);
               }

               _list = _result;
            } finally {
               // Only the cursor is closed here. The query is released in finalize below, as in
               // getLiveSmsByNumber.
               _cursor.close();
            }

            return _list;
         }

         public void finalize() {
            // Returns the query to the pool once the Callable is no longer reachable and is
            // finalized.
            _statement.release();
         }
      });
   }

   @Nullable
   public SmsThreadEntity getSmsThreadByNumber(final String number) {
      // Because of LIMIT 1, when several threads share a number only one comes back, and which one
      // is not fixed since there is no ORDER BY.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sms_threads WHERE number=? LIMIT 1", 1);
      _statement.bindString(1, number);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false);

      SmsThreadEntity _entity;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
         int _cursorIndexOfLastDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_date");
         int _cursorIndexOfLastSmsText = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sms_text");
         // Stays null when no thread matches, which is what makes the method return null.
         SmsThreadEntity _result = null;
         // moveToFirst returns false on an empty cursor, which skips the mapping.
         if (_cursor.moveToFirst()) {
            // The thread id is read as a primitive long, matching the non-null id in
            // SmsThreadEntity.
            long _tmpId = _cursor.getLong(_cursorIndexOfId);
            String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
               _tmpNumber = null;
            } else {
               _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }

            String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
               _tmpName = null;
            } else {
               _tmpName = _cursor.getString(_cursorIndexOfName);
            }

            // last_date is read without a null check and stored as a primitive.
            long _tmpLastDate = _cursor.getLong(_cursorIndexOfLastDate);
            String _tmpLastSmsText;
            if (_cursor.isNull(_cursorIndexOfLastSmsText)) {
               _tmpLastSmsText = null;
            } else {
               _tmpLastSmsText = _cursor.getString(_cursorIndexOfLastSmsText);
            }

            _result = new SmsThreadEntity(_tmpId, _tmpNumber, _tmpName, _tmpLastDate, _tmpLastSmsText);
         }

         _entity = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _entity;
   }

   @NonNull
   public List<SmsThreadEntity> getAllSmsThreads() {
      // Newest threads come first, by last_date. Threads with equal last_date values have no fixed
      // order between them, and 0 means there is nothing to bind.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT *  FROM sms_threads ORDER BY last_date DESC", 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false);

      List _list;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
         int _cursorIndexOfLastDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_date");
         int _cursorIndexOfLastSmsText = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sms_text");
         // A table with no threads gives an empty list.
         ArrayList<SmsThreadEntity> _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            long _tmpId = _cursor.getLong(_cursorIndexOfId);
            String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
               _tmpNumber = null;
            } else {
               _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }

            String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
               _tmpName = null;
            } else {
               _tmpName = _cursor.getString(_cursorIndexOfName);
            }

            long _tmpLastDate = _cursor.getLong(_cursorIndexOfLastDate);
            String _tmpLastSmsText;
            if (_cursor.isNull(_cursorIndexOfLastSmsText)) {
               _tmpLastSmsText = null;
            } else {
               _tmpLastSmsText = _cursor.getString(_cursorIndexOfLastSmsText);
            }

            // Constructor arguments follow the SmsThreadEntity order: id, number, name, last date,
            // last text.
            SmsThreadEntity _item = new SmsThreadEntity(_tmpId, _tmpNumber, _tmpName, _tmpLastDate, _tmpLastSmsText);
            _result.add(_item);
         }

         _list = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _list;
   }

   @NonNull
   public Flow getLiveAllSmsThreads() {
      // There are no parameters, so the flow's query never needs rebinding across reruns.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT *  FROM sms_threads ORDER BY last_date DESC", 0);
      // Watches only sms_threads, so writes that touch only the sms table do not make this flow
      // emit. Keeping a thread's last_date or last_sms_text in step with new messages needs a
      // separate thread write.
      return CoroutinesRoom.createFlow(this.__db, false, new String[]{"sms_threads"}, new Callable<List<SmsThreadEntity>>() {
         public List<SmsThreadEntity> call() throws Exception {
            Cursor _cursor = DBUtil.query(__db, _statement, false);

            List _list;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfLastDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_date");
               int _cursorIndexOfLastSmsText = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sms_text");
               ArrayList<SmsThreadEntity> _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  long _tmpId = _cursor.getLong(_cursorIndexOfId);
                  String _tmpNumber;
                  if (_cursor.isNull(_cursorIndexOfNumber)) {
                     _tmpNumber = null;
                  } else {
                     _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                  }

                  String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  long _tmpLastDate = _cursor.getLong(_cursorIndexOfLastDate);
                  String _tmpLastSmsText;
                  if (_cursor.isNull(_cursorIndexOfLastSmsText)) {
                     _tmpLastSmsText = null;
                  } else {
                     _tmpLastSmsText = _cursor.getString(_cursorIndexOfLastSmsText);
                  }

                  // Mapped the same way as in getAllSmsThreads, so both methods return equal lists
                  // for the same table contents.
                  SmsThreadEntity _item = new SmsThreadEntity(_tmpId, _tmpNumber, _tmpName, _tmpLastDate, _tmpLastSmsText);
                  _result.add(_item);
               }

               _list = _result;
            } finally {
               // Only the cursor is closed per run, and the query is kept for the next emission.
               _cursor.close();
            }

            return _list;
         }

         public void finalize() {
            // Releases the pooled query when the Callable is finalized, the same way as the other
            // flows.
            _statement.release();
         }
      });
   }

   @NonNull
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
