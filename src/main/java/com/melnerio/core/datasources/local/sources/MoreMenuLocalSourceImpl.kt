/*
 * Backs the more-menu cache with MoreMenuDao. Suspend calls move to the IO dispatcher, and Flows
 * pass through as the DAO gives them.
 */
package com.melnerio.core.datasources.local.sources

import com.melnerio.core.datasources.local.db.MoreMenuDao
import com.melnerio.core.datasources.local.entities.MoreMenuEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class MoreMenuLocalSourceImpl(private val moreMenuDao: MoreMenuDao) : MoreMenuLocalSource {
    /**
     * Routed to deleteAndInsertMenu rather than a plain insert, unlike the save methods of the
     * other sources.
     */
    override suspend fun saveMenu(items: List<MoreMenuEntity>) =
        withContext(Dispatchers.IO) { moreMenuDao.deleteAndInsertMenu(items) }

    override fun getMenuItems(): Flow<List<MoreMenuEntity>> = moreMenuDao.getMenuItems()

    override fun getMyAccountUrl(): Flow<String?> = moreMenuDao.getMyAccountUrl()

    override suspend fun clearMenu() = withContext(Dispatchers.IO) { moreMenuDao.deleteMoreMenu() }
}
