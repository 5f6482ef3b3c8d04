/*
 * Runs three WorkManager workers directly with TestListenableWorkerBuilder and checks what they
 * leave in the app's stores. doWork is called with runBlocking on the test thread, so no
 * scheduling is involved. Results are compared by value, and the stores are read back from the
 * component. eventually polls the stores whose writes may land after doWork returns.
 */
package com.melnerio.workers

import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import androidx.datastore.preferences.core.longPreferencesKey
import com.melnerio.core.repositories.CountriesRepository
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.repositories.MoreMenuRepository
import com.melnerio.core.utils.CoreConstants
import com.melnerio.core.workers.ApiCallsWorker
import com.melnerio.testing.AppTest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WorkersTest : AppTest() {

    /**
     * Reads once, then every 50 ms until done holds or 20 s pass, and returns the last value
     * either way; it never throws, so the caller's assertion is what fails on timeout.
     */
    private fun <T> eventually(read: suspend () -> T, done: (T) -> Boolean): T {
        val deadline = System.currentTimeMillis() + 20000
        var value = runBlocking { read() }
        while (!done(value) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            value = runBlocking { read() }
        }
        return value
    }

    @Test
    fun apiCallsWorkerLoadsTheDashboardIntoTheStores() {
        val worker = TestListenableWorkerBuilder<ApiCallsWorker>(application).build()
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        val menu = component.moreMenuRepository.get() as MoreMenuRepository
        // The guest menu of the replacement server offers the log-in entry.
        val items = eventually({ menu.getMenuItems().first() }) { it.isNotEmpty() }
        assertTrue(items.any { it.type == "login" })
    }

    @Test
    fun countryPrefixWorkerStoresTheCountriesAndStampsTheDay() {
        val worker = TestListenableWorkerBuilder<CountryPrefixWorker>(application).build()
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        val countries = component.countriesRepository.get() as CountriesRepository
        assertTrue(eventually({ countries.getAllCountries() }) { it.isNotEmpty() }.isNotEmpty())
        val dataStore = component.dataStoreRepository.get() as DataStoreRepositoryImpl
        // The stamp is read as a long preference with 0 as the default, so a missing stamp fails
        // the age check below.
        val stamp = runBlocking { dataStore.get(longPreferencesKey(CoreConstants.COUNTRIES_PREFIX_DATE), 0L).first() }
        // The stamp counts only if it is younger than STALE_COUNTRY_PREFIX, so it must have been
        // written by this doWork.
        assertTrue(System.currentTimeMillis() - stamp < CoreConstants.STALE_COUNTRY_PREFIX)
    }

    @Test
    fun sipLogWorkerNeedsAMessage() {
        val empty = TestListenableWorkerBuilder<SipLogWorker>(application).build()
        // With no input data there is no PJSIP_LOG_MSG, and the expected answer is failure, not
        // retry.
        assertEquals(ListenableWorker.Result.failure(), runBlocking { empty.doWork() })
        val withMessage = TestListenableWorkerBuilder<SipLogWorker>(application)
            .setInputData(workDataOf(CoreConstants.PJSIP_LOG_MSG to "REGISTER 200 OK")).build()
        assertEquals(ListenableWorker.Result.success(), runBlocking { withMessage.doWork() })
    }
}
