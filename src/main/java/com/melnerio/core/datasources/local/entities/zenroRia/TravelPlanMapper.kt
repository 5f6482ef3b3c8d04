/*
 * Converts between the remote TravelPlanDto and the stored TravelPlanEntity by copying each field
 * across, with the nested SIM data converted through SimDataMapper. The object holds no state of
 * its own. The list helpers apply the single-item conversions element by element and keep the
 * input order.
 */
package com.melnerio.core.datasources.local.entities.zenroRia

import com.melnerio.core.datasources.remote.apiModels.zenroRia.SimDataDto
import com.melnerio.core.datasources.remote.apiModels.zenroRia.TravelPlanDto
import com.melnerio.core.utils.DomainObjectsMapper

object TravelPlanMapper :
    DomainObjectsMapper<TravelPlanEntity, TravelPlanDto> {
    /**
     * A null id is stored as an empty string, so every id-less plan gets the same id value. A null
     * simData becomes a default SimDataEntity() rather than null, and every other field is copied
     * as is.
     */
    override fun fromDomainModel(model: TravelPlanDto): TravelPlanEntity {

        return TravelPlanEntity(
            id = model.id ?: "",
            simId = model.simId,
            transactionId = model.transactionId,
            providerOperatorId = model.providerOperatorId,
            externalProductId = model.externalProductId,
            externalSubscriptionId = model.externalSubscriptionId,
            status = model.status,
            buyDate = model.buyDate,
            activationDate = model.activationDate,
            endDate = model.endDate,
            amountMb = model.amountMb,
            amountText = model.amountText,
            amountVoice = model.amountVoice,
            validityDays = model.validityDays,
            balance = model.balance,
            balanceText = model.balanceText,
            balanceVoice = model.balanceVoice,
            unlimited = model.unlimited,
            simLastUpdateDate = model.simLastUpdateDate,
            simData = if (model.simData != null) SimDataMapper.fromDomainModel(model.simData) else SimDataEntity(),
            expirationDate = model.expirationDate,
            finishedDate = model.finishedDate,
            platformStatus = model.platformStatus,
            activationDateFormatted = model.activationDateFormatted,
            expirationDateFormatted = model.expirationDateFormatted,
            finishedDateFormatted = model.finishedDateFormatted,
            amountMbFormatted = model.amountMbFormatted,
            balanceFormatted = model.balanceFormatted
        )
    }

    /**
     * Not an exact inverse of fromDomainModel: simData is always non-null here even if the
     * original DTO had none.
     */
    override fun toDomainModel(model: TravelPlanEntity): TravelPlanDto {

        // Every field is copied back one to one, but an id that was saved as an empty string stays
        // empty. For example, a DTO with id null comes back with id "".
        return TravelPlanDto(
            id = model.id,
            simId = model.simId,
            transactionId = model.transactionId,
            providerOperatorId = model.providerOperatorId,
            externalProductId = model.externalProductId,
            externalSubscriptionId = model.externalSubscriptionId,
            status = model.status,
            buyDate = model.buyDate,
            activationDate = model.activationDate,
            endDate = model.endDate,
            amountMb = model.amountMb,
            amountText = model.amountText,
            amountVoice = model.amountVoice,
            validityDays = model.validityDays,
            balance = model.balance,
            balanceText = model.balanceText,
            balanceVoice = model.balanceVoice,
            unlimited = model.unlimited,
            simLastUpdateDate = model.simLastUpdateDate,
            simData = SimDataMapper.toDomainModel(model.simData),
            expirationDate = model.expirationDate,
            finishedDate = model.finishedDate,
            platformStatus = model.platformStatus,
            activationDateFormatted = model.activationDateFormatted,
            expirationDateFormatted = model.expirationDateFormatted,
            finishedDateFormatted = model.finishedDateFormatted,
            amountMbFormatted = model.amountMbFormatted,
            balanceFormatted = model.balanceFormatted
        )
    }

    /**
     * Maps each DTO through fromDomainModel in list order; an empty list gives an empty list.
     */
    fun dtoToEntityList(dtoList: List<TravelPlanDto>) = dtoList.map { fromDomainModel(it) }

    /**
     * The reverse of dtoToEntityList: it turns each stored entity back into a DTO in the same
     * order.
     */
    fun entityToDtoList(entityList: List<TravelPlanEntity>) = entityList.map {
        toDomainModel(it)
    }

}
