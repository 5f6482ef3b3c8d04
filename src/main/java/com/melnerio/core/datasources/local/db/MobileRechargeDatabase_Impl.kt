/*
 * Builds, validates and serves the SQLite database behind MobileRechargeDatabase using Room.
 * createOpenHelper wires a y_2 delegate into a RoomOpenHelper. On a fresh file that delegate
 * creates ten data tables plus room_master_table. On every open it records the connection and
 * starts invalidation tracking, and it checks each table's live layout against an expected one.
 * createInvalidationTracker names the same ten tables so reads from them can be observed, and
 * clearAllTables empties them in one transaction. Eight DAO accessors share one lazy-init pattern
 * over @Volatile fields, and each builds its DAO once per database instance.
 */
package com.melnerio.core.datasources.local.db

import androidx.room.migration.Migration
import androidx.room.util.TableInfo.Column as ColumnInfo
import androidx.room.util.TableInfo as EmptyLambda
import androidx.sqlite.db.SupportSQLiteOpenHelper as IndexedRef
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration as SupportConfiguration
import androidx.sqlite.db.SupportSQLiteDatabase as SupportDb
import androidx.room.RoomOpenHelper as OpenHelper
import androidx.room.RoomDatabase.Callback as RechargeRouteFactory
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper.Delegate as y_2
import androidx.room.RoomOpenHelper.ValidationResult as z_2
import java.io.IOException

/**
 * Each table name appears in five places that must stay in step: createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables. A column or table changed in one
 * place but not the others makes validation at open report a mismatch.
 */
public class MobileRechargeDatabase_Impl : MobileRechargeDatabase() {
  @Volatile
  private var _countriesDao: CountriesDao? = null

  /**
   * Filled by mrSubscriptionsDao. Like every cache field here, it is written only under the lock
   * on this database and is never set back to null.
   */
  @Volatile
  private var _mRSubscriptionsDao: MRSubscriptionsDao? = null

  @Volatile
  private var _productsDao: ProductsDao? = null

  @Volatile
  private var _currencyDao: CurrencyDao? = null

  @Volatile
  private var _moreMenuDao: MoreMenuDao? = null

  @Volatile
  private var _promotionDao: PromotionDao? = null

  @Volatile
  private var _lastRechargesDao: LastRechargesDao? = null

  @Volatile
  private var _topCountryDao: TopCountryDao? = null

