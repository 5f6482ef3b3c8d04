/*
 * Bundles many zero-argument callbacks into one class: two untyped captures plus an id, with
 * invoke casting the captures back and running the action the id selects. Most branches just pass
 * one capture into a callback held in the other. A few change state: id 0 pops or leaves the
 * recharge flow, id 2 signs out, id 4 marks a view model as loading before refreshing, and id 15
 * toggles a flag. Ids 8 and 9 return a built object instead of Unit. Which capture sits in first
 * and which in second differs by branch, so each call site must fill the slots its branch casts.
 */
package app.di

import android.app.Activity
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.accountflow.GoogleSignInFlow
import app.esim.ESimPlan
import app.esim.Region
import app.navigation.InvokeAction
import app.navigation.NavCallbacks
import app.navigation2.TopLevelDestination
import app.recharge.TermsAndConditions
import app.routing.NavigationHelpers
import app.settings.tasks.UpdateLanguage
import app.ui.state.HomeUiState
import com.melnerio.common.moremenu.viewmodel.MoreMenuViewModel
import com.melnerio.common.settings.viewmodel.SettingsViewModel
import com.melnerio.common.startup.viewmodel.LoginViewModel
import com.melnerio.common.webview.WebViewViewModel
import com.melnerio.core.models.LastRecharge
import com.melnerio.core.models.PromotionClass
import com.melnerio.core.navigation.RechargeDestination
import com.melnerio.core.navigation.StartupNavigation
import com.melnerio.topup_library.viewmodel.RechargeViewmodel
import kotlinx.coroutines.launch

// Holds two captured values; [id] selects which action runs on invoke.
public class NavigationLambda : () -> Any? {
  /**
   * Selects the branch in invoke. Ids 0 to 20 each have one, and any other value runs the final
   * branch, which reads a RechargeViewmodel from second.
   */
  @JvmField public val id: Int
  @JvmField public val first: Any?
  @JvmField public val second: Any?

  public constructor(appState: AppState, argument: Any?, id: Int) {
    // Puts appState in first, which branches 0, 1 and 2 cast back to AppState.
    this.id = id
    this.first = appState
    this.second = argument
  }

  /**
   * The parameter order here is second, id, first, unlike the other constructor. A swapped call
   * still compiles because both captures are Any?, and the mistake only appears as a
   * ClassCastException on invoke.
   */
  public constructor(second: Any?, id: Int, first: Any?) {
    this.id = id
    this.second = second
    this.first = first
  }

