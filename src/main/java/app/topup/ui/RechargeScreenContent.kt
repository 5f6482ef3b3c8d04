/*
 * Renders the recharge screen as a callable composable. Invoking it with padding reads the country
 * code, connectivity and recharge state holders, so a change in any of them recomposes the screen,
 * and feeds their values into RechargeForm. Callbacks are built with remember for each set of
 * inputs, many of them as small action objects that wrap the view model with an integer selector,
 * so the form gets the same instances across recompositions. Three overlays sit under the form,
 * each gated by a flag in the state: the supplier fields sheet, the notifications sheet and the
 * info dialog. Buying from the form and confirming from the notifications sheet both go through
 * RechargeSubmitAction, with different branch numbers.
 */
package app.topup.ui

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melnerio.core.models.CountryCodeClass
import com.melnerio.core_ui.theme.MessageDialog
import com.melnerio.topup_library.viewmodel.RechargeViewmodel
import com.melnerio.core_ui.theme.info as infoIcon
import kotlinx.coroutines.CoroutineScope
import app.recharge.ui.NotificationsBottomSheet as NotificationsSheet
import app.recharge.ui.RechargeForm
import app.recharge.ui.InfoBottomSheet as SupplierFieldsSheet
import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.SupplierOperatorField
import app.ui.state.RechargeState

