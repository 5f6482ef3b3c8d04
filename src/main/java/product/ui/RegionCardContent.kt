/*
 * Renders a destination card with a gradient background, the title in the top-end corner and an
 * illustration. A bottom-end column holds a start label and the description. The region decides
 * the illustration. A "local" card shows imageRes, or a placeholder when imageRes is 0. Every
 * other card shows a map, chosen by turning the title into a key and matching it against known
 * region names, with the world map as the fallback. All values come from the constructor except
 * the start label, which is looked up while composing.
 */
package product.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.getComposePrefOrResString
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * colors holds gradient stops as (offset, color) pairs; for non-local cards, title also serves as
 * the map lookup key.
 */
internal class RegionCardContent(
    private val colors: Array<Pair<Float, Color>>,
    private val title: String,
    private val region: String,
    private val imageRes: Int,
    private val description: String
) {
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        // Only the first four stops are used, so colors needs at least four entries or the
        // indexing throws. By default, linearGradient runs from the top-left corner to the
        // bottom-right corner.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.linearGradient(
                        colors[0],
                        colors[1],
                        colors[2],
                        colors[3]
                    )
                )
        ) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                style = TextStyle(
                    fontWeight = FontWeight.Companion.Bold,
                    fontSize = 20.sp,
                    lineHeight = 28.sp,
                ),
                textAlign = TextAlign.End,
                modifier = Modifier
                    .padding(
                        horizontal = 16.dp,
                        vertical = 12.dp
                    )
                    .align(Alignment.TopEnd)
            )
            // The local test ignores case, but the regional test below is exact, so a region of
            // "Regional" gets the world map rather than a region map.
            if (region.lowercase() != "local") {
                var mapRes: Int = 0
                // Map key from the title: line breaks removed, space runs turned into underscores
                val pattern =
                    Pattern.compile("\\p{Zs}+")
                // Line breaks are removed before spaces are replaced, so a break joins words. A
                // title of "South", a line break, then "America" becomes "SouthAmerica" and then
                // "southamerica", which matches nothing and shows the world map. "South " followed
                // by a break and "America" yields "south_america". \p{Zs} matches space separators
                // such as the no-break space, but not tabs.
                val match: Matcher = pattern.matcher(
                    Pattern.compile("\n")
                        .matcher(title).replaceAll("")
                )
                var countryName = match.replaceAll("_")
                // Kotlin's lowercase() does not depend on locale, so the match does not vary with
                // the device language.
                countryName = countryName.lowercase()
                // An empty key (an empty title, or one holding only line breaks) gives the world
                // map. So does any region other than "regional".
                mapRes = if (region == "regional" && countryName.isNotEmpty()) {
                    // Each of the nine keys must match exactly after normalisation; for example,
                    // "Middle East and North Africa" becomes "middle_east_and_north_africa".
                    when (countryName) {
                        "oceania" -> {
                            R.drawable.oceania_map
                        }

                        "caribbean_islands" -> {
                            R.drawable.caribbean_islands_map
                        }

                        "africa" -> {
                            R.drawable.africa_map
                        }

                        "europe" -> {
                            R.drawable.europe_map
                        }

                        "south_america" -> {
                            R.drawable.south_america_map
                        }

                        "asia" -> {
                            R.drawable.asia_map
                        }

                        "middle_east_and_north_africa" -> {
                            R.drawable.middle_east_and_north_africa_map

                        }

                        "latin_america" -> {
                            R.drawable.latin_america_map
                        }

                        "north_america" -> {
                            R.drawable.north_america_map
                        }

                        else -> {
                            // A regional title that is not recognised falls back to the world map.
                            R.drawable.world_map
                        }
                    }
                } else {
                    R.drawable.world_map
                }
                // The map is 160x90dp, placed at the left middle. The 10dp and 5dp padding is
                // outside it, so it takes 180x100dp in total.
                Image(
                    painter = painterResource(mapRes),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            horizontal = 10.dp,
                            vertical = 5.dp
                        )
                        .align(Alignment.CenterStart)
                        .height(90.dp)
                        .width(160.dp)
                )
            } else {
                // A resource id of 0 means none was given, so the placeholder drawable is drawn in
                // the same bottom-start slot.
                if (imageRes != 0) {
                    // Padding comes before height, so the 40dp at top and bottom is added outside
                    // the 250dp image, for 330dp in total.
                    Image(
                        painter = painterResource(imageRes),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(vertical = 40.dp)
                            .align(Alignment.BottomStart)
                            .height(250.dp),
                    )
                } else {
                    Image(
                        painter = painterResource(id = R.drawable.x_unknown),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(vertical = 40.dp)
                            .align(Alignment.BottomStart)
                            .height(250.dp),
                    )
                }
            }
            // Stacked in the bottom-end corner and right-aligned; this column is placed after the
            // image in the Box, so it is drawn above the image where they overlap.
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = 16.dp,
                        vertical = 12.dp
                    )
                    .align(Alignment.BottomEnd)
                    .fillMaxWidth()
            ) {
                // The class holds no Context, so the label is resolved with the composition's
                // LocalContext.
                val startText = getComposePrefOrResString(
                    key = "ONEAPP_POPULARDESTINATIONS_STARTLABEL",
                    defaultResId = R.string.ONEAPP_POPULARDESTINATIONS_STARTLABEL, LocalContext.current
                )
                Text(
                    text = startText,
                    color = MaterialTheme.colorScheme.outline,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Right,
                    style = TextStyle(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Companion.Medium,
                        lineHeight = 28.sp,
                    ),
                )
                Text(
                    text = this@RegionCardContent.description,
                    color = MaterialTheme.colorScheme.onSurface,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Right,
                    style = TextStyle(
                        fontSize = 32.sp,
                        fontWeight = FontWeight.Companion.Bold,
                        lineHeight = 40.sp,
                    ),
                )
            }
        }
    }
}
