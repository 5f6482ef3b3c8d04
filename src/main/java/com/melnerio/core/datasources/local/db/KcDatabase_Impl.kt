/*
 * Implements the Room database behind KcDatabase. It owns a SQLite schema at version 5, builds the
 * open helper that creates, migrates and checks that schema, and hands out one lazily built DAO
 * per accessor. When the file is opened, RoomOpenHelper calls the delegate built in
 * createOpenHelper. That delegate creates the 21 tables on a fresh file, runs migrations on an
 * older one, and then compares every live table with the expected column layout. The same 21 table
 * names appear in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, so all five lists must change together. Every DAO receives this instance, so all
 * of them share one open helper and one invalidation tracker.
 */
package com.melnerio.core.datasources.local.db

import androidx.room.util.TableInfo as e_2
import androidx.sqlite.db.SupportSQLiteDatabase as a_2
import androidx.sqlite.db.SupportSQLiteOpenHelper as d_2
import androidx.room.RoomOpenHelper as u_2
import androidx.room.RoomDatabase.Callback as b
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper.Delegate as y_2
import androidx.room.RoomOpenHelper.ValidationResult as z_2

/**
 * Silences deprecation warnings for the whole class, including the mCallbacks and mDatabase
 * members used in the delegate. Because the suppression covers every member, a newly deprecated
 * call added here would also compile without a warning.
 */
@Suppress(names = ["DEPRECATION"])
public class KcDatabase_Impl : KcDatabase() {
  /**
   * Each DAO field is a Kotlin lazy delegate in the default synchronized mode. The implementation
   * is therefore built at most once, on the first accessor call, even if several threads ask at
   * the same moment. Passing this lets the DAO run its statements through this database's helper
   * and transactions.
   */
  private val _speedDialDao: Lazy<SpeedDialDao> = lazy {
    SpeedDialDao_Impl(this)
  }

  private val _countriesDao: Lazy<CountriesDao> = lazy {
    // Uses the same lazy pattern as the other fields. The class constructed here carries a
    // different suffix than SpeedDialDao_Impl, so when renaming, keep the field, the accessor and
    // the converter map entry pointing at the same class.
    CountriesDao_KcDatabase_Impl(this)
  }

  private val _callLogsDao: Lazy<CallLogsDao> = lazy {
    CallLogsDao_Impl(this)
  }

  private val _smsDao: Lazy<SmsDao> = lazy {
    SmsDao_Impl(this)
  }

  private val _ratesDao: Lazy<RatesDao> = lazy {
    RatesDao_Impl(this)
  }

  private val _productsDao: Lazy<ProductsDao> = lazy {
    ProductsDao_KcDatabase_Impl(this)
  }

  /**
   * The field name is plural, while the accessor that returns it further down is purchaseTokenDao;
   * both refer to this one instance.
   */
  private val _purchaseTokensDao: Lazy<PurchaseTokensDao> = lazy {
    PurchaseTokensDao_Impl(this)
  }

  private val _currencyDao: Lazy<CurrencyDao> = lazy {
    CurrencyDao_KcDatabase_Impl(this)
  }

  private val _moreMenuDao: Lazy<MoreMenuDao> = lazy {
    MoreMenuDao_KcDatabase_Impl(this)
  }

  private val _subscriptionDao: Lazy<SubscriptionDao> = lazy {
    SubscriptionDao_Impl(this)
  }

  private val _popularDestinationDao: Lazy<PopularDestinationDao> = lazy {
    PopularDestinationDao_KcDatabase_Impl(this)
  }

  private val _eSimProductsDao: Lazy<ESimProductsDao> = lazy {
    ESimProductsDao_KcDatabase_Impl(this)
  }

  private val _promotionDao: Lazy<PromotionDao> = lazy {
    PromotionDao_KcDatabase_Impl(this)
  }

  private val _eSimSubscriptionsDao: Lazy<ESimSubscriptionsDao> = lazy {
    ESimSubscriptionsDao_KcDatabase_Impl(this)
  }

  /**
   * This is the last of the fifteen lazy DAO fields. Each one has exactly one matching accessor
   * override and one entry in getRequiredTypeConverters.
   */
  private val _devicesDao: Lazy<DevicesDao> = lazy {
    DevicesDao_KcDatabase_Impl(this)
  }

