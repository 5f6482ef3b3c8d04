package app.esim

import com.melnerio.core.datasources.local.entities.zenroRia.SimSubscriptionEntity
import com.melnerio.core.datasources.local.entities.zenroRia.SubscriptionsWithPlans
import com.melnerio.core.datasources.local.entities.zenroRia.TravelPlanEntity
import com.melnerio.core_ui.theme.capitalizeWord

/**
 * The card of a stored eSIM. Texts the server left out become empty strings and missing flags
 * false; a usage row is added only for an amount the plan has (sms, data, voice, in that order).
 */
fun SimSubscriptionEntity.toESimData(hasPackHistory: Boolean = false) = ESimData(
    iccId = iccid,
    simId = simId,
    simSubscriptionID = simSubscriptionId,
    name = operatorName.orEmpty(),
    country = countries.firstOrNull().orEmpty(),
    region = region?.capitalizeWord().orEmpty(),
    status = platformStatus?.lowercase().orEmpty(),
    showTopUp = showTopUp ?: false,
    showInstall = showInstallBtn ?: false,
    showDelete = showDeleteBtn ?: false,
    showPlans = showPlans ?: false,
    showExpirationDate = showExpirationDate ?: false,
    validity = validityDays?.let { "$it days" }.orEmpty(),
    expiredDate = expirationDateFormatted,
    bundles = buildList {
        if (!amountText.isNullOrEmpty()) {
            add(SimUsageItem("sms", amountText, remaining = balanceText, updatedAt = lastUpdateDifference))
        }
        if (!amountMbFormatted.isNullOrEmpty()) {
            add(SimUsageItem("data", amountMbFormatted, balance, balanceFormatted, lastUpdateDifference))
        }
        if (!amountVoice.isNullOrEmpty()) {
            add(SimUsageItem("voice", amountVoice, remaining = balanceVoice, updatedAt = lastUpdateDifference))
        }
    },
    hasPackHistory = hasPackHistory,
)

/** A stored eSIM with its plans: the card says it has a pack history once a plan was bought. */
fun SubscriptionsWithPlans.toESimData() = simSubscription.toESimData(travelPlans.isNotEmpty())

/** A plan bought on an eSIM, as the pack history lists it. */
fun TravelPlanEntity.toPackBundle() = TopupBundle(
    productId = externalProductId.orEmpty(),
    productType = "travel_sim",
    amountFormatted = amountMbFormatted ?: amountText.orEmpty(),
    validityFormatted = validityDays?.let { "$it days" }.orEmpty(),
    productIdentifier = externalProductId,
    simSubscriptionId = null,
    status = status,
    expiryDate = expirationDateFormatted,
)
