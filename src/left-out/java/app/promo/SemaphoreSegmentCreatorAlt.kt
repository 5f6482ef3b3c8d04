/*
 * Acts as a two-argument function that returns a new SemaphoreSegment built from the given segment
 * id, the previous segment or null, and 0. It is also a FunctionReferenceImpl whose metadata names
 * createSegment in kotlinx.coroutines.sync.SemaphoreKt with arity 2 and the JVM signature given
 * below.
 */
package app.promo

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.sync.SemaphoreSegment

// Function reference to createSegment in kotlinx.coroutines.sync.SemaphoreKt
class SemaphoreSegmentCreatorAlt(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function2<Long, SemaphoreSegment?, SemaphoreSegment> {
    override fun invoke(
        segmentId: Long,
        previous: SemaphoreSegment?
    ): SemaphoreSegment = SemaphoreSegment(segmentId, previous, 0)

    companion object {
        // Shared instance built eagerly at class initialisation; if SemaphoreKt cannot be loaded,
        // Class.forName throws then.
        @JvmField
        val instance = SemaphoreSegmentCreatorAlt(
            2,
            Class.forName("kotlinx.coroutines.sync.SemaphoreKt"),
            "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
            1
        )
    }
}
