/*
 * Starts the app under Robolectric through the shared base and checks what its startup leaves
 * behind: the data store field holds the component's own instance, the flavor preferences hold
 * this build's flavor and product type, and the authentication repository resolves from the
 * component.
 */
package com.melnerio.app_hm

import android.content.Context
import com.melnerio.core.repositories.AuthenticationRepository
import com.melnerio.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApplicationTest : AppTest() {

    @Test
    fun startsWithItsComponentAndInjectedFields() {
        val app = application
        // Hilt's base injected the data store from the application's component before onCreate.
        assertSame(component.dataStoreRepository.get(), app.dataStore)
        // The flavor preferences are read straight from the application's own preferences file,
        // not through any repository.
        val flavor = app.getSharedPreferences("flavor_specifics_prefs", Context.MODE_PRIVATE)
        assertEquals("mobilerecharge", flavor.getString("app_flavor", null))
        assertEquals("mobile_recharge", flavor.getString("app_type", null))
        assertNotNull(component.authenticationRepository.get() as AuthenticationRepository)
    }
}
