/*
 * Declares the more-menu cache: the menu rows and the account page URL both come back as Flows,
 * while saving and clearing suspend.
 */
package com.melnerio.core.datasources.local.sources

import com.melnerio.core.datasources.local.entities.MoreMenuEntity
import kotlinx.coroutines.flow.Flow

/** The more-menu items the dashboard sends. */
interface MoreMenuLocalSource {
    suspend fun saveMenu(items: List<MoreMenuEntity>)
    fun getMenuItems(): Flow<List<MoreMenuEntity>>
    fun getMyAccountUrl(): Flow<String?>
    suspend fun clearMenu()
}
