/*
 * Groups static helpers under an abstract base whose subclasses only supply enabled and selected
 * setters. The JSON helpers work in pairs: jsonToJava and jsonObjectToMap recurse into each other
 * to turn org.json trees into HashMaps and ArrayLists, and toJson with writeJson walks Maps and
 * Collections back into a JSONStringer. readIntFromParsers and readImageType share one stream
 * pattern: mark once, try each parser in list order, and reset after every attempt.
 * resolveInterpolator turns a theme attribute into an interpolator, parsing cubic-bezier and path
 * strings itself. clickableButton threads a composer through bitmask checks and remembered slots,
 * and the remaining methods are argument checks, edit-command builders and view-tag access.
 */
package app.view

import C.d_2
import C.h_2
import C.j_2
import C.l_2
import D5.b0_2
import E.a0_2
import N.e_2
import R0.Y0_2
import T.A_2
import T.C_2
import T.D_2
import T.G0_2
import T.H0_2
import T.Q_2
import T.T_2
import T.U
import T.i_2
import Y0.u_2
import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.Path
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.LongSparseArray
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import android.view.inputmethod.HandwritingGesture
import android.view.translation.ViewTranslationResponse
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.savedstate.R
import b1.g_2
import b1.t_2
import com.bumptech.glide.load.ImageHeaderParser
import f0.H_2
import f0.k
import f0.o_2
import g1.w_2
import gb.j0_2
import h4.s_2
import java.io.IOException
import java.io.InputStream
import java.util.regex.Pattern
import n0.b
import n0.c_2
import o1.f_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONStringer
import r0.m
import r0.p_2
import x.E0_2
import x.n_2

abstract class ViewHelper {
    abstract fun setEnabledState(enabled: Boolean)

    abstract fun setSelectedState(selected: Boolean)

