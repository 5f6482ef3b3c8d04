/*
 * Starts MainActivityMR with Robolectric after storing the multi-language flag as false. It then
 * checks that the activity received the component's data store and that the in-app remote config
 * defaults set the flag back to true. The flag is polled because the activity writes it after
 * setup returns.
 */
package com.melnerio.app_hm

import com.melnerio.core.repositories.DataStoreRepositoryImpl.PreferencesKeys
import com.melnerio.testing.AppTest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : AppTest() {

    @Test
    fun startsInjectedAndAppliesTheRemoteConfigDefaults() {
        val dataStore = component.dataStoreRepository.get() as com.melnerio.core.repositories.DataStoreRepositoryImpl
        // Storing false first means a later true can only come from what the activity does at
        // start.
        runBlocking { dataStore.save(PreferencesKeys.multiLanguageSupported, false) }
        val activity = Robolectric.buildActivity(MainActivityMR::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(dataStore, activity.dataStoreRepositoryImpl)
        // language_selection_enabled is true among the in-app defaults.
        val deadline = System.currentTimeMillis() + 5000
        // Polls for up to five seconds and idles the main looper each round so posted work runs.
        // The assert below reads the flag again, so a timeout fails on the value actually stored.
        while (!runBlocking { dataStore.get(PreferencesKeys.multiLanguageSupported, false).first() } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(true, runBlocking { dataStore.get(PreferencesKeys.multiLanguageSupported, false).first() })
    }
}
