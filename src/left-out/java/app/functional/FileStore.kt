/*
 * Bundles twenty-seven no-argument actions into one Function0: caseIndex picks the branch, and
 * captured is cast to whatever type that branch expects, so a mismatched pair fails with
 * ClassCastException only when invoke runs. Most branches run a side effect on a view model,
 * navigation callback or app state and return Unit. Others return a computed value, such as a
 * letter-to-position map, a Boolean, an iterator or a decoded drawable. The largest branch decodes
 * an image in stages with BitmapFactory: a bounds-only pass, an EXIF orientation read, option
 * setup, the real decode, then a rotate-or-mirror redraw.
 */
package app.functional

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.view.View
import app.di.AppState
import app.di.DataStoreLoadCoroutine
import app.navigation.InvokeAction
import app.navigation.NavCallbacks
import app.navigation.NavigationAction
import app.view.CountryClassCollection
import com.melnerio.common.country.viewmodel.CountryViewModel
import com.melnerio.core.di.DataStoreModule
import com.melnerio.library_mobile_sim.viewmodel.DeviceScreenViewModel
import com.melnerio.topup_library.viewmodel.MainHomeViewModel
import com.melnerio.topup_library.viewmodel.RechargeDetailViewModel
import java.io.File
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.reflect.KType
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Runs one of several no-argument actions on [captured], chosen by [caseIndex]. */
class FileStore(val captured: Any?, val caseIndex: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        val unit = Unit
        val target = captured
        // Indices 0 to 25 each have their own branch; every other value, negative ones included,
        // falls to the else branch.
        return when (caseIndex) {
            0 -> target
            1 -> {
                val appState = target as AppState
                appState.setLoadingState(false)
                appState.logout()
                // Loading is switched off and logout runs before the coroutine is launched; launch
                // returns at once and does not wait for the block.
                appState.coroutineScope.launch(block = DataStoreLoadCoroutine(appState, null))
                unit
            }

            2 -> {
                val items = (target as CountryClassCollection).items
                // LinkedHashMap keeps insertion order, so keys come out in the order each letter
                // first appears: names Ann, bob, Al give {a=0, b=1}.
                val map = LinkedHashMap<Char?, Int>()
                // First letter of each contact name, lower-cased; null when there is no contact or name.
                val list = items.map { item ->
                    item.contactClass?.name?.lowercase(Locale.ROOT)?.first()
                }
                // Remembers the first position at which each letter appears.
                list.forEachIndexed { index, character ->
                    if (!map.containsKey(character) && character != null) {
                        // Null entries never become keys, but they still take up positions, so
                        // items without a name shift the indices recorded for later letters.
                        map.put(character, index)
                    }
                }
                map
            }

            3 -> {
                val model = target as CountryViewModel
                // update applies the copy atomically on the state flow, so both fields are cleared
                // in one emission and the other fields keep their current values.
                model.uiState.update { it.copy(selectedCountry = null, errorMessage = null) }
                unit
            }

            // The comparison is strict, so a value of exactly 100 yields false.
            4 -> {
                (target as G.D_2).d.c.d() > 100
            }

            // Branches 5, 7, 17 and 18 are identical: each calls the NavigationAction and returns
            // Unit.
            5 -> {
                (target as NavigationAction).invoke()
                unit
            }

            6 -> {
                val flag = true
                (target as NavCallbacks).invoke(flag)
                unit
            }

            7 -> {
                (target as NavigationAction).invoke()
                unit
            }

            8 -> {
                // Element setup for the descriptor is handed to ValueDispatcher case 5, which adds
                // a type element and a value element; the class in polymorphic.a is then passed
                // with the descriptor to eb.b, whose result is returned.
                val polymorphic = target as cb.c_2
                @Suppress("UNCHECKED_CAST")
                val descriptor = g6.b.i(
                    "kotlinx.serialization.Polymorphic",
                    eb.c_2.c,
                    arrayOf<eb.g_2>(),
                    ValueDispatcher(polymorphic, 5) as (eb.a_2) -> Unit
                )
                val baseClass = polymorphic.a
                eb.b(descriptor, baseClass)
            }

            // Element 0 is read first, so an empty list throws IndexOutOfBoundsException before
            // the cast.
            9 -> {
                ((target as java.util.ArrayList<*>)[0] as KType).classifier
            }

            10 -> {
                // Naming the DataStoreModule object ensures it is initialized before the captured
                // File is returned unchanged.
                DataStoreModule
                (target as File)
            }

            11 -> {
                // The view's context must be an Activity, or the cast throws ClassCastException.
                val context = (target as View).getContext()
                (context as Activity).getWindow()
                unit
            }

            12 -> {
                (target as e3.o_2).N.value
            }

            13 -> {
                val descriptor = target as eb.h_2
                gb.a0_2.e(descriptor, descriptor.j)
            }

            14 -> {
                // One Options object serves every pass, so outWidth, outHeight, outMimeType and
                // outConfig from the bounds pass are still set when the real decode is configured.
                val options = BitmapFactory.Options()
                val request = target as f3.d_2
                val imageSource = request.a
                val catchingSource = Cb.w_2(imageSource.c())
                val bufferedSource = k4.f_2.i(catchingSource)

                // First pass only reads the image bounds.
                options.inJustDecodeBounds = true
                // This pass reads through wrappers built on bufferedSource. The EXIF read does the
                // same, and only the final decode reads bufferedSource itself.
                BitmapFactory.decodeStream(yb.f_2(k4.f_2.i(yb.x_2(bufferedSource)), 1), null, options)
                // Each pass is followed by a check of catchingSource.z; a non-null value is thrown
                // there, so a read failure stops decoding at that pass.
                val boundsException = catchingSource.z
                if (boundsException != null) throw boundsException
                options.inJustDecodeBounds = false

                val outMimeType = options.outMimeType
                // The ordinal of request.d picks the policy: 0 never reads EXIF, 1 reads it only
                // for mime types in f3.j_2.a, and 2 always reads it. f3.g_2.c is used whenever
                // EXIF is not read, including when the mime type is null.
                val policy = request.d.ordinal
                val exifData = when (policy) {
                    0 -> f3.g_2.c
                    1, 2 -> {
                        if (policy == 1 && (outMimeType == null || !f3.j_2.a.contains(outMimeType))) {
                            f3.g_2.c
                        } else {
                            val exif = g2.g_2(V3.a_2(yb.f_2(k4.f_2.i(yb.x_2(bufferedSource)), 1)))
                            val orientation = exif.c()
                            // Values 2, 4, 5 and 7 are mirrored. 3 and 4 turn 180 degrees, 5 and 8
                            // turn 270, 6 and 7 turn 90, and any other value gives 0; for example,
                            // 7 yields a mirror plus 90 degrees.
                            val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                            val degrees = when (exif.c()) {
                                3, 4 -> 180
                                5, 8 -> 270
                                6, 7 -> 90
                                else -> 0
                            }
                            f3.g_2(degrees, isFlipped)
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                val exifException = catchingSource.z
                if (exifException != null) throw exifException

                options.inMutable = false
                val requestOptions = request.b_2
                val colorSpace = requestOptions.c
                if (colorSpace != null) {
                    options.inPreferredColorSpace = colorSpace
                }
                options.inPremultiplied = requestOptions.h
                val rotation = exifData.b
                var requiredConfig = requestOptions.b
                val isFlipped = exifData.a
                // Rotating or mirroring later draws the bitmap onto a Canvas, which cannot read a
                // HARDWARE bitmap, so these images decode as ARGB_8888, as do ones with no
                // required config.
                if ((isFlipped || rotation > 0) && (requiredConfig == null || requiredConfig == Bitmap.Config.HARDWARE)) {
                    requiredConfig = Bitmap.Config.ARGB_8888
                }
                // With flag g set, only JPEG sources are narrowed to RGB_565; JPEG carries no
                // alpha, so only color depth is given up.
                if (requestOptions.g && requiredConfig == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    requiredConfig = Bitmap.Config.RGB_565
                }
                val outConfig = options.outConfig
                val config = Bitmap.Config.RGBA_F16
                // When the source reports RGBA_F16, that config is kept unless HARDWARE was
                // required, so the wider format is not narrowed.
                options.inPreferredConfig = if (outConfig == config && requiredConfig != Bitmap.Config.HARDWARE) config else requiredConfig

                val metadata = imageSource.a()
                val context = requestOptions.a
                val size = requestOptions.d
                // For this metadata type with size p3.h_2.c, sampling is skipped and BitmapFactory
                // scales by the ratio of the screen's densityDpi to metadata.c.
                if (metadata is f3.n_2 && size == p3.h_2.c) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.c
                    options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi
                } else {
                    val outWidth = options.outWidth
                    // A non-positive width or height from the bounds pass means the size is
                    // unknown; the two else branches below then decode unsampled and unscaled.
                    if (outWidth > 0) {
                        val outHeight = options.outHeight
                        if (outHeight > 0) {
                            // Source dimensions as seen after the EXIF rotation.
                            val srcWidth = if (rotation != 90 && rotation != 270) outWidth else outHeight
                            val srcHeight = if (rotation != 90 && rotation != 270) outHeight else outWidth
                            val originalSize = p3.h_2.c
                            val scale = requestOptions.e
                            // With size p3.h_2.c, the target equals the rotated source; otherwise
                            // t3.e_2.e derives each target side from size and scale.
                            val dstWidth = if (size == originalSize) srcWidth else t3.e_2.e(size.a, scale)
                            val dstHeight = if (size == originalSize) srcHeight else t3.e_2.e(size.b_2, scale)
                            // Integer division followed by highestOneBit rounds the ratio down to
                            // a power of two, and a target larger than the source gives 0, which
                            // the clamp raises to 1. For example, 4000x3000 to 1000x1000 gives 4
                            // and 2, and ordinal 0 keeps the smaller value, 2.
                            val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                            val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                            var sampleSize = when (scale.ordinal) {
                                0 -> Math.min(widthSample, heightSample)
                                1 -> Math.max(widthSample, heightSample)
                                else -> throw NoWhenBranchMatchedException()
                            }
                            if (sampleSize < 1) {
                                sampleSize = 1
                            }
                            options.inSampleSize = sampleSize
                            val sample = sampleSize.toDouble()
                            // The multiplier is the scale still needed after sampling. Continuing
                            // the example, 1000/2000 = 0.5 and 1000/1500 ≈ 0.667, and ordinal 0
                            // takes the larger, 0.667, so the result still covers the target on
                            // both sides.
                            val widthScale = dstWidth / (srcWidth / sample)
                            val heightScale = dstHeight / (srcHeight / sample)
                            var multiplier = when (scale.ordinal) {
                                0 -> Math.max(widthScale, heightScale)
                                1 -> Math.min(widthScale, heightScale)
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // With flag f set, the multiplier is capped at 1.0, so the image is
                            // never enlarged.
                            if (requestOptions.f && multiplier > 1.0) {
                                multiplier = 1.0
                            }
                            val unscaled = multiplier == 1.0
                            options.inScaled = !unscaled
                            // BitmapFactory scales by inTargetDensity / inDensity, and pinning one
                            // side to Int.MAX_VALUE keeps that ratio as exact as an Int allows;
                            // 0.667 gives a target density near 1.43e9 over Int.MAX_VALUE.
                            if (!unscaled) {
                                if (multiplier > 1.0) {
                                    options.inDensity = (Int.MAX_VALUE / multiplier).roundToInt()
                                    options.inTargetDensity = Int.MAX_VALUE
                                } else {
                                    options.inDensity = Int.MAX_VALUE
                                    options.inTargetDensity = (Int.MAX_VALUE * multiplier).roundToInt()
                                }
                            }
                        } else {
                            options.inSampleSize = 1
                            options.inScaled = false
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }

                // use closes bufferedSource after this final pass, even if decodeStream throws.
                var bitmap = bufferedSource.use {
                    BitmapFactory.decodeStream(yb.f_2(it, 1), null, options)
                }
                val decodeException = catchingSource.z
                if (decodeException != null) throw decodeException
                // A null result with no recorded exception means the bytes were read but could not
                // be decoded.
                if (bitmap == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                // The bitmap is tagged with the screen density whether or not inScaled adjusted
                // it.
                bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi)

                // Apply the EXIF flip and rotation.
                if (isFlipped || rotation > 0) {
                    val matrix = Matrix()
                    val centerX = bitmap.getWidth() / 2.0f
                    val centerY = bitmap.getHeight() / 2.0f
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), centerX, centerY)
                    }
                    // Mapping the bounds shows where the turned image lands. For example, a 100x50
                    // bitmap rotated 90 degrees about (50, 25) spans x 25..75 and y -25..75, so
                    // translating by (-25, 25) moves it to 0..50 by 0..100.
                    val rect = RectF(0.0f, 0.0f, bitmap.getWidth().toFloat(), bitmap.getHeight().toFloat())
                    matrix.mapRect(rect)
                    val left = rect.left
                    if (left != 0.0f || rect.top != 0.0f) {
                        matrix.postTranslate(-left, -rect.top)
                    }
                    val transformed: Bitmap
                    // A quarter turn swaps the sides, so the target is height by width; a null
                    // config falls back to ARGB_8888.
                    if (rotation == 90 || rotation == 270) {
                        val height = bitmap.getHeight()
                        val width = bitmap.getWidth()
                        val bitmapConfig = bitmap.getConfig()
                        transformed = Bitmap.createBitmap(height, width, bitmapConfig ?: Bitmap.Config.ARGB_8888)
                    } else {
                        val width = bitmap.getWidth()
                        val height = bitmap.getHeight()
                        val bitmapConfig = bitmap.getConfig()
                        transformed = Bitmap.createBitmap(width, height, bitmapConfig ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(transformed).drawBitmap(bitmap, matrix, f3.i_2.a)
                    // The source bitmap is recycled once drawn, so only the transformed copy may
                    // be used afterwards.
                    bitmap.recycle()
                    bitmap = transformed
                }
                val bitmapDrawable = BitmapDrawable(context.getResources(), bitmap)
                // This is true when the decode either subsampled or density-scaled the image.
                val isSampled = options.inSampleSize > 1 || options.inScaled
                f3.f_2(bitmapDrawable, isSampled)
            }

            15 -> {
                ((target as kotlin.jvm.internal.F_2).c as f0.Z_2<Boolean>).value = true
                unit
            }

            16 -> {
                // These two strings are passed, in this order, to a.
                val list = listOf("public_profile", "email")
                (target as h.h_2).a(list)
                unit
            }

            17 -> {
                (target as NavigationAction).invoke()
                unit
            }

            18 -> {
                (target as NavigationAction).invoke()
                unit
            }

            19 -> {
                (target as Array<*>).iterator()
            }

            20 -> {
                (target as Iterable<*>).iterator()
            }

            // Branches 21 and 25 both pass the same fixed string travel_sim to the callback.
            21 -> {
                (target as NavCallbacks).invoke("travel_sim")
                unit
            }

            22 -> {
                (target as InvokeAction).invoke()
                unit
            }

            23 -> {
                (target as DeviceScreenViewModel).searchQuery.value
            }

            24 -> {
                val model = target as MainHomeViewModel
                model.uiState.update { it.copy(isRefreshing = false, errorMessage = null) }
                unit
            }

            25 -> {
                (target as NavCallbacks).invoke("travel_sim")
                unit
            }

            else -> {
                // This branch is reached for any index outside 0 to 25, so the captured value must
                // then be a RechargeDetailViewModel.
                val model = target as RechargeDetailViewModel
                model.uiState.update { it.copy(isLoading = false, uiEvent = null) }
                unit
            }
        }
    }
}
