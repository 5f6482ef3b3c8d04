/*
 * Holds the arguments for one call to MoreMenuScreenKt.drawLabel and repeats that call with the
 * Composer given to invoke, so the label can be drawn again with the same text, colors and alpha.
 */
package app.moremenu;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final String text;
    public final long color;
    public final long backgroundColor;
    public final float alpha;

    public ContentLambda(String text, long color, long backgroundColor, float alpha, int changed) {
        this.text = text;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The first argument must be a Composer. The flags come from a fixed value run through
        // updateChangedFlags, not from anything stored on this object.
        MoreMenuScreenKt.drawLabel(this.text, this.color, this.backgroundColor, this.alpha, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