  /**
   * Builds the helper that opens the database file. The schema logic lives in the RoomOpenHelper
   * callback. The factory in config decides which helper type wraps that callback.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): IndexedRef {
    // y_2(1) sets schema version 1. The first of the two strings passed after this object equals
    // the hash written into room_master_table by createAllTables.
    val _openCallback: OpenHelper = OpenHelper(config, object : y_2(1) {
      // Runs only on a brand-new database. IF NOT EXISTS keeps a repeated call from failing on
      // tables that are already present.
      public override fun createAllTables(db: SupportDb) {
        // Only id is NOT NULL here. Every other column accepts null, which onValidateSchema
        // mirrors with notNull false.
        db.execSQL("CREATE TABLE IF NOT EXISTS `countries` (`name` TEXT, `code` TEXT, `prefix` TEXT, `platform_prefix` TEXT, `shortest_prefix` TEXT, `flag` TEXT, `is_default` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productType` TEXT)")
        // Unlike countries, id here lacks NOT NULL. onValidateSchema therefore expects notNull
        // false together with primary key position 1 for this column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `countriesAndRegions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `code` TEXT, `flag` TEXT, `searchString` TEXT, `countries` TEXT, `hasLocalResults` TEXT, `operators` TEXT)")
        // recurringPrice is the only REAL column across all ten tables; every other column is TEXT
        // or INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `mrSubscriptions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subscriptionId` TEXT, `customerId` TEXT, `status` TEXT, `billingInterval` TEXT, `nextBillingDate` TEXT, `billingNotification` TEXT, `rechargeIdentifier` TEXT, `nickname` TEXT, `countryCode` TEXT, `operatorName` TEXT, `localAmount` TEXT, `localAmountExcludingTax` TEXT, `localCurrencyCode` TEXT, `productIdentifier` TEXT, `accountFields` TEXT, `bundleLanguageVariable` TEXT, `pinCode` TEXT, `pinSerial` TEXT, `pinUrl` TEXT, `recurringPrice` REAL, `productType` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `products_details` (`type` TEXT, `name` TEXT, `logo` TEXT, `input_type` TEXT, `input_hint` TEXT, `buy_url` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `products_per_country` (`code` TEXT, `product` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // id is the key but has no AUTOINCREMENT, and isDefault is NOT NULL. Validation expects id
        // as notNull true at key position 1, and isDefault as notNull true at position 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `currency` (`name` TEXT, `code` TEXT, `id` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `more_menu` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT, `url` TEXT, `type` TEXT, `icon` TEXT, `popup` TEXT, `notification` INTEGER, `groupTitle` TEXT, `groupOrder` INTEGER, `expiredDate` INTEGER)")
        // As in countriesAndRegions, id is nullable in the declaration. startDate, endDate and
        // identifier are INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `promotions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `countryCode` TEXT, `countryName` TEXT, `offer` TEXT, `operator` TEXT, `operatorLogo` TEXT, `promoType` TEXT, `startDate` INTEGER, `endDate` INTEGER, `promoContent` TEXT, `identifier` INTEGER, `type` TEXT)")
        // Keyed by the date text, which must be non-null. Two rows with the same date string
        // cannot coexist, so inserting a repeated date conflicts with the existing row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `last_recharges` (`date` TEXT NOT NULL, `total` TEXT, `code` TEXT, `symbol` TEXT, `orderProductId` TEXT, `number` TEXT, `nickname` TEXT, `localAmount` TEXT, `localAmountExcludingTax` TEXT, `localCurrencyCode` TEXT, `customerSubscriptionId` TEXT, `subscriptionStartDate` TEXT, `billingInterval` TEXT, `nextBillingDate` TEXT, `lastBillingDate` TEXT, `billingNotification` TEXT, `dateFormatted` TEXT, `totalFormatted` TEXT, `rechargedNumber` TEXT, `received` TEXT, `countryCode` TEXT, `operatorName` TEXT, `type` TEXT, PRIMARY KEY(`date`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `top_countries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `countryCode` TEXT, `countryName` TEXT, `displayName` TEXT, `currencyCode` TEXT, `lowestValue` TEXT, `formattedLowestValue` TEXT, `productType` TEXT, `flagImageUrl` TEXT)")
        // Bookkeeping table that RoomOpenHelper reads when an existing file is opened again.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The stored string must equal the first hash passed to OpenHelper after the delegate
        // object. INSERT OR REPLACE keeps a single row at that fixed id.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f933c3ebcfdacc2ee59035ea252ce08b')")
      }

      // Drops the ten data tables and leaves room_master_table in place. Callbacks are notified
      // only after every drop has run.
      public override fun dropAllTables(db: SupportDb) {
        db.execSQL("DROP TABLE IF EXISTS `countries`")
        db.execSQL("DROP TABLE IF EXISTS `countriesAndRegions`")
        db.execSQL("DROP TABLE IF EXISTS `mrSubscriptions`")
        db.execSQL("DROP TABLE IF EXISTS `products_details`")
        db.execSQL("DROP TABLE IF EXISTS `products_per_country`")
        db.execSQL("DROP TABLE IF EXISTS `currency`")
        db.execSQL("DROP TABLE IF EXISTS `more_menu`")
        db.execSQL("DROP TABLE IF EXISTS `promotions`")
        db.execSQL("DROP TABLE IF EXISTS `last_recharges`")
        db.execSQL("DROP TABLE IF EXISTS `top_countries`")
        // mCallbacks is read once into a local, so the null check and the loop see the same list.
        // A null list means no callbacks are registered, and the loop is skipped.
        val _callbacks: List<RechargeRouteFactory>? = mCallbacks
        if (_callbacks != null) {
          for (_item in _callbacks) {
            _item.onDestructiveMigration(db)
          }
        }
      }

      // Called after createAllTables on a new file. It only forwards to the registered callbacks.
      public override fun onCreate(db: SupportDb) {
        val _callbacks: List<RechargeRouteFactory>? = mCallbacks
        if (_callbacks != null) {
          for (_item in _callbacks) {
            _item.onCreate(db)
          }
        }
      }

      // Runs on every open, whether the file is new or existing.
      public override fun onOpen(db: SupportDb) {
        // mDatabase is set first, so the tracker setup and any callback that reaches back into the
        // database use this connection.
        mDatabase = db
        // Prepares invalidation tracking on this connection. It comes after mDatabase is assigned
        // and before the callbacks run.
        internalInitInvalidationTracker(db)
        val _callbacks: List<RechargeRouteFactory>? = mCallbacks
        if (_callbacks != null) {
          for (_item in _callbacks) {
            _item.onOpen(db)
          }
        }
      }

      @Throws(IOException::class)
      public override fun onPreMigrate(db: SupportDb) {
        // FTS sync triggers are dropped before a migration runs, even though no table here is an
        // FTS table.
        dropFtsSyncTriggers(db)
      }

      // Does nothing after a migration. With no FTS tables in this schema, there are no sync
      // triggers to restore.
      public override fun onPostMigrate(db: SupportDb) {
      }

      // Compares each expected table layout with the one found in the database
      @Throws(IOException::class)
      public override fun onValidateSchema(db: SupportDb): z_2 {
        // Each ColumnInfo takes the column name, declared type, notNull, position in the primary
        // key (0 for none) and default value. Capacity 9 matches the nine columns put below.
        val _columnsCountries: HashMap<String, ColumnInfo> = HashMap<String, ColumnInfo>(9)
        _columnsCountries.put("name", ColumnInfo("name", "TEXT", false, 0, null, 1))
        _columnsCountries.put("code", ColumnInfo("code", "TEXT", false, 0, null, 1))
        _columnsCountries.put("prefix", ColumnInfo("prefix", "TEXT", false, 0, null, 1))
        _columnsCountries.put("platform_prefix", ColumnInfo("platform_prefix", "TEXT", false, 0, null, 1))
        _columnsCountries.put("shortest_prefix", ColumnInfo("shortest_prefix", "TEXT", false, 0, null, 1))
        _columnsCountries.put("flag", ColumnInfo("flag", "TEXT", false, 0, null, 1))
        _columnsCountries.put("is_default", ColumnInfo("is_default", "INTEGER", false, 0, null, 1))
        // id is the only key column here: notNull true at key position 1, matching NOT NULL
        // PRIMARY KEY in createAllTables.
        _columnsCountries.put("id", ColumnInfo("id", "INTEGER", true, 1, null, 1))
        _columnsCountries.put("productType", ColumnInfo("productType", "TEXT", false, 0, null, 1))
        // No foreign keys or indices are declared for this table, so both expected sets start
        // empty.
        val _foreignKeysCountries: HashSet<EmptyLambda.ForeignKey> = HashSet<EmptyLambda.ForeignKey>(0)
        val _indicesCountries: HashSet<EmptyLambda.Index> = HashSet<EmptyLambda.Index>(0)
        val _infoCountries: EmptyLambda = EmptyLambda("countries", _columnsCountries, _foreignKeysCountries, _indicesCountries)
        // Reads the layout the table actually has in the opened database, for the comparison
        // below.
        val _existingCountries: EmptyLambda = EmptyLambda.read(db, "countries")
        // The first table that differs ends validation, and tables after it are not checked. The
        // same compare-and-return step repeats for every table below.
        if (!_infoCountries.equals(_existingCountries)) {
          // The message names the table and its entity class, then prints both layouts. For
          // example, it starts with countries(...CountryCodeEntity). followed by the Expected and
          // Found blocks.
          return z_2(false, "countries(com.melnerio.core.datasources.local.entities.CountryCodeEntity).\n"
              + " Expected:\n" + _infoCountries + "\n"
              + " Found:\n" + _existingCountries)
        }
        // Eight columns. Unlike countries, the id column is expected to be nullable.
        val _columnsCountriesAndRegions: HashMap<String, ColumnInfo> = HashMap<String, ColumnInfo>(8)
        // notNull false with key position 1, matching the id declared without NOT NULL at table
        // creation.
        _columnsCountriesAndRegions.put("id", ColumnInfo("id", "INTEGER", false, 1, null, 1))
        _columnsCountriesAndRegions.put("name", ColumnInfo("name", "TEXT", false, 0, null, 1))
        _columnsCountriesAndRegions.put("code", ColumnInfo("code", "TEXT", false, 0, null, 1))
        _columnsCountriesAndRegions.put("flag", ColumnInfo("flag", "TEXT", false, 0, null, 1))
        _columnsCountriesAndRegions.put("searchString", ColumnInfo("searchString", "TEXT", false, 0, null, 1))
        _columnsCountriesAndRegions.put("countries", ColumnInfo("countries", "TEXT", false, 0, null, 1))
        _columnsCountriesAndRegions.put("hasLocalResults", ColumnInfo("hasLocalResults", "TEXT", false, 0, null, 1))
        _columnsCountriesAndRegions.put("operators", ColumnInfo("operators", "TEXT", false, 0, null, 1))
        val _foreignKeysCountriesAndRegions: HashSet<EmptyLambda.ForeignKey> = HashSet<EmptyLambda.ForeignKey>(0)
        val _indicesCountriesAndRegions: HashSet<EmptyLambda.Index> = HashSet<EmptyLambda.Index>(0)
        val _infoCountriesAndRegions: EmptyLambda = EmptyLambda("countriesAndRegions", _columnsCountriesAndRegions, _foreignKeysCountriesAndRegions, _indicesCountriesAndRegions)
        val _existingCountriesAndRegions: EmptyLambda = EmptyLambda.read(db, "countriesAndRegions")
        if (!_infoCountriesAndRegions.equals(_existingCountriesAndRegions)) {
          return z_2(false, "countriesAndRegions(com.melnerio.core.datasources.local.entities.CountryAndRegionEntity).\n"
              + " Expected:\n" + _infoCountriesAndRegions + "\n"
              + " Found:\n" + _existingCountriesAndRegions)
        }
        // Largest expected layout after last_recharges, at 22 columns. The capacity hint equals
        // the number of put calls.
        val _columnsMrSubscriptions: HashMap<String, ColumnInfo> = HashMap<String, ColumnInfo>(22)
        _columnsMrSubscriptions.put("id", ColumnInfo("id", "INTEGER", true, 1, null, 1))
        _columnsMrSubscriptions.put("subscriptionId", ColumnInfo("subscriptionId", "TEXT", false, 0, null, 1))
        _columnsMrSubscriptions.put("customerId", ColumnInfo("customerId", "TEXT", false, 0, null, 1))
        _columnsMrSubscriptions.put("status", ColumnInfo("status", "TEXT", false, 0, null, 1))
        _columnsMrSubscriptions.put("billingInterval", ColumnInfo("billingInterval", "TEXT", false, 0, null, 1))
        _columnsMrSubscriptions.put("nextBillingDate", ColumnInfo("nextBillingDate", "TEXT", false, 0, null, 1))
        _columnsMrSubscriptions.put("billingNotification", ColumnInfo("billingNotification", "TEXT", false, 0, null, 1))
        _columnsMrSubscriptions.put("rechargeIdentifier", ColumnInfo("rechargeIdentifier", "TEXT", false, 0, null, 1))
        _columnsMrSubscriptions.put("nickname", ColumnInfo("nickname", "TEXT", false, 0, null, 1))
        _columnsMrSubscriptions.put("countryCode", ColumnInfo("countryCode", "TEXT", false, 0, null, 1))
        _columnsMrSubscriptions.put("operatorName", ColumnInfo("operatorName", "TEXT", false, 0, null, 1))
        _columnsMrSubscriptions.put("localAmount", ColumnInfo("localAmount", "TEXT", false, 0, null, 1))
        _columnsMrSubscriptions.put("localAmountExcludingTax", ColumnInfo("localAmountExcludingTax", "TEXT", false, 0, null, 1))
        _columnsMrSubscriptions.put("localCurrencyCode", ColumnInfo("localCurrencyCode", "TEXT", false, 0, null, 1))
        _columnsMrSubscriptions.put("productIdentifier", ColumnInfo("productIdentifier", "TEXT", false, 0, null, 1))
        _columnsMrSubscriptions.put("accountFields", ColumnInfo("accountFields", "TEXT", false, 0, null, 1))
        _columnsMrSubscriptions.put("bundleLanguageVariable", ColumnInfo("bundleLanguageVariable", "TEXT", false, 0, null, 1))
        _columnsMrSubscriptions.put("pinCode", ColumnInfo("pinCode", "TEXT", false, 0, null, 1))
        _columnsMrSubscriptions.put("pinSerial", ColumnInfo("pinSerial", "TEXT", false, 0, null, 1))
        _columnsMrSubscriptions.put("pinUrl", ColumnInfo("pinUrl", "TEXT", false, 0, null, 1))
        // This REAL must match the REAL in the CREATE statement. A table that declares this column
        // with another type fails validation.
        _columnsMrSubscriptions.put("recurringPrice", ColumnInfo("recurringPrice", "REAL", false, 0, null, 1))
        _columnsMrSubscriptions.put("productType", ColumnInfo("productType", "TEXT", false, 0, null, 1))
        val _foreignKeysMrSubscriptions: HashSet<EmptyLambda.ForeignKey> = HashSet<EmptyLambda.ForeignKey>(0)
        val _indicesMrSubscriptions: HashSet<EmptyLambda.Index> = HashSet<EmptyLambda.Index>(0)
        val _infoMrSubscriptions: EmptyLambda = EmptyLambda("mrSubscriptions", _columnsMrSubscriptions, _foreignKeysMrSubscriptions, _indicesMrSubscriptions)
        val _existingMrSubscriptions: EmptyLambda = EmptyLambda.read(db, "mrSubscriptions")
        if (!_infoMrSubscriptions.equals(_existingMrSubscriptions)) {
          return z_2(false, "mrSubscriptions(com.melnerio.core.datasources.local.entities.mobilerecharge.MRSubscriptionEntity).\n"
              + " Expected:\n" + _infoMrSubscriptions + "\n"
              + " Found:\n" + _existingMrSubscriptions)
        }
        // id is listed last here, as in its CREATE statement. Order in the map does not matter,
        // since columns are keyed by name.
        val _columnsProductsDetails: HashMap<String, ColumnInfo> = HashMap<String, ColumnInfo>(7)
        _columnsProductsDetails.put("type", ColumnInfo("type", "TEXT", false, 0, null, 1))
        _columnsProductsDetails.put("name", ColumnInfo("name", "TEXT", false, 0, null, 1))
        _columnsProductsDetails.put("logo", ColumnInfo("logo", "TEXT", false, 0, null, 1))
        _columnsProductsDetails.put("input_type", ColumnInfo("input_type", "TEXT", false, 0, null, 1))
        _columnsProductsDetails.put("input_hint", ColumnInfo("input_hint", "TEXT", false, 0, null, 1))
        _columnsProductsDetails.put("buy_url", ColumnInfo("buy_url", "TEXT", false, 0, null, 1))
        _columnsProductsDetails.put("id", ColumnInfo("id", "INTEGER", true, 1, null, 1))
        val _foreignKeysProductsDetails: HashSet<EmptyLambda.ForeignKey> = HashSet<EmptyLambda.ForeignKey>(0)
        val _indicesProductsDetails: HashSet<EmptyLambda.Index> = HashSet<EmptyLambda.Index>(0)
        val _infoProductsDetails: EmptyLambda = EmptyLambda("products_details", _columnsProductsDetails, _foreignKeysProductsDetails, _indicesProductsDetails)
        val _existingProductsDetails: EmptyLambda = EmptyLambda.read(db, "products_details")
        if (!_infoProductsDetails.equals(_existingProductsDetails)) {
          return z_2(false, "products_details(com.melnerio.core.datasources.local.entities.ProductEntity).\n"
              + " Expected:\n" + _infoProductsDetails + "\n"
              + " Found:\n" + _existingProductsDetails)
        }
        // Three columns: two nullable text values and the autoincrement id.
        val _columnsProductsPerCountry: HashMap<String, ColumnInfo> = HashMap<String, ColumnInfo>(3)
        _columnsProductsPerCountry.put("code", ColumnInfo("code", "TEXT", false, 0, null, 1))
        _columnsProductsPerCountry.put("product", ColumnInfo("product", "TEXT", false, 0, null, 1))
        _columnsProductsPerCountry.put("id", ColumnInfo("id", "INTEGER", true, 1, null, 1))
        val _foreignKeysProductsPerCountry: HashSet<EmptyLambda.ForeignKey> = HashSet<EmptyLambda.ForeignKey>(0)
        val _indicesProductsPerCountry: HashSet<EmptyLambda.Index> = HashSet<EmptyLambda.Index>(0)
        val _infoProductsPerCountry: EmptyLambda = EmptyLambda("products_per_country", _columnsProductsPerCountry, _foreignKeysProductsPerCountry, _indicesProductsPerCountry)
        val _existingProductsPerCountry: EmptyLambda = EmptyLambda.read(db, "products_per_country")
        if (!_infoProductsPerCountry.equals(_existingProductsPerCountry)) {
          return z_2(false, "products_per_country(com.melnerio.core.datasources.local.entities.ProductPerCountryEntity).\n"
              + " Expected:\n" + _infoProductsPerCountry + "\n"
              + " Found:\n" + _existingProductsPerCountry)
        }
        // currency is the only table here with a NOT NULL column outside its key.
        val _columnsCurrency: HashMap<String, ColumnInfo> = HashMap<String, ColumnInfo>(4)
        _columnsCurrency.put("name", ColumnInfo("name", "TEXT", false, 0, null, 1))
        _columnsCurrency.put("code", ColumnInfo("code", "TEXT", false, 0, null, 1))
        _columnsCurrency.put("id", ColumnInfo("id", "INTEGER", true, 1, null, 1))
        // isDefault is required but not part of the key, hence notNull true at key position 0.
        _columnsCurrency.put("isDefault", ColumnInfo("isDefault", "INTEGER", true, 0, null, 1))
        val _foreignKeysCurrency: HashSet<EmptyLambda.ForeignKey> = HashSet<EmptyLambda.ForeignKey>(0)
        val _indicesCurrency: HashSet<EmptyLambda.Index> = HashSet<EmptyLambda.Index>(0)
        val _infoCurrency: EmptyLambda = EmptyLambda("currency", _columnsCurrency, _foreignKeysCurrency, _indicesCurrency)
        val _existingCurrency: EmptyLambda = EmptyLambda.read(db, "currency")
        if (!_infoCurrency.equals(_existingCurrency)) {
          return z_2(false, "currency(com.melnerio.core.datasources.local.entities.CurrencyEntity).\n"
              + " Expected:\n" + _infoCurrency + "\n"
              + " Found:\n" + _existingCurrency)
        }
        // Ten columns. notification, groupOrder and expiredDate are INTEGER, and the rest apart
        // from id are TEXT.
        val _columnsMoreMenu: HashMap<String, ColumnInfo> = HashMap<String, ColumnInfo>(10)
        _columnsMoreMenu.put("id", ColumnInfo("id", "INTEGER", true, 1, null, 1))
        _columnsMoreMenu.put("text", ColumnInfo("text", "TEXT", false, 0, null, 1))
        _columnsMoreMenu.put("url", ColumnInfo("url", "TEXT", false, 0, null, 1))
        _columnsMoreMenu.put("type", ColumnInfo("type", "TEXT", false, 0, null, 1))
        _columnsMoreMenu.put("icon", ColumnInfo("icon", "TEXT", false, 0, null, 1))
        _columnsMoreMenu.put("popup", ColumnInfo("popup", "TEXT", false, 0, null, 1))
        _columnsMoreMenu.put("notification", ColumnInfo("notification", "INTEGER", false, 0, null, 1))
        _columnsMoreMenu.put("groupTitle", ColumnInfo("groupTitle", "TEXT", false, 0, null, 1))
        _columnsMoreMenu.put("groupOrder", ColumnInfo("groupOrder", "INTEGER", false, 0, null, 1))
        _columnsMoreMenu.put("expiredDate", ColumnInfo("expiredDate", "INTEGER", false, 0, null, 1))
        val _foreignKeysMoreMenu: HashSet<EmptyLambda.ForeignKey> = HashSet<EmptyLambda.ForeignKey>(0)
        val _indicesMoreMenu: HashSet<EmptyLambda.Index> = HashSet<EmptyLambda.Index>(0)
        val _infoMoreMenu: EmptyLambda = EmptyLambda("more_menu", _columnsMoreMenu, _foreignKeysMoreMenu, _indicesMoreMenu)
        val _existingMoreMenu: EmptyLambda = EmptyLambda.read(db, "more_menu")
        if (!_infoMoreMenu.equals(_existingMoreMenu)) {
          return z_2(false, "more_menu(com.melnerio.core.datasources.local.entities.MoreMenuEntity).\n"
              + " Expected:\n" + _infoMoreMenu + "\n"
              + " Found:\n" + _existingMoreMenu)
        }
        val _columnsPromotions: HashMap<String, ColumnInfo> = HashMap<String, ColumnInfo>(12)
        // Nullable key column, as in countriesAndRegions: notNull false at position 1.
        _columnsPromotions.put("id", ColumnInfo("id", "INTEGER", false, 1, null, 1))
        _columnsPromotions.put("countryCode", ColumnInfo("countryCode", "TEXT", false, 0, null, 1))
        _columnsPromotions.put("countryName", ColumnInfo("countryName", "TEXT", false, 0, null, 1))
        _columnsPromotions.put("offer", ColumnInfo("offer", "TEXT", false, 0, null, 1))
        _columnsPromotions.put("operator", ColumnInfo("operator", "TEXT", false, 0, null, 1))
        _columnsPromotions.put("operatorLogo", ColumnInfo("operatorLogo", "TEXT", false, 0, null, 1))
        _columnsPromotions.put("promoType", ColumnInfo("promoType", "TEXT", false, 0, null, 1))
        _columnsPromotions.put("startDate", ColumnInfo("startDate", "INTEGER", false, 0, null, 1))
        _columnsPromotions.put("endDate", ColumnInfo("endDate", "INTEGER", false, 0, null, 1))
        _columnsPromotions.put("promoContent", ColumnInfo("promoContent", "TEXT", false, 0, null, 1))
        _columnsPromotions.put("identifier", ColumnInfo("identifier", "INTEGER", false, 0, null, 1))
        _columnsPromotions.put("type", ColumnInfo("type", "TEXT", false, 0, null, 1))
        val _foreignKeysPromotions: HashSet<EmptyLambda.ForeignKey> = HashSet<EmptyLambda.ForeignKey>(0)
        val _indicesPromotions: HashSet<EmptyLambda.Index> = HashSet<EmptyLambda.Index>(0)
        val _infoPromotions: EmptyLambda = EmptyLambda("promotions", _columnsPromotions, _foreignKeysPromotions, _indicesPromotions)
        val _existingPromotions: EmptyLambda = EmptyLambda.read(db, "promotions")
        if (!_infoPromotions.equals(_existingPromotions)) {
          return z_2(false, "promotions(com.melnerio.core.datasources.local.entities.PromotionEntity).\n"
              + " Expected:\n" + _infoPromotions + "\n"
              + " Found:\n" + _existingPromotions)
        }
        // 23 columns, the widest layout, keyed by text rather than by an integer id.
        val _columnsLastRecharges: HashMap<String, ColumnInfo> = HashMap<String, ColumnInfo>(23)
        // date is the whole primary key: notNull true at position 1.
        _columnsLastRecharges.put("date", ColumnInfo("date", "TEXT", true, 1, null, 1))
        _columnsLastRecharges.put("total", ColumnInfo("total", "TEXT", false, 0, null, 1))
        _columnsLastRecharges.put("code", ColumnInfo("code", "TEXT", false, 0, null, 1))
        _columnsLastRecharges.put("symbol", ColumnInfo("symbol", "TEXT", false, 0, null, 1))
        _columnsLastRecharges.put("orderProductId", ColumnInfo("orderProductId", "TEXT", false, 0, null, 1))
        _columnsLastRecharges.put("number", ColumnInfo("number", "TEXT", false, 0, null, 1))
        _columnsLastRecharges.put("nickname", ColumnInfo("nickname", "TEXT", false, 0, null, 1))
        _columnsLastRecharges.put("localAmount", ColumnInfo("localAmount", "TEXT", false, 0, null, 1))
        _columnsLastRecharges.put("localAmountExcludingTax", ColumnInfo("localAmountExcludingTax", "TEXT", false, 0, null, 1))
        _columnsLastRecharges.put("localCurrencyCode", ColumnInfo("localCurrencyCode", "TEXT", false, 0, null, 1))
        _columnsLastRecharges.put("customerSubscriptionId", ColumnInfo("customerSubscriptionId", "TEXT", false, 0, null, 1))
        _columnsLastRecharges.put("subscriptionStartDate", ColumnInfo("subscriptionStartDate", "TEXT", false, 0, null, 1))
        _columnsLastRecharges.put("billingInterval", ColumnInfo("billingInterval", "TEXT", false, 0, null, 1))
        _columnsLastRecharges.put("nextBillingDate", ColumnInfo("nextBillingDate", "TEXT", false, 0, null, 1))
        _columnsLastRecharges.put("lastBillingDate", ColumnInfo("lastBillingDate", "TEXT", false, 0, null, 1))
        _columnsLastRecharges.put("billingNotification", ColumnInfo("billingNotification", "TEXT", false, 0, null, 1))
        _columnsLastRecharges.put("dateFormatted", ColumnInfo("dateFormatted", "TEXT", false, 0, null, 1))
        _columnsLastRecharges.put("totalFormatted", ColumnInfo("totalFormatted", "TEXT", false, 0, null, 1))
        _columnsLastRecharges.put("rechargedNumber", ColumnInfo("rechargedNumber", "TEXT", false, 0, null, 1))
        _columnsLastRecharges.put("received", ColumnInfo("received", "TEXT", false, 0, null, 1))
        _columnsLastRecharges.put("countryCode", ColumnInfo("countryCode", "TEXT", false, 0, null, 1))
        _columnsLastRecharges.put("operatorName", ColumnInfo("operatorName", "TEXT", false, 0, null, 1))
        _columnsLastRecharges.put("type", ColumnInfo("type", "TEXT", false, 0, null, 1))
        val _foreignKeysLastRecharges: HashSet<EmptyLambda.ForeignKey> = HashSet<EmptyLambda.ForeignKey>(0)
        val _indicesLastRecharges: HashSet<EmptyLambda.Index> = HashSet<EmptyLambda.Index>(0)
        val _infoLastRecharges: EmptyLambda = EmptyLambda("last_recharges", _columnsLastRecharges, _foreignKeysLastRecharges, _indicesLastRecharges)
        val _existingLastRecharges: EmptyLambda = EmptyLambda.read(db, "last_recharges")
        if (!_infoLastRecharges.equals(_existingLastRecharges)) {
          return z_2(false, "last_recharges(com.melnerio.core.datasources.local.entities.mobilerecharge.LastRechargeEntity).\n"
              + " Expected:\n" + _infoLastRecharges + "\n"
              + " Found:\n" + _existingLastRecharges)
        }
        // Last table checked. A mismatch here is reported only if all nine tables before it
        // matched.
        val _columnsTopCountries: HashMap<String, ColumnInfo> = HashMap<String, ColumnInfo>(9)
        _columnsTopCountries.put("id", ColumnInfo("id", "INTEGER", true, 1, null, 1))
        _columnsTopCountries.put("countryCode", ColumnInfo("countryCode", "TEXT", false, 0, null, 1))
        _columnsTopCountries.put("countryName", ColumnInfo("countryName", "TEXT", false, 0, null, 1))
        _columnsTopCountries.put("displayName", ColumnInfo("displayName", "TEXT", false, 0, null, 1))
        _columnsTopCountries.put("currencyCode", ColumnInfo("currencyCode", "TEXT", false, 0, null, 1))
        _columnsTopCountries.put("lowestValue", ColumnInfo("lowestValue", "TEXT", false, 0, null, 1))
        _columnsTopCountries.put("formattedLowestValue", ColumnInfo("formattedLowestValue", "TEXT", false, 0, null, 1))
        _columnsTopCountries.put("productType", ColumnInfo("productType", "TEXT", false, 0, null, 1))
        _columnsTopCountries.put("flagImageUrl", ColumnInfo("flagImageUrl", "TEXT", false, 0, null, 1))
        val _foreignKeysTopCountries: HashSet<EmptyLambda.ForeignKey> = HashSet<EmptyLambda.ForeignKey>(0)
        val _indicesTopCountries: HashSet<EmptyLambda.Index> = HashSet<EmptyLambda.Index>(0)
        val _infoTopCountries: EmptyLambda = EmptyLambda("top_countries", _columnsTopCountries, _foreignKeysTopCountries, _indicesTopCountries)
        val _existingTopCountries: EmptyLambda = EmptyLambda.read(db, "top_countries")
        if (!_infoTopCountries.equals(_existingTopCountries)) {
          return z_2(false, "top_countries(com.melnerio.core.datasources.local.entities.mobilerecharge.TopCountryEntity).\n"
              + " Expected:\n" + _infoTopCountries + "\n"
              + " Found:\n" + _existingTopCountries)
        }
        // Reached only when all ten tables match their expected layouts.
        return z_2(true, null)
      }
    }, "f933c3ebcfdacc2ee59035ea252ce08b", "b3e7ab1a408d3c169abd49f779c1ba34")
    // Packs the context, the file name from config and the RoomOpenHelper callback into the
    // configuration the helper factory expects. Both trailing flags are fixed to false.
    val _sqliteConfig: SupportConfiguration = SupportConfiguration(config.context, config.name, _openCallback, false, false)
    val _helper: IndexedRef = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Lists the ten tables whose changes observers can watch. Both maps are empty because the schema
   * has no FTS shadow tables and no views. A new table left out of this list would not notify
   * observers.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "countries","countriesAndRegions","mrSubscriptions","products_details","products_per_country","currency","more_menu","promotions","last_recharges","top_countries")
  }

  /**
   * Empties every data table but keeps the table definitions and room_master_table.
   */
  public override fun clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread()
    // The DELETE statements run on the raw writable connection, while the transaction is opened
    // through the database object.
    val _db: SupportDb = super.openHelper.writableDatabase
    try {
      // All ten deletions share this one transaction, so they take effect together or not at all.
      super.beginTransaction()
      // DELETE without WHERE removes every row. SQLite does not reset AUTOINCREMENT counters on
      // DELETE, so new countries rows keep numbering after the highest id used before.
      _db.execSQL("DELETE FROM `countries`")
      _db.execSQL("DELETE FROM `countriesAndRegions`")
      _db.execSQL("DELETE FROM `mrSubscriptions`")
      _db.execSQL("DELETE FROM `products_details`")
      _db.execSQL("DELETE FROM `products_per_country`")
      _db.execSQL("DELETE FROM `currency`")
      _db.execSQL("DELETE FROM `more_menu`")
      _db.execSQL("DELETE FROM `promotions`")
      _db.execSQL("DELETE FROM `last_recharges`")
      _db.execSQL("DELETE FROM `top_countries`")
      // Skipped if any DELETE throws. In that case endTransaction rolls every deletion back.
      super.setTransactionSuccessful()
    } finally {
      // Inside finally, so the transaction is closed even when a DELETE fails.
      super.endTransaction()
      // Requests a full write-ahead-log checkpoint so the deletions reach the main file. The
      // cursor is closed at once, since only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM runs only when no outer transaction is still open, and it runs after endTransaction
      // because SQLite rejects VACUUM inside an open transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each of the eight DAO interfaces to the converter classes that its implementation
   * reports.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(CountriesDao::class.java, CountriesDao_MobileRechargeDatabase_Impl.getRequiredConverters())
    _typeConvertersMap.put(MRSubscriptionsDao::class.java, MRSubscriptionsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProductsDao::class.java, ProductsDao_MobileRechargeDatabase_Impl.getRequiredConverters())
    _typeConvertersMap.put(CurrencyDao::class.java, CurrencyDao_MobileRechargeDatabase_Impl.getRequiredConverters())
    _typeConvertersMap.put(MoreMenuDao::class.java, MoreMenuDao_MobileRechargeDatabase_Impl.getRequiredConverters())
    _typeConvertersMap.put(PromotionDao::class.java, PromotionDao_MobileRechargeDatabase_Impl.getRequiredConverters())
    _typeConvertersMap.put(LastRechargesDao::class.java, LastRechargesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TopCountryDao::class.java, TopCountryDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are required, so an empty set is returned.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out androidx.room.migration.AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out androidx.room.migration.AutoMigrationSpec>> = HashSet<Class<out androidx.room.migration.AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns no auto migrations, so the spec map passed in is never read.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList<Migration>()
    return _autoMigrations
  }

  /**
   * Double-checked lazy creation. The unlocked read returns the cached DAO on the fast path.
   * Otherwise the lock on this database is taken and the field is checked again. If two threads
   * call for the first time at once, one builds CountriesDao_MobileRechargeDatabase_Impl and the
   * other returns that same instance.
   */
  public override fun countriesDao(): CountriesDao {
    if (_countriesDao != null) {
      // The field is never reset to null, so this second read after the check still yields an
      // instance.
      return _countriesDao!!
    } else {
      synchronized(this) {
        // Rechecks under the lock, because another thread may have set the field between the
        // unlocked read and acquiring the lock.
        if(_countriesDao == null) {
          _countriesDao = CountriesDao_MobileRechargeDatabase_Impl(this)
        }
        // Read inside the synchronized block, so it returns whatever instance this or another
        // thread stored under the lock.
        return _countriesDao!!
      }
    }
  }

  /**
   * Same scheme as countriesDao. It builds MRSubscriptionsDao_Impl with this database once, then
   * returns that cached instance.
   */
  public override fun mrSubscriptionsDao(): MRSubscriptionsDao {
    if (_mRSubscriptionsDao != null) {
      return _mRSubscriptionsDao!!
    } else {
      synchronized(this) {
        if(_mRSubscriptionsDao == null) {
          _mRSubscriptionsDao = MRSubscriptionsDao_Impl(this)
        }
        return _mRSubscriptionsDao!!
      }
    }
  }

  /**
   * Lazily builds ProductsDao_MobileRechargeDatabase_Impl under the lock on this database. Later
   * calls return it without locking.
   */
  public override fun productsDao(): ProductsDao {
    if (_productsDao != null) {
      return _productsDao!!
    } else {
      synchronized(this) {
        if(_productsDao == null) {
          _productsDao = ProductsDao_MobileRechargeDatabase_Impl(this)
        }
        return _productsDao!!
      }
    }
  }

  /**
   * Same locking and recheck as the other accessors, here for
   * CurrencyDao_MobileRechargeDatabase_Impl.
   */
  public override fun currencyDao(): CurrencyDao {
    if (_currencyDao != null) {
      return _currencyDao!!
    } else {
      synchronized(this) {
        if(_currencyDao == null) {
          _currencyDao = CurrencyDao_MobileRechargeDatabase_Impl(this)
        }
        return _currencyDao!!
      }
    }
  }

  /**
   * Creates MoreMenuDao_MobileRechargeDatabase_Impl at most once per database object. Only the
   * first calls take the lock.
   */
  public override fun moreMenuDao(): MoreMenuDao {
    if (_moreMenuDao != null) {
      return _moreMenuDao!!
    } else {
      synchronized(this) {
        if(_moreMenuDao == null) {
          _moreMenuDao = MoreMenuDao_MobileRechargeDatabase_Impl(this)
        }
        return _moreMenuDao!!
      }
    }
  }

  /**
   * Builds PromotionDao_MobileRechargeDatabase_Impl on first use under the shared lock on this
   * database.
   */
  public override fun promotionDao(): PromotionDao {
    if (_promotionDao != null) {
      return _promotionDao!!
    } else {
      synchronized(this) {
        if(_promotionDao == null) {
          _promotionDao = PromotionDao_MobileRechargeDatabase_Impl(this)
        }
        return _promotionDao!!
      }
    }
  }

  /**
   * Builds LastRechargesDao_Impl on first use. Every DAO accessor locks the same object, so first
   * calls to different accessors wait for one another.
   */
  public override fun lastRechargesDao(): LastRechargesDao {
    if (_lastRechargesDao != null) {
      return _lastRechargesDao!!
    } else {
      synchronized(this) {
        if(_lastRechargesDao == null) {
          _lastRechargesDao = LastRechargesDao_Impl(this)
        }
        return _lastRechargesDao!!
      }
    }
  }

  /**
   * Last accessor, following the same scheme to build TopCountryDao_Impl once and reuse it
   * afterwards.
   */
  public override fun topCountryDao(): TopCountryDao {
    if (_topCountryDao != null) {
      return _topCountryDao!!
    } else {
      synchronized(this) {
        if(_topCountryDao == null) {
          _topCountryDao = TopCountryDao_Impl(this)
        }
        return _topCountryDao!!
      }
    }
  }
}
