package zenroria

import app.esim.ESimData
import app.esim.toESimData
import com.melnerio.core.repositories.ZenroRiaRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Holds the repository only; invoking it gives the customer's stored eSIMs as cards.
 */
class SimHistoryUseCase(val zenroRiaRepository: ZenroRiaRepository)
{
    /** Re-emits whenever the stored eSIMs or their plans change. */
    operator fun invoke(): Flow<List<ESimData>> =
        zenroRiaRepository.getESimSubscriptions().map { list -> list.map { it.toESimData() } }
}
