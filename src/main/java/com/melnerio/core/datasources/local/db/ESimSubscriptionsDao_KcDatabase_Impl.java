/*
 * Reads and writes SIM subscription rows and their travel plans in a SQLite database through the
 * Room library, as the concrete form of the abstract DAO it extends. The constructor builds two
 * insert adapters and three delete statements once, and the suspend write methods reuse them
 * inside a transaction. The read methods return Flows that Room re-runs whenever an observed table
 * changes. The three relation reads load matching sim_subscriptions rows, collect their distinct
 * simId values, fetch the travel plans for those ids with IN queries, and pair each subscription
 * with its list. Two converter fields on this instance turn the countries list and the simData
 * object into JSON text columns and back, for both tables.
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

import com.melnerio.core.datasources.local.converters.SimDataConverter;
import com.melnerio.core.datasources.local.converters.StringListConverter;
import com.melnerio.core.datasources.local.entities.zenroRia.SimDataEntity;
import com.melnerio.core.datasources.local.entities.zenroRia.SimSubscriptionEntity;
import com.melnerio.core.datasources.local.entities.zenroRia.SubscriptionsWithPlans;
import com.melnerio.core.datasources.local.entities.zenroRia.TravelPlanEntity;

import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;

import kotlin.Unit;

import androidx.collection.ArrayMap;

import kotlin.coroutines.Continuation;


/**
 * Every member reaches the database through __db. The converters are instance fields, so the
 * anonymous adapters and callables below, which reach them through the outer this, all share the
 * same two converter objects.
 */
