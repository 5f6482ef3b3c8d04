package com.melnerio.core.navigation

import kotlin.reflect.KClass

/**
 * A titled screen: the top bar shows [title] while [route] is the current destination.
 */
data class OneAppDestination(
    val route: KClass<*>,
    override val title: String,
    val subtitle: String,
) : OneAppNavigation
