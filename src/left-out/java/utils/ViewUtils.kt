/*
 * Collects unrelated static helpers in the companion of an abstract class whose subclasses supply
 * result, error and URI-loading callbacks. The helpers take their inputs and return results
 * without calling each other, except that measureAtMost delegates to measureView and
 * requireThemeAttr to resolveThemeAttr. The only shared state is the mutable alertText field. They
 * cover hex encoding, exception chaining, dynamic proxies, theme attributes, parsing a sign-in
 * credential bundle, reading a TLS session into an OkHttp Handshake, overscroll edge effects,
 * carousel snap offsets, view measurement, slot-writer navigation and drawable-to-bitmap
 * conversion.
 */
package utils

import alerts.AlertText
import app.session.ErrorInfo
import geometry.Size
import hex.HexTable
import coil.internal.ImageUtils
import layout.SnapStrategy
import logging.DebugLogger
import platform.ApiLevel
import reflection.AddSuppressedMethod
import resources.AndroidResources
import results.ResultState
import runtime.SlotWriter
import widget.EdgeEffectCompat
import widget.EdgeEffectHelper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.EdgeEffect

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.res.ResourcesCompat

import coil.decode.DecodeUtils
import coil.size.Scale

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException

import okhttp3.CipherSuite
import okhttp3.Handshake
import okhttp3.TlsVersion
import okhttp3.internal.immutableListOf

import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.security.cert.Certificate

import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

abstract class ViewUtils {

    abstract fun onResult(result: ErrorInfo)

    abstract fun onError(e: Throwable)

    abstract fun loadUri(imageUri: Uri?): ResultState?

    abstract val loadResult: ResultState?

