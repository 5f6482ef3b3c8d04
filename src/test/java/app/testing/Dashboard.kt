/*
 * Test helpers that drive the app's own repositories through the test's component. signUp creates
 * and signs in an account by blocking on the last emission of the create call. loadDashboard
 * starts a dashboard load and then polls until both the gift-card and mobile-recharge data are
 * stored, because load returns before they are.
 */
package app.testing

import app.di.AppComponent
import com.melnerio.core.models.RequestGeneral
import com.melnerio.core.repositories.AppDashboardRepository
import com.melnerio.core.repositories.AuthenticationRepository
import com.melnerio.core.repositories.CountriesRepository
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

/** Creates an account the way the sign-up screen does; its session is then the app's. */
fun AppComponent.signUp(email: String) = runBlocking {
    (authenticationRepository.get() as AuthenticationRepository).createAccount(
        RequestGeneral("createCustomer", listOf(email, "secret1", "Ana", "Diaz", "USD", "0", "en", null, null, null, null))
    ).last()
}

/**
 * The app's dashboard load, waited for until its product data is stored: the repository stores
 * the products in a coroutine of its own, mobile recharge (with its countries) before gift cards.
 */
fun AppComponent.loadDashboard() = runBlocking {
    (appDashboardRepository.get() as AppDashboardRepository).load(false)
    val dataStore = dataStoreRepository.get() as DataStoreRepositoryImpl
    val countries = countriesRepository.get() as CountriesRepository
    // Checks every 20 ms; after 10 s withTimeout throws, so the test fails instead of hanging.
    withTimeout(10_000) {
        while (dataStore.getGiftCardsProductID().first().isEmpty() || countries.getMobileRechargeCountries().isEmpty()) delay(20)
    }
}
