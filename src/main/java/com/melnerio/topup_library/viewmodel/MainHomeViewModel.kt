/*
 * Holds the explore home's state, which starts empty and is filled by four tasks that init
 * launches in viewModelScope. Each task is handed this instance and writes through the _uiState
 * alias. Connectivity is exposed unchanged as appState. The screen's only direct action, closing
 * the message dialog, clears the error fields.
 */
package com.melnerio.topup_library.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.recharge.tasks.AccountUrlUpdater
import app.recharge.tasks.HomeDataCollector
import app.recharge.tasks.MainHomeFlavorUpdater
import app.recharge.tasks.MainHomeLoader
import app.recharge.tasks.MainHomeUiState
import com.melnerio.core.models.ExploreHomeProduct
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.repositories.MoreMenuRepository
import com.melnerio.core.utils.ManageConnectivity
import com.melnerio.core.utils.Useful
import com.melnerio.core.utils.WriteLog
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The explore home: the product cards of the stored screens' explore section, the header with the
 * flavor's logo and the customer's name, and the account page the profile button opens.
 */
@HiltViewModel
class MainHomeViewModel @Inject constructor(
    @JvmField val dataStoreRepository: DataStoreRepositoryImpl,
    moreMenuRepository: MoreMenuRepository,
    manageConnectivity: ManageConnectivity,
    useful: Useful,
    writeLog: WriteLog,
) : ViewModel() {

    /** The more menu's repository, read here for the account page URL. */
    @JvmField
    val accountRepository: MoreMenuRepository = moreMenuRepository

    /** The flavor settings (app type, flavor name). */
    @JvmField
    val appConfig: Useful = useful

    /**
     * Exposed as a field for the tasks handed this view model.
     */
    @JvmField
    val logger: WriteLog = writeLog

    /**
     * Every slot starts empty (nulls, no products, false and 0) until the tasks in init write to
     * it.
     */
    @JvmField
    val uiState = MutableStateFlow(
        MainHomeUiState(null, null, null, null, emptyList<ExploreHomeProduct>(), false, null, 0)
    )

    /** The same state, under the name the loaders write it by. */
    val _uiState: MutableStateFlow<MainHomeUiState>
        get() = uiState

    /** True while the device is online: the profile click opens the account page only then. */
    val appState: StateFlow<Boolean> = manageConnectivity.getConnectionAsStateflow()

    /**
     * The four tasks run concurrently in separate coroutines and none waits for another, so their
     * writes to uiState may land in any order.
     */
    init {
        // Unchecked cast of the task to the block type of launch; a mismatch shows only at run
        // time.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = MainHomeFlavorUpdater(this, null) as suspend CoroutineScope.() -> Unit)
        viewModelScope.launch { HomeDataCollector(this@MainHomeViewModel).collect() }
        viewModelScope.launch { MainHomeLoader(this@MainHomeViewModel)() }
        viewModelScope.launch { AccountUrlUpdater(this@MainHomeViewModel).update() }
    }

    /** Confirming the message dialog closes it. */
    fun handleMainProductSelect() {
        // Resets the flag and the message in one update, so no collector sees one cleared without
        // the other.
        uiState.update { it.copy(showInternetError = false, alertErrorMessage = null) }
    }
}
