/*
 * Turns the stored popular destinations into regions, each carrying product cards for its
 * destinations. fetchPopularDestinations skips repeated equal lists and regroups each new one;
 * groupByRegion reads each entry's destinations once, maps them into Products, resolves flag
 * resource ids through useful and marks only the first region.
 */
package zenroria

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import app.esim.Product
import app.esim.Region
import com.melnerio.core.datasources.local.entities.zenroRia.PopularDestinationEntity
import com.melnerio.core.repositories.ZenroRiaRepository
import com.melnerio.core.utils.Useful

class SimUseCase
    (
    val zenroRiaRepository: ZenroRiaRepository,
    val useful: Useful
) {
    // distinctUntilChanged drops an emission equal to the previous one, so an unchanged list does
    // not repeat the repository reads in groupByRegion.
    suspend fun fetchPopularDestinations() = zenroRiaRepository.getPopularDestinations()
        .distinctUntilChanged().map { groupByRegion(it) }

    // Each grouped list arrives as a success; a failure to read the destinations arrives as one
    // failure and ends the flow, so collectors handle both through Result.
    suspend operator fun invoke(): Flow<Result<List<Region>>> =
        fetchPopularDestinations().map { Result.success(it) }.catch { emit(Result.failure(it)) }

    suspend fun groupByRegion(list: List<PopularDestinationEntity>): List<Region> {

        val mutableList = mutableListOf<Region>()
        list.forEachIndexed { index, it ->
            val iso = it.region
            // The region value "regional" selects the regional query instead of a per-region
            // lookup; first() takes only the current snapshot, so later changes to those
            // destinations show up only when the popular list itself emits anew.
            val destinations =
                if (iso == "regional") (
                    zenroRiaRepository.getRegionalDestinations()
                ).first()
                else (
                    zenroRiaRepository.getDestinationsByRegion(iso)
                ).first()
            val mappedList =
                destinations.map {
                    Product(
                        iso = it.countryCode,
                        country = it.countryName,
                        slug = it.searchQuery,
                        price = it.lowestPrice,
                        priceFormatted = it.lowestPriceFormatted,
                        oldPriceFormatted = it.saleFormatted,
                        currency = it.currency,
                        region = it.region,
                        flag = it.flag,
                        reason = it.continent,
                        operatorName = it.operatorName,
                        displayName = it.displayName
                    )
                }

            mappedList.forEach { product ->
                product.flag?.let {
                    product.flagResourceId = useful.getResourceId(it)
                }
            }
            // index == 0 marks only the first entry, and a null region becomes an empty iso.
            mutableList.add(
                Region(
                    iso ?: "",
                    it.countryName.toString(),
                    mappedList,
                    index == 0
                )
            )
        }

        return mutableList
    }
}
