/*
 * Folds a set of two-argument callbacks into one class: three untyped captures and an id, with
 * invoke casting them back and dispatching on the id. Ids 0 through 8 take p1 as an f0.o_2 and
 * forward it with the captures to a function such as BottomBar or SettingsScreen, ignoring p2. Any
 * other id, including the 9 set by the secondary constructor, treats p1 and p2 as a country code
 * and a selected operator. It then launches OperatorSaveLauncher on the home products view model
 * and navigates. Every branch returns Unit.
 */
package app.di

import app.contacts.ui.ContactComposables
import app.contacts.ui.ContactListScreen
import app.navigation.DestinationProvider
import app.navigation.InvokeAction
import app.navigation.NavCallbacks
import app.navigation2.TopLevelDestination
import app.recharge.tasks.OperatorSaveLauncher
import app.recharge.ui.RechargeCard
import app.recharge.ui.customTextCard
import app.recharge.ui.textBanners
import app.settings.ui.SettingsScreen
import app.shell.BottomBar
import app.ui.state.HomeUiState
import com.melnerio.common.contacts.viewmodel.ContactListViewModel
import com.melnerio.common.settings.viewmodel.SettingsViewModel
import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.CustomTextCard
import com.melnerio.core.models.LastRecharge
import com.melnerio.library_mobile_sim.viewmodel.DeviceScreenViewModel
import com.melnerio.library_mobile_sim.viewmodel.TopupTravelSimViewModel
import com.melnerio.topup_library.viewmodel.HomeProductsViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import product.ui.ManufacturerDeviceScreens
import product.ui.TopupTravelSimScreen

// Holds up to three captured values; [id] selects which action runs on invoke.
public class UiEventLambda(
  @JvmField public val first: Any?,
  @JvmField public val second: Any?,
  @JvmField public val third: Any?,
  ignored: Int,
  @JvmField public val id: Int,
) : (Any?, Any?) -> Any? {
  /**
   * Produces the id 9 instance. The constructor takes navCallbacks first but stores the view model
   * in first and navCallbacks in second, which matches the casts in the final branch.
   */
  public constructor(
    navCallbacks: NavCallbacks,
    viewModel: HomeProductsViewModel,
    uiState: f0.Z_2<HomeUiState>,
  ) : this(viewModel, navCallbacks, uiState, 0, 9)

  public override fun invoke(p1: Any?, p2: Any?): Any? {
    // Ids 0 to 8 each have a branch, and every other id goes to the final one.
    when (this.id) {
      0 -> {
        val composer = p1 as f0.o_2
        val tabs = first as List<*>
        val onTabSelected = second as (TopLevelDestination) -> Unit
        val selectedTab = third as TopLevelDestination
        // BottomBar gets f0.b.s(513), unlike the f0.b.s(1) passed by the other branches of this
        // class.
        BottomBar(tabs, onTabSelected, selectedTab, composer, f0.b.s(513))
        return Unit
      }

      1 -> {
        val composer = p1 as f0.o_2
        val companyName = first as String
        val email = second as String
        val modifier = third as r0.m
        ContactComposables.CompanyAndEmailSection(companyName, email, modifier, composer, f0.b.s(1))
        return Unit
      }

      2 -> {
        val composer = p1 as f0.o_2
        val destinationProvider = first as DestinationProvider
        val navCallbacks = second as NavCallbacks
        val viewModel = third as ContactListViewModel
        ContactListScreen(destinationProvider, navCallbacks, viewModel, composer, f0.b.s(1))
        return Unit
      }

      3 -> {
        val composer = p1 as f0.o_2
        val modifier = first as r0.m
        val viewModel = second as SettingsViewModel
        val goBack = third as () -> Unit
        SettingsScreen(modifier, viewModel, goBack, composer, f0.b.s(1))
        return Unit
      }

      4 -> {
        val composer = p1 as f0.o_2
        val banners = first as List<*>
        val title = second as String
        val modifier = third as r0.m
        textBanners(banners, title, modifier, composer, f0.b.s(1))
        return Unit
      }

      5 -> {
        val composer = p1 as f0.o_2
        val customCard = first as CustomTextCard
        // This modifier is cast to r0.p_2, not r0.m as in the other branches, so the capture for
        // id 5 must be of that type.
        val modifier = second as r0.p_2
        val onClick = third as () -> Unit
        customTextCard(customCard, modifier, onClick, composer, f0.b.s(1))
        return Unit
      }

      6 -> {
        val composer = p1 as f0.o_2
        val lastTopUp = first as LastRecharge
        val onRecharge = second as (String, String?) -> Unit
        val onTopup = third as () -> Unit
        RechargeCard(lastTopUp, onRecharge, onTopup, composer, f0.b.s(1))
        return Unit
      }

      7 -> {
        val composer = p1 as f0.o_2
        val modifier = first as r0.m
        val viewModel = second as DeviceScreenViewModel
        val back = third as () -> Unit
        ManufacturerDeviceScreens.showDeviceScreen(modifier, viewModel, back, composer, f0.b.s(1))
        return Unit
      }

      8 -> {
        val composer = p1 as f0.o_2
        val viewModel = first as TopupTravelSimViewModel
        val back = second as InvokeAction
        val navCallbacks = third as NavCallbacks
        TopupTravelSimScreen(viewModel, back, navCallbacks, composer, f0.b.s(1))
        return Unit
      }

      else -> {
        // p1 must be a non-null String. p2 may be null, and a null operator is handed to
        // OperatorSaveLauncher unchanged.
        val countryCode = p1 as String
        val selectedOperator = p2 as String?
        val homeEsimViewModel = first as HomeProductsViewModel
        // The save is only launched, not awaited, so the navigation below proceeds without waiting
        // for it. The save runs in the view model's scope and is cancelled with it.
        homeEsimViewModel.viewModelScope.launch(
          block = OperatorSaveLauncher(selectedOperator, homeEsimViewModel, countryCode)
        )
        val uiState = third as f0.Z_2<HomeUiState>
        // The route is the selectedExploreHomeProduct of the state current at invoke time.
        val selectedProductType = uiState.value.selectedExploreHomeProduct
        (second as NavCallbacks).invoke(selectedProductType)
        return Unit
      }
    }
  }
}
