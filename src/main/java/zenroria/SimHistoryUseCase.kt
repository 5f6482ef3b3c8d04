package zenroria

import com.melnerio.core.repositories.ZenroRiaRepository

/**
 * Holds the repository only and declares no operations of its own.
 */
class SimHistoryUseCase(val zenroRiaRepository: ZenroRiaRepository)
{
}
