/*
 * Stores up to five untyped arguments plus content and reads them back according to kind. Each
 * constructor sets kind so that the casts in invoke match the types it stored. Kind 0 passes the
 * arguments on to c.a_2.a. Kind 1 caches a transform result, a sizing value, a visibility holder,
 * a layout function, a key function and a size function through composer.L and composer.i0. It
 * then passes them with the transition to androidx.compose.animation.b.a, along with a child built
 * from O.w0_2.
 */
package ui.widgets

/**
 * Kind 0 forwards its stored arguments to a button-like composable;
 * kind 1 renders animated content for one target state of a transition.
 */
class StateHolder : Function2<f0.o_2, Int, Unit> {
    @JvmField
    val kind: Int
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?
    @JvmField
    val fourth: Any?
    @JvmField
    val fifth: Any?
    @JvmField
    val content: n0.b

    constructor(
        onClick: () -> Unit,
        modifier: r0.p_2,
        ignoredSource: h4.s_2,
        shape: N.e_2,
        colors: Q_2,
        padding: E.a0_2,
        content: n0.b,
        changed: Int,
    ) {
        kind = 0
        first = onClick
        second = modifier
        third = shape
        fourth = colors
        fifth = padding
        this.content = content
    }

    constructor(
        transition: x.x0_2,
        targetState: Any?,
        transform: (w.m) -> w.v_2,
        scope: w.m,
        holder: p0.p_2,
        content: n0.b,
    ) {
        kind = 1
        first = transition
        second = targetState
        third = transform
        fourth = scope
        fifth = holder
        this.content = content
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: f0.o_2, flags: Int) {
        when (kind) {
            0 -> {
                // The value given to f0.b.s is a constant and flags is not consulted; the third
                // argument to c.a_2.a is always null.
                val changed = f0.b.s(805306369)
                c.a_2.a(
                    first as () -> Unit,
                    second as r0.p_2,
                    null,
                    third as N.e_2,
                    fourth as Q_2,
                    fifth as E.a0_2,
                    content,
                    composer,
                    changed,
                )
            }
            else -> {
                if (composer.O(flags and 1, (flags and 3) != 2)) {
                    // Each cached value below follows one pattern: read composer.L(), and when it
                    // is the f0.k.a sentinel, or a matching composer.h, i or g check returned
                    // true, compute a new value and store it with composer.i0. The six reads
                    // happen in this order: spec, sizing, visibility, layout, key, size.
                    var specValue = composer.L()
                    val empty = f0.k.a
                    val transform = third as (w.m) -> w.v_2
                    val scope = fourth as w.m
                    // spec is computed only when the sentinel comes back, so a later change to
                    // transform or scope does not replace it here.
                    if (specValue === empty) {
                        specValue = transform(scope)
                        composer.i0(specValue)
                    }
                    val spec = specValue as w.v_2
                    val transition = first as x.x0_2
                    val currentState = transition.f().c()
                    val target = second
                    // composer.h receives whether the transition's f().c() equals target; a true
                    // result or the sentinel triggers a new sizing value.
                    val targetChanged = composer.h(currentState == target)
                    var sizingValue = composer.L()
                    if (targetChanged || sizingValue === empty) {
                        // When the two are equal, sizing is w.I_2.b; otherwise it is the b field
                        // of a fresh transform(scope) result, not of the cached spec.
                        sizingValue = if (transition.f().c() == target) w.I_2.b else transform(scope).b
                        composer.i0(sizingValue)
                    }
                    val sizing = sizingValue as w.I_2
                    var visibilityValue = composer.L()
                    val targetStateHolder = transition.d
                    // The w.h_2 holder is created only once, but its c.value is overwritten below
                    // on every run, so it tracks whether target equals transition.d.value each
                    // time.
                    if (visibilityValue === empty) {
                        visibilityValue = w.h_2(target == targetStateHolder.value)
                        composer.i0(visibilityValue)
                    }
                    val visibility = visibilityValue as w.h_2
                    val primarySpec = spec.a
                    val specChanged = composer.i(spec)
                    var layoutValue = composer.L()
                    if (specChanged || layoutValue === empty) {
                        // The layout function is rebuilt only when composer.i(spec) returns true
                        // or the slot is empty.
                        layoutValue = A.C_2(spec, 9)
                        composer.i0(layoutValue)
                    }
                    val layoutModifier =
                        androidx.compose.ui.layout.a_2.b(layoutValue as Function3<Any?, Any?, Any?, Any?>)
                    val visible = target == targetStateHolder.value
                    visibility.c.value = visible
                    val childModifier = layoutModifier.c(visibility)
                    val stateChanged = composer.i(target)
                    var keyValue = composer.L()
                    // The key function is rebuilt when composer.i(target) returns true, and the
                    // size function below when composer.g(sizing) does.
                    if (stateChanged || keyValue === empty) {
                        keyValue = Y1.n_2(target, 17)
                        composer.i0(keyValue)
                    }
                    val keyFunction = keyValue as (Any?) -> Any?
                    val sizingChanged = composer.g(sizing)
                    var sizeValue = composer.L()
                    if (sizingChanged || sizeValue === empty) {
                        sizeValue = A.V0_2(sizing, 25)
                        composer.i0(sizeValue)
                    }
                    val sizeFunction = sizeValue as (Any?, Any?) -> Any?
                    val childContent = n0.c_2.d(
                        -616195562,
                        O.w0_2(fifth as p0.p_2, target, scope, content, 1),
                        composer,
                    )
                    // The constant 12582912 goes in as the last argument regardless of flags.
                    androidx.compose.animation.b.a(
                        first as x.x0_2,
                        keyFunction,
                        childModifier,
                        primarySpec,
                        sizing,
                        sizeFunction,
                        childContent,
                        composer,
                        12582912,
                    )
                } else {
                    composer.R()
                }
            }
        }
    }
}
