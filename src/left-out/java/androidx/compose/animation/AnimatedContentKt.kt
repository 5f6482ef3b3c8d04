/*
 * Animates a swap between pieces of content keyed by a target state. AnimatedContent turns the
 * target into a Transition and hands it to AnimatedContentLayout. That function keeps a state list
 * of the states on screen and a map from each listed state to a lambda that renders
 * AnimatedContentItem for it. On every recomposition it first reconciles the list with the
 * transition's current and target states, then rebuilds the map from that list. It then decides
 * from the ContentTransform's sizeTransform whether size should animate, and lays out the listed
 * entries through AnimatedContentMeasurePolicy.
 */
@file:JvmName("AnimatedContentKt")

package androidx.compose.animation

import androidx.collection.MutableScatterMap
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.createDeferredAnimation
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.IntSize
import animatedcontent.AnimatedContentItem

const val defaultIndex = 0
/**
 * Puts Int.MIN_VALUE in the high 32 bits and the same bits, masked to unsigned, in the low 32
 * bits, giving 0x8000000080000000.
 */
const val noConstraints = (Int.MIN_VALUE.toLong() shl 32) or (Int.MIN_VALUE.toLong() and 0xffffffffL)

@Composable
fun <S> AnimatedContent(
    targetState: S,
    modifier: Modifier = Modifier,
    transitionSpec: Function1<Any?, Any?>,
    contentAlignment: Alignment = Alignment.TopStart,
    label: String = "AnimatedContent",
    contentKey: Function1<S, Any?> = { it },
    content: @Composable (S) -> Unit
) {
    // updateTransition remembers one Transition whose targetState follows targetState on each
    // recomposition.
    val transition = updateTransition(targetState, label)
    AnimatedContentLayout(transition, modifier, transitionSpec, contentAlignment, contentKey, content)
}

@Composable
fun <S> AnimatedContentLayout(
    transition: Transition<S>,
    modifier: Modifier,
    transitionSpec: Function1<Any?, Any?>,
    contentAlignment: Alignment,
    contentKey: Function1<S, Any?>,
    content: @Composable (S) -> Unit
) {
    val layoutDirection = LocalLayoutDirection.current
    val rootScope = remember(transition) { AnimatedContentTransitionScopeImpl(transition, contentAlignment, layoutDirection) }
    // Seeded with the current state, so the first composition shows exactly one entry.
    val currentlyVisible = remember(transition) { mutableStateListOf(transition.currentState) }
    val contentMap = remember(transition) { MutableScatterMap<S, @Composable () -> Unit>() }
    // If the current state has dropped out of the list, the list is reset to hold only that state.
    if (!currentlyVisible.contains(transition.currentState)) {
        currentlyVisible.clear()
        currentlyVisible.add(transition.currentState)
    }
    // When idle, the list collapses to the single current state.
    if (transition.currentState == transition.targetState) {
        if (currentlyVisible.size != 1 || currentlyVisible[0] != transition.currentState) {
            currentlyVisible.clear()
            currentlyVisible.add(transition.currentState)
        }
        if (contentMap.size != 1 || contentMap.containsKey(transition.currentState)) {
            contentMap.clear()
        }
        rootScope.contentAlignment = contentAlignment
        rootScope.layoutDirection = layoutDirection
    }
    // A new target that is not yet listed either replaces the entry with an equal content key or
    // is appended. For example, with the list [A] and target B, it becomes [B] if contentKey(B) ==
    // contentKey(A), and [A, B] otherwise.
    if (transition.currentState != transition.targetState && !currentlyVisible.contains(transition.targetState)) {
        var index = 0
        val iterator = currentlyVisible.listIterator()
        var matchIndex = -1
        // Replaces the entry whose content key matches the new target, if any
        while (iterator.hasNext()) {
            if (contentKey(iterator.next()) == contentKey(transition.targetState)) {
                matchIndex = index
                break
            }
            index++
        }
        if (matchIndex == -1) {
            currentlyVisible.add(transition.targetState)
        } else {
            currentlyVisible[matchIndex] = transition.targetState
        }
    }
    // The map is rebuilt whenever either state lacks an entry, and each lambda captures its own
    // stateForContent.
    if (!contentMap.containsKey(transition.targetState) || !contentMap.containsKey(transition.currentState)) {
        contentMap.clear()
        for (i in currentlyVisible.indices) {
            val stateForContent = currentlyVisible[i]
            contentMap[stateForContent] = {
                AnimatedContentItem(transition, stateForContent, transitionSpec, rootScope, currentlyVisible, content)
            }
        }
    }
    val segment = transition.segment
    // The spec runs again only when the segment changes; a result that is not a ContentTransform
    // throws ClassCastException.
    val contentTransform = remember(rootScope, segment) { transitionSpec(rootScope) as ContentTransform }
    val shouldAnimateSize = remember(rootScope) { mutableStateOf(false) }
    val sizeTransformState = rememberUpdatedState(contentTransform.sizeTransform)
    val scopeTransition = rootScope.transition
    // The flag turns false when the scope's transition is idle and true when it runs with a
    // non-null sizeTransform; otherwise it keeps its previous value.
    if (scopeTransition.currentState == scopeTransition.targetState) {
        shouldAnimateSize.value = false
    } else if (sizeTransformState.value != null) {
        shouldAnimateSize.value = true
    }
    val animateSize = shouldAnimateSize.value
    val sizeAnimation = if (animateSize) rootScope.transition.createDeferredAnimation(IntSize.VectorConverter) else null
    if (!animateSize) {
        // Clears any size the scope kept from an earlier animation once sizing stops.
        rootScope.animatedSize = null
    }
    val clipModifier = if (animateSize) {
        // The clip modifier is remembered per sizeAnimation instance.
        remember(sizeAnimation) {
            sizeTransformState.value as SizeTransform?
            Modifier.clipToBounds()
        }
    } else {
        Modifier
    }
    val modifierWithSize = modifier.then(
        clipModifier.then(AnimatedContentTransitionScopeImpl.SizeModifierElement(sizeAnimation, sizeTransformState, rootScope))
    )
    val policy = remember { AnimatedContentMeasurePolicy(rootScope) }
    Layout(
        content = {
            for (i in 0 until currentlyVisible.size) {
                val item = currentlyVisible[i]
                key(contentKey(item)) {
                    // Items without a map entry emit nothing.
                    contentMap[item]?.invoke()
                }
            }
        },
        modifier = modifierWithSize,
        measurePolicy = policy
    )
}
