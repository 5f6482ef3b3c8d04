/*
 * Moves the KcDatabase schema from version 3 to 4 without running any SQL, so every table and row
 * passes through unchanged.
 */
package com.melnerio.core.datasources.local.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room's auto-migration of KcDatabase from version 3 to 4. The schema of the older versions is not
 * kept in this tree, so the step changes no table; the current schema is the one that
 * createAllTables builds.
 */
internal class KcDatabase_AutoMigration_3_4_Impl : Migration(3, 4) {
    override fun migrate(db: SupportSQLiteDatabase) {
    }
}
