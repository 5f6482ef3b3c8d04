/*
 * Packs many small zero-argument actions into one function object. In invoke, kind picks a branch,
 * receiver is the object that branch acts on, and payload is its second input, each cast to the
 * type that branch needs. The branches build list and grid item providers, prune pointer nodes,
 * update text field state, collect semantics, place layout children, forward view events, refresh
 * accessibility bounds after scrolling, snap draggable anchors, open preferences and run tasks.
 * Both secondary constructors fill in a fixed kind, so their callers need not know the number. Any
 * kind with no matching branch falls through to reading a default local into a reference.
 */
package app.ui

import anchored.AnchoredState
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Rect
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import channels.ValueSink
import collection.SlotSet
import constraints.ConstraintController
import constraints.ConstraintListener
import coroutines.Coroutines
import coroutines.TaskScope
import datastore.DataStoreFiles
import dispatch.Dispatcher
import draggable.DragScope
import draw.CacheScope
import draw.DrawCacheNode
import foundation.LocalReaderNode
import foundation.ShapedNode
import geometry.Bounds
import geometry.Point
import gestures.DragAnchorState
import gestures.HitPathHolder
import grid.GridIntervalContent
import grid.GridItemProvider
import grid.GridScrollState
import input.FieldValue
import interop.InteropViewHolder
import keys.NearestKeyIndexMap
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layer.GraphicsOwner
import lists.EmptyEntries
import locals.Locals
import modifier.ModifierNode
import node.Coordinator
import node.DelegateHost
import node.LookaheadCoords
import node.LookaheadPass
import node.MeasurePass
import node.MeasuredLayout
import node.NodeDrawScope
import node.NodeFunctions
import node.ParentUsage
import node.PlacementObserver
import node.SemanticsProvider
import node.SentinelNode
import node.TreeNode
import platform.AccessibilityBridge
import platform.ComposeHostView
import platform.ScrollObservation
import platform.SemanticsEntry
import pointer.PointerNode
import pointer.PointerNodeParent
import prefs.DataStoreSpec
import ranges.IndexRange
import rects.RectFactory
import registry.RegistryEntry
import registry.RegistryOwner
import runtime.MutableFloatValue
import runtime.MutableValueState
import runtime.ReadObserver
import runtime.ValueState
import selection.FieldSelectionManager
import selection.HandleMappings
import semantics.SemanticsSettings
import sheet.BottomSheetModel
import sheet.PartialExpandTask
import sheet.SheetPosition
import sizes.SizeConversions
import state.DerivedValue
import state.RegistryHandle
import text.AnnotatedText
import text.TextSpan
import textfield.HandleKind
import textfield.TextBuilder
import textfield.TransformedContent
import unit.PackedSize
import util.Functions
import vectors.GrowableArray
import vectors.GrowableArrayList
import work.Processor
import work.Task

/**
 * The fields are fixed at construction, so one instance always runs the same branch; a receiver or
 * payload of the wrong type for its kind fails with a ClassCastException when invoked.
 */
