/*
 * Maps Kotlin reflection objects to their Java members through kotlin-reflect internals, which the
 * file-wide suppression lets this code call; both functions return null when no mapping exists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.reflect

import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.asKCallableImpl
import kotlin.reflect.jvm.internal.asKPropertyImpl

fun KProperty<*>.asJavaField(): Field? =
  asKPropertyImpl()?.javaField

fun KFunction<*>.asJavaMethod(): Method? =
  asKCallableImpl()?.caller?.member as? Method
