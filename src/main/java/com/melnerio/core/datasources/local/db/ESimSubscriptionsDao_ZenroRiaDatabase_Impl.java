/*
 * Stores and reads eSIM subscription rows and their travel plan rows in two SQLite tables,
 * sim_subscriptions and travel_plans, as the concrete body of ESimSubscriptionsDao. Writes are
 * suspend calls through CoroutinesRoom.execute, and each wraps one insertion adapter or one shared
 * DELETE statement in its own transaction. Reads return Flows from CoroutinesRoom.createFlow,
 * which re-run their query whenever a listed table changes. Three of these reads first fetch
 * subscription rows, then load the matching travel plans by simId through one private relation
 * fetcher, and pair each subscription with its list, all inside a single transaction. Two
 * converter fields, shared by every method, turn the countries list and the simData object into
 * JSON text for storage and back.
 */
package com.melnerio.core.datasources.local.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import kotlinx.coroutines.flow.Flow;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.melnerio.core.datasources.local.converters.SimDataConverter;
import com.melnerio.core.datasources.local.converters.StringListConverter;
import com.melnerio.core.datasources.local.entities.zenroRia.SimDataEntity;
import com.melnerio.core.datasources.local.entities.zenroRia.SimSubscriptionEntity;
import com.melnerio.core.datasources.local.entities.zenroRia.SubscriptionsWithPlans;
import com.melnerio.core.datasources.local.entities.zenroRia.TravelPlanEntity;

import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;

import kotlin.Unit;


import androidx.collection.ArrayMap;

import kotlin.coroutines.Continuation;

