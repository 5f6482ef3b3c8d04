/*
 * Implements a one-argument callback whose caseId picks the action and casts the untyped target,
 * callback and stateHolder fields to whatever that action expects. Cases 0, 5, 6 and the default
 * start coroutines for view-model work. Cases 2 and 3 register a signup or login callback and
 * return a CallbackDisposable. Cases 1 and 4 pass input on to stored function values. If the
 * constructor arguments do not match the casts for a case, the mismatch shows up only as a
 * ClassCastException when the callback is invoked.
 */
package app.contacts.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.melnerio.common.contacts.viewmodel.ContactInfoViewModel
import com.melnerio.common.startup.viewmodel.CreateAccountViewModel
import com.melnerio.common.startup.viewmodel.LoginViewModel
import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.SupplierOperatorField
import com.melnerio.core.models.ContactClass
import com.melnerio.core_ui.R
import com.melnerio.lib_topup.viewmodels.MultipleProdDashboardViewModel
import com.melnerio.topup_library.viewmodel.HomeProductsViewModel
import contactjobs.ContactActionJob
import contactstate.ContactInfoState
import dashboardjobs.DashboardProductJob
import homejobs.HomeProductsRefreshJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logincallbacks.LoginCallback
import navigation.RouteNavigator
import searchjobs.SaveCountrySearchJob
import signupcallbacks.CreateAccountCallback
import startupui.CallbackDisposable

/** One-argument callback shared by several screens; [caseId] selects the action to run. */
class ActionDispatchLambda : Function1<Any?, Any?> {
    /**
     * Set once at construction; any value outside 0–6 runs the else branch.
     */
    val caseId: Int
    val target: Any?
    val callback: Any?
    val stateHolder: Any?

    constructor(stateHolder: MutableState<*>, target: Any?, callback: Any?, caseId: Int) {
        this.caseId = caseId
        this.stateHolder = stateHolder
        this.target = target
        this.callback = callback
    }

    /**
     * Stores the same four fields as the MutableState constructor, but takes stateHolder last and
     * untyped, so cases 1 and the default can keep a function value there.
     */
    constructor(target: Any?, callback: Any?, stateHolder: Any?, caseId: Int) {
        this.caseId = caseId
        this.target = target
        this.callback = callback
        this.stateHolder = stateHolder
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> {
            // The contact is read from the state when the callback runs, so the job gets the
            // contact shown at click time rather than at construction.
            val contact: ContactClass = ((stateHolder as MutableState<*>).value as ContactInfoState).contact
            val viewModel = target as ContactInfoViewModel
            viewModel.viewModelScope.launch(block = ContactActionJob(contact, viewModel, null))
            (callback as Function0<*>).invoke()
            Unit
        }
        1 -> {
            // Checks whether the clicked offset lies on the "terms" or "privacy" annotation.
            val offset = p1 as Int
            val text = target as b1.g_2
            // The two checks are independent, so if an offset matches both tags, both callbacks
            // run, "terms" first.
            if (text.b(offset, "terms", offset).firstOrNull() != null) {
                (callback as Function0<*>).invoke()
            }
            if (text.b(offset, "privacy", offset).firstOrNull() != null) {
                (stateHolder as Function0<*>).invoke()
            }
            Unit
        }
        2 -> {
            val signupCallback = CreateAccountCallback(stateHolder as CreateAccountViewModel, 26)
            val registry = target as x4.w_2
            val owner = callback as X3.n_2
            registry.c(owner, signupCallback)
            // Returns this CallbackDisposable instead of Unit; it is built from the same registry
            // and owner used for the registration above.
            CallbackDisposable(registry, owner, 0)
        }
        3 -> {
            val loginCallback = LoginCallback(stateHolder as LoginViewModel, 19)
            val registry = target as x4.w_2
            val owner = callback as X3.n_2
            registry.c(owner, loginCallback)
            CallbackDisposable(registry, owner, 1)
        }
        4 -> {
            val value = p1 as String
            (stateHolder as MutableState<Any?>).value = value
            val fieldId = (target as SupplierOperatorField).fieldId
            if (fieldId != null) {
                (callback as Function2<Any?, Any?, *>).invoke(value, fieldId)
            }
            Unit
        }
        5 -> {
            val event = p1 as String
            val isOnline = (stateHolder as MutableState<*>).value as Boolean
            val viewModel = target as MultipleProdDashboardViewModel
            // When the state holds false, no job is launched; callback must then be a Context,
            // which supplies the error text passed to showError.
            if (isOnline) {
                viewModel.viewModelScope.launch(block = DashboardProductJob(viewModel, event, null))
            } else {
                val message = (callback as Context).getString(R.string.ONEAPP_INTERNET_ERROR_MESSAGE)
                viewModel.showError(message)
            }
            Unit
        }
        6 -> {
            val ready = p1 as Boolean
            // The field names do not match the roles here: callback holds the view model and
            // stateHolder holds the Context.
            val job = HomeProductsRefreshJob(callback as HomeProductsViewModel, ready, stateHolder as Context, null)
            (target as CoroutineScope).launch(block = job)
            Unit
        }
        else -> {
            // A null or "" country navigates to "travel_sim". Any other value is logged and saved
            // in a new IO scope that is not tied to the view model. In both branches stateHolder
            // then receives the country, including null.
            val country = p1 as String?
            if (country.isNullOrEmpty()) {
                (target as RouteNavigator).invoke("travel_sim")
            } else {
                val viewModel = callback as HomeProductsViewModel
                viewModel.writeLog.log("Saved country search string=$country", "HomeViewModel")
                CoroutineScope(Dispatchers.IO).launch(block = SaveCountrySearchJob(viewModel, country, null))
            }
            (stateHolder as Function1<Any?, *>).invoke(country)
            Unit
        }
    }
}
