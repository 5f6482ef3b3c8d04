/*
 * Chooses what gets drawn from a fixed integer kind: kind 1 draws nothing, kind 2 draws a 23 dp
 * vertical gap, and every other value calls ItemContent(null), including values outside 0 to 8.
 * The companion holds one shared instance for each kind from 0 to 8, so callers can pick a preset
 * rather than build one.
 */
package app.cysatro.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import items.ItemContent

internal class ContentSwitcher(val kind: Int) {
  @Composable
  internal fun Content() {
    when (kind) {
      0 -> ItemContent(null)
      1 -> Unit
      2 -> Spacer(Modifier.height(23.dp))
      3 -> ItemContent(null)
      4 -> ItemContent(null)
      5 -> ItemContent(null)
      6 -> ItemContent(null)
      7 -> ItemContent(null)
      8 -> ItemContent(null)
      else -> ItemContent(null)
    }
  }
  internal companion object {
    /**
     * The presets are created once with the companion and then reused, and an instance's kind
     * never changes after construction.
     */
    internal val CONTENT_0: ContentSwitcher = ContentSwitcher(0)

    internal val CONTENT_1: ContentSwitcher = ContentSwitcher(1)

    internal val CONTENT_2: ContentSwitcher = ContentSwitcher(2)

    internal val CONTENT_3: ContentSwitcher = ContentSwitcher(3)

    internal val CONTENT_4: ContentSwitcher = ContentSwitcher(4)

    internal val CONTENT_5: ContentSwitcher = ContentSwitcher(5)

    internal val CONTENT_6: ContentSwitcher = ContentSwitcher(6)

    internal val CONTENT_7: ContentSwitcher = ContentSwitcher(7)

    internal val CONTENT_8: ContentSwitcher = ContentSwitcher(8)
  }
}
