/*
 * Backs a mobile recharge form and turns what the user picks and types into a checkout URL. All
 * form data sits in one RechargeState flow, which the methods change through updateState and the
 * screen reads through uiState. The constructor reads the navigation destination, starts loading
 * the product id and the base buy URL, and looks up the deep link's country. The selected country
 * then loads operator groups, onOperatorSelected narrows them to sub-operators, and
 * fetchOperatorDetails loads the chosen one's fields. onOperatorFieldChanged checks each typed
 * value against the field's regex and mask, and buildProductBuyUrl finally packs fields, amount
 * and notification settings into a JSON post-data parameter.
 */
package com.melnerio.topup_library.viewmodel

import android.net.Uri
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.SupplierOperatorField
import com.melnerio.core.navigation.RechargeDestination
import com.melnerio.core.repositories.CountriesRepository
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.repositories.MobileRechargeRepository
import com.melnerio.core.utils.ManageConnectivity
import com.melnerio.core.utils.ManageNumbers
import com.melnerio.core.utils.Useful
import com.melnerio.core.utils.WriteLog
import java.net.URLDecoder
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.recharge.RechargeBundle
import app.recharge.SubOperator
import app.recharge.tasks.ContactSelectionJob
import app.recharge.tasks.CountryCodeLookupJob
import app.recharge.tasks.CountryOperatorLoader
import app.recharge.tasks.FieldsUpdater
import app.recharge.tasks.LocalAmountLoadJob
import app.recharge.tasks.ProductIdLoader
import app.recharge.tasks.AccountsRefresher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject
import app.ui.state.RechargeState

/**
 * Helper jobs such as CountryOperatorLoader, FieldsUpdater and AccountsRefresher are handed this
 * ViewModel instead of returning values.
 */
