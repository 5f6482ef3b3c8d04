/*
 * Packs three click behaviours into one function object, chosen by an integer kind that each
 * public constructor fixes. The constructors place different view models and values in two untyped
 * slots, and invoke casts them back according to kind. Building only through the public
 * constructors keeps kind and slot contents matched, so the casts succeed.
 */
package app.moremenu

import android.content.Context
import androidx.compose.runtime.State
import com.melnerio.common.moremenu.viewmodel.MoreMenuViewModel
import com.melnerio.core_ui.R
import com.melnerio.topup_library.viewmodel.HomeProductsViewModel
import com.melnerio.topup_library.viewmodel.MainHomeViewModel
import kotlinx.coroutines.flow.update

/**
 * Click action shared by the more menu and the home screens. The home screens
 * show the internet error message when [loggedIn] is false.
 */
class ErrorStateAction private constructor(
    @JvmField val kind: Int,
    @JvmField val loggedIn: State<Boolean>,
    @JvmField val isHandled: Boolean,
    @JvmField val onDefault: () -> Unit,
    @JvmField val message: String?,
    @JvmField val stateOrModel: Any?,
    @JvmField val modelOrContext: Any?,
    @JvmField val onSuccess: (String) -> Unit,
) : () -> Unit {

    /**
     * Kind 2: stateOrModel holds the HomeProductsViewModel and modelOrContext the Context.
     */
    constructor(
        loggedIn: State<Boolean>,
        isHandled: Boolean,
        onDefault: () -> Unit,
        message: String?,
        model: HomeProductsViewModel,
        context: Context,
        onSuccess: (String) -> Unit,
    ) : this(2, loggedIn, isHandled, onDefault, message, model, context, onSuccess)

    /**
     * Kind 0: stateOrModel holds the pending value state and modelOrContext the MoreMenuViewModel.
     */
    constructor(
        isHandled: Boolean,
        onDefault: () -> Unit,
        loggedIn: State<Boolean>,
        pendingValue: State<String?>,
        model: MoreMenuViewModel,
        message: String?,
        onSuccess: (String) -> Unit,
    ) : this(0, loggedIn, isHandled, onDefault, message, pendingValue, model, onSuccess)

    /**
     * Kind 1 uses the same slot layout as kind 2, with a MainHomeViewModel.
     */
    constructor(
        isHandled: Boolean,
        onDefault: () -> Unit,
        loggedIn: State<Boolean>,
        message: String?,
        model: MainHomeViewModel,
        context: Context,
        onSuccess: (String) -> Unit,
    ) : this(1, loggedIn, isHandled, onDefault, message, model, context, onSuccess)

    override fun invoke() {
        when (kind) {
            0 -> {
                // In kind 0 the default action and the login check are independent, so one click
                // can run onDefault and then onSuccess or showError.
                if (!isHandled) {
                    onDefault()
                }
                if (loggedIn.value) {
                    @Suppress("UNCHECKED_CAST")
                    val pendingValue = stateOrModel as State<String?>
                    // A null pending value forwards nothing.
                    pendingValue.value?.let { onSuccess(it) }
                } else {
                    (modelOrContext as MoreMenuViewModel).showError(message)
                }
            }
            1 -> {
                // Kind 1 checks isHandled first, so an unhandled click never reaches the login
                // check or the error path.
                if (!isHandled) {
                    onDefault()
                } else if (loggedIn.value) {
                    message?.let { onSuccess(it) }
                } else {
                    val tmpStr = (modelOrContext as Context).getString(R.string.ONEAPP_INTERNET_ERROR_MESSAGE)
                    val model = stateOrModel as MainHomeViewModel
                    model.logger.log("Set error state message=$tmpStr", "MainHomeViewModel")
                    // update applies the copy to the state flow atomically, setting the flag and
                    // the message in one step.
                    model.uiState.update({ it.copy(showInternetError = true, alertErrorMessage = tmpStr) })
                }
            }
            else -> {
                // Kind 2 checks login first. For example, loggedIn false with isHandled false
                // shows the internet error, not onDefault, the opposite of kind 1.
                if (loggedIn.value) {
                    if (!isHandled) {
                        onDefault()
                    } else message?.let { onSuccess(it) }
                } else {
                    val tmpStr = (modelOrContext as Context).getString(R.string.ONEAPP_INTERNET_ERROR_MESSAGE)
                    val model = stateOrModel as HomeProductsViewModel
                    model.logger.log("Set error state message=$tmpStr", "HomeViewModel")
                    model.uiState.update({ it.copy(showInternetError = true, alertErrorMessage = tmpStr) })
                }
            }
        }
    }
}