  public override fun invoke(): Any? {
    when (this.id) {
      0 -> {
        // A null destination makes this branch a no-op.
        val destination = second as t2.x_2?
        if (destination != null) {
          // When k4.f_2.A returns true for the destination and RechargeDestination,
          // NavigationHelpers exits the whole recharge flow. Otherwise navController.p() runs on
          // the same controller.
          val isRecharge = k4.f_2.A(destination, RechargeDestination::class)
          val navController = (first as AppState).navController
          if (isRecharge) {
            NavigationHelpers.exitRechargeFlow(navController)
          } else {
            navController.p()
          }
        }
        return Unit
      }

      1 -> {
        first as AppState
        val activity = second as Activity
        activity.finish()
        return Unit
      }

      2 -> {
        val appState = first as AppState
        // Steps run in this order: navigate to the StartupNavigation target held in second, mark
        // the state signed out, clear the session, and only then launch LogoutTask on appState's
        // coroutine scope.
        t2.D_2.o(appState.navController, second as StartupNavigation, null, 6)
        appState.setSignedIn(false)
        appState.clearSession()
        appState.coroutineScope.launch(block = LogoutTask(appState))
        return Unit
      }

      3 -> {
        val destination = first as TopLevelDestination
        val onDestination = second as (TopLevelDestination) -> Unit
        onDestination(destination)
        return Unit
      }

      4 -> {
        val viewModel = second as MoreMenuViewModel
        val onDone = first as InvokeAction
        // compareAndSet retry loop: if another writer replaces the state after oldValue is read,
        // the compare fails and the copy is rebuilt from the newer state. This way isLoading =
        // true is applied without discarding that concurrent update.
        while (true) {
          val oldValue = viewModel.uiState.value
          val newValue = oldValue.copy(isLoading = true)
          if (viewModel.uiState.compareAndSet(oldValue, newValue)) {
            break
          }
        }
        // refresh and then onDone run only after the loading flag has been stored.
        viewModel.refresh()
        onDone.invoke()
        return Unit
      }

      5 -> {
        // The language is read from the holder when the action fires, so the latest selection is
        // what UpdateLanguage receives in the settings view model's scope.
        val language = (first as f0.Z_2<String>).value
        val viewModel = second as SettingsViewModel
        viewModel.viewModelScope.launch(block = UpdateLanguage(viewModel, language))
        return Unit
      }

      6 -> {
        val context = first as Context
        val onContext = second as (Context) -> Unit
        onContext(context)
        return Unit
      }

      // Stores the String or null held in second into the holder in first; a null is written as
      // is.
      7 -> {
        (first as f0.Z_2<String?>).value = second as String?
        return Unit
      }

      8 -> {
        val serializer = second as gb.x_2
        // The descriptor is sized from the entries in serializer.a, each entry's name is passed to
        // h with false in array order, and the descriptor is returned instead of Unit.
        val values = serializer.a
        val descriptor: gb.c0_2 = gb.w_2(first as String, values.size)
        for (value in values) {
          descriptor.h(value.name, false)
        }
        return descriptor
      }

      9 -> {
        val kind = eb.k.f
        val typeParameters = arrayOf<eb.g_2>()
        val builder = Oa.p_2(first as gb.X, 9)
        return g6.b.i(second as String, kind, typeParameters, builder)
      }

      10 -> {
        val viewModel = second as LoginViewModel
        val context = first as Context
        viewModel.writeLog.log(
          "The Google login button was clicked and the launchGoogleSignIn method was called",
          "LoginViewModel",
        )
        // Q1.k is called with the context and 0. After the click is logged, its result goes to
        // GoogleSignInFlow, which runs in the login view model's scope.
        val credentialClient = Q1.k(context, 0)
        viewModel.viewModelScope.launch(
          block = GoogleSignInFlow(viewModel, credentialClient, context)
        )
        return Unit
      }

      11 -> {
        val viewModel = first as WebViewViewModel
        val onNext = second as NavCallbacks
        // viewModel.url is read when the action fires, not when it is built.
        onNext.invoke(viewModel.url)
        return Unit
      }

      12 -> {
        val lastTopUp = first as LastRecharge
        val onTopup = second as (LastRecharge) -> Unit
        onTopup(lastTopUp)
        return Unit
      }

      13 -> {
        val promotion = first as PromotionClass
        val onPromotionApplied = second as (String, String?, String?) -> Unit
        // A null countryCode becomes an empty string, while a null type or operator is forwarded
        // as null. For example, countryCode null, type null and operator X calls back with ("",
        // null, X).
        val countryCode = promotion.countryCode ?: ""
        val promotionType = promotion.type?.value
        val operatorName = promotion.operator
        onPromotionApplied(countryCode, promotionType, operatorName)
        return Unit
      }

      14 -> {
        val lastTopUp = second as LastRecharge
        val orderProductId = lastTopUp.orderProductId
        // Without an orderProductId the callback is skipped entirely; when it does run, the
        // product type may still be null.
        if (orderProductId != null) {
          val type = lastTopUp.productType?.value
          val onTopup = first as (String, String?) -> Unit
          onTopup(orderProductId, type)
        }
        return Unit
      }

      15 -> {
        val checked = second as f0.Z_2<Boolean>
        // The flag is flipped first, and the callback receives the new value: false becomes true
        // and onCheckedChange(true) is called.
        checked.value = !checked.value
        val value = checked.value
        val onCheckedChange = first as (Boolean) -> Unit
        onCheckedChange(value)
        return Unit
      }

      16 -> {
        val terms = first as TermsAndConditions
        val goToNext = second as (TermsAndConditions) -> Unit
        goToNext(terms)
        return Unit
      }

      17 -> {
        val region = first as Region
        val onRegionClick = second as (Region) -> Unit
        onRegionClick(region)
        return Unit
      }

      18 -> {
        val plan = first as ESimPlan
        val onPlanClick = second as (ESimPlan) -> Unit
        onPlanClick(plan)
        return Unit
      }

      19 -> {
        // A null route does nothing.
        val route = second as String?
        if (route != null) {
          (first as NavCallbacks).invoke(route)
        }
        return Unit
      }

      20 -> {
        val uiState = first as f0.Z_2<HomeUiState>
        val onSeeMoreClicked = second as NavCallbacks
        // Reads the selection from the current state, so the latest chosen product is sent.
        val selectedProductType = uiState.value.selectedExploreHomeProduct
        onSeeMoreClicked.invoke(selectedProductType)
        return Unit
      }

      else -> {
        val viewModel = second as RechargeViewmodel
        // Navigation happens only when a pending route is set, but the error state is cleared in
        // every case.
        val pendingRoute = viewModel.pendingRoute
        if (pendingRoute != null) {
          (first as NavCallbacks).invoke(pendingRoute)
        }
        viewModel.clearErrorState()
        return Unit
      }
    }
  }
}