class SwitchLambda(@JvmField val receiver: Any?, @JvmField val kind: Int, @JvmField val payload: Any?) :
    Lambda<Any?>(0), () -> Any? {

    /**
     * Builds a kind 15 instance: the bounds provider is tried first and the coordinator's measured
     * size is the fallback.
     */
    constructor(boundsProvider: (() -> Any?)?, coordinator: Coordinator) :
        this(boundsProvider as Lambda<*>?, 15, coordinator)

    /**
     * Builds a kind 22 instance that hands the task to the processor.
     */
    constructor(processor: Processor, task: Task, flag: Boolean) : this(processor, 22, task)

    /**
     * Returns the branch's value; branches that only act return Unit, and kind 17 always returns
     * true.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Builds a list item provider whose key index map covers only the range nearest
                // the scroll position, read from the scroll state at call time.
                val content = (receiver as ValueState).value as ListIntervalContent
                val state = payload as ListScrollState
                val range = state.scrollPosition.nearestRange.value as IndexRange
                val keyIndexMap = NearestKeyIndexMap(range, content)
                ListItemProvider(state, content, keyIndexMap)
            }
            // Wraps the registry entry for the owner together with an empty entries list.
            1 -> {
                val entries = EmptyEntries
                val entry = payload as RegistryEntry
                val owner = receiver as RegistryOwner
                RegistryHandle(owner, entries, entry)
            }
            2 -> {
                // Works like kind 0 but for grids, except that the nearest range is read through a
                // DerivedValue.
                val content = (receiver as ValueState).value as GridIntervalContent
                val state = payload as GridScrollState
                val range = (state.scrollPosition.nearestRange as DerivedValue).value as IndexRange
                val keyIndexMap = NearestKeyIndexMap(range, content)
                GridItemProvider(state, content, keyIndexMap)
            }
            3 -> {
                // Removes every pointer node bound to the given modifier node from the tree
                val root = (receiver as HitPathHolder).root as PointerNodeParent
                // The holder's visit stack is reused, so it is cleared first to drop anything left
                // by an earlier walk; popping from its end makes the walk depth first.
                val pending = root.visitStack
                pending.clear()
                pending.add(root)
                while (pending.isNotEmpty()) {
                    val parent = pending.removeAt(pending.size - 1) as PointerNodeParent
                    var index = 0
                    while (true) {
                        val children = parent.children
                        if (index >= children.size) {
                            break
                        }
                        val child = children.content[index] as PointerNode
                        // A matching child is removed and cancelled, and index stays the same
                        // because removal shifts the next child into this slot; the removed
                        // child's subtree is not visited.
                        if (child.modifierNode == payload as ModifierNode) {
                            parent.children.remove(child)
                            child.cancel()
                            continue
                        }
                        // Only children that stay in the tree are pushed for a later visit.
                        pending.add(child)
                        index++
                    }
                }
                Unit
            }
            4 -> {
                val newValue = receiver as FieldValue
                val state = payload as MutableValueState
                val selection = (state.value as FieldValue).selection
                // The state is written only when the selection or the composition differs, so an
                // equal value never replaces the current one; selection is compared with
                // TextSpan.areEqual and composition with !=.
                if (TextSpan.areEqual(newValue.selection, selection)) {
                    val composition = (state.value as FieldValue).composition
                    if (newValue.composition != composition) {
                        state.value = newValue
                    }
                } else {
                    state.value = newValue
                }
                Unit
            }
            5 -> {
                // A null transformed content, or a null built result, falls back to the payload
                // text.
                val transformed = receiver as TransformedContent?
                var result: AnnotatedText?
                if (transformed != null) {
                    val transforms = transformed.transforms
                    // With no transforms the stored text is used as is, and no builder is created.
                    if (transforms.isEmpty()) {
                        result = transformed.text
                    } else {
                        val builder = TextBuilder(transformed.initialText)
                        val size = transforms.size
                        for (i in 0 until size) {
                            (transforms[i] as (TextBuilder) -> Any?).invoke(builder)
                        }
                        result = builder.result
                    }
                    // The result is written back, so later reads see the transformed text; the
                    // builder starts from the initial text, so a rerun applies each transform once.
                    transformed.text = result
                    if (result != null) {
                        return result
                    }
                }
                payload as AnnotatedText
            }
            6 -> {
                // Collects the semantics configuration of all semantics nodes in the chain
                val nodes = (receiver as TreeNode).nodes
                // Bit 8 of a kind set selects semantics nodes; when the tail's aggregate child
                // kind set lacks it, the walk from head is skipped entirely.
                if (((nodes.tail as ModifierNode).aggregateChildKindSet and 8) != 0) {
                    // Walks the chain from head through child links, looking inside each node
                    // whose own kind set has bit 8.
                    var node: ModifierNode? = nodes.head as SentinelNode
                    while (node != null) {
                        if ((node.kindSet and 8) != 0) {
                            var current: ModifierNode? = node
                            var stack: GrowableArray? = null
                            while (current != null) {
                                if (current is SemanticsProvider) {
                                    val configRef = payload as Ref.ObjectRef<Any?>
                                    // A merging provider replaces the shared config with a fresh
                                    // one, so settings applied by earlier providers in this walk
                                    // are dropped from the reference.
                                    if (current.mergesDescendants()) {
                                        val config = SemanticsSettings()
                                        configRef.element = config
                                        config.mergingDescendants = true
                                    }
                                    if (current.clearsDescendants()) {
                                        (configRef.element as SemanticsSettings).clearingDescendants = true
                                    }
                                    // The provider then writes its own settings into whatever
                                    // config the reference holds at this point.
                                    current.applyTo(configRef.element as SemanticsSettings)
                                } else if ((current.kindSet and 8) != 0 && current is DelegateHost) {
                                    var delegate = current.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 8) != 0) {
                                            // With exactly one matching delegate, the walk moves
                                            // to it without allocating the stack. From the second
                                            // match on, the pending current node and every further
                                            // match are pushed, and the stack is created lazily
                                            // with room for 16.
                                            if (++count == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = GrowableArray(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.nextDelegate
                                    }
                                    // continue skips the pop, so the single delegate set as
                                    // current is visited next.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Otherwise the next node comes from the stack; the inner loop
                                // ends when this yields null.
                                current = NodeFunctions.popLast(stack)
                            }
                        }
                        node = node.child
                    }
                }
                Unit
            }
            7 -> {
                // The placement callback is read at call time and may be null, in which case
                // nothing runs; otherwise it receives coordinates wrapping the lookahead pass.
                val callback = (receiver as PlacementObserver).onPlaced.value()
                if (callback != null) {
                    val lookahead = payload as LookaheadPass
                    callback.invoke(LookaheadCoords(lookahead))
                }
                Unit
            }
            8 -> {
                val measurePass = receiver as MeasurePass
                val layoutState = measurePass.layoutState
                // Restarts the layout state's next place order at 0 before the children are placed
                // again.
                layoutState.nextChildPlaceOrder = 0
                val children = layoutState.layoutNode.childVector()
                val childContent = children.content
                val childCount = children.size
                // Each child saves its old place order and is set to Int.MAX_VALUE, so after
                // placement any child still at Int.MAX_VALUE was not placed in this pass; an
                // InLayoutBlock usage is reset to NotUsed.
                for (index in 0 until childCount) {
                    val child = (childContent[index] as TreeNode).layoutDelegate.measurePass!!
                    child.previousPlaceOrder = child.placeOrder
                    child.placeOrder = Int.MAX_VALUE
                    if (child.usage == ParentUsage.InLayoutBlock) {
                        child.usage = ParentUsage.NotUsed
                    }
                }
                val currentState = measurePass.layoutState
                val resetChildren = currentState.layoutNode.childVector()
                val resetContent = resetChildren.content
                val resetCount = resetChildren.size
                for (index in 0 until resetCount) {
                    val child = (resetContent[index] as TreeNode).layoutDelegate.measurePass!!
                    // Alignment line use is cleared for every child before placement.
                    child.alignmentLines.usedInLayout = false
                }
                val lookahead = measurePass.coordinator().lookahead
                val layoutNode = currentState.layoutNode
                // When a lookahead exists, its placingForAlignment flag is copied to each child's
                // lookahead delegate for the duration of placeChildren and set back to false
                // afterwards; placement has to run between the resets above and the checks below.
                if (lookahead != null) {
                    val placingForAlignment = lookahead.placingForAlignment
                    val childList = layoutNode.childList()
                    val size = childList.size
                    for (index in 0 until size) {
                        val childLookahead =
                            (((childList as GrowableArrayList).get(index) as TreeNode).nodes.innerCoordinator as Coordinator)
                                .lookaheadDelegate()
                        if (childLookahead != null) {
                            childLookahead.placingForAlignment = placingForAlignment
                        }
                    }
                }
                (payload as MeasuredLayout).measureResult().placeChildren()
                if (measurePass.coordinator().lookahead != null) {
                    val childList = layoutNode.childList()
                    val size = childList.size
                    for (index in 0 until size) {
                        val childLookahead =
                            (((childList as GrowableArrayList).get(index) as TreeNode).nodes.innerCoordinator as Coordinator)
                                .lookaheadDelegate()
                        if (childLookahead != null) {
                            childLookahead.placingForAlignment = false
                        }
                    }
                }
                // These checks run after placement and read the place order it left in each child.
                val placedChildren = layoutNode.childVector()
                val placedContent = placedChildren.content
                val placedCount = placedChildren.size
                for (index in 0 until placedCount) {
                    val child = (placedContent[index] as TreeNode).layoutDelegate.measurePass!!
                    val previous = child.previousPlaceOrder
                    val current = child.placeOrder
                    // For example, a child with a previous order of 2 that was left at
                    // Int.MAX_VALUE is marked not placed, while one that was already Int.MAX_VALUE
                    // before is not marked again.
                    if (previous != current && current == Int.MAX_VALUE) {
                        child.markNotPlaced(true)
                    }
                }
                val finalChildren = layoutNode.childVector()
                val finalContent = finalChildren.content
                val finalCount = finalChildren.size
                for (index in 0 until finalCount) {
                    val child = (finalContent[index] as TreeNode).layoutDelegate.measurePass!!
                    val lines = child.alignmentLines
                    // Saves this pass's alignment use so it survives the reset at the start of the
                    // next run of this branch.
                    lines.previouslyUsedInLayout = lines.usedInLayout
                }
                Unit
            }
            // Kinds 9 and 10 forward a key or motion event to the host view and return whatever
            // the forwarding call returns.
            9 -> ComposeHostView.forwardKeyEvent(receiver as ComposeHostView, payload as KeyEvent)
            10 -> ComposeHostView.forwardMotionEvent(receiver as ComposeHostView, payload as MotionEvent)
            11 -> {
                val host = receiver as ComposeHostView
                val group: ViewGroup = host.androidViewsHandler
                val view: View = payload as InteropViewHolder
                // The holder is detached without requesting layout and then dropped from both
                // maps: the layout node removed from holderToLayoutNode is the key removed from
                // layoutNodeToHolder.
                group.removeViewInLayout(view)
                host.androidViewsHandler.layoutNodeToHolder
                    .remove(host.androidViewsHandler.holderToLayoutNode.remove(view))
                // Restores the default accessibility importance on the detached view.
                view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                Unit
            }
            12 -> {
                val observation = receiver as ScrollObservation
                val horizontalRange = observation.horizontalRange
                val verticalRange = observation.verticalRange
                val oldHorizontal = observation.oldHorizontal
                val oldVertical = observation.oldVertical
                // A missing range or missing old value gives a delta of 0; for example, an old
                // horizontal value of 10 and a current value of 25 give a deltaX of 15.
                val deltaX = if (horizontalRange != null && oldHorizontal != null)
                    ((horizontalRange.valueProvider as () -> Any?).invoke() as Number).toFloat() - oldHorizontal
                else 0.0f
                val deltaY = if (verticalRange != null && oldVertical != null)
                    ((verticalRange.valueProvider as () -> Any?).invoke() as Number).toFloat() - oldVertical
                else 0.0f
                // Accessibility work runs only when something actually scrolled.
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    val semanticsId = observation.semanticsId
                    val bridge = payload as AccessibilityBridge
                    val virtualId = bridge.virtualViewIdFor(semanticsId)
                    val primary = bridge.currentSemanticsNodes().get(bridge.primaryNodeId) as SemanticsEntry?
                    if (primary != null) {
                        // An IllegalStateException while refreshing screen bounds is swallowed, so
                        // a failure for one node info does not stop the other refresh or the rest
                        // of this branch.
                        try {
                            val info = bridge.primaryNodeInfo
                            if (info != null) {
                                val rect: Rect = bridge.screenBoundsOf(primary)
                                info.info.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                        }
                    }
                    val secondary = bridge.currentSemanticsNodes().get(bridge.secondaryNodeId) as SemanticsEntry?
                    if (secondary != null) {
                        try {
                            val info = bridge.secondaryNodeInfo
                            if (info != null) {
                                val rect: Rect = bridge.screenBoundsOf(secondary)
                                info.info.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                        }
                    }
                    // The host view is invalidated after both bounds refreshes.
                    bridge.view.invalidate()
                    val scrolled = bridge.currentSemanticsNodes().get(virtualId) as SemanticsEntry?
                    if (scrolled != null) {
                        val semanticsNode = scrolled.semanticsNode
                        if (semanticsNode != null) {
                            val layoutNode = semanticsNode.layoutNode
                            if (layoutNode != null) {
                                // The ranges are recorded under the scrolled node's virtual id
                                // before its subtree is reported as changed, and only when that
                                // node still has a layout node.
                                if (horizontalRange != null) {
                                    bridge.pendingHorizontalRanges.set(virtualId, horizontalRange)
                                }
                                if (verticalRange != null) {
                                    bridge.pendingVerticalRanges.set(virtualId, verticalRange)
                                }
                                bridge.onSubtreeChanged(layoutNode)
                            }
                        }
                    }
                }
                // The old values are updated on every call, even when nothing moved, so the next
                // call measures from the current position.
                if (horizontalRange != null) {
                    observation.oldHorizontal = (horizontalRange.valueProvider as () -> Any?).invoke() as Float?
                }
                if (verticalRange != null) {
                    observation.oldVertical = (verticalRange.valueProvider as () -> Any?).invoke() as Float?
                }
                Unit
            }
            13 -> {
                val magnifierSize = ((payload as MutableValueState).value as PackedSize).packed
                val manager = receiver as FieldSelectionManager
                // Computes the magnifier center; the result is the unspecified offset unless a
                // drag position, non-empty text, a dragging handle and a text layout are all
                // present.
                val position = manager.dragPosition()
                val packedOffset: Long = run {
                    if (position != null) {
                        val fieldState = manager.state
                        val text = if (fieldState != null) fieldState.textDelegate.annotated else null
                        if (text != null && text.text.length != 0) {
                            // A null handle gives -1 and falls through; branch 1 or 2 reads the
                            // upper 32 bits of the packed selection, branch 3 reads the lower 32
                            // bits, and any other value throws.
                            val handle = manager.draggingHandle.value as HandleKind?
                            val branch = if (handle == null) -1 else HandleMappings.byOrdinal[handle.ordinal]
                            if (branch != -1) {
                                val selection: Long
                                if (branch != 1 && branch != 2) {
                                    if (branch != 3) {
                                        throw NoWhenBranchMatchedException()
                                    }
                                    selection = manager.value().selection and 0xffffffffL
                                } else {
                                    selection = manager.value().selection shr 32
                                }
                                val offset = selection.toInt()
                                val layoutState = manager.state
                                if (layoutState != null) {
                                    val layout = layoutState.layoutResult()
                                    if (layout != null) {
                                        val textState = manager.state
                                        if (textState != null) {
                                            val annotated = textState.textDelegate.annotated
                                            if (annotated != null) {
                                                // The offset is mapped into the transformed text and
                                                // clamped to the range from 0 to the text length, so
                                                // lineForOffset gets an index within the text.
                                                val transformedOffset = Functions.coerceInt(
                                                    manager.offsetMapping.originalToTransformed(offset),
                                                    0,
                                                    annotated.text.length
                                                )
                                                // x is the upper 32 bits of the drag position in
                                                // text coordinates, read as a float.
                                                val x = Float.fromBits(
                                                    (layout.toTextCoordinates(position.packed) shr 32).toInt()
                                                )
                                                val paragraphs = layout.paragraphs
                                                val lines = paragraphs.layout
                                                val line = lines.lineForOffset(transformedOffset)
                                                val left = paragraphs.lineLeft(line)
                                                val right = paragraphs.lineRight(line)
                                                // x is clamped to the line's horizontal extent; min
                                                // and max let left and right come in either order.
                                                val clamped = Functions.coerceFloat(
                                                    x,
                                                    Math.min(left, right),
                                                    Math.max(left, right)
                                                )
                                                // If the drag strays more than half the magnifier
                                                // width from the clamped x, the unspecified value is
                                                // returned. For example, with a width of 100, an x
                                                // of 180 and a line right of 120, the gap is 60,
                                                // which is over 50, so no offset is given. A zero
                                                // size skips this test.
                                                if (PackedSize.areEqual(magnifierSize, 0L) ||
                                                    !(Math.abs(x - clamped) > (magnifierSize shr 32).toInt() / 2)
                                                ) {
                                                    val top = lines.lineTop(line)
                                                    // This is the line's vertical center; for example, a
                                                    // top of 20 and a bottom of 40 give 30.
                                                    val center = (lines.lineBottom(line) - top) / 2 + top
                                                    // Packs the clamped x into the upper 32 bits and the
                                                    // center into the lower 32 bits.
                                                    return@run (clamped.toRawBits().toLong() shl 32) or
                                                        (center.toRawBits().toLong() and 0xffffffffL)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // packed value of an unspecified offset
                    9205357640488583168L
                }
                Point(packedOffset)
            }
            14 -> {
                val anim = receiver as AnchoredState
                val scope = anim.dragScope
                val anchors = anim.anchors()
                val target = payload
                // positionOf gives NaN for a target with no anchor; in that case the offset and
                // velocity are left alone, but the current value is still updated.
                val snappedValue = anchors.positionOf(target)
                if (!snappedValue.isNaN()) {
                    val owner = scope.state
                    // Snapping sets the offset to the anchor, zeroes the velocity and clears any
                    // drag target.
                    owner.offset.setFloat(snappedValue)
                    owner.velocity.setFloat(0.0f)
                    anim.updateDragTarget(null)
                }
                anim.updateCurrent(target)
                Unit
            }
            15 -> {
                val provider = receiver as Lambda<*>?
                if (provider != null) {
                    val bounds = (provider as () -> Any?).invoke() as Bounds?
                    if (bounds != null) {
                        return bounds
                    }
                }
                // With no provider or a null result, the coordinator's measured size is used as a
                // rect at offset 0, but only while its tail node is attached; otherwise the result
                // is null.
                val coordinator = (payload as Coordinator).takeIf { it.tailNode().isAttached }
                if (coordinator != null) {
                    RectFactory.fromOffsetAndSize(0L, SizeConversions.toSize(coordinator.measuredSize))
                } else {
                    null
                }
            }
            16 -> {
                val tracker = (receiver as ConstraintController).tracker
                val listener = payload as ConstraintListener
                // Removal and the emptiness check happen under the tracker's lock; tracking stops
                // only when this call removed the last listener, so removing an absent listener
                // never stops it.
                synchronized(tracker.lock) {
                    if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking()
                    }
                }
                Unit
            }
            17 -> {
                val accessor = receiver as BottomSheetModel
                // Launches the partial expand only when the draggable state accepts
                // PartiallyExpanded; the branch returns true either way.
                if ((accessor.draggableState.valueCheck as (Any?) -> Any?).invoke(SheetPosition.PartiallyExpanded) as Boolean) {
                    val task = PartialExpandTask(accessor, null)
                    Coroutines.launch(payload as TaskScope, null, task, 3)
                }
                true
            }
            18 -> {
                val context = receiver as Context
                val sharedPreferencesName = payload as String
                // Opens the preferences of that name in private mode.
                val sharedPreferences: SharedPreferences =
                    context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)
                sharedPreferences
            }
            19 -> {
                val applicationContext = receiver as Context
                // Resolves the data store file from the spec's name under the given context.
                DataStoreFiles.fileFor(applicationContext, (payload as DataStoreSpec).name)
            }
            20 -> {
                // Performs the same snapping as kind 14, for a drag anchor state whose offset and
                // velocity are cast to MutableFloatValue.
                val interop = receiver as DragAnchorState
                val scope = interop.dragScope as DragScope
                val anchors = interop.anchors()
                val needed = payload
                val dragPosition = anchors.positionOf(needed)
                if (!dragPosition.isNaN()) {
                    val owner = scope.state
                    (owner.offset as MutableFloatValue).setFloat(dragPosition)
                    (owner.velocity as MutableFloatValue).setFloat(0.0f)
                    interop.updateDragTarget(null)
                }
                interop.updateCurrent(needed)
                Unit
            }
            21 -> {
                // Visits every occupied slot; each metadata word holds eight one-byte slot markers
                val slotSet = receiver as SlotSet
                val elements = slotSet.elements
                val metadata = slotSet.metadata
                // lastIndex is two below the metadata length, so the final word is never read, and
                // metadata shorter than two words visits nothing.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                            // For an i below lastIndex, the inverted difference is non-negative,
                            // so ushr 31 gives 0 and count is 8; at i equal to lastIndex it gives
                            // 1 and count is 7, which also ends the loop.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // A marker byte below 128 counts as occupied, and its element is
                                // reported to the observer; the element index is the word number
                                // times 8 plus the byte position.
                                if ((0xffL and slot) < 128L) {
                                    val element = elements[(i shl 3) + j]
                                    (payload as ReadObserver).onRead(element)
                                }
                                // Shifts the next marker byte into the low 8 bits.
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                Unit
            }
            22 -> {
                val task = payload as Task
                (receiver as Processor).process(task)
                Unit
            }
            23 -> {
                (receiver as Dispatcher).submit(payload as Task, false)
                Unit
            }
            24 -> {
                (receiver as DrawCacheNode).onBuildCache.invoke(payload as CacheScope)
                Unit
            }
            25 -> {
                // Obtains a graphics handle from the owner and stores it in the shared reference
                // for the caller to read.
                val handle = (payload as GraphicsOwner).obtainGraphicsHandle()
                (receiver as Ref.ObjectRef<Any?>).element = handle
                Unit
            }
            26 -> {
                val value = payload
                (receiver as ValueSink).offer(value)
                Unit
            }
            27 -> {
                val node = receiver as ShapedNode
                val shape = node.shape
                val scope = payload as NodeDrawScope
                // Recomputes the outline from the current draw size and layout direction each time
                // this runs.
                node.outline = shape.outlineFor(scope.drawContext.size(), scope.layoutDirection, scope)
                Unit
            }
            else -> {
                // Any other kind reads the default local through the payload node into the shared
                // reference.
                val local = Locals.defaultLocal
                val value = NodeFunctions.readLocal(payload as LocalReaderNode, local)
                (receiver as Ref.ObjectRef<Any?>).element = value
                Unit
            }
        }
    }
}
