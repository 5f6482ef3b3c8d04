/*
 * Supplies content for two screens through one Function2 whose branch number is fixed by the
 * constructor used. Branch 0 builds a controller through sb.l_2.A and stores it on the activity.
 * It then starts an OpenDeepLinkTask effect keyed on the key, that controller and the pending
 * string, and measures the activity window. The width and height are mapped to size classes and
 * passed to StartupContentLambda. Branch 1 draws a button whose enabled flag comes from a Z_2
 * value and whose click hands the key to a callback. Objects built inside invoke are reused across
 * calls until their inputs change.
 */
package app.di

import E.r0_2
import R0.s0_2
import a0.I1_2
import a0.f1_2
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.util.Log
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.melnerio.app_hm.MainActivityMR
import f0.Z_2
import f0.o_2
import ui.ComposableLambdas
import java.lang.reflect.InvocationTargetException
import java.util.Arrays

/**
 * The primary constructor is private, so instances come only from the two secondary constructors.
 * invoke casts state and extra back to the types that each constructor stores for its branch.
 */
class MainScreenContent private constructor(
    val branch: Int,
    val key: String,
    val state: Any?,
    val extra: Any?,
) : Function2<o_2, Int, Unit> {

    /**
     * Branch 0: state holds the activity, and extra holds the string parameter named context,
     * which invoke reads as the pending deep link.
     */
    constructor(activity: MainActivityMR, receiver: String, context: String) : this(
        branch = 0,
        key = receiver,
        state = activity,
        extra = context,
    )

    /**
     * Branch 1: state holds the Z_2 read for the enabled flag, extra holds the callback, and key
     * holds the package name passed to that callback.
     */
    constructor(
        isMyEsimLongPress: Z_2,
        onDismiss: Function1<String, Unit>,
        packageName: String,
    ) : this(
        branch = 1,
        key = packageName,
        state = isMyEsimLongPress,
        extra = onDismiss,
    )

    override fun invoke(p1: o_2, p2: Int) {
        val empty = f0.k.a
        // Any branch value other than 0 falls to the button branch.
        when (branch) {
            0 -> {
                // Content is built unless the low two bits of p2 equal 2 and p1.B() is true; in
                // that case only p1.R() runs.
                if ((p2 and 3) != 2 || !p1.B()) {
                    val navigators = arrayOf<t2.P_2<*>>()
                    val context = p1.k(AndroidCompositionLocals_androidKt.b_2) as Context
                    val navigatorArgs = Arrays.copyOf(navigators, 0)
                    // Saver that restores the navigation controller with the current context
                    val saver = Y2.e_2(u2.o_2.c, Y1.n_2(context, 15), false)
                    val contextChanged = p1.i(context)
                    var createController = p1.L()
                    // The Z0.a_2 factory is remade when p1.i(context) reports a change or p1.L()
                    // returns the empty marker f0.k.a; otherwise the stored one is reused.
                    if (contextChanged || createController === empty) {
                        createController = Z0.a_2(context, 18)
                        p1.i0(createController)
                    }
                    val navHostController =
                        sb.l_2.A(navigatorArgs, saver, createController as Function0<Any>, p1, 0, 4) as t2.D_2
                    val activity = this.state as MainActivityMR
                    // The controller is written to the activity before it is read back, so the
                    // effect keys below use the instance the activity now holds.
                    activity.navController = navHostController
                    val navController = activity.navController

                    p1.X(1333423842)
                    // Kotlin's infix or does not short-circuit, so every p1.g and p1.i check runs
                    // on each call.
                    val keyChanged = p1.g(this.key) or p1.i(activity)
                    val pendingDeepLink = this.extra as String
                    val taskChanged = keyChanged or p1.g(pendingDeepLink)
                    var openDeeplink = p1.L()
                    // OpenDeepLinkTask is recreated only when key, activity or pendingDeepLink
                    // changed, so repeated calls with the same inputs keep one task.
                    if (taskChanged || openDeeplink === empty) {
                        openDeeplink = OpenDeepLinkTask(this.key, activity, pendingDeepLink, null)
                        p1.i0(openDeeplink)
                    }
                    val block = openDeeplink as Function2<Any?, Any?, Any?>
                    p1.p(false)
                    val effectContext = p1.b_2.h()
                    val controllerChanged = p1.g(navController)
                    val effectChanged = p1.g(this.key) or controllerChanged or p1.g(pendingDeepLink)
                    var effect = p1.L()
                    // The effect built by f0.Q_2 from effectContext and the task is replaced when
                    // key, navController or pendingDeepLink changed.
                    if (effectChanged || effect === empty) {
                        effect = f0.Q_2(effectContext, block)
                        p1.i0(effect)
                    }

                    p1.k(AndroidCompositionLocals_androidKt.a)
                    val density = p1.k(s0_2.h) as o1.c_2
                    val sdkInt = Build.VERSION.SDK_INT
                    val bounds: Rect
                    // Bounds depend on the API level: level 30 and up reads currentWindowMetrics,
                    // level 29 uses reflection, and lower levels use u6.b.i(activity).
                    if (sdkInt >= 30) {
                        bounds = activity.windowManager.currentWindowMetrics.bounds
                    } else if (sdkInt >= 29) {
                        val configuration = activity.resources.configuration
                        // The window bounds are only reachable through the hidden window configuration here
                        bounds = try {
                            val declaredField = Configuration::class.java.getDeclaredField("windowConfiguration")
                            declaredField.isAccessible = true
                            val windowConfiguration = declaredField.get(configuration)
                            val rect = windowConfiguration.javaClass.getDeclaredMethod("getBounds")
                                .invoke(windowConfiguration) as Rect
                            // The reflected Rect is copied, so the result does not share the
                            // object held inside the configuration.
                            Rect(rect)
                        } catch (e: NoSuchFieldException) {
                            Log.w("b", e)
                            u6.b.i(activity)
                        } catch (e: NoSuchMethodException) {
                            Log.w("b", e)
                            u6.b.i(activity)
                        } catch (e: IllegalAccessException) {
                            Log.w("b", e)
                            u6.b.i(activity)
                        } catch (e: InvocationTargetException) {
                            Log.w("b", e)
                            u6.b.i(activity)
                        }
                    } else {
                        bounds = u6.b.i(activity)
                    }
                    // The bounds are copied and converted by y0.l_2.y(...).c() and density.x into
                    // size, whose o1.h_2.b and o1.h_2.a parts are read below as width and height.
                    val size = density.x(
                        y0.l_2.y(Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)).c(),
                    )

                    val widthClasses = e0.c_2.y
                    val heightClasses = e0.a_2.y
                    val width = o1.h_2.b(size)
                    val zero = 0f
                    // A negative width or an empty supported set ends the call with
                    // IllegalArgumentException before any class is chosen.
                    if (width.compareTo(zero) < 0) {
                        throw IllegalArgumentException("Width must not be negative")
                    }
                    if (widthClasses.isEmpty()) {
                        throw IllegalArgumentException("Must support at least one size class")
                    }
                    val orderedWidths = e0.c_2.z
                    val widthCount = orderedWidths.size
                    var index = 0
                    var smallerWidth = 0
                    var widthClass = 0
                    // Walks e0.c_2.z in order and picks the first class in widthClasses whose
                    // Y3.m.e value the width meets. If none passes, it uses the last supported
                    // class seen, or 0 if none was supported. For example, candidates giving 840
                    // then 600 with a width of 700: the first fails and is remembered, and the
                    // second passes and is chosen.
                    while (true) {
                        if (index >= widthCount) {
                            widthClass = smallerWidth
                            break
                        }
                        widthClass = orderedWidths[index].c
                        if (widthClasses.contains(e0.c_2(widthClass))) {
                            if (width.compareTo(Y3.m.e(widthClass)) >= 0) {
                                break
                            }
                            smallerWidth = widthClass
                        }
                        index++
                    }

                    val height = o1.h_2.a(size)
                    if (height.compareTo(zero) < 0) {
                        throw IllegalArgumentException("Width must not be negative")
                    }
                    if (heightClasses.isEmpty()) {
                        throw IllegalArgumentException("Must support at least one size class")
                    }
                    val orderedHeights = e0.a_2.z
                    val heightCount = orderedHeights.size
                    // Height starts at 2 and follows the same order. Each supported candidate is
                    // assigned before its test, so if none passes the last supported one remains,
                    // and 2 stays only when no candidate is supported.
                    var heightClass = 2
                    for (i in 0 until heightCount) {
                        val candidate = orderedHeights[i].c
                        if (heightClasses.contains(e0.a_2(candidate))) {
                            if (height.compareTo(Y3.j_2.s(candidate)) >= 0) {
                                heightClass = candidate
                                break
                            }
                            heightClass = candidate
                        }
                    }
                    // e0.b combines the two chosen class values into the value handed to
                    // StartupContentLambda.
                    val windowSizeClass = e0.b(widthClass, heightClass)

                    // The size class and the activity reach the drawn content only through
                    // StartupContentLambda, which I1_2.a draws with the color from the n field of
                    // the a0.A_2.a value.
                    I1_2.a(
                        r0.a_2.a(androidx.compose.foundation.layout.c_2.c, r0_2(3, 1)), null,
                        (p1.k(a0.A_2.a) as a0.y_2).n, 0L, 0.0f, 0.0f, null,
                        n0.c_2.d(-1187020130, StartupContentLambda(activity, 2, windowSizeClass), p1),
                        p1, 12582912, 122,
                    )
                } else {
                    p1.R()
                }
            }

            else -> {
                // This is the same skip test as branch 0, with the operands swapped.
                if ((3 and p2) == 2 && p1.B()) {
                    p1.R()
                } else {
                    // Both content colors come from the a0.A_2.a value, while both container
                    // colors are fixed constants.
                    val colorSchemeLocal = a0.A_2.a
                    val contentColor = (p1.k(colorSchemeLocal) as a0.y_2).b
                    val containerColor = y0.l_2.d(4292018434L)
                    val disabledContentColor = (p1.k(colorSchemeLocal) as a0.y_2).g
                    val disabledContainerColor = y0.l_2.d(4289243304L)
                    val colors = a0.l_2(containerColor, contentColor, disabledContainerColor, disabledContentColor)
                    val shape = N.f_2.b(8)
                    // The enabled flag is read from the Z_2 value on every call and must be a
                    // Boolean, or the cast fails.
                    val enabled = (this.state as Z_2).value as Boolean

                    p1.X(-46746730)
                    val onDismiss = this.extra as Function1<String, Unit>
                    val changed = p1.g(onDismiss) or p1.g(this.key)
                    var onClick = p1.L()
                    // The click lambda captures onDismiss and key and is rebuilt only when either
                    // of them changes, so a click passes the package name given at construction.
                    if (changed || onClick === empty) {
                        onClick = { onDismiss(key) }
                        p1.i0(onClick)
                    }
                    p1.p(false)

                    f1_2.b(
                        onClick as Function0<Unit>, null, enabled, shape, colors, null, null, null,
                        ComposableLambdas.buttonContent, p1, 805306368, 482,
                    )
                }
            }
        }
    }
}
