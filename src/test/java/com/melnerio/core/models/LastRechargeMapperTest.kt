/*
 * Checks LastRechargeMapper in both directions: from a dto to an entity, and a round trip through
 * the domain model.
 */
package com.melnerio.core.models

import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.LastRechargeDto
import org.junit.Assert.assertEquals
import org.junit.Test

class LastRechargeMapperTest {

    @Test
    fun missingDateIsStoredAsEmptyKeyAndTypeIsKept() {
        val dto = LastRechargeDto(date = null, total = "10", countryCode = "CU")
        // productType is set after construction and must carry through to entity.type.
        dto.productType = MobileRechargeType.GC

        val entity = LastRechargeMapper.dtoToEntity(dto)

        // A null date maps to an empty string, not to null.
        assertEquals("", entity.date)
        assertEquals(MobileRechargeType.GC, entity.type)
        assertEquals("CU", entity.countryCode)
    }

    @Test
    fun savingARechargeKeepsItsCountryAndOperator() {
        val recharge = LastRecharge(date = "2024-05-01", countryCode = "MX", operatorName = "Telcel")

        val back = LastRechargeMapper.toDomainModel(LastRechargeMapper.fromDomainModel(recharge))

        assertEquals("MX", back.countryCode)
        assertEquals("Telcel", back.operatorName)
    }
}
