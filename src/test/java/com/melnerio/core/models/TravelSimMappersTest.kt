/*
 * Checks the travel SIM mappers: a travel plan id survives a round trip, and a subscription's
 * display flags and country list end up in the entity's columns.
 */
package com.melnerio.core.models

import com.melnerio.core.datasources.local.entities.zenroRia.SimSubscriptionMapper
import com.melnerio.core.datasources.local.entities.zenroRia.TravelPlanMapper
import com.melnerio.core.datasources.remote.apiModels.zenroRia.SimDisplayFlagsDto
import com.melnerio.core.datasources.remote.apiModels.zenroRia.TravelPlanDto
import com.melnerio.core.datasources.remote.apiModels.zenroRia.TravelSimSubscriptionDto
import org.junit.Assert.assertEquals
import org.junit.Test

class TravelSimMappersTest {

    @Test
    fun travelPlanIdSurvivesARoundTrip() {
        // Only id and simId are set; every other field takes its default.
        val entity = TravelPlanMapper.fromDomainModel(TravelPlanDto(id = "plan-7", simId = "sim-1"))

        assertEquals("plan-7", entity.id)
        assertEquals("plan-7", TravelPlanMapper.toDomainModel(entity).id)
    }

    @Test
    fun displayFlagsLandInTheirShowColumns() {
        val dto = TravelSimSubscriptionDto(
            iccid = "8901",
            countries = listOf("ES", null),
            displayFlags = SimDisplayFlagsDto(
                canShowTopUpBtn = true,
                canShowInstallBtn = false,
                canShowPlans = true,
                canDeleteSim = false,
                canShowExpirationDate = true,
            ),
        )

        val entity = SimSubscriptionMapper.fromDomainModel(dto)

        // Each can* flag must land in its own show* column, with canDeleteSim going to
        // showDeleteBtn. The values alternate true and false, so swapping any two neighbouring
        // columns makes the list differ.
        assertEquals(
            listOf(true, false, true, false, true),
            listOf(entity.showTopUp, entity.showInstallBtn, entity.showPlans, entity.showDeleteBtn, entity.showExpirationDate),
        )
        // The null country is dropped.
        assertEquals(listOf("ES"), entity.countries)
    }
}
