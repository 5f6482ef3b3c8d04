/*
 * Compose tests of WebViewScreen on its own, hosted in a plain ComponentActivity, with its view
 * model built by hand from the component's repositories. One test loads a checkout URL from the
 * test server and checks that Back calls the first callback. The other passes no URL and checks
 * that the error dialog's OK calls the second callback.
 */
package app.webview

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.testing.FirebaseSessionsGuard
import com.melnerio.common.webview.WebViewViewModel
import com.melnerio.core.repositories.AppDashboardRepository
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.core.repositories.MoreMenuRepository
import com.melnerio.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewScreenTest : AppTest() {
    /**
     * Order 0 makes this the outer rule, so the exception handler is in place before the Compose
     * rule starts the activity and is restored after it ends.
     */
    @get:Rule(order = 0)
    val sessions = FirebaseSessionsGuard()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    /** Built as SwitchingProvider case 22 builds it. */
    private fun viewModel() = WebViewViewModel(
        component.createUseful(), component.createWriteLog(),
        component.appDashboardRepository.get() as AppDashboardRepository,
        component.moreMenuRepository.get() as MoreMenuRepository,
        component.dataStoreRepository.get() as DataStoreRepositoryImpl,
    )

    /**
     * Depth-first search of the view tree for the first WebView, or null when there is none.
     */
    private fun View.webView(): WebView? =
        this as? WebView ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).webView() } }

    @Test
    fun showsTheCheckoutPageAndLeavesOnBackWithoutHistory() {
        // server.start() gives the base URL; postdata is an empty JSON object, URL-encoded.
        val url = server.start() + "checkout?product=101&postdata=%7B%7D"
        var closed = 0
        compose.setContent { WebViewScreen({ closed++ }, {}, {}, {}, {}, {}, {}, url, false, viewModel()) }
        compose.waitForIdle()
        // The loaded URL must be exactly the one passed in.
        assertEquals(url, shadowOf(compose.activity.window.decorView.webView()).lastLoadedUrl)

        compose.onNodeWithContentDescription("Back").performClick()
        // With no page history, Back leaves the screen: the first callback ran exactly once.
        assertEquals(1, closed)
    }

    @Test
    fun withoutAPageItShowsTheErrorAndLeaves() {
        var left = 0
        compose.setContent { WebViewScreen({}, { left++ }, {}, {}, {}, {}, {}, null, true, viewModel()) }
        compose.onNodeWithText("Something went wrong. Please try again later.").assertExists()
        compose.onNodeWithText("OK").performClick()
        assertEquals(1, left)
    }
}
