/*
 * Both properties have defaults, so a destination overrides only what it needs; otherwise it has
 * no title and is hidden.
 */
package com.melnerio.core.navigation

/**
 * A destination the app shell knows by title, and whether it is shown in the bottom bar.
 */
interface OneAppNavigation {
    val title: String?
        get() = null
    val showInBottomBar: Boolean
        get() = false
}
