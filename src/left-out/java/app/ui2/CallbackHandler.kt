/*
 * A lambda over a SelectionController: id 0 wraps the controller in a ScopeDisposable, and any
 * other id resets it and returns Unit.
 */
package app.ui2

import app.effects.ScopeDisposable
import app.geometry.Position
import app.runtime.DisposableScope
import app.textfield.SelectionController
import kotlin.jvm.internal.Lambda

/**
 * Lambda bound to a [SelectionController]; [id] selects which behaviour runs.
 */
class CallbackHandler(
  val scope: SelectionController,
  val id: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
  override operator fun invoke(p1: Any?): Any? = when (id) {
    0 -> {
      // The argument must be a DisposableScope here and a Position in the other branch; either
      // cast throws ClassCastException on any other type.
      val disposableScope = p1 as DisposableScope
      ScopeDisposable(scope, 4)
    }
    else -> {
      val position = (p1 as Position).packedValue
      scope.reset()
      Unit
    }
  }
}
