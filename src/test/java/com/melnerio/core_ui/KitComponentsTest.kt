/*
 * Compose UI tests of shared kit components (text field, alert dialog, promotion card, switch
 * item) and of the string lookup that prefers a stored translation over the resource. Each test
 * hosts its content with the compose rule, then finds nodes by text or semantics and acts on them.
 * The @Config on the class runs the tests with the plain Android Application instead of an
 * app-specific one.
 */
package com.melnerio.core_ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.material3.Text
import androidx.test.core.app.ApplicationProvider
import com.melnerio.core_ui.theme.ListActionItem
import com.melnerio.core_ui.theme.PromotionCard
import com.melnerio.core_ui.theme.SimpleAlertDialog
import com.melnerio.core_ui.theme.defaultTextField
import com.melnerio.core_ui.theme.getComposePrefOrResString
import com.melnerio.core_ui.theme.getPrefOrResString
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KitComponentsTest {
    /**
     * The rule hosts setContent and provides the node finders used by every test.
     */
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun textFieldTakesInputAndShowsItsError() {
        compose.setContent {
            // The state lives in the composition, so typed text flows back through onValueChange
            // into value.
            var email by remember { mutableStateOf("") }
            // isError is recomputed on every change: empty text shows no error, and "nobody" has
            // no "@", so it does.
            defaultTextField(
                onValueChange = { email = it },
                value = email,
                label = "E-mail",
                isError = email.isNotEmpty() && !email.contains("@"),
                errorText = "Please enter a valid e-mail address.",
            )
        }
        compose.onNodeWithText("Please enter a valid e-mail address.").assertDoesNotExist()
        // The field is found by its label text.
        compose.onNodeWithText("E-mail").performTextInput("nobody")
        compose.onNodeWithText("Please enter a valid e-mail address.").assertIsDisplayed()
    }

    @Test
    fun alertDialogRunsTheActionOfEachButton() {
        var confirmed = 0
        var refused = 0
        // The counters are captured by the lambdas and checked after the clicks.
        compose.setContent {
            SimpleAlertDialog(
                title = "Session expired",
                body = "You need to log in again.",
                icon = Icons.Filled.Warning,
                onDismiss = { confirmed++ },
                onDismissRequest = { refused++ },
                negativeAction = "Login",
            )
        }
        compose.onNodeWithText("You need to log in again.").assertIsDisplayed()
        // The test expects the OK button to run onDismiss and the negativeAction button to run
        // onDismissRequest, each exactly once.
        compose.onNodeWithText("OK").performClick()
        compose.onNodeWithText("Login").performClick()
        assertEquals(1, confirmed)
        assertEquals(1, refused)
    }

    @Test
    fun aPromotionCardShowsItsTitleAndACheckedSwitchItemCanBeTurnedOff() {
        compose.setContent {
            Column {
                // The check only asks that "Mexico" appears within displayed text, whatever
                // becomes of the markup tags.
                PromotionCard("Promotion: 10% Off<br>Country: <b>Mexico</b>")
                var on by remember { mutableStateOf(true) }
                ListActionItem("Notifications", checked = on, onCheckedChange = { on = it })
            }
        }
        compose.onNodeWithText("Mexico", substring = true).assertIsDisplayed()
        // onNode requires exactly one toggleable node, so the card must not contain a switch of
        // its own. The click must turn the checked switch off through onCheckedChange.
        compose.onNode(isToggleable()).assertIsOn().performClick()
        compose.onNode(isToggleable()).assertIsOff()
    }

    @Test
    fun serverTranslationOverridesTheResourceString() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val key = "ONEAPP_LOGIN"
        // Before anything is stored, the resource string is returned.
        assertEquals("Log in", getPrefOrResString(R.string.ONEAPP_LOGIN, context, key))
        // commit writes synchronously, so the very next lookup sees the stored translation.
        context.getSharedPreferences("app_strings_pref", Context.MODE_PRIVATE)
            .edit().putString(key, "Iniciar sesión").commit()
        assertEquals("Iniciar sesión", getPrefOrResString(R.string.ONEAPP_LOGIN, context, key))
        // The Compose variant reads the same stored value as the plain one.
        compose.setContent { Text(getComposePrefOrResString(key, R.string.ONEAPP_LOGIN, LocalContext.current)) }
        compose.onNodeWithText("Iniciar sesión").assertIsDisplayed()
    }
}
