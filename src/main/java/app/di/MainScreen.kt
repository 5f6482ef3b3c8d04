/*
 * Builds the activity's Compose root. The nav controller is stored on the activity, and a launch
 * effect opens the starting link once the graph exists. The themed surface then asks for
 * notification permission before drawing MRApp.
 */
package app.di

import android.Manifest
import android.net.Uri
import android.os.Build
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import app.ui.MRApp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.melnerio.app_hm.MainActivityMR
import com.melnerio.core_ui.theme.AppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The activity's content: the navigation controller (kept on the activity for links that arrive
 * later), the link the activity was opened with, the window size class, then the app inside a
 * surface. Written out from MainScreenContent and StartupContentLambda, which drive the Composer
 * by hand.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class, ExperimentalPermissionsApi::class)
@Composable
fun MainScreenContent(activity: MainActivityMR, receiver: String, context: String) {
    val navController = rememberNavController()
    // The same remembered controller is assigned on every recomposition, so the activity holds the
    // one MRApp draws with.
    activity.navController = navController
    // The link is opened once per key, activity and link; the extra link stands in when the data
    // link is empty.
    LaunchedEffect(receiver, navController, context) {
        // The host sets its graph while composing; a link is opened once it has one. A data link
        // that the controller opened on its own, from the activity's intent, is not opened twice.
        navController.currentBackStackEntryFlow.first()
        // Example: an empty receiver with a link in context opens that link.
        val link = receiver.ifEmpty { context }
        // An empty link skips this check and still reaches OpenDeepLinkTask.
        if (link.isNotEmpty() && navController.currentDestination?.hasDeepLink(Uri.parse(link)) == true) return@LaunchedEffect
        // The task is cast to a suspend lambda with a CoroutineScope receiver and run in this
        // effect's scope, so it is cancelled when a key changes.
        @Suppress("UNCHECKED_CAST")
        (OpenDeepLinkTask(receiver, activity, context, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    val windowSizeClass = calculateWindowSizeClass(activity)
    AppTheme {
        Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
            // Notification permission is asked for once when the app opens (Android 13 and above).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Called only inside the SDK check, whose outcome is fixed on a given device, so
                // the composable call order stays stable.
                val permission = rememberPermissionState(Manifest.permission.POST_NOTIFICATIONS)
                // Keyed on true, so the request runs when this branch enters composition, not on
                // each recomposition.
                LaunchedEffect(true) {
                    if (!permission.status.isGranted) permission.launchPermissionRequest()
                }
            }
            MRApp(activity, navController, null, windowSizeClass)
        }
    }
}
