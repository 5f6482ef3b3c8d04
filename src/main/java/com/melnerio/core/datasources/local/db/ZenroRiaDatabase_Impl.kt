/*
 * Implements the Room database behind ZenroRiaDatabase: it creates, drops, validates and clears
 * ten SQLite tables and hands out one lazily built DAO for each data area. createOpenHelper wraps
 * an anonymous Delegate in a RoomOpenHelper. On a new file the helper calls createAllTables,
 * around an upgrade it calls onPreMigrate and onValidateSchema, and on each open it calls onOpen.
 * The table list in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker
 * and clearAllTables must stay in step: a table left out of one of them is rejected at open,
 * survives a destructive reset, goes unobserved, or is not cleared. The identity hash written into
 * room_master_table must equal the one passed to RoomOpenHelper.
 */
package com.melnerio.core.datasources.local.db

import androidx.room.migration.Migration
import androidx.room.util.TableInfo.Column as ColumnInfo
import androidx.room.util.TableInfo as EmptyLambda
import androidx.sqlite.db.SupportSQLiteOpenHelper as IndexedRef
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration as SupportConfig
import androidx.sqlite.db.SupportSQLiteDatabase as SupportDb
import androidx.room.RoomOpenHelper as OpenHelper
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper.Delegate
import androidx.room.RoomOpenHelper.ValidationResult

