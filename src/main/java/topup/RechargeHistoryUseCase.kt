/*
 * Wraps the repository's last-recharges flow for one product type in Result states for the
 * screens.
 */
package topup

import com.melnerio.core.models.LastRecharge
import com.melnerio.core.models.MobileRechargeType
import com.melnerio.core.repositories.MobileRechargeRepository
import com.melnerio.core.repositories.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/** The customer's last recharges (or gift cards) of one product, newest first. */
class RechargeHistoryUseCase(val mobileRechargeRepository: MobileRechargeRepository) {
    /**
     * The explicit map types widen Success to Result, so onStart can emit Loading first and catch
     * can emit one Error with the cause's message.
     */
    operator fun invoke(type: MobileRechargeType): Flow<Result<RechargeHistory<LastRecharge>>> =
        mobileRechargeRepository.getMRLastRecharges(type)
            .map<List<LastRecharge>, Result<RechargeHistory<LastRecharge>>> { Result.Success(RechargeHistory(it)) }
            .onStart { emit(Result.Loading) }
            .catch { emit(Result.Error(null, it.message, it)) }
}
