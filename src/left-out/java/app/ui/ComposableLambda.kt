/*
 * Stores the arguments of a scrolling list call and replays them when invoked as a two-argument
 * function. The first argument is cast to ComposeContext. Every stored field, in constructor
 * order, goes to Functions.scrollingList together with two updated flag values.
 */
package app.ui

import arrangement.ContentPadding
import arrangement.HorizontalPlacement
import arrangement.VerticalSpacing
import foundation.FlingConfig
import interaction.InteractionHub
import kotlin.jvm.internal.Lambda
import modifier.ModifierChain
import runtime.ChangedFlags
import runtime.ComposeContext
import util.Functions

class ComposableLambda(
    @JvmField val shapes: ModifierChain,
    @JvmField val typography: ListScrollState,
    @JvmField val enabled: ListLayoutConfig,
    @JvmField val provider: ContentPadding,
    @JvmField val interactionSource: InteractionHub,
    @JvmField val indication: Boolean,
    @JvmField val content: FlingConfig,
    @JvmField val changedFlags: VerticalSpacing,
    @JvmField val defaultFlags: HorizontalPlacement,
    @JvmField val modifier: (Any?) -> Any?,
    @JvmField val scope: Int,
    @JvmField val slot: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    /**
     * The second argument must be a Number, or the cast throws before anything is called.
     */
    override fun invoke(composer: Any?, markerBits: Any?): Any? {
        val context = composer as ComposeContext
        (markerBits as Number).toInt()
        // scope gets its lowest bit set before the update, while slot is passed as is; for
        // example, a scope of 6 becomes 7.
        val changed = ChangedFlags.update(scope or 1)
        val defaults = ChangedFlags.update(slot)
        val placement = defaultFlags
        val spacing = changedFlags
        Functions.scrollingList(
            shapes,
            typography,
            enabled,
            provider,
            interactionSource,
            indication,
            content,
            spacing,
            placement,
            modifier,
            context,
            changed,
            defaults
        )
        // Always returns Unit, whatever scrollingList produced.
        return Unit
    }
}
