/*
 * Checks that MRSubscriptionMapper keeps the country code in both directions and drops null
 * account fields.
 */
package com.melnerio.core.models

import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.AccountField
import com.melnerio.core.datasources.remote.apiModels.mobilerecharge.MRSubscriptionDto
import org.junit.Assert.assertEquals
import org.junit.Test

class MRSubscriptionMapperTest {

    @Test
    fun subscriptionKeepsCountryAndDropsEmptyAccountFields() {
        val dto = MRSubscriptionDto(
            countryCode = "CU",
            accountFields = listOf(AccountField("phone", "5355"), null),
            productType = MobileRechargeType.MR,
        )

        val entity = MRSubscriptionMapper.toDomainModel(dto)

        assertEquals("CU", entity.countryCode)
        // The null entry is dropped, and the non-null field keeps its name and value.
        assertEquals(listOf(AccountField("phone", "5355")), entity.accountFields)
        // entityToDomain maps the entity back and keeps the country.
        assertEquals("CU", MRSubscriptionMapper.entityToDomain(entity).countryCode)
    }
}
