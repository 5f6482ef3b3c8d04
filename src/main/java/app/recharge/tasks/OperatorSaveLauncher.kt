/*
 * Runs OperatorSaver on the IO dispatcher, so the country and operator are saved off the caller's
 * thread.
 */
package app.recharge.tasks

import com.melnerio.topup_library.viewmodel.HomeProductsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OperatorSaveLauncher(result: String?, viewModel: HomeProductsViewModel, code: String) {
    withContext(Dispatchers.IO) {
        OperatorSaver(result, viewModel, code)
    }
}