  /**
   * Builds the SupportSQLiteOpenHelper that RoomDatabase uses for every connection. The helper
   * wraps a RoomOpenHelper, which decides on each open whether to create, migrate or only validate
   * the schema, based on the version stored in the file and the identity hash stored in
   * room_master_table.
   */
  override fun createOpenHelper(config: DatabaseConfiguration): d_2 {
    // The 5 passed to the delegate is the current schema version. Suppose a file stored at version
    // 5 opens: RoomOpenHelper only validates it. A file at a lower version is migrated through the
    // registered migrations. An empty file gets createAllTables followed by onCreate.
    val _openCallback: u_2 = u_2(config, object : y_2(5) {
      // Runs only when the file has no schema yet, or after dropAllTables during a destructive
      // migration. IF NOT EXISTS makes a repeated call harmless. Column lists and constraints here
      // must match the TableInfo expectations in onValidateSchema exactly, or the file fails
      // validation on its next open.
      public override fun createAllTables(db: a_2) {
        // The id column is written last but is still the primary key. TableInfo keys columns by
        // name, so their order in this statement does not affect validation; only names, types,
        // nullability, primary key position and defaults count.
        db.execSQL("CREATE TABLE IF NOT EXISTS `countries` (`name` TEXT, `code` TEXT, `prefix` TEXT, `platform_prefix` TEXT, `shortest_prefix` TEXT, `flag` TEXT, `is_default` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productType` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `speed_dials` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `digit` TEXT, `name` TEXT, `number` TEXT, `displayedNumber` TEXT, `callRate` TEXT, `smsRate` TEXT, `flag` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `call_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recentCallId` INTEGER NOT NULL, `number` TEXT, `displayed_number` TEXT, `name` TEXT, `contact_id` TEXT, `country` TEXT, `flag` TEXT, `call_type` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `start_date` INTEGER NOT NULL, `count` INTEGER NOT NULL, `access_number` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_calls` (`recent_call_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `number` TEXT, `displayed_number` TEXT, `name` TEXT, `contact_id` TEXT, `country` TEXT, `flag` TEXT, `call_type` INTEGER NOT NULL, `start_date` INTEGER NOT NULL, `count` INTEGER NOT NULL)")
        // Unlike most tables, sms declares its AUTOINCREMENT id without NOT NULL, and the matching
        // validation entry expects notNull false. Adding NOT NULL here alone would make every
        // existing file fail validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sms` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `number` TEXT, `date` INTEGER NOT NULL, `sms_text` TEXT, `status` TEXT, `message` TEXT, `platform_id` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `sms_threads` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `number` TEXT, `name` TEXT, `last_date` INTEGER NOT NULL, `last_sms_text` TEXT)")
        // rates_cache is keyed by the TEXT number itself rather than a generated id, so at most
        // one row can exist per number. What happens when a second row for the same number is
        // inserted depends on the conflict strategy of the DAO's insert, not on this statement.
        db.execSQL("CREATE TABLE IF NOT EXISTS `rates_cache` (`number` TEXT NOT NULL, `call_rate` TEXT, `sms_rate` TEXT, `last_update` INTEGER NOT NULL, PRIMARY KEY(`number`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `products_details` (`type` TEXT, `name` TEXT, `logo` TEXT, `input_type` TEXT, `input_hint` TEXT, `buy_url` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `products_per_country` (`code` TEXT, `product` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // promotions also leaves its AUTOINCREMENT id nullable, as do subscriptions,
        // country_states and countriesAndRegions. Their validation entries match with notNull
        // false.
        db.execSQL("CREATE TABLE IF NOT EXISTS `promotions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `countryCode` TEXT, `countryName` TEXT, `offer` TEXT, `operator` TEXT, `operatorLogo` TEXT, `promoType` TEXT, `startDate` INTEGER, `endDate` INTEGER, `promoContent` TEXT, `identifier` INTEGER, `type` TEXT)")
        // wasSentToServer is the only column in the schema with a DEFAULT. The validation entry
        // carries the same default as the string "0", and TableInfo compares defaults, so both
        // must change together.
        db.execSQL("CREATE TABLE IF NOT EXISTS `purchase_token` (`purchaseToken` TEXT NOT NULL, `productId` TEXT, `timeSaved` INTEGER, `wasSentToServer` INTEGER DEFAULT 0, `setToServerTime` INTEGER, `customerId` TEXT, `storeId` TEXT, `appVersion` TEXT, `billingInfo` TEXT, `sessionToken` TEXT, PRIMARY KEY(`purchaseToken`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `country_states` (`stateId` INTEGER PRIMARY KEY AUTOINCREMENT, `countryId` INTEGER, `stateName` TEXT, `stateCode` TEXT)")
        // currency declares its primary key as a separate PRIMARY KEY clause without
        // AUTOINCREMENT. Ids are therefore supplied by whoever inserts rows, and id and isDefault
        // cannot be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `currency` (`name` TEXT, `code` TEXT, `id` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `more_menu` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT, `url` TEXT, `type` TEXT, `icon` TEXT, `popup` TEXT, `notification` INTEGER, `groupTitle` TEXT, `groupOrder` INTEGER, `expiredDate` INTEGER)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `subscriptions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `label` TEXT, `total` TEXT, `remaining` TEXT, `type` TEXT, `isLowBalance` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `popular_destinations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `countryCode` TEXT, `countryName` TEXT, `lowestPrice` TEXT, `saleFormatted` TEXT, `lowestPriceFormatted` TEXT, `currency` TEXT, `region` TEXT, `flag` TEXT, `continent` TEXT, `operatorName` TEXT, `displayName` TEXT, `searchQuery` TEXT, `expireDate` INTEGER NOT NULL, `productType` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `esim_products` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `operatorName` TEXT, `logo` TEXT, `operatorPriority` INTEGER, `region` TEXT, `countryCode` TEXT, `countryName` TEXT, `amountMb` TEXT, `amountMbFormatted` TEXT, `amountVoice` TEXT, `amountText` TEXT, `validityDays` TEXT, `unlimited` TEXT, `sale` REAL, `priceFormatted` TEXT, `saleCurrencyCode` TEXT, `rechargeable` INTEGER, `productIdentifier` TEXT, `moreInfo` TEXT, `expiredDate` INTEGER NOT NULL, `buyUrl` TEXT, `countryList` TEXT)")
        // sim_subscriptions is keyed by the TEXT iccid, and countries is the only other NOT NULL
        // column. Each of the remaining 34 columns accepts NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sim_subscriptions` (`simSubscriptionId` TEXT, `customerId` TEXT, `simProductId` TEXT, `simTopUpProductId` TEXT, `status` TEXT, `simId` TEXT, `orderBillStatus` TEXT, `orderId` TEXT, `iccid` TEXT NOT NULL, `region` TEXT, `operatorName` TEXT, `isRechargeable` INTEGER, `countries` TEXT NOT NULL, `validityDays` TEXT, `lastUpdate` TEXT, `lastUpdateDifference` TEXT, `platformStatus` TEXT, `amountMbFormatted` TEXT, `balance` INTEGER, `balanceFormatted` TEXT, `amountText` TEXT, `balanceText` TEXT, `amountVoice` TEXT, `balanceVoice` TEXT, `finishedDate` TEXT, `expirationDate` TEXT, `activationDate` TEXT, `finishedDateFormatted` TEXT, `expirationDateFormatted` TEXT, `activationDateFormatted` TEXT, `showTopUp` INTEGER, `showInstallBtn` INTEGER, `showPlans` INTEGER, `showDeleteBtn` INTEGER, `showExpirationDate` INTEGER, `simData` TEXT, PRIMARY KEY(`iccid`))")
        // travel_plans uses a TEXT id as its primary key and requires simData. The column with the
        // same name in sim_subscriptions accepts NULL, and both validation entries follow their
        // own table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `travel_plans` (`id` TEXT NOT NULL, `simId` TEXT, `transactionId` TEXT, `providerOperatorId` TEXT, `externalProductId` TEXT, `externalSubscriptionId` TEXT, `status` TEXT, `buyDate` TEXT, `activationDate` TEXT, `endDate` TEXT, `amountMb` TEXT, `amountText` TEXT, `amountVoice` TEXT, `validityDays` TEXT, `balance` TEXT, `balanceText` TEXT, `balanceVoice` TEXT, `unlimited` TEXT, `simLastUpdateDate` TEXT, `expirationDate` TEXT, `finishedDate` TEXT, `platformStatus` TEXT, `activationDateFormatted` TEXT, `expirationDateFormatted` TEXT, `finishedDateFormatted` TEXT, `amountMbFormatted` TEXT, `balanceFormatted` TEXT, `simData` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `devices` (`brandCode` TEXT NOT NULL, `models` TEXT, `details` TEXT, PRIMARY KEY(`brandCode`))")
        // countriesAndRegions is created, validated, tracked and cleared like the others, even
        // though none of the fifteen DAO fields in this class is named after it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `countriesAndRegions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `code` TEXT, `flag` TEXT, `searchString` TEXT, `countries` TEXT, `hasLocalResults` TEXT, `operators` TEXT)")
        // room_master_table holds a single row whose identity_hash RoomOpenHelper reads on each
        // open. It compares that hash with the one passed to its constructor to detect a file
        // whose schema does not match this code.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE with the fixed id 42 keeps exactly one row, overwriting any earlier
        // hash. The hash literal must be identical to the first hash string passed to
        // RoomOpenHelper at the end of the delegate, or every open after creation reports a
        // mismatch.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '352b319be890d6006df87a332c24906c')")
      }

      // Called by RoomOpenHelper when a migration path is missing and the builder allows
      // destructive migration; afterwards it calls createAllTables. No table declares foreign
      // keys, so the drop order does not matter. IF EXISTS lets the call succeed on a partly built
      // file.
      public override fun dropAllTables(db: a_2) {
        db.execSQL("DROP TABLE IF EXISTS `countries`")
        db.execSQL("DROP TABLE IF EXISTS `speed_dials`")
        db.execSQL("DROP TABLE IF EXISTS `call_logs`")
        db.execSQL("DROP TABLE IF EXISTS `recent_calls`")
        db.execSQL("DROP TABLE IF EXISTS `sms`")
        db.execSQL("DROP TABLE IF EXISTS `sms_threads`")
        db.execSQL("DROP TABLE IF EXISTS `rates_cache`")
        db.execSQL("DROP TABLE IF EXISTS `products_details`")
        db.execSQL("DROP TABLE IF EXISTS `products_per_country`")
        db.execSQL("DROP TABLE IF EXISTS `promotions`")
        db.execSQL("DROP TABLE IF EXISTS `purchase_token`")
        db.execSQL("DROP TABLE IF EXISTS `country_states`")
        db.execSQL("DROP TABLE IF EXISTS `currency`")
        db.execSQL("DROP TABLE IF EXISTS `more_menu`")
        db.execSQL("DROP TABLE IF EXISTS `subscriptions`")
        db.execSQL("DROP TABLE IF EXISTS `popular_destinations`")
        db.execSQL("DROP TABLE IF EXISTS `esim_products`")
        db.execSQL("DROP TABLE IF EXISTS `sim_subscriptions`")
        db.execSQL("DROP TABLE IF EXISTS `travel_plans`")
        db.execSQL("DROP TABLE IF EXISTS `devices`")
        db.execSQL("DROP TABLE IF EXISTS `countriesAndRegions`")
        // mCallbacks holds the callbacks registered on the Room builder and may be null when none
        // were added. Each callback learns about the wipe only after every table has been dropped.
        if (mCallbacks != null) {
          for (_callback: b in mCallbacks!!) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Runs after createAllTables on a brand-new file and only forwards the event to the
      // builder's callbacks, which may seed rows. Tables already exist at this point.
      public override fun onCreate(db: a_2) {
        if (mCallbacks != null) {
          for (_callback: b in mCallbacks!!) {
            _callback.onCreate(db)
          }
        }
      }

      // Called on every open, after any create or migration step and after validation has passed.
      public override fun onOpen(db: a_2) {
        // The raw database is stored before the tracker is set up, so that code reached through
        // RoomDatabase during the callbacks below finds an open database.
        mDatabase = db
        // Prepares the invalidation tracker on this connection before any builder callback runs.
        // Observers registered later then see changes made from the first query onward.
        internalInitInvalidationTracker(db)
        if (mCallbacks != null) {
          for (_callback: b in mCallbacks!!) {
            _callback.onOpen(db)
          }
        }
      }

      // Runs before migrations are applied. dropFtsSyncTriggers removes Room's FTS content-sync
      // triggers so a migration can alter tables without old triggers firing; the empty shadow
      // table map in createInvalidationTracker declares no FTS tables here.
      public override fun onPreMigrate(db: a_2) {
        dropFtsSyncTriggers(db)
      }

      // There is no work after a migration, because there are no FTS triggers or views to rebuild;
      // validation follows in onValidateSchema.
      public override fun onPostMigrate(db: a_2) {
      }

      // Checks each of the 21 tables in turn. It builds the expected TableInfo from hard-coded
      // columns, reads the actual layout with TableInfo.read, and returns on the first mismatch.
      // RoomOpenHelper turns an invalid result into an exception, so a migration that leaves even
      // one column different stops the database from opening.
      public override fun onValidateSchema(db: a_2): z_2 {
        // The map's initial capacity equals the column count, nine here. Each Column takes name,
        // declared type, notNull, primary key position and default value. For example, id gets
        // notNull true and position 1, while every other column gets position 0.
        val _columnsCountries: HashMap<String, e_2.Column> = HashMap<String, e_2.Column>(9)
        _columnsCountries.put("name", e_2.Column("name", "TEXT", false, 0, null, 1))
        _columnsCountries.put("code", e_2.Column("code", "TEXT", false, 0, null, 1))
        _columnsCountries.put("prefix", e_2.Column("prefix", "TEXT", false, 0, null, 1))
        _columnsCountries.put("platform_prefix", e_2.Column("platform_prefix", "TEXT", false, 0, null, 1))
        _columnsCountries.put("shortest_prefix", e_2.Column("shortest_prefix", "TEXT", false, 0, null, 1))
        _columnsCountries.put("flag", e_2.Column("flag", "TEXT", false, 0, null, 1))
        _columnsCountries.put("is_default", e_2.Column("is_default", "INTEGER", false, 0, null, 1))
        // notNull is true because the id column is declared NOT NULL. Position 1 marks it as the
        // first and only primary key column.
        _columnsCountries.put("id", e_2.Column("id", "INTEGER", true, 1, null, 1))
        _columnsCountries.put("productType", e_2.Column("productType", "TEXT", false, 0, null, 1))
        // The sets of foreign keys and indices stay empty for every table, so the expected layout
        // has neither. Adding an index to a table would require listing it in that table's set as
        // well.
        val _foreignKeysCountries: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesCountries: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoCountries: e_2 = e_2("countries", _columnsCountries, _foreignKeysCountries, _indicesCountries)
        // Reads the live table's columns, foreign keys and indices from the open file. It is run
        // inside the same open sequence, so it sees the result of any migration just applied.
        val _existingCountries: e_2 = e_2.read(db, "countries")
        // Equality covers the table name, columns, foreign keys and indices. A renamed, retyped or
        // newly nullable column makes this false.
        if (!_infoCountries.equals(_existingCountries)) {
          // The failure message names the table and its entity class, then prints the expected and
          // found layouts one after the other, which is the quickest way to see which column
          // differs.
          return z_2(false, "countries(com.melnerio.core.datasources.local.entities.CountryCodeEntity).\n"
              + " Expected:\n" + _infoCountries + "\n" + " Found:\n" + _existingCountries)
        }
        val _columnsSpeedDials: HashMap<String, e_2.Column> = HashMap<String, e_2.Column>(8)
        _columnsSpeedDials.put("id", e_2.Column("id", "INTEGER", true, 1, null, 1))
        _columnsSpeedDials.put("digit", e_2.Column("digit", "TEXT", false, 0, null, 1))
        _columnsSpeedDials.put("name", e_2.Column("name", "TEXT", false, 0, null, 1))
        _columnsSpeedDials.put("number", e_2.Column("number", "TEXT", false, 0, null, 1))
        _columnsSpeedDials.put("displayedNumber", e_2.Column("displayedNumber", "TEXT", false, 0, null, 1))
        _columnsSpeedDials.put("callRate", e_2.Column("callRate", "TEXT", false, 0, null, 1))
        _columnsSpeedDials.put("smsRate", e_2.Column("smsRate", "TEXT", false, 0, null, 1))
        _columnsSpeedDials.put("flag", e_2.Column("flag", "TEXT", false, 0, null, 1))
        val _foreignKeysSpeedDials: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesSpeedDials: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoSpeedDials: e_2 = e_2("speed_dials", _columnsSpeedDials, _foreignKeysSpeedDials, _indicesSpeedDials)
        val _existingSpeedDials: e_2 = e_2.read(db, "speed_dials")
        if (!_infoSpeedDials.equals(_existingSpeedDials)) {
          return z_2(false, "speed_dials(com.melnerio.core.datasources.local.entities.SpeedDialEntity).\n"
              + " Expected:\n" + _infoSpeedDials + "\n" + " Found:\n" + _existingSpeedDials)
        }
        val _columnsCallLogs: HashMap<String, e_2.Column> = HashMap<String, e_2.Column>(13)
        _columnsCallLogs.put("id", e_2.Column("id", "INTEGER", true, 1, null, 1))
        // recentCallId is required but not part of the key, so its primary key position is 0 while
        // notNull is true.
        _columnsCallLogs.put("recentCallId", e_2.Column("recentCallId", "INTEGER", true, 0, null, 1))
        _columnsCallLogs.put("number", e_2.Column("number", "TEXT", false, 0, null, 1))
        _columnsCallLogs.put("displayed_number", e_2.Column("displayed_number", "TEXT", false, 0, null, 1))
        _columnsCallLogs.put("name", e_2.Column("name", "TEXT", false, 0, null, 1))
        _columnsCallLogs.put("contact_id", e_2.Column("contact_id", "TEXT", false, 0, null, 1))
        _columnsCallLogs.put("country", e_2.Column("country", "TEXT", false, 0, null, 1))
        _columnsCallLogs.put("flag", e_2.Column("flag", "TEXT", false, 0, null, 1))
        _columnsCallLogs.put("call_type", e_2.Column("call_type", "INTEGER", true, 0, null, 1))
        _columnsCallLogs.put("duration", e_2.Column("duration", "INTEGER", true, 0, null, 1))
        _columnsCallLogs.put("start_date", e_2.Column("start_date", "INTEGER", true, 0, null, 1))
        _columnsCallLogs.put("count", e_2.Column("count", "INTEGER", true, 0, null, 1))
        _columnsCallLogs.put("access_number", e_2.Column("access_number", "TEXT", false, 0, null, 1))
        val _foreignKeysCallLogs: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesCallLogs: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoCallLogs: e_2 = e_2("call_logs", _columnsCallLogs, _foreignKeysCallLogs, _indicesCallLogs)
        val _existingCallLogs: e_2 = e_2.read(db, "call_logs")
        if (!_infoCallLogs.equals(_existingCallLogs)) {
          return z_2(false, "call_logs(com.melnerio.core.datasources.local.entities.CallLogEntity).\n"
              + " Expected:\n" + _infoCallLogs + "\n" + " Found:\n" + _existingCallLogs)
        }
        val _columnsRecentCalls: HashMap<String, e_2.Column> = HashMap<String, e_2.Column>(10)
        // recent_calls is keyed by recent_call_id rather than id, and the expectation puts it at
        // primary key position 1.
        _columnsRecentCalls.put("recent_call_id", e_2.Column("recent_call_id", "INTEGER", true, 1, null, 1))
        _columnsRecentCalls.put("number", e_2.Column("number", "TEXT", false, 0, null, 1))
        _columnsRecentCalls.put("displayed_number", e_2.Column("displayed_number", "TEXT", false, 0, null, 1))
        _columnsRecentCalls.put("name", e_2.Column("name", "TEXT", false, 0, null, 1))
        _columnsRecentCalls.put("contact_id", e_2.Column("contact_id", "TEXT", false, 0, null, 1))
        _columnsRecentCalls.put("country", e_2.Column("country", "TEXT", false, 0, null, 1))
        _columnsRecentCalls.put("flag", e_2.Column("flag", "TEXT", false, 0, null, 1))
        _columnsRecentCalls.put("call_type", e_2.Column("call_type", "INTEGER", true, 0, null, 1))
        _columnsRecentCalls.put("start_date", e_2.Column("start_date", "INTEGER", true, 0, null, 1))
        _columnsRecentCalls.put("count", e_2.Column("count", "INTEGER", true, 0, null, 1))
        val _foreignKeysRecentCalls: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesRecentCalls: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoRecentCalls: e_2 = e_2("recent_calls", _columnsRecentCalls, _foreignKeysRecentCalls, _indicesRecentCalls)
        val _existingRecentCalls: e_2 = e_2.read(db, "recent_calls")
        if (!_infoRecentCalls.equals(_existingRecentCalls)) {
          return z_2(false, "recent_calls(com.melnerio.core.datasources.local.entities.RecentCallEntity).\n"
              + " Expected:\n" + _infoRecentCalls + "\n" + " Found:\n" + _existingRecentCalls)
        }
        val _columnsSms: HashMap<String, e_2.Column> = HashMap<String, e_2.Column>(7)
        // notNull is false here to match the sms id, which is declared without NOT NULL. An
        // AUTOINCREMENT integer key still receives a value on insert when null is given.
        _columnsSms.put("id", e_2.Column("id", "INTEGER", false, 1, null, 1))
        _columnsSms.put("number", e_2.Column("number", "TEXT", false, 0, null, 1))
        _columnsSms.put("date", e_2.Column("date", "INTEGER", true, 0, null, 1))
        _columnsSms.put("sms_text", e_2.Column("sms_text", "TEXT", false, 0, null, 1))
        _columnsSms.put("status", e_2.Column("status", "TEXT", false, 0, null, 1))
        _columnsSms.put("message", e_2.Column("message", "TEXT", false, 0, null, 1))
        _columnsSms.put("platform_id", e_2.Column("platform_id", "INTEGER", true, 0, null, 1))
        val _foreignKeysSms: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesSms: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoSms: e_2 = e_2("sms", _columnsSms, _foreignKeysSms, _indicesSms)
        val _existingSms: e_2 = e_2.read(db, "sms")
        if (!_infoSms.equals(_existingSms)) {
          return z_2(false, "sms(com.melnerio.core.datasources.local.entities.SmsEntity).\n"
              + " Expected:\n" + _infoSms + "\n" + " Found:\n" + _existingSms)
        }
        val _columnsSmsThreads: HashMap<String, e_2.Column> = HashMap<String, e_2.Column>(5)
        _columnsSmsThreads.put("id", e_2.Column("id", "INTEGER", true, 1, null, 1))
        _columnsSmsThreads.put("number", e_2.Column("number", "TEXT", false, 0, null, 1))
        _columnsSmsThreads.put("name", e_2.Column("name", "TEXT", false, 0, null, 1))
        _columnsSmsThreads.put("last_date", e_2.Column("last_date", "INTEGER", true, 0, null, 1))
        _columnsSmsThreads.put("last_sms_text", e_2.Column("last_sms_text", "TEXT", false, 0, null, 1))
        val _foreignKeysSmsThreads: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesSmsThreads: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoSmsThreads: e_2 = e_2("sms_threads", _columnsSmsThreads, _foreignKeysSmsThreads, _indicesSmsThreads)
        val _existingSmsThreads: e_2 = e_2.read(db, "sms_threads")
        if (!_infoSmsThreads.equals(_existingSmsThreads)) {
          return z_2(false, "sms_threads(com.melnerio.core.datasources.local.entities.SmsThreadEntity).\n"
              + " Expected:\n" + _infoSmsThreads + "\n" + " Found:\n" + _existingSmsThreads)
        }
        val _columnsRatesCache: HashMap<String, e_2.Column> = HashMap<String, e_2.Column>(4)
        // The TEXT primary key number is required; last_update is also required, which the DAO's
        // inserts must respect.
        _columnsRatesCache.put("number", e_2.Column("number", "TEXT", true, 1, null, 1))
        _columnsRatesCache.put("call_rate", e_2.Column("call_rate", "TEXT", false, 0, null, 1))
        _columnsRatesCache.put("sms_rate", e_2.Column("sms_rate", "TEXT", false, 0, null, 1))
        _columnsRatesCache.put("last_update", e_2.Column("last_update", "INTEGER", true, 0, null, 1))
        val _foreignKeysRatesCache: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesRatesCache: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoRatesCache: e_2 = e_2("rates_cache", _columnsRatesCache, _foreignKeysRatesCache, _indicesRatesCache)
        val _existingRatesCache: e_2 = e_2.read(db, "rates_cache")
        if (!_infoRatesCache.equals(_existingRatesCache)) {
          return z_2(false, "rates_cache(com.melnerio.core.datasources.local.entities.RatesEntity).\n"
              + " Expected:\n" + _infoRatesCache + "\n" + " Found:\n" + _existingRatesCache)
        }
        val _columnsProductsDetails: HashMap<String, e_2.Column> = HashMap<String, e_2.Column>(7)
        _columnsProductsDetails.put("type", e_2.Column("type", "TEXT", false, 0, null, 1))
        _columnsProductsDetails.put("name", e_2.Column("name", "TEXT", false, 0, null, 1))
        _columnsProductsDetails.put("logo", e_2.Column("logo", "TEXT", false, 0, null, 1))
        _columnsProductsDetails.put("input_type", e_2.Column("input_type", "TEXT", false, 0, null, 1))
        _columnsProductsDetails.put("input_hint", e_2.Column("input_hint", "TEXT", false, 0, null, 1))
        _columnsProductsDetails.put("buy_url", e_2.Column("buy_url", "TEXT", false, 0, null, 1))
        _columnsProductsDetails.put("id", e_2.Column("id", "INTEGER", true, 1, null, 1))
        val _foreignKeysProductsDetails: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesProductsDetails: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoProductsDetails: e_2 = e_2("products_details", _columnsProductsDetails, _foreignKeysProductsDetails, _indicesProductsDetails)
        val _existingProductsDetails: e_2 = e_2.read(db, "products_details")
        if (!_infoProductsDetails.equals(_existingProductsDetails)) {
          return z_2(false, "products_details(com.melnerio.core.datasources.local.entities.ProductEntity).\n"
              + " Expected:\n" + _infoProductsDetails + "\n" + " Found:\n" + _existingProductsDetails)
        }
        val _columnsProductsPerCountry: HashMap<String, e_2.Column> = HashMap<String, e_2.Column>(3)
        _columnsProductsPerCountry.put("code", e_2.Column("code", "TEXT", false, 0, null, 1))
        _columnsProductsPerCountry.put("product", e_2.Column("product", "TEXT", false, 0, null, 1))
        _columnsProductsPerCountry.put("id", e_2.Column("id", "INTEGER", true, 1, null, 1))
        val _foreignKeysProductsPerCountry: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesProductsPerCountry: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoProductsPerCountry: e_2 = e_2("products_per_country", _columnsProductsPerCountry, _foreignKeysProductsPerCountry, _indicesProductsPerCountry)
        val _existingProductsPerCountry: e_2 = e_2.read(db, "products_per_country")
        if (!_infoProductsPerCountry.equals(_existingProductsPerCountry)) {
          return z_2(false, "products_per_country(com.melnerio.core.datasources.local.entities.ProductPerCountryEntity).\n"
              + " Expected:\n" + _infoProductsPerCountry + "\n" + " Found:\n" + _existingProductsPerCountry)
        }
        val _columnsPromotions: HashMap<String, e_2.Column> = HashMap<String, e_2.Column>(12)
        // Like sms, the promotions id is an AUTOINCREMENT key that accepts NULL in its
        // declaration, so notNull is false.
        _columnsPromotions.put("id", e_2.Column("id", "INTEGER", false, 1, null, 1))
        _columnsPromotions.put("countryCode", e_2.Column("countryCode", "TEXT", false, 0, null, 1))
        _columnsPromotions.put("countryName", e_2.Column("countryName", "TEXT", false, 0, null, 1))
        _columnsPromotions.put("offer", e_2.Column("offer", "TEXT", false, 0, null, 1))
        _columnsPromotions.put("operator", e_2.Column("operator", "TEXT", false, 0, null, 1))
        _columnsPromotions.put("operatorLogo", e_2.Column("operatorLogo", "TEXT", false, 0, null, 1))
        _columnsPromotions.put("promoType", e_2.Column("promoType", "TEXT", false, 0, null, 1))
        // startDate and endDate are nullable INTEGER columns here. The date columns in
        // sim_subscriptions and travel_plans are TEXT, so dates are not stored uniformly.
        _columnsPromotions.put("startDate", e_2.Column("startDate", "INTEGER", false, 0, null, 1))
        _columnsPromotions.put("endDate", e_2.Column("endDate", "INTEGER", false, 0, null, 1))
        _columnsPromotions.put("promoContent", e_2.Column("promoContent", "TEXT", false, 0, null, 1))
        _columnsPromotions.put("identifier", e_2.Column("identifier", "INTEGER", false, 0, null, 1))
        _columnsPromotions.put("type", e_2.Column("type", "TEXT", false, 0, null, 1))
        val _foreignKeysPromotions: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesPromotions: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoPromotions: e_2 = e_2("promotions", _columnsPromotions, _foreignKeysPromotions, _indicesPromotions)
        val _existingPromotions: e_2 = e_2.read(db, "promotions")
        if (!_infoPromotions.equals(_existingPromotions)) {
          return z_2(false, "promotions(com.melnerio.core.datasources.local.entities.PromotionEntity).\n"
              + " Expected:\n" + _infoPromotions + "\n" + " Found:\n" + _existingPromotions)
        }
        val _columnsPurchaseToken: HashMap<String, e_2.Column> = HashMap<String, e_2.Column>(10)
        // purchaseToken is both the required primary key and the only NOT NULL column in this
        // table.
        _columnsPurchaseToken.put("purchaseToken", e_2.Column("purchaseToken", "TEXT", true, 1, null, 1))
        _columnsPurchaseToken.put("productId", e_2.Column("productId", "TEXT", false, 0, null, 1))
        _columnsPurchaseToken.put("timeSaved", e_2.Column("timeSaved", "INTEGER", false, 0, null, 1))
        // The fifth argument "0" is the default value, matching DEFAULT 0 in the CREATE statement.
        // Every other column in the schema passes null here because none declares a default.
        _columnsPurchaseToken.put("wasSentToServer", e_2.Column("wasSentToServer", "INTEGER", false, 0, "0", 1))
        _columnsPurchaseToken.put("setToServerTime", e_2.Column("setToServerTime", "INTEGER", false, 0, null, 1))
        _columnsPurchaseToken.put("customerId", e_2.Column("customerId", "TEXT", false, 0, null, 1))
        _columnsPurchaseToken.put("storeId", e_2.Column("storeId", "TEXT", false, 0, null, 1))
        _columnsPurchaseToken.put("appVersion", e_2.Column("appVersion", "TEXT", false, 0, null, 1))
        _columnsPurchaseToken.put("billingInfo", e_2.Column("billingInfo", "TEXT", false, 0, null, 1))
        _columnsPurchaseToken.put("sessionToken", e_2.Column("sessionToken", "TEXT", false, 0, null, 1))
        val _foreignKeysPurchaseToken: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesPurchaseToken: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoPurchaseToken: e_2 = e_2("purchase_token", _columnsPurchaseToken, _foreignKeysPurchaseToken, _indicesPurchaseToken)
        val _existingPurchaseToken: e_2 = e_2.read(db, "purchase_token")
        if (!_infoPurchaseToken.equals(_existingPurchaseToken)) {
          return z_2(false, "purchase_token(com.melnerio.core.datasources.local.entities.PurchaseTokenEntity).\n"
              + " Expected:\n" + _infoPurchaseToken + "\n" + " Found:\n" + _existingPurchaseToken)
        }
        val _columnsCountryStates: HashMap<String, e_2.Column> = HashMap<String, e_2.Column>(4)
        // stateId is the nullable AUTOINCREMENT key of country_states.
        _columnsCountryStates.put("stateId", e_2.Column("stateId", "INTEGER", false, 1, null, 1))
        _columnsCountryStates.put("countryId", e_2.Column("countryId", "INTEGER", false, 0, null, 1))
        _columnsCountryStates.put("stateName", e_2.Column("stateName", "TEXT", false, 0, null, 1))
        _columnsCountryStates.put("stateCode", e_2.Column("stateCode", "TEXT", false, 0, null, 1))
        val _foreignKeysCountryStates: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesCountryStates: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoCountryStates: e_2 = e_2("country_states", _columnsCountryStates, _foreignKeysCountryStates, _indicesCountryStates)
        val _existingCountryStates: e_2 = e_2.read(db, "country_states")
        if (!_infoCountryStates.equals(_existingCountryStates)) {
          return z_2(false, "country_states(com.melnerio.core.datasources.local.entities.CountryStatesEntity).\n"
              + " Expected:\n" + _infoCountryStates + "\n" + " Found:\n" + _existingCountryStates)
        }
        val _columnsCurrency: HashMap<String, e_2.Column> = HashMap<String, e_2.Column>(4)
        _columnsCurrency.put("name", e_2.Column("name", "TEXT", false, 0, null, 1))
        _columnsCurrency.put("code", e_2.Column("code", "TEXT", false, 0, null, 1))
        // The currency id is required and is key position 1, matching its separate PRIMARY KEY
        // clause.
        _columnsCurrency.put("id", e_2.Column("id", "INTEGER", true, 1, null, 1))
        _columnsCurrency.put("isDefault", e_2.Column("isDefault", "INTEGER", true, 0, null, 1))
        val _foreignKeysCurrency: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesCurrency: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoCurrency: e_2 = e_2("currency", _columnsCurrency, _foreignKeysCurrency, _indicesCurrency)
        val _existingCurrency: e_2 = e_2.read(db, "currency")
        if (!_infoCurrency.equals(_existingCurrency)) {
          return z_2(false, "currency(com.melnerio.core.datasources.local.entities.CurrencyEntity).\n"
              + " Expected:\n" + _infoCurrency + "\n" + " Found:\n" + _existingCurrency)
        }
        val _columnsMoreMenu: HashMap<String, e_2.Column> = HashMap<String, e_2.Column>(10)
        _columnsMoreMenu.put("id", e_2.Column("id", "INTEGER", true, 1, null, 1))
        _columnsMoreMenu.put("text", e_2.Column("text", "TEXT", false, 0, null, 1))
        _columnsMoreMenu.put("url", e_2.Column("url", "TEXT", false, 0, null, 1))
        _columnsMoreMenu.put("type", e_2.Column("type", "TEXT", false, 0, null, 1))
        _columnsMoreMenu.put("icon", e_2.Column("icon", "TEXT", false, 0, null, 1))
        _columnsMoreMenu.put("popup", e_2.Column("popup", "TEXT", false, 0, null, 1))
        _columnsMoreMenu.put("notification", e_2.Column("notification", "INTEGER", false, 0, null, 1))
        _columnsMoreMenu.put("groupTitle", e_2.Column("groupTitle", "TEXT", false, 0, null, 1))
        _columnsMoreMenu.put("groupOrder", e_2.Column("groupOrder", "INTEGER", false, 0, null, 1))
        _columnsMoreMenu.put("expiredDate", e_2.Column("expiredDate", "INTEGER", false, 0, null, 1))
        val _foreignKeysMoreMenu: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesMoreMenu: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoMoreMenu: e_2 = e_2("more_menu", _columnsMoreMenu, _foreignKeysMoreMenu, _indicesMoreMenu)
        val _existingMoreMenu: e_2 = e_2.read(db, "more_menu")
        if (!_infoMoreMenu.equals(_existingMoreMenu)) {
          return z_2(false, "more_menu(com.melnerio.core.datasources.local.entities.MoreMenuEntity).\n"
              + " Expected:\n" + _infoMoreMenu + "\n" + " Found:\n" + _existingMoreMenu)
        }
        val _columnsSubscriptions: HashMap<String, e_2.Column> = HashMap<String, e_2.Column>(7)
        _columnsSubscriptions.put("id", e_2.Column("id", "INTEGER", false, 1, null, 1))
        _columnsSubscriptions.put("name", e_2.Column("name", "TEXT", false, 0, null, 1))
        _columnsSubscriptions.put("label", e_2.Column("label", "TEXT", false, 0, null, 1))
        _columnsSubscriptions.put("total", e_2.Column("total", "TEXT", false, 0, null, 1))
        _columnsSubscriptions.put("remaining", e_2.Column("remaining", "TEXT", false, 0, null, 1))
        _columnsSubscriptions.put("type", e_2.Column("type", "TEXT", false, 0, null, 1))
        // isLowBalance is the only required column in subscriptions besides none of the others;
        // its notNull true matches INTEGER NOT NULL in the CREATE statement.
        _columnsSubscriptions.put("isLowBalance", e_2.Column("isLowBalance", "INTEGER", true, 0, null, 1))
        val _foreignKeysSubscriptions: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesSubscriptions: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoSubscriptions: e_2 = e_2("subscriptions", _columnsSubscriptions, _foreignKeysSubscriptions, _indicesSubscriptions)
        val _existingSubscriptions: e_2 = e_2.read(db, "subscriptions")
        if (!_infoSubscriptions.equals(_existingSubscriptions)) {
          return z_2(false, "subscriptions(com.melnerio.core.datasources.local.entities.SubscriptionEntity).\n"
              + " Expected:\n" + _infoSubscriptions + "\n" + " Found:\n" + _existingSubscriptions)
        }
        // popular_destinations has 15 columns. expireDate is the only required one apart from the
        // id.
        val _columnsPopularDestinations: HashMap<String, e_2.Column> = HashMap<String, e_2.Column>(15)
        _columnsPopularDestinations.put("id", e_2.Column("id", "INTEGER", true, 1, null, 1))
        _columnsPopularDestinations.put("countryCode", e_2.Column("countryCode", "TEXT", false, 0, null, 1))
        _columnsPopularDestinations.put("countryName", e_2.Column("countryName", "TEXT", false, 0, null, 1))
        _columnsPopularDestinations.put("lowestPrice", e_2.Column("lowestPrice", "TEXT", false, 0, null, 1))
        _columnsPopularDestinations.put("saleFormatted", e_2.Column("saleFormatted", "TEXT", false, 0, null, 1))
        _columnsPopularDestinations.put("lowestPriceFormatted", e_2.Column("lowestPriceFormatted", "TEXT", false, 0, null, 1))
        _columnsPopularDestinations.put("currency", e_2.Column("currency", "TEXT", false, 0, null, 1))
        _columnsPopularDestinations.put("region", e_2.Column("region", "TEXT", false, 0, null, 1))
        _columnsPopularDestinations.put("flag", e_2.Column("flag", "TEXT", false, 0, null, 1))
        _columnsPopularDestinations.put("continent", e_2.Column("continent", "TEXT", false, 0, null, 1))
        _columnsPopularDestinations.put("operatorName", e_2.Column("operatorName", "TEXT", false, 0, null, 1))
        _columnsPopularDestinations.put("displayName", e_2.Column("displayName", "TEXT", false, 0, null, 1))
        _columnsPopularDestinations.put("searchQuery", e_2.Column("searchQuery", "TEXT", false, 0, null, 1))
        _columnsPopularDestinations.put("expireDate", e_2.Column("expireDate", "INTEGER", true, 0, null, 1))
        _columnsPopularDestinations.put("productType", e_2.Column("productType", "TEXT", false, 0, null, 1))
        val _foreignKeysPopularDestinations: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesPopularDestinations: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoPopularDestinations: e_2 = e_2("popular_destinations", _columnsPopularDestinations, _foreignKeysPopularDestinations, _indicesPopularDestinations)
        val _existingPopularDestinations: e_2 = e_2.read(db, "popular_destinations")
        if (!_infoPopularDestinations.equals(_existingPopularDestinations)) {
          return z_2(false, "popular_destinations(com.melnerio.core.datasources.local.entities.zenroRia.PopularDestinationEntity).\n"
              + " Expected:\n" + _infoPopularDestinations + "\n" + " Found:\n" + _existingPopularDestinations)
        }
        val _columnsEsimProducts: HashMap<String, e_2.Column> = HashMap<String, e_2.Column>(22)
        _columnsEsimProducts.put("id", e_2.Column("id", "INTEGER", true, 1, null, 1))
        _columnsEsimProducts.put("operatorName", e_2.Column("operatorName", "TEXT", false, 0, null, 1))
        _columnsEsimProducts.put("logo", e_2.Column("logo", "TEXT", false, 0, null, 1))
        _columnsEsimProducts.put("operatorPriority", e_2.Column("operatorPriority", "INTEGER", false, 0, null, 1))
        _columnsEsimProducts.put("region", e_2.Column("region", "TEXT", false, 0, null, 1))
        _columnsEsimProducts.put("countryCode", e_2.Column("countryCode", "TEXT", false, 0, null, 1))
        _columnsEsimProducts.put("countryName", e_2.Column("countryName", "TEXT", false, 0, null, 1))
        _columnsEsimProducts.put("amountMb", e_2.Column("amountMb", "TEXT", false, 0, null, 1))
        _columnsEsimProducts.put("amountMbFormatted", e_2.Column("amountMbFormatted", "TEXT", false, 0, null, 1))
        _columnsEsimProducts.put("amountVoice", e_2.Column("amountVoice", "TEXT", false, 0, null, 1))
        _columnsEsimProducts.put("amountText", e_2.Column("amountText", "TEXT", false, 0, null, 1))
        _columnsEsimProducts.put("validityDays", e_2.Column("validityDays", "TEXT", false, 0, null, 1))
        _columnsEsimProducts.put("unlimited", e_2.Column("unlimited", "TEXT", false, 0, null, 1))
        // sale is declared REAL, the only floating-point column in the schema, and the type string
        // here must say REAL as well.
        _columnsEsimProducts.put("sale", e_2.Column("sale", "REAL", false, 0, null, 1))
        _columnsEsimProducts.put("priceFormatted", e_2.Column("priceFormatted", "TEXT", false, 0, null, 1))
        _columnsEsimProducts.put("saleCurrencyCode", e_2.Column("saleCurrencyCode", "TEXT", false, 0, null, 1))
        _columnsEsimProducts.put("rechargeable", e_2.Column("rechargeable", "INTEGER", false, 0, null, 1))
        _columnsEsimProducts.put("productIdentifier", e_2.Column("productIdentifier", "TEXT", false, 0, null, 1))
        _columnsEsimProducts.put("moreInfo", e_2.Column("moreInfo", "TEXT", false, 0, null, 1))
        // expiredDate is required in esim_products, while the more_menu column of the same name
        // accepts NULL.
        _columnsEsimProducts.put("expiredDate", e_2.Column("expiredDate", "INTEGER", true, 0, null, 1))
        _columnsEsimProducts.put("buyUrl", e_2.Column("buyUrl", "TEXT", false, 0, null, 1))
        _columnsEsimProducts.put("countryList", e_2.Column("countryList", "TEXT", false, 0, null, 1))
        val _foreignKeysEsimProducts: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesEsimProducts: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoEsimProducts: e_2 = e_2("esim_products", _columnsEsimProducts, _foreignKeysEsimProducts, _indicesEsimProducts)
        val _existingEsimProducts: e_2 = e_2.read(db, "esim_products")
        if (!_infoEsimProducts.equals(_existingEsimProducts)) {
          return z_2(false, "esim_products(com.melnerio.core.datasources.local.entities.zenroRia.ESimProductEntity).\n"
              + " Expected:\n" + _infoEsimProducts + "\n" + " Found:\n" + _existingEsimProducts)
        }
        // The capacity of 36 equals the column count of sim_subscriptions. The capacity itself is
        // only a sizing hint, and validation depends on the entries put into the map.
        val _columnsSimSubscriptions: HashMap<String, e_2.Column> = HashMap<String, e_2.Column>(36)
        _columnsSimSubscriptions.put("simSubscriptionId", e_2.Column("simSubscriptionId", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("customerId", e_2.Column("customerId", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("simProductId", e_2.Column("simProductId", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("simTopUpProductId", e_2.Column("simTopUpProductId", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("status", e_2.Column("status", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("simId", e_2.Column("simId", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("orderBillStatus", e_2.Column("orderBillStatus", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("orderId", e_2.Column("orderId", "TEXT", false, 0, null, 1))
        // iccid is the required TEXT primary key of sim_subscriptions at position 1.
        _columnsSimSubscriptions.put("iccid", e_2.Column("iccid", "TEXT", true, 1, null, 1))
        _columnsSimSubscriptions.put("region", e_2.Column("region", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("operatorName", e_2.Column("operatorName", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("isRechargeable", e_2.Column("isRechargeable", "INTEGER", false, 0, null, 1))
        // countries is required in sim_subscriptions but optional in countriesAndRegions. Each
        // expectation mirrors its own table's CREATE statement.
        _columnsSimSubscriptions.put("countries", e_2.Column("countries", "TEXT", true, 0, null, 1))
        _columnsSimSubscriptions.put("validityDays", e_2.Column("validityDays", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("lastUpdate", e_2.Column("lastUpdate", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("lastUpdateDifference", e_2.Column("lastUpdateDifference", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("platformStatus", e_2.Column("platformStatus", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("amountMbFormatted", e_2.Column("amountMbFormatted", "TEXT", false, 0, null, 1))
        // balance is INTEGER here but TEXT in travel_plans, so the two tables cannot share one
        // column mapping.
        _columnsSimSubscriptions.put("balance", e_2.Column("balance", "INTEGER", false, 0, null, 1))
        _columnsSimSubscriptions.put("balanceFormatted", e_2.Column("balanceFormatted", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("amountText", e_2.Column("amountText", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("balanceText", e_2.Column("balanceText", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("amountVoice", e_2.Column("amountVoice", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("balanceVoice", e_2.Column("balanceVoice", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("finishedDate", e_2.Column("finishedDate", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("expirationDate", e_2.Column("expirationDate", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("activationDate", e_2.Column("activationDate", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("finishedDateFormatted", e_2.Column("finishedDateFormatted", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("expirationDateFormatted", e_2.Column("expirationDateFormatted", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("activationDateFormatted", e_2.Column("activationDateFormatted", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("showTopUp", e_2.Column("showTopUp", "INTEGER", false, 0, null, 1))
        _columnsSimSubscriptions.put("showInstallBtn", e_2.Column("showInstallBtn", "INTEGER", false, 0, null, 1))
        _columnsSimSubscriptions.put("showPlans", e_2.Column("showPlans", "INTEGER", false, 0, null, 1))
        _columnsSimSubscriptions.put("showDeleteBtn", e_2.Column("showDeleteBtn", "INTEGER", false, 0, null, 1))
        _columnsSimSubscriptions.put("showExpirationDate", e_2.Column("showExpirationDate", "INTEGER", false, 0, null, 1))
        _columnsSimSubscriptions.put("simData", e_2.Column("simData", "TEXT", false, 0, null, 1))
        val _foreignKeysSimSubscriptions: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesSimSubscriptions: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoSimSubscriptions: e_2 = e_2("sim_subscriptions", _columnsSimSubscriptions, _foreignKeysSimSubscriptions, _indicesSimSubscriptions)
        val _existingSimSubscriptions: e_2 = e_2.read(db, "sim_subscriptions")
        if (!_infoSimSubscriptions.equals(_existingSimSubscriptions)) {
          return z_2(false, "sim_subscriptions(com.melnerio.core.datasources.local.entities.zenroRia.SimSubscriptionEntity).\n"
              + " Expected:\n" + _infoSimSubscriptions + "\n" + " Found:\n" + _existingSimSubscriptions)
        }
        val _columnsTravelPlans: HashMap<String, e_2.Column> = HashMap<String, e_2.Column>(28)
        // The travel_plans key is a required TEXT id, not an AUTOINCREMENT integer.
        _columnsTravelPlans.put("id", e_2.Column("id", "TEXT", true, 1, null, 1))
        _columnsTravelPlans.put("simId", e_2.Column("simId", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("transactionId", e_2.Column("transactionId", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("providerOperatorId", e_2.Column("providerOperatorId", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("externalProductId", e_2.Column("externalProductId", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("externalSubscriptionId", e_2.Column("externalSubscriptionId", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("status", e_2.Column("status", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("buyDate", e_2.Column("buyDate", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("activationDate", e_2.Column("activationDate", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("endDate", e_2.Column("endDate", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("amountMb", e_2.Column("amountMb", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("amountText", e_2.Column("amountText", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("amountVoice", e_2.Column("amountVoice", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("validityDays", e_2.Column("validityDays", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("balance", e_2.Column("balance", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("balanceText", e_2.Column("balanceText", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("balanceVoice", e_2.Column("balanceVoice", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("unlimited", e_2.Column("unlimited", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("simLastUpdateDate", e_2.Column("simLastUpdateDate", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("expirationDate", e_2.Column("expirationDate", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("finishedDate", e_2.Column("finishedDate", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("platformStatus", e_2.Column("platformStatus", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("activationDateFormatted", e_2.Column("activationDateFormatted", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("expirationDateFormatted", e_2.Column("expirationDateFormatted", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("finishedDateFormatted", e_2.Column("finishedDateFormatted", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("amountMbFormatted", e_2.Column("amountMbFormatted", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("balanceFormatted", e_2.Column("balanceFormatted", "TEXT", false, 0, null, 1))
        // simData is required here, matching TEXT NOT NULL in the travel_plans statement.
        _columnsTravelPlans.put("simData", e_2.Column("simData", "TEXT", true, 0, null, 1))
        val _foreignKeysTravelPlans: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesTravelPlans: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoTravelPlans: e_2 = e_2("travel_plans", _columnsTravelPlans, _foreignKeysTravelPlans, _indicesTravelPlans)
        val _existingTravelPlans: e_2 = e_2.read(db, "travel_plans")
        if (!_infoTravelPlans.equals(_existingTravelPlans)) {
          return z_2(false, "travel_plans(com.melnerio.core.datasources.local.entities.zenroRia.TravelPlanEntity).\n"
              + " Expected:\n" + _infoTravelPlans + "\n" + " Found:\n" + _existingTravelPlans)
        }
        val _columnsDevices: HashMap<String, e_2.Column> = HashMap<String, e_2.Column>(3)
        // brandCode is the required TEXT key of devices, which allows one row per brand code.
        _columnsDevices.put("brandCode", e_2.Column("brandCode", "TEXT", true, 1, null, 1))
        _columnsDevices.put("models", e_2.Column("models", "TEXT", false, 0, null, 1))
        _columnsDevices.put("details", e_2.Column("details", "TEXT", false, 0, null, 1))
        val _foreignKeysDevices: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesDevices: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoDevices: e_2 = e_2("devices", _columnsDevices, _foreignKeysDevices, _indicesDevices)
        val _existingDevices: e_2 = e_2.read(db, "devices")
        if (!_infoDevices.equals(_existingDevices)) {
          return z_2(false, "devices(com.melnerio.core.datasources.local.entities.zenroRia.ManufacturerDevicesEntity).\n"
              + " Expected:\n" + _infoDevices + "\n" + " Found:\n" + _existingDevices)
        }
        val _columnsCountriesAndRegions: HashMap<String, e_2.Column> = HashMap<String, e_2.Column>(8)
        // The countriesAndRegions id is a nullable AUTOINCREMENT key, matching its declaration.
        _columnsCountriesAndRegions.put("id", e_2.Column("id", "INTEGER", false, 1, null, 1))
        _columnsCountriesAndRegions.put("name", e_2.Column("name", "TEXT", false, 0, null, 1))
        _columnsCountriesAndRegions.put("code", e_2.Column("code", "TEXT", false, 0, null, 1))
        _columnsCountriesAndRegions.put("flag", e_2.Column("flag", "TEXT", false, 0, null, 1))
        _columnsCountriesAndRegions.put("searchString", e_2.Column("searchString", "TEXT", false, 0, null, 1))
        _columnsCountriesAndRegions.put("countries", e_2.Column("countries", "TEXT", false, 0, null, 1))
        _columnsCountriesAndRegions.put("hasLocalResults", e_2.Column("hasLocalResults", "TEXT", false, 0, null, 1))
        _columnsCountriesAndRegions.put("operators", e_2.Column("operators", "TEXT", false, 0, null, 1))
        val _foreignKeysCountriesAndRegions: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesCountriesAndRegions: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoCountriesAndRegions: e_2 = e_2("countriesAndRegions", _columnsCountriesAndRegions, _foreignKeysCountriesAndRegions, _indicesCountriesAndRegions)
        val _existingCountriesAndRegions: e_2 = e_2.read(db, "countriesAndRegions")
        if (!_infoCountriesAndRegions.equals(_existingCountriesAndRegions)) {
          return z_2(false, "countriesAndRegions(com.melnerio.core.datasources.local.entities.CountryAndRegionEntity).\n"
              + " Expected:\n" + _infoCountriesAndRegions + "\n" + " Found:\n" + _existingCountriesAndRegions)
        }
        // Reached only when all 21 tables matched. RoomOpenHelper then goes on to store the
        // identity hash, if needed, and to call onOpen.
        return z_2(true, null)
      }
    }, "352b319be890d6006df87a332c24906c", "f4838573f6a3987c51aa0e3e60ce627c")
    // Configuration takes the context and file name from the builder's config, the RoomOpenHelper
    // as the callback, and two false flags: the file stays out of the no-backup directory, and
    // data loss on recovery is not allowed. A null name gives an in-memory database.
    val _sqliteConfig: d_2.Configuration = d_2.Configuration(config.context, config.name, _openCallback, false, false)
    // The factory chosen on the builder creates the helper. Building it does not open the file;
    // opening, and with it the create, migrate and validate steps, happens on the first readable
    // or writable database request.
    val _helper: d_2 = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * The tracker watches the 21 listed tables so that observable queries are re-run after writes. A
   * table missing from this list would never notify its observers. Both maps are empty, because
   * there are no FTS shadow tables and no views.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "countries", "speed_dials",
        "call_logs", "recent_calls", "sms", "sms_threads", "rates_cache", "products_details",
        "products_per_country", "promotions", "purchase_token", "country_states", "currency",
        "more_menu", "subscriptions", "popular_destinations", "esim_products", "sim_subscriptions",
        "travel_plans", "devices", "countriesAndRegions")
  }

  /**
   * Deletes every row from all 21 tables but keeps the schema, the version and room_master_table,
   * so the file needs no creation or migration afterwards.
   */
  public override fun clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // this method runs long blocking writes.
    super.assertNotMainThread()
    // Getting the writable database may trigger the first open, with its create, migrate and
    // validate steps, before any delete runs.
    val _db: a_2 = super.openHelper.writableDatabase
    try {
      // Wraps all 21 deletes in one transaction, so a failure partway through rolls back every
      // delete and leaves the data as it was.
      super.beginTransaction()
      // No table declares foreign keys, so the delete order does not matter; a row in call_logs,
      // for example, does not block deleting recent_calls.
      _db.execSQL("DELETE FROM `countries`")
      _db.execSQL("DELETE FROM `speed_dials`")
      _db.execSQL("DELETE FROM `call_logs`")
      _db.execSQL("DELETE FROM `recent_calls`")
      _db.execSQL("DELETE FROM `sms`")
      _db.execSQL("DELETE FROM `sms_threads`")
      _db.execSQL("DELETE FROM `rates_cache`")
      _db.execSQL("DELETE FROM `products_details`")
      _db.execSQL("DELETE FROM `products_per_country`")
      _db.execSQL("DELETE FROM `promotions`")
      _db.execSQL("DELETE FROM `purchase_token`")
      _db.execSQL("DELETE FROM `country_states`")
      _db.execSQL("DELETE FROM `currency`")
      _db.execSQL("DELETE FROM `more_menu`")
      _db.execSQL("DELETE FROM `subscriptions`")
      _db.execSQL("DELETE FROM `popular_destinations`")
      _db.execSQL("DELETE FROM `esim_products`")
      _db.execSQL("DELETE FROM `sim_subscriptions`")
      _db.execSQL("DELETE FROM `travel_plans`")
      _db.execSQL("DELETE FROM `devices`")
      _db.execSQL("DELETE FROM `countriesAndRegions`")
      // Without this mark, endTransaction would roll back every delete even though all statements
      // succeeded.
      super.setTransactionSuccessful()
    } finally {
      // Runs on both success and failure, committing or rolling back and releasing the transaction
      // Room opened through the helper.
      super.endTransaction()
      // A full WAL checkpoint copies the log into the main file so the VACUUM that follows can
      // reclaim the freed pages. The result cursor is closed at once because only the side effect
      // is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction. If the caller had an outer transaction still open,
      // the file is left unshrunk instead of failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the type converter classes its implementation declares it needs,
   * fifteen entries in all. Room checks this map against the converters supplied on the builder
   * when it initialises.
   */
  public override fun getRequiredTypeConverters(): MutableMap<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(SpeedDialDao::class.java, SpeedDialDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CountriesDao::class.java, CountriesDao_KcDatabase_Impl.getRequiredConverters())
    _typeConvertersMap.put(CallLogsDao::class.java, CallLogsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SmsDao::class.java, SmsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RatesDao::class.java, RatesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProductsDao::class.java, ProductsDao_KcDatabase_Impl.getRequiredConverters())
    // The purchase token DAO is registered under its interface class like the others; the line
    // break does not change the entry.
    _typeConvertersMap.put(PurchaseTokensDao::class.java,
        PurchaseTokensDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CurrencyDao::class.java, CurrencyDao_KcDatabase_Impl.getRequiredConverters())
    _typeConvertersMap.put(MoreMenuDao::class.java, MoreMenuDao_KcDatabase_Impl.getRequiredConverters())
    _typeConvertersMap.put(PromotionDao::class.java, PromotionDao_KcDatabase_Impl.getRequiredConverters())
    _typeConvertersMap.put(SubscriptionDao::class.java, SubscriptionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PopularDestinationDao::class.java,
        PopularDestinationDao_KcDatabase_Impl.getRequiredConverters())
    _typeConvertersMap.put(ESimProductsDao::class.java, ESimProductsDao_KcDatabase_Impl.getRequiredConverters())
    _typeConvertersMap.put(ESimSubscriptionsDao::class.java, ESimSubscriptionsDao_KcDatabase_Impl.getRequiredConverters())
    _typeConvertersMap.put(DevicesDao::class.java, DevicesDao_KcDatabase_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set because none of the auto migrations listed below needs an
   * AutoMigrationSpec. If one is ever given a spec, its class must be added here.
   */
  public override fun getRequiredAutoMigrationSpecs(): MutableSet<Class<out androidx.room.migration.AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out androidx.room.migration.AutoMigrationSpec>> = HashSet<Class<out androidx.room.migration.AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * The autoMigrationSpecs argument is not read, matching the empty spec set above. Room combines
   * these steps with any migrations given on the builder and chains them by version number.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec>): MutableList<androidx.room.migration.Migration> {
    val _autoMigrations: MutableList<androidx.room.migration.Migration> = mutableListOf()
    // The three steps are added in version order, 1 to 2, then 2 to 3, then 3 to 4. A file stored
    // at version 1 runs all three in that order, each step starting where the previous one ended.
    _autoMigrations.add(KcDatabase_AutoMigration_1_2_Impl())
    _autoMigrations.add(KcDatabase_AutoMigration_2_3_Impl())
    _autoMigrations.add(KcDatabase_AutoMigration_3_4_Impl())
    return _autoMigrations
  }

  /**
   * Each accessor reads its lazy field. The first call builds the DAO, and every later call
   * returns that same instance.
   */
  public override fun speedDialDao(): SpeedDialDao = _speedDialDao.value

  public override fun countriesDao(): CountriesDao = _countriesDao.value

  public override fun callLogsDao(): CallLogsDao = _callLogsDao.value

  public override fun smsDao(): SmsDao = _smsDao.value

  public override fun ratesDao(): RatesDao = _ratesDao.value

  public override fun productsDao(): ProductsDao = _productsDao.value

  /**
   * Returns the instance held in the plural-named field; the accessor name is fixed by KcDatabase.
   */
  public override fun purchaseTokenDao(): PurchaseTokensDao = _purchaseTokensDao.value

  public override fun currencyDao(): CurrencyDao = _currencyDao.value

  public override fun moreMenuDao(): MoreMenuDao = _moreMenuDao.value

  public override fun subscriptionDao(): SubscriptionDao = _subscriptionDao.value

  /**
   * The expression body continues on the next line but behaves the same as the other accessors.
   */
  public override fun popularDestinationDao(): PopularDestinationDao =
      _popularDestinationDao.value

  public override fun eSimProductsDao(): ESimProductsDao = _eSimProductsDao.value

  public override fun promotionDao(): PromotionDao = _promotionDao.value

  public override fun eSimSubscriptionsDao(): ESimSubscriptionsDao = _eSimSubscriptionsDao.value

  /**
   * devicesDao is the last of the fifteen accessors, each backed by one lazy field declared at the
   * top of the class.
   */
  public override fun devicesDao(): DevicesDao = _devicesDao.value
}
