/*
 * Orders UiNode objects by depth, deepest first for kind 0 and shallowest first otherwise, and
 * breaks ties by hash code.
 */
package app.core

import java.util.Comparator

class NodeOrderComparator(@JvmField val kind: Int) : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return when (this.kind) {
            0 -> {
                val a = o1 as UiNode
                val b = o2 as UiNode
                // Example: depths 3 and 5 give a positive result, so the depth-5 node sorts first.
                val result = b.depth.compareTo(a.depth)
                if (result == 0) a.hashCode().compareTo(b.hashCode()) else result
            }
            else -> {
                val a = o1 as UiNode
                val b = o2 as UiNode
                val result = a.depth.compareTo(b.depth)
                if (result == 0) a.hashCode().compareTo(b.hashCode()) else result
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE: NodeOrderComparator =
            NodeOrderComparator(0)
    }
}