    companion object {
        // Uses the runtime class of obj, not its declared type, so a subclass instance reports the
        // subclass name.
        @JvmStatic
        fun simpleNameOf(obj: Any): b0_2 = b0_2(obj.javaClass.simpleName)

        @JvmStatic
        @Throws(JSONException::class)
        fun jsonToJava(value: Any): Any? {
            return when (value) {
                is JSONObject -> jsonObjectToMap(value)
                is JSONArray -> {
                    // Presized to the array length because exactly one element is appended per
                    // index.
                    val list = ArrayList<Any?>(value.length())
                    for (i in 0 until value.length()) {
                        list += jsonToJava(value.get(i))
                    }
                    list
                }
                // The JSON null sentinel is mapped to Kotlin null so that callers never see
                // JSONObject.NULL inside the converted tree.
                JSONObject.NULL -> null
                else -> value
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun jsonObjectToMap(obj: JSONObject): HashMap<String, Any?> {
            val result = HashMap<String, Any?>(obj.length())
            for (key in obj.keys()) {
                result[key] = jsonToJava(obj.get(key))
            }
            return result
        }

        @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
        @JvmStatic
        fun clickableButton(
            onClick: Ea.a_2<Unit>,
            modifier: p_2,
            elevation: s_2?,
            shape: e_2,
            colors: Q_2,
            contentStyle: a0_2,
            content: b,
            composer: o_2,
            changed: Int,
        ) {
            composer.Z(-2116133464)
            // Each argument contributes its "changed" bits to the composition mask.
            val result = changed or
                (if (composer.i(onClick)) 4 else 2) or
                (if (composer.g(modifier)) 32 else 16) or
                (if (composer.h(true)) 256 else 128) or
                (if (composer.g(null)) 2048 else 1024) or
                (if (composer.g(elevation)) 16384 else 8192) or
                (if (composer.g(shape)) 131072 else 65536) or
                (if (composer.g(null)) 1048576 else 524288) or
                (if (composer.g(colors)) 8388608 else 4194304)
            // Each argument owns three bits starting at bit 1, and its call sets the higher of two
            // of them when it returns true. contentStyle takes bits 25 and 26, so 67108864 is its
            // true bit and 33554432 its false bit.
            val dirty = (if (composer.g(contentStyle)) 67108864 else 33554432) or result
            // The mask keeps bit 0 and the low bit of every three-bit group up to bit 28. The
            // compare is false only when bit 0 is clear and exactly those low bits are set.
            // Example: if every g, h and i call returns false and changed is 0x10000000, dirty &
            // mask equals the target, so O receives false.
            if (composer.O(dirty and 1, (dirty and 0b10010010010010010010010010011) != 0b10010010010010010010010010010)) {
                composer.T()
                val empty = k.a
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.R()
                }
                composer.q()
                composer.X(1050689923)
                // Remembered-slot pattern: the slot is compared by identity with k.a, and only on
                // a match is a new l_2 built and written back with i0. Later passes therefore
                // reuse the same interaction source object.
                var rememberedSource = composer.L()
                if (rememberedSource === empty) {
                    rememberedSource = l_2()
                    composer.i0(rememberedSource)
                }
                val interactionSource = rememberedSource as l_2
                composer.p(false)
                // Shifting by 6 lines dirty's groups up with the masks used below: shifted and 0xe
                // is dirty bits 7–9 (the constant true argument), shifted and 0x380 is bits 13–15
                // (elevation), and shifted and 0x1c00 is bits 16–18 (shape).
                val shifted = dirty shr 6
                composer.X(-2133647540)
                val contentColorState = f0.b.o(y0.p_2(colors.b), composer)
                composer.p(false)
                val semanticsModifier = Y0.l_2.a(modifier, false, i_2.z)
                composer.X(-655254499)
                val containerColorState = f0.b.o(y0.p_2(colors.a), composer)
                composer.p(false)
                val containerColor = (containerColorState.value as y0.p_2).a
                val contentColor = y0.p_2.b(1.0f, (contentColorState.value as y0.p_2).a)
                // With a null elevation no interaction collection or animation is set up, and the
                // final call receives 0f as its elevation.
                val animatedElevation: n_2?
                if (elevation == null) {
                    composer.X(1051096580)
                    composer.p(false)
                    animatedElevation = null
                } else {
                    composer.X(-243188323)
                    composer.X(-1588756907)
                    var rememberedInteractions = composer.L()
                    if (rememberedInteractions === empty) {
                        rememberedInteractions = p0.p_2()
                        composer.i0(rememberedInteractions)
                    }
                    val interactions = rememberedInteractions as p0.p_2
                    val sourceChanged = composer.g(interactionSource)
                    var collectEffect = composer.L()
                    // The collecting effect is rebuilt when the interaction source differs from
                    // the one recorded, or on first composition.
                    if (sourceChanged || collectEffect === empty) {
                        collectEffect = T_2(interactionSource, interactions, null)
                        composer.i0(collectEffect)
                    }
                    H_2.d(collectEffect as Ea.p_2<Any?, Any?, Any?>, composer, interactionSource)
                    val lastInteraction = sa.n_2.m0(interactions) as j_2?
                    if (lastInteraction !is C.n_2 && lastInteraction !is h_2) {
                        val dragged = lastInteraction is d_2
                    }
                    var rememberedAnimatable = composer.L()
                    if (rememberedAnimatable === empty) {
                        // The animatable starts at f_2(0.0f) and is created once, then reused from
                        // the slot on later passes.
                        rememberedAnimatable = x.d_2(f_2(0.0f), E0_2.c, null, 12)
                        composer.i0(rememberedAnimatable)
                    }
                    val animatable = rememberedAnimatable as x.d_2
                    val target = f_2(0.0f)
                    // For the constant-true group, composer.h(true) is only consulted when
                    // (shifted and 0xe) xor 6 exceeds 4; otherwise the group counts as changed
                    // only if (shifted and 6) == 4. Example: shifted and 0xe equal to 4 gives 4
                    // xor 6 = 2, so h is skipped and the second test yields true. The elevation
                    // group uses the same test on 0x380, 0x180 and 256.
                    val keysChanged = composer.i(animatable) or composer.d(0.0f) or
                        ((((shifted and 0xe) xor 6) > 4 && composer.h(true)) || (shifted and 6) == 4) or
                        ((((shifted and 0x380) xor 0x180) > 256 && composer.g(elevation)) || (shifted and 0x180) == 256) or
                        composer.i(lastInteraction)
                    var animateEffect = composer.L()
                    // A new animation effect is stored whenever any key above changed or the slot
                    // is still empty, so a changed elevation or last interaction restarts it.
                    if (keysChanged || animateEffect === empty) {
                        animateEffect = U(animatable, 0.0f, elevation, lastInteraction, null)
                        composer.i0(animateEffect)
                    }
                    H_2.d(animateEffect as Ea.p_2<Any?, Any?, Any?>, composer, target)
                    // Read after the effect is registered; its current value supplies the
                    // elevation passed below.
                    animatedElevation = animatable.c
                    composer.p(false)
                    composer.p(false)
                }
                // The flags keep dirty bits 1–3 and 7–9, move dirty bits 16–18 down to 10–12
                // through shifted, keep bits 19–21 via 0x380000, and always add 0x30000000.
                k4.f_2.b(
                    onClick,
                    semanticsModifier,
                    true,
                    shape,
                    containerColor,
                    contentColor,
                    if (animatedElevation != null) (animatedElevation.y.value as f_2).c else 0f,
                    interactionSource,
                    c_2.d(7524271, C_2(contentColorState, contentStyle, content, 0), composer),
                    composer,
                    (dirty and 0xe) or 0x30000000 or (dirty and 0x380) or (shifted and 0x1c00) or (0x380000 and dirty),
                    0
                )
            } else {
                // Taken when O returned false, so nothing is emitted on this pass.
                composer.R()
            }
            // When a scope is returned, it gets a D_2 holding every argument and the original
            // changed value, not dirty.
            val scope = composer.t()
            if (scope != null) {
                scope.d = D_2(onClick, modifier, elevation, shape, colors, contentStyle, content, changed)
            }
        }

        @JvmStatic
        fun clickableButtonWithDefaults(
            onClick: Ea.a_2<Unit>,
            modifier: p_2?,
            colors: Q_2?,
            content: b,
            composer: o_2,
            defaults: Int,
        ) {
            // Bit 2 of defaults replaces modifier with m.c, and bit 0x80 replaces colors with
            // A_2.a(0L, composer, 7). Without those bits the value must be non-null, or !! throws.
            // Example: defaults = 2 with a null modifier works, but defaults = 0 with a null
            // modifier throws NullPointerException. Elevation is always null here, so no elevation
            // animation runs, and changed is fixed at 0x30000000, which sets bit 28.
            clickableButton(
                onClick,
                if ((defaults and 2) != 0) m.c else modifier!!,
                null,
                (composer.k(H0_2.a) as G0_2).a,
                if ((defaults and 0x80) != 0) A_2.a(0L, composer, 7) else colors!!,
                A_2.c,
                content,
                composer,
                805306368
            )
        }

        @JvmStatic
        fun checkArgument(message: String, condition: Boolean) {
            // Throws IllegalArgumentException carrying message when condition is false; note that
            // message comes before condition in the parameter list.
            require(condition) { message }
        }

        @JvmStatic
        fun requireArgumentNonNull(obj: Any?) {
            // Same check as requireNonNull, but with a fixed message.
            requireNonNull("Argument must not be null", obj)
        }

        @JvmStatic
        fun requireNonNull(message: String, obj: Any?) {
            // Throws NullPointerException with the given message instead of returning a flag, so
            // callers continue only with a non-null obj.
            if (obj == null) {
                throw NullPointerException(message)
            }
        }

        @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
        @JvmStatic
        fun applyTranslationResponses(view: t0.d_2, responses: LongSparseArray<*>) {
            // Iterates by index rather than by key, because LongSparseArray keys are sparse. Any
            // lookup step that yields null skips to the next response through continue.
            val size = responses.size()
            for (index in 0 until size) {
                val key = responses.keyAt(index)
                val response = responses.get(key) as ViewTranslationResponse? ?: continue
                val value = t0.b.a(response) ?: continue
                val text = value.text ?: continue
                // The long key is narrowed with toInt, so only its low 32 bits select the entry.
                val info = view.e().b(key.toInt()) as Y0_2? ?: continue
                val node = info.a ?: continue
                val actionKey: u_2 = Y0.i_2.k
                val action = node.d.c.g(actionKey) as Y0.a_2? ?: continue
                val handler = action.b as Ea.l_2<Any?, Any?>? ?: continue
                // The handler receives a g_2 built from the translated text's string form.
                val handled = handler.invoke(g_2(text.toString())) as Boolean?
            }
        }

        @JvmStatic
        suspend fun editWith(store: Y1.g_2, block: Ea.p_2<Any?, Any?, Any?>): Any? =
            store.a(c2.g_2(block, null))

        @JvmStatic
        fun applyGestureFallback(gesture: HandwritingGesture, callback: A.D_2): Int {
            // Returns 3 without invoking callback when the gesture has no fallback text; otherwise
            // it sends that text through callback as g1.a_2(text, 1) and returns 5.
            val fallbackText = gesture.fallbackText ?: return 3
            callback.invoke(g1.a_2(fallbackText, 1))
            return 5
        }

        @JvmStatic
        fun findSavedStateOwner(view: View): C2.h_2? {
            // The lookup starts from view and goes through Oa.m.G, J and C with C2.i_2.y and z,
            // and its result is cast to the nullable owner type. setSavedStateOwner is the writer
            // for the tag id view_tree_saved_state_registry_owner.
            return Oa.m.C(Oa.m.J(Oa.m.G(view, C2.i_2.y), C2.i_2.z)) as C2.h_2?
        }

        @JvmStatic
        fun throwStub() {
            // Always throws and never returns normally.
            throw RuntimeException("Stub!")
        }

        @JvmStatic
        fun capturedKClass(descriptor: eb.g_2): La.d_2<*>? {
            // A j0_2 is unwrapped through its a field and checked again, so any depth of nesting
            // reaches an eb.b and returns its b. Any other descriptor type gives null.
            if (descriptor is eb.b) {
                return descriptor.b
            }
            if (descriptor is j0_2) {
                return capturedKClass(descriptor.a)
            }
            return null
        }

        @JvmStatic
        fun parseControlPoint(values: Array<String>, index: Int): Float {
            // toFloat rejects non-numeric text with NumberFormatException but ignores surrounding
            // whitespace, so " 0.2" parses. The range check is inclusive: 0 and 1 pass, while 1.2
            // or -0.1 throw.
            val value = values[index].toFloat()
            if (value < 0.0f || value > 1.0f) {
                throw IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: $value")
            }
            return value
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readIntFromParsers(arrayPool: C3.f_2, input: InputStream?, parsers: ArrayList<*>): Int {
            if (input != null) {
                var stream: InputStream = input
                // Streams without mark support are wrapped in I3.u_2 using arrayPool, because
                // every parser below needs reset to return to the same start.
                if (!stream.markSupported()) {
                    stream = I3.u_2(stream, arrayPool)
                }
                // The read limit is 5242880 bytes (5 × 1024 × 1024); a parser that reads further
                // than this can make reset fail.
                stream.mark(5242880)
                val size = parsers.size
                for (index in 0 until size) {
                    val parser = parsers[index] as y3.d_2
                    val value = try {
                        parser.b(stream, arrayPool)
                    } finally {
                        // Reset runs in finally, so the stream is rewound even when a parser
                        // throws; that exception still propagates and stops the loop.
                        stream.reset()
                    }
                    // The first parser returning something other than -1 wins. A null input, an
                    // empty list or all parsers returning -1 give -1.
                    if (value != -1) {
                        return value
                    }
                }
            }
            return -1
        }

        @Suppress("DEPRECATION")
        @JvmStatic
        fun getParcelableCompat(key: String, bundle: Bundle): Any? {
            // From API 34, I1.b.b handles the lookup. Older releases use the untyped getParcelable
            // and return the value only if it is a j.a_2, so a missing key or another type gives
            // null.
            if (Build.VERSION.SDK_INT >= 34) {
                return I1.b.b(key, bundle)
            }
            val expectedClass = j.a_2::class.java
            val parcelable = bundle.getParcelable<Parcelable>(key)
            return if (expectedClass.isInstance(parcelable)) parcelable else null
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readImageType(arrayPool: C3.f_2, input: InputStream?, parsers: ArrayList<*>): ImageHeaderParser.ImageType {
            // A null stream is reported as UNKNOWN rather than as an error.
            if (input == null) {
                return ImageHeaderParser.ImageType.UNKNOWN
            }
            var stream: InputStream = input
            if (!stream.markSupported()) {
                stream = I3.u_2(stream, arrayPool)
            }
            // Same mark-and-reset approach as readIntFromParsers, with UNKNOWN playing the role
            // that -1 plays there.
            stream.mark(5242880)
            val size = parsers.size
            for (index in 0 until size) {
                val parser = parsers[index] as y3.d_2
                val type = try {
                    parser.c(stream)
                } finally {
                    stream.reset()
                }
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type
                }
            }
            return ImageHeaderParser.ImageType.UNKNOWN
        }

        @JvmStatic
        fun isFunctionOf(value: String, name: String): Boolean {
            // Requires the literal name plus "(" at the start and ")" at the end. Example:
            // "path(M0,0)" with name "path" is true, while "paths(x)" and "path(x" are false.
            return value.startsWith(name + "(") && value.endsWith(")")
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parseJsonToMap(json: String): HashMap<String, Any?> {
            try {
                // The top level must be a JSON object; a parse failure is rethrown as IOException,
                // with the JSONException as cause.
                return jsonObjectToMap(JSONObject(json))
            } catch (e: JSONException) {
                throw IOException(e)
            }
        }

        @Suppress("UNUSED_VARIABLE")
        @JvmStatic
        fun deleteRange(range: Long, text: g_2, adjustWhitespace: Boolean, callback: A.D_2) {
            // range packs start in its upper 32 bits and end in its lower 32 bits. Example: (3L
            // shl 32) or 7 gives start 3 and end 7.
            var selection = range
            if (adjustWhitespace) {
                val companionMarker = b1.Q_2.c
                var start = (selection shr 32).toInt()
                var end = (selection and 0xffffffffL).toInt()
                var after = 10
                // At either text edge, code point 10 (line feed) stands in for the missing
                // neighbour.
                var before = if (start > 0) Character.codePointBefore(text, start) else 10
                if (end < text.y.length) {
                    after = Character.codePointAt(text, end)
                }
                // Grow the range over adjacent code points accepted by g6.b.z.
                if (g6.b.z(before) && (g6.b.y(after) || g6.b.x(after))) {
                    // Walks start backwards one code point at a time, using charCount so that
                    // surrogate pairs move by 2. It stops at 0 before codePointBefore would be
                    // called with index 0, which would throw.
                    do {
                        start -= Character.charCount(before)
                        if (start == 0) {
                            break
                        }
                        before = Character.codePointBefore(text, start)
                    } while (g6.b.z(before))
                    selection = t_2.b(start, end)
                } else if (g6.b.z(after) && (g6.b.y(before) || g6.b.x(before))) {
                    // The mirror case extends end forward while z accepts the code point at end.
                    // It stops at text.y.length without reading past it.
                    while (true) {
                        end += Character.charCount(after)
                        if (end != text.y.length) {
                            after = Character.codePointAt(text, end)
                            if (g6.b.z(after)) {
                                continue
                            }
                        }
                        selection = t_2.b(start, end)
                        break
                    }
                }
            }
            // The cursor is the low half of the possibly widened selection, so both ends of w_2
            // sit at the range's end.
            val cursor = (0xffffffffL and selection).toInt()
            val setSelection = w_2(cursor, cursor)
            val deleteLength = b1.Q_2.c(selection)
            // The selection command comes before the e_2 command built from b1.Q_2.c(selection),
            // and both go to callback in this order inside one Q.o_2.
            val commands = arrayOf<g1.g_2>(setSelection, g1.e_2(deleteLength, 0))
            callback.invoke(Q.o_2(commands))
        }

        @JvmStatic
        fun resolveIntAttr(attr: Int, defaultValue: Int, context: Context): Int {
            val value = Ab.a_2.t(context, attr)
            // Type 16 is TypedValue.TYPE_INT_DEC. Any other type, including hex or boolean ints,
            // or an unresolved attribute falls back to defaultValue.
            if (value != null && value.type == 16) {
                return value.data
            }
            return defaultValue
        }

        @JvmStatic
        fun resolveInterpolator(context: Context, attr: Int, defaultInterpolator: Interpolator): TimeInterpolator {
            val value = TypedValue()
            // An attribute missing from the theme returns the default interpolator; only a
            // resolved attribute of a non-string type is an error.
            if (!context.theme.resolveAttribute(attr, value, true)) {
                return defaultInterpolator
            }
            // Type 3 is TypedValue.TYPE_STRING. Because references are resolved, an @interpolator
            // resource also arrives as a string, and its resourceId is used below.
            if (value.type != 3) {
                throw IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
            }
            // The template turns a null string into the text "null", which matches neither
            // function form and goes to loadInterpolator.
            val easing = "${value.string}"
            if (!isFunctionOf(easing, "cubic-bezier") && !isFunctionOf(easing, "path")) {
                return AnimationUtils.loadInterpolator(context, value.resourceId)
            }
            if (isFunctionOf(easing, "cubic-bezier")) {
                // "cubic-bezier(" is 13 characters, so this strips the prefix and the closing
                // parenthesis. Example: "cubic-bezier(0.4,0,0.2,1)" splits into four points,
                // giving x1=0.4, y1=0, x2=0.2, y2=1.
                val points = Pattern.compile(",").split(easing.substring(13, easing.length - 1))
                if (points.size != 4) {
                    throw IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + points.size)
                }
                val x1 = parseControlPoint(points, 0)
                val y1 = parseControlPoint(points, 1)
                val x2 = parseControlPoint(points, 2)
                val y2 = parseControlPoint(points, 3)
                return PathInterpolator(x1, y1, x2, y2)
            }
            if (!isFunctionOf(easing, "path")) {
                throw IllegalArgumentException("Invalid motion easing type: " + easing)
            }
            // "path(" is 5 characters, so pathData is the text between the parentheses.
            val pathData = easing.substring(5, easing.length - 1)
            val path = Path()
            val nodes = ArrayList<E1.e_2>()
            // Split the path data into command letters, each followed by its numeric arguments.
            var start = 0
            var end = 1
            // The inner scan advances end to the next ASCII letter. (ch-90)*(ch-65)<=0 selects 'A'
            // to 'Z' and (ch-122)*(ch-97)<=0 selects 'a' to 'z', while e and E are skipped because
            // they belong to exponents. Example: "M0,0L1,1" yields segments "M0,0" and "L1,1".
            while (end < pathData.length) {
                while (end < pathData.length) {
                    val ch = pathData[end].code
                    if (((ch - 90) * (ch - 65) <= 0 || (ch - 122) * (ch - 97) <= 0) && ch != 'e'.code && ch != 'E'.code) {
                        break
                    }
                    end++
                }
                val segment = pathData.substring(start, end).trim { it <= ' ' }
                if (segment.isNotEmpty()) {
                    // z and Z take no arguments, so their parameter array is empty.
                    val params: FloatArray = if (segment[0] != 'z' && segment[0] != 'Z') {
                        try {
                            // Sized to the segment length as an upper bound, because each number
                            // needs at least one character.
                            val parsed = FloatArray(segment.length)
                            val length = segment.length
                            var count = 0
                            var pos = 1
                            // pos starts at 1 to skip the command letter. A space or comma ends a
                            // number. A '-' ends the number and starts the next, unless it comes
                            // right after an exponent or at the number's start. A second '.' also
                            // starts a new number. Example: "L1-2.5.5" gives 1, -2.5, .5, and
                            // "1e-2" stays one number.
                            while (pos < length) {
                                var inExponent = false
                                var seenDot = false
                                var endOfNumber = false
                                var startsNext = false
                                var cur = pos
                                while (cur < segment.length) {
                                    val ch = segment[cur]
                                    if (ch != ' ') {
                                        if (ch != 'E' && ch != 'e') {
                                            when (ch) {
                                                ',' -> {
                                                    inExponent = false
                                                    endOfNumber = true
                                                }
                                                '-' -> if (cur != pos && !inExponent) {
                                                    inExponent = false
                                                    endOfNumber = true
                                                    startsNext = true
                                                } else {
                                                    inExponent = false
                                                }
                                                '.' -> if (!seenDot) {
                                                    inExponent = false
                                                    seenDot = true
                                                } else {
                                                    inExponent = false
                                                    endOfNumber = true
                                                    startsNext = true
                                                }
                                                else -> inExponent = false
                                            }
                                        } else {
                                            inExponent = true
                                        }
                                    } else {
                                        inExponent = false
                                        endOfNumber = true
                                    }
                                    if (endOfNumber) {
                                        break
                                    }
                                    cur++
                                }
                                // An empty token, such as one produced by ", ", adds no value.
                                if (pos < cur) {
                                    parsed[count] = segment.substring(pos, cur).toFloat()
                                    count++
                                }
                                // When a '-' or '.' starts the next number, pos stays on it so
                                // that it becomes part of that number; otherwise the separator is
                                // skipped.
                                pos = if (startsNext) cur else cur + 1
                            }
                            if (count < 0) {
                                throw IllegalArgumentException()
                            }
                            val parsedLength = parsed.size
                            if (parsedLength < 0) {
                                throw ArrayIndexOutOfBoundsException()
                            }
                            val copied = Math.min(count, parsedLength)
                            val trimmed = FloatArray(count)
                            System.arraycopy(parsed, 0, trimmed, 0, copied)
                            trimmed
                        } catch (e: NumberFormatException) {
                            // Wraps the number error with the offending segment text.
                            throw RuntimeException(T.t0_2.m("error in parsing \"", segment, "\""), e)
                        }
                    } else {
                        FloatArray(0)
                    }
                    nodes.add(E1.e_2(segment[0], params))
                }
                // The letter found at end opens the next segment, and end moves past it before the
                // next scan.
                start = end
                end++
            }
            // Picks up a lone letter at the very end. Example: "M0,0Z" ends its loop with start 4
            // and end 5, so a Z node with no parameters is added.
            if (end - start == 1 && start < pathData.length) {
                nodes.add(E1.e_2(pathData[start], FloatArray(0)))
            }
            val nodeArray = nodes.toTypedArray()
            try {
                E1.e_2.b(nodeArray, path)
            } catch (e: RuntimeException) {
                // Any failure while E1.e_2.b builds the path is rethrown with the whole path text
                // for context.
                throw RuntimeException("Error in parsing " + pathData, e)
            }
            return PathInterpolator(path)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun toJson(value: Any?): String {
            // Scalars are rendered directly. Strings are quoted and escaped by JSONObject.quote,
            // and numbers go through numberToString, which throws for NaN or infinity; that error
            // surfaces as IOException.
            if (value == null) {
                return "null"
            }
            if (value is String) {
                return JSONObject.quote(value)
            }
            if (value is Number) {
                try {
                    return JSONObject.numberToString(value)
                } catch (e: JSONException) {
                    throw IOException("Could not serialize number", e)
                }
            }
            if (value is Boolean) {
                return if (value) "true" else "false"
            }
            try {
                // Maps and collections go through the stringer. Example: a map of "a" to listOf(1,
                // true) becomes {"a":[1,true]}.
                val stringer = JSONStringer()
                writeJson(value, stringer)
                return stringer.toString()
            } catch (e: JSONException) {
                throw IOException("Failed to serialize JSON", e)
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun writeJson(value: Any?, stringer: JSONStringer) {
            // Map keys must be Strings, because any other key type fails the cast. Entries are
            // written in the map's own iteration order.
            if (value is Map<*, *>) {
                stringer.`object`()
                for (entry in value.entries) {
                    stringer.key(entry.key as String?)
                    writeJson(entry.value, stringer)
                }
                stringer.endObject()
                return
            }
            // Each element is written recursively, so nested Maps and Collections keep their
            // structure.
            if (value is Collection<*>) {
                stringer.array()
                for (item in value) {
                    writeJson(item, stringer)
                }
                stringer.endArray()
                return
            }
            // Anything that is neither a Map nor a Collection is written as a single value by
            // stringer.value.
            stringer.value(value)
        }

        @JvmStatic
        fun setSavedStateOwner(view: View, owner: C2.h_2?) {
            // Passing null as owner stores null under the tag, which findSavedStateOwner then
            // reads.
            view.setTag(R.id.view_tree_saved_state_registry_owner, owner)
        }

        @JvmStatic
        fun shadowModifier(modifier: p_2, elevation: Float, shape: y0.H_2?, clip: Boolean, defaults: Int): p_2 {
            // Bit 2 of defaults swaps in y0.l_2.a as the shape. Bit 4 derives clip from elevation,
            // so clip is true exactly when Float.compare finds elevation above 0.
            val resolvedShape = if ((defaults and 2) != 0) y0.l_2.a else shape
            var resolvedClip = clip
            if ((defaults and 4) != 0) {
                resolvedClip = java.lang.Float.compare(elevation, 0f) > 0
            }
            val shadowColor = y0.u_2.a
            // With no positive elevation and no clipping, the modifier is returned untouched and
            // no layer element is added. Example: elevation 0f with defaults 4 leaves clip false,
            // so modifier comes back as-is. Float.compare orders -0f below 0f, so -0f also skips
            // the layer.
            if (java.lang.Float.compare(elevation, 0f) <= 0 && !resolvedClip) {
                return modifier
            }
            // Both colour parameters receive the same shadowColor, y0.u_2.a.
            return modifier.c(ShadowGraphicsLayerElement(elevation, resolvedShape, resolvedClip, shadowColor, shadowColor))
        }
    }
}
