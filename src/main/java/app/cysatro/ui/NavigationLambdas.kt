/*
 * One Function1 class whose kind selects the behaviour for navigation callbacks. Kinds 3, 11 and
 * 12 set up a PopUpToBuilder to pop inclusively and save state. Kinds 7 and 9 build slide-in enter
 * transitions and kinds 8 and 10 build slide-out exit transitions, each chosen by route. Kinds 0
 * and 1, and any other value, return Unit. The argument is cast without checks, so each kind must
 * be handed the type it expects or the cast throws ClassCastException.
 */
package app.cysatro.ui

import androidx.navigation.NavBackStackEntry
import androidx.navigation.PopUpToBuilder
import androidx.compose.animation.AnimatedContentTransitionScope as m
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.core.tween

internal class NavigationLambdas(val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> return Unit
      1 -> return Unit
      // Setting inclusive also pops the named destination itself, and saveState keeps the state of
      // the popped entries so it can be restored later.
      3 -> {
        (p1 as PopUpToBuilder).inclusive = true
        val dialog = (p1) as PopUpToBuilder
        dialog.saveState = true
        return Unit
      }
      // Route checks pick a direction for slideIntoContainer over 300 ms; any route other than the
      // two named ones gives null.
      7 -> {
        @Suppress("UNCHECKED_CAST") val dialog = (p1) as m<NavBackStackEntry>
        // Kind 7 and kind 9 read the route from initialState, while kinds 8 and 10 read targetState.
        val fractionalProgressSlope = dialog.initialState.destination.route
        val createPath = fractionalProgressSlope == "more_menu_destination"
        val builder_1 = if (createPath) {
          // For example, coming from more_menu_destination the new screen slides in toward the
          // right over 300 ms, while coming from contact_list_destination it slides toward the
          // left.
          dialog.slideIntoContainer(SlideDirection.Right, tween(300))
        } else {
          val builder = if (fractionalProgressSlope == "contact_list_destination") {
            dialog.slideIntoContainer(SlideDirection.Left, tween(300))
          } else {
            null
          }
          builder
        }
        return builder_1
      }
      // Kinds 8 and 10 both use slideOutOfContainer but with the directions swapped for each route, so
      // the two are mirror images.
      8 -> {
        @Suppress("UNCHECKED_CAST") val dialog = (p1) as m<NavBackStackEntry>
        // The exit direction depends on the destination being opened: going to
        // more_menu_destination slides this screen out to the left, going to
        // contact_list_destination slides it to the right, and any other route gives null.
        val createPath = dialog.targetState.destination.route
        val createRoundRectPath = createPath == "more_menu_destination"
        val base = if (createRoundRectPath) {
          dialog.slideOutOfContainer(SlideDirection.Left, tween(300))
        } else {
          val builder_2 = if (createPath == "contact_list_destination") {
            dialog.slideOutOfContainer(SlideDirection.Right, tween(300))
          } else {
            null
          }
          builder_2
        }
        return base
      }
      // Uses the same route tests and the same directions as kind 7.
      9 -> {
        @Suppress("UNCHECKED_CAST") val dialog = (p1) as m<NavBackStackEntry>
        val fractionalProgressSlope = dialog.initialState.destination.route
        val createPath = fractionalProgressSlope == "more_menu_destination"
        val builder_1 = if (createPath) {
          dialog.slideIntoContainer(SlideDirection.Right, tween(300))
        } else {
          val builder = if (fractionalProgressSlope == "contact_list_destination") {
            dialog.slideIntoContainer(SlideDirection.Left, tween(300))
          } else {
            null
          }
          builder
        }
        return builder_1
      }
      10 -> {
        @Suppress("UNCHECKED_CAST") val dialog = (p1) as m<NavBackStackEntry>
        val createPath = dialog.targetState.destination.route
        val createRoundRectPath = createPath == "more_menu_destination"
        // The directions are the reverse of kind 8: heading to more_menu_destination exits to the
        // right, and heading to contact_list_destination exits to the left.
        val base = if (createRoundRectPath) {
          dialog.slideOutOfContainer(SlideDirection.Right, tween(300))
        } else {
          val builder_2 = if (createPath == "contact_list_destination") {
            dialog.slideOutOfContainer(SlideDirection.Left, tween(300))
          } else {
            null
          }
          builder_2
        }
        return base
      }
      11 -> {
        (p1 as PopUpToBuilder).inclusive = true
        val dialog = (p1) as PopUpToBuilder
        dialog.saveState = true
        return Unit
      }
      12 -> {
        (p1 as PopUpToBuilder).inclusive = true
        val dialog = (p1) as PopUpToBuilder
        dialog.saveState = true
        return Unit
      }
      else -> return Unit
    }
  }
}