/**
 * The LocalVariableName suppression lets the underscore-prefixed locals such as _db, _openCallback
 * and the _columns maps pass the naming check.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "LocalVariableName")
internal class ZenroRiaDatabase_Impl : ZenroRiaDatabase() {
  /**
   * Each DAO field is a Kotlin lazy in its default synchronized mode. The implementation is built
   * on the first getter call, bound to this database instance, and the same object is returned to
   * every thread after that.
   */
  private val _promotionDao: Lazy<PromotionDao> = lazy {
    PromotionDao_ZenroRiaDatabase_Impl(this)
  }

  private val _currencyDao: Lazy<CurrencyDao> = lazy {
    CurrencyDao_ZenroRiaDatabase_Impl(this)
  }

  private val _countriesDao: Lazy<CountriesDao> = lazy {
    CountriesDao_ZenroRiaDatabase_Impl(this)
  }

  private val _moreMenuDao: Lazy<MoreMenuDao> = lazy {
    MoreMenuDao_ZenroRiaDatabase_Impl(this)
  }

  private val _popularDestinationDao: Lazy<PopularDestinationDao> = lazy {
    PopularDestinationDao_ZenroRiaDatabase_Impl(this)
  }

  private val _eSimProductsDao: Lazy<ESimProductsDao> = lazy {
    ESimProductsDao_ZenroRiaDatabase_Impl(this)
  }

  private val _eSimSubscriptionsDao: Lazy<ESimSubscriptionsDao> = lazy {
    ESimSubscriptionsDao_ZenroRiaDatabase_Impl(this)
  }

  /**
   * Eight DAO fields back nine of the ten tables by name; no field here is named after
   * travel_plans.
   */
  private val _devicesDao: Lazy<DevicesDao> = lazy {
    DevicesDao_ZenroRiaDatabase_Impl(this)
  }

  /**
   * Builds the low-level SQLite helper for the given configuration. The schema callbacks are
   * defined inline, wrapped in a RoomOpenHelper, and then handed to the factory chosen in the
   * DatabaseConfiguration, so the actual SQLite implementation comes from config rather than from
   * this class.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): IndexedRef {
    // The 2 passed to Delegate is the schema version. RoomOpenHelper compares it with the version
    // stored in the file: a fresh file goes to createAllTables, and an older file goes through the
    // configured migrations and then onValidateSchema.
    val _openCallback: Delegate = object : Delegate(2) {
      public override fun onPreMigrate(db: SupportDb) {
        // Clears Room's full-text-search sync triggers before migration SQL runs, so altered
        // tables are not left with stale triggers. The tracker below registers no shadow tables,
        // so with this schema there is normally nothing to drop.
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportDb) {
      }

      public override fun onCreate(db: SupportDb) {
        if (mCallbacks != null) {
          for (callback in mCallbacks.orEmpty()) {
            // callbacks take no action when the database is created
          }
        }
      }

      public override fun onOpen(db: SupportDb) {
        // mDatabase is assigned first so that the tracker setup and the callbacks below both work
        // against this open connection.
        mDatabase = db
        // Sets up the invalidation tracker's bookkeeping on this connection before any user
        // callback runs. Writes made from a callback are then already seen by table observers.
        internalInitInvalidationTracker(db)
        if (mCallbacks != null) {
          for (callback in mCallbacks.orEmpty()) {
            callback.onOpen(db)
          }
        }
      }

      // Runs only when RoomOpenHelper finds a brand-new file. Every statement uses IF NOT EXISTS,
      // so a table that already exists is left untouched. Each table's definition must match its
      // block in onValidateSchema column for column, including NOT NULL and primary keys;
      // otherwise validation rejects the file.
      public override fun createAllTables(db: SupportDb) {
        // In promotions and countriesAndRegions, id is INTEGER PRIMARY KEY AUTOINCREMENT without
        // NOT NULL, while countries declares NOT NULL. currency uses a plain NOT NULL integer key
        // with no AUTOINCREMENT.
        arrayOf("CREATE TABLE IF NOT EXISTS `promotions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `countryCode` TEXT, `countryName` TEXT, `offer` TEXT, `operator` TEXT, `operatorLogo` TEXT, `promoType` TEXT, `startDate` INTEGER, `endDate` INTEGER, `promoContent` TEXT, `identifier` INTEGER, `type` TEXT)", "CREATE TABLE IF NOT EXISTS `currency` (`name` TEXT, `code` TEXT, `id` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `countries` (`name` TEXT, `code` TEXT, `prefix` TEXT, `platform_prefix` TEXT, `shortest_prefix` TEXT, `flag` TEXT, `is_default` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productType` TEXT)", "CREATE TABLE IF NOT EXISTS `countriesAndRegions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `code` TEXT, `flag` TEXT, `searchString` TEXT, `countries` TEXT, `hasLocalResults` TEXT, `operators` TEXT)").forEach(db::execSQL)
        // sim_subscriptions is keyed by the text column iccid rather than a numeric id, so each
        // iccid can appear in only one row. Its countries column is also NOT NULL.
        arrayOf("CREATE TABLE IF NOT EXISTS `more_menu` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT, `url` TEXT, `type` TEXT, `icon` TEXT, `popup` TEXT, `notification` INTEGER, `groupTitle` TEXT, `groupOrder` INTEGER, `expiredDate` INTEGER)", "CREATE TABLE IF NOT EXISTS `popular_destinations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `countryCode` TEXT, `countryName` TEXT, `lowestPrice` TEXT, `saleFormatted` TEXT, `lowestPriceFormatted` TEXT, `currency` TEXT, `region` TEXT, `flag` TEXT, `continent` TEXT, `operatorName` TEXT, `displayName` TEXT, `searchQuery` TEXT, `expireDate` INTEGER NOT NULL, `productType` TEXT)", "CREATE TABLE IF NOT EXISTS `esim_products` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `operatorName` TEXT, `logo` TEXT, `operatorPriority` INTEGER, `region` TEXT, `countryCode` TEXT, `countryName` TEXT, `amountMb` TEXT, `amountMbFormatted` TEXT, `amountVoice` TEXT, `amountText` TEXT, `validityDays` TEXT, `unlimited` TEXT, `sale` REAL, `priceFormatted` TEXT, `saleCurrencyCode` TEXT, `rechargeable` INTEGER, `productIdentifier` TEXT, `moreInfo` TEXT, `expiredDate` INTEGER NOT NULL, `buyUrl` TEXT, `countryList` TEXT)", "CREATE TABLE IF NOT EXISTS `sim_subscriptions` (`simSubscriptionId` TEXT, `customerId` TEXT, `simProductId` TEXT, `simTopUpProductId` TEXT, `status` TEXT, `simId` TEXT, `orderBillStatus` TEXT, `orderId` TEXT, `iccid` TEXT NOT NULL, `region` TEXT, `operatorName` TEXT, `isRechargeable` INTEGER, `countries` TEXT NOT NULL, `validityDays` TEXT, `lastUpdate` TEXT, `lastUpdateDifference` TEXT, `platformStatus` TEXT, `amountMbFormatted` TEXT, `balance` INTEGER, `balanceFormatted` TEXT, `amountText` TEXT, `balanceText` TEXT, `amountVoice` TEXT, `balanceVoice` TEXT, `finishedDate` TEXT, `expirationDate` TEXT, `activationDate` TEXT, `finishedDateFormatted` TEXT, `expirationDateFormatted` TEXT, `activationDateFormatted` TEXT, `showTopUp` INTEGER, `showInstallBtn` INTEGER, `showPlans` INTEGER, `showDeleteBtn` INTEGER, `showExpirationDate` INTEGER, `simData` TEXT, PRIMARY KEY(`iccid`))").forEach(db::execSQL)
        // The last two statements create room_master_table and store the identity hash. Because id
        // is fixed and the insert is OR REPLACE, the table always holds exactly one row. On later
        // opens RoomOpenHelper compares this row with the hash passed in createOpenHelper, and a
        // mismatch stops the open.
        arrayOf("CREATE TABLE IF NOT EXISTS `travel_plans` (`id` TEXT NOT NULL, `simId` TEXT, `transactionId` TEXT, `providerOperatorId` TEXT, `externalProductId` TEXT, `externalSubscriptionId` TEXT, `status` TEXT, `buyDate` TEXT, `activationDate` TEXT, `endDate` TEXT, `amountMb` TEXT, `amountText` TEXT, `amountVoice` TEXT, `validityDays` TEXT, `balance` TEXT, `balanceText` TEXT, `balanceVoice` TEXT, `unlimited` TEXT, `simLastUpdateDate` TEXT, `expirationDate` TEXT, `finishedDate` TEXT, `platformStatus` TEXT, `activationDateFormatted` TEXT, `expirationDateFormatted` TEXT, `finishedDateFormatted` TEXT, `amountMbFormatted` TEXT, `balanceFormatted` TEXT, `simData` TEXT NOT NULL, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `devices` (`brandCode` TEXT NOT NULL, `models` TEXT, `details` TEXT, PRIMARY KEY(`brandCode`))", "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f0ac219180f936a5cc0535ac692c915d')").forEach(db::execSQL)
      }

      // Used when Room rebuilds the database destructively. It drops the same ten tables that
      // createAllTables creates, but keeps room_master_table, whose single row is simply replaced
      // when createAllTables runs again.
      public override fun dropAllTables(db: SupportDb) {
        arrayOf("DROP TABLE IF EXISTS `promotions`", "DROP TABLE IF EXISTS `currency`", "DROP TABLE IF EXISTS `countries`", "DROP TABLE IF EXISTS `countriesAndRegions`").forEach(db::execSQL)
        arrayOf("DROP TABLE IF EXISTS `more_menu`", "DROP TABLE IF EXISTS `popular_destinations`", "DROP TABLE IF EXISTS `esim_products`", "DROP TABLE IF EXISTS `sim_subscriptions`").forEach(db::execSQL)
        // travel_plans and devices are dropped one at a time, outside the arrays; the effect is
        // the same as adding them to the array above.
        db.execSQL("DROP TABLE IF EXISTS `travel_plans`")
        db.execSQL("DROP TABLE IF EXISTS `devices`")
        if (mCallbacks != null) {
          for (callback in mCallbacks.orEmpty()) {
            // callbacks take no action on a destructive migration
          }
        }
      }

      // Compares the expected shape of each table with what SQLite reports and returns at the
      // first mismatch, so a later broken table only shows up after the earlier one is fixed.
      // Example: if an upgraded file still has countries without productType, EmptyLambda.read
      // returns 8 columns against the expected 9, the equals check fails, and the result carries
      // Expected and Found dumps that Room reports as a failed migration.
      public override fun onValidateSchema(db: SupportDb): ValidationResult {
        // Each map's initial capacity equals its table's column count: 12 here, then 4, 9, 8, 10,
        // 15, 22, 36, 28 and 3.
        val _columnsPromotions: MutableMap<String, ColumnInfo> = HashMap<String, ColumnInfo>(12)
        // ColumnInfo arguments are, in order: the name, the declared SQL type, notNull, the
        // position in the primary key (1 for the first key column, 0 when not part of the key),
        // the default value (null, since none is declared), and one trailing value. notNull is
        // false here because the CREATE statement gives promotions.id no NOT NULL.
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
        // Empty expected sets mean this table must have no foreign keys and no indices. A foreign
        // key or index added to the live table would make the comparison below fail.
        val _foreignKeysPromotions: MutableSet<Nothing> = HashSet<Nothing>(0)
        val _indicesPromotions: MutableSet<Nothing> = HashSet<Nothing>(0)
        val _infoPromotions: EmptyLambda = EmptyLambda("promotions", _columnsPromotions, _foreignKeysPromotions, _indicesPromotions)
        // Reads the table as it actually exists in the opened file. A missing table reads back
        // with no columns, so it can never equal the expected definition.
        val _existingPromotions: EmptyLambda = EmptyLambda.read(db, "promotions")
        // equals compares the table name, columns, foreign keys and indices.
        if (!_infoPromotions.equals(_existingPromotions)) {
          // Returning here skips all remaining tables. The message names the table and, in
          // parentheses, the entity class it is checked against.
          return ValidationResult(false, "promotions(com.melnerio.core.datasources.local.entities.PromotionEntity).\n Expected:\n" + _infoPromotions + "\n Found:\n" + _existingPromotions)
        }
        val _columnsCurrency: MutableMap<String, ColumnInfo> = HashMap<String, ColumnInfo>(4)
        _columnsCurrency.put("name", ColumnInfo("name", "TEXT", false, 0, null, 1))
        _columnsCurrency.put("code", ColumnInfo("code", "TEXT", false, 0, null, 1))
        // currency.id is both NOT NULL and the only primary key column, matching "id INTEGER NOT
        // NULL, PRIMARY KEY(id)" in createAllTables.
        _columnsCurrency.put("id", ColumnInfo("id", "INTEGER", true, 1, null, 1))
        // isDefault is the only non-key NOT NULL column in currency, so rows must always supply
        // it.
        _columnsCurrency.put("isDefault", ColumnInfo("isDefault", "INTEGER", true, 0, null, 1))
        val _foreignKeysCurrency: MutableSet<Nothing> = HashSet<Nothing>(0)
        val _indicesCurrency: MutableSet<Nothing> = HashSet<Nothing>(0)
        val _infoCurrency: EmptyLambda = EmptyLambda("currency", _columnsCurrency, _foreignKeysCurrency, _indicesCurrency)
        val _existingCurrency: EmptyLambda = EmptyLambda.read(db, "currency")
        if (!_infoCurrency.equals(_existingCurrency)) {
          return ValidationResult(false, "currency(com.melnerio.core.datasources.local.entities.CurrencyEntity).\n Expected:\n" + _infoCurrency + "\n Found:\n" + _existingCurrency)
        }
        val _columnsCountries: MutableMap<String, ColumnInfo> = HashMap<String, ColumnInfo>(9)
        _columnsCountries.put("name", ColumnInfo("name", "TEXT", false, 0, null, 1))
        _columnsCountries.put("code", ColumnInfo("code", "TEXT", false, 0, null, 1))
        _columnsCountries.put("prefix", ColumnInfo("prefix", "TEXT", false, 0, null, 1))
        _columnsCountries.put("platform_prefix", ColumnInfo("platform_prefix", "TEXT", false, 0, null, 1))
        _columnsCountries.put("shortest_prefix", ColumnInfo("shortest_prefix", "TEXT", false, 0, null, 1))
        _columnsCountries.put("flag", ColumnInfo("flag", "TEXT", false, 0, null, 1))
        _columnsCountries.put("is_default", ColumnInfo("is_default", "INTEGER", false, 0, null, 1))
        // Unlike promotions.id, countries.id is declared NOT NULL, so notNull is true here. Both
        // still sit at primary-key position 1.
        _columnsCountries.put("id", ColumnInfo("id", "INTEGER", true, 1, null, 1))
        _columnsCountries.put("productType", ColumnInfo("productType", "TEXT", false, 0, null, 1))
        val _foreignKeysCountries: MutableSet<Nothing> = HashSet<Nothing>(0)
        val _indicesCountries: MutableSet<Nothing> = HashSet<Nothing>(0)
        val _infoCountries: EmptyLambda = EmptyLambda("countries", _columnsCountries, _foreignKeysCountries, _indicesCountries)
        val _existingCountries: EmptyLambda = EmptyLambda.read(db, "countries")
        if (!_infoCountries.equals(_existingCountries)) {
          return ValidationResult(false, "countries(com.melnerio.core.datasources.local.entities.CountryCodeEntity).\n Expected:\n" + _infoCountries + "\n Found:\n" + _existingCountries)
        }
        val _columnsCountriesAndRegions: MutableMap<String, ColumnInfo> = HashMap<String, ColumnInfo>(8)
        // countriesAndRegions.id follows promotions: it is a nullable autoincrement key with
        // notNull false.
        _columnsCountriesAndRegions.put("id", ColumnInfo("id", "INTEGER", false, 1, null, 1))
        _columnsCountriesAndRegions.put("name", ColumnInfo("name", "TEXT", false, 0, null, 1))
        _columnsCountriesAndRegions.put("code", ColumnInfo("code", "TEXT", false, 0, null, 1))
        _columnsCountriesAndRegions.put("flag", ColumnInfo("flag", "TEXT", false, 0, null, 1))
        _columnsCountriesAndRegions.put("searchString", ColumnInfo("searchString", "TEXT", false, 0, null, 1))
        _columnsCountriesAndRegions.put("countries", ColumnInfo("countries", "TEXT", false, 0, null, 1))
        _columnsCountriesAndRegions.put("hasLocalResults", ColumnInfo("hasLocalResults", "TEXT", false, 0, null, 1))
        _columnsCountriesAndRegions.put("operators", ColumnInfo("operators", "TEXT", false, 0, null, 1))
        val _foreignKeysCountriesAndRegions: MutableSet<Nothing> = HashSet<Nothing>(0)
        val _indicesCountriesAndRegions: MutableSet<Nothing> = HashSet<Nothing>(0)
        val _infoCountriesAndRegions: EmptyLambda = EmptyLambda("countriesAndRegions", _columnsCountriesAndRegions, _foreignKeysCountriesAndRegions, _indicesCountriesAndRegions)
        val _existingCountriesAndRegions: EmptyLambda = EmptyLambda.read(db, "countriesAndRegions")
        if (!_infoCountriesAndRegions.equals(_existingCountriesAndRegions)) {
          return ValidationResult(false, "countriesAndRegions(com.melnerio.core.datasources.local.entities.CountryAndRegionEntity).\n Expected:\n" + _infoCountriesAndRegions + "\n Found:\n" + _existingCountriesAndRegions)
        }
        val _columnsMoreMenu: MutableMap<String, ColumnInfo> = HashMap<String, ColumnInfo>(10)
        // more_menu.id is NOT NULL in the CREATE statement, so the expected column marks notNull
        // true.
        _columnsMoreMenu.put("id", ColumnInfo("id", "INTEGER", true, 1, null, 1))
        _columnsMoreMenu.put("text", ColumnInfo("text", "TEXT", false, 0, null, 1))
        _columnsMoreMenu.put("url", ColumnInfo("url", "TEXT", false, 0, null, 1))
        _columnsMoreMenu.put("type", ColumnInfo("type", "TEXT", false, 0, null, 1))
        _columnsMoreMenu.put("icon", ColumnInfo("icon", "TEXT", false, 0, null, 1))
        _columnsMoreMenu.put("popup", ColumnInfo("popup", "TEXT", false, 0, null, 1))
        _columnsMoreMenu.put("notification", ColumnInfo("notification", "INTEGER", false, 0, null, 1))
        _columnsMoreMenu.put("groupTitle", ColumnInfo("groupTitle", "TEXT", false, 0, null, 1))
        _columnsMoreMenu.put("groupOrder", ColumnInfo("groupOrder", "INTEGER", false, 0, null, 1))
        // In more_menu, expiredDate is nullable, whereas the similarly named columns in
        // popular_destinations and esim_products are NOT NULL.
        _columnsMoreMenu.put("expiredDate", ColumnInfo("expiredDate", "INTEGER", false, 0, null, 1))
        val _foreignKeysMoreMenu: MutableSet<Nothing> = HashSet<Nothing>(0)
        val _indicesMoreMenu: MutableSet<Nothing> = HashSet<Nothing>(0)
        val _infoMoreMenu: EmptyLambda = EmptyLambda("more_menu", _columnsMoreMenu, _foreignKeysMoreMenu, _indicesMoreMenu)
        val _existingMoreMenu: EmptyLambda = EmptyLambda.read(db, "more_menu")
        if (!_infoMoreMenu.equals(_existingMoreMenu)) {
          return ValidationResult(false, "more_menu(com.melnerio.core.datasources.local.entities.MoreMenuEntity).\n Expected:\n" + _infoMoreMenu + "\n Found:\n" + _existingMoreMenu)
        }
        val _columnsPopularDestinations: MutableMap<String, ColumnInfo> = HashMap<String, ColumnInfo>(15)
        _columnsPopularDestinations.put("id", ColumnInfo("id", "INTEGER", true, 1, null, 1))
        _columnsPopularDestinations.put("countryCode", ColumnInfo("countryCode", "TEXT", false, 0, null, 1))
        _columnsPopularDestinations.put("countryName", ColumnInfo("countryName", "TEXT", false, 0, null, 1))
        _columnsPopularDestinations.put("lowestPrice", ColumnInfo("lowestPrice", "TEXT", false, 0, null, 1))
        _columnsPopularDestinations.put("saleFormatted", ColumnInfo("saleFormatted", "TEXT", false, 0, null, 1))
        _columnsPopularDestinations.put("lowestPriceFormatted", ColumnInfo("lowestPriceFormatted", "TEXT", false, 0, null, 1))
        _columnsPopularDestinations.put("currency", ColumnInfo("currency", "TEXT", false, 0, null, 1))
        _columnsPopularDestinations.put("region", ColumnInfo("region", "TEXT", false, 0, null, 1))
        _columnsPopularDestinations.put("flag", ColumnInfo("flag", "TEXT", false, 0, null, 1))
        _columnsPopularDestinations.put("continent", ColumnInfo("continent", "TEXT", false, 0, null, 1))
        _columnsPopularDestinations.put("operatorName", ColumnInfo("operatorName", "TEXT", false, 0, null, 1))
        _columnsPopularDestinations.put("displayName", ColumnInfo("displayName", "TEXT", false, 0, null, 1))
        _columnsPopularDestinations.put("searchQuery", ColumnInfo("searchQuery", "TEXT", false, 0, null, 1))
        // expireDate is the only NOT NULL column in popular_destinations apart from its key.
        _columnsPopularDestinations.put("expireDate", ColumnInfo("expireDate", "INTEGER", true, 0, null, 1))
        _columnsPopularDestinations.put("productType", ColumnInfo("productType", "TEXT", false, 0, null, 1))
        val _foreignKeysPopularDestinations: MutableSet<Nothing> = HashSet<Nothing>(0)
        val _indicesPopularDestinations: MutableSet<Nothing> = HashSet<Nothing>(0)
        val _infoPopularDestinations: EmptyLambda = EmptyLambda("popular_destinations", _columnsPopularDestinations, _foreignKeysPopularDestinations, _indicesPopularDestinations)
        val _existingPopularDestinations: EmptyLambda = EmptyLambda.read(db, "popular_destinations")
        if (!_infoPopularDestinations.equals(_existingPopularDestinations)) {
          return ValidationResult(false, "popular_destinations(com.melnerio.core.datasources.local.entities.zenroRia.PopularDestinationEntity).\n Expected:\n" + _infoPopularDestinations + "\n Found:\n" + _existingPopularDestinations)
        }
        val _columnsEsimProducts: MutableMap<String, ColumnInfo> = HashMap<String, ColumnInfo>(22)
        _columnsEsimProducts.put("id", ColumnInfo("id", "INTEGER", true, 1, null, 1))
        _columnsEsimProducts.put("operatorName", ColumnInfo("operatorName", "TEXT", false, 0, null, 1))
        _columnsEsimProducts.put("logo", ColumnInfo("logo", "TEXT", false, 0, null, 1))
        _columnsEsimProducts.put("operatorPriority", ColumnInfo("operatorPriority", "INTEGER", false, 0, null, 1))
        _columnsEsimProducts.put("region", ColumnInfo("region", "TEXT", false, 0, null, 1))
        _columnsEsimProducts.put("countryCode", ColumnInfo("countryCode", "TEXT", false, 0, null, 1))
        _columnsEsimProducts.put("countryName", ColumnInfo("countryName", "TEXT", false, 0, null, 1))
        _columnsEsimProducts.put("amountMb", ColumnInfo("amountMb", "TEXT", false, 0, null, 1))
        _columnsEsimProducts.put("amountMbFormatted", ColumnInfo("amountMbFormatted", "TEXT", false, 0, null, 1))
        _columnsEsimProducts.put("amountVoice", ColumnInfo("amountVoice", "TEXT", false, 0, null, 1))
        _columnsEsimProducts.put("amountText", ColumnInfo("amountText", "TEXT", false, 0, null, 1))
        _columnsEsimProducts.put("validityDays", ColumnInfo("validityDays", "TEXT", false, 0, null, 1))
        _columnsEsimProducts.put("unlimited", ColumnInfo("unlimited", "TEXT", false, 0, null, 1))
        // sale is the only REAL column in the whole schema; every other number is declared INTEGER
        // or kept as TEXT.
        _columnsEsimProducts.put("sale", ColumnInfo("sale", "REAL", false, 0, null, 1))
        _columnsEsimProducts.put("priceFormatted", ColumnInfo("priceFormatted", "TEXT", false, 0, null, 1))
        _columnsEsimProducts.put("saleCurrencyCode", ColumnInfo("saleCurrencyCode", "TEXT", false, 0, null, 1))
        _columnsEsimProducts.put("rechargeable", ColumnInfo("rechargeable", "INTEGER", false, 0, null, 1))
        _columnsEsimProducts.put("productIdentifier", ColumnInfo("productIdentifier", "TEXT", false, 0, null, 1))
        _columnsEsimProducts.put("moreInfo", ColumnInfo("moreInfo", "TEXT", false, 0, null, 1))
        // expiredDate is NOT NULL here, matching the esim_products CREATE statement.
        _columnsEsimProducts.put("expiredDate", ColumnInfo("expiredDate", "INTEGER", true, 0, null, 1))
        _columnsEsimProducts.put("buyUrl", ColumnInfo("buyUrl", "TEXT", false, 0, null, 1))
        _columnsEsimProducts.put("countryList", ColumnInfo("countryList", "TEXT", false, 0, null, 1))
        val _foreignKeysEsimProducts: MutableSet<Nothing> = HashSet<Nothing>(0)
        val _indicesEsimProducts: MutableSet<Nothing> = HashSet<Nothing>(0)
        val _infoEsimProducts: EmptyLambda = EmptyLambda("esim_products", _columnsEsimProducts, _foreignKeysEsimProducts, _indicesEsimProducts)
        val _existingEsimProducts: EmptyLambda = EmptyLambda.read(db, "esim_products")
        if (!_infoEsimProducts.equals(_existingEsimProducts)) {
          return ValidationResult(false, "esim_products(com.melnerio.core.datasources.local.entities.zenroRia.ESimProductEntity).\n Expected:\n" + _infoEsimProducts + "\n Found:\n" + _existingEsimProducts)
        }
        val _columnsSimSubscriptions: MutableMap<String, ColumnInfo> = HashMap<String, ColumnInfo>(36)
        _columnsSimSubscriptions.put("simSubscriptionId", ColumnInfo("simSubscriptionId", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("customerId", ColumnInfo("customerId", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("simProductId", ColumnInfo("simProductId", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("simTopUpProductId", ColumnInfo("simTopUpProductId", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("status", ColumnInfo("status", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("simId", ColumnInfo("simId", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("orderBillStatus", ColumnInfo("orderBillStatus", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("orderId", ColumnInfo("orderId", "TEXT", false, 0, null, 1))
        // iccid is the text primary key and is not null. A row without an iccid cannot be stored.
        _columnsSimSubscriptions.put("iccid", ColumnInfo("iccid", "TEXT", true, 1, null, 1))
        _columnsSimSubscriptions.put("region", ColumnInfo("region", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("operatorName", ColumnInfo("operatorName", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("isRechargeable", ColumnInfo("isRechargeable", "INTEGER", false, 0, null, 1))
        // countries is the second non-nullable column of sim_subscriptions, so every stored
        // subscription needs a value for it.
        _columnsSimSubscriptions.put("countries", ColumnInfo("countries", "TEXT", true, 0, null, 1))
        _columnsSimSubscriptions.put("validityDays", ColumnInfo("validityDays", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("lastUpdate", ColumnInfo("lastUpdate", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("lastUpdateDifference", ColumnInfo("lastUpdateDifference", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("platformStatus", ColumnInfo("platformStatus", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("amountMbFormatted", ColumnInfo("amountMbFormatted", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("balance", ColumnInfo("balance", "INTEGER", false, 0, null, 1))
        _columnsSimSubscriptions.put("balanceFormatted", ColumnInfo("balanceFormatted", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("amountText", ColumnInfo("amountText", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("balanceText", ColumnInfo("balanceText", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("amountVoice", ColumnInfo("amountVoice", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("balanceVoice", ColumnInfo("balanceVoice", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("finishedDate", ColumnInfo("finishedDate", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("expirationDate", ColumnInfo("expirationDate", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("activationDate", ColumnInfo("activationDate", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("finishedDateFormatted", ColumnInfo("finishedDateFormatted", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("expirationDateFormatted", ColumnInfo("expirationDateFormatted", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("activationDateFormatted", ColumnInfo("activationDateFormatted", "TEXT", false, 0, null, 1))
        _columnsSimSubscriptions.put("showTopUp", ColumnInfo("showTopUp", "INTEGER", false, 0, null, 1))
        _columnsSimSubscriptions.put("showInstallBtn", ColumnInfo("showInstallBtn", "INTEGER", false, 0, null, 1))
        _columnsSimSubscriptions.put("showPlans", ColumnInfo("showPlans", "INTEGER", false, 0, null, 1))
        _columnsSimSubscriptions.put("showDeleteBtn", ColumnInfo("showDeleteBtn", "INTEGER", false, 0, null, 1))
        _columnsSimSubscriptions.put("showExpirationDate", ColumnInfo("showExpirationDate", "INTEGER", false, 0, null, 1))
        // simData is nullable in sim_subscriptions but NOT NULL in travel_plans, and each
        // validation block must reflect its own table.
        _columnsSimSubscriptions.put("simData", ColumnInfo("simData", "TEXT", false, 0, null, 1))
        val _foreignKeysSimSubscriptions: MutableSet<Nothing> = HashSet<Nothing>(0)
        val _indicesSimSubscriptions: MutableSet<Nothing> = HashSet<Nothing>(0)
        val _infoSimSubscriptions: EmptyLambda = EmptyLambda("sim_subscriptions", _columnsSimSubscriptions, _foreignKeysSimSubscriptions, _indicesSimSubscriptions)
        val _existingSimSubscriptions: EmptyLambda = EmptyLambda.read(db, "sim_subscriptions")
        if (!_infoSimSubscriptions.equals(_existingSimSubscriptions)) {
          return ValidationResult(false, "sim_subscriptions(com.melnerio.core.datasources.local.entities.zenroRia.SimSubscriptionEntity).\n Expected:\n" + _infoSimSubscriptions + "\n Found:\n" + _existingSimSubscriptions)
        }
        val _columnsTravelPlans: MutableMap<String, ColumnInfo> = HashMap<String, ColumnInfo>(28)
        // travel_plans is keyed by a non-null TEXT id with no autoincrement, so every row has to
        // carry its own id.
        _columnsTravelPlans.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsTravelPlans.put("simId", ColumnInfo("simId", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("transactionId", ColumnInfo("transactionId", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("providerOperatorId", ColumnInfo("providerOperatorId", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("externalProductId", ColumnInfo("externalProductId", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("externalSubscriptionId", ColumnInfo("externalSubscriptionId", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("status", ColumnInfo("status", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("buyDate", ColumnInfo("buyDate", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("activationDate", ColumnInfo("activationDate", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("endDate", ColumnInfo("endDate", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("amountMb", ColumnInfo("amountMb", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("amountText", ColumnInfo("amountText", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("amountVoice", ColumnInfo("amountVoice", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("validityDays", ColumnInfo("validityDays", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("balance", ColumnInfo("balance", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("balanceText", ColumnInfo("balanceText", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("balanceVoice", ColumnInfo("balanceVoice", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("unlimited", ColumnInfo("unlimited", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("simLastUpdateDate", ColumnInfo("simLastUpdateDate", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("expirationDate", ColumnInfo("expirationDate", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("finishedDate", ColumnInfo("finishedDate", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("platformStatus", ColumnInfo("platformStatus", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("activationDateFormatted", ColumnInfo("activationDateFormatted", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("expirationDateFormatted", ColumnInfo("expirationDateFormatted", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("finishedDateFormatted", ColumnInfo("finishedDateFormatted", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("amountMbFormatted", ColumnInfo("amountMbFormatted", "TEXT", false, 0, null, 1))
        _columnsTravelPlans.put("balanceFormatted", ColumnInfo("balanceFormatted", "TEXT", false, 0, null, 1))
        // simData is notNull true here, matching "simData TEXT NOT NULL" in the travel_plans
        // CREATE statement.
        _columnsTravelPlans.put("simData", ColumnInfo("simData", "TEXT", true, 0, null, 1))
        val _foreignKeysTravelPlans: MutableSet<Nothing> = HashSet<Nothing>(0)
        val _indicesTravelPlans: MutableSet<Nothing> = HashSet<Nothing>(0)
        val _infoTravelPlans: EmptyLambda = EmptyLambda("travel_plans", _columnsTravelPlans, _foreignKeysTravelPlans, _indicesTravelPlans)
        val _existingTravelPlans: EmptyLambda = EmptyLambda.read(db, "travel_plans")
        if (!_infoTravelPlans.equals(_existingTravelPlans)) {
          return ValidationResult(false, "travel_plans(com.melnerio.core.datasources.local.entities.zenroRia.TravelPlanEntity).\n Expected:\n" + _infoTravelPlans + "\n Found:\n" + _existingTravelPlans)
        }
        val _columnsDevices: MutableMap<String, ColumnInfo> = HashMap<String, ColumnInfo>(3)
        // devices holds one row per brandCode, its non-null text primary key.
        _columnsDevices.put("brandCode", ColumnInfo("brandCode", "TEXT", true, 1, null, 1))
        _columnsDevices.put("models", ColumnInfo("models", "TEXT", false, 0, null, 1))
        _columnsDevices.put("details", ColumnInfo("details", "TEXT", false, 0, null, 1))
        val _foreignKeysDevices: MutableSet<Nothing> = HashSet<Nothing>(0)
        val _indicesDevices: MutableSet<Nothing> = HashSet<Nothing>(0)
        val _infoDevices: EmptyLambda = EmptyLambda("devices", _columnsDevices, _foreignKeysDevices, _indicesDevices)
        val _existingDevices: EmptyLambda = EmptyLambda.read(db, "devices")
        if (!_infoDevices.equals(_existingDevices)) {
          return ValidationResult(false, "devices(com.melnerio.core.datasources.local.entities.zenroRia.ManufacturerDevicesEntity).\n Expected:\n" + _infoDevices + "\n Found:\n" + _existingDevices)
        }
        // Reached only when all ten tables matched; a null message signals success.
        return ValidationResult(true, null)
      }
    }
    // The first hash must equal the one inserted into room_master_table by createAllTables. The
    // second is a further hash that RoomOpenHelper also accepts when it compares the stored value
    // on open.
    val _openHelper: OpenHelper = OpenHelper(config, _openCallback, "f0ac219180f936a5cc0535ac692c915d", "4ecabd4879eeec7efd41d0e155150ea0")
    // The two false flags are the Configuration's useNoBackupDirectory and allowDataLossOnRecovery
    // settings. The database name comes from config and is null for an in-memory database.
    val _sqliteConfig: SupportConfig = SupportConfig(config.context, config.name, _openHelper, false, false)
    // The factory wraps the RoomOpenHelper callback, so all create, upgrade and open events reach
    // the Delegate above.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  /**
   * Tells Room which tables it may report changes for. Observers can only watch names listed here,
   * so a new table needs adding both here and in createAllTables.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty because the schema has no full-text-search shadow tables and no views
    // whose changes would map onto base tables.
    val _shadowTablesMap: MutableMap<String, String> = HashMap<String, String>(0)
    val _viewTables: MutableMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // Lists all ten data tables, which is everything createAllTables creates except
    // room_master_table.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "promotions", "currency", "countries", "countriesAndRegions", "more_menu", "popular_destinations", "esim_products", "sim_subscriptions", "travel_plans", "devices")
  }

  /**
   * Empties every data table while keeping the schema and the identity row, so the next open still
   * passes the hash check.
   */
  public override fun clearAllTables() {
    // Throws if called on the main thread, unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread()
    val _db: SupportDb = super.openHelper.writableDatabase
    try {
      // All ten DELETEs run in one transaction. If any of them throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every table back.
      super.beginTransaction()
      // DELETE without WHERE does not reset SQLite's AUTOINCREMENT counters. After a clear, a new
      // promotions row gets an id above the largest id used before, not 1.
      _db.execSQL("DELETE FROM `promotions`")
      _db.execSQL("DELETE FROM `currency`")
      _db.execSQL("DELETE FROM `countries`")
      _db.execSQL("DELETE FROM `countriesAndRegions`")
      _db.execSQL("DELETE FROM `more_menu`")
      _db.execSQL("DELETE FROM `popular_destinations`")
      _db.execSQL("DELETE FROM `esim_products`")
      _db.execSQL("DELETE FROM `sim_subscriptions`")
      _db.execSQL("DELETE FROM `travel_plans`")
      _db.execSQL("DELETE FROM `devices`")
      super.setTransactionSuccessful()
    } finally {
      // The transaction must be closed before the steps below, because SQLite refuses VACUUM
      // inside an open transaction.
      super.endTransaction()
      // A full checkpoint copies the write-ahead log back into the main file. The returned cursor
      // is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM, which rebuilds the file to reclaim the freed pages, runs only when write-ahead
      // logging is off. These finally steps also run after a failed, rolled-back clear.
      if (!_db.isWriteAheadLoggingEnabled) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each of the eight DAO interfaces to the converter classes its implementation needs, so
   * Room can check at build time that every required converter was supplied. Lookup is by class,
   * so insertion order does not matter.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(CountriesDao::class.java, CountriesDao_ZenroRiaDatabase_Impl.getRequiredConverters())
    _typeConvertersMap.put(MoreMenuDao::class.java, MoreMenuDao_ZenroRiaDatabase_Impl.getRequiredConverters())
    _typeConvertersMap.put(CurrencyDao::class.java, CurrencyDao_ZenroRiaDatabase_Impl.getRequiredConverters())
    _typeConvertersMap.put(PromotionDao::class.java, PromotionDao_ZenroRiaDatabase_Impl.getRequiredConverters())
    _typeConvertersMap.put(PopularDestinationDao::class.java, PopularDestinationDao_ZenroRiaDatabase_Impl.getRequiredConverters())
    _typeConvertersMap.put(ESimProductsDao::class.java, ESimProductsDao_ZenroRiaDatabase_Impl.getRequiredConverters())
    _typeConvertersMap.put(ESimSubscriptionsDao::class.java, ESimSubscriptionsDao_ZenroRiaDatabase_Impl.getRequiredConverters())
    _typeConvertersMap.put(DevicesDao::class.java, DevicesDao_ZenroRiaDatabase_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set, so no AutoMigrationSpec instances need to be supplied when the database
   * is built.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out androidx.room.migration.AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out androidx.room.migration.AutoMigrationSpec>> = HashSet<Class<out androidx.room.migration.AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Contributes no automatic migrations, so any path from an older version to version 2 has to
   * come from the migrations or fallback settings in the configuration.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList<Migration>()
    return _autoMigrations
  }

  /**
   * Each getter returns its lazily built DAO. The first call on any thread creates it, and every
   * later call returns that same instance.
   */
  public override fun promotionDao(): PromotionDao = _promotionDao.value

  public override fun currencyDao(): CurrencyDao = _currencyDao.value

  public override fun countriesDao(): CountriesDao = _countriesDao.value

  public override fun moreMenuDao(): MoreMenuDao = _moreMenuDao.value

  public override fun popularDestinationDao(): PopularDestinationDao = _popularDestinationDao.value

  public override fun eSimProductsDao(): ESimProductsDao = _eSimProductsDao.value

  public override fun eSimSubscriptionsDao(): ESimSubscriptionsDao = _eSimSubscriptionsDao.value

  public override fun devicesDao(): DevicesDao = _devicesDao.value
}
