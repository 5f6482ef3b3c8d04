/*
 * Runs one of several zero-argument bound calls picked by caseIndex. Each case casts receiver to
 * the type it needs and returns either Unit or, for cases 1 and 3, a computed value. The cases
 * cover the logout flow on AppState, content-capture setup on a View, focus clearing and
 * focus-rect lookup on AndroidComposeView, refreshing back callbacks, applying pending focus
 * invalidations, and clearing owner focus. If caseIndex is paired with a receiver of another type,
 * the cast throws ClassCastException.
 */
package app.di

import android.os.Build
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusInvalidationManager
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.visitAncestors
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat
import com.melnerio.core.navigation.StartupNavigation
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function references without arguments; caseIndex selects which one this instance is.
class ReceiverDispatch(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
), Function0<Any?> {

    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val appState = receiver as AppState
                Log.d("MRAppState", "logout: Called")
                val startupNavigation = StartupNavigation(true)
                // An empty token value sends the user straight to StartupNavigation(true). Any
                // other token goes through performLogout, and the navigation object is then left
                // unused.
                if (appState.userSession.tokenState.value.isEmpty()) {
                    Log.d("LOGOUT", "login:  $startupNavigation")
                    appState.appScope.navigate(startupNavigation)
                } else {
                    appState.performLogout()
                }
                return Unit
            }

            1 -> {
                val view = receiver as View
                val sdkLevel = Build.VERSION.SDK_INT
                // On API 30 and above the view is first marked important for content capture. On
                // API 29 and above an existing session is wrapped. Below 29, or with no session,
                // the result is null.
                if (sdkLevel >= 30) {
                    view.importantForContentCapture = View.IMPORTANT_FOR_CONTENT_CAPTURE_YES
                }
                if (sdkLevel >= 29) {
                    val contentCaptureSession = view.contentCaptureSession
                    if (contentCaptureSession != null) {
                        return ContentCaptureSessionCompat.toContentCaptureSessionCompat(contentCaptureSession, view)
                    }
                }
                return null
            }

            2 -> {
                val composeView = receiver as AndroidComposeView
                if (!composeView.isFocused && !composeView.hasFocus()) {
                    if (composeView.hasFocus()) {
                        composeView.findFocus()?.clearFocus()
                        composeView.clearFocus()
                    }
                } else {
                    // This branch runs when the view itself is focused or holds a focused
                    // descendant.
                    composeView.clearFocus()
                }
                return Unit
            }

            3 -> return (receiver as AndroidComposeView).onFetchFocusRect()

            // Cases 4 and 5 both refresh which back callbacks the dispatcher treats as enabled.
            4 -> {
                val dispatcher = receiver as OnBackPressedDispatcher
                dispatcher.updateEnabledCallbacks()
                return Unit
            }
            5 -> {
                val dispatcher = receiver as OnBackPressedDispatcher
                dispatcher.updateEnabledCallbacks()
                return Unit
            }

            6 -> {
                val manager = receiver as FocusInvalidationManager
                val activeNode = manager.activeFocusTargetNodeFetcher()
                val focusTargetNodes = manager.focusTargetNodes
                val focusEventNodes = manager.focusEventNodes
                // With no active node, every pending event node is told Inactive. If the active
                // node is not attached, neither branch runs and the pending sets are only cleared
                // below.
                if (activeNode == null) {
                    focusEventNodes.forEach { it.onFocusEvent(FocusStateImpl.Inactive) }
                } else if (activeNode.isAttached) {
                    if (focusTargetNodes.contains(activeNode)) {
                        activeNode.invalidateFocus()
                    }
                    val activeState = activeNode.focusState
                    // Event nodes above a second focus target only see an active parent
                    var traversedFocusTargets = 0
                    // Example: active target A, event node E1 above it, then target T2, then event
                    // node E2. E1 gets A's state at count 1, and E2 gets ActiveParent at count 2.
                    // Each delivered node is removed, so the loop after the walk reaches only
                    // pending nodes off the ancestor path.
                    activeNode.visitAncestors(Nodes.FocusTarget or Nodes.FocusEvent, includeSelf = true) { node ->
                        if (node.isKind(Nodes.FocusTarget)) {
                            traversedFocusTargets++
                        }
                        if (node is FocusEventModifierNode && focusEventNodes.contains(node)) {
                            if (traversedFocusTargets <= 1) {
                                node.onFocusEvent(activeState)
                            } else {
                                node.onFocusEvent(FocusStateImpl.ActiveParent)
                            }
                            focusEventNodes.remove(node)
                        }
                    }
                    focusEventNodes.forEach { it.onFocusEvent(FocusStateImpl.Inactive) }
                }
                // Owner focus state is refreshed only after all events are sent. Both pending sets
                // are then emptied before the scheduled flag is reset.
                manager.invalidateOwnerFocusState()
                focusTargetNodes.clear()
                focusEventNodes.clear()
                manager.isInvalidationScheduled = false
                return Unit
            }

            else -> {
                // Any other caseIndex clears owner focus when no target is active or the root
                // focus node is Inactive.
                val focusOwner = receiver as FocusOwnerImpl
                if (focusOwner.activeFocusTargetNode == null || focusOwner.rootFocusNode.focusState == FocusStateImpl.Inactive) {
                    focusOwner.onClearFocusForOwner()
                }
                return Unit
            }
        }
    }
}
