/*
 * Each constructor sets kind and stores style and content with the types that its branch in invoke
 * casts them back to, so the two sets never mix. invoke ignores flags, and changed reaches f0.b.s
 * with its lowest bit set.
 */
package ui.widgets

/**
 * Forwards the stored arguments to one of two composables chosen by [kind];
 * [style] and [content] hold different types for each kind.
 */
class SurfaceContent : Function2<f0.o_2, Int, Unit> {
    @JvmField
    val kind: Int
    @JvmField
    val onClick: () -> Unit
    @JvmField
    val modifier: r0.p_2
    @JvmField
    val enabled: Boolean
    @JvmField
    val style: Any?
    @JvmField
    val content: Any?
    @JvmField
    val changed: Int

    constructor(
        onClick: () -> Unit,
        modifier: r0.p_2,
        enabled: Boolean,
        style: a0.N_2,
        content: n0.b,
        changed: Int,
    ) {
        // Yields kind 1, which invoke sends to a0.f1_2.f with style as a0.N_2 and content as n0.b.
        kind = 1
        this.onClick = onClick
        this.modifier = modifier
        this.enabled = enabled
        this.style = style
        this.content = content
        this.changed = changed
    }

    /**
     * Takes style first, unlike the other constructor, and yields kind 0, whose invoke calls I_2.c
     * with style as a1.a_2 and content as V.
     */
    constructor(
        style: a1.a_2,
        onClick: () -> Unit,
        modifier: r0.p_2,
        enabled: Boolean,
        content: V,
        changed: Int,
    ) {
        kind = 0
        this.style = style
        this.onClick = onClick
        this.modifier = modifier
        this.enabled = enabled
        this.content = content
        this.changed = changed
    }

    override fun invoke(composer: f0.o_2, flags: Int) {
        when (kind) {
            // A changed of 0 reaches f0.b.s as 1, and a changed of 6 as 7.
            0 -> I_2.c(style as a1.a_2, onClick, modifier, enabled, content as V, composer, f0.b.s(changed or 1))
            else -> a0.f1_2.f(
                onClick,
                modifier,
                enabled,
                style as a0.N_2,
                content as n0.b,
                composer,
                f0.b.s(changed or 1),
            )
        }
    }
}