public final class ESimSubscriptionsDao_KcDatabase_Impl extends ESimSubscriptionsDao {
    /**
     * Turns the subscription countries list into the text stored in the countries column and back.
     * All three full-row subscription reads treat a null result from the read direction as an
     * error and throw.
     */
    private final StringListConverter __stringListConverter = new StringListConverter();
    /**
     * Used by both entity types: it serializes simData for bind index 36 of sim_subscriptions and
     * index 28 of travel_plans, and parses it back on every read path, including the single-column
     * getSimData query.
     */
    private final SimDataConverter __simDataConverter = new SimDataConverter();
    /**
     * Database handle passed to every adapter and shared statement. Each transaction, query and
     * Flow in this class goes through it, which is how Room links writes here to the invalidation
     * of the Flows returned below.
     */
    private final RoomDatabase __db;
    /**
     * Binds all 36 subscription columns into one compiled INSERT OR REPLACE statement. The adapter
     * is reused by every insertSubscriptions call rather than rebuilt per call.
     */
    private final EntityInsertionAdapter<SimSubscriptionEntity> __insertionAdapterOfSimSubscriptionEntity;
    /**
     * Binds the 28 travel plan columns into its own INSERT OR REPLACE. It is used only by
     * insertTravelPlans.
     */
    private final EntityInsertionAdapter<TravelPlanEntity> __insertionAdapterOfTravelPlanEntity;
    /**
     * Parameterless DELETE held by a SharedSQLiteStatement. The holder hands out the same compiled
     * statement through acquire and takes it back through release, so repeated clears reuse one
     * statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllSubscriptions;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllTravelPlans;
    /**
     * Holds one placeholder, the subscription id. The deleting method binds the placeholder again
     * after every acquire, so a value left over from an earlier call is always overwritten before
     * execution.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteSubscription;

    /**
     * Only builds the statement holders; no SQL runs here. Each createQuery string is compiled by
     * the library when its statement is first acquired, so a typo in one of these strings surfaces
     * at the first insert or delete that uses it, not at construction.
     */
    public ESimSubscriptionsDao_KcDatabase_Impl(RoomDatabase database) {
        super();
        this.__db = database;
        // The column order in createQuery fixes bind indexes 1 to 36 in bind(). Adding, removing
        // or moving a column means changing both places together, or values land in the wrong
        // columns without any error.
        this.__insertionAdapterOfSimSubscriptionEntity = new EntityInsertionAdapter<SimSubscriptionEntity>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row that collides on the table's primary key or a unique
                // constraint get deleted and written again. Saving a subscription that is already
                // stored therefore updates it instead of failing with a constraint error.
                return "INSERT OR REPLACE INTO `sim_subscriptions` (`simSubscriptionId`,`customerId`,`simProductId`,`simTopUpProductId`,`status`,`simId`,`orderBillStatus`,`orderId`,`iccid`,`region`,`operatorName`,`isRechargeable`,`countries`,`validityDays`,`lastUpdate`,`lastUpdateDifference`,`platformStatus`,`amountMbFormatted`,`balance`,`balanceFormatted`,`amountText`,`balanceText`,`amountVoice`,`balanceVoice`,`finishedDate`,`expirationDate`,`activationDate`,`finishedDateFormatted`,`expirationDateFormatted`,`activationDateFormatted`,`showTopUp`,`showInstallBtn`,`showPlans`,`showDeleteBtn`,`showExpirationDate`,`simData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Each nullable property goes to bindNull or to a typed bind at its fixed index,
            // counting from 1. The getters are read in the same order as the column list, which
            // keeps the two in step.
            @Override
            public void bind(SupportSQLiteStatement statement, SimSubscriptionEntity value) {
                if (value.getSimSubscriptionId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getSimSubscriptionId());
                }
                if (value.getCustomerId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getCustomerId());
                }
                if (value.getSimProductId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getSimProductId());
                }
                if (value.getSimTopUpProductId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getSimTopUpProductId());
                }
                if (value.getStatus() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getStatus());
                }
                if (value.getSimId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getSimId());
                }
                if (value.getOrderBillStatus() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getOrderBillStatus());
                }
                if (value.getOrderId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getOrderId());
                }
                // iccid is the only subscription property bound without a null branch, so the code
                // treats it as required on every subscription being saved; the read paths likewise
                // read it without an isNull check.
                statement.bindString(9, value.getIccid());
                if (value.getRegion() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getRegion());
                }
                if (value.getOperatorName() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getOperatorName());
                }
                // A nullable Boolean is stored as an integer. True becomes 1, false becomes 0 and
                // null stays SQL NULL, so all three states survive a round trip through the
                // isRechargeable column.
                Integer _tmp = value.isRechargeable() == null ? null : (value.isRechargeable() ? 1 : 0);
                if (_tmp == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, _tmp);
                }
                // The list is written as the converter's text. If the converter returns null the
                // column is left NULL, and every later full-row read of that row then throws
                // IllegalStateException, because the read paths reject a null countries list.
                String _tmpCountriesJson = ESimSubscriptionsDao_KcDatabase_Impl.this.__stringListConverter.fromStringListJson(value.getCountries());
                if (_tmpCountriesJson == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, _tmpCountriesJson);
                }
                if (value.getValidityDays() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getValidityDays());
                }
                if (value.getLastUpdate() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getLastUpdate());
                }
                if (value.getLastUpdateDifference() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getLastUpdateDifference());
                }
                if (value.getPlatformStatus() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getPlatformStatus());
                }
                if (value.getAmountMbFormatted() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getAmountMbFormatted());
                }
                // Here balance is an Integer and is bound as a long through intValue. The travel
                // plan adapter below stores its own balance as text instead, so the two balance
                // columns hold different kinds of value.
                if (value.getBalance() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, value.getBalance().intValue());
                }
                if (value.getBalanceFormatted() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getBalanceFormatted());
                }
                if (value.getAmountText() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getAmountText());
                }
                if (value.getBalanceText() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.getBalanceText());
                }
                if (value.getAmountVoice() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, value.getAmountVoice());
                }
                if (value.getBalanceVoice() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, value.getBalanceVoice());
                }
                if (value.getFinishedDate() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, value.getFinishedDate());
                }
                if (value.getExpirationDate() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, value.getExpirationDate());
                }
                if (value.getActivationDate() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, value.getActivationDate());
                }
                if (value.getFinishedDateFormatted() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, value.getFinishedDateFormatted());
                }
                if (value.getExpirationDateFormatted() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, value.getExpirationDateFormatted());
                }
                if (value.getActivationDateFormatted() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, value.getActivationDateFormatted());
                }
                // The five show flags use the same three-state encoding as isRechargeable, each in
                // its own column from 31 to 35. For example, a null showPlans is bound as NULL at
                // index 33, not as 0.
                Integer _tmp2 = value.getShowTopUp() == null ? null : (value.getShowTopUp() ? 1 : 0);
                if (_tmp2 == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindLong(31, _tmp2);
                }
                Integer _tmp3 = value.getShowInstallBtn() == null ? null : (value.getShowInstallBtn() ? 1 : 0);
                if (_tmp3 == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindLong(32, _tmp3);
                }
                Integer _tmp4 = value.getShowPlans() == null ? null : (value.getShowPlans() ? 1 : 0);
                if (_tmp4 == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindLong(33, _tmp4);
                }
                Integer _tmp5 = value.getShowDeleteBtn() == null ? null : (value.getShowDeleteBtn() ? 1 : 0);
                if (_tmp5 == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindLong(34, _tmp5);
                }
                Integer _tmp6 = value.getShowExpirationDate() == null ? null : (value.getShowExpirationDate() ? 1 : 0);
                if (_tmp6 == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindLong(35, _tmp6);
                }
                // simData is bound last, at index 36, as the converter's text, and a null result
                // is written as NULL. On the subscription read paths the stored value goes back
                // through the converter without a null check, so a subscription may come back with
                // null simData.
                String _tmpSimDataJson = ESimSubscriptionsDao_KcDatabase_Impl.this.__simDataConverter.fromSimDataToJson(value.getSimData());
                if (_tmpSimDataJson == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindString(36, _tmpSimDataJson);
                }
            }
        };
        // Works like the subscription adapter but for travel_plans. Apart from id, every property
        // has a null branch, and simData again goes through the shared converter.
        this.__insertionAdapterOfTravelPlanEntity = new EntityInsertionAdapter<TravelPlanEntity>(database) {
            @Override
            public String createQuery() {
                // The 28 columns appear in this order, so bind() uses index 1 for id through 28
                // for simData. The relation loader's SELECT lists the same columns in the same
                // order, read from index 0.
                return "INSERT OR REPLACE INTO `travel_plans` (`id`,`simId`,`transactionId`,`providerOperatorId`,`externalProductId`,`externalSubscriptionId`,`status`,`buyDate`,`activationDate`,`endDate`,`amountMb`,`amountText`,`amountVoice`,`validityDays`,`balance`,`balanceText`,`balanceVoice`,`unlimited`,`simLastUpdateDate`,`expirationDate`,`finishedDate`,`platformStatus`,`activationDateFormatted`,`expirationDateFormatted`,`finishedDateFormatted`,`amountMbFormatted`,`balanceFormatted`,`simData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TravelPlanEntity value) {
                // id is bound without a null branch, so every travel plan being saved must have
                // one. The relation loader reads it back from column 0 without an isNull check.
                statement.bindString(1, value.getId());
                if (value.getSimId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getSimId());
                }
                if (value.getTransactionId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getTransactionId());
                }
                if (value.getProviderOperatorId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getProviderOperatorId());
                }
                if (value.getExternalProductId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getExternalProductId());
                }
                if (value.getExternalSubscriptionId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getExternalSubscriptionId());
                }
                if (value.getStatus() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getStatus());
                }
                if (value.getBuyDate() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getBuyDate());
                }
                if (value.getActivationDate() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getActivationDate());
                }
                if (value.getEndDate() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getEndDate());
                }
                // amountMb is stored as text, not as a number, so any numeric comparison on it in
                // SQL would compare strings.
                if (value.getAmountMb() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getAmountMb());
                }
                if (value.getAmountText() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getAmountText());
                }
                if (value.getAmountVoice() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getAmountVoice());
                }
                if (value.getValidityDays() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getValidityDays());
                }
                // A travel plan's balance is a String and is bound with bindString, unlike the
                // Integer balance bound with bindLong for subscriptions.
                if (value.getBalance() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getBalance());
                }
                if (value.getBalanceText() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getBalanceText());
                }
                if (value.getBalanceVoice() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getBalanceVoice());
                }
                // unlimited is a text column here, not a Boolean, so it is stored as given with no
                // 0 and 1 encoding.
                if (value.getUnlimited() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getUnlimited());
                }
                if (value.getSimLastUpdateDate() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getSimLastUpdateDate());
                }
                if (value.getExpirationDate() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getExpirationDate());
                }
                if (value.getFinishedDate() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getFinishedDate());
                }
                if (value.getPlatformStatus() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.getPlatformStatus());
                }
                if (value.getActivationDateFormatted() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, value.getActivationDateFormatted());
                }
                if (value.getExpirationDateFormatted() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, value.getExpirationDateFormatted());
                }
                if (value.getFinishedDateFormatted() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, value.getFinishedDateFormatted());
                }
                if (value.getAmountMbFormatted() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, value.getAmountMbFormatted());
                }
                if (value.getBalanceFormatted() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, value.getBalanceFormatted());
                }
                // The text produced here must parse back to a non-null object, because the
                // relation loader throws IllegalStateException when fromJsonToSimData returns null
                // for a travel plan. That ends the emission of whichever Flow triggered the load.
                String _tmp = ESimSubscriptionsDao_KcDatabase_Impl.this.__simDataConverter.fromSimDataToJson(value.getSimData());
                if (_tmp == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, _tmp);
                }
            }
        };
        // Clears sim_subscriptions only. The statement itself does nothing to travel_plans, whose
        // rows are removed by the separate statement below.
        this.__preparedStmtOfDeleteAllSubscriptions = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM sim_subscriptions";
            }
        };
        this.__preparedStmtOfDeleteAllTravelPlans = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM travel_plans";
            }
        };
        // Matches on simSubscriptionId. When no row matches, the delete simply changes nothing and
        // no error is raised.
        this.__preparedStmtOfDeleteSubscription = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM sim_subscriptions WHERE simSubscriptionId = ?";
            }
        };
    }

    /**
     * Runs the insert as a suspend call. The explicit transaction wraps the single insert so it
     * commits as one unit, and the Flows that observe travel_plans re-run once it commits.
     * Unit.INSTANCE is the Kotlin result of the suspend function.
     */
    @Override
    public Object insertTravelPlans(final TravelPlanEntity travelPlans, Continuation<? super Unit> continuation) {
        // The true flag asks CoroutinesRoom to run the callable in a transaction context, and the
        // callable also opens its own transaction. Both are paired with endTransaction in finally
        // blocks so that nesting stays balanced.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ESimSubscriptionsDao_KcDatabase_Impl.this.__db.beginTransaction();
                try {
                    ESimSubscriptionsDao_KcDatabase_Impl.this.__insertionAdapterOfTravelPlanEntity.insert(travelPlans);
                    // This is reached only when insert did not throw. Without this mark,
                    // endTransaction in the finally block would roll the insert back instead of
                    // committing it.
                    ESimSubscriptionsDao_KcDatabase_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs on both the success path and the throwing path. After an exception the
                    // transaction was never marked successful, so ending it discards the insert
                    // and the exception then propagates to the caller.
                    ESimSubscriptionsDao_KcDatabase_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Emits every subscription paired with its travel plans, and emits again whenever either table
     * changes. Each run reads the subscriptions, gathers their simIds, loads the plans in bulk,
     * then builds one result per subscription row.
     */
    @Override
    public Flow<List<SubscriptionsWithPlans>> getAllSubscriptionsAndPlans() {
        // Has no arguments. The acquired query object is captured by the callable and executed
        // again on each re-run of the Flow, so it must not be released while the Flow can still
        // emit.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sim_subscriptions", 0);
        // Both table names are observed, so a write to a subscription or to any travel plan
        // re-runs call() and emits a new list. The true flag runs call() inside a transaction.
        return CoroutinesRoom.createFlow(this.__db, true, new String[]{"travel_plans", "sim_subscriptions"}, new Callable<List<SubscriptionsWithPlans>>() {
            @Override
            public void finalize() {
                // Returns the query object to Room's pool only when this callable is finalized by
                // the garbage collector, not when a collector stops. Every re-run reuses the same
                // query, so releasing it earlier would break later emissions.
                _statement.release();
            }

            @Override
            public List<SubscriptionsWithPlans> call() throws Exception {
                // The subscription query and the travel plan queries must read the same state. The
                // transaction keeps a write from landing between the two reads and pairing a
                // subscription with plans from a later snapshot.
                ESimSubscriptionsDao_KcDatabase_Impl.this.__db.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(ESimSubscriptionsDao_KcDatabase_Impl.this.__db, _statement, true);
                    try {
                        // Column indexes are looked up by name once per run. If a column is
                        // missing, getColumnIndexOrThrow throws here, before any row is read.
                        int _cursorIndexOfSimSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "simSubscriptionId");
                        int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
                        int _cursorIndexOfSimProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "simProductId");
                        int _cursorIndexOfSimTopUpProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "simTopUpProductId");
                        int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                        int _cursorIndexOfSimId = CursorUtil.getColumnIndexOrThrow(_cursor, "simId");
                        int _cursorIndexOfOrderBillStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderBillStatus");
                        int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
                        int _cursorIndexOfIccid = CursorUtil.getColumnIndexOrThrow(_cursor, "iccid");
                        int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
                        int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
                        int _cursorIndexOfIsRechargeable = CursorUtil.getColumnIndexOrThrow(_cursor, "isRechargeable");
                        int _cursorIndexOfCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "countries");
                        int _cursorIndexOfValidityDays = CursorUtil.getColumnIndexOrThrow(_cursor, "validityDays");
                        int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
                        int _cursorIndexOfLastUpdateDifference = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateDifference");
                        int _cursorIndexOfPlatformStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "platformStatus");
                        int _cursorIndexOfAmountMbFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "amountMbFormatted");
                        int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
                        int _cursorIndexOfBalanceFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceFormatted");
                        int _cursorIndexOfAmountText = CursorUtil.getColumnIndexOrThrow(_cursor, "amountText");
                        int _cursorIndexOfBalanceText = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceText");
                        int _cursorIndexOfAmountVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "amountVoice");
                        int _cursorIndexOfBalanceVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceVoice");
                        int _cursorIndexOfFinishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedDate");
                        int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
                        int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activationDate");
                        int _cursorIndexOfFinishedDateFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedDateFormatted");
                        int _cursorIndexOfExpirationDateFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDateFormatted");
                        int _cursorIndexOfActivationDateFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "activationDateFormatted");
                        int _cursorIndexOfShowTopUp = CursorUtil.getColumnIndexOrThrow(_cursor, "showTopUp");
                        int _cursorIndexOfShowInstallBtn = CursorUtil.getColumnIndexOrThrow(_cursor, "showInstallBtn");
                        int _cursorIndexOfShowPlans = CursorUtil.getColumnIndexOrThrow(_cursor, "showPlans");
                        int _cursorIndexOfShowDeleteBtn = CursorUtil.getColumnIndexOrThrow(_cursor, "showDeleteBtn");
                        int _cursorIndexOfShowExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "showExpirationDate");
                        int _cursorIndexOfSimData = CursorUtil.getColumnIndexOrThrow(_cursor, "simData");
                        // First pass: create one empty list per distinct non-null simId. For
                        // example, rows with simId A, A, null and B give keys A and B, both mapped
                        // to new empty lists.
                        ArrayMap<String, ArrayList<TravelPlanEntity>> _collectionTravelPlans = new ArrayMap<>(0);
                        while (_cursor.moveToNext()) {
                            String _tmpKey = _cursor.isNull(_cursorIndexOfSimId) ? null : _cursor.getString(_cursorIndexOfSimId);
                            // The containsKey check keeps the first list for a repeated simId.
                            // Without it a later put would replace the list, though with equal
                            // empty lists the result would be the same.
                            if (_tmpKey != null && !_collectionTravelPlans.containsKey(_tmpKey)) {
                                _collectionTravelPlans.put(_tmpKey, new ArrayList<>());
                            }
                        }
                        // Rewinds to before the first row so the second loop starts again at row
                        // zero. Without this, moveToNext would return false right away and the
                        // result would be empty.
                        _cursor.moveToPosition(-1);
                        // Fills the lists in place: after the call each key's list holds every
                        // travel plan whose simId equals that key, and keys with no plans keep
                        // their empty list.
                        ESimSubscriptionsDao_KcDatabase_Impl.this.__fetchRelationshiptravelPlansAscomMelnerioCoreDatasourcesLocalEntitiesZenroRiaTravelPlanEntity(_collectionTravelPlans);
                        // Sized to the row count because every subscription row yields exactly one
                        // result element, with no filtering in this loop.
                        List<SubscriptionsWithPlans> _result = new ArrayList<>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            String _tmpSimSubscriptionId = _cursor.isNull(_cursorIndexOfSimSubscriptionId) ? null : _cursor.getString(_cursorIndexOfSimSubscriptionId);
                            String _tmpCustomerId = _cursor.isNull(_cursorIndexOfCustomerId) ? null : _cursor.getString(_cursorIndexOfCustomerId);
                            String _tmpSimProductId = _cursor.isNull(_cursorIndexOfSimProductId) ? null : _cursor.getString(_cursorIndexOfSimProductId);
                            String _tmpSimTopUpProductId = _cursor.isNull(_cursorIndexOfSimTopUpProductId) ? null : _cursor.getString(_cursorIndexOfSimTopUpProductId);
                            String _tmpStatus = _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus);
                            String _tmpSimId = _cursor.isNull(_cursorIndexOfSimId) ? null : _cursor.getString(_cursorIndexOfSimId);
                            String _tmpOrderBillStatus = _cursor.isNull(_cursorIndexOfOrderBillStatus) ? null : _cursor.getString(_cursorIndexOfOrderBillStatus);
                            String _tmpOrderId = _cursor.isNull(_cursorIndexOfOrderId) ? null : _cursor.getString(_cursorIndexOfOrderId);
                            // iccid is read without an isNull check, matching the required binding
                            // on insert.
                            String _tmpIccid = _cursor.getString(_cursorIndexOfIccid);
                            String _tmpRegion = _cursor.isNull(_cursorIndexOfRegion) ? null : _cursor.getString(_cursorIndexOfRegion);
                            String _tmpOperatorName = _cursor.isNull(_cursorIndexOfOperatorName) ? null : _cursor.getString(_cursorIndexOfOperatorName);
                            // Integers are read back as Booleans: 0 gives false, any other value
                            // gives true, and NULL stays null. A stored 2 would therefore read as
                            // true.
                            Integer _tmp3 = _cursor.isNull(_cursorIndexOfIsRechargeable) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsRechargeable));
                            Boolean _tmpIsRechargeable = _tmp3 == null ? null : Boolean.valueOf(_tmp3.intValue() != 0);
                            String _tmp4 = _cursor.isNull(_cursorIndexOfCountries) ? null : _cursor.getString(_cursorIndexOfCountries);
                            // Any stored text, or null for a NULL column, goes to the converter,
                            // and the result must not be null.
                            List<String> _tmpCountries = ESimSubscriptionsDao_KcDatabase_Impl.this.__stringListConverter.fromJsonToStringList(_tmp4);
                            // A null list aborts this whole emission with IllegalStateException.
                            // One row whose countries value converts to null stops the Flow for
                            // every subscriber, not just for that row.
                            if (_tmpCountries == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                            }
                            String _tmpValidityDays = _cursor.isNull(_cursorIndexOfValidityDays) ? null : _cursor.getString(_cursorIndexOfValidityDays);
                            String _tmpLastUpdate = _cursor.isNull(_cursorIndexOfLastUpdate) ? null : _cursor.getString(_cursorIndexOfLastUpdate);
                            String _tmpLastUpdateDifference = _cursor.isNull(_cursorIndexOfLastUpdateDifference) ? null : _cursor.getString(_cursorIndexOfLastUpdateDifference);
                            String _tmpPlatformStatus = _cursor.isNull(_cursorIndexOfPlatformStatus) ? null : _cursor.getString(_cursorIndexOfPlatformStatus);
                            String _tmpAmountMbFormatted = _cursor.isNull(_cursorIndexOfAmountMbFormatted) ? null : _cursor.getString(_cursorIndexOfAmountMbFormatted);
                            // balance is read with getInt, matching the Integer bound through
                            // bindLong on insert. A value beyond int range would not round-trip,
                            // but only int values are ever bound.
                            Integer _tmpBalance = _cursor.isNull(_cursorIndexOfBalance) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfBalance));
                            String _tmpBalanceFormatted = _cursor.isNull(_cursorIndexOfBalanceFormatted) ? null : _cursor.getString(_cursorIndexOfBalanceFormatted);
                            String _tmpAmountText = _cursor.isNull(_cursorIndexOfAmountText) ? null : _cursor.getString(_cursorIndexOfAmountText);
                            String _tmpBalanceText = _cursor.isNull(_cursorIndexOfBalanceText) ? null : _cursor.getString(_cursorIndexOfBalanceText);
                            String _tmpAmountVoice = _cursor.isNull(_cursorIndexOfAmountVoice) ? null : _cursor.getString(_cursorIndexOfAmountVoice);
                            String _tmpBalanceVoice = _cursor.isNull(_cursorIndexOfBalanceVoice) ? null : _cursor.getString(_cursorIndexOfBalanceVoice);
                            String _tmpFinishedDate = _cursor.isNull(_cursorIndexOfFinishedDate) ? null : _cursor.getString(_cursorIndexOfFinishedDate);
                            String _tmpExpirationDate = _cursor.isNull(_cursorIndexOfExpirationDate) ? null : _cursor.getString(_cursorIndexOfExpirationDate);
                            String _tmpActivationDate = _cursor.isNull(_cursorIndexOfActivationDate) ? null : _cursor.getString(_cursorIndexOfActivationDate);
                            String _tmpFinishedDateFormatted = _cursor.isNull(_cursorIndexOfFinishedDateFormatted) ? null : _cursor.getString(_cursorIndexOfFinishedDateFormatted);
                            String _tmpExpirationDateFormatted = _cursor.isNull(_cursorIndexOfExpirationDateFormatted) ? null : _cursor.getString(_cursorIndexOfExpirationDateFormatted);
                            String _tmpActivationDateFormatted = _cursor.isNull(_cursorIndexOfActivationDateFormatted) ? null : _cursor.getString(_cursorIndexOfActivationDateFormatted);
                            Integer _tmp5 = _cursor.isNull(_cursorIndexOfShowTopUp) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShowTopUp));
                            Boolean _tmpShowTopUp = _tmp5 == null ? null : Boolean.valueOf(_tmp5.intValue() != 0);
                            Integer _tmp6 = _cursor.isNull(_cursorIndexOfShowInstallBtn) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShowInstallBtn));
                            Boolean _tmpShowInstallBtn = _tmp6 == null ? null : Boolean.valueOf(_tmp6.intValue() != 0);
                            Integer _tmp7 = _cursor.isNull(_cursorIndexOfShowPlans) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShowPlans));
                            Boolean _tmpShowPlans = _tmp7 == null ? null : Boolean.valueOf(_tmp7.intValue() != 0);
                            Integer _tmp8 = _cursor.isNull(_cursorIndexOfShowDeleteBtn) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShowDeleteBtn));
                            Boolean _tmpShowDeleteBtn = _tmp8 == null ? null : Boolean.valueOf(_tmp8.intValue() != 0);
                            Integer _tmp9 = _cursor.isNull(_cursorIndexOfShowExpirationDate) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShowExpirationDate));
                            Boolean _tmpShowExpirationDate = _tmp9 == null ? null : Boolean.valueOf(_tmp9.intValue() != 0);
                            String _tmpSimDataJson = _cursor.isNull(_cursorIndexOfSimData) ? null : _cursor.getString(_cursorIndexOfSimData);
                            // There is no null check here, unlike for travel plans, so a
                            // subscription may carry a null SimDataEntity.
                            SimDataEntity _tmpSimData = ESimSubscriptionsDao_KcDatabase_Impl.this.__simDataConverter.fromJsonToSimData(_tmpSimDataJson);
                            SimSubscriptionEntity _tmpSubscription = new SimSubscriptionEntity(_tmpSimSubscriptionId, _tmpCustomerId, _tmpSimProductId, _tmpSimTopUpProductId, _tmpStatus, _tmpSimId, _tmpOrderBillStatus, _tmpOrderId, _tmpIccid, _tmpRegion, _tmpOperatorName, _tmpIsRechargeable, _tmpCountries, _tmpValidityDays, _tmpLastUpdate, _tmpLastUpdateDifference, _tmpPlatformStatus, _tmpAmountMbFormatted, _tmpBalance, _tmpBalanceFormatted, _tmpAmountText, _tmpBalanceText, _tmpAmountVoice, _tmpBalanceVoice, _tmpFinishedDate, _tmpExpirationDate, _tmpActivationDate, _tmpFinishedDateFormatted, _tmpExpirationDateFormatted, _tmpActivationDateFormatted, _tmpShowTopUp, _tmpShowInstallBtn, _tmpShowPlans, _tmpShowDeleteBtn, _tmpShowExpirationDate, _tmpSimData);
                            String _tmpKey_1 = _cursor.isNull(_cursorIndexOfSimId) ? null : _cursor.getString(_cursorIndexOfSimId);
                            // Rows with a simId reuse the list from the first pass, so two
                            // subscriptions sharing a simId get the same list object. A row
                            // without a simId gets a new empty list, because plans are matched
                            // only by non-null simId.
                            ArrayList<TravelPlanEntity> _tmpTravelPlansCollection = _tmpKey_1 != null ? _collectionTravelPlans.get(_tmpKey_1) : new ArrayList<>();
                            _result.add(new SubscriptionsWithPlans(_tmpSubscription, _tmpTravelPlansCollection));
                        }
                        // Commits the read transaction. Reaching this point means every row
                        // converted without throwing.
                        ESimSubscriptionsDao_KcDatabase_Impl.this.__db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // The cursor is closed before the transaction ends, in the inner finally
                        // block. This happens even when a conversion throws partway through the
                        // rows.
                        _cursor.close();
                    }
                } finally {
                    // Ends the transaction on every path. After an exception it was never marked
                    // successful and is rolled back, which for a read discards nothing.
                    ESimSubscriptionsDao_KcDatabase_Impl.this.__db.endTransaction();
                }
            }
        });
    }

    /**
     * Uses the same mapping as the unfiltered read, but only rows whose platformStatus equals the
     * text active are loaded. Only their simIds are used to fetch travel plans, so plans belonging
     * to inactive subscriptions are never queried.
     */
    @Override
    public Flow<List<SubscriptionsWithPlans>> getAllActiveSubscriptionsAndPlans() {
        // The filter value is a literal inside the SQL, so the query has no arguments and the
        // acquire count is 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sim_subscriptions WHERE platformStatus = 'active'", 0);
        // Both tables are still observed. A change to travel_plans re-emits even if it touches
        // only plans of inactive subscriptions, because invalidation works per table, not per row.
        return CoroutinesRoom.createFlow(this.__db, true, new String[]{"travel_plans", "sim_subscriptions"}, new Callable<List<SubscriptionsWithPlans>>() {
            @Override
            public void finalize() {
                // Released only when the callable is finalized, as with the unfiltered read,
                // because every re-run reuses this query.
                _statement.release();
            }

            @Override
            public List<SubscriptionsWithPlans> call() throws Exception {
                // The transaction covers the filtered subscription read and the bulk plan read, so
                // both see one state of the database.
                ESimSubscriptionsDao_KcDatabase_Impl.this.__db.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(ESimSubscriptionsDao_KcDatabase_Impl.this.__db, _statement, true);
                    try {
                        int _cursorIndexOfSimSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "simSubscriptionId");
                        int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
                        int _cursorIndexOfSimProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "simProductId");
                        int _cursorIndexOfSimTopUpProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "simTopUpProductId");
                        int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                        int _cursorIndexOfSimId = CursorUtil.getColumnIndexOrThrow(_cursor, "simId");
                        int _cursorIndexOfOrderBillStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderBillStatus");
                        int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
                        int _cursorIndexOfIccid = CursorUtil.getColumnIndexOrThrow(_cursor, "iccid");
                        int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
                        int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
                        int _cursorIndexOfIsRechargeable = CursorUtil.getColumnIndexOrThrow(_cursor, "isRechargeable");
                        int _cursorIndexOfCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "countries");
                        int _cursorIndexOfValidityDays = CursorUtil.getColumnIndexOrThrow(_cursor, "validityDays");
                        int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
                        int _cursorIndexOfLastUpdateDifference = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateDifference");
                        int _cursorIndexOfPlatformStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "platformStatus");
                        int _cursorIndexOfAmountMbFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "amountMbFormatted");
                        int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
                        int _cursorIndexOfBalanceFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceFormatted");
                        int _cursorIndexOfAmountText = CursorUtil.getColumnIndexOrThrow(_cursor, "amountText");
                        int _cursorIndexOfBalanceText = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceText");
                        int _cursorIndexOfAmountVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "amountVoice");
                        int _cursorIndexOfBalanceVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceVoice");
                        int _cursorIndexOfFinishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedDate");
                        int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
                        int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activationDate");
                        int _cursorIndexOfFinishedDateFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedDateFormatted");
                        int _cursorIndexOfExpirationDateFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDateFormatted");
                        int _cursorIndexOfActivationDateFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "activationDateFormatted");
                        int _cursorIndexOfShowTopUp = CursorUtil.getColumnIndexOrThrow(_cursor, "showTopUp");
                        int _cursorIndexOfShowInstallBtn = CursorUtil.getColumnIndexOrThrow(_cursor, "showInstallBtn");
                        int _cursorIndexOfShowPlans = CursorUtil.getColumnIndexOrThrow(_cursor, "showPlans");
                        int _cursorIndexOfShowDeleteBtn = CursorUtil.getColumnIndexOrThrow(_cursor, "showDeleteBtn");
                        int _cursorIndexOfShowExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "showExpirationDate");
                        int _cursorIndexOfSimData = CursorUtil.getColumnIndexOrThrow(_cursor, "simData");
                        // The key set holds only the simIds of active rows. An empty result leaves
                        // the map empty, and the loader then returns without querying
                        // travel_plans.
                        ArrayMap<String, ArrayList<TravelPlanEntity>> _collectionTravelPlans = new ArrayMap<>(0);
                        while (_cursor.moveToNext()) {
                            String _tmpKey = _cursor.isNull(_cursorIndexOfSimId) ? null : _cursor.getString(_cursorIndexOfSimId);
                            if (_tmpKey != null && !_collectionTravelPlans.containsKey(_tmpKey)) {
                                _collectionTravelPlans.put(_tmpKey, new ArrayList<>());
                            }
                        }
                        // Rewinds after the key pass so the building loop sees every active row.
                        _cursor.moveToPosition(-1);
                        // Populates the per-simId lists before any result is built, so each result
                        // element gets its complete plan list.
                        ESimSubscriptionsDao_KcDatabase_Impl.this.__fetchRelationshiptravelPlansAscomMelnerioCoreDatasourcesLocalEntitiesZenroRiaTravelPlanEntity(_collectionTravelPlans);
                        // Starts with capacity equal to the number of active rows.
                        List<SubscriptionsWithPlans> _result = new ArrayList<>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            String _tmpSimSubscriptionId = _cursor.isNull(_cursorIndexOfSimSubscriptionId) ? null : _cursor.getString(_cursorIndexOfSimSubscriptionId);
                            String _tmpCustomerId = _cursor.isNull(_cursorIndexOfCustomerId) ? null : _cursor.getString(_cursorIndexOfCustomerId);
                            String _tmpSimProductId = _cursor.isNull(_cursorIndexOfSimProductId) ? null : _cursor.getString(_cursorIndexOfSimProductId);
                            String _tmpSimTopUpProductId = _cursor.isNull(_cursorIndexOfSimTopUpProductId) ? null : _cursor.getString(_cursorIndexOfSimTopUpProductId);
                            String _tmpStatus = _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus);
                            String _tmpSimId = _cursor.isNull(_cursorIndexOfSimId) ? null : _cursor.getString(_cursorIndexOfSimId);
                            String _tmpOrderBillStatus = _cursor.isNull(_cursorIndexOfOrderBillStatus) ? null : _cursor.getString(_cursorIndexOfOrderBillStatus);
                            String _tmpOrderId = _cursor.isNull(_cursorIndexOfOrderId) ? null : _cursor.getString(_cursorIndexOfOrderId);
                            // iccid is read without an isNull check here too, matching the
                            // required binding on insert.
                            String _tmpIccid = _cursor.getString(_cursorIndexOfIccid);
                            String _tmpRegion = _cursor.isNull(_cursorIndexOfRegion) ? null : _cursor.getString(_cursorIndexOfRegion);
                            String _tmpOperatorName = _cursor.isNull(_cursorIndexOfOperatorName) ? null : _cursor.getString(_cursorIndexOfOperatorName);
                            Integer _tmp3 = _cursor.isNull(_cursorIndexOfIsRechargeable) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsRechargeable));
                            Boolean _tmpIsRechargeable = _tmp3 == null ? null : Boolean.valueOf(_tmp3.intValue() != 0);
                            String _tmp4 = _cursor.isNull(_cursorIndexOfCountries) ? null : _cursor.getString(_cursorIndexOfCountries);
                            // The same non-null requirement on countries applies: a null list from
                            // the converter throws and ends this emission.
                            List<String> _tmpCountries = ESimSubscriptionsDao_KcDatabase_Impl.this.__stringListConverter.fromJsonToStringList(_tmp4);
                            if (_tmpCountries == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                            }
                            String _tmpValidityDays = _cursor.isNull(_cursorIndexOfValidityDays) ? null : _cursor.getString(_cursorIndexOfValidityDays);
                            String _tmpLastUpdate = _cursor.isNull(_cursorIndexOfLastUpdate) ? null : _cursor.getString(_cursorIndexOfLastUpdate);
                            String _tmpLastUpdateDifference = _cursor.isNull(_cursorIndexOfLastUpdateDifference) ? null : _cursor.getString(_cursorIndexOfLastUpdateDifference);
                            String _tmpPlatformStatus = _cursor.isNull(_cursorIndexOfPlatformStatus) ? null : _cursor.getString(_cursorIndexOfPlatformStatus);
                            String _tmpAmountMbFormatted = _cursor.isNull(_cursorIndexOfAmountMbFormatted) ? null : _cursor.getString(_cursorIndexOfAmountMbFormatted);
                            // Read with getInt to match the Integer bound on insert.
                            Integer _tmpBalance = _cursor.isNull(_cursorIndexOfBalance) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfBalance));
                            String _tmpBalanceFormatted = _cursor.isNull(_cursorIndexOfBalanceFormatted) ? null : _cursor.getString(_cursorIndexOfBalanceFormatted);
                            String _tmpAmountText = _cursor.isNull(_cursorIndexOfAmountText) ? null : _cursor.getString(_cursorIndexOfAmountText);
                            String _tmpBalanceText = _cursor.isNull(_cursorIndexOfBalanceText) ? null : _cursor.getString(_cursorIndexOfBalanceText);
                            String _tmpAmountVoice = _cursor.isNull(_cursorIndexOfAmountVoice) ? null : _cursor.getString(_cursorIndexOfAmountVoice);
                            String _tmpBalanceVoice = _cursor.isNull(_cursorIndexOfBalanceVoice) ? null : _cursor.getString(_cursorIndexOfBalanceVoice);
                            String _tmpFinishedDate = _cursor.isNull(_cursorIndexOfFinishedDate) ? null : _cursor.getString(_cursorIndexOfFinishedDate);
                            String _tmpExpirationDate = _cursor.isNull(_cursorIndexOfExpirationDate) ? null : _cursor.getString(_cursorIndexOfExpirationDate);
                            String _tmpActivationDate = _cursor.isNull(_cursorIndexOfActivationDate) ? null : _cursor.getString(_cursorIndexOfActivationDate);
                            String _tmpFinishedDateFormatted = _cursor.isNull(_cursorIndexOfFinishedDateFormatted) ? null : _cursor.getString(_cursorIndexOfFinishedDateFormatted);
                            String _tmpExpirationDateFormatted = _cursor.isNull(_cursorIndexOfExpirationDateFormatted) ? null : _cursor.getString(_cursorIndexOfExpirationDateFormatted);
                            String _tmpActivationDateFormatted = _cursor.isNull(_cursorIndexOfActivationDateFormatted) ? null : _cursor.getString(_cursorIndexOfActivationDateFormatted);
                            Integer _tmp5 = _cursor.isNull(_cursorIndexOfShowTopUp) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShowTopUp));
                            Boolean _tmpShowTopUp = _tmp5 == null ? null : Boolean.valueOf(_tmp5.intValue() != 0);
                            Integer _tmp6 = _cursor.isNull(_cursorIndexOfShowInstallBtn) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShowInstallBtn));
                            Boolean _tmpShowInstallBtn = _tmp6 == null ? null : Boolean.valueOf(_tmp6.intValue() != 0);
                            Integer _tmp7 = _cursor.isNull(_cursorIndexOfShowPlans) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShowPlans));
                            Boolean _tmpShowPlans = _tmp7 == null ? null : Boolean.valueOf(_tmp7.intValue() != 0);
                            Integer _tmp8 = _cursor.isNull(_cursorIndexOfShowDeleteBtn) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShowDeleteBtn));
                            Boolean _tmpShowDeleteBtn = _tmp8 == null ? null : Boolean.valueOf(_tmp8.intValue() != 0);
                            Integer _tmp9 = _cursor.isNull(_cursorIndexOfShowExpirationDate) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShowExpirationDate));
                            Boolean _tmpShowExpirationDate = _tmp9 == null ? null : Boolean.valueOf(_tmp9.intValue() != 0);
                            String _tmpSimDataJson = _cursor.isNull(_cursorIndexOfSimData) ? null : _cursor.getString(_cursorIndexOfSimData);
                            // May return null for a subscription and is passed on unchecked.
                            SimDataEntity _tmpSimData = ESimSubscriptionsDao_KcDatabase_Impl.this.__simDataConverter.fromJsonToSimData(_tmpSimDataJson);
                            SimSubscriptionEntity _tmpSubscription = new SimSubscriptionEntity(_tmpSimSubscriptionId, _tmpCustomerId, _tmpSimProductId, _tmpSimTopUpProductId, _tmpStatus, _tmpSimId, _tmpOrderBillStatus, _tmpOrderId, _tmpIccid, _tmpRegion, _tmpOperatorName, _tmpIsRechargeable, _tmpCountries, _tmpValidityDays, _tmpLastUpdate, _tmpLastUpdateDifference, _tmpPlatformStatus, _tmpAmountMbFormatted, _tmpBalance, _tmpBalanceFormatted, _tmpAmountText, _tmpBalanceText, _tmpAmountVoice, _tmpBalanceVoice, _tmpFinishedDate, _tmpExpirationDate, _tmpActivationDate, _tmpFinishedDateFormatted, _tmpExpirationDateFormatted, _tmpActivationDateFormatted, _tmpShowTopUp, _tmpShowInstallBtn, _tmpShowPlans, _tmpShowDeleteBtn, _tmpShowExpirationDate, _tmpSimData);
                            String _tmpKey_1 = _cursor.isNull(_cursorIndexOfSimId) ? null : _cursor.getString(_cursorIndexOfSimId);
                            // Uses the shared list for a present simId, or a fresh empty list when
                            // simId is NULL.
                            ArrayList<TravelPlanEntity> _tmpTravelPlansCollection = _tmpKey_1 != null ? _collectionTravelPlans.get(_tmpKey_1) : new ArrayList<>();
                            _result.add(new SubscriptionsWithPlans(_tmpSubscription, _tmpTravelPlansCollection));
                        }
                        // Marked successful only after the last row is built, so a throw in any
                        // row leaves the transaction unmarked.
                        ESimSubscriptionsDao_KcDatabase_Impl.this.__db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    ESimSubscriptionsDao_KcDatabase_Impl.this.__db.endTransaction();
                }
            }
        });
    }

    /**
     * Emits at most one pairing for the given simId. If several rows share the simId, the first
     * row the cursor returns is used, and if none match the Flow emits null.
     */
    @Override
    public Flow<SubscriptionsWithPlans> getAllSubscriptionsAndPlansById(String simId) {
        // One argument slot for the simId placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sim_subscriptions WHERE simId = ?", 1);
        // Bound once when the Flow is created, so every re-run queries the same simId.
        _statement.bindString(1, simId);
        // Both tables are observed, so changes to any travel plan or any subscription re-run this
        // single-id query, not only changes touching this simId.
        return CoroutinesRoom.createFlow(this.__db, true, new String[]{"travel_plans", "sim_subscriptions"}, new Callable<SubscriptionsWithPlans>() {
            @Override
            public void finalize() {
                // The query with its bound simId stays alive until the callable is finalized,
                // because re-runs reuse it.
                _statement.release();
            }

            @Override
            public SubscriptionsWithPlans call() throws Exception {
                // The transaction keeps the subscription row and its plans consistent with each
                // other within one emission.
                ESimSubscriptionsDao_KcDatabase_Impl.this.__db.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(ESimSubscriptionsDao_KcDatabase_Impl.this.__db, _statement, true);
                    try {
                        int _cursorIndexOfSimSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "simSubscriptionId");
                        int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
                        int _cursorIndexOfSimProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "simProductId");
                        int _cursorIndexOfSimTopUpProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "simTopUpProductId");
                        int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                        int _cursorIndexOfSimId = CursorUtil.getColumnIndexOrThrow(_cursor, "simId");
                        int _cursorIndexOfOrderBillStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderBillStatus");
                        int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
                        int _cursorIndexOfIccid = CursorUtil.getColumnIndexOrThrow(_cursor, "iccid");
                        int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
                        int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
                        int _cursorIndexOfIsRechargeable = CursorUtil.getColumnIndexOrThrow(_cursor, "isRechargeable");
                        int _cursorIndexOfCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "countries");
                        int _cursorIndexOfValidityDays = CursorUtil.getColumnIndexOrThrow(_cursor, "validityDays");
                        int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
                        int _cursorIndexOfLastUpdateDifference = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateDifference");
                        int _cursorIndexOfPlatformStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "platformStatus");
                        int _cursorIndexOfAmountMbFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "amountMbFormatted");
                        int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
                        int _cursorIndexOfBalanceFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceFormatted");
                        int _cursorIndexOfAmountText = CursorUtil.getColumnIndexOrThrow(_cursor, "amountText");
                        int _cursorIndexOfBalanceText = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceText");
                        int _cursorIndexOfAmountVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "amountVoice");
                        int _cursorIndexOfBalanceVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceVoice");
                        int _cursorIndexOfFinishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedDate");
                        int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
                        int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activationDate");
                        int _cursorIndexOfFinishedDateFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedDateFormatted");
                        int _cursorIndexOfExpirationDateFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDateFormatted");
                        int _cursorIndexOfActivationDateFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "activationDateFormatted");
                        int _cursorIndexOfShowTopUp = CursorUtil.getColumnIndexOrThrow(_cursor, "showTopUp");
                        int _cursorIndexOfShowInstallBtn = CursorUtil.getColumnIndexOrThrow(_cursor, "showInstallBtn");
                        int _cursorIndexOfShowPlans = CursorUtil.getColumnIndexOrThrow(_cursor, "showPlans");
                        int _cursorIndexOfShowDeleteBtn = CursorUtil.getColumnIndexOrThrow(_cursor, "showDeleteBtn");
                        int _cursorIndexOfShowExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "showExpirationDate");
                        int _cursorIndexOfSimData = CursorUtil.getColumnIndexOrThrow(_cursor, "simData");
                        // The key map is still built from every matching row, although only the
                        // first row becomes a result. With one simId as the filter it holds at
                        // most that one key.
                        ArrayMap<String, ArrayList<TravelPlanEntity>> _collectionTravelPlans = new ArrayMap<>(0);
                        while (_cursor.moveToNext()) {
                            String _tmpKey = _cursor.isNull(_cursorIndexOfSimId) ? null : _cursor.getString(_cursorIndexOfSimId);
                            if (_tmpKey != null && !_collectionTravelPlans.containsKey(_tmpKey)) {
                                _collectionTravelPlans.put(_tmpKey, new ArrayList<>());
                            }
                        }
                        _cursor.moveToPosition(-1);
                        // Loads the plans for the requested simId into its list before the row is
                        // mapped.
                        ESimSubscriptionsDao_KcDatabase_Impl.this.__fetchRelationshiptravelPlansAscomMelnerioCoreDatasourcesLocalEntitiesZenroRiaTravelPlanEntity(_collectionTravelPlans);
                        // Stays null when no row matches, and that null is what the Flow emits.
                        SubscriptionsWithPlans _result = null;
                        // moveToFirst also repositions after the rewind above. It returns false
                        // when no row matched, which leaves _result null.
                        if (_cursor.moveToFirst()) {
                            String _tmpSimSubscriptionId = _cursor.isNull(_cursorIndexOfSimSubscriptionId) ? null : _cursor.getString(_cursorIndexOfSimSubscriptionId);
                            String _tmpCustomerId = _cursor.isNull(_cursorIndexOfCustomerId) ? null : _cursor.getString(_cursorIndexOfCustomerId);
                            String _tmpSimProductId = _cursor.isNull(_cursorIndexOfSimProductId) ? null : _cursor.getString(_cursorIndexOfSimProductId);
                            String _tmpSimTopUpProductId = _cursor.isNull(_cursorIndexOfSimTopUpProductId) ? null : _cursor.getString(_cursorIndexOfSimTopUpProductId);
                            String _tmpStatus = _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus);
                            String _tmpSimId = _cursor.isNull(_cursorIndexOfSimId) ? null : _cursor.getString(_cursorIndexOfSimId);
                            String _tmpOrderBillStatus = _cursor.isNull(_cursorIndexOfOrderBillStatus) ? null : _cursor.getString(_cursorIndexOfOrderBillStatus);
                            String _tmpOrderId = _cursor.isNull(_cursorIndexOfOrderId) ? null : _cursor.getString(_cursorIndexOfOrderId);
                            String _tmpIccid = _cursor.getString(_cursorIndexOfIccid);
                            String _tmpRegion = _cursor.isNull(_cursorIndexOfRegion) ? null : _cursor.getString(_cursorIndexOfRegion);
                            String _tmpOperatorName = _cursor.isNull(_cursorIndexOfOperatorName) ? null : _cursor.getString(_cursorIndexOfOperatorName);
                            Integer _tmp3 = _cursor.isNull(_cursorIndexOfIsRechargeable) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsRechargeable));
                            Boolean _tmpIsRechargeable = _tmp3 == null ? null : Boolean.valueOf(_tmp3.intValue() != 0);
                            String _tmp4 = _cursor.isNull(_cursorIndexOfCountries) ? null : _cursor.getString(_cursorIndexOfCountries);
                            List<String> _tmpCountries = ESimSubscriptionsDao_KcDatabase_Impl.this.__stringListConverter.fromJsonToStringList(_tmp4);
                            if (_tmpCountries == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                            }
                            String _tmpValidityDays = _cursor.isNull(_cursorIndexOfValidityDays) ? null : _cursor.getString(_cursorIndexOfValidityDays);
                            String _tmpLastUpdate = _cursor.isNull(_cursorIndexOfLastUpdate) ? null : _cursor.getString(_cursorIndexOfLastUpdate);
                            String _tmpLastUpdateDifference = _cursor.isNull(_cursorIndexOfLastUpdateDifference) ? null : _cursor.getString(_cursorIndexOfLastUpdateDifference);
                            String _tmpPlatformStatus = _cursor.isNull(_cursorIndexOfPlatformStatus) ? null : _cursor.getString(_cursorIndexOfPlatformStatus);
                            String _tmpAmountMbFormatted = _cursor.isNull(_cursorIndexOfAmountMbFormatted) ? null : _cursor.getString(_cursorIndexOfAmountMbFormatted);
                            Integer _tmpBalance = _cursor.isNull(_cursorIndexOfBalance) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfBalance));
                            String _tmpBalanceFormatted = _cursor.isNull(_cursorIndexOfBalanceFormatted) ? null : _cursor.getString(_cursorIndexOfBalanceFormatted);
                            String _tmpAmountText = _cursor.isNull(_cursorIndexOfAmountText) ? null : _cursor.getString(_cursorIndexOfAmountText);
                            String _tmpBalanceText = _cursor.isNull(_cursorIndexOfBalanceText) ? null : _cursor.getString(_cursorIndexOfBalanceText);
                            String _tmpAmountVoice = _cursor.isNull(_cursorIndexOfAmountVoice) ? null : _cursor.getString(_cursorIndexOfAmountVoice);
                            String _tmpBalanceVoice = _cursor.isNull(_cursorIndexOfBalanceVoice) ? null : _cursor.getString(_cursorIndexOfBalanceVoice);
                            String _tmpFinishedDate = _cursor.isNull(_cursorIndexOfFinishedDate) ? null : _cursor.getString(_cursorIndexOfFinishedDate);
                            String _tmpExpirationDate = _cursor.isNull(_cursorIndexOfExpirationDate) ? null : _cursor.getString(_cursorIndexOfExpirationDate);
                            String _tmpActivationDate = _cursor.isNull(_cursorIndexOfActivationDate) ? null : _cursor.getString(_cursorIndexOfActivationDate);
                            String _tmpFinishedDateFormatted = _cursor.isNull(_cursorIndexOfFinishedDateFormatted) ? null : _cursor.getString(_cursorIndexOfFinishedDateFormatted);
                            String _tmpExpirationDateFormatted = _cursor.isNull(_cursorIndexOfExpirationDateFormatted) ? null : _cursor.getString(_cursorIndexOfExpirationDateFormatted);
                            String _tmpActivationDateFormatted = _cursor.isNull(_cursorIndexOfActivationDateFormatted) ? null : _cursor.getString(_cursorIndexOfActivationDateFormatted);
                            Integer _tmp5 = _cursor.isNull(_cursorIndexOfShowTopUp) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShowTopUp));
                            Boolean _tmpShowTopUp = _tmp5 == null ? null : Boolean.valueOf(_tmp5.intValue() != 0);
                            Integer _tmp6 = _cursor.isNull(_cursorIndexOfShowInstallBtn) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShowInstallBtn));
                            Boolean _tmpShowInstallBtn = _tmp6 == null ? null : Boolean.valueOf(_tmp6.intValue() != 0);
                            Integer _tmp7 = _cursor.isNull(_cursorIndexOfShowPlans) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShowPlans));
                            Boolean _tmpShowPlans = _tmp7 == null ? null : Boolean.valueOf(_tmp7.intValue() != 0);
                            Integer _tmp8 = _cursor.isNull(_cursorIndexOfShowDeleteBtn) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShowDeleteBtn));
                            Boolean _tmpShowDeleteBtn = _tmp8 == null ? null : Boolean.valueOf(_tmp8.intValue() != 0);
                            Integer _tmp9 = _cursor.isNull(_cursorIndexOfShowExpirationDate) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShowExpirationDate));
                            Boolean _tmpShowExpirationDate = _tmp9 == null ? null : Boolean.valueOf(_tmp9.intValue() != 0);
                            String _tmpSimDataJson = _cursor.isNull(_cursorIndexOfSimData) ? null : _cursor.getString(_cursorIndexOfSimData);
                            SimDataEntity _tmpSimData = ESimSubscriptionsDao_KcDatabase_Impl.this.__simDataConverter.fromJsonToSimData(_tmpSimDataJson);
                            SimSubscriptionEntity _tmpSubscription = new SimSubscriptionEntity(_tmpSimSubscriptionId, _tmpCustomerId, _tmpSimProductId, _tmpSimTopUpProductId, _tmpStatus, _tmpSimId, _tmpOrderBillStatus, _tmpOrderId, _tmpIccid, _tmpRegion, _tmpOperatorName, _tmpIsRechargeable, _tmpCountries, _tmpValidityDays, _tmpLastUpdate, _tmpLastUpdateDifference, _tmpPlatformStatus, _tmpAmountMbFormatted, _tmpBalance, _tmpBalanceFormatted, _tmpAmountText, _tmpBalanceText, _tmpAmountVoice, _tmpBalanceVoice, _tmpFinishedDate, _tmpExpirationDate, _tmpActivationDate, _tmpFinishedDateFormatted, _tmpExpirationDateFormatted, _tmpActivationDateFormatted, _tmpShowTopUp, _tmpShowInstallBtn, _tmpShowPlans, _tmpShowDeleteBtn, _tmpShowExpirationDate, _tmpSimData);
                            String _tmpKey_1 = _cursor.isNull(_cursorIndexOfSimId) ? null : _cursor.getString(_cursorIndexOfSimId);
                            // The list comes from the map filled above; a subscription whose
                            // stored simId is NULL could not match the query, so this branch
                            // always finds a key here.
                            ArrayList<TravelPlanEntity> _tmpTravelPlansCollection = _tmpKey_1 != null ? _collectionTravelPlans.get(_tmpKey_1) : new ArrayList<>();
                            _result = new SubscriptionsWithPlans(_tmpSubscription, _tmpTravelPlansCollection);
                        }
                        // Commits after the single mapping. A null result still commits, since
                        // nothing failed.
                        ESimSubscriptionsDao_KcDatabase_Impl.this.__db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    ESimSubscriptionsDao_KcDatabase_Impl.this.__db.endTransaction();
                }
            }
        });
    }

    /**
     * A plain single-row read with no relation, so there is no transaction. Only sim_subscriptions
     * is observed, so changes to travel plans do not re-emit.
     */
    @Override
    public Flow<SimSubscriptionEntity> getSubscriptionByICCid(String iccid) {
        // One argument slot for iccid.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sim_subscriptions WHERE iccid = ?", 1);
        _statement.bindString(1, iccid);
        // The false flag runs the query outside a transaction, because only one table is read in a
        // single query.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"sim_subscriptions"}, new Callable<SimSubscriptionEntity>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public SimSubscriptionEntity call() throws Exception {
                // Assigned on both branches of the row check before the finally block, so it is
                // definitely set when returned.
                SimSubscriptionEntity _result;
                // The cursor is read once, with no rewind, unlike the relation reads.
                Cursor _cursor = DBUtil.query(ESimSubscriptionsDao_KcDatabase_Impl.this.__db, _statement, false);
                try {
                    int _cursorIndexOfSimSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "simSubscriptionId");
                    int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
                    int _cursorIndexOfSimProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "simProductId");
                    int _cursorIndexOfSimTopUpProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "simTopUpProductId");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    int _cursorIndexOfSimId = CursorUtil.getColumnIndexOrThrow(_cursor, "simId");
                    int _cursorIndexOfOrderBillStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "orderBillStatus");
                    int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
                    int _cursorIndexOfIccid = CursorUtil.getColumnIndexOrThrow(_cursor, "iccid");
                    int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
                    int _cursorIndexOfOperatorName = CursorUtil.getColumnIndexOrThrow(_cursor, "operatorName");
                    int _cursorIndexOfIsRechargeable = CursorUtil.getColumnIndexOrThrow(_cursor, "isRechargeable");
                    int _cursorIndexOfCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "countries");
                    int _cursorIndexOfValidityDays = CursorUtil.getColumnIndexOrThrow(_cursor, "validityDays");
                    int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
                    int _cursorIndexOfLastUpdateDifference = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateDifference");
                    int _cursorIndexOfPlatformStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "platformStatus");
                    int _cursorIndexOfAmountMbFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "amountMbFormatted");
                    int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
                    int _cursorIndexOfBalanceFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceFormatted");
                    int _cursorIndexOfAmountText = CursorUtil.getColumnIndexOrThrow(_cursor, "amountText");
                    int _cursorIndexOfBalanceText = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceText");
                    int _cursorIndexOfAmountVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "amountVoice");
                    int _cursorIndexOfBalanceVoice = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceVoice");
                    int _cursorIndexOfFinishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedDate");
                    int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
                    int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activationDate");
                    int _cursorIndexOfFinishedDateFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedDateFormatted");
                    int _cursorIndexOfExpirationDateFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDateFormatted");
                    int _cursorIndexOfActivationDateFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "activationDateFormatted");
                    int _cursorIndexOfShowTopUp = CursorUtil.getColumnIndexOrThrow(_cursor, "showTopUp");
                    int _cursorIndexOfShowInstallBtn = CursorUtil.getColumnIndexOrThrow(_cursor, "showInstallBtn");
                    int _cursorIndexOfShowPlans = CursorUtil.getColumnIndexOrThrow(_cursor, "showPlans");
                    int _cursorIndexOfShowDeleteBtn = CursorUtil.getColumnIndexOrThrow(_cursor, "showDeleteBtn");
                    int _cursorIndexOfShowExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "showExpirationDate");
                    int _cursorIndexOfSimData = CursorUtil.getColumnIndexOrThrow(_cursor, "simData");
                    // Only the first matching row is mapped. If several subscriptions share an
                    // iccid, the others are ignored.
                    if (_cursor.moveToFirst()) {
                        String _tmpSimSubscriptionId = _cursor.isNull(_cursorIndexOfSimSubscriptionId) ? null : _cursor.getString(_cursorIndexOfSimSubscriptionId);
                        String _tmpCustomerId = _cursor.isNull(_cursorIndexOfCustomerId) ? null : _cursor.getString(_cursorIndexOfCustomerId);
                        String _tmpSimProductId = _cursor.isNull(_cursorIndexOfSimProductId) ? null : _cursor.getString(_cursorIndexOfSimProductId);
                        String _tmpSimTopUpProductId = _cursor.isNull(_cursorIndexOfSimTopUpProductId) ? null : _cursor.getString(_cursorIndexOfSimTopUpProductId);
                        String _tmpStatus = _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus);
                        String _tmpSimId = _cursor.isNull(_cursorIndexOfSimId) ? null : _cursor.getString(_cursorIndexOfSimId);
                        String _tmpOrderBillStatus = _cursor.isNull(_cursorIndexOfOrderBillStatus) ? null : _cursor.getString(_cursorIndexOfOrderBillStatus);
                        String _tmpOrderId = _cursor.isNull(_cursorIndexOfOrderId) ? null : _cursor.getString(_cursorIndexOfOrderId);
                        // Read without an isNull check; the query matched on this column, so the
                        // row has a value for it.
                        String _tmpIccid = _cursor.getString(_cursorIndexOfIccid);
                        String _tmpRegion = _cursor.isNull(_cursorIndexOfRegion) ? null : _cursor.getString(_cursorIndexOfRegion);
                        String _tmpOperatorName = _cursor.isNull(_cursorIndexOfOperatorName) ? null : _cursor.getString(_cursorIndexOfOperatorName);
                        Integer _tmp3 = _cursor.isNull(_cursorIndexOfIsRechargeable) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIsRechargeable));
                        Boolean _tmpIsRechargeable = _tmp3 == null ? null : Boolean.valueOf(_tmp3.intValue() != 0);
                        String _tmp4 = _cursor.isNull(_cursorIndexOfCountries) ? null : _cursor.getString(_cursorIndexOfCountries);
                        // Rejects a null countries list just as the relation reads do, throwing
                        // IllegalStateException for that emission.
                        List<String> _tmpCountries = ESimSubscriptionsDao_KcDatabase_Impl.this.__stringListConverter.fromJsonToStringList(_tmp4);
                        if (_tmpCountries == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                        }
                        String _tmpValidityDays = _cursor.isNull(_cursorIndexOfValidityDays) ? null : _cursor.getString(_cursorIndexOfValidityDays);
                        String _tmpLastUpdate = _cursor.isNull(_cursorIndexOfLastUpdate) ? null : _cursor.getString(_cursorIndexOfLastUpdate);
                        String _tmpLastUpdateDifference = _cursor.isNull(_cursorIndexOfLastUpdateDifference) ? null : _cursor.getString(_cursorIndexOfLastUpdateDifference);
                        String _tmpPlatformStatus = _cursor.isNull(_cursorIndexOfPlatformStatus) ? null : _cursor.getString(_cursorIndexOfPlatformStatus);
                        String _tmpAmountMbFormatted = _cursor.isNull(_cursorIndexOfAmountMbFormatted) ? null : _cursor.getString(_cursorIndexOfAmountMbFormatted);
                        Integer _tmpBalance = _cursor.isNull(_cursorIndexOfBalance) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfBalance));
                        String _tmpBalanceFormatted = _cursor.isNull(_cursorIndexOfBalanceFormatted) ? null : _cursor.getString(_cursorIndexOfBalanceFormatted);
                        String _tmpAmountText = _cursor.isNull(_cursorIndexOfAmountText) ? null : _cursor.getString(_cursorIndexOfAmountText);
                        String _tmpBalanceText = _cursor.isNull(_cursorIndexOfBalanceText) ? null : _cursor.getString(_cursorIndexOfBalanceText);
                        String _tmpAmountVoice = _cursor.isNull(_cursorIndexOfAmountVoice) ? null : _cursor.getString(_cursorIndexOfAmountVoice);
                        String _tmpBalanceVoice = _cursor.isNull(_cursorIndexOfBalanceVoice) ? null : _cursor.getString(_cursorIndexOfBalanceVoice);
                        String _tmpFinishedDate = _cursor.isNull(_cursorIndexOfFinishedDate) ? null : _cursor.getString(_cursorIndexOfFinishedDate);
                        String _tmpExpirationDate = _cursor.isNull(_cursorIndexOfExpirationDate) ? null : _cursor.getString(_cursorIndexOfExpirationDate);
                        String _tmpActivationDate = _cursor.isNull(_cursorIndexOfActivationDate) ? null : _cursor.getString(_cursorIndexOfActivationDate);
                        String _tmpFinishedDateFormatted = _cursor.isNull(_cursorIndexOfFinishedDateFormatted) ? null : _cursor.getString(_cursorIndexOfFinishedDateFormatted);
                        String _tmpExpirationDateFormatted = _cursor.isNull(_cursorIndexOfExpirationDateFormatted) ? null : _cursor.getString(_cursorIndexOfExpirationDateFormatted);
                        String _tmpActivationDateFormatted = _cursor.isNull(_cursorIndexOfActivationDateFormatted) ? null : _cursor.getString(_cursorIndexOfActivationDateFormatted);
                        Integer _tmp5 = _cursor.isNull(_cursorIndexOfShowTopUp) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShowTopUp));
                        Boolean _tmpShowTopUp = _tmp5 == null ? null : Boolean.valueOf(_tmp5.intValue() != 0);
                        Integer _tmp6 = _cursor.isNull(_cursorIndexOfShowInstallBtn) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShowInstallBtn));
                        Boolean _tmpShowInstallBtn = _tmp6 == null ? null : Boolean.valueOf(_tmp6.intValue() != 0);
                        Integer _tmp7 = _cursor.isNull(_cursorIndexOfShowPlans) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShowPlans));
                        Boolean _tmpShowPlans = _tmp7 == null ? null : Boolean.valueOf(_tmp7.intValue() != 0);
                        Integer _tmp8 = _cursor.isNull(_cursorIndexOfShowDeleteBtn) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShowDeleteBtn));
                        Boolean _tmpShowDeleteBtn = _tmp8 == null ? null : Boolean.valueOf(_tmp8.intValue() != 0);
                        Integer _tmp9 = _cursor.isNull(_cursorIndexOfShowExpirationDate) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShowExpirationDate));
                        Boolean _tmpShowExpirationDate = _tmp9 == null ? null : Boolean.valueOf(_tmp9.intValue() != 0);
                        String _tmpSimDataJson = _cursor.isNull(_cursorIndexOfSimData) ? null : _cursor.getString(_cursorIndexOfSimData);
                        // The result may have null simData, since nothing is checked here.
                        SimDataEntity _tmpSimData = ESimSubscriptionsDao_KcDatabase_Impl.this.__simDataConverter.fromJsonToSimData(_tmpSimDataJson);
                        _result = new SimSubscriptionEntity(_tmpSimSubscriptionId, _tmpCustomerId, _tmpSimProductId, _tmpSimTopUpProductId, _tmpStatus, _tmpSimId, _tmpOrderBillStatus, _tmpOrderId, _tmpIccid, _tmpRegion, _tmpOperatorName, _tmpIsRechargeable, _tmpCountries, _tmpValidityDays, _tmpLastUpdate, _tmpLastUpdateDifference, _tmpPlatformStatus, _tmpAmountMbFormatted, _tmpBalance, _tmpBalanceFormatted, _tmpAmountText, _tmpBalanceText, _tmpAmountVoice, _tmpBalanceVoice, _tmpFinishedDate, _tmpExpirationDate, _tmpActivationDate, _tmpFinishedDateFormatted, _tmpExpirationDateFormatted, _tmpActivationDateFormatted, _tmpShowTopUp, _tmpShowInstallBtn, _tmpShowPlans, _tmpShowDeleteBtn, _tmpShowExpirationDate, _tmpSimData);
                    } else {
                        // No row matched the iccid, so the Flow emits null.
                        _result = null;
                    }
                } finally {
                    _cursor.close();
                }
                // Returned after the cursor is closed. Since the result holds plain values,
                // closing the cursor does not affect it.
                return _result;
            }
        });
    }

    /**
     * Saves one subscription through the OR REPLACE adapter inside its own transaction. The Flows
     * that observe sim_subscriptions re-run after the commit.
     */
    @Override
    public Object insertSubscriptions(final SimSubscriptionEntity subscriptions, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ESimSubscriptionsDao_KcDatabase_Impl.this.__db.beginTransaction();
                try {
                    // The adapter acquires its compiled statement, binds the 36 columns and
                    // releases the statement within this call.
                    ESimSubscriptionsDao_KcDatabase_Impl.this.__insertionAdapterOfSimSubscriptionEntity.insert(subscriptions);
                    // Marks the insert for commit. An exception before this point leaves it
                    // unmarked, and endTransaction then rolls the insert back.
                    ESimSubscriptionsDao_KcDatabase_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ESimSubscriptionsDao_KcDatabase_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Empties sim_subscriptions in one transaction. The statement is acquired before the
     * transaction and released in the outer finally block, so it returns to the shared holder even
     * when the delete or the commit throws.
     */
    @Override
    public Object deleteAllSubscriptions(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired outside the transaction so that the release in the outer finally pairs
                // with it on every path.
                SupportSQLiteStatement _stmt = ESimSubscriptionsDao_KcDatabase_Impl.this.__preparedStmtOfDeleteAllSubscriptions.acquire();
                try {
                    ESimSubscriptionsDao_KcDatabase_Impl.this.__db.beginTransaction();
                    try {
                        // The count of deleted rows is discarded. Running this on an already empty
                        // table changes nothing and still commits.
                        _stmt.executeUpdateDelete();
                        ESimSubscriptionsDao_KcDatabase_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ESimSubscriptionsDao_KcDatabase_Impl.this.__db.endTransaction();
                    }
                } finally {
                    // Hands the statement back to the holder for the next caller. Skipping this
                    // release would force a new statement to be compiled on the next acquire.
                    ESimSubscriptionsDao_KcDatabase_Impl.this.__preparedStmtOfDeleteAllSubscriptions.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Empties travel_plans in the same way. The relation Flows observe that table and re-emit,
     * with empty plan lists, after the commit.
     */
    @Override
    public Object deleteAllTravelPlans(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Paired with the release in the outer finally block below.
                SupportSQLiteStatement _stmt = ESimSubscriptionsDao_KcDatabase_Impl.this.__preparedStmtOfDeleteAllTravelPlans.acquire();
                try {
                    ESimSubscriptionsDao_KcDatabase_Impl.this.__db.beginTransaction();
                    try {
                        // Deletes every travel plan row. The affected-row count is ignored.
                        _stmt.executeUpdateDelete();
                        ESimSubscriptionsDao_KcDatabase_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ESimSubscriptionsDao_KcDatabase_Impl.this.__db.endTransaction();
                    }
                } finally {
                    ESimSubscriptionsDao_KcDatabase_Impl.this.__preparedStmtOfDeleteAllTravelPlans.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Deletes the subscription whose simSubscriptionId equals the argument, in its own
     * transaction. No matching row is not treated as an error.
     */
    @Override
    public Object deleteSubscription(final String subscriptionId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Takes the shared compiled statement. Concurrent callers receive either the
                // shared instance or a freshly compiled one, as the holder decides.
                SupportSQLiteStatement _stmt = ESimSubscriptionsDao_KcDatabase_Impl.this.__preparedStmtOfDeleteSubscription.acquire();
                // Bound after every acquire because the shared statement may still carry the
                // previous call's argument.
                _stmt.bindString(1, subscriptionId);
                try {
                    ESimSubscriptionsDao_KcDatabase_Impl.this.__db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        ESimSubscriptionsDao_KcDatabase_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ESimSubscriptionsDao_KcDatabase_Impl.this.__db.endTransaction();
                    }
                } finally {
                    ESimSubscriptionsDao_KcDatabase_Impl.this.__preparedStmtOfDeleteSubscription.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Emits the parsed simData of the first subscription with the given simId, or null when no row
     * matches. Only sim_subscriptions is observed.
     */
    @Override
    public Flow<SimDataEntity> getSimData(String simId) {
        // Selects only simData, so the value is always at column 0 of the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT simData FROM sim_subscriptions WHERE simId = ?", 1);
        _statement.bindString(1, simId);
        // The false flag means no transaction, because this is a single query on a single table.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"sim_subscriptions"}, new Callable<SimDataEntity>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public SimDataEntity call() throws Exception {
                SimDataEntity _result;
                Cursor _cursor = DBUtil.query(ESimSubscriptionsDao_KcDatabase_Impl.this.__db, _statement, false);
                try {
                    // With several rows for one simId, only the first is used.
                    if (_cursor.moveToFirst()) {
                        // A NULL column is passed to the converter as null, and whatever the
                        // converter returns for null is emitted as is.
                        String _tmpSimDataJson = _cursor.isNull(0) ? null : _cursor.getString(0);
                        _result = ESimSubscriptionsDao_KcDatabase_Impl.this.__simDataConverter.fromJsonToSimData(_tmpSimDataJson);
                    } else {
                        // No row matched the simId, so the Flow emits null.
                        _result = null;
                    }
                } finally {
                    _cursor.close();
                }
                return _result;
            }
        });
    }

    /**
     * Returns the shared immutable Collections.EMPTY_LIST, so callers cannot add entries to it.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    /**
     * Fills each list in _map with the travel plans whose simId equals its key, changing the lists
     * in place and returning nothing. The callers hold a transaction while it runs, so all its
     * queries see the same state as their subscription query.
     */
    private void __fetchRelationshiptravelPlansAscomMelnerioCoreDatasourcesLocalEntitiesZenroRiaTravelPlanEntity(ArrayMap<String, ArrayList<TravelPlanEntity>> _map) {
        // A view over the map's keys. Iterating it later decides the order in which simIds are
        // bound.
        Set<String> _keySet = _map.keySet();
        // An empty map means no loaded subscription had a simId. Returning early avoids building
        // an IN () query with no placeholders.
        if (_keySet.isEmpty()) {
            return;
        }
        // SQLite limits bound parameters, so larger maps are fetched in chunks of 999 keys
        if (_map.size() > 999) {
            // The inner map stores the same ArrayList objects as _map, so the lists the recursive
            // call fills are the caller's own lists.
            ArrayMap<String, ArrayList<TravelPlanEntity>> _tmpInnerMap = new ArrayMap<>(999);
            int _limit = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            // Worked example: with 2500 keys, two full batches of 999 are flushed inside the loop,
            // and the remaining 502 are flushed after it.
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // Flushes a full batch through a recursive call. That call sees 999 entries, which
                // is not above the limit, so it queries directly instead of splitting again.
                if (_tmpIndex == 999) {
                    __fetchRelationshiptravelPlansAscomMelnerioCoreDatasourcesLocalEntitiesZenroRiaTravelPlanEntity(_tmpInnerMap);
                    // clear removes only the inner map's entries. The lists it pointed to are
                    // still held by _map and keep the plans just added.
                    _tmpInnerMap.clear();
                    _tmpIndex = 0;
                }
            }
            // Flushes a final partial batch. When the key count is an exact multiple of 999,
            // _tmpIndex is already 0 and nothing runs here.
            if (_tmpIndex > 0) {
                __fetchRelationshiptravelPlansAscomMelnerioCoreDatasourcesLocalEntitiesZenroRiaTravelPlanEntity(_tmpInnerMap);
            }
            // The batches have filled every list, so the single-query path below must not run for
            // the full map.
            return;
        }
        // The columns are listed explicitly in the same order as the insert adapter. The
        // positional reads below, from 0 for id to 27 for simData, depend on this order.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `id`,`simId`,`transactionId`,`providerOperatorId`,`externalProductId`,`externalSubscriptionId`,`status`,`buyDate`,`activationDate`,`endDate`,`amountMb`,`amountText`,`amountVoice`,`validityDays`,`balance`,`balanceText`,`balanceVoice`,`unlimited`,`simLastUpdateDate`,`expirationDate`,`finishedDate`,`platformStatus`,`activationDateFormatted`,`expirationDateFormatted`,`finishedDateFormatted`,`amountMbFormatted`,`balanceFormatted`,`simData` FROM `travel_plans` WHERE `simId` IN (");
        // The number of placeholders and bound arguments, at most 999 on this path.
        int _inputSize = _keySet.size();
        // Appends one question mark per key, comma-separated; for 3 keys the finished query ends
        // in IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // The argument count given to acquire equals the number of placeholders, so every index
        // from 1 to _inputSize can be bound.
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
        // The raw Iterator needs the String cast below. Binding order does not affect an IN match.
        Iterator _iterator = _keySet.iterator();
        int _argIndex = 1;
        while (_iterator.hasNext()) {
            _stmt.bindString(_argIndex, (String) _iterator.next());
            _argIndex++;
        }
        // No transaction is opened here because every caller already runs inside one.
        Cursor _cursor = DBUtil.query(this.__db, _stmt, false);
        try {
            // getColumnIndex returns -1 instead of throwing. If simId is absent from the result,
            // the lists stay as they were and the method returns, with the finally block still
            // closing the cursor.
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "simId");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Each plan row is added to the list of its simId. Several rows with the same simId
            // all land in that one list.
            while (_cursor.moveToNext()) {
                String _tmpKey = _cursor.isNull(_itemKeyIndex) ? null : _cursor.getString(_itemKeyIndex);
                // Plan rows with a NULL simId are skipped, since they belong to no key.
                if (_tmpKey != null) {
                    ArrayList<TravelPlanEntity> _tmpRelation = _map.get(_tmpKey);
                    // Rows whose simId has no list in this map are skipped. The null check also
                    // guards against a key that is missing from the batch map.
                    if (_tmpRelation != null) {
                        // Columns are read by position following the SELECT list. id, at 0, is
                        // read without an isNull check, matching its required binding on insert.
                        String _tmpId = _cursor.getString(0);
                        String _tmpSimId = _cursor.isNull(1) ? null : _cursor.getString(1);
                        String _tmpTransactionId = _cursor.isNull(2) ? null : _cursor.getString(2);
                        String _tmpProviderOperatorId = _cursor.isNull(3) ? null : _cursor.getString(3);
                        String _tmpExternalProductId = _cursor.isNull(4) ? null : _cursor.getString(4);
                        String _tmpExternalSubscriptionId = _cursor.isNull(5) ? null : _cursor.getString(5);
                        String _tmpStatus = _cursor.isNull(6) ? null : _cursor.getString(6);
                        String _tmpBuyDate = _cursor.isNull(7) ? null : _cursor.getString(7);
                        String _tmpActivationDate = _cursor.isNull(8) ? null : _cursor.getString(8);
                        String _tmpEndDate = _cursor.isNull(9) ? null : _cursor.getString(9);
                        String _tmpAmountMb = _cursor.isNull(10) ? null : _cursor.getString(10);
                        String _tmpAmountText = _cursor.isNull(11) ? null : _cursor.getString(11);
                        String _tmpAmountVoice = _cursor.isNull(12) ? null : _cursor.getString(12);
                        String _tmpValidityDays = _cursor.isNull(13) ? null : _cursor.getString(13);
                        String _tmpBalance = _cursor.isNull(14) ? null : _cursor.getString(14);
                        String _tmpBalanceText = _cursor.isNull(15) ? null : _cursor.getString(15);
                        String _tmpBalanceVoice = _cursor.isNull(16) ? null : _cursor.getString(16);
                        String _tmpUnlimited = _cursor.isNull(17) ? null : _cursor.getString(17);
                        String _tmpSimLastUpdateDate = _cursor.isNull(18) ? null : _cursor.getString(18);
                        String _tmpExpirationDate = _cursor.isNull(19) ? null : _cursor.getString(19);
                        String _tmpFinishedDate = _cursor.isNull(20) ? null : _cursor.getString(20);
                        String _tmpPlatformStatus = _cursor.isNull(21) ? null : _cursor.getString(21);
                        String _tmpActivationDateFormatted = _cursor.isNull(22) ? null : _cursor.getString(22);
                        String _tmpExpirationDateFormatted = _cursor.isNull(23) ? null : _cursor.getString(23);
                        String _tmpFinishedDateFormatted = _cursor.isNull(24) ? null : _cursor.getString(24);
                        String _tmpAmountMbFormatted = _cursor.isNull(25) ? null : _cursor.getString(25);
                        String _tmpBalanceFormatted = _cursor.isNull(26) ? null : _cursor.getString(26);
                        String _tmpSimDataJson = _cursor.isNull(27) ? null : _cursor.getString(27);
                        // Unlike subscriptions, a travel plan must have simData. A null result
                        // from the converter throws IllegalStateException, which ends the read of
                        // the calling relation Flow for every subscription, not just this plan.
                        SimDataEntity _tmpSimData = this.__simDataConverter.fromJsonToSimData(_tmpSimDataJson);
                        if (_tmpSimData == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.melnerio.core.datasources.local.entities.zenroRia.SimDataEntity', but it was NULL.");
                        }
                        // Plans are appended in cursor order. The query has no ORDER BY, so the
                        // order within each list is whatever order SQLite returns.
                        _tmpRelation.add(new TravelPlanEntity(_tmpId, _tmpSimId, _tmpTransactionId, _tmpProviderOperatorId, _tmpExternalProductId, _tmpExternalSubscriptionId, _tmpStatus, _tmpBuyDate, _tmpActivationDate, _tmpEndDate, _tmpAmountMb, _tmpAmountText, _tmpAmountVoice, _tmpValidityDays, _tmpBalance, _tmpBalanceText, _tmpBalanceVoice, _tmpUnlimited, _tmpSimLastUpdateDate, _tmpExpirationDate, _tmpFinishedDate, _tmpPlatformStatus, _tmpActivationDateFormatted, _tmpExpirationDateFormatted, _tmpFinishedDateFormatted, _tmpAmountMbFormatted, _tmpBalanceFormatted, _tmpSimData));
                    }
                }
            }
        } finally {
            // Closes the cursor on every exit, including the early return when simId is missing
            // and any exception thrown by a conversion.
            _cursor.close();
        }
    }
}
