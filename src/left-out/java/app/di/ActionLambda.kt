/*
 * Packs several call sites into one two-argument function object. The four captures are stored
 * untyped, and invoke casts them back according to id. Ids 0 through 4 and every unmatched id read
 * the first argument as an f0.o_2 and pass it, with the four captures and an f0.b.s value, to a
 * function such as AppHost or CountryScreen; the second argument is unused there. Id 5 instead
 * reads both arguments as an order product id and a product type, and either starts a
 * recharge-details load or reports an offline error. Each branch returns Unit, and a capture of
 * the wrong type fails with ClassCastException at its cast.
 */
package app.di

import android.app.Activity
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.country.ui.CountrySelector
import app.createaccount.ReferralField
import app.esim.ESimProduct
import app.navigation.NavCallbacks
import app.navigation.NavStringAction
import app.navigation.NavigationAction
import app.recharge.tasks.RechargeDetailsLoader
import app.recharge.ui.RechargeScreens
import app.shell.AppHost
import app.topup.ui.RechargeDetailScreen
import com.melnerio.common.country.viewmodel.CountryViewModel
import com.melnerio.core_ui.R
import com.melnerio.topup_library.viewmodel.RechargeDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import product.ui.ProductBottomSheet

// Holds up to four captured values; [id] selects which action runs on invoke.
public class ActionLambda(
  @JvmField public val first: Any?,
  @JvmField public val second: Any?,
  @JvmField public val third: Any?,
  @JvmField public val fourth: Any?,
  ignored: Int,
  @JvmField public val id: Int,
) : (Any?, Any?) -> Any? {
  /**
   * Builds the id 5 instance and passes 0 for the unstored ignored slot. The argument order fixes
   * the slots that branch 5 casts back: isOnline in first, onProductType in second, viewModel in
   * third, context in fourth.
   */
  public constructor(
    isOnline: f0.Z_2<Boolean>,
    onProductType: (String) -> Unit,
    viewModel: RechargeDetailViewModel,
    context: Context,
  ) : this(isOnline, onProductType, viewModel, context, 0, 5)

  public override fun invoke(p1: Any?, p2: Any?): Any? {
    // Any id outside 0 to 5 falls through to the else branch, so an id of 6 or -1 renders
    // RechargeDetailContent instead of failing.
    when (this.id) {
      0 -> {
        val composer = p1 as f0.o_2
        val activity = first as Activity
        val navController = second as t2.D_2
        val appState = third as AppState
        val windowInfo = fourth as e0.b
        AppHost(activity, navController, appState, windowInfo, composer, f0.b.s(1))
        return Unit
      }

      1 -> {
        val composer = p1 as f0.o_2
        val viewModel = first as CountryViewModel
        val navigate = second as NavigationAction
        val goBack = third as NavStringAction
        val fetchCountries = fourth as () -> Unit
        CountrySelector.CountryScreen(viewModel, navigate, goBack, fetchCountries, composer, f0.b.s(1))
        return Unit
      }

      2 -> {
        val composer = p1 as f0.o_2
        val referralError = first as String
        val referralCode = second as String
        val modifier = third as r0.m
        val onReferralChange = fourth as (String) -> Unit
        ReferralField(referralError, referralCode, modifier, onReferralChange, composer, f0.b.s(1))
        return Unit
      }

      3 -> {
        val composer = p1 as f0.o_2
        val operatorGroups = first as List<*>
        val currencySymbol = second as String
        val modifier = third as r0.m
        val onOperatorSelected = fourth as (String) -> Unit
        RechargeScreens.OperatorGroupList(
          operatorGroups,
          currencySymbol,
          modifier,
          onOperatorSelected,
          composer,
          f0.b.s(1)
        )
        return Unit
      }

      4 -> {
        val composer = p1 as f0.o_2
        val sheetState = first as a0.D1_2
        val coroutineScope = second as CoroutineScope
        val product = third as ESimProduct
        val onBuyClick = fourth as () -> Unit
        // This branch passes f0.b.s(3073), unlike the f0.b.s(1) of the other rendering branches.
        ProductBottomSheet(sheetState, coroutineScope, product, onBuyClick, composer, f0.b.s(3073))
        return Unit
      }

      5 -> {
        // Only this branch reads the invoke arguments as data: p1 must be a non-null String and p2
        // a String or null, and no f0.o_2 is expected.
        val orderProductId = p1 as String
        val productType = p2 as String?
        val isOnline = first as f0.Z_2<Boolean>
        val viewModel = third as RechargeDetailViewModel
        // isOnline.value is read on each invoke, not at construction, so a later change to the
        // holder is seen on the next call.
        if (isOnline.value) {
          // A null product type skips the callback, but the loader still starts and receives the
          // null.
          if (productType != null) {
            (second as (String) -> Unit)(productType)
          }
          // The loader runs in the view model's scope, so it is cancelled when that view model is
          // cleared, not when this object is dropped.
          viewModel.viewModelScope.launch(
            block = RechargeDetailsLoader(viewModel, orderProductId, productType)
          )
        } else {
          // Offline path: neither the product-type callback nor the loader runs, and only the
          // resource message reaches the view model.
          val errorMessage = (fourth as Context).getString(R.string.ONEAPP_INTERNET_ERROR_MESSAGE)
          viewModel.showError(errorMessage)
        }
        return Unit
      }

      else -> {
        val composer = p1 as f0.o_2
        val navCallbacks = first as NavCallbacks
        val onProductSelected = second as (String) -> Unit
        val applyFilters = third as (String) -> Unit
        val viewModel = fourth as RechargeDetailViewModel
        RechargeDetailScreen.RechargeDetailContent(
          navCallbacks,
          onProductSelected,
          applyFilters,
          viewModel,
          composer,
          f0.b.s(1)
        )
        return Unit
      }
    }
  }
}
