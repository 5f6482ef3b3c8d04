/*
 * Draws a drawable resource as a 40dp-high image on the theme background colour.
 */
package com.melnerio.core_ui.theme

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun AppLogo1(res:Int){
    // res must be a valid drawable resource id, and the empty description leaves the logo
    // unlabelled for screen readers.
    Image(
        painter = painterResource(id = res),
        contentDescription = "",
        modifier = Modifier
            .height(40.dp)
            .background(MaterialTheme.colorScheme.background)
    )
}
