/*
 * Converts more-menu rows between three shapes. Dashboard DTOs become models, models become stored
 * entities, and entities become models again for the screens. Because the DTO path leaves id at 0
 * and expiredDate null, models saved straight afterwards write those values into the table. url
 * passes through orEmpty on both routes into the model, so a model's url is never null.
 */
package com.melnerio.core.models

import com.melnerio.core.datasources.local.entities.MoreMenuEntity
import com.melnerio.core.datasources.remote.apiModels.MoreMenuDto
import com.melnerio.core.utils.DomainObjectsMapper

/**
 * Converts more-menu rows between the stored row, the model and the dashboard DTO. A missing url
 * becomes "" in the model. Rows from the dashboard have no id yet (the table numbers them) and no
 * expiry date.
 */
object MoreMenuObjectMapper : DomainObjectsMapper<MoreMenuEntity, MoreMenuClass> {

    /**
     * Copies every field, id and expiredDate included. For example, a model built from a DTO
     * yields an entity with id 0 and no expiry.
     */
    override fun fromDomainModel(model: MoreMenuClass): MoreMenuEntity {
        return MoreMenuEntity(
            id = model.id,
            text = model.text,
            url = model.url,
            type = model.type,
            icon = model.icon,
            popup = model.popup,
            notification = model.notification,
            groupTitle = model.groupTitle,
            groupOrder = model.groupOrder,
            expiredDate = model.expiredDate,
        )
    }

    /**
     * orEmpty turns a null stored url into "", so a row saved without a url reads back with url
     * "".
     */
    override fun toDomainModel(model: MoreMenuEntity): MoreMenuClass {
        return MoreMenuClass(
            id = model.id,
            text = model.text,
            url = model.url.orEmpty(),
            type = model.type,
            icon = model.icon,
            popup = model.popup,
            notification = model.notification,
            groupTitle = model.groupTitle,
            groupOrder = model.groupOrder,
            expiredDate = model.expiredDate,
        )
    }

    /**
     * id and expiredDate stay at their defaults, 0 and null; every other field is copied as sent.
     */
    fun dtoToDomain(dto: MoreMenuDto): MoreMenuClass {
        return MoreMenuClass(
            text = dto.text,
            url = dto.url.orEmpty(),
            type = dto.type,
            icon = dto.icon,
            popup = dto.popup,
            notification = dto.notification,
            groupTitle = dto.groupTitle,
            groupOrder = dto.groupOrder,
        )
    }

    /**
     * Maps element by element and keeps the dashboard's order.
     */
    fun dtoToDomainList(list: List<MoreMenuDto>): List<MoreMenuClass> {
        return list.map { dtoToDomain(it) }
    }

    /**
     * Each row keeps the model's id and expiredDate, so set them first if the table needs them.
     */
    fun domainListToEntityList(list: List<MoreMenuClass>): List<MoreMenuEntity> {
        return list.map { fromDomainModel(it) }
    }

    /**
     * An empty table gives an empty list.
     */
    fun entityListToDomainList(list: List<MoreMenuEntity>): List<MoreMenuClass> {
        return list.map { toDomainModel(it) }
    }
}
