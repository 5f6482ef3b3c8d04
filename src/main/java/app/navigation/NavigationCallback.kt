package app.navigation

/** A screen callback that opens a route or a page for its argument (NavCallbacks fits it). */
typealias NavigationCallback = (Any?) -> Unit

/** A screen callback handed a route or an item to open (ControllerAction, NavCallbacks). */
typealias NavigationHandler = (Any?) -> Unit
