/*
 * Maps currencies one to one between CurrencyEntity and CurrencyClass. All four fields are copied
 * under the same names, so nothing is lost in either direction. The list helpers apply the single
 * mappers element by element and keep the order.
 */
package com.melnerio.core.models

import com.melnerio.core.datasources.local.entities.CurrencyEntity
import com.melnerio.core.utils.DomainObjectsMapper

/**
 * Converts currencies between the stored row and the model; the dashboard sends them already in
 * the model's shape, so its list is the "DTO" side of dtoToEntityList.
 */
object CurrencyClassMapper : DomainObjectsMapper<CurrencyEntity, CurrencyClass> {

    /**
     * The model's id, taken from the dashboard, is copied into the row.
     */
    override fun fromDomainModel(model: CurrencyClass): CurrencyEntity {
        return CurrencyEntity(
            name = model.name,
            code = model.code,
            id = model.id,
            isDefault = model.isDefault,
        )
    }

    /**
     * isDefault comes back as stored, so the preselected currency survives storage.
     */
    override fun toDomainModel(model: CurrencyEntity): CurrencyClass {
        return CurrencyClass(
            id = model.id,
            name = model.name,
            code = model.code,
            isDefault = model.isDefault,
        )
    }

    /**
     * An empty list gives an empty list.
     */
    fun dtoToEntityList(list: List<CurrencyClass>): List<CurrencyEntity> {
        return list.map { fromDomainModel(it) }
    }

    /**
     * Keeps the order the rows were read in.
     */
    fun entityToDomainList(list: List<CurrencyEntity>): List<CurrencyClass> {
        return list.map { toDomainModel(it) }
    }
}
