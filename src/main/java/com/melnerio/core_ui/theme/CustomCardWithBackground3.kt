/*
 * Layers a cropped background image loaded from heading under a title and message, centring them
 * in a full-size box. titleColor, if given, colours both texts.
 */
package com.melnerio.core_ui.theme

import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

@Composable
fun ColumnScope.CustomCardWithBackground3(heading:String?,titleColor:Long?,title :String,message : String){
    // Box draws children in order, so the image declared first sits behind the text column.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
     // A null or empty heading skips the image, leaving only the texts.
     if (!heading.isNullOrEmpty()) {
         // Full-size background image loaded from the given model
         AsyncImage(heading, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
     }

        Column {
            // titleColor is read as a packed ARGB Long, so 0xFF000000 gives opaque black. A null
            // value falls back to onSurface.
            Text(
                text = title,
                color = titleColor?.let { Color(it) } ?: MaterialTheme.colorScheme.onSurface,
                style = TextStyle(
                    fontSize = 20.sp,
                    fontWeight = FontWeight(510)
                ),
                modifier = Modifier.padding(16.dp)
            )
            // This text reuses titleColor, so message and title always share one colour.
            Text(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                text = message,
                color = titleColor?.let { Color(it) } ?: MaterialTheme.colorScheme.onSurface,
            )
        }

    }
}
