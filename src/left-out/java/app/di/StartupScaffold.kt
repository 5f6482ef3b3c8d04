/*
 * Builds the scaffold's content as a three-argument composable taking the padding values, the
 * Composer and the changed flags. It lays out a column node directly through the Composer and
 * fills it with MainContent, wired to callbacks bound to appState and sourceActivity. While
 * sessionExpiredState is true it also adds an alert dialog. Each callback is cached in its own
 * replace group with rememberedValue and rebuilt only on first composition or when a captured
 * instance changes. The State values are read inside the body, so their changes recompose this
 * content.
 */
package app.di

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.callbacks.AppStateCallback
import app.context.AppContext
import app.icons.alertIcon
import app.refs.MemberReference
import app.screens.MainContent
import com.melnerio.core.navigation.StartupNavigation
import com.melnerio.core_ui.theme.SimpleAlertDialog

// Scaffold body: a column holding the main content, plus the session-expired dialog when needed.
class StartupScaffold(
    val subtitleState: State<String>,
    val emailState: State<String>,
    val appState: AppState,
    val titleState: State<String>,
    val launcher: AppContext,
    val sourceActivity: Activity,
    val sessionExpiredState: State<Boolean>
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val paddingValues = p1 as PaddingValues
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()

        // When the caller left the padding bits unset, they are set to 4 if paddingValues changed
        // and to 2 if not. Example: changed 16 with the same padding gives 18, whose masked bits
        // equal 0b10010, so a skipping composer skips. Changed 16 with new padding gives 20, which
        // masks to 16, so the body runs.
        val changed1 = if ((changed and 0b110) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed
        if ((changed1 and 0b10011) != 0b10010 || !composer.skipping) {
            // The column fills the available size and is padded only by the top safe-drawing
            // inset. The rest of the padding comes from paddingValues, applied to MainContent
            // below.
            val columnModifier = Modifier.fillMaxSize()
                .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Top))
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(columnModifier)
            // The column node is created when inserting and reused otherwise. The four Updater
            // calls then push measure policy, composition locals, key hash and modifier onto that
            // node, so they must come after the node is started and before its children.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

            // Title and subtitle are read from subtitleState and emailState. The header shows only
            // when titleState is non-empty.
            val title = subtitleState.value
            val subTitle = emailState.value
            val navController = appState.appScope
            val headerVisible = titleState.value.isNotEmpty()
            composer.startReplaceGroup(994382849)
            val changedCallback = composer.changedInstance(appState)
            var localCallback = composer.rememberedValue()
            if (changedCallback || localCallback == Composer.Empty) {
                // Back clicks pop the back stack of appState.appScope through OnBackClickedRef.
                localCallback = OnBackClickedRef(0, 0, AppState::class.java, appState, "onBackClicked", "onBackClicked(Lkotlin/reflect/KClass;)V")
                composer.updateRememberedValue(localCallback)
            }
            val onBackClick = localCallback as () -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(994386554)
            val changedCallback2 =
                composer.changedInstance(appState)
            var localCallback2 = composer.rememberedValue()
            if (changedCallback2 || localCallback2 == Composer.Empty) {
                // Logout goes through ReceiverDispatch case 0: an empty token navigates to
                // startup, and any other token runs performLogout.
                localCallback2 = ReceiverDispatch(0, appState, AppState::class.java, "logout", "logout()V", 0, 0)
                composer.updateRememberedValue(localCallback2)
            }
            val onLogout = localCallback2 as () -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(994388322)
            val changedCallback3 =
                composer.changedInstance(appState)
            var localCallback3 = composer.rememberedValue()
            if (changedCallback3 || localCallback3 == Composer.Empty) {
                localCallback3 = MemberReference(1, appState, AppState::class.java, "setProductType", "setProductType(Ljava/lang/String;)V", 0, 1)
                composer.updateRememberedValue(localCallback3)
            }
            val updateProductType = localCallback3 as (product: String) -> Unit
            composer.endReplaceGroup()
            val modifier1 = Modifier.padding(paddingValues)
            composer.startReplaceGroup(994384616)
            val changedCallback4 = composer.changedInstance(appState)
            // The notification handler also captures sourceActivity, so a new activity instance
            // rebuilds it.
            val changedCallback5 = changedCallback4 or composer.changedInstance(sourceActivity)
            var localCallback4 =
                composer.rememberedValue()
            if (changedCallback5 || localCallback4 == Composer.Empty) {
                localCallback4 = NavigationLambda(appState, sourceActivity, 1)
                composer.updateRememberedValue(localCallback4)
            }
            val onNotificationClick = localCallback4 as () -> Unit
            composer.endReplaceGroup()
            // MainContent takes the paddingValues from p1 as its modifier padding.
            MainContent(
                modifier = modifier1,
                title = title,
                appContext = launcher,
                subtitle = subTitle,
                appScope = navController,
                onBadgeClick = onNotificationClick,
                onBackClick = onBackClick,
                headerVisible = headerVisible,
                onLogout = onLogout,
                onProductTypeUpdated = updateProductType,
                composer = composer,
                changed = 0,
            )
            // A new StartupNavigation is created on each run of this body and is compared with
            // changedInstance when deciding whether to rebuild onRetry.
            val statupNavigation = StartupNavigation(true, null)
            // The outer replace group wraps the optional dialog, so the slot table stays
            // consistent whether or not the dialog is emitted.
            composer.startReplaceGroup(994397753)
            // While the session is expired, retry goes to NavigationLambda with the startup
            // destination and dismissal goes to AppStateCallback. Both are rebuilt when appState
            // changes.
            if (sessionExpiredState.value) {
                val dialogIcon =
                    alertIcon()
                composer.startReplaceGroup(994406974)
                val changedNavigation =
                    composer.changedInstance(appState) or composer.changedInstance(statupNavigation)
                var localOnRetry = composer.rememberedValue()
                if (changedNavigation || localOnRetry == Composer.Empty) {
                    localOnRetry = NavigationLambda(appState, statupNavigation, 2)
                    composer.updateRememberedValue(localOnRetry)
                }
                val onRetry = localOnRetry as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(994416952)
                val changedCallbackDismiss =
                    composer.changedInstance(appState)
                var localOnDismissRequest = composer.rememberedValue()
                if (changedCallbackDismiss || localOnDismissRequest == Composer.Empty) {
                    localOnDismissRequest = AppStateCallback(appState, 1)
                    composer.updateRememberedValue(localOnDismissRequest)
                }
                val onDismissRequest = localOnDismissRequest as () -> Unit
                composer.endReplaceGroup()
                SimpleAlertDialog(
                    title = "Session expired",
                    message = "Your session has expired, you need to log in again.",
                    icon = dialogIcon,
                    onRetry = onRetry,
                    onDismissRequest = onDismissRequest,
                    negativeAction = "Login",
                    onNegativeAction = null,
                    composer = composer,
                    changed = 196662,
                    changed1 = 0b11000000,
                )
            }
            composer.endReplaceGroup()
            // endNode closes the column started above, so the dialog is emitted inside that
            // column.
            composer.endNode()
        } else {
            // A skipped run leaves the previous column and its contents as they were.
            composer.skipToGroupEnd()
        }
    }

}
