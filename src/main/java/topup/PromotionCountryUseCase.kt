/*
 * Turns a product type's promotion flow into a flow of distinct countries, recomputed on each
 * emission.
 */
package topup

import com.melnerio.core.models.CountryCodeClass
import com.melnerio.core.models.MobileRechargeType
import com.melnerio.core.repositories.CountriesRepository
import com.melnerio.core.repositories.PromotionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The countries that have a promotion of a product, in the order of their promotions. */
class PromotionCountryUseCase(
    val repository: PromotionRepository,
    val countriesRepository: CountriesRepository,
) {
    /**
     * Codes are deduplicated before lookup, keeping the first occurrence: codes A, B, A and none
     * give A, B. Unresolved codes are dropped.
     */
    operator fun invoke(type: MobileRechargeType): Flow<List<CountryCodeClass>> =
        repository.getPromotions(type).map { promotions ->
            promotions.mapNotNull { it.countryCode }.distinct().mapNotNull { countriesRepository.getCountryByCode(it) }
        }
}
