/*
 * Holds one popular-destination entry read from or written to JSON through Gson's SerializedName,
 * which is imported under the alias b so each property names its JSON key. Every property is
 * nullable and has a default, so an instance can be built from any subset of fields. hashCode and
 * toString are replaced, while equals, copy and componentN stay generated from the constructor
 * properties. hashCode folds the fields in declaration order, with one extra zero slot before
 * flagImage to match the productType=null entry that toString prints.
 */
package com.melnerio.core.datasources.remote.apiModels.zenroRia

import com.google.gson.annotations.SerializedName as b

/**
 * When a caller omits countries, it defaults to the same list reference passed as operators rather
 * than a copy, so both properties point at one list.
 */
data class PopularDestinationDto(
    @b("country_code") val countryCode: String? = "",
    @b("country_name") val countryName: String? = "",
    @b("lowest_value") val lowestValue: String? = "",
    @b("lowest_value_formatted") val lowestValueFormatted: String? = "",
    @b("formatted_lowest_value") val formattedLowestValue: String? = "",
    @b("sale_formatted") val saleFormatted: String? = "",
    @b("display_name") val displayName: String? = "",
    @b("regional_zone") val regionalZone: String? = "",
    @b("operator_name") val operatorName: String? = "",
    @b("search_string") val searchString: String? = "",
    @b("continent") val continent: String? = "",
    @b("operators") val operators: List<String>? = emptyList(),
    @b("countries") val countries: List<String>? = operators,
    @b("lowest_value_currency_code") val lowestValueCurrencyCode: String? = "",
    @b("image_url") val imageUrl: String? = "",
    @b("region") val region: String? = "",
    @b("display_type") val displayType: DisplayTypeRegionTab? = null,
    @b("flag_image") val flagImage: String? = null
) {
    /**
     * Equal instances under the generated equals get equal hashes, because each field is folded in
     * the same order with multiplier 31 and a null field counts as 0; Int overflow wraps silently
     * instead of failing.
     */
    override fun hashCode(): Int {
        var result = countryCode?.hashCode() ?: 0
        result = result * 31 + (countryName?.hashCode() ?: 0)
        result = result * 31 + (lowestValue?.hashCode() ?: 0)
        result = result * 31 + (lowestValueFormatted?.hashCode() ?: 0)
        result = result * 31 + (formattedLowestValue?.hashCode() ?: 0)
        result = result * 31 + (saleFormatted?.hashCode() ?: 0)
        result = result * 31 + (displayName?.hashCode() ?: 0)
        result = result * 31 + (regionalZone?.hashCode() ?: 0)
        result = result * 31 + (operatorName?.hashCode() ?: 0)
        result = result * 31 + (searchString?.hashCode() ?: 0)
        result = result * 31 + (continent?.hashCode() ?: 0)
        result = result * 31 + (operators?.hashCode() ?: 0)
        result = result * 31 + (countries?.hashCode() ?: 0)
        result = result * 31 + (lowestValueCurrencyCode?.hashCode() ?: 0)
        result = result * 31 + (imageUrl?.hashCode() ?: 0)
        result = result * 31 + (region?.hashCode() ?: 0)
        result = result * 31 + (displayType?.hashCode() ?: 0)
        // The always-null product type slot contributes 0 between the display type and the flag image
        result = result * 961 + (flagImage?.hashCode() ?: 0)
        // Worked case: if only flagImage is non-null, every earlier step leaves 0, so the result
        // is exactly flagImage.hashCode().
        return result
    }

    /**
     * Several labels differ from the property names, such as lowestPrice, searchQuery,
     * currencyCode, displayTypeRegionTab and flagImageUrl, and a fixed productType=null entry is
     * printed, so log searches must use these labels.
     */
    override fun toString(): String {
        return "PopularDestinationDto(" +
                "countryCode=$countryCode, " +
                "countryName=$countryName, " +
                "lowestPrice=$lowestValue, " +
                "lowestPriceFormatted=$lowestValueFormatted, " +
                "formattedLowestValue=$formattedLowestValue, " +
                "saleFormatted=$saleFormatted, " +
                "displayName=$displayName, " +
                "regionalZone=$regionalZone, " +
                "operatorName=$operatorName, " +
                "searchQuery=$searchString, " +
                "continent=$continent, " +
                "operators=$operators, " +
                "countries=$countries, " +
                "currencyCode=$lowestValueCurrencyCode, " +
                "imageUrl=$imageUrl, " +
                "region=$region, " +
                "displayTypeRegionTab=$displayType, " +
                "productType=null, " +
                "flagImageUrl=$flagImage" +
                ")"
    }
}
