/*
 * Room result type pairing one stored subscription with each travel plan whose countries column
 * equals its own.
 */
package com.melnerio.core.datasources.local.entities.zenroRia

import androidx.room.Embedded
import androidx.room.Relation

data class SubscriptionsWithPlans(
    @Embedded val simSubscription: SimSubscriptionEntity,
    @Relation(
        entityColumn = "countries",
        parentColumn = "countries",
    )
    val travelPlans: List<TravelPlanEntity>
)
