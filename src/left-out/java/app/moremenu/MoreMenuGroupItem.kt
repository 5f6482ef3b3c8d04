/*
 * Renders one group of a lazy menu list, as a Function3 over LazyItemScope, Composer and change
 * flags, which is the form of a Compose item lambda. When it is invoked and cannot skip, it takes
 * the group title from the group's items. It remembers a SelectTitleHandler inside a replace group
 * and forwards the rest of its constructor values to showMenuItems.
 */
package app.moremenu

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.melnerio.core.models.MoreMenuClass
import app.navigation.DestinationProvider

/**
 * Of groupEntry only the value list is read; only the title, the selection and onSelect are
 * reduced or wrapped before being forwarded.
 */
@Suppress("UNCHECKED_CAST")
class MoreMenuGroupItem(
    val groupEntry: Map.Entry<String, List<MoreMenuClass>>,
    val selectedTitle: String?,
    val listScope: Modifier,
    val onItemClick: (MoreMenuClass) -> Unit,
    val onToggleExpanded: () -> Unit,
    val onSecondaryAction: () -> Unit,
    val menuState: DestinationProvider,
    val onEdit: () -> Unit,
    val onDelete: () -> Unit,
    val onMove: () -> Unit,
    val onDrop: () -> Unit,
    val showDivider: Boolean,
    val onSelect: (String) -> Unit,
    val onLongPress: () -> Unit
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope, composer: Composer,
        changed: Int
    ) {
        // Skipped only when the arguments are unchanged and the composer allows skipping
        if ((changed and 0x11) != 16 || !composer.skipping) {
            // Uses the first item with a non-empty groupTitle. For example, titles [null, "",
            // "Bills"] give "Bills", and no such item gives "".
            val groupTitle = groupEntry.value.firstOrNull { it.groupTitle.isNullOrEmpty() == false }?.groupTitle
                ?: ""
            // The replace group brackets the remembered slot so its position in the slot table
            // stays stable.
            composer.startReplaceGroup(-689553084)
            // The non-short-circuit or makes both changed calls always run, which keeps the slot
            // reads in a fixed order.
            val keysChanged = composer.changed(selectedTitle) or composer.changed(onSelect)
            var selectHandler = composer.rememberedValue()
            // Composer.Empty means nothing has been remembered yet, as on first composition, so a
            // handler is created then or when a key changed.
            if (keysChanged || selectHandler === Composer.Empty) {
                selectHandler = SelectTitleHandler(selectedTitle, onSelect)
                composer.updateRememberedValue(selectHandler)
            }
            composer.endReplaceGroup()
            showMenuItems(
                modifier = listScope,
                groupTitle = groupTitle,
                menuItems = groupEntry.value,
                onItemClick = onItemClick,
                onToggleExpanded = onToggleExpanded,
                onSecondaryAction = onSecondaryAction,
                menuState = menuState,
                onEdit = onEdit,
                onDelete = onDelete,
                onMove = onMove,
                onDrop = onDrop,
                showDivider = showDivider,
                selectedTitle = selectedTitle ?: "",
                onSelect = selectHandler as (String) -> Unit,
                onLongPress = onLongPress,
                composer,
                0
            )
        } else {
            // Leaves the previously emitted content in place.
            composer.skipToGroupEnd()
        }
    }
}