/**
 * Unchecked warnings are suppressed because the relation code keeps plan lists in a raw ArrayMap
 * and casts each value back to ArrayList<TravelPlanEntity> when it reads it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ESimSubscriptionsDao_ZenroRiaDatabase_Impl extends ESimSubscriptionsDao {
  // This one database handle backs every adapter, shared statement and query in the class.
  // Transactions begin and end on it. The Flows register their table names with it, so a write
  // through an adapter or a DELETE statement that commits on this handle causes those Flows to
  // emit again.
  private final RoomDatabase __db;

  // Writes one SimSubscriptionEntity per insert call into sim_subscriptions. It binds the entity's
  // 36 properties to the placeholders of its INSERT OR REPLACE statement, in the column order
  // listed in createQuery.
  private final EntityInsertionAdapter<SimSubscriptionEntity> __insertionAdapterOfSimSubscriptionEntity;

  // Writes one TravelPlanEntity per insert call into travel_plans. It binds 28 properties in the
  // column order of its own INSERT OR REPLACE statement.
  private final EntityInsertionAdapter<TravelPlanEntity> __insertionAdapterOfTravelPlanEntity;

  // Works in both directions for the countries column. fromStringListJson turns the entity's list
  // into text when a subscription is bound, and fromJsonToStringList turns the stored text back
  // into a list in every subscription read.
  private final StringListConverter __stringListConverter = new StringListConverter();

  // Handles the simData column of both tables. fromSimDataToJson runs on every insert, and
  // fromJsonToSimData runs on every read, including the relation fetch and getSimData.
  private final SimDataConverter __simDataConverter = new SimDataConverter();

  // A reusable statement that empties sim_subscriptions. deleteAllSubscriptions acquires it and
  // must release it afterwards so that the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSubscriptions;

  // A reusable statement that empties travel_plans. deleteAllTravelPlans acquires and releases it
  // in the same way.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTravelPlans;

  // A reusable single-parameter DELETE keyed on simSubscriptionId. deleteSubscription binds the id
  // into placeholder 1 each time it acquires the statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSubscription;

  // Only wires the two insertion adapters and the three shared statements to the given database.
  // Each supplies its SQL through createQuery, so the constructor executes nothing and touches no
  // table until a DAO method runs.
  public ESimSubscriptionsDao_ZenroRiaDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSimSubscriptionEntity = new EntityInsertionAdapter<SimSubscriptionEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SimSubscriptionEntity entity) {
        // Placeholders are numbered from 1 and follow the column list in createQuery below. Each
        // nullable property has a null branch because bindString does not accept null, so a
        // missing value is written as SQL NULL. To change a column, change its index here and its
        // position in that list together.
        if (entity.getSimSubscriptionId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSimSubscriptionId());
        }
        if (entity.getCustomerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCustomerId());
        }
        if (entity.getSimProductId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSimProductId());
        }
        if (entity.getSimTopUpProductId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSimTopUpProductId());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStatus());
        }
        if (entity.getSimId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSimId());
        }
        if (entity.getOrderBillStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getOrderBillStatus());
        }
        if (entity.getOrderId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getOrderId());
        }
        // iccid is the only column in this adapter that is bound with no null branch. The read
        // methods below also fetch it with getString and no isNull check, so both directions treat
        // it as always present.
        statement.bindString(9, entity.getIccid());
        if (entity.getRegion() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getRegion());
        }
        if (entity.getOperatorName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getOperatorName());
        }
        // A nullable Boolean is stored as an integer: true becomes 1, false becomes 0, and null
        // stays NULL. The read side turns any non-zero number back into true, so a stored 1
        // round-trips to true and a stored 0 to false.
        final Integer _tmp;
        if (entity.isRechargeable() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isRechargeable() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp);
        }
        // The countries list is stored as one text value produced by the converter. If the
        // converter returns null, the column is written as NULL. On read, that text must decode to
        // a non-null list, or the whole query throws.
        final String _tmp_1 = __stringListConverter.fromStringListJson(entity.getCountries());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_1);
        }
        if (entity.getValidityDays() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getValidityDays());
        }
        if (entity.getLastUpdate() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getLastUpdate());
        }
        if (entity.getLastUpdateDifference() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getLastUpdateDifference());
        }
        if (entity.getPlatformStatus() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getPlatformStatus());
        }
        if (entity.getAmountMbFormatted() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getAmountMbFormatted());
        }
        // balance is the only numeric subscription column and is bound with bindLong. The read
        // methods fetch it back with getInt into an Integer.
        if (entity.getBalance() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getBalance());
        }
        if (entity.getBalanceFormatted() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getBalanceFormatted());
        }
        if (entity.getAmountText() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getAmountText());
        }
        if (entity.getBalanceText() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getBalanceText());
        }
        if (entity.getAmountVoice() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getAmountVoice());
        }
        if (entity.getBalanceVoice() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getBalanceVoice());
        }
        if (entity.getFinishedDate() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getFinishedDate());
        }
        if (entity.getExpirationDate() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getExpirationDate());
        }
        if (entity.getActivationDate() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getActivationDate());
        }
        if (entity.getFinishedDateFormatted() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getFinishedDateFormatted());
        }
        if (entity.getExpirationDateFormatted() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getExpirationDateFormatted());
        }
        if (entity.getActivationDateFormatted() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getActivationDateFormatted());
        }
        // The five display flags in placeholders 31 to 35 use the same mapping as isRechargeable
        // (true to 1, false to 0, null to NULL). Each value is staged in its own temporary Integer
        // before it is bound.
        final Integer _tmp_2;
        if (entity.getShowTopUp() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getShowTopUp() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, _tmp_2);
        }
        final Integer _tmp_3;
        if (entity.getShowInstallBtn() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.getShowInstallBtn() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, _tmp_3);
        }
        final Integer _tmp_4;
        if (entity.getShowPlans() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.getShowPlans() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, _tmp_4);
        }
        final Integer _tmp_5;
        if (entity.getShowDeleteBtn() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = entity.getShowDeleteBtn() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, _tmp_5);
        }
        final Integer _tmp_6;
        if (entity.getShowExpirationDate() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = entity.getShowExpirationDate() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, _tmp_6);
        }
        // The last placeholder, 36, holds simData serialized to JSON text. A null result from the
        // converter is written as NULL. Reads hand the stored text straight back to
        // fromJsonToSimData.
        final String _tmp_7 = __simDataConverter.fromSimDataToJson(entity.getSimData());
        if (_tmp_7 == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, _tmp_7);
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE means that a row clashing on the table's primary key or a unique
        // constraint is deleted, and the new row is written in its place. Inserting an existing
        // subscription again therefore updates it instead of failing. The 36 column names and the
        // 36 question marks must stay in step with the bind indices above.
        return "INSERT OR REPLACE INTO `sim_subscriptions` (`simSubscriptionId`,`customerId`,`simProductId`,`simTopUpProductId`,`status`,`simId`,`orderBillStatus`,`orderId`,`iccid`,`region`,`operatorName`,`isRechargeable`,`countries`,`validityDays`,`lastUpdate`,`lastUpdateDifference`,`platformStatus`,`amountMbFormatted`,`balance`,`balanceFormatted`,`amountText`,`balanceText`,`amountVoice`,`balanceVoice`,`finishedDate`,`expirationDate`,`activationDate`,`finishedDateFormatted`,`expirationDateFormatted`,`activationDateFormatted`,`showTopUp`,`showInstallBtn`,`showPlans`,`showDeleteBtn`,`showExpirationDate`,`simData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Built the same way as the subscription adapter, but for travel plans. All 28 values are
    // bound as text, including balance, which is a string here rather than the integer used in
    // sim_subscriptions.
    this.__insertionAdapterOfTravelPlanEntity = new EntityInsertionAdapter<TravelPlanEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TravelPlanEntity entity) {
        // id is bound with no null branch and is the first column. The relation fetcher later
        // reads it with getString and no isNull check as well.
        statement.bindString(1, entity.getId());
        // simId at placeholder 2 links a plan to its subscription. The relation fetcher groups
        // plans by this value, so a plan with a NULL simId is never attached to any subscription.
        if (entity.getSimId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSimId());
        }
        if (entity.getTransactionId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTransactionId());
        }
        if (entity.getProviderOperatorId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getProviderOperatorId());
        }
        if (entity.getExternalProductId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getExternalProductId());
        }
        if (entity.getExternalSubscriptionId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getExternalSubscriptionId());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStatus());
        }
        if (entity.getBuyDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBuyDate());
        }
        if (entity.getActivationDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getActivationDate());
        }
        if (entity.getEndDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getEndDate());
        }
        if (entity.getAmountMb() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAmountMb());
        }
        if (entity.getAmountText() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAmountText());
        }
        if (entity.getAmountVoice() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getAmountVoice());
        }
        if (entity.getValidityDays() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getValidityDays());
        }
        if (entity.getBalance() == null) {
          statement.bindNull(15);
        } else {
          // balance is bound as text here, unlike the subscription balance, which is bound as a
          // long.
          statement.bindString(15, entity.getBalance());
        }
        if (entity.getBalanceText() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getBalanceText());
        }
        if (entity.getBalanceVoice() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getBalanceVoice());
        }
        if (entity.getUnlimited() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getUnlimited());
        }
        if (entity.getSimLastUpdateDate() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getSimLastUpdateDate());
        }
        if (entity.getExpirationDate() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getExpirationDate());
        }
        if (entity.getFinishedDate() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getFinishedDate());
        }
        if (entity.getPlatformStatus() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getPlatformStatus());
        }
        if (entity.getActivationDateFormatted() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getActivationDateFormatted());
        }
        if (entity.getExpirationDateFormatted() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getExpirationDateFormatted());
        }
        if (entity.getFinishedDateFormatted() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getFinishedDateFormatted());
        }
        if (entity.getAmountMbFormatted() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getAmountMbFormatted());
        }
        if (entity.getBalanceFormatted() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getBalanceFormatted());
        }
        // A plan's simData goes through the same converter field as a subscription's. The relation
        // read throws whenever the stored value converts back to null, so what is written here
        // must decode to a non-null object.
        final String _tmp = __simDataConverter.fromSimDataToJson(entity.getSimData());
        if (_tmp == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, _tmp);
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // The same replace-on-conflict rule applies as for subscriptions, so re-inserting a plan
        // with an existing key overwrites it. The statement has 28 columns and 28 placeholders, in
        // the order bound above.
        return "INSERT OR REPLACE INTO `travel_plans` (`id`,`simId`,`transactionId`,`providerOperatorId`,`externalProductId`,`externalSubscriptionId`,`status`,`buyDate`,`activationDate`,`endDate`,`amountMb`,`amountText`,`amountVoice`,`validityDays`,`balance`,`balanceText`,`balanceVoice`,`unlimited`,`simLastUpdateDate`,`expirationDate`,`finishedDate`,`platformStatus`,`activationDateFormatted`,`expirationDateFormatted`,`finishedDateFormatted`,`amountMbFormatted`,`balanceFormatted`,`simData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Removes every row of sim_subscriptions and leaves travel_plans as it is. The stored plans
    // are kept and reappear in the relation reads once a subscription with the same simId is
    // inserted again.
    this.__preparedStmtOfDeleteAllSubscriptions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM sim_subscriptions";
        return _query;
      }
    };
    // Removes every travel plan and leaves subscriptions untouched. After it commits, the relation
    // reads emit each subscription with an empty plan list.
    this.__preparedStmtOfDeleteAllTravelPlans = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM travel_plans";
        return _query;
      }
    };
    // Deletes by simSubscriptionId only. Plans that share the deleted subscription's simId are not
    // removed by this statement.
    this.__preparedStmtOfDeleteSubscription = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM sim_subscriptions WHERE simSubscriptionId = ?";
        return _query;
      }
    };
  }

  // Fills travel plan lists that the caller has already placed in the map, keyed by simId. It
  // never replaces a list; it appends to the ArrayList found under each key, so callers holding
  // the same map see the results without a return value. An empty map returns at once, without a
  // query.
  private void __fetchRelationshiptravelPlansAscomMelnerioCoreDatasourcesLocalEntitiesZenroRiaTravelPlanEntity(
      @NonNull final ArrayMap _map) {
    final Set<String> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in batches of at most 999 keys
    if (_map.size() > 999) {
      // For example, with 2500 keys the loop copies keys and their existing lists into the inner
      // map. It recurses after 999 and again after 1998, and the remaining 502 go through the
      // final call after the loop. The inner map holds the same list objects, so plans added
      // during a batch land in the caller's lists.
      final ArrayMap _tmpInnerMap = new ArrayMap(999);
      final int _mapIndex = _map.size();
      int _tmpIndex = 0;
      int _fetchIndex = 0;
      while (_tmpIndex < _mapIndex) {
        _tmpInnerMap.put(_map.keyAt(_tmpIndex), _map.valueAt(_tmpIndex));
        _tmpIndex++;
        _fetchIndex++;
        if (_fetchIndex == 999) {
          __fetchRelationshiptravelPlansAscomMelnerioCoreDatasourcesLocalEntitiesZenroRiaTravelPlanEntity(_tmpInnerMap);
          // Clearing empties only the inner map's entries. The lists themselves are still
          // referenced by the outer map, so results already added are kept.
          _tmpInnerMap.clear();
          _fetchIndex = 0;
        }
      }
      if (_fetchIndex > 0) {
        __fetchRelationshiptravelPlansAscomMelnerioCoreDatasourcesLocalEntitiesZenroRiaTravelPlanEntity(_tmpInnerMap);
      }
      // Returning here ensures that the oversized map is never sent as one IN list.
      return;
    }
    // Builds one IN list with one placeholder per key; with keys A, B and C, the query ends in IN
    // (?,?,?). The explicit column list fixes each column's position, which the reads by index
    // below depend on.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `id`,`simId`,`transactionId`,`providerOperatorId`,`externalProductId`,`externalSubscriptionId`,`status`,`buyDate`,`activationDate`,`endDate`,`amountMb`,`amountText`,`amountVoice`,`validityDays`,`balance`,`balanceText`,`balanceVoice`,`unlimited`,`simLastUpdateDate`,`expirationDate`,`finishedDate`,`platformStatus`,`activationDateFormatted`,`expirationDateFormatted`,`finishedDateFormatted`,`amountMbFormatted`,`balanceFormatted`,`simData` FROM `travel_plans` WHERE `simId` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is acquired with exactly as many arguments as there are keys. The keys are
    // bound in the key set's iteration order, starting at index 1.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : _mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The callers have already begun a transaction before calling this method, so these rows are
    // read inside the same transaction as the subscriptions they belong to.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // The key column is looked up by name. If it is missing from the result (-1), the method
      // returns and every list stays empty; the finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "simId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // Rows whose simId is NULL are skipped, and so are rows whose key has no list in the map,
        // so only the requested keys receive plans.
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // The raw map value is cast to the list type that the callers put in it. Each key maps
          // to one list object, shared with the caller.
          final ArrayList<TravelPlanEntity> _tmpRelation = (ArrayList<TravelPlanEntity>) _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final String _tmpId;
            // Positions 0 to 27 follow the SELECT list built above. Reordering that list without
            // changing these indexes would put values into the wrong constructor arguments.
            _tmpId = _cursor.getString(0);
            final String _tmpSimId;
            if (_cursor.isNull(1)) {
              _tmpSimId = null;
            } else {
              _tmpSimId = _cursor.getString(1);
            }
            final String _tmpTransactionId;
            if (_cursor.isNull(2)) {
              _tmpTransactionId = null;
            } else {
              _tmpTransactionId = _cursor.getString(2);
            }
            final String _tmpProviderOperatorId;
            if (_cursor.isNull(3)) {
              _tmpProviderOperatorId = null;
            } else {
              _tmpProviderOperatorId = _cursor.getString(3);
            }
            final String _tmpExternalProductId;
            if (_cursor.isNull(4)) {
              _tmpExternalProductId = null;
            } else {
              _tmpExternalProductId = _cursor.getString(4);
            }
            final String _tmpExternalSubscriptionId;
            if (_cursor.isNull(5)) {
              _tmpExternalSubscriptionId = null;
            } else {
              _tmpExternalSubscriptionId = _cursor.getString(5);
            }
            final String _tmpStatus;
            if (_cursor.isNull(6)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(6);
            }
            final String _tmpBuyDate;
            if (_cursor.isNull(7)) {
              _tmpBuyDate = null;
            } else {
              _tmpBuyDate = _cursor.getString(7);
            }
            final String _tmpActivationDate;
            if (_cursor.isNull(8)) {
              _tmpActivationDate = null;
            } else {
              _tmpActivationDate = _cursor.getString(8);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(9)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(9);
            }
            final String _tmpAmountMb;
            if (_cursor.isNull(10)) {
              _tmpAmountMb = null;
            } else {
              _tmpAmountMb = _cursor.getString(10);
            }
            final String _tmpAmountText;
            if (_cursor.isNull(11)) {
              _tmpAmountText = null;
            } else {
              _tmpAmountText = _cursor.getString(11);
            }
            final String _tmpAmountVoice;
            if (_cursor.isNull(12)) {
              _tmpAmountVoice = null;
            } else {
              _tmpAmountVoice = _cursor.getString(12);
            }
            final String _tmpValidityDays;
            if (_cursor.isNull(13)) {
              _tmpValidityDays = null;
            } else {
              _tmpValidityDays = _cursor.getString(13);
            }
            final String _tmpBalance;
            if (_cursor.isNull(14)) {
              _tmpBalance = null;
            } else {
              _tmpBalance = _cursor.getString(14);
            }
            final String _tmpBalanceText;
            if (_cursor.isNull(15)) {
              _tmpBalanceText = null;
            } else {
              _tmpBalanceText = _cursor.getString(15);
            }
            final String _tmpBalanceVoice;
            if (_cursor.isNull(16)) {
              _tmpBalanceVoice = null;
            } else {
              _tmpBalanceVoice = _cursor.getString(16);
            }
            final String _tmpUnlimited;
            if (_cursor.isNull(17)) {
              _tmpUnlimited = null;
            } else {
              _tmpUnlimited = _cursor.getString(17);
            }
            final String _tmpSimLastUpdateDate;
            if (_cursor.isNull(18)) {
              _tmpSimLastUpdateDate = null;
            } else {
              _tmpSimLastUpdateDate = _cursor.getString(18);
            }
            final String _tmpExpirationDate;
            if (_cursor.isNull(19)) {
              _tmpExpirationDate = null;
            } else {
              _tmpExpirationDate = _cursor.getString(19);
            }
            final String _tmpFinishedDate;
            if (_cursor.isNull(20)) {
              _tmpFinishedDate = null;
            } else {
              _tmpFinishedDate = _cursor.getString(20);
            }
            final String _tmpPlatformStatus;
            if (_cursor.isNull(21)) {
              _tmpPlatformStatus = null;
            } else {
              _tmpPlatformStatus = _cursor.getString(21);
            }
            final String _tmpActivationDateFormatted;
            if (_cursor.isNull(22)) {
              _tmpActivationDateFormatted = null;
            } else {
              _tmpActivationDateFormatted = _cursor.getString(22);
            }
            final String _tmpExpirationDateFormatted;
            if (_cursor.isNull(23)) {
              _tmpExpirationDateFormatted = null;
            } else {
              _tmpExpirationDateFormatted = _cursor.getString(23);
            }
            final String _tmpFinishedDateFormatted;
            if (_cursor.isNull(24)) {
              _tmpFinishedDateFormatted = null;
            } else {
              _tmpFinishedDateFormatted = _cursor.getString(24);
            }
            final String _tmpAmountMbFormatted;
            if (_cursor.isNull(25)) {
              _tmpAmountMbFormatted = null;
            } else {
              _tmpAmountMbFormatted = _cursor.getString(25);
            }
            final String _tmpBalanceFormatted;
            if (_cursor.isNull(26)) {
              _tmpBalanceFormatted = null;
            } else {
              _tmpBalanceFormatted = _cursor.getString(26);
            }
            final String _tmpSimDataRaw;
            if (_cursor.isNull(27)) {
              _tmpSimDataRaw = null;
            } else {
              _tmpSimDataRaw = _cursor.getString(27);
            }
            // Unlike the subscription reads, a plan's simData must convert to a non-null object.
            // Otherwise an IllegalStateException ends the whole read, including the surrounding
            // transaction and the emission of the Flow that started it.
            final SimDataEntity _tmpSimData = __simDataConverter.fromJsonToSimData(_tmpSimDataRaw);
            if (_tmpSimData == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.melnerio.core.datasources.local.entities.zenroRia.SimDataEntity', but it was NULL.");
            }
            // Each plan is appended to the list shared with the caller's map. All plans for one
            // simId end up in one list, in cursor order.
            _tmpRelation.add(new TravelPlanEntity(_tmpId,_tmpSimId,_tmpTransactionId,_tmpProviderOperatorId,_tmpExternalProductId,_tmpExternalSubscriptionId,_tmpStatus,_tmpBuyDate,_tmpActivationDate,_tmpEndDate,_tmpAmountMb,_tmpAmountText,_tmpAmountVoice,_tmpValidityDays,_tmpBalance,_tmpBalanceText,_tmpBalanceVoice,_tmpUnlimited,_tmpSimLastUpdateDate,_tmpExpirationDate,_tmpFinishedDate,_tmpPlatformStatus,_tmpActivationDateFormatted,_tmpExpirationDateFormatted,_tmpFinishedDateFormatted,_tmpAmountMbFormatted,_tmpBalanceFormatted,_tmpSimData));
          }
        }
      }
    } finally {
      // Closing the cursor in finally also covers the early return when the key column is missing
      // and any exception from the converter.
      _cursor.close();
    }
  }

  // Suspends the caller through the Continuation while CoroutinesRoom.execute runs the callable
  // with inTransaction set. The statement is acquired before the transaction and released in the
  // outer finally, after endTransaction, so it goes back for reuse even when the delete throws.
  @Override
  public Object deleteAllSubscriptions(@NonNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSubscriptions.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // setTransactionSuccessful is reached only if the delete did not throw. endTransaction
            // then commits; an exception skips this call, and the delete is rolled back.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllSubscriptions.release(_stmt);
        }
      }
    }, $completion);
  }

  // Follows the same acquire, transaction and release order as deleteAllSubscriptions, applied to
  // travel_plans. The Flows that watch travel_plans re-run after it commits.
  @Override
  public Object deleteAllTravelPlans(@NonNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTravelPlans.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllTravelPlans.release(_stmt);
        }
      }
    }, $completion);
  }

  // subscriptionId is bound into the single placeholder before the transaction starts. bindString
  // does not accept null, so the id must be non-null. The count of deleted rows is ignored, so
  // deleting an id that does not exist completes normally.
  @Override
  public Object deleteSubscription(final String subscriptionId,
      @NonNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new java.util.concurrent.Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquiring the shared statement gives this call exclusive use of it until the release in
        // the outer finally, so the binding below cannot be overwritten by another caller in the
        // middle of the delete.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSubscription.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, subscriptionId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteSubscription.release(_stmt);
        }
      }
    }, $completion);
  }

  // Emits every subscription whose platformStatus is exactly 'active', each paired with its travel
  // plans. It watches both tables, because a change to either one can alter the result. The query
  // is acquired once here and reused by every re-run of the callable, so releasing it is left to
  // finalize.
  @Override
  public Flow<List<SubscriptionsWithPlans>> getAllActiveSubscriptionsAndPlans() {
    // The filter compares with the literal 'active'. Under SQLite's default BINARY collation this
    // comparison is case-sensitive, so rows holding 'Active' or NULL are left out.
    final String _sql = "SELECT * FROM sim_subscriptions WHERE platformStatus = 'active'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"travel_plans",
        "sim_subscriptions"}, new Callable<List<SubscriptionsWithPlans>>() {
      @Override
      @NonNull
      public List<SubscriptionsWithPlans> call() throws Exception {
        // The subscription query and the relation query run in one transaction, so the attached
        // plans match the subscriptions read in the same pass.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            // SELECT * leaves column positions to the table definition, so each index is looked up
            // by name once per run. A missing column throws at once instead of reading the wrong
            // data.
            final int _cursorIndexOfSimSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "simSubscriptionId");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfSimProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "simProductId");
            final int _cursorIndexOfSimTopUpProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "simTopUpProductId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSimId = CursorUtil.getColumnIndexOrThrow(_cursor, "simId");
            final int _cursorIndexOfOrderBillStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderBillStatus");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
            final int _cursorIndexOfIccid = CursorUtil.getColumnIndexOrThrow(_cursor, "iccid");
            final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
            final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
            final int _cursorIndexOfIsRechargeable = CursorUtil.getColumnIndexOrThrow(_cursor, "isRechargeable");
            final int _cursorIndexOfCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "countries");
            final int _cursorIndexOfValidityDays = CursorUtil.getColumnIndexOrThrow(_cursor, "validityDays");
            final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
            final int _cursorIndexOfLastUpdateDifference = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateDifference");
            final int _cursorIndexOfPlatformStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "platformStatus");
            final int _cursorIndexOfAmountMbFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "amountMbFormatted");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final int _cursorIndexOfBalanceFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceFormatted");
            final int _cursorIndexOfAmountText = CursorUtil.getColumnIndexOrThrow(_cursor, "amountText");
            final int _cursorIndexOfBalanceText = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceText");
            final int _cursorIndexOfAmountVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "amountVoice");
            final int _cursorIndexOfBalanceVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceVoice");
            final int _cursorIndexOfFinishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedDate");
            final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
            final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activationDate");
            final int _cursorIndexOfFinishedDateFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedDateFormatted");
            final int _cursorIndexOfExpirationDateFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDateFormatted");
            final int _cursorIndexOfActivationDateFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "activationDateFormatted");
            final int _cursorIndexOfShowTopUp = CursorUtil.getColumnIndexOrThrow(_cursor, "showTopUp");
            final int _cursorIndexOfShowInstallBtn = CursorUtil.getColumnIndexOrThrow(_cursor, "showInstallBtn");
            final int _cursorIndexOfShowPlans = CursorUtil.getColumnIndexOrThrow(_cursor, "showPlans");
            final int _cursorIndexOfShowDeleteBtn = CursorUtil.getColumnIndexOrThrow(_cursor, "showDeleteBtn");
            final int _cursorIndexOfShowExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "showExpirationDate");
            final int _cursorIndexOfSimData = CursorUtil.getColumnIndexOrThrow(_cursor, "simData");
            // The first pass gathers each distinct non-null simId with an empty list. For example,
            // rows with simIds A, A, NULL and B give the map {A: [], B: []}.
            final ArrayMap _collectionTravelPlans = new ArrayMap(0);
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfSimId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfSimId);
              }
              if (_tmpKey != null) {
                if (!_collectionTravelPlans.containsKey(_tmpKey)) {
                  _collectionTravelPlans.put(_tmpKey, new ArrayList<TravelPlanEntity>());
                }
              }
            }
            // Rewinds to before the first row, so the second pass, which starts with moveToNext,
            // begins again at row 0.
            _cursor.moveToPosition(-1);
            // Fills the map's lists before any result is built, so each SubscriptionsWithPlans
            // below can take its list directly from the map.
            __fetchRelationshiptravelPlansAscomMelnerioCoreDatasourcesLocalEntitiesZenroRiaTravelPlanEntity(_collectionTravelPlans);
            // The list is sized to the row count because every subscription row yields exactly one
            // result item.
            final List<SubscriptionsWithPlans> _result = new ArrayList<SubscriptionsWithPlans>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SubscriptionsWithPlans _item_1;
              final SimSubscriptionEntity _tmpSubscription;
              final String _tmpSimSubscriptionId;
              if (_cursor.isNull(_cursorIndexOfSimSubscriptionId)) {
                _tmpSimSubscriptionId = null;
              } else {
                _tmpSimSubscriptionId = _cursor.getString(_cursorIndexOfSimSubscriptionId);
              }
              final String _tmpCustomerId;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomerId = null;
              } else {
                _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
              }
              final String _tmpSimProductId;
              if (_cursor.isNull(_cursorIndexOfSimProductId)) {
                _tmpSimProductId = null;
              } else {
                _tmpSimProductId = _cursor.getString(_cursorIndexOfSimProductId);
              }
              final String _tmpSimTopUpProductId;
              if (_cursor.isNull(_cursorIndexOfSimTopUpProductId)) {
                _tmpSimTopUpProductId = null;
              } else {
                _tmpSimTopUpProductId = _cursor.getString(_cursorIndexOfSimTopUpProductId);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpSimId;
              if (_cursor.isNull(_cursorIndexOfSimId)) {
                _tmpSimId = null;
              } else {
                _tmpSimId = _cursor.getString(_cursorIndexOfSimId);
              }
              final String _tmpOrderBillStatus;
              if (_cursor.isNull(_cursorIndexOfOrderBillStatus)) {
                _tmpOrderBillStatus = null;
              } else {
                _tmpOrderBillStatus = _cursor.getString(_cursorIndexOfOrderBillStatus);
              }
              final String _tmpOrderId;
              if (_cursor.isNull(_cursorIndexOfOrderId)) {
                _tmpOrderId = null;
              } else {
                _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
              }
              final String _tmpIccid;
              // iccid is read with getString and no isNull check, matching the writer, which binds
              // it without a null branch.
              _tmpIccid = _cursor.getString(_cursorIndexOfIccid);
              final String _tmpRegion;
              if (_cursor.isNull(_cursorIndexOfRegion)) {
                _tmpRegion = null;
              } else {
                _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
              }
              final String _tmpOperatorName;
              if (_cursor.isNull(_cursorIndexOfOperatorName)) {
                _tmpOperatorName = null;
              } else {
                _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
              }
              // Turns the stored integer back into a nullable Boolean: NULL gives null, 0 gives
              // false, and any other value, such as 1, gives true.
              final Boolean _tmpIsRechargeable;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsRechargeable)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsRechargeable);
              }
              if (_tmp == null) {
                _tmpIsRechargeable = null;
              } else {
                _tmpIsRechargeable = _tmp != 0;
              }
              final String _tmpCountries;
              if (_cursor.isNull(_cursorIndexOfCountries)) {
                _tmpCountries = null;
              } else {
                _tmpCountries = _cursor.getString(_cursorIndexOfCountries);
              }
              // countries must decode to a list. If the converter returns null for the stored
              // text, an IllegalStateException aborts the whole read and the Flow's emission, not
              // only this row.
              final List<String> _tmpCountries_1 = __stringListConverter.fromJsonToStringList(_tmpCountries);
              if (_tmpCountries_1 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
              }
              final String _tmpValidityDays;
              if (_cursor.isNull(_cursorIndexOfValidityDays)) {
                _tmpValidityDays = null;
              } else {
                _tmpValidityDays = _cursor.getString(_cursorIndexOfValidityDays);
              }
              final String _tmpLastUpdate;
              if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                _tmpLastUpdate = null;
              } else {
                _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
              }
              final String _tmpLastUpdateDifference;
              if (_cursor.isNull(_cursorIndexOfLastUpdateDifference)) {
                _tmpLastUpdateDifference = null;
              } else {
                _tmpLastUpdateDifference = _cursor.getString(_cursorIndexOfLastUpdateDifference);
              }
              final String _tmpPlatformStatus;
              if (_cursor.isNull(_cursorIndexOfPlatformStatus)) {
                _tmpPlatformStatus = null;
              } else {
                _tmpPlatformStatus = _cursor.getString(_cursorIndexOfPlatformStatus);
              }
              final String _tmpAmountMbFormatted;
              if (_cursor.isNull(_cursorIndexOfAmountMbFormatted)) {
                _tmpAmountMbFormatted = null;
              } else {
                _tmpAmountMbFormatted = _cursor.getString(_cursorIndexOfAmountMbFormatted);
              }
              // balance comes back through getInt into an Integer, and a NULL stays null.
              final Integer _tmpBalance;
              if (_cursor.isNull(_cursorIndexOfBalance)) {
                _tmpBalance = null;
              } else {
                _tmpBalance = _cursor.getInt(_cursorIndexOfBalance);
              }
              final String _tmpBalanceFormatted;
              if (_cursor.isNull(_cursorIndexOfBalanceFormatted)) {
                _tmpBalanceFormatted = null;
              } else {
                _tmpBalanceFormatted = _cursor.getString(_cursorIndexOfBalanceFormatted);
              }
              final String _tmpAmountText;
              if (_cursor.isNull(_cursorIndexOfAmountText)) {
                _tmpAmountText = null;
              } else {
                _tmpAmountText = _cursor.getString(_cursorIndexOfAmountText);
              }
              final String _tmpBalanceText;
              if (_cursor.isNull(_cursorIndexOfBalanceText)) {
                _tmpBalanceText = null;
              } else {
                _tmpBalanceText = _cursor.getString(_cursorIndexOfBalanceText);
              }
              final String _tmpAmountVoice;
              if (_cursor.isNull(_cursorIndexOfAmountVoice)) {
                _tmpAmountVoice = null;
              } else {
                _tmpAmountVoice = _cursor.getString(_cursorIndexOfAmountVoice);
              }
              final String _tmpBalanceVoice;
              if (_cursor.isNull(_cursorIndexOfBalanceVoice)) {
                _tmpBalanceVoice = null;
              } else {
                _tmpBalanceVoice = _cursor.getString(_cursorIndexOfBalanceVoice);
              }
              final String _tmpFinishedDate;
              if (_cursor.isNull(_cursorIndexOfFinishedDate)) {
                _tmpFinishedDate = null;
              } else {
                _tmpFinishedDate = _cursor.getString(_cursorIndexOfFinishedDate);
              }
              final String _tmpExpirationDate;
              if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
                _tmpExpirationDate = null;
              } else {
                _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
              }
              final String _tmpActivationDate;
              if (_cursor.isNull(_cursorIndexOfActivationDate)) {
                _tmpActivationDate = null;
              } else {
                _tmpActivationDate = _cursor.getString(_cursorIndexOfActivationDate);
              }
              final String _tmpFinishedDateFormatted;
              if (_cursor.isNull(_cursorIndexOfFinishedDateFormatted)) {
                _tmpFinishedDateFormatted = null;
              } else {
                _tmpFinishedDateFormatted = _cursor.getString(_cursorIndexOfFinishedDateFormatted);
              }
              final String _tmpExpirationDateFormatted;
              if (_cursor.isNull(_cursorIndexOfExpirationDateFormatted)) {
                _tmpExpirationDateFormatted = null;
              } else {
                _tmpExpirationDateFormatted = _cursor.getString(_cursorIndexOfExpirationDateFormatted);
              }
              final String _tmpActivationDateFormatted;
              if (_cursor.isNull(_cursorIndexOfActivationDateFormatted)) {
                _tmpActivationDateFormatted = null;
              } else {
                _tmpActivationDateFormatted = _cursor.getString(_cursorIndexOfActivationDateFormatted);
              }
              // The five display flags use the same integer-to-Boolean rule as isRechargeable,
              // each through its own temporary Integer.
              final Boolean _tmpShowTopUp;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfShowTopUp)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfShowTopUp);
              }
              if (_tmp_1 == null) {
                _tmpShowTopUp = null;
              } else {
                _tmpShowTopUp = _tmp_1 != 0;
              }
              final Boolean _tmpShowInstallBtn;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfShowInstallBtn)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfShowInstallBtn);
              }
              if (_tmp_2 == null) {
                _tmpShowInstallBtn = null;
              } else {
                _tmpShowInstallBtn = _tmp_2 != 0;
              }
              final Boolean _tmpShowPlans;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfShowPlans)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfShowPlans);
              }
              if (_tmp_3 == null) {
                _tmpShowPlans = null;
              } else {
                _tmpShowPlans = _tmp_3 != 0;
              }
              final Boolean _tmpShowDeleteBtn;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfShowDeleteBtn)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfShowDeleteBtn);
              }
              if (_tmp_4 == null) {
                _tmpShowDeleteBtn = null;
              } else {
                _tmpShowDeleteBtn = _tmp_4 != 0;
              }
              final Boolean _tmpShowExpirationDate;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfShowExpirationDate)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfShowExpirationDate);
              }
              if (_tmp_5 == null) {
                _tmpShowExpirationDate = null;
              } else {
                _tmpShowExpirationDate = _tmp_5 != 0;
              }
              final String _tmpSimDataRaw;
              if (_cursor.isNull(_cursorIndexOfSimData)) {
                _tmpSimDataRaw = null;
              } else {
                _tmpSimDataRaw = _cursor.getString(_cursorIndexOfSimData);
              }
              // Here simData is passed to the entity as whatever the converter returns, with no
              // null check, unlike in the travel plan fetch.
              final SimDataEntity _tmpSimData = __simDataConverter.fromJsonToSimData(_tmpSimDataRaw);
              _tmpSubscription = new SimSubscriptionEntity(_tmpSimSubscriptionId,_tmpCustomerId,_tmpSimProductId,_tmpSimTopUpProductId,_tmpStatus,_tmpSimId,_tmpOrderBillStatus,_tmpOrderId,_tmpIccid,_tmpRegion,_tmpOperatorName,_tmpIsRechargeable,_tmpCountries_1,_tmpValidityDays,_tmpLastUpdate,_tmpLastUpdateDifference,_tmpPlatformStatus,_tmpAmountMbFormatted,_tmpBalance,_tmpBalanceFormatted,_tmpAmountText,_tmpBalanceText,_tmpAmountVoice,_tmpBalanceVoice,_tmpFinishedDate,_tmpExpirationDate,_tmpActivationDate,_tmpFinishedDateFormatted,_tmpExpirationDateFormatted,_tmpActivationDateFormatted,_tmpShowTopUp,_tmpShowInstallBtn,_tmpShowPlans,_tmpShowDeleteBtn,_tmpShowExpirationDate,_tmpSimData);
              // The simId is read again to pick the plan list. A NULL simId gets a fresh empty
              // list; otherwise the list comes from the map. Two subscriptions that share simId A
              // therefore receive the very same ArrayList object.
              final ArrayList<TravelPlanEntity> _tmpTravelPlansCollection;
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfSimId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfSimId);
              }
              if (_tmpKey_1 != null) {
                _tmpTravelPlansCollection = (ArrayList<TravelPlanEntity>) _collectionTravelPlans.get(_tmpKey_1);
              } else {
                _tmpTravelPlansCollection = new ArrayList<TravelPlanEntity>();
              }
              _item_1 = new SubscriptionsWithPlans(_tmpSubscription,_tmpTravelPlansCollection);
              _result.add(_item_1);
            }
            // The transaction is marked successful only after every row is built. It performs
            // reads only, so a commit or a rollback in endTransaction leaves the tables unchanged.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The same query object serves every emission, so it goes back to the pool only when this
      // callable object is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Uses the same two-pass read as getAllActiveSubscriptionsAndPlans but without the
  // platformStatus filter. Every row of sim_subscriptions is emitted, each paired with its travel
  // plans, whenever either table changes.
  @Override
  public Flow<List<SubscriptionsWithPlans>> getAllSubscriptionsAndPlans() {
    final String _sql = "SELECT * FROM sim_subscriptions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"travel_plans",
        "sim_subscriptions"}, new Callable<List<SubscriptionsWithPlans>>() {
      @Override
      @NonNull
      public List<SubscriptionsWithPlans> call() throws Exception {
        // The transaction keeps the subscription query and the relation query on one consistent
        // view of both tables.
        __db.beginTransaction();
        try {
          // The cursor is opened inside the transaction, so the relation fetch below reads plans
          // from the same state as these rows.
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfSimSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "simSubscriptionId");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfSimProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "simProductId");
            final int _cursorIndexOfSimTopUpProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "simTopUpProductId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSimId = CursorUtil.getColumnIndexOrThrow(_cursor, "simId");
            final int _cursorIndexOfOrderBillStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderBillStatus");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
            final int _cursorIndexOfIccid = CursorUtil.getColumnIndexOrThrow(_cursor, "iccid");
            final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
            final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
            final int _cursorIndexOfIsRechargeable = CursorUtil.getColumnIndexOrThrow(_cursor, "isRechargeable");
            final int _cursorIndexOfCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "countries");
            final int _cursorIndexOfValidityDays = CursorUtil.getColumnIndexOrThrow(_cursor, "validityDays");
            final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
            final int _cursorIndexOfLastUpdateDifference = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateDifference");
            final int _cursorIndexOfPlatformStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "platformStatus");
            final int _cursorIndexOfAmountMbFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "amountMbFormatted");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final int _cursorIndexOfBalanceFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceFormatted");
            final int _cursorIndexOfAmountText = CursorUtil.getColumnIndexOrThrow(_cursor, "amountText");
            final int _cursorIndexOfBalanceText = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceText");
            final int _cursorIndexOfAmountVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "amountVoice");
            final int _cursorIndexOfBalanceVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceVoice");
            final int _cursorIndexOfFinishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedDate");
            final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
            final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activationDate");
            final int _cursorIndexOfFinishedDateFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedDateFormatted");
            final int _cursorIndexOfExpirationDateFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDateFormatted");
            final int _cursorIndexOfActivationDateFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "activationDateFormatted");
            final int _cursorIndexOfShowTopUp = CursorUtil.getColumnIndexOrThrow(_cursor, "showTopUp");
            final int _cursorIndexOfShowInstallBtn = CursorUtil.getColumnIndexOrThrow(_cursor, "showInstallBtn");
            final int _cursorIndexOfShowPlans = CursorUtil.getColumnIndexOrThrow(_cursor, "showPlans");
            final int _cursorIndexOfShowDeleteBtn = CursorUtil.getColumnIndexOrThrow(_cursor, "showDeleteBtn");
            final int _cursorIndexOfShowExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "showExpirationDate");
            final int _cursorIndexOfSimData = CursorUtil.getColumnIndexOrThrow(_cursor, "simData");
            // The keys come from the subscription rows themselves, so the relation query asks only
            // for simIds present in this result. Subscriptions with a NULL simId add no key.
            final ArrayMap _collectionTravelPlans = new ArrayMap(0);
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfSimId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfSimId);
              }
              if (_tmpKey != null) {
                if (!_collectionTravelPlans.containsKey(_tmpKey)) {
                  _collectionTravelPlans.put(_tmpKey, new ArrayList<TravelPlanEntity>());
                }
              }
            }
            // The rewind is needed because the first pass left the cursor after the last row.
            _cursor.moveToPosition(-1);
            // With more than 999 distinct simIds, the fetcher splits the lookup into several
            // queries, but it still fills the lists held in this map.
            __fetchRelationshiptravelPlansAscomMelnerioCoreDatasourcesLocalEntitiesZenroRiaTravelPlanEntity(_collectionTravelPlans);
            // One result item per subscription row, so the row count is the final size.
            final List<SubscriptionsWithPlans> _result = new ArrayList<SubscriptionsWithPlans>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SubscriptionsWithPlans _item_1;
              final SimSubscriptionEntity _tmpSubscription;
              final String _tmpSimSubscriptionId;
              if (_cursor.isNull(_cursorIndexOfSimSubscriptionId)) {
                _tmpSimSubscriptionId = null;
              } else {
                _tmpSimSubscriptionId = _cursor.getString(_cursorIndexOfSimSubscriptionId);
              }
              final String _tmpCustomerId;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomerId = null;
              } else {
                _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
              }
              final String _tmpSimProductId;
              if (_cursor.isNull(_cursorIndexOfSimProductId)) {
                _tmpSimProductId = null;
              } else {
                _tmpSimProductId = _cursor.getString(_cursorIndexOfSimProductId);
              }
              final String _tmpSimTopUpProductId;
              if (_cursor.isNull(_cursorIndexOfSimTopUpProductId)) {
                _tmpSimTopUpProductId = null;
              } else {
                _tmpSimTopUpProductId = _cursor.getString(_cursorIndexOfSimTopUpProductId);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpSimId;
              if (_cursor.isNull(_cursorIndexOfSimId)) {
                _tmpSimId = null;
              } else {
                _tmpSimId = _cursor.getString(_cursorIndexOfSimId);
              }
              final String _tmpOrderBillStatus;
              if (_cursor.isNull(_cursorIndexOfOrderBillStatus)) {
                _tmpOrderBillStatus = null;
              } else {
                _tmpOrderBillStatus = _cursor.getString(_cursorIndexOfOrderBillStatus);
              }
              final String _tmpOrderId;
              if (_cursor.isNull(_cursorIndexOfOrderId)) {
                _tmpOrderId = null;
              } else {
                _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
              }
              final String _tmpIccid;
              _tmpIccid = _cursor.getString(_cursorIndexOfIccid);
              final String _tmpRegion;
              if (_cursor.isNull(_cursorIndexOfRegion)) {
                _tmpRegion = null;
              } else {
                _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
              }
              final String _tmpOperatorName;
              if (_cursor.isNull(_cursorIndexOfOperatorName)) {
                _tmpOperatorName = null;
              } else {
                _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
              }
              final Boolean _tmpIsRechargeable;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsRechargeable)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsRechargeable);
              }
              if (_tmp == null) {
                _tmpIsRechargeable = null;
              } else {
                _tmpIsRechargeable = _tmp != 0;
              }
              final String _tmpCountries;
              if (_cursor.isNull(_cursorIndexOfCountries)) {
                _tmpCountries = null;
              } else {
                _tmpCountries = _cursor.getString(_cursorIndexOfCountries);
              }
              // A subscription whose stored countries text converts to null stops the whole
              // emission with an IllegalStateException, not only the row it belongs to.
              final List<String> _tmpCountries_1 = __stringListConverter.fromJsonToStringList(_tmpCountries);
              if (_tmpCountries_1 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
              }
              final String _tmpValidityDays;
              if (_cursor.isNull(_cursorIndexOfValidityDays)) {
                _tmpValidityDays = null;
              } else {
                _tmpValidityDays = _cursor.getString(_cursorIndexOfValidityDays);
              }
              final String _tmpLastUpdate;
              if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                _tmpLastUpdate = null;
              } else {
                _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
              }
              final String _tmpLastUpdateDifference;
              if (_cursor.isNull(_cursorIndexOfLastUpdateDifference)) {
                _tmpLastUpdateDifference = null;
              } else {
                _tmpLastUpdateDifference = _cursor.getString(_cursorIndexOfLastUpdateDifference);
              }
              final String _tmpPlatformStatus;
              if (_cursor.isNull(_cursorIndexOfPlatformStatus)) {
                _tmpPlatformStatus = null;
              } else {
                _tmpPlatformStatus = _cursor.getString(_cursorIndexOfPlatformStatus);
              }
              final String _tmpAmountMbFormatted;
              if (_cursor.isNull(_cursorIndexOfAmountMbFormatted)) {
                _tmpAmountMbFormatted = null;
              } else {
                _tmpAmountMbFormatted = _cursor.getString(_cursorIndexOfAmountMbFormatted);
              }
              // balance is read with getInt into an Integer, and a NULL stays null.
              final Integer _tmpBalance;
              if (_cursor.isNull(_cursorIndexOfBalance)) {
                _tmpBalance = null;
              } else {
                _tmpBalance = _cursor.getInt(_cursorIndexOfBalance);
              }
              final String _tmpBalanceFormatted;
              if (_cursor.isNull(_cursorIndexOfBalanceFormatted)) {
                _tmpBalanceFormatted = null;
              } else {
                _tmpBalanceFormatted = _cursor.getString(_cursorIndexOfBalanceFormatted);
              }
              final String _tmpAmountText;
              if (_cursor.isNull(_cursorIndexOfAmountText)) {
                _tmpAmountText = null;
              } else {
                _tmpAmountText = _cursor.getString(_cursorIndexOfAmountText);
              }
              final String _tmpBalanceText;
              if (_cursor.isNull(_cursorIndexOfBalanceText)) {
                _tmpBalanceText = null;
              } else {
                _tmpBalanceText = _cursor.getString(_cursorIndexOfBalanceText);
              }
              final String _tmpAmountVoice;
              if (_cursor.isNull(_cursorIndexOfAmountVoice)) {
                _tmpAmountVoice = null;
              } else {
                _tmpAmountVoice = _cursor.getString(_cursorIndexOfAmountVoice);
              }
              final String _tmpBalanceVoice;
              if (_cursor.isNull(_cursorIndexOfBalanceVoice)) {
                _tmpBalanceVoice = null;
              } else {
                _tmpBalanceVoice = _cursor.getString(_cursorIndexOfBalanceVoice);
              }
              final String _tmpFinishedDate;
              if (_cursor.isNull(_cursorIndexOfFinishedDate)) {
                _tmpFinishedDate = null;
              } else {
                _tmpFinishedDate = _cursor.getString(_cursorIndexOfFinishedDate);
              }
              final String _tmpExpirationDate;
              if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
                _tmpExpirationDate = null;
              } else {
                _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
              }
              final String _tmpActivationDate;
              if (_cursor.isNull(_cursorIndexOfActivationDate)) {
                _tmpActivationDate = null;
              } else {
                _tmpActivationDate = _cursor.getString(_cursorIndexOfActivationDate);
              }
              final String _tmpFinishedDateFormatted;
              if (_cursor.isNull(_cursorIndexOfFinishedDateFormatted)) {
                _tmpFinishedDateFormatted = null;
              } else {
                _tmpFinishedDateFormatted = _cursor.getString(_cursorIndexOfFinishedDateFormatted);
              }
              final String _tmpExpirationDateFormatted;
              if (_cursor.isNull(_cursorIndexOfExpirationDateFormatted)) {
                _tmpExpirationDateFormatted = null;
              } else {
                _tmpExpirationDateFormatted = _cursor.getString(_cursorIndexOfExpirationDateFormatted);
              }
              final String _tmpActivationDateFormatted;
              if (_cursor.isNull(_cursorIndexOfActivationDateFormatted)) {
                _tmpActivationDateFormatted = null;
              } else {
                _tmpActivationDateFormatted = _cursor.getString(_cursorIndexOfActivationDateFormatted);
              }
              // showTopUp and the four flags after it each map NULL to null, 0 to false, and any
              // other stored number to true.
              final Boolean _tmpShowTopUp;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfShowTopUp)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfShowTopUp);
              }
              if (_tmp_1 == null) {
                _tmpShowTopUp = null;
              } else {
                _tmpShowTopUp = _tmp_1 != 0;
              }
              final Boolean _tmpShowInstallBtn;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfShowInstallBtn)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfShowInstallBtn);
              }
              if (_tmp_2 == null) {
                _tmpShowInstallBtn = null;
              } else {
                _tmpShowInstallBtn = _tmp_2 != 0;
              }
              final Boolean _tmpShowPlans;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfShowPlans)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfShowPlans);
              }
              if (_tmp_3 == null) {
                _tmpShowPlans = null;
              } else {
                _tmpShowPlans = _tmp_3 != 0;
              }
              final Boolean _tmpShowDeleteBtn;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfShowDeleteBtn)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfShowDeleteBtn);
              }
              if (_tmp_4 == null) {
                _tmpShowDeleteBtn = null;
              } else {
                _tmpShowDeleteBtn = _tmp_4 != 0;
              }
              final Boolean _tmpShowExpirationDate;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfShowExpirationDate)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfShowExpirationDate);
              }
              if (_tmp_5 == null) {
                _tmpShowExpirationDate = null;
              } else {
                _tmpShowExpirationDate = _tmp_5 != 0;
              }
              final String _tmpSimDataRaw;
              if (_cursor.isNull(_cursorIndexOfSimData)) {
                _tmpSimDataRaw = null;
              } else {
                _tmpSimDataRaw = _cursor.getString(_cursorIndexOfSimData);
              }
              // simData is handed to the entity unchecked, so a null from the converter becomes a
              // null property here rather than an exception.
              final SimDataEntity _tmpSimData = __simDataConverter.fromJsonToSimData(_tmpSimDataRaw);
              _tmpSubscription = new SimSubscriptionEntity(_tmpSimSubscriptionId,_tmpCustomerId,_tmpSimProductId,_tmpSimTopUpProductId,_tmpStatus,_tmpSimId,_tmpOrderBillStatus,_tmpOrderId,_tmpIccid,_tmpRegion,_tmpOperatorName,_tmpIsRechargeable,_tmpCountries_1,_tmpValidityDays,_tmpLastUpdate,_tmpLastUpdateDifference,_tmpPlatformStatus,_tmpAmountMbFormatted,_tmpBalance,_tmpBalanceFormatted,_tmpAmountText,_tmpBalanceText,_tmpAmountVoice,_tmpBalanceVoice,_tmpFinishedDate,_tmpExpirationDate,_tmpActivationDate,_tmpFinishedDateFormatted,_tmpExpirationDateFormatted,_tmpActivationDateFormatted,_tmpShowTopUp,_tmpShowInstallBtn,_tmpShowPlans,_tmpShowDeleteBtn,_tmpShowExpirationDate,_tmpSimData);
              final ArrayList<TravelPlanEntity> _tmpTravelPlansCollection;
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfSimId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfSimId);
              }
              // The map lookup returns the list filled by the fetcher, shared by every
              // subscription row with the same simId. A row with a NULL simId falls through to a
              // new empty list instead.
              if (_tmpKey_1 != null) {
                _tmpTravelPlansCollection = (ArrayList<TravelPlanEntity>) _collectionTravelPlans.get(_tmpKey_1);
              } else {
                _tmpTravelPlansCollection = new ArrayList<TravelPlanEntity>();
              }
              _item_1 = new SubscriptionsWithPlans(_tmpSubscription,_tmpTravelPlansCollection);
              _result.add(_item_1);
            }
            // Success is marked only after all rows are built. An exception thrown earlier leaves
            // the flag unset, and endTransaction rolls back the read.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The query is reused on every re-run, so it is released here rather than after each call.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Watches one subscription by simId, together with its plans. simId is bound once here, before
  // the Flow exists, so every re-run uses that same value; bindString does not accept null. The
  // Flow emits null when no row matches.
  @Override
  public Flow<SubscriptionsWithPlans> getAllSubscriptionsAndPlansById(final String simId) {
    final String _sql = "SELECT * FROM sim_subscriptions WHERE simId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, simId);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"travel_plans",
        "sim_subscriptions"}, new Callable<SubscriptionsWithPlans>() {
      @Override
      @Nullable
      public SubscriptionsWithPlans call() throws Exception {
        // Even for a single subscription, the two queries share one transaction so that the plans
        // correspond to the row read.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfSimSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "simSubscriptionId");
            final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfSimProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "simProductId");
            final int _cursorIndexOfSimTopUpProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "simTopUpProductId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSimId = CursorUtil.getColumnIndexOrThrow(_cursor, "simId");
            final int _cursorIndexOfOrderBillStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderBillStatus");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
            final int _cursorIndexOfIccid = CursorUtil.getColumnIndexOrThrow(_cursor, "iccid");
            final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
            final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
            final int _cursorIndexOfIsRechargeable = CursorUtil.getColumnIndexOrThrow(_cursor, "isRechargeable");
            final int _cursorIndexOfCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "countries");
            final int _cursorIndexOfValidityDays = CursorUtil.getColumnIndexOrThrow(_cursor, "validityDays");
            final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
            final int _cursorIndexOfLastUpdateDifference = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateDifference");
            final int _cursorIndexOfPlatformStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "platformStatus");
            final int _cursorIndexOfAmountMbFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "amountMbFormatted");
            final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final int _cursorIndexOfBalanceFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceFormatted");
            final int _cursorIndexOfAmountText = CursorUtil.getColumnIndexOrThrow(_cursor, "amountText");
            final int _cursorIndexOfBalanceText = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceText");
            final int _cursorIndexOfAmountVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "amountVoice");
            final int _cursorIndexOfBalanceVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceVoice");
            final int _cursorIndexOfFinishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedDate");
            final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
            final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activationDate");
            final int _cursorIndexOfFinishedDateFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedDateFormatted");
            final int _cursorIndexOfExpirationDateFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDateFormatted");
            final int _cursorIndexOfActivationDateFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "activationDateFormatted");
            final int _cursorIndexOfShowTopUp = CursorUtil.getColumnIndexOrThrow(_cursor, "showTopUp");
            final int _cursorIndexOfShowInstallBtn = CursorUtil.getColumnIndexOrThrow(_cursor, "showInstallBtn");
            final int _cursorIndexOfShowPlans = CursorUtil.getColumnIndexOrThrow(_cursor, "showPlans");
            final int _cursorIndexOfShowDeleteBtn = CursorUtil.getColumnIndexOrThrow(_cursor, "showDeleteBtn");
            final int _cursorIndexOfShowExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "showExpirationDate");
            final int _cursorIndexOfSimData = CursorUtil.getColumnIndexOrThrow(_cursor, "simData");
            // Every row here matches the bound simId, so the map ends with at most one key, and
            // the relation fetch is a single query with one placeholder.
            final ArrayMap _collectionTravelPlans = new ArrayMap(0);
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfSimId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfSimId);
              }
              if (_tmpKey != null) {
                if (!_collectionTravelPlans.containsKey(_tmpKey)) {
                  _collectionTravelPlans.put(_tmpKey, new ArrayList<TravelPlanEntity>());
                }
              }
            }
            // The rewind leaves the cursor before row 0; moveToFirst below then places it on the
            // first row.
            _cursor.moveToPosition(-1);
            __fetchRelationshiptravelPlansAscomMelnerioCoreDatasourcesLocalEntitiesZenroRiaTravelPlanEntity(_collectionTravelPlans);
            final SubscriptionsWithPlans _result;
            // Only the first matching row becomes the result. If several subscriptions share the
            // simId, the others are read in the first pass but dropped here.
            if (_cursor.moveToFirst()) {
              final SimSubscriptionEntity _tmpSubscription;
              final String _tmpSimSubscriptionId;
              if (_cursor.isNull(_cursorIndexOfSimSubscriptionId)) {
                _tmpSimSubscriptionId = null;
              } else {
                _tmpSimSubscriptionId = _cursor.getString(_cursorIndexOfSimSubscriptionId);
              }
              final String _tmpCustomerId;
              if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                _tmpCustomerId = null;
              } else {
                _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
              }
              final String _tmpSimProductId;
              if (_cursor.isNull(_cursorIndexOfSimProductId)) {
                _tmpSimProductId = null;
              } else {
                _tmpSimProductId = _cursor.getString(_cursorIndexOfSimProductId);
              }
              final String _tmpSimTopUpProductId;
              if (_cursor.isNull(_cursorIndexOfSimTopUpProductId)) {
                _tmpSimTopUpProductId = null;
              } else {
                _tmpSimTopUpProductId = _cursor.getString(_cursorIndexOfSimTopUpProductId);
              }
              final String _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              }
              final String _tmpSimId;
              if (_cursor.isNull(_cursorIndexOfSimId)) {
                _tmpSimId = null;
              } else {
                _tmpSimId = _cursor.getString(_cursorIndexOfSimId);
              }
              final String _tmpOrderBillStatus;
              if (_cursor.isNull(_cursorIndexOfOrderBillStatus)) {
                _tmpOrderBillStatus = null;
              } else {
                _tmpOrderBillStatus = _cursor.getString(_cursorIndexOfOrderBillStatus);
              }
              final String _tmpOrderId;
              if (_cursor.isNull(_cursorIndexOfOrderId)) {
                _tmpOrderId = null;
              } else {
                _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
              }
              final String _tmpIccid;
              _tmpIccid = _cursor.getString(_cursorIndexOfIccid);
              final String _tmpRegion;
              if (_cursor.isNull(_cursorIndexOfRegion)) {
                _tmpRegion = null;
              } else {
                _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
              }
              final String _tmpOperatorName;
              if (_cursor.isNull(_cursorIndexOfOperatorName)) {
                _tmpOperatorName = null;
              } else {
                _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
              }
              final Boolean _tmpIsRechargeable;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsRechargeable)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsRechargeable);
              }
              if (_tmp == null) {
                _tmpIsRechargeable = null;
              } else {
                _tmpIsRechargeable = _tmp != 0;
              }
              final String _tmpCountries;
              if (_cursor.isNull(_cursorIndexOfCountries)) {
                _tmpCountries = null;
              } else {
                _tmpCountries = _cursor.getString(_cursorIndexOfCountries);
              }
              // As in the list reads, countries text that converts to null throws and ends this
              // emission instead of producing a subscription.
              final List<String> _tmpCountries_1 = __stringListConverter.fromJsonToStringList(_tmpCountries);
              if (_tmpCountries_1 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
              }
              final String _tmpValidityDays;
              if (_cursor.isNull(_cursorIndexOfValidityDays)) {
                _tmpValidityDays = null;
              } else {
                _tmpValidityDays = _cursor.getString(_cursorIndexOfValidityDays);
              }
              final String _tmpLastUpdate;
              if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
                _tmpLastUpdate = null;
              } else {
                _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
              }
              final String _tmpLastUpdateDifference;
              if (_cursor.isNull(_cursorIndexOfLastUpdateDifference)) {
                _tmpLastUpdateDifference = null;
              } else {
                _tmpLastUpdateDifference = _cursor.getString(_cursorIndexOfLastUpdateDifference);
              }
              final String _tmpPlatformStatus;
              if (_cursor.isNull(_cursorIndexOfPlatformStatus)) {
                _tmpPlatformStatus = null;
              } else {
                _tmpPlatformStatus = _cursor.getString(_cursorIndexOfPlatformStatus);
              }
              final String _tmpAmountMbFormatted;
              if (_cursor.isNull(_cursorIndexOfAmountMbFormatted)) {
                _tmpAmountMbFormatted = null;
              } else {
                _tmpAmountMbFormatted = _cursor.getString(_cursorIndexOfAmountMbFormatted);
              }
              final Integer _tmpBalance;
              if (_cursor.isNull(_cursorIndexOfBalance)) {
                _tmpBalance = null;
              } else {
                _tmpBalance = _cursor.getInt(_cursorIndexOfBalance);
              }
              final String _tmpBalanceFormatted;
              if (_cursor.isNull(_cursorIndexOfBalanceFormatted)) {
                _tmpBalanceFormatted = null;
              } else {
                _tmpBalanceFormatted = _cursor.getString(_cursorIndexOfBalanceFormatted);
              }
              final String _tmpAmountText;
              if (_cursor.isNull(_cursorIndexOfAmountText)) {
                _tmpAmountText = null;
              } else {
                _tmpAmountText = _cursor.getString(_cursorIndexOfAmountText);
              }
              final String _tmpBalanceText;
              if (_cursor.isNull(_cursorIndexOfBalanceText)) {
                _tmpBalanceText = null;
              } else {
                _tmpBalanceText = _cursor.getString(_cursorIndexOfBalanceText);
              }
              final String _tmpAmountVoice;
              if (_cursor.isNull(_cursorIndexOfAmountVoice)) {
                _tmpAmountVoice = null;
              } else {
                _tmpAmountVoice = _cursor.getString(_cursorIndexOfAmountVoice);
              }
              final String _tmpBalanceVoice;
              if (_cursor.isNull(_cursorIndexOfBalanceVoice)) {
                _tmpBalanceVoice = null;
              } else {
                _tmpBalanceVoice = _cursor.getString(_cursorIndexOfBalanceVoice);
              }
              final String _tmpFinishedDate;
              if (_cursor.isNull(_cursorIndexOfFinishedDate)) {
                _tmpFinishedDate = null;
              } else {
                _tmpFinishedDate = _cursor.getString(_cursorIndexOfFinishedDate);
              }
              final String _tmpExpirationDate;
              if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
                _tmpExpirationDate = null;
              } else {
                _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
              }
              final String _tmpActivationDate;
              if (_cursor.isNull(_cursorIndexOfActivationDate)) {
                _tmpActivationDate = null;
              } else {
                _tmpActivationDate = _cursor.getString(_cursorIndexOfActivationDate);
              }
              final String _tmpFinishedDateFormatted;
              if (_cursor.isNull(_cursorIndexOfFinishedDateFormatted)) {
                _tmpFinishedDateFormatted = null;
              } else {
                _tmpFinishedDateFormatted = _cursor.getString(_cursorIndexOfFinishedDateFormatted);
              }
              final String _tmpExpirationDateFormatted;
              if (_cursor.isNull(_cursorIndexOfExpirationDateFormatted)) {
                _tmpExpirationDateFormatted = null;
              } else {
                _tmpExpirationDateFormatted = _cursor.getString(_cursorIndexOfExpirationDateFormatted);
              }
              final String _tmpActivationDateFormatted;
              if (_cursor.isNull(_cursorIndexOfActivationDateFormatted)) {
                _tmpActivationDateFormatted = null;
              } else {
                _tmpActivationDateFormatted = _cursor.getString(_cursorIndexOfActivationDateFormatted);
              }
              final Boolean _tmpShowTopUp;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfShowTopUp)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfShowTopUp);
              }
              if (_tmp_1 == null) {
                _tmpShowTopUp = null;
              } else {
                _tmpShowTopUp = _tmp_1 != 0;
              }
              final Boolean _tmpShowInstallBtn;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfShowInstallBtn)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfShowInstallBtn);
              }
              if (_tmp_2 == null) {
                _tmpShowInstallBtn = null;
              } else {
                _tmpShowInstallBtn = _tmp_2 != 0;
              }
              final Boolean _tmpShowPlans;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfShowPlans)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfShowPlans);
              }
              if (_tmp_3 == null) {
                _tmpShowPlans = null;
              } else {
                _tmpShowPlans = _tmp_3 != 0;
              }
              final Boolean _tmpShowDeleteBtn;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfShowDeleteBtn)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfShowDeleteBtn);
              }
              if (_tmp_4 == null) {
                _tmpShowDeleteBtn = null;
              } else {
                _tmpShowDeleteBtn = _tmp_4 != 0;
              }
              final Boolean _tmpShowExpirationDate;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfShowExpirationDate)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfShowExpirationDate);
              }
              if (_tmp_5 == null) {
                _tmpShowExpirationDate = null;
              } else {
                _tmpShowExpirationDate = _tmp_5 != 0;
              }
              final String _tmpSimDataRaw;
              if (_cursor.isNull(_cursorIndexOfSimData)) {
                _tmpSimDataRaw = null;
              } else {
                _tmpSimDataRaw = _cursor.getString(_cursorIndexOfSimData);
              }
              // simData is not null-checked here either, so a null from the converter is stored in
              // the entity as is.
              final SimDataEntity _tmpSimData = __simDataConverter.fromJsonToSimData(_tmpSimDataRaw);
              _tmpSubscription = new SimSubscriptionEntity(_tmpSimSubscriptionId,_tmpCustomerId,_tmpSimProductId,_tmpSimTopUpProductId,_tmpStatus,_tmpSimId,_tmpOrderBillStatus,_tmpOrderId,_tmpIccid,_tmpRegion,_tmpOperatorName,_tmpIsRechargeable,_tmpCountries_1,_tmpValidityDays,_tmpLastUpdate,_tmpLastUpdateDifference,_tmpPlatformStatus,_tmpAmountMbFormatted,_tmpBalance,_tmpBalanceFormatted,_tmpAmountText,_tmpBalanceText,_tmpAmountVoice,_tmpBalanceVoice,_tmpFinishedDate,_tmpExpirationDate,_tmpActivationDate,_tmpFinishedDateFormatted,_tmpExpirationDateFormatted,_tmpActivationDateFormatted,_tmpShowTopUp,_tmpShowInstallBtn,_tmpShowPlans,_tmpShowDeleteBtn,_tmpShowExpirationDate,_tmpSimData);
              final ArrayList<TravelPlanEntity> _tmpTravelPlansCollection;
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfSimId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfSimId);
              }
              // The list comes from the map filled by the fetcher, so it holds every plan whose
              // simId equals the bound argument.
              if (_tmpKey_1 != null) {
                _tmpTravelPlansCollection = (ArrayList<TravelPlanEntity>) _collectionTravelPlans.get(_tmpKey_1);
              } else {
                _tmpTravelPlansCollection = new ArrayList<TravelPlanEntity>();
              }
              _result = new SubscriptionsWithPlans(_tmpSubscription,_tmpTravelPlansCollection);
            } else {
              // When no row matches, the result is null, and the Flow emits it as a value, as
              // allowed by the @Nullable return.
              _result = null;
            }
            // The transaction only read data, so marking it successful commits nothing new.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the bound query once this callable is finalized; until then, every re-run reuses
      // it with the same simId.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Watches the simData of the first subscription with the given simId. Only the simData column is
  // selected, so it is read at position 0 rather than by name. It observes only sim_subscriptions
  // and runs without a transaction because it is a single query.
  @Override
  public Flow<SimDataEntity> getSimData(final String simId) {
    final String _sql = "SELECT simData FROM sim_subscriptions WHERE simId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, simId);
    // Only sim_subscriptions is watched, so changes to travel_plans do not re-run this query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"sim_subscriptions"}, new Callable<SimDataEntity>() {
      @Override
      @Nullable
      public SimDataEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final SimDataEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            // The converter's output is returned as is. No matching row gives null directly, while
            // a NULL column is passed to the converter, whose result becomes the emitted value.
            _result = __simDataConverter.fromJsonToSimData(_tmp);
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

  // Watches the first subscription whose iccid equals the argument, without travel plans. It
  // therefore observes only sim_subscriptions and needs no transaction.
  @Override
  public Flow<SimSubscriptionEntity> getSubscriptionByICCid(final String iccid) {
    final String _sql = "SELECT * FROM sim_subscriptions WHERE iccid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, iccid);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"sim_subscriptions"}, new Callable<SimSubscriptionEntity>() {
      @Override
      @Nullable
      public SimSubscriptionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Indexes are resolved by name because SELECT * leaves column order to the table
          // definition. A missing column throws before any row is read.
          final int _cursorIndexOfSimSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "simSubscriptionId");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfSimProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "simProductId");
          final int _cursorIndexOfSimTopUpProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "simTopUpProductId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSimId = CursorUtil.getColumnIndexOrThrow(_cursor, "simId");
          final int _cursorIndexOfOrderBillStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderBillStatus");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfIccid = CursorUtil.getColumnIndexOrThrow(_cursor, "iccid");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
          final int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
          final int _cursorIndexOfIsRechargeable = CursorUtil.getColumnIndexOrThrow(_cursor, "isRechargeable");
          final int _cursorIndexOfCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "countries");
          final int _cursorIndexOfValidityDays = CursorUtil.getColumnIndexOrThrow(_cursor, "validityDays");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final int _cursorIndexOfLastUpdateDifference = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateDifference");
          final int _cursorIndexOfPlatformStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "platformStatus");
          final int _cursorIndexOfAmountMbFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "amountMbFormatted");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfBalanceFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceFormatted");
          final int _cursorIndexOfAmountText = CursorUtil.getColumnIndexOrThrow(_cursor, "amountText");
          final int _cursorIndexOfBalanceText = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceText");
          final int _cursorIndexOfAmountVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "amountVoice");
          final int _cursorIndexOfBalanceVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceVoice");
          final int _cursorIndexOfFinishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedDate");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activationDate");
          final int _cursorIndexOfFinishedDateFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedDateFormatted");
          final int _cursorIndexOfExpirationDateFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDateFormatted");
          final int _cursorIndexOfActivationDateFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "activationDateFormatted");
          final int _cursorIndexOfShowTopUp = CursorUtil.getColumnIndexOrThrow(_cursor, "showTopUp");
          final int _cursorIndexOfShowInstallBtn = CursorUtil.getColumnIndexOrThrow(_cursor, "showInstallBtn");
          final int _cursorIndexOfShowPlans = CursorUtil.getColumnIndexOrThrow(_cursor, "showPlans");
          final int _cursorIndexOfShowDeleteBtn = CursorUtil.getColumnIndexOrThrow(_cursor, "showDeleteBtn");
          final int _cursorIndexOfShowExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "showExpirationDate");
          final int _cursorIndexOfSimData = CursorUtil.getColumnIndexOrThrow(_cursor, "simData");
          final SimSubscriptionEntity _result;
          // Only the first matching row is converted. An iccid that matches nothing makes the Flow
          // emit null.
          if (_cursor.moveToFirst()) {
            final String _tmpSimSubscriptionId;
            if (_cursor.isNull(_cursorIndexOfSimSubscriptionId)) {
              _tmpSimSubscriptionId = null;
            } else {
              _tmpSimSubscriptionId = _cursor.getString(_cursorIndexOfSimSubscriptionId);
            }
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpSimProductId;
            if (_cursor.isNull(_cursorIndexOfSimProductId)) {
              _tmpSimProductId = null;
            } else {
              _tmpSimProductId = _cursor.getString(_cursorIndexOfSimProductId);
            }
            final String _tmpSimTopUpProductId;
            if (_cursor.isNull(_cursorIndexOfSimTopUpProductId)) {
              _tmpSimTopUpProductId = null;
            } else {
              _tmpSimTopUpProductId = _cursor.getString(_cursorIndexOfSimTopUpProductId);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpSimId;
            if (_cursor.isNull(_cursorIndexOfSimId)) {
              _tmpSimId = null;
            } else {
              _tmpSimId = _cursor.getString(_cursorIndexOfSimId);
            }
            final String _tmpOrderBillStatus;
            if (_cursor.isNull(_cursorIndexOfOrderBillStatus)) {
              _tmpOrderBillStatus = null;
            } else {
              _tmpOrderBillStatus = _cursor.getString(_cursorIndexOfOrderBillStatus);
            }
            final String _tmpOrderId;
            if (_cursor.isNull(_cursorIndexOfOrderId)) {
              _tmpOrderId = null;
            } else {
              _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            }
            final String _tmpIccid;
            _tmpIccid = _cursor.getString(_cursorIndexOfIccid);
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpOperatorName;
            if (_cursor.isNull(_cursorIndexOfOperatorName)) {
              _tmpOperatorName = null;
            } else {
              _tmpOperatorName = _cursor.getString(_cursorIndexOfOperatorName);
            }
            final Boolean _tmpIsRechargeable;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsRechargeable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsRechargeable);
            }
            if (_tmp == null) {
              _tmpIsRechargeable = null;
            } else {
              _tmpIsRechargeable = _tmp != 0;
            }
            final String _tmpCountries;
            if (_cursor.isNull(_cursorIndexOfCountries)) {
              _tmpCountries = null;
            } else {
              _tmpCountries = _cursor.getString(_cursorIndexOfCountries);
            }
            // countries must decode to a non-null list here too, or an IllegalStateException
            // replaces the emission.
            final List<String> _tmpCountries_1 = __stringListConverter.fromJsonToStringList(_tmpCountries);
            if (_tmpCountries_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            }
            final String _tmpValidityDays;
            if (_cursor.isNull(_cursorIndexOfValidityDays)) {
              _tmpValidityDays = null;
            } else {
              _tmpValidityDays = _cursor.getString(_cursorIndexOfValidityDays);
            }
            final String _tmpLastUpdate;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmpLastUpdate = null;
            } else {
              _tmpLastUpdate = _cursor.getString(_cursorIndexOfLastUpdate);
            }
            final String _tmpLastUpdateDifference;
            if (_cursor.isNull(_cursorIndexOfLastUpdateDifference)) {
              _tmpLastUpdateDifference = null;
            } else {
              _tmpLastUpdateDifference = _cursor.getString(_cursorIndexOfLastUpdateDifference);
            }
            final String _tmpPlatformStatus;
            if (_cursor.isNull(_cursorIndexOfPlatformStatus)) {
              _tmpPlatformStatus = null;
            } else {
              _tmpPlatformStatus = _cursor.getString(_cursorIndexOfPlatformStatus);
            }
            final String _tmpAmountMbFormatted;
            if (_cursor.isNull(_cursorIndexOfAmountMbFormatted)) {
              _tmpAmountMbFormatted = null;
            } else {
              _tmpAmountMbFormatted = _cursor.getString(_cursorIndexOfAmountMbFormatted);
            }
            final Integer _tmpBalance;
            if (_cursor.isNull(_cursorIndexOfBalance)) {
              _tmpBalance = null;
            } else {
              _tmpBalance = _cursor.getInt(_cursorIndexOfBalance);
            }
            final String _tmpBalanceFormatted;
            if (_cursor.isNull(_cursorIndexOfBalanceFormatted)) {
              _tmpBalanceFormatted = null;
            } else {
              _tmpBalanceFormatted = _cursor.getString(_cursorIndexOfBalanceFormatted);
            }
            final String _tmpAmountText;
            if (_cursor.isNull(_cursorIndexOfAmountText)) {
              _tmpAmountText = null;
            } else {
              _tmpAmountText = _cursor.getString(_cursorIndexOfAmountText);
            }
            final String _tmpBalanceText;
            if (_cursor.isNull(_cursorIndexOfBalanceText)) {
              _tmpBalanceText = null;
            } else {
              _tmpBalanceText = _cursor.getString(_cursorIndexOfBalanceText);
            }
            final String _tmpAmountVoice;
            if (_cursor.isNull(_cursorIndexOfAmountVoice)) {
              _tmpAmountVoice = null;
            } else {
              _tmpAmountVoice = _cursor.getString(_cursorIndexOfAmountVoice);
            }
            final String _tmpBalanceVoice;
            if (_cursor.isNull(_cursorIndexOfBalanceVoice)) {
              _tmpBalanceVoice = null;
            } else {
              _tmpBalanceVoice = _cursor.getString(_cursorIndexOfBalanceVoice);
            }
            final String _tmpFinishedDate;
            if (_cursor.isNull(_cursorIndexOfFinishedDate)) {
              _tmpFinishedDate = null;
            } else {
              _tmpFinishedDate = _cursor.getString(_cursorIndexOfFinishedDate);
            }
            final String _tmpExpirationDate;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmpExpirationDate = null;
            } else {
              _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
            }
            final String _tmpActivationDate;
            if (_cursor.isNull(_cursorIndexOfActivationDate)) {
              _tmpActivationDate = null;
            } else {
              _tmpActivationDate = _cursor.getString(_cursorIndexOfActivationDate);
            }
            final String _tmpFinishedDateFormatted;
            if (_cursor.isNull(_cursorIndexOfFinishedDateFormatted)) {
              _tmpFinishedDateFormatted = null;
            } else {
              _tmpFinishedDateFormatted = _cursor.getString(_cursorIndexOfFinishedDateFormatted);
            }
            final String _tmpExpirationDateFormatted;
            if (_cursor.isNull(_cursorIndexOfExpirationDateFormatted)) {
              _tmpExpirationDateFormatted = null;
            } else {
              _tmpExpirationDateFormatted = _cursor.getString(_cursorIndexOfExpirationDateFormatted);
            }
            final String _tmpActivationDateFormatted;
            if (_cursor.isNull(_cursorIndexOfActivationDateFormatted)) {
              _tmpActivationDateFormatted = null;
            } else {
              _tmpActivationDateFormatted = _cursor.getString(_cursorIndexOfActivationDateFormatted);
            }
            final Boolean _tmpShowTopUp;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfShowTopUp)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfShowTopUp);
            }
            if (_tmp_1 == null) {
              _tmpShowTopUp = null;
            } else {
              _tmpShowTopUp = _tmp_1 != 0;
            }
            final Boolean _tmpShowInstallBtn;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfShowInstallBtn)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfShowInstallBtn);
            }
            if (_tmp_2 == null) {
              _tmpShowInstallBtn = null;
            } else {
              _tmpShowInstallBtn = _tmp_2 != 0;
            }
            final Boolean _tmpShowPlans;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfShowPlans)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfShowPlans);
            }
            if (_tmp_3 == null) {
              _tmpShowPlans = null;
            } else {
              _tmpShowPlans = _tmp_3 != 0;
            }
            final Boolean _tmpShowDeleteBtn;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfShowDeleteBtn)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfShowDeleteBtn);
            }
            if (_tmp_4 == null) {
              _tmpShowDeleteBtn = null;
            } else {
              _tmpShowDeleteBtn = _tmp_4 != 0;
            }
            final Boolean _tmpShowExpirationDate;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfShowExpirationDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfShowExpirationDate);
            }
            if (_tmp_5 == null) {
              _tmpShowExpirationDate = null;
            } else {
              _tmpShowExpirationDate = _tmp_5 != 0;
            }
            final String _tmpSimDataRaw;
            if (_cursor.isNull(_cursorIndexOfSimData)) {
              _tmpSimDataRaw = null;
            } else {
              _tmpSimDataRaw = _cursor.getString(_cursorIndexOfSimData);
            }
            // simData goes into the entity without a null check, matching the other subscription
            // reads.
            final SimDataEntity _tmpSimData = __simDataConverter.fromJsonToSimData(_tmpSimDataRaw);
            _result = new SimSubscriptionEntity(_tmpSimSubscriptionId,_tmpCustomerId,_tmpSimProductId,_tmpSimTopUpProductId,_tmpStatus,_tmpSimId,_tmpOrderBillStatus,_tmpOrderId,_tmpIccid,_tmpRegion,_tmpOperatorName,_tmpIsRechargeable,_tmpCountries_1,_tmpValidityDays,_tmpLastUpdate,_tmpLastUpdateDifference,_tmpPlatformStatus,_tmpAmountMbFormatted,_tmpBalance,_tmpBalanceFormatted,_tmpAmountText,_tmpBalanceText,_tmpAmountVoice,_tmpBalanceVoice,_tmpFinishedDate,_tmpExpirationDate,_tmpActivationDate,_tmpFinishedDateFormatted,_tmpExpirationDateFormatted,_tmpActivationDateFormatted,_tmpShowTopUp,_tmpShowInstallBtn,_tmpShowPlans,_tmpShowDeleteBtn,_tmpShowExpirationDate,_tmpSimData);
          } else {
            // No row with this iccid gives null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound iccid query is reused for every emission and is returned to the pool only when
      // this callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Inserts or replaces one subscription row through the adapter inside a transaction, suspending
  // the caller until the transaction ends. After the commit, every Flow above that watches
  // sim_subscriptions re-runs.
  @Override
  public Object insertSubscriptions(final SimSubscriptionEntity subscriptions,
      @NonNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An exception from binding or executing, such as a converter failure, skips
          // setTransactionSuccessful, so nothing is written.
          __insertionAdapterOfSimSubscriptionEntity.insert(subscriptions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts or replaces one travel plan. Because the relation Flows watch travel_plans, a plan
  // whose simId matches a stored subscription appears in their next emission.
  @Override
  public Object insertTravelPlans(final TravelPlanEntity travelPlans,
      @NonNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If the insert throws, the transaction is left unmarked, and endTransaction rolls it
          // back.
          __insertionAdapterOfTravelPlanEntity.insert(travelPlans);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns an empty list because both converters used here are created as fields of this class
  // rather than supplied from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
