/*
 * A BoxScope that delegates all box modifiers to parentScope and also carries the painter and
 * layout settings for the image content. equals compares the five stored properties. hashCode and
 * toString also include fixed values for alpha, colorFilter and clipToBounds, which are not
 * stored.
 */
package app.subcompose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

class SubcomposeImageScope(
    val parentScope: BoxScope,
    val painter: Painter,
    val contentDescription: String?,
    val alignment: Alignment,
    val contentScale: ContentScale,
) : BoxScope by parentScope {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is SubcomposeImageScope) {
            return parentScope == other.parentScope && painter == other.painter && contentDescription == other.contentDescription && alignment == other.alignment && contentScale == other.contentScale
        }
        return false
    }

    override fun hashCode(): Int {
        // The fixed terms are mixed in identically for every instance, so instances that are equal
        // under equals still get equal hashes.
        var result = parentScope.hashCode()
        result = 31 * result + painter.hashCode()
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        result = 31 * result + alignment.hashCode()
        result = 31 * result + contentScale.hashCode()
        result = 31 * result + 1.0f.hashCode()
        // Multiplying alone is the same as adding 0, which is how a null field contributes.
        result *= 31 // colorFilter is always null
        result = 31 * result + true.hashCode()
        return result
    }

    override fun toString(): String {
        return "RealSubcomposeAsyncImageScope(parentScope=$parentScope, painter=$painter, contentDescription=$contentDescription, alignment=$alignment, contentScale=$contentScale, alpha=1.0, colorFilter=null, clipToBounds=true)"
    }
}
