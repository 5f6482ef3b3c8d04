package com.melnerio.library_mobile_sim

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import product.ui.DestinationsScreen
import zenroria.SimUseCase

@RunWith(RobolectricTestRunner::class)
class TravelSimScreensTest : TravelSimFixture() {
    @get:Rule(order = 0)
    val guard = SessionsFailureGuard()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun aDestinationCardOpensItsCountry() {
        signUp()
        val regions = runBlocking { (component.simUseCase.get() as SimUseCase).fetchPopularDestinations().first() }
        var opened: String? = null
        compose.setContent {
            DestinationsScreen(
                navigateToDevices = {}, onSelectCountryClicked = {}, onProductClicked = { opened = it },
                onDestinationSelected = {}, regionList = regions, selectedRegion = regions.first(),
                isDeviceCompatible = false, windowSizeClass = null,
            )
        }
        compose.onNodeWithText("Where are you going?").assertExists()
        compose.onNodeWithText(regions.first().products.first().priceFormatted!!).performClick()
        assertEquals(regions.first().products.first().country, opened)
    }
}
