/*
 * Builds the content lambda for an AnimatedContent keyed on a Boolean selection, switching between
 * CustomColorBox and a plain circle.
 */
package com.melnerio.core_ui.theme

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun CustomRadioButton2(iconColor:Color,backgroundColor:Color) : @Composable AnimatedContentScope.(Boolean)->Unit{
    return { isSelected: Boolean ->

        if(isSelected){
            // The selected state delegates to CustomColorBox with iconColor.
            CustomColorBox(color = iconColor)
        }else{
            // The unselected state is a 16dp circle filled with backgroundColor.
            Box(
                modifier = Modifier
                    .size(16.dp)
                    .background(backgroundColor, shape = CircleShape)
            )
        }
    }
}