@HiltViewModel
class RechargeViewmodel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val dataStoreRepository: DataStoreRepositoryImpl,
    val countriesRepository: CountriesRepository,
    val mobileRechargeRepository: MobileRechargeRepository,
    val useful: Useful,
    val manageNumbers: ManageNumbers,
    val writeLog: WriteLog,
    connectivity: ManageConnectivity,
) : ViewModel() {

    /**
     * Decoded from the navigation arguments held in savedStateHandle, so productType and the
     * deep-link country and operator are fixed for this ViewModel's lifetime.
     */
    val destination: RechargeDestination = savedStateHandle.toRoute<RechargeDestination>()
    @Volatile
    lateinit var productId: String
    /**
     * Set by the init coroutine or the mobileNumber setter; buildProductBuyUrl returns without
     * building anything until it holds a value.
     */
    private lateinit var productBuyUrl: String
    /**
     * A StateFlow of Boolean that is true while connected; init reads it once and showErrorMessage
     * exposes it.
     */
    private val connectionState = connectivity.connectionAsStateflow
    val productType: String = destination.productType
    private val uiStateMutable = MutableStateFlow(
        RechargeState()
    )

    /**
     * The same MutableStateFlow instance as uiStateMutable, exposed with its mutable type.
     */
    val uiState = uiStateMutable


    /**
     * Each new country code from the data store creates a fresh CountryOperatorLoader;
     * distinctUntilChanged stops a repeated code from reloading operators. The upstream keeps
     * running for 1 second after the last collector leaves, and the value is null until the first
     * code arrives.
     */
    val selectedCountry = dataStoreRepository.getSelectedCountryCode()
        .distinctUntilChanged()
        .map { countryCode -> CountryOperatorLoader(this, countryCode) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(1_000L),
            initialValue = null
        )

    init {
        // This runs outside viewModelScope, so it is not cancelled with the ViewModel.
        // buildProductBuyUrl reads productID and does nothing until this has finished.
        CoroutineScope(Dispatchers.IO).launch {
            ProductIdLoader(this@RechargeViewmodel).load()
        }
        // The deep-link country and operator are only logged here; CountryCodeLookupJob below acts
        // on the country.
        val countryName = destination.countryName
        val operatorName = destination.operatorName
        writeLog.log(
            "RechargeViewmodel", "ProductType : $productType" +
                    " DL_country=$countryName DL_operator=$operatorName"
        )
        // Until this call returns, productBuyUrl stays uninitialized and buy URLs cannot be built.
        viewModelScope.launch {
            productBuyUrl = mobileRechargeRepository.getProductBuyUrl(productType)
        }
        viewModelScope.launch {
            // A deep link's country becomes the selected one, whose operators selectedCountry loads.
            CountryCodeLookupJob(this@RechargeViewmodel)
        }
        // Reads the connection once at construction, so isError starts true when offline; later
        // connection changes reach the screen through showErrorMessage.
        updateState {
            it.copy(isError = !connectionState.value)
        }
    }

    /**
     * MutableStateFlow.update may run transform again if another writer changed the state first,
     * so transforms here only copy fields and do nothing else.
     */
    private fun updateState(transform: (it: RechargeState) -> RechargeState) {
        uiStateMutable.update { currentState -> transform(currentState) }
    }

    /**
     * value is sent as the quantity and also stored as amount. Example: a phone field with
     * countryCode "+53" and value "5551234" gives product_data[number] "+535551234", and the map
     * is turned into JSON, URL-encoded and appended as "&postdata=…" to the base URL.
     */
    fun buildProductBuyUrl(subOperator: SubOperator?, value: String) {
        if (subOperator == null || !::productId.isInitialized || !::productBuyUrl.isInitialized) return
        val rechargeState = uiState.value
        val fields = subOperator.supplierOperatorFieldList
        // Each field becomes key product_data[account_fields][index]; a phone field's value
        // carries its country code in front.
        val accountFieldMapOfStrings =
            fields
                ?.mapIndexed { index: Int, accountField: SupplierOperatorField ->
                    Pair(
                        "product_data[account_fields][$index]",
                        mapOf(
                            "field_key" to accountField.fieldKey,
                            "name" to accountField.name,
                            "order" to accountField.order,
                            "required" to accountField.required,
                            "type" to accountField.type,
                            "label" to accountField.label,
                            "value" to if (accountField.type == "phone") "${accountField.countryCode}${accountField.value}" else accountField.value
                        )
                    )
                }.orEmpty()
        // The operator id comes from the first field only and is null when the sub-operator has no
        // fields.
        val productData: MutableMap<String, String?> =
            mutableMapOf(
                "product_id" to productId,
                "quantity" to value,
                "product_data[country_code]" to subOperator.countryCode,
                "product_data[operator_id]" to fields?.firstOrNull()?.operatorId,
                "product_data[recharge_type]" to "direct",
                "product_data[product_identifier]" to subOperator.productIdentifier,
                "product_data[nickname]" to rechargeState.nickname,
            )


        // apply fills productData in place, and toMap then copies the finished map.
        val queryParams: Map<String, String?> =
            productData.apply {
                // Holds the full number of the last phone field seen; the SMS notification needs
                // it below.
                var userPhoneNumber: String? = null
                // Phone and nauta fields always overwrite product_data[number], while other types
                // set it only if it is still absent. With fields [text "abc", phone "+53"/"555"]
                // the number ends as "+53555", and the same fields in reverse order give the same
                // result.
                fields?.map {
                    when (it.type) {
                        "phone" -> {
                            userPhoneNumber = it.countryCode + it.value
                            Log.d(
                                "debug_buy_url",
                                "type=${it.type} customerPhoneNumber: $userPhoneNumber"
                            )
                            val newValue = it.countryCode + it.value

                            this["product_data[number]"] = newValue
                        }

                        "nauta" -> {
                            val newValue = it.value
                            this["product_data[number]"] = newValue
                        }

                        else -> {
                            if (!this.containsKey("product_data[number]")) {
                                val newValue = it.value
                                // The string template turns a null value into the text "null".
                                this["product_data[number]"] = "$newValue"
                            }
                        }
                    }
                }
                val message = rechargeState.smsNotifyMessage
                val emailMessage = rechargeState.emailNotifyMessage
                val emailAddress = rechargeState.emailNotifyAddress
                // An SMS notification is added only when a message is set and at least one phone
                // field exists.
                if (!message.isNullOrEmpty() && !userPhoneNumber.isNullOrEmpty()) {
                    this["sms_notify_phone"] = userPhoneNumber
                    this["sms_notify_message"] = message
                }
                // Email notification needs both address and message; the emailRequired flag is not
                // consulted here.
                if (!emailAddress.isNullOrEmpty() && !emailMessage.isNullOrEmpty()) {
                    this["email_notify_address"] = emailAddress
                    this["email_notify_message"] = emailMessage
                }
                // Each account field's map is stored as a JSON string, so the final JSON holds
                // these objects as nested strings.
                accountFieldMapOfStrings.map { action: Pair<String, Map<String, String?>> ->
                    this[action.first] = JSONObject(action.second).toString()
                }
            }.toMap()
        // The whole map is serialized to one JSON object and percent-encoded to form the postdata
        // value.
        val postData = Uri.encode(JSONObject(queryParams as Map<*, *>).toString(), "UTF-8")
        // The fragment starts with '&' and is appended directly to productBuyUrl, joining whatever
        // query string that URL ends with.
        val url = "&postdata=$postData"
        Log.d("debug_buy_url", "getProductBuyUrl: ${URLDecoder.decode(url, "UTF-8")}")
        Log.d("debug_buy_url", "$productBuyUrl$url")
        // The log write runs on a separate IO scope that the ViewModel's lifecycle does not
        // cancel.
        CoroutineScope(Dispatchers.IO).launch {
            writeLog.log("RechargeViewmodel", "getProductBuyUrl: $url")
        }
        updateState {
            it.copy(
                productBuyUrl = "$productBuyUrl$url",
                amount = value
            )
        }
    }

    /**
     * Updates the matching field object in place (value, isInvalid, currentMask) and then
     * recomputes validity across all fields. Example: countryCode "+53", type "phone", input
     * "5551234" gives number "53", and "535551234" is checked against the regex.
     */
    fun onOperatorFieldChanged(newInputValue: String, fieldKey: String) {
        val HEADER = "debug_operator"
        val state = uiState.value
        // When no field has this key, every later step on the field is skipped, yet the state is
        // still rewritten with recomputed validity and a null mask.
        val supplierOperatorField = state.supplierOperatorFields?.firstOrNull { it.fieldKey == fieldKey }
        val numbersOnly = "[^0-9]"
        val number = supplierOperatorField?.countryCode?.let { countryCode ->
            Pattern.compile(numbersOnly).matcher(countryCode).replaceAll("")
        }

        val formattedNewInputValue =
            if (supplierOperatorField?.countryCode != null &&
                supplierOperatorField.type == "phone"
            ) {
                // Remembers the phone field's country code in the state as a side effect of
                // computing the formatted value.
                updateState { it.copy(phoneCountryCode = supplierOperatorField.countryCode) }
                "$number$newInputValue"
            } else newInputValue

        val regex = supplierOperatorField?.regex
        val matchPatternResult = regex?.let {
            val regexPattern = Pattern.compile(it)
            matchPattern(
                regexPattern,
                formattedNewInputValue
            )
        }
        var supplierOperatorFieldMask = supplierOperatorField?.mask

        if (supplierOperatorField?.type == "phone") {
            // Turns mask tokens "x", "x-", "[^digit]" and "digit?" into '#'. Example: "+53 x-xxx"
            // becomes "+53 ####"; masks of other field types keep only the '#' placeholders they
            // already have.
            supplierOperatorFieldMask =
                supplierOperatorFieldMask?.let {
                    val pattern = "(x-?|\\[\\^[0-9]]|[0-9]\\?)"
                    Pattern.compile(pattern).matcher(it).replaceAll("#")
                }
        }
        // Each typed character fills the next '#' placeholder of the mask
        if (supplierOperatorFieldMask.isNullOrEmpty().not()) {
            // Uses the raw input without the country prefix. "55" on "+53 ####" gives "+53 55##",
            // and characters beyond the last '#' are dropped because replaceFirst finds nothing.
            newInputValue.indices.map {
                val newChar = newInputValue[it]
                supplierOperatorFieldMask = supplierOperatorFieldMask?.replaceFirst('#', newChar)
            }
        }
        // The raw input is stored, while the regex was tested on the prefixed value.
        supplierOperatorField?.value = newInputValue
        // This is true only when a regex exists and does not match the whole value. A field
        // without a regex is never flagged invalid.
        supplierOperatorField?.isInvalid = regex != null && matchPatternResult == null
        supplierOperatorField?.currentMask = supplierOperatorFieldMask
        // True only if every field has a value and isInvalid equal to false; a null field list
        // gives false.
        val isInputValid = state.supplierOperatorFields?.all {
            it.value != null && it.isInvalid == false
        } == true
        val supplierOperatorFieldRegex = supplierOperatorField?.regex
        Log.d(
            HEADER,
            "onOperatorFieldChanged: formattedNewInputValue=$formattedNewInputValue " +
                    "newInputValue=$newInputValue, fieldKey=$fieldKey " +
                    "regex=$supplierOperatorFieldRegex " +
                    "matchResult=$matchPatternResult mask=$supplierOperatorFieldMask " +
                    "isSupplierOperatorFieldsValid=$isInputValid"
        )
        updateState {
            it.copy(
                supplierOperatorFields = state.supplierOperatorFields,
                isSupplierOperatorFieldsValid = isInputValid,
                fieldMask = supplierOperatorFieldMask
            )
        }
    }


    /**
     * The local named selectedCountry holds the operator group whose groupId equals id.
     */
    fun onOperatorSelected(id: String) {
        val selectedCountry =
            uiState.value.operatorGroups
                .firstOrNull {
                    it.groupId == id
                }

        // An empty sub-operator list is stored as null.
        val sim: List<SubOperator>? = selectedCountry?.subOperators?.takeIf { it.isNotEmpty() }

        updateState {
            it.copy(
                selectedOperatorId = id,
                selectedOperatorGroup = selectedCountry,
                subOperators = sim
            )
        }
        // With exactly one sub-operator its details load at once; with more, the screen must call
        // fetchOperatorDetails for the user's choice.
        if (selectedCountry != null) {
            selectedCountry.subOperators
                .takeIf {
                    it.size == 1
                }?.let {
                    val singleOperator = selectedCountry.subOperators[0].id
                    if (singleOperator != null) {
                        fetchOperatorDetails(
                            singleOperator
                        )
                    }
                }

        }
    }


    fun fetchOperatorDetails(id: String) {
        viewModelScope.launch {
            // Fields are stored in the state before FieldsUpdater runs.
            val fields = mobileRechargeRepository.getSupplierOperatorFields(id)
            updateState { it.copy(supplierOperatorFields = fields) }
            // The chosen sub-operator's bundles, amount range and prefilled values come with it.
            FieldsUpdater(this@RechargeViewmodel, id)
        }

    }

    /**
     * Clears the sub-operator list and the chosen group while leaving isError and errorMessage as
     * they are.
     */
    fun clearErrorState() {
        updateState {
            it.copy(subOperators = null, selectedOperatorGroup = null)
        }
    }

    /**
     * Sets the same error flag and message as updateErrorMessage, but also writes a log entry.
     */
    fun setErrorState(message: String) {
        val writeLog = writeLog
        writeLog.log("Set error state message=$message", "RechargeViewmodel")
        updateState { it.copy(isError = true, errorMessage = message) }
    }

    /**
     * The device's internet connection (true when connected). The screen shows the internet error
     * message when this is false and the state has an error, and buys only while it is true.
     */
    val showErrorMessage: StateFlow<Boolean>
        get() = connectionState

    /** The product's base buy URL, under the name StateCollector writes it (BuyUrlCollector). */
    var mobileNumber: String?
        get() = if (::productBuyUrl.isInitialized) productBuyUrl else null
        set(value) {
            // Assigning null keeps the current URL.
            if (value != null) productBuyUrl = value
        }

    /** Back on the form (e.g. from the contact list): a contact picked there fills the number. */
    fun onLifecycleStateChanged(state: Lifecycle.State) {
        // Reacts to RESUMED only; other lifecycle states do nothing.
        if (state == Lifecycle.State.RESUMED) {
            viewModelScope.launch { ContactSelectionJob(this@RechargeViewmodel) }
        }
    }

    /** Shows [message] in the form's info dialog. */
    fun updateErrorMessage(message: String) {
        updateState { it.copy(isError = true, errorMessage = message) }
    }

    /** The info dialog was dismissed. */
    fun hideErrorMessage() {
        updateState { it.copy(isError = false, errorMessage = null) }
    }

    suspend fun refreshAccounts() {
        // Suspends the caller while AccountsRefresher is built with this ViewModel.
        AccountsRefresher(this)
    }

    /** Clears the purchase just handed to the checkout, keeping the operator and its fields. */
    suspend fun resetRechargeState() {
        updateState {
            it.copy(
                priceListBundle = null, amountInput = null, localAmount = null, amount = null, productBuyUrl = null,
                showNotifications = false, smsNotifyMessage = null, emailRequired = false,
                emailNotifyAddress = null, emailNotifyMessage = null,
            )
        }
    }

    /** The contacts icon of [field] was tapped: a picked number is put into this field. */
    fun getOperatorPrefix(field: SupplierOperatorField) {
        // Stores the field's country code so a picked contact number can be matched to it.
        updateState { it.copy(phoneCountryCode = field.countryCode) }
    }

    fun getOperatorFieldKey(field: SupplierOperatorField) {
        // Stores the field's key as operatorCode.
        updateState { it.copy(operatorCode = field.fieldKey) }
    }

    fun onRechargeBundleSelected(bundle: RechargeBundle) {
        // A chosen bundle clears any typed amount and its local value, so only one amount source
        // is held at a time.
        updateState { it.copy(priceListBundle = bundle, amountInput = null, localAmount = null) }
    }

    /** A typed amount; the server tells what it is worth in the operator's currency. */
    fun onManualRechargeAmountChanged(amount: String) {
        // Typing clears the chosen bundle; without a selected sub-operator the state still updates
        // but no local amount is looked up.
        updateState { it.copy(amountInput = amount, priceListBundle = null, localAmount = null) }
        val productIdentifier = uiState.value.subOperator?.productIdentifier ?: return
        viewModelScope.launch { LocalAmountLoadJob(this@RechargeViewmodel, productIdentifier, amount) }
    }

    fun onSmsNotificationTextChanged(text: String) {
        updateState { it.copy(smsNotifyMessage = text) }
    }

    fun onEmailNotificationChanged(email: String) {
        updateState { it.copy(emailNotifyAddress = email) }
    }

    /**
     * Only records the flag; buildProductBuyUrl adds email data based on address and message.
     */
    fun onEmailNotificationStatusChanged(enabled: Boolean) {
        updateState { it.copy(emailRequired = enabled) }
    }

    fun onEmailNotificationTextChanged(text: String) {
        updateState { it.copy(emailNotifyMessage = text) }
    }

    fun hideNotifications() {
        // Only hides the notification section; entered texts stay in the state until
        // resetRechargeState.
        updateState { it.copy(showNotifications = false) }
    }

    fun hideSupplierFields() {
        // Only hides the supplier field section; field values and validity stay as they are.
        updateState { it.copy(showSupplierFields = false) }
    }
}

/**
 * Matches the whole input, returning null otherwise. Example: regex "[0-9]{8}" on "535551234"
 * (nine digits) gives null, so the field is flagged invalid.
 */
private fun matchPattern(
    regexPattern: Pattern,
    newInputValue: String
) = regexPattern.toRegex().matchEntire(newInputValue)
