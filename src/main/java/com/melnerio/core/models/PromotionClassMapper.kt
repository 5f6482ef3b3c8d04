package com.melnerio.core.models

import com.melnerio.core.datasources.local.entities.PromotionEntity
import com.melnerio.core.datasources.remote.apiModels.PromotionClassDto
import com.melnerio.core.utils.DomainObjectsMapper

/**
 * Converts promotions between the stored row, the screen model and the dashboard DTO. The three
 * carry the same values under the same names; the DTO's expireDate belongs to the whole list and
 * is not stored per row.
 */
object PromotionClassMapper : DomainObjectsMapper<PromotionEntity, PromotionClass> {

    /**
     * identifier defaults to 0 in the model, so an entity built from a default model stores 0
     * rather than null.
     */
    override fun fromDomainModel(model: PromotionClass): PromotionEntity {
        return PromotionEntity(
            id = model.id,
            countryCode = model.countryCode,
            countryName = model.countryName,
            offer = model.offer,
            operator = model.operator,
            operatorLogo = model.operatorLogo,
            promoType = model.promoType,
            startDate = model.startDate,
            endDate = model.endDate,
            promoContent = model.promoContent,
            identifier = model.identifier,
            type = model.type,
        )
    }

    /**
     * type comes back as the same MobileRechargeType constant, so screens can filter promotions by
     * product without parsing.
     */
    override fun toDomainModel(model: PromotionEntity): PromotionClass {
        return PromotionClass(
            id = model.id,
            countryCode = model.countryCode,
            countryName = model.countryName,
            offer = model.offer,
            operator = model.operator,
            operatorLogo = model.operatorLogo,
            promoType = model.promoType,
            startDate = model.startDate,
            endDate = model.endDate,
            promoContent = model.promoContent,
            identifier = model.identifier,
            type = model.type,
        )
    }

    /**
     * The server's id becomes the row's id as it is; a null id stays null.
     */
    fun dtoToEntity(dto: PromotionClassDto): PromotionEntity {
        return PromotionEntity(
            id = dto.id,
            countryCode = dto.countryCode,
            countryName = dto.countryName,
            offer = dto.offer,
            operator = dto.operator,
            operatorLogo = dto.operatorLogo,
            promoType = dto.promoType,
            startDate = dto.startDate,
            endDate = dto.endDate,
            promoContent = dto.promoContent,
            identifier = dto.identifier,
            type = dto.type,
        )
    }

    /**
     * Maps element by element in the dashboard's order. An empty list gives no rows.
     */
    fun dtoToEntityList(list: List<PromotionClassDto>): List<PromotionEntity> {
        return list.map { dtoToEntity(it) }
    }

    /**
     * Keeps the order the rows were read in.
     */
    fun entityToDomainList(list: List<PromotionEntity>): List<PromotionClass> {
        return list.map { toDomainModel(it) }
    }
}
