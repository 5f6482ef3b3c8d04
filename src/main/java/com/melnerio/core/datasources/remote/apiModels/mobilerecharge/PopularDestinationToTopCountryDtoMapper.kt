/*
 * Converts popular-destination DTOs into TopCountryEntity rows with one pure function that keeps
 * no state.
 */
package com.melnerio.core.datasources.remote.apiModels.mobilerecharge

import com.melnerio.core.datasources.local.entities.mobilerecharge.TopCountryEntity
import com.melnerio.core.datasources.remote.apiModels.zenroRia.PopularDestinationDto

/**
 * Turns the popular destinations of a mobile recharge or gift card home section into top_countries
 * rows. The DTO's lowestValueCurrencyCode and flagImage are the row's currencyCode and
 * flagImageUrl. productType is left unset: the caller sets it to the product the section belongs
 * to.
 */
object PopularDestinationToTopCountryDtoMapper {

    /**
     * Produces one row per DTO, in the same order, and an empty list gives an empty list. Values
     * are copied as they are, with no null checks or defaults, and any DTO field not named here is
     * dropped.
     */
    fun map(list: List<PopularDestinationDto>): List<TopCountryEntity> {
        return list.map { dto ->
            TopCountryEntity(
                countryCode = dto.countryCode,
                countryName = dto.countryName,
                displayName = dto.displayName,
                currencyCode = dto.lowestValueCurrencyCode,
                lowestValue = dto.lowestValue,
                formattedLowestValue = dto.formattedLowestValue,
                flagImageUrl = dto.flagImage,
            )
        }
    }
}
