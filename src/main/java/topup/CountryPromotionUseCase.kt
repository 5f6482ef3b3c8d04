/*
 * Pairs each promotion of a product type with its country, recomputed on every emission of the
 * repository's flow.
 */
package topup

import com.melnerio.core.models.CountryCodeClass
import com.melnerio.core.models.MobileRechargeType
import com.melnerio.core.models.PromotionClass
import com.melnerio.core.repositories.CountriesRepository
import com.melnerio.core.repositories.PromotionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The promotions of a product, each with the country it is for. */
class CountryPromotionUseCase(
    val promotionRepository: PromotionRepository,
    val countriesRepository: CountriesRepository,
) {
    /**
     * Order and count follow the promotions; a code the countries repository cannot resolve gets a
     * null partner rather than being dropped.
     */
    operator fun invoke(type: MobileRechargeType): Flow<List<Pair<PromotionClass, CountryCodeClass?>>> =
        promotionRepository.getPromotions(type).map { promotions ->
            promotions.map { it to countriesRepository.getCountryByCode(it.countryCode) }
        }
}