    companion object {
        @JvmStatic
        fun requireHyphenAt(pos: Int, s: String) {
            // Throws IllegalArgumentException naming the index and the character found; an index
            // outside the string fails earlier, with StringIndexOutOfBoundsException from s[pos].
            require(s[pos] == '-') { "Expected '-' (hyphen) at index $pos, but was '${s[pos]}'" }
        }

        // Process-wide mutable slot, exposed to Java as a plain static field, and null until some
        // caller assigns it.
        @JvmField
        var alertText: AlertText? = null

        // Returns a new 1 by 1 Size on every call.
        @JvmStatic
        fun defaultSize(): Size = Size(1f, 1f)

        // Writes the low [length] bytes of [v] as hex digit pairs, filling [dst] backwards from offset + length * 2.
        @JvmStatic
        fun writeHexLong(v: Long, dst: ByteArray, offset: Int, length: Int) {
            var v = v
            var lo = offset + length * 2

            // Each pass consumes the lowest remaining byte of v and writes two bytes just before
            // lo. For offset 0 and length 2, the lowest byte lands at indices 2 and 3 and the next
            // byte at 0 and 1, so the more significant bytes come first.
            for (i in 0..<length) {
                val hi = HexTable.digits[(v and 0xffL).toInt()]
                v = v shr 8
                // The table entry packs two output bytes: its low byte is stored at the later
                // position and its high byte at the earlier one.
                lo--
                dst[lo] = hi.toByte()
                lo--
                dst[lo] = (hi shr 8).toByte()
            }
        }

        @JvmStatic
        fun addSuppressed(t1: Throwable, t2: Throwable) {
            // Throwable.addSuppressed rejects self-suppression with IllegalArgumentException, so
            // passing the same instance twice is ignored here.
            if (t1 === t2) {
                return
            }
            val api = ApiLevel.sdkVersion
            // Below API 19 the call goes through the reflective method, and nothing is recorded if
            // that lookup yielded null; an unknown (null) SDK level takes the direct call.
            if (api != null && api < 19) {
                AddSuppressedMethod.method?.invoke(t1, t2)
            } else {
                t1.addSuppressed(t2)
            }
        }

        @JvmStatic
        fun <T : Any> newProxy(java: Class<T>, invocationHandler: InvocationHandler?): T? {
            // A null handler yields null instead of a proxy. Otherwise the proxy implements only
            // the given type, which Proxy requires to be an interface, and is defined in
            // ViewUtils' class loader.
            return invocationHandler?.let {
                java.cast(
                    Proxy.newProxyInstance(
                        ViewUtils::class.java.classLoader, arrayOf<Class<*>>(java), invocationHandler
                    )
                )
            }
        }

        @JvmStatic
        fun resolveThemeAttr(context: Context, @AttrRes attrRes: Int): TypedValue? {
            val theme = context.theme
            val typedValue = TypedValue()
            // Passing true follows resource references to the final value; null means the theme
            // does not define the attribute.
            return if (theme.resolveAttribute(attrRes, typedValue, true)) {
                typedValue
            } else null
        }

        @JvmStatic
        fun requireThemeAttr(@AttrRes attrRes: Int, context: Context, component: String): TypedValue {
            // When the theme lacks the attribute, throws IllegalArgumentException whose message
            // names the component and the attribute's resource name.
            return requireNotNull(resolveThemeAttr(context, attrRes)) {
                String.format(
                    "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update " + "your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    component, context.resources.getResourceName(attrRes)
                )
            }
        }

        @JvmStatic
        fun stackTraceToString(e: Exception): String {
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            e.printStackTrace(pw)
            // Flushing before reading ensures all text printed through the PrintWriter has reached
            // the StringWriter.
            pw.flush()
            return sw.toString()
        }

        /**
         * Obtains a [GoogleIdTokenCredential] from the credential data [Bundle].
         *
         * @param data the credential data bundle.
         */
        @JvmStatic
        fun parseSignInCredential(data: Bundle): GoogleIdTokenCredential {
            // Any failure is rethrown wrapped in GoogleIdTokenParsingException, including the
            // NullPointerException from a missing id or ID token; the other fields may be absent
            // and stay null.
            try {
                val id = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID")
                val idToken = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN")
                val displayName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME")
                val familyName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME")
                val givenName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME")
                val profilePictureUri =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getParcelable(
                            "com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI",
                            Uri::class.java
                        )
                    } else {
                        data.getParcelable<Uri>("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI")
                    }
                val phoneNumber = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER")
                return GoogleIdTokenCredential(
                    id!!,
                    idToken!!,
                    displayName,
                    familyName,
                    givenName,
                    profilePictureUri,
                    phoneNumber,
                )
            } catch (e: Exception) {
                throw GoogleIdTokenParsingException(e)
            }
        }

        // Reads the negotiated TLS parameters and certificates of an established session.
        @JvmStatic
        @Throws(IOException::class)
        fun handshakeOf(session: SSLSession): Handshake {
            // A null cipher suite or protocol fails with IllegalStateException from checkNotNull,
            // not with IOException. The NULL suites and the protocol NONE, which an SSLSession
            // reports when no handshake has completed, fail with IOException.
            val cipherSuiteString = checkNotNull(session.cipherSuite) { "cipherSuite == null" }
            if (cipherSuiteString == "TLS_NULL_WITH_NULL_NULL" || cipherSuiteString == "SSL_NULL_WITH_NULL_NULL") {
                throw IOException("cipherSuite == $cipherSuiteString")
            }
            val cipherSuite = CipherSuite.forJavaName(cipherSuiteString)
            val tlsVersionString = checkNotNull(session.protocol) { "tlsVersion == null" }
            if ("NONE" == tlsVersionString) {
                throw IOException("tlsVersion == NONE")
            }
            val tlsVersion = TlsVersion.forJavaName(tlsVersionString)
            // An unverified peer yields an empty list rather than an error, so anonymous sessions
            // still produce a Handshake.
            val peerCertificates: List<Certificate> = try {
                val certificates = session.peerCertificates
                if (certificates != null) immutableListOf(*certificates) else emptyList()
            } catch (e: SSLPeerUnverifiedException) {
                emptyList()
            }
            val localCertificates = session.localCertificates
            // The peer list is read once above and handed over through a lambda that just returns
            // it.
            return Handshake(
                tlsVersion,
                cipherSuite,
                if (localCertificates != null) immutableListOf(*localCertificates) else emptyList()
            ) { peerCertificates }
        }