// Content of the recharge screen: the form plus the supplier fields, notifications and info overlays.
@OptIn(ExperimentalMaterial3Api::class)
class RechargeScreenContent(
    private val onBack: () -> Unit,
    private val countryCodeState: State<CountryCodeClass?>,
    private val viewModel: RechargeViewmodel,
    private val internetConnected: State<Boolean>,
    private val onNumberChanged: (String) -> Unit,
    private val isAccountUser: Boolean,
    private val onEmailSubmitted: (String) -> Unit,
    private val rechargeState: State<RechargeState>,
    private val onPhoneSubmitted: (String) -> Unit,
    private val context: Context,
    private val onSelect: () -> Unit,
    private val scrollState: SheetState,
    private val scope: CoroutineScope,
) {
    /**
     * As an operator invoke, an instance is called like a function, content(paddingValues), from
     * inside a composable.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // While this content is in composition, system back presses are consumed here and passed
        // to onBack instead of the default back behaviour.
        BackHandler { onBack() }
        // The padding passed in is applied first and the fixed 24 dp horizontal inset is added
        // inside it, so the side margins come on top of the outer padding.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .padding(paddingValues)
                .padding(horizontal = 24.dp)
        ) {
            // Reading .value of these State holders during composition subscribes this scope, so a
            // new country code or recharge state recomposes the column.
            val countryCode = countryCodeState.value

            val state = rechargeState.value

            // Remembered with viewModel as key, this lambda stays the same instance across
            // recompositions until the view model changes; a null fieldKey on the field is sent as
            // an empty key.
            val onFieldValueChanged: (supplierRef: SupplierOperatorField, value: String) -> Unit =
                remember(viewModel) {
                    { supplierRef, value ->
                        viewModel.onOperatorFieldChanged(value, supplierRef.fieldKey.orEmpty())
                    }
                }

            val operators = state.operatorGroups

            // Both lookups are declared as returning Unit, so the form can trigger these view
            // model calls but gets no value back through them.
            val getPrefixFor: (supplierRef: SupplierOperatorField) -> Unit =
                remember(viewModel) {
                    { supplierRef -> viewModel.getOperatorPrefix(supplierRef) }
                }
            val getFieldKey: (supplierRef: SupplierOperatorField) -> Unit =
                remember(viewModel) {
                    { supplierRef -> viewModel.getOperatorFieldKey(supplierRef) }
                }

            // Connectivity only drives isEditable on the form here; the submit actions read it
            // again themselves when clicked.
            val isConnected = internetConnected.value

            // Rebuilt only when viewModel or onNumberChanged changes; the form receives it as
            // navigateToContacts.
            val onNumberAction = remember(viewModel, onNumberChanged) {
                ViewModelCallbackAction(viewModel, 21, onNumberChanged)
            }
            // Keyed on every input of RechargeSubmitAction, so a new action is built when one of
            // them changes. The State holders are keys by identity, not by their current values,
            // so a change in their values reuses the action, which reads those values at click
            // time.
            val onBuy = remember(
                internetConnected,
                viewModel,
                isAccountUser,
                onEmailSubmitted,
                rechargeState,
                onPhoneSubmitted,
                context
            ) {
                // Any branch other than 0 runs the form's buy path, which either opens the
                // notifications sheet or builds the buy URL directly.
                RechargeSubmitAction(
                    internetConnected,
                    viewModel,
                    isAccountUser,
                    onEmailSubmitted,
                    context,
                    rechargeState,
                    onPhoneSubmitted,
                    1
                )
            }
            // These action objects differ only in the integer passed with the view model, and each
            // is keyed on viewModel alone.
            val onProviderSelected = remember(viewModel) { RechargeInputAction(viewModel, 2) }
            val onProductSelected = remember(viewModel) { RechargeInputAction(viewModel, 3) }
            val onClearNumber = remember(viewModel) { RechargeAction(viewModel, 3) }
            val onNumberInput = remember(viewModel) { RechargeInputAction(viewModel, 4) }
            val onCountrySelected = remember(viewModel) { RechargeInputAction(viewModel, 0) }
            val onBundleSelected = remember(viewModel) { RechargeInputAction(viewModel, 1) }

            val selectedSubOperator = state.subOperator

            // Nullable lists in the state are passed as empty lists. amountRules keeps only
            // entries that parse as Int, so ["5", "10", "x"] becomes [5, 10] and "7.5" is dropped.
            // Manual recharge mode turns on for any non-empty amountRange, even one whose entries
            // all fail to parse. isGiftCard is true only when productType equals "gift_card", so a
            // null type gives false.
            RechargeForm(
                countryCodeClass = countryCode,
                groups = operators,
                subOperators = state.subOperators.orEmpty(),
                rechargeBundles = state.rechargeBundleList.orEmpty(),
                selectedRechargeBundle = state.priceListBundle,
                selectedOperator = state.selectedOperatorGroup,
                selectedSubOperator = selectedSubOperator,
                supplierOperatorFields = state.supplierOperatorFields.orEmpty(),
                isRechargeValid = state.isSupplierOperatorFieldsValid,
                onCountryClicked = onSelect,
                onOperatorFieldChanged = onFieldValueChanged,
                onBuyButtonClicked = onBuy,
                onOperatorSelected = onProviderSelected,
                onSubOperatorSelected = onProductSelected,
                resetSubOperators = onClearNumber,
                onClickedTermsAndConditions = {},
                navigateToContacts = onNumberAction,
                onRechargeBundleSelected = onBundleSelected,
                transactionType = viewModel.productType,
                currencyPrefix = state.currencySymbol,
                amountRules = state.amountRange.orEmpty().mapNotNull { it.toIntOrNull() },
                isManualRecharge = !state.amountRange.isNullOrEmpty(),
                onManualRechargeAmountChanged = onNumberInput,
                // The button also needs a bundle, or an amount inside the range.
                isTermsAccepted = state.isAmountValid,
                manualRechargeAmount = state.amountInput.orEmpty(),
                getOperatorPrefix = getPrefixFor,
                getOperatorFieldKey = getFieldKey,
                contactNumber = state.mobileNumberInput.orEmpty(),
                isEditable = isConnected,
                isGiftCard = viewModel.productType == "gift_card",
                sentAmount = state.localAmount,
            )

            // The null check on supplierFields gates the sheet, but the sheet itself receives
            // supplierFieldsDetails.
            val fields = state.supplierFields
            if (state.showSupplierFields && fields != null) {
                // Remembered inside the condition, so this action exists only while the sheet is
                // shown; the sheet shares the class's scrollState and scope.
                val onDismissFields = remember(viewModel) { RechargeAction(viewModel, 0) }
                SupplierFieldsSheet(state.supplierFieldsDetails, scrollState, scope, Modifier, onDismissFields)
            }

            // The sheet needs both the flag and notifications on the selected sub-operator; if the
            // flag is set but there is no sub-operator or it has no notifications, nothing is
            // drawn.
            if (state.showNotifications) {
                selectedSubOperator?.notifications?.let { notifications ->
                    val notificationSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
                    val smsText = state.smsNotificationText
                    val onSmsTextChanged: (String) -> Unit = remember(viewModel) {
                        { text -> viewModel.onSmsNotificationTextChanged(text) }
                    }
                    val onEmailChanged: (String) -> Unit = remember(viewModel) {
                        { email -> viewModel.onEmailNotificationChanged(email) }
                    }
                    val onEmailStatusChanged: (Boolean) -> Unit = remember(viewModel) {
                        { enabled -> viewModel.onEmailNotificationStatusChanged(enabled) }
                    }
                    val onEmailTextChanged: (String) -> Unit = remember(viewModel) {
                        { text -> viewModel.onEmailNotificationTextChanged(text) }
                    }
                    val onDismissNotifications = remember(viewModel) { RechargeAction(viewModel, 1) }
                    // Same keys as onBuy but branch 0, which checks the sub-operator, the number
                    // and, when required, the email before building the buy URL.
                    val onConfirm = remember(
                        internetConnected,
                        viewModel,
                        isAccountUser,
                        onEmailSubmitted,
                        rechargeState,
                        onPhoneSubmitted,
                        context
                    ) {
                        RechargeSubmitAction(
                            internetConnected,
                            viewModel,
                            isAccountUser,
                            onEmailSubmitted,
                            context,
                            rechargeState,
                            onPhoneSubmitted,
                            0
                        )
                    }
                    NotificationsSheet(
                        notifications,
                        viewModel.productType,
                        notificationSheetState,
                        scope,
                        Modifier,
                        onDismissNotifications,
                        smsText,
                        onSmsTextChanged,
                        onEmailChanged,
                        onEmailTextChanged,
                        onEmailStatusChanged,
                        onConfirm
                    )
                }
            }
            // A null infoMessage still shows the dialog, with empty text; its dismiss is another
            // RechargeAction with its own selector.
            if (state.showInfo) {
                val message = state.infoMessage ?: ""
                val icon = infoIcon
                val onDismissInfo = remember(viewModel) { RechargeAction(viewModel, 2) }
                MessageDialog(
                    message,
                    "",
                    icon,
                    onDismissInfo
                )
            }
        }
    }
}
