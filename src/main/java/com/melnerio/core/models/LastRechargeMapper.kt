package com.melnerio.core.models

import com.melnerio.core.datasources.local.entities.mobilerecharge.LastRechargeEntity
import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.LastRechargeDto
import com.melnerio.core.utils.DomainObjectsMapper

/**
 * Holds no state, so calls do not depend on one another or on the order they are made in.
 */
object LastRechargeMapper :
    DomainObjectsMapper<LastRechargeEntity, LastRecharge> {
    /**
     * A null date becomes an empty string, so a missing date and an empty one are stored alike.
     * country is never written.
     */
    override fun fromDomainModel(model: LastRecharge): LastRechargeEntity {
        return LastRechargeEntity(
            date = model.date.orEmpty(),
            total = model.total,
            code = model.code,
            symbol = model.symbol,
            orderProductId = model.orderProductId,
            number = model.number,
            nickname = model.nickname,
            localAmount = model.localAmount,
            localAmountExcludingTax = model.localAmountExcludingTax,
            localCurrencyCode = model.localCurrencyCode,
            customerSubscriptionId = model.customerSubscriptionId,
            subscriptionStartDate = model.subscriptionStartDate,
            billingInterval = model.billingInterval,
            nextBillingDate = model.nextBillingDate,
            lastBillingDate = model.lastBillingDate,
            billingNotification = model.billingNotification,
            dateFormatted = model.dateFormatted,
            totalFormatted = model.totalFormatted,
            rechargedNumber = model.rechargedNumber,
            received = model.received,
            countryCode = model.countryCode,
            operatorName = model.operatorName,
            type = model.productType
        )
    }

    override fun toDomainModel(model: LastRechargeEntity): LastRecharge {
        // country is not passed and keeps its default null, so callers that need it must set the
        // var afterwards. date is copied unchanged, so a record saved with a null date comes back
        // as an empty string rather than null.
        return LastRecharge(
            date = model.date,
            total = model.total,
            code = model.code,
            symbol = model.symbol,
            orderProductId = model.orderProductId,
            number = model.number,
            nickname = model.nickname,
            localAmount = model.localAmount,
            localAmountExcludingTax = model.localAmountExcludingTax,
            localCurrencyCode = model.localCurrencyCode,
            customerSubscriptionId = model.customerSubscriptionId,
            subscriptionStartDate = model.subscriptionStartDate,
            billingInterval = model.billingInterval,
            nextBillingDate = model.nextBillingDate,
            lastBillingDate = model.lastBillingDate,
            billingNotification = model.billingNotification,
            dateFormatted = model.dateFormatted,
            totalFormatted = model.totalFormatted,
            rechargedNumber = model.rechargedNumber,
            received = model.received,
            countryCode = model.countryCode,
            operatorName = model.operatorName,
            productType = model.type
        )
    }

    fun domainListToEntityList(list: List<LastRecharge>): List<LastRechargeEntity> {
        // Keeps input order and size; an empty list gives an empty list.
        return list.map { fromDomainModel(it) }
    }

    /**
     * date gets the same null-to-empty handling as in fromDomainModel.
     */
    fun dtoToEntity(dto: LastRechargeDto): LastRechargeEntity {
        // As in fromDomainModel, the DTO's productType lands in the entity's type field.
        return LastRechargeEntity(
            date = dto.date.orEmpty(),
            total = dto.total,
            code = dto.code,
            symbol = dto.symbol,
            orderProductId = dto.orderProductId,
            number = dto.number,
            nickname = dto.nickname,
            localAmount = dto.localAmount,
            localAmountExcludingTax = dto.localAmountExcludingTax,
            localCurrencyCode = dto.localCurrencyCode,
            customerSubscriptionId = dto.customerSubscriptionId,
            subscriptionStartDate = dto.subscriptionStartDate,
            billingInterval = dto.billingInterval,
            nextBillingDate = dto.nextBillingDate,
            lastBillingDate = dto.lastBillingDate,
            billingNotification = dto.billingNotification,
            dateFormatted = dto.dateFormatted,
            totalFormatted = dto.totalFormatted,
            rechargedNumber = dto.rechargedNumber,
            received = dto.received,
            countryCode = dto.countryCode,
            operatorName = dto.operatorName,
            type = dto.productType
        )
    }

    fun dtoToEntityList(list: List<LastRechargeDto>): List<LastRechargeEntity> {
        // Keeps input order and size; an empty list gives an empty list.
        return list.map { dtoToEntity(it) }
    }

    fun entityListToDomainList(list: List<LastRechargeEntity>): List<LastRecharge> {
        return list.map { toDomainModel(it) }
    }
}
