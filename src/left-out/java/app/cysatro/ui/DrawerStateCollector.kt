package app.cysatro.ui

import a0.D1_2

/**
 * Wraps a drawer state so it can be called as a suspend function.
 */
internal class DrawerStateCollector(val drawerState: D1_2) {
  /**
   * Must be called from a coroutine because it suspends.
   */
  internal suspend operator fun invoke() {
    drawerState.b()
  }
}
