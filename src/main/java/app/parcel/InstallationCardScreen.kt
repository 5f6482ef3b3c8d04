package app.parcel

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.melnerio.core_ui.theme.AppLogo
import com.melnerio.core_ui.theme.LoadingAnimation
import kotlinx.coroutines.delay

/**
 * The splash: the flavour's logo over a loading animation for a moment, then [onFinish] leaves it.
 */
@Composable
fun InstallationCardScreen(onFinish: () -> Unit) {
    val flavor = LocalContext.current.getSharedPreferences("flavor_specifics_prefs", Context.MODE_PRIVATE)
        .getString("app_flavor", "") ?: ""
    LaunchedEffect(Unit) {
        delay(1000)
        onFinish()
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AppLogo(appType = flavor)
        LoadingAnimation(loadingColor = MaterialTheme.colorScheme.primary)
    }
}
