/*
 * Maps menu rows between entities and domain objects on their way to and from the local source,
 * and reads the server's dashboard once for the pending order. The account URL is passed straight
 * through from the local source.
 */
package com.melnerio.core.repositories

import com.melnerio.core.datasources.local.sources.MoreMenuLocalSource
import com.melnerio.core.datasources.remote.apiModels.AppDashboardResponse
import com.melnerio.core.datasources.remote.sources.RemoteDataSource
import com.melnerio.core.models.MoreMenuClass
import com.melnerio.core.models.MoreMenuObjectMapper
import com.melnerio.core.utils.WriteLog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class MoreMenuRepositoryImpl(
    private val moreMenuLocalSource: MoreMenuLocalSource,
    private val dataStore: DataStoreRepositoryImpl,
    private val remoteDataSource: RemoteDataSource,
    private val writeLog: WriteLog,
) : MoreMenuRepository {

    override fun getMenuItems(): Flow<List<MoreMenuClass>> =
        moreMenuLocalSource.getMenuItems().map { MoreMenuObjectMapper.entityListToDomainList(it) }

    override suspend fun saveMoreMenu(items: List<MoreMenuClass>) =
        moreMenuLocalSource.saveMenu(MoreMenuObjectMapper.domainListToEntityList(items))

    override suspend fun clearMenuItems() = moreMenuLocalSource.clearMenu()

    override fun getMyAccountUrl(): Flow<String?> = moreMenuLocalSource.getMyAccountUrl()

    override suspend fun getPendingOrder(): AppDashboardResponse.PendingOrder? =
        try {
            // The same answer's rows are stored too, so their badges (unpaid orders) follow the
            // menu's refresh as the banner does.
            val dashboard = remoteDataSource.getDashboard().first()
            // first() takes the dashboard Flow's first value and stops collecting. A dashboard
            // without a menu leaves the stored rows as they are.
            dashboard.moreMenu?.let { saveMoreMenu(MoreMenuObjectMapper.dtoToDomainList(it)) }
            // Null also when the server reports no pending order, so a caller cannot tell that
            // case from a failure.
            dashboard.pendingOrder
        } catch (e: Exception) {
            writeLog.errorLog("getPendingOrder failed: ${e.message}", "MoreMenuRepositoryImpl")
            // Any failure, including one while saving the rows, is logged and turned into null.
            null
        }
}
