/*
 * Returns a drawing layer for a host view, trying sources in a fixed order. An explicit graphics
 * layer is wrapped directly. Otherwise, unless legacy layers are forced, a still-live layer is
 * taken back from the view's reference cache, or a new one is made from its graphics context. In
 * legacy mode a hardware layer is tried first, and the last resort is a view-based layer inside a
 * child container that is created once per view.
 */
package app.core

import android.view.View

import drawing.DrawCallback
import graphics.GraphicsLayerHandle
import platform.DrawingLayerContainer
import platform.GraphicsNodeLayer
import platform.HardwareNodeLayer
import platform.HostView
import platform.LayerContainer
import platform.LayerReflection
import platform.ViewNodeLayer
import vectors.GrowableList

import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue

interface LayerFactory {
    companion object {
        @JvmStatic
        fun createLayer(
            owner: LayerFactory,
            drawBlock: DrawCallback,
            invalidator: LayerInvalidator,
            explicitLayer: GraphicsLayerHandle?,
            forceLegacyLayers: Boolean,
            mask: Int
        ): NodeLayer {
            var found: Any? = null
            // Bits of the mask mark arguments left at their defaults
            val layer = if ((mask and 4) != 0) null else explicitLayer
            val legacy = if ((mask and 8) != 0) false else forceLegacyLayers
            val view = owner as HostView
            if (layer != null) {
                return GraphicsNodeLayer(layer, null, view, drawBlock, invalidator)
            }
            if (!legacy) {
                var reference: Reference<*>?
                var items: GrowableList
                // Drop references the garbage collector has already cleared
                do {
                    // The cache is read again on each pass, and the loop stops only when the queue
                    // yields no more cleared references.
                    val cache = view.layerCache
                    reference = (cache.queue as ReferenceQueue<*>).poll()
                    items = cache.items as GrowableList
                    if (reference != null) {
                        items.remove(reference)
                    }
                } while (reference != null)
                // Take the most recently cached layer that is still alive
                while (true) {
                    var size = items.size
                    if (size == 0) {
                        break
                    }
                    // Items are taken from the end, so the last one added is tried first; entries
                    // whose referent is gone are removed and skipped.
                    size--
                    val candidate = (items.removeAt(size) as Reference<*>).get()
                    if (candidate != null) {
                        found = candidate
                        break
                    }
                }
                val reused = found as NodeLayer?
                if (reused != null) {
                    // A reused layer gets the new draw block and invalidator before it is
                    // returned.
                    reused.reuse(drawBlock, invalidator)
                    return reused
                }
                val newLayer = view.graphicsContext.newLayer()
                val graphicsContext = view.graphicsContext
                return GraphicsNodeLayer(newLayer, graphicsContext, view, drawBlock, invalidator)
            }
            if (view.isHardwareAccelerated && view.hardwareLayersEnabled) {
                try {
                    return HardwareNodeLayer(view, drawBlock, invalidator)
                } catch (e: Throwable) {
                    // Clearing the flag makes every later call on this view skip straight to the
                    // view-based layer.
                    view.hardwareLayersEnabled = false
                }
            }
            if (view.layerContainer == null) {
                if (!ViewNodeLayer.reflectionReady) {
                    LayerReflection.prepare(View(view.context))
                }
                val container: LayerContainer = if (ViewNodeLayer.useBaseContainer) {
                    LayerContainer(view.context)
                } else {
                    DrawingLayerContainer(view.context)
                }
                view.layerContainer = container
                // Index -1 appends the container after the existing children, and the field set
                // above stops later calls from adding a second one.
                view.addView(container, -1)
            }
            val sharedOutline = ViewNodeLayer.sharedOutline
            return ViewNodeLayer(view, view.layerContainer!!, drawBlock, invalidator)
        }
    }
}
