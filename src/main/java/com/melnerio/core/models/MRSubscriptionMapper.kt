package com.melnerio.core.models

import com.melnerio.core.datasources.local.entities.mobilerecharge.MRSubscriptionEntity
import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.MRSubscriptionDto
import com.melnerio.core.utils.DomainObjectsMapper

object MRSubscriptionMapper : DomainObjectsMapper<MRSubscriptionDto, MRSubscriptionEntity> {

    override fun fromDomainModel(model: MRSubscriptionEntity): MRSubscriptionDto {
        return MRSubscriptionDto(
            subscriptionId = model.subscriptionId,
            customerId = model.customerId,
            status = model.status,
            billingInterval = model.billingInterval,
            nextBillingDate = model.nextBillingDate,
            billingNotification = model.billingNotification,
            rechargeIdentifier = model.rechargeIdentifier,
            nickname = model.nickname,
            countryCode = model.countryCode,
            operatorName = model.operatorName,
            localAmount = model.localAmount,
            localAmountExcludingTax = model.localAmountExcludingTax,
            localCurrencyCode = model.localCurrencyCode,
            productIdentifier = model.productIdentifier,
            accountFields = model.accountFields,
            bundleLanguageVariable = model.bundleLanguageVariable,
            pinCode = model.pinCode,
            pinSerial = model.pinSerial,
            pinUrl = model.pinUrl,
            recurringPrice = model.recurringPrice,
            productType = model.productType,
        )
    }

    /**
     * Null entries of the DTO's account fields are dropped.
     */
    override fun toDomainModel(model: MRSubscriptionDto): MRSubscriptionEntity {
        // The safe call keeps a null accountFields null rather than empty; a list of [a, null, b]
        // is stored as [a, b].
        return MRSubscriptionEntity(
            subscriptionId = model.subscriptionId,
            customerId = model.customerId,
            status = model.status,
            billingInterval = model.billingInterval,
            nextBillingDate = model.nextBillingDate,
            billingNotification = model.billingNotification,
            rechargeIdentifier = model.rechargeIdentifier,
            nickname = model.nickname,
            countryCode = model.countryCode,
            operatorName = model.operatorName,
            localAmount = model.localAmount,
            localAmountExcludingTax = model.localAmountExcludingTax,
            localCurrencyCode = model.localCurrencyCode,
            productIdentifier = model.productIdentifier,
            accountFields = model.accountFields?.filterNotNull(),
            bundleLanguageVariable = model.bundleLanguageVariable,
            pinCode = model.pinCode,
            pinSerial = model.pinSerial,
            pinUrl = model.pinUrl,
            recurringPrice = model.recurringPrice,
            productType = model.productType,
        )
    }

    /**
     * The domain model has no productType, so the entity's stays unset.
     */
    fun domainToEntity(model: MRSubscription): MRSubscriptionEntity {
        return MRSubscriptionEntity(
            subscriptionId = model.subscriptionId,
            customerId = model.customerId,
            status = model.status,
            billingInterval = model.billingInterval,
            nextBillingDate = model.nextBillingDate,
            billingNotification = model.billingNotification,
            rechargeIdentifier = model.rechargeIdentifier,
            nickname = model.nickname,
            countryCode = model.countryCode,
            operatorName = model.operatorName,
            localAmount = model.localAmount,
            localAmountExcludingTax = model.localAmountExcludingTax,
            localCurrencyCode = model.localCurrencyCode,
            productIdentifier = model.productIdentifier,
            accountFields = model.accountFields,
            bundleLanguageVariable = model.bundleLanguageVariable,
            pinCode = model.pinCode,
            pinSerial = model.pinSerial,
            pinUrl = model.pinUrl,
            recurringPrice = model.recurringPrice,
        )
    }

    /**
     * Keeps order and size, and an empty list gives an empty list.
     */
    fun domainToEntityList(domainList: List<MRSubscription>): List<MRSubscriptionEntity> {
        return domainList.map {
            domainToEntity(it)
        }
    }

    fun dtoToEntityList(dtoList: List<MRSubscriptionDto>): List<MRSubscriptionEntity> {
        return dtoList.map {
            toDomainModel(it)
        }
    }

    /**
     * productType is not carried over, so going from entity to domain and back loses it, while
     * every other field survives the round trip unchanged.
     */
    fun entityToDomain(model: MRSubscriptionEntity): MRSubscription {
        return MRSubscription(
            subscriptionId = model.subscriptionId,
            customerId = model.customerId,
            status = model.status,
            billingInterval = model.billingInterval,
            nextBillingDate = model.nextBillingDate,
            billingNotification = model.billingNotification,
            rechargeIdentifier = model.rechargeIdentifier,
            nickname = model.nickname,
            countryCode = model.countryCode,
            operatorName = model.operatorName,
            localAmount = model.localAmount,
            localAmountExcludingTax = model.localAmountExcludingTax,
            localCurrencyCode = model.localCurrencyCode,
            productIdentifier = model.productIdentifier,
            accountFields = model.accountFields,
            bundleLanguageVariable = model.bundleLanguageVariable,
            pinCode = model.pinCode,
            pinSerial = model.pinSerial,
            pinUrl = model.pinUrl,
            recurringPrice = model.recurringPrice,
        )
    }

    /**
     * Keeps order and size; an empty list of entities gives an empty list of domain records.
     */
    fun entityToDomainList(entityList: List<MRSubscriptionEntity>): List<MRSubscription> {
        return entityList.map {
            entityToDomain(it)
        }
    }
}
