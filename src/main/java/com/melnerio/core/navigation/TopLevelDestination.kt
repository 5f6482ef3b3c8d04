package com.melnerio.core.navigation

/**
 * A top-level navigation entry, with its labels, icons and whether it shows in the bottom bar.
 */
data class TopLevelDestination(
    val route: Any,
    val label: Int? = null,
    override val title: String? = null,
    val selectedIcon: Int = 0,
    val unselectedIcon: Int = 0,
    val iconTextId: Int = 0,
    override val showInBottomBar: Boolean = false,
) : OneAppNavigation