        @JvmStatic
        fun getDistance(effect: EdgeEffect): Float {
            // Stretch distance exists only from API 31 on, so earlier edge effects report 0.
            if (Build.VERSION.SDK_INT >= 31) {
                return EdgeEffectCompat.getDistance(effect)
            }
            return 0.0f
        }

        @JvmStatic
        fun onPullDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            if (Build.VERSION.SDK_INT >= 31) {
                return EdgeEffectCompat.onPullDistance(effect, deltaDistance, displacement)
            }
            // Before API 31 the pull is applied through the helper, and the whole delta is
            // reported as consumed.
            EdgeEffectHelper.onPull(effect, deltaDistance, displacement)
            return deltaDistance
        }

        // Offset of the snap position for an item, using the start or end steps near the list edges.
        @JvmStatic
        fun snapPositionOffset(strategy: SnapStrategy, itemIndex: Int, itemCount: Int): Int {
            // An invalid strategy gives every item offset 0.
            if (!strategy.isValid) {
                return 0
            }
            val keylines = strategy.defaultKeylines
            val focalCount = keylines.lastFocalIndex - keylines.firstFocalIndex
            val startSteps = strategy.startSteps
            val startCount = startSteps.size + focalCount
            val endSteps = strategy.endSteps
            val endCount = endSteps.size + focalCount
            // The default offset centers an item of itemSize on the first focal keyline: a focal
            // offset of 300 and an itemSize of 200 give 200.
            var offset = (keylines.firstFocal.offset - strategy.itemSize / 2.0f).roundToInt()
            if (itemIndex < startCount) {
                // Items before startCount use start steps, with the first item taking the last
                // step. With 3 start steps and focalCount 2, startCount is 5: item 0 gets index 4,
                // clamped to step 2, and item 4 uses step 0.
                val startIndex = max(0, startCount - 1 - itemIndex)
                val step = startSteps[min(startSteps.size - 1, startIndex)]
                offset = (step.firstFocal.offset - strategy.itemSize / 2.0f).roundToInt()
            }
            // Lists of at most focalCount + 1 items never use end steps. Otherwise the last
            // endCount items map to steps from 0 upward, clamped to the last step, and this branch
            // returns directly, so it wins over a start step for the same item.
            if (itemCount > focalCount + 1 && itemIndex >= itemCount - endCount) {
                val endIndex = max(0, itemIndex - itemCount + endCount)
                val step = endSteps[min(endSteps.size - 1, endIndex)]
                return (step.firstFocal.offset - strategy.itemSize / 2.0f).roundToInt()
            }
            return offset
        }

        @JvmStatic
        fun measureView(view: View, width: Int, height: Int, widthMode: Int, heightMode: Int) {
            // Logs the size left by any earlier measure pass, then logs the new result after
            // measuring.
            DebugLogger.log("\tdesired (w,h)", view.measuredWidth, view.measuredHeight)
            var measureWidth = width
            var measureHeight = height
            // A GONE view is measured with size 0 in both directions, keeping the requested modes.
            if (view.visibility == View.GONE) {
                measureWidth = 0
                measureHeight = 0
            }
            view.measure(
                View.MeasureSpec.makeMeasureSpec(measureWidth, widthMode),
                View.MeasureSpec.makeMeasureSpec(measureHeight, heightMode)
            )
            DebugLogger.log("\tactual (w,h)", view.measuredWidth, view.measuredHeight)
        }

        @JvmStatic
        fun measureAtMost(view: View, width: Int, height: Int) {
            measureView(view, width, height, View.MeasureSpec.AT_MOST, View.MeasureSpec.AT_MOST)
        }

        // Closes groups until the writer's current parent group contains [index].
        @JvmStatic
        fun positionToParentOf(writer: SlotWriter, applier: Applier<*>, index: Int) {
            while (true) {
                val parent = writer.parent
                // Stops once index lies strictly inside the current parent group, or at the root
                // when both parent and index are 0.
                if (index > parent && index < writer.currentGroupEnd || parent == 0 && index == 0) {
                    return
                }
                // Each pass skips the rest of the current group and closes it, moving one level
                // out. The applier steps up before endGroup, while writer.parent still names the
                // group being closed, so the applier stays on the same node as the writer.
                writer.skipToGroupEnd()
                if (writer.isNode(writer.parent)) {
                    applier.up()
                }
                writer.endGroup()
            }
        }

        /** @suppress
         */
        @JvmStatic
        @Composable
        fun colorResource(@ColorRes id: Int): Color {
            // Colors resolve against the theme of the composition's current Context, while the
            // Resources object comes from AndroidResources.
            val context = LocalContext.current
            val resources = AndroidResources.resources()
            return Color(ResourcesCompat.getColor(resources, id, context.theme))
        }

        /**
         * Converts a [Drawable] to an [Bitmap].
         *
         * @suppress
         */
        @JvmStatic
        fun Drawable.toBitmap(
            config: Bitmap.Config?,
            size: coil.size.Size,
            scale: Scale,
            allowInexactSize: Boolean
        ): Bitmap {
            if (this is BitmapDrawable) {
                val bitmap = this.bitmap
                // A null or HARDWARE config becomes ARGB_8888, because a hardware bitmap cannot be
                // drawn into with a software Canvas; the new bitmap below follows the same rule.
                val safeConfig =
                    if (config != null && config != Bitmap.Config.HARDWARE) config else Bitmap.Config.ARGB_8888
                // The drawable's own bitmap is returned unchanged when its config already matches
                // and either inexact sizes are allowed or no scaling is needed (multiplier exactly
                // 1.0).
                if (bitmap.config == safeConfig) {
                    if (allowInexactSize) return bitmap
                    val dstWidth =
                        if (size == coil.size.Size.ORIGINAL) bitmap.width else ImageUtils.toPx(size.width, scale)
                    val dstHeight =
                        if (size == coil.size.Size.ORIGINAL) bitmap.height else ImageUtils.toPx(size.height, scale)
                    if (DecodeUtils.computeSizeMultiplier(bitmap.width, bitmap.height, dstWidth, dstHeight, scale) == 1.0) {
                        return bitmap
                    }
                }
            }

            // mutate keeps the temporary bound changes from affecting drawables that share this
            // one's constant state.
            val state = mutate()
            val stateBitmap = (state as? BitmapDrawable)?.bitmap
            // Non-positive sizes, such as the -1 intrinsic size of drawables that have none, fall
            // back to 512.
            val srcWidth = (stateBitmap?.width ?: state.intrinsicWidth).let { if (it > 0) it else 512 }
            val srcHeight = (stateBitmap?.height ?: state.intrinsicHeight).let { if (it > 0) it else 512 }
            val multiplier = DecodeUtils.computeSizeMultiplier(
                srcWidth,
                srcHeight,
                if (size == coil.size.Size.ORIGINAL) srcWidth else ImageUtils.toPx(size.width, scale),
                if (size == coil.size.Size.ORIGINAL) srcHeight else ImageUtils.toPx(size.height, scale),
                scale
            )
            // For example, a multiplier of 0.5 turns a 400 by 300 source into a 200 by 150 bitmap.
            val bitmapWidth = (srcWidth * multiplier).roundToInt()
            val bitmapHeight = (multiplier * srcHeight).roundToInt()
            val result = Bitmap.createBitmap(
                bitmapWidth,
                bitmapHeight,
                if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config
            )
            val bounds = state.bounds
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom
            // Bounds are set to the bitmap's size so that draw fills it, then the earlier bounds
            // are restored for other users of the drawable.
            state.setBounds(0, 0, bitmapWidth, bitmapHeight)
            state.draw(Canvas(result))
            state.setBounds(left, top, right, bottom)
            return result
        }
    }
}
