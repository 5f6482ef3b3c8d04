package com.melnerio.core.datasources.local.entities.zenroRia

import com.melnerio.core.datasources.remote.apiModels.zenroRia.TravelSimSubscriptionDto
import com.melnerio.core.utils.DomainObjectsMapper

object SimSubscriptionMapper : DomainObjectsMapper<SimSubscriptionEntity, TravelSimSubscriptionDto> {

    /**
     * A null iccid is stored as an empty string, and null entries are dropped from countries.
     * Balance arrives as text and is truncated to a whole number: "12.7" becomes 12, while null or
     * unparseable text such as "abc" becomes 0. When displayFlags is null, every show field is
     * null rather than false.
     */
    override fun fromDomainModel(model: TravelSimSubscriptionDto) = SimSubscriptionEntity(
        simSubscriptionId = model.simSubscriptionId,
        customerId = model.customerId,
        simProductId = model.simProductId,
        simTopUpProductId = model.simTopUpProductId,
        status = model.status,
        simId = model.simId,
        orderBillStatus = model.orderBillStatus,
        orderId = model.orderId,
        iccid = model.iccid ?: "",
        region = model.region,
        operatorName = model.operatorName,
        isRechargeable = model.isRechargeable,
        countries = model.countries.filterNotNull(),
        validityDays = model.validityDays,
        lastUpdate = model.lastUpdate,
        lastUpdateDifference = model.lastUpdateDifference,
        platformStatus = model.platformStatus,
        amountMbFormatted = model.amountMbFormatted,
        balance = model.balance?.toDoubleOrNull()?.toInt() ?: 0,
        balanceFormatted = model.balanceFormatted,
        amountText = model.amountText,
        balanceText = model.balanceText,
        amountVoice = model.amountVoice,
        balanceVoice = model.balanceVoice,
        finishedDate = model.finishedDate,
        expirationDate = model.expirationDate,
        activationDate = model.activationDate,
        finishedDateFormatted = model.finishedDateFormatted,
        expirationDateFormatted = model.expirationDateFormatted,
        activationDateFormatted = model.activationDateFormatted,
        showTopUp = model.displayFlags?.canShowTopUpBtn,
        showInstallBtn = model.displayFlags?.canShowInstallBtn,
        showPlans = model.displayFlags?.canShowPlans,
        showDeleteBtn = model.displayFlags?.canDeleteSim,
        showExpirationDate = model.displayFlags?.canShowExpirationDate,
        simData = model.simData?.let { SimDataMapper.fromDomainModel(it) }
    )

    /**
     * Product IDs, lastUpdateDifference and display flags are not passed back, so a round trip
     * cannot restore them. The integer balance returns as text, so a DTO balance of "12.7" comes
     * back as "12" and a missing one as "0".
     */
    override fun toDomainModel(model: SimSubscriptionEntity) = TravelSimSubscriptionDto(
        simSubscriptionId = model.simSubscriptionId,
        customerId = model.customerId,
        status = model.status,
        simId = model.simId,
        orderBillStatus = model.orderBillStatus,
        orderId = model.orderId,
        iccid = model.iccid,
        region = model.region,
        operatorName = model.operatorName,
        isRechargeable = model.isRechargeable,
        countries = model.countries,
        validityDays = model.validityDays,
        lastUpdate = model.lastUpdate,
        platformStatus = model.platformStatus,
        amountMbFormatted = model.amountMbFormatted,
        balance = model.balance.toString(),
        balanceFormatted = model.balanceFormatted,
        amountText = model.amountText,
        balanceText = model.balanceText,
        amountVoice = model.amountVoice,
        balanceVoice = model.balanceVoice,
        finishedDate = model.finishedDate,
        expirationDate = model.expirationDate,
        activationDate = model.activationDate,
        finishedDateFormatted = model.finishedDateFormatted,
        expirationDateFormatted = model.expirationDateFormatted,
        activationDateFormatted = model.activationDateFormatted,
        simData = model.simData?.let { SimDataMapper.toDomainModel(it) }
    )

    /**
     * Keeps the input order and length; an empty list gives an empty list.
     */
    fun dtoToEntityList(dtoList: List<TravelSimSubscriptionDto>): List<SimSubscriptionEntity> =
        dtoList.map { fromDomainModel(it) }

}
