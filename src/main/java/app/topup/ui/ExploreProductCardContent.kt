/*
 * Draws one product card: a full-size picture, a dark gradient over it, the product name at the
 * top left and a description at the bottom left. The picture is loaded from the product's image
 * URL when one is set; otherwise a bundled drawable is chosen from the product type and
 * displayType. The description is the product's own text when it is non-empty; otherwise a
 * per-type string comes from getComposePrefOrResString, and unknown types get "Promotions".
 */
package app.topup.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melnerio.core.models.ExploreHomeProduct
import com.melnerio.core_ui.R as CoreUiR
import com.melnerio.core_ui.theme.AppColorsKey
import com.melnerio.core_ui.theme.getComposePrefOrResString
import com.melnerio.lib_topup.R

/**
 * Card body drawn by invoke(); the product and context are captured at construction,
 * so a new instance is needed to show a different product.
 */
class ExploreProductCardContent(
    private val product: ExploreHomeProduct,
    private val context: Context
) {

    /**
     * As an operator, invoke lets a composable call the instance like a function, e.g.
     * ExploreProductCardContent(p, ctx)(). Colors are read from AppColorsKey.current at the call
     * site.
     */
    @Composable
    operator fun invoke() {
        // The Box children paint in order: picture, gradient, title, description. The gradient
        // must follow the picture to darken it, and the texts must follow the gradient so they are
        // not shaded.
        Box(modifier = Modifier.fillMaxSize()) {
            // Null and empty string both use the bundled artwork. A non-empty URL that fails to
            // load still goes to AsyncImage, not to the fallback.
            if (!product.image.isNullOrEmpty()) {
                AsyncImage(
                    model = product.image,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            } else {
                // Fallback artwork per product type when no image URL is set
                val drawableId = when (product.type) {
                    "mobile_recharge" -> {
                        // A displayType of exactly "main" picks the square 1000x1000 asset; null
                        // or any other value, including "Main" since equals is case-sensitive,
                        // picks the wide 1000x500 one.
                        if (product.displayType?.equals("main") == true) {
                            CoreUiR.drawable.mobile_recharge_01_1000x1000
                        } else {
                            CoreUiR.drawable.mobile_recharge_01_1000x500
                        }
                    }

                    "travel_sim" -> {
                        if (product.displayType?.equals("main") == true) {
                            CoreUiR.drawable.travelsim_01_1000x1000
                        } else {
                            CoreUiR.drawable.travelsim_01_1000x500
                        }
                    }

                    "gift_card" -> {
                        if (product.displayType?.equals("main") == true) {
                            CoreUiR.drawable.gift_card_03_1000x1000
                        } else {
                            CoreUiR.drawable.gift_card_03_1000x500
                        }
                    }

                    else -> R.drawable.promo_background
                }

                // Crop fills the whole card, so the square or wide asset is trimmed to the card's
                // aspect ratio rather than letterboxed.
                Image(
                    painter = painterResource(drawableId),
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop
                )
            }
            // matchParentSize takes the Box's size without changing it. An end y of infinity makes
            // the gradient run over the full height, from transparent at the top to 0xAA black at
            // the bottom.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(
                        brush = Brush.linearGradient(
                            colors = listOf(
                                Color.Transparent, Color(0xAA000000)
                            ),
                            start = Offset(0f, 0f),
                            end = Offset(0f, Float.POSITIVE_INFINITY)
                        )
                    )
            )

            // A null name shows an empty Text, so the title slot is still laid out.
            Text(
                text = product.name ?: "",
                color = AppColorsKey.current.titleColor,
                style = TextStyle(
                    fontSize = 20.sp,
                    lineHeight = 28.sp,
                    fontWeight = FontWeight.Bold
                ),
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .align(Alignment.TopStart)

            )

            // takeIf drops both null and "" descriptions. For example, a gift_card product with
            // description "" shows the ONEAPP_GC_MAIN_CARD_DESCRIPTION text, and type "bundle"
            // shows "Promotions".
            val description = product.description.takeIf { !it.isNullOrEmpty() }
                ?: when(product.type) {
                    "mobile_recharge" -> getComposePrefOrResString("ONEAPP_MR_MAIN_CARD_DESCRIPTION", CoreUiR.string.ONEAPP_MR_MAIN_CARD_DESCRIPTION, context)
                    "travel_sim" -> getComposePrefOrResString("ONEAPP_MS_MAIN_CARD_DESCRIPTION", CoreUiR.string.ONEAPP_TS_MAIN_CARD_DESCRIPTION, context)
                    "gift_card" -> getComposePrefOrResString("ONEAPP_GC_MAIN_CARD_DESCRIPTION", CoreUiR.string.ONEAPP_GC_MAIN_CARD_DESCRIPTION, context)
                    else -> "Promotions"
                }


            // Every branch above yields a value, so this skips the bottom text only if
            // getComposePrefOrResString returns null.
            if (description != null) {
                Text(
                    text = description,
                    color = AppColorsKey.current.descriptionColor,
                    style = TextStyle(
                        fontSize = 16.sp,
                        lineHeight = 28.sp,
                        fontWeight = FontWeight.Normal
                    ),
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                        .align(Alignment.BottomStart)
                )
            }
        }
    }
}
