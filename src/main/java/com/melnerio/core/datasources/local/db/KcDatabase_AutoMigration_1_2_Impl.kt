/*
 * Moves the KcDatabase schema from version 1 to 2 without running any SQL, so every table and row
 * passes through unchanged.
 */
package com.melnerio.core.datasources.local.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room's auto-migration of KcDatabase from version 1 to 2. The schema of the older versions is not
 * kept in this tree, so the step changes no table; the current schema is the one that
 * createAllTables builds.
 */
internal class KcDatabase_AutoMigration_1_2_Impl : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
    }
}
