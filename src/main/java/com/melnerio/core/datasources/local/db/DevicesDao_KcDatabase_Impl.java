/*
 * Stores and reads the devices table, one row per brand, with the brand's model list held as JSON
 * text. insertDevices writes a list in one transaction through the insertion adapter. getDevices
 * returns a Flow that re-runs a brandCode-sorted SELECT after each committed change. It turns the
 * JSON back into a list with the same converter.
 */
package com.melnerio.core.datasources.local.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melnerio.core.datasources.local.converters.StringListConverter;
import com.melnerio.core.datasources.local.entities.zenroRia.ManufacturerDevicesEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the devices table, in the form Room generates for each database that holds it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DevicesDao_KcDatabase_Impl extends DevicesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ManufacturerDevicesEntity> __insertionAdapterOfManufacturerDevicesEntity;

  // One converter instance serves both directions, so a list written by bind is read back in
  // getDevices through the same JSON mapping.
  private final StringListConverter __stringListConverter = new StringListConverter();

  public DevicesDao_KcDatabase_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfManufacturerDevicesEntity = new EntityInsertionAdapter<ManufacturerDevicesEntity>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final ManufacturerDevicesEntity entity) {
        // brandCode is bound with no null branch, unlike models and details, and it is read back
        // without an isNull check.
        statement.bindString(1, entity.getBrandCode());
        // The model list becomes one JSON string in a single column. When the converter returns
        // null, the column is stored as NULL.
        final String _tmp = __stringListConverter.fromStringListJson(entity.getModels());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getDetails() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDetails());
        }
      }

      // The brand is the key, so a brand sent again replaces its earlier model list.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `devices` (`brandCode`,`models`,`details`) VALUES (?,?,?)";
      }
    };
  }

  // The list is empty, so Room supplies no converter instance. This class creates its own
  // StringListConverter in the field above instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertDevices(final List<ManufacturerDevicesEntity> devices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list. If a row throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every brand written before it.
      __insertionAdapterOfManufacturerDevicesEntity.insert(devices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<ManufacturerDevicesEntity>> getDevices() {
    final String _sql = "SELECT * FROM devices ORDER BY brandCode";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any committed change to devices, such as one made by insertDevices, makes the Flow re-run
    // the callable and emit a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"devices"}, new Callable<List<ManufacturerDevicesEntity>>() {
      @Override
      public List<ManufacturerDevicesEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBrandCode = CursorUtil.getColumnIndexOrThrow(_cursor, "brandCode");
          final int _cursorIndexOfModels = CursorUtil.getColumnIndexOrThrow(_cursor, "models");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final List<ManufacturerDevicesEntity> _result = new ArrayList<ManufacturerDevicesEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpBrandCode = _cursor.getString(_cursorIndexOfBrandCode);
            final String _tmp = _cursor.isNull(_cursorIndexOfModels) ? null : _cursor.getString(_cursorIndexOfModels);
            // A NULL models column is handed to the converter as null rather than skipped.
            final List<String> _tmpModels = __stringListConverter.fromJsonToStringList(_tmp);
            final String _tmpDetails = _cursor.isNull(_cursorIndexOfDetails) ? null : _cursor.getString(_cursorIndexOfDetails);
            _result.add(new ManufacturerDevicesEntity(_tmpBrandCode, _tmpModels, _tmpDetails));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is kept while the callable lives, because each change re-runs it, and
        // it is released only when the callable is garbage collected.
        _statement.release();
      }
    });
  }
}
