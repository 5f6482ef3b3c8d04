/*
 * Copies SIM installation data field by field between SimDataDto and SimDataEntity, in both
 * directions, under the DomainObjectsMapper contract. Nothing is transformed or checked: nulls
 * pass straight through, so a round trip yields the same twelve values.
 */
package com.melnerio.core.datasources.local.entities.zenroRia

import com.melnerio.core.datasources.remote.apiModels.zenroRia.SimDataDto
import com.melnerio.core.utils.DomainObjectsMapper

/**
 * Converts a SIM's installation data between the server DTO and the value stored as JSON in the
 * sim_subscriptions and travel_plans rows. Both carry the same values under the same names.
 */
object SimDataMapper : DomainObjectsMapper<SimDataEntity, SimDataDto> {

    override fun fromDomainModel(model: SimDataDto): SimDataEntity {
        return SimDataEntity(
            matchingId = model.matchingId,
            apnType = model.apnType,
            apnValue = model.apnValue,
            isRoaming = model.isRoaming,
            confirmationCode = model.confirmationCode,
            lpa = model.lpa,
            airaloCode = model.airaloCode,
            imsis = model.imsis,
            qrcode = model.qrcode,
            qrcodeUrl = model.qrcodeUrl,
            qrSrc = model.qrSrc,
            msisdn = model.msisdn,
        )
    }

    /**
     * The reverse of fromDomainModel: the twelve stored values go back into a DTO unchanged.
     */
    override fun toDomainModel(model: SimDataEntity): SimDataDto {
        return SimDataDto(
            matchingId = model.matchingId,
            apnType = model.apnType,
            apnValue = model.apnValue,
            isRoaming = model.isRoaming,
            confirmationCode = model.confirmationCode,
            lpa = model.lpa,
            airaloCode = model.airaloCode,
            imsis = model.imsis,
            qrcode = model.qrcode,
            qrcodeUrl = model.qrcodeUrl,
            qrSrc = model.qrSrc,
            msisdn = model.msisdn,
        )
    }
}
