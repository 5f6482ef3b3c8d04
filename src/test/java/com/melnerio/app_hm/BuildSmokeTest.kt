/*
 * Runs under the plain platform Application instead of the app's own class, so nothing of the app
 * starts, and only checks that this build's resources resolve, here its flavor name string.
 */
package com.melnerio.app_hm

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BuildSmokeTest {
    @Test
    fun resourcesResolve() {
        val ctx = ApplicationProvider.getApplicationContext<Context>()
        assertEquals("mobilerecharge", ctx.getString(R.string.flavor_name))
    }
}
