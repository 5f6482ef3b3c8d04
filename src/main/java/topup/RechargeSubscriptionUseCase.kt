/*
 * Exposes the automatic recharge subscriptions of a product type as Result states wrapping a
 * RechargeHistory.
 */
package topup

import com.melnerio.core.datasources.local.entities.mobilerecharge.MRSubscriptionEntity
import com.melnerio.core.models.MobileRechargeType
import com.melnerio.core.repositories.MobileRechargeRepository
import com.melnerio.core.repositories.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/** The customer's automatic recharges of one product. */
class RechargeSubscriptionUseCase(val mobileRechargeRepository: MobileRechargeRepository) {
    /**
     * Collectors see Loading before the first list, then one Success per list. An upstream failure
     * becomes a final Error and ends the flow; failures thrown in the collector itself are not
     * caught here.
     */
    operator fun invoke(type: MobileRechargeType): Flow<Result<RechargeHistory<MRSubscriptionEntity>>> =
        mobileRechargeRepository.getSubscriptions(type)
            .map<List<MRSubscriptionEntity>, Result<RechargeHistory<MRSubscriptionEntity>>> { Result.Success(RechargeHistory(it)) }
            .onStart { emit(Result.Loading) }
            .catch { emit(Result.Error(null, it.message, it)) }
}
