/*
 * Packs eleven numbered bodies plus a fallback into one two-argument function object. invoke
 * switches on kind, casts the untyped arguments to what that body expects and returns its result,
 * so an argument of the wrong type, or a null where a non-null cast is made, throws a cast
 * exception.
 */
package ui.support

/**
 * Two-argument function whose body is chosen by [kind].
 *
 * The single-argument constructor always selects kind 9.
 */
class DispatchFunction2 : Function2<Any?, Any?, Any?> {
    @JvmField
    val kind: Int

    constructor(ignored: Int) {
        kind = 9
    }

    constructor(kind: Int, marker: Byte) {
        this.kind = kind
    }

    /**
     * Kinds 1 and 2 make the same call, and any kind outside 0 to 10, including a negative one,
     * takes the else body.
     */
    override fun invoke(arg0: Any?, arg1: Any?): Any? = when (kind) {
        0 -> arg0 as Boolean
        1 -> (arg0 as va.g_2).g(arg1 as va.g_2.b)
        2 -> (arg0 as va.g_2).g(arg1 as va.g_2.b)
        // arg1 is ignored here: an arg0 of 4 returns 5.
        3 -> (arg0 as Int) + 1
        4 -> {
            val element = arg1 as va.g_2.b
            if (element is A0_2) {
                // A missing count is treated as 1; a zero count is replaced by the element.
                val existing = (arg0 as? Int) ?: 1
                // Worked values: arg0 3 gives 4, a null arg0 gives 2, and arg0 0 gives the element
                // itself.
                if (existing == 0) element else existing + 1
            } else {
                arg0
            }
        }
        5 -> (arg0 as A0_2?) ?: if (arg1 is A0_2) arg1 else null
        6 -> arg0 as Xa.v_2
        7 -> {
            val clazz = arg0 as La.d_2
            val types = arg1 as List<*>
            val serializers = sb.d_2.y(jb.a_2.a, types, true)!!
            sb.d_2.s(clazz, serializers, cb.e_2(0, types))
        }
        8 -> {
            val clazz = arg0 as La.d_2
            val types = arg1 as List<*>
            // Kinds 7 and 8 differ only in the first argument to cb.e_2 and in kind 8 wrapping a
            // non-null result with Y3.g_2.n. A null result stays null, and the !! throws if
            // sb.d_2.y returns null.
            val serializers = sb.d_2.y(jb.a_2.a, types, true)!!
            sb.d_2.s(clazz, serializers, cb.e_2(1, types))?.let { Y3.g_2.n(it) }
        }
        9 -> {
            Y3.j_2.j(f0.b.s(1), arg0 as f0.o_2)
            Unit
        }
        10 -> va.c_2.b(arg0 as String, arg1 as va.g_2.b)
        else -> va.g_2.a_2.a(arg0 as va.g_2, arg1 as va.g_2.b)
    }
}
