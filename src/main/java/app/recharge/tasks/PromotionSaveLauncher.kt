/*
 * Saves accountId together with promotionId through the DataStore repository on the IO dispatcher.
 */
package app.recharge.tasks

import com.melnerio.topup_library.viewmodel.PromotionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Persists the selected country and operator on the IO dispatcher.
 */
class PromotionSaveLauncher(
    private val promotionId: String?,
    private val viewModel: PromotionViewModel,
    private val accountId: String,
) {

    suspend fun save() {
        // The caller stays suspended until the save has finished.
        withContext(Dispatchers.IO) {
            // A null promotionId skips the save entirely.
            promotionId?.let {
                viewModel.dataStoreRepository.saveCountryAndOperator(accountId, it)
            }
        }
    }
}
