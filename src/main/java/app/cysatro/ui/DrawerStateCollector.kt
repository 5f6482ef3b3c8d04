/*
 * Hides the given sheet state when invoked; hide is suspending, so callers need a coroutine.
 */
package app.cysatro.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal class DrawerStateCollector(val drawerState: SheetState) {
  internal suspend operator fun invoke() {
    drawerState.hide()
  }
}
