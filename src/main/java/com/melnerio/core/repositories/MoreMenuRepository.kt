/*
 * Menu rows live in a local store that screens observe through getMenuItems. saveMoreMenu and
 * clearMenuItems change what that Flow emits, and getPendingOrder asks the server and, as a side
 * effect, refreshes the stored rows.
 */
package com.melnerio.core.repositories

import com.melnerio.core.datasources.remote.apiModels.AppDashboardResponse
import com.melnerio.core.models.MoreMenuClass
import kotlinx.coroutines.flow.Flow

/** The server's more-menu and the web pages it links (account page, pending order). */
interface MoreMenuRepository {
    /**
     * Reads the stored rows and makes no network call.
     */
    fun getMenuItems(): Flow<List<MoreMenuClass>>

    suspend fun saveMoreMenu(items: List<MoreMenuClass>)

    suspend fun clearMenuItems()

    /** The URL of the customer's account page (the "My information" menu item). */
    fun getMyAccountUrl(): Flow<String?>

    /**
     * The order still waiting for payment, as the server's dashboard reports it; the menu rows of
     * the same answer are stored.
     */
    suspend fun getPendingOrder(): AppDashboardResponse.PendingOrder?
}

/** The account page URL as a property, the form some view models read it in. */
val MoreMenuRepository.myAccountUrl: Flow<String?>
    get() = getMyAccountUrl()
