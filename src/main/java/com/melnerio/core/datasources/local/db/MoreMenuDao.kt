/*
 * Declares the more-menu cache: the items, their expiry value and the account URL as Flows, plus a
 * transactional full replacement.
 */
package com.melnerio.core.datasources.local.db

import androidx.room.Dao
import androidx.room.Transaction
import com.melnerio.core.datasources.local.entities.MoreMenuEntity
import kotlinx.coroutines.flow.Flow

/** The server's more-menu items. */
@Dao
abstract class MoreMenuDao {
    abstract fun insertMenu(list: List<MoreMenuEntity>)
    abstract fun insertMenuItem(moreMenuItems: MoreMenuEntity)
    abstract fun deleteMoreMenu()
    abstract fun getMenuItems(): Flow<List<MoreMenuEntity>>
    abstract fun getMenuExpireDate(): Flow<Long?>
    abstract fun getMyAccountUrl(): Flow<String?>

    /** Replaces the whole menu with the given items. */
    @Transaction
    open fun deleteAndInsertMenu(list: List<MoreMenuEntity>) {
        // This runs inside the @Transaction, so a failing insert rolls the delete back, and Flow
        // readers re-query only after the commit.
        deleteMoreMenu()
        insertMenu(list)
    }
}
