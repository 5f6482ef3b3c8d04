package app.topup.ui

import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import app.testing.signUp
import com.melnerio.core.datasources.remote.sources.RemoteDataSource
import com.melnerio.core.repositories.DataStoreRepositoryImpl
import com.melnerio.testing.AppScreenTest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home's product screens, the promotions and the Explore dashboard, from MainActivityMR. */
@RunWith(RobolectricTestRunner::class)
class ExploreTest : AppScreenTest() {
    @Test
    fun aHomeProductCardOpensItsProductScreenAndACountryTheRechargeForm() {
        goOnline()
        launch()
        waitForText("Mobile top-up")
        compose.onNodeWithText("Mobile top-up").performClick()
        waitForText("Cuba")
        compose.onNodeWithText("Cuba").performScrollTo().performClick()
        // The form (its Continue button), on Cuba's operator.
        waitForText("Continue")
        waitForText("Cubacel")
    }

    @Test
    fun theTravelSimCardOpensTheDestinations() {
        goOnline()
        launch()
        waitForText("Travel eSIM")
        compose.onNodeWithText("Travel eSIM").performScrollTo().performClick()
        waitForText("Where are you going?")
    }

    @Test
    fun aPromotionOpensTheRechargeFormOnItsOperator() {
        goOnline()
        launch("mobilerecharge://app/promotions")
        waitForText("20% more credit on Telcel")
        compose.onNodeWithText("20% more credit on Telcel").performClick()
        waitForText("Telcel Top-up")
    }

    private var email = ""

    // This test's recipient numbers, so no other test's recharge can stand for them.
    private val number = "5255" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')
    private val secondNumber = "5256" + number.takeLast(8)

    /**
     * A signed-in account with one Telcel recharge of [amount] USD to [to], paid unless told, an
     * auto top-up when [auto]; returns the order id.
     */
    private fun paidRecharge(to: String = number, paid: Boolean = true, auto: Boolean = false, amount: String = "10"): String {
        if (email.isEmpty()) {
            email = "explore${System.nanoTime()}@example.com"
            component.signUp(email)
        }
        val buyUrl = runBlocking { (component.remoteDataSource.get() as RemoteDataSource).getDashboard().first() }
            .products!!.mobileRechargeProduct!!.buyUrl!!
        val postData = JSONObject(mapOf("product_id" to "101", "quantity" to amount,
            "product_data[product_identifier]" to "MX_TELCEL_AIR", "product_data[number]" to to)
            + if (auto) mapOf("product_data[recharge_type]" to "subscription") else emptyMap())
        OkHttpClient().newCall(Request.Builder().url(buyUrl + "&postdata=" + Uri.encode(postData.toString())).build()).execute().close()
        val orderId = server.orders(email).last().id
        if (paid) server.markPaid(orderId)
        return orderId
    }

    private fun openExplore() {
        goOnline()
        launch()
        waitForText("Explore")
        compose.onNodeWithText("Explore").performClick()
        waitForText(number, substring = true)
    }

    @Test
    fun exploreListsAPaidRechargeAndOpensItsDetails() {
        val orderId = paidRecharge()
        openExplore()
        compose.onAllNodesWithText(number, substring = true)[0].performClick()
        waitForText("#$orderId")
    }

    @Test
    fun pullingTheDashboardDownShowsANewRecharge() {
        paidRecharge()
        openExplore()
        // The app keys stored recharges by their paid time, to the second: the second one is paid
        // in a later second, as two real recharges are.
        Thread.sleep(1000)
        paidRecharge(secondNumber)
        pullUntil(secondNumber)
    }

    /**
     * Pulls the dashboard down from the top of its scrolling column until [text] shows; a pull
     * that the busy clock cuts short is pulled again, as a user would.
     */
    private fun pullUntil(text: String) {
        var pulls = 0
        waitUntil("\"$text\" after a pull") {
            if (compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()) return@waitUntil true
            if (pulls++ % 15 == 0) compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
                .performTouchInput { swipeDown(startY = top + 10f, endY = bottom, durationMillis = 500) }
            false
        }
    }

    @Test
    fun afterAPullEachAutoTopUpIsListedOnce() {
        paidRecharge(auto = true)
        openExplore()
        waitForText("Telcel · 185.00")
        Thread.sleep(1000)
        paidRecharge(secondNumber, auto = true, amount = "20")
        // The pull's load stores the server's two auto top-ups in one go.
        pullUntil("Telcel · 370.00")
        assertEquals(2, compose.onAllNodesWithText("Auto top-up").fetchSemanticsNodes().size)
    }

    @Test
    fun anAutoTopUpOpensItsRechargeDetailsWhereItIsTurnedOff() {
        paidRecharge(auto = true)
        openExplore()
        compose.onNodeWithText("Auto top-up", substring = true).performClick()
        waitForText("Turn auto top-up off")
    }

    @Test
    fun anOrderWaitingForPaymentShowsThePendingOrderBox() {
        val orderId = paidRecharge(paid = false)
        goOnline()
        launch()
        waitForText("Explore")
        compose.onNodeWithText("Explore").performClick()
        waitForText("Pending Order ID $orderId")
    }

    @Test
    fun rechargeAgainOpensTheFormOnTheRechargesOperator() {
        paidRecharge()
        openExplore()
        compose.onNodeWithText("Recharge again").performClick()
        waitForText("Telcel Top-up")
    }

    @Test
    fun theGiftCardTabsBuyButtonOpensTheGiftCardForm() {
        paidRecharge()
        openExplore()
        compose.onNodeWithText("Gift cards").performClick()
        waitForText("Buy a gift card")
        compose.onNodeWithText("Buy a gift card").performClick()
        waitForText("Choose the country of the gift card.")
    }

    @Test
    fun afterAPurchaseExploreAsksForAReview() {
        paidRecharge()
        // The web checkout's purchase callback stores when the purchase was made.
        runBlocking { (component.dataStoreRepository.get() as DataStoreRepositoryImpl).updatePurchaseMade(System.currentTimeMillis()) }
        openExplore()
        waitForText("Do you enjoy the app?")
        compose.onNodeWithText("Not now").performClick()
        waitUntil { compose.onAllNodesWithText("Do you enjoy the app?").fetchSemanticsNodes().isEmpty() }
        // When it was seen is stored, so it waits after that.
        waitUntil("the prompt's date stored") {
            runBlocking { (component.dataStoreRepository.get() as DataStoreRepositoryImpl).getRatingDialogViewedDate().first() } > 0
        }
    }
}
