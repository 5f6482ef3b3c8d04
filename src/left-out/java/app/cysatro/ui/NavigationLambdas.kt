package app.cysatro.ui

import androidx.navigation.NavBackStackEntry
import androidx.navigation.PopUpToBuilder
import w.m
import x.e_2

/**
 * Shared lambda for navigation builders and transitions; kind picks the branch and p1 is cast to
 * the type that branch expects, so a wrong argument throws ClassCastException.
 */
internal class NavigationLambdas(val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    when (kind) {
      0 -> return Unit
      1 -> return Unit
      // Pops up to and including the target and saves its state so it can be restored later; kinds
      // 11 and 12 do the same.
      3 -> {
        (p1 as PopUpToBuilder).inclusive = true
        val dialog = (p1) as PopUpToBuilder
        dialog.saveState = true
        return Unit
      }
      // Route checks pick a direction argument for m.e over 300 units; any route other than the
      // two named ones gives null.
      7 -> {
        val dialog = (p1) as m
        // Kind 7 and kind 9 read the route from b(), while kinds 8 and 10 read it from c().
        val fractionalProgressSlope = (dialog.b() as NavBackStackEntry).destination.route
        val createPath = fractionalProgressSlope == "more_menu_destination"
        val builder_1 = if (createPath) {
          m.e(dialog, 1, e_2.j(300, 6, null))
        } else {
          val builder = if (fractionalProgressSlope == "contact_list_destination") {
            m.e(dialog, 0, e_2.j(300,
                6, null))
          } else {
            null
          }
          builder
        }
        return builder_1
      }
      // Kinds 8 and 10 both use m.f but with the direction arguments swapped for each route, so
      // the two are mirror images.
      8 -> {
        val dialog = (p1) as m
        val createPath = (dialog.c() as NavBackStackEntry).destination.route
        val createRoundRectPath = createPath == "more_menu_destination"
        val base = if (createRoundRectPath) {
          m.f(dialog, 0, e_2.j(300, 6, null))
        } else {
          val builder_2 = if (createPath == "contact_list_destination") {
            m.f(dialog, 1, e_2.j(300, 6, null))
          } else {
            null
          }
          builder_2
        }
        return base
      }
      9 -> {
        val dialog = (p1) as m
        val fractionalProgressSlope = (dialog.b() as NavBackStackEntry).destination.route
        val createPath = fractionalProgressSlope == "more_menu_destination"
        val builder_1 = if (createPath) {
          m.e(dialog, 1, e_2.j(300, 6, null))
        } else {
          val builder = if (fractionalProgressSlope == "contact_list_destination") {
            m.e(dialog, 0, e_2.j(300,
                6, null))
          } else {
            null
          }
          builder
        }
        return builder_1
      }
      10 -> {
        val dialog = (p1) as m
        val createPath = (dialog.c() as NavBackStackEntry).destination.route
        val createRoundRectPath = createPath == "more_menu_destination"
        val base = if (createRoundRectPath) {
          m.f(dialog, 1, e_2.j(300, 6, null))
        } else {
          val builder_2 = if (createPath == "contact_list_destination") {
            m.f(dialog, 0, e_2.j(300, 6, null))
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
