/*
 * Two public overloads draw the same scrolling row of outlined tab buttons through one private
 * helper. They differ in which string of a Region is matched against the selection and in what a
 * tap reports: the first matches names and reports the name, while the second matches the region's
 * id against the RegionType's type and reports the whole Region.
 */
package app.components

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.cysatro.ui.ButtonLabelContent
import app.esim.Region
import app.esim.RegionType

/**
 * The region tabs of the travel SIM screens: one button per region, labelled with its name. The
 * tab named as selectedRegion is filled; a tap reports the region's name, by which the home looks
 * the tab up. A null list draws no tabs.
 */
@Composable
fun RegionTabs(
    regionList: List<Region>?,
    modifier: Modifier = Modifier,
    selectedRegion: Region?,
    onRegionSelected: (String) -> Unit,
) {
    // Example: tabs A and B with selectedRegion named B fill only B; a null selection leaves every
    // tab outlined.
    RegionTabRow(regionList.orEmpty(), selectedRegion?.name, modifier, { it.name }) { onRegionSelected(it.name) }
}

/** The coverage tabs of the plan picker: the tab of the shown coverage kind is filled. */
@Composable
fun RegionTabs(
    regionList: List<Region>,
    modifier: Modifier = Modifier,
    selectedRegion: RegionType?,
    onRegionSelected: (Region) -> Unit,
) {
    RegionTabRow(regionList, selectedRegion?.type, modifier, onClick = onRegionSelected)
}

@Composable
private fun RegionTabRow(regions: List<Region>, selectedId: String?, modifier: Modifier, key: (Region) -> String = { it.id }, onClick: (Region) -> Unit) {
    // horizontalScroll lets a row wider than the screen scroll sideways instead of squeezing its
    // buttons.
    Row(
        modifier = modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        regions.forEach { region ->
            val selected = key(region) == selectedId
            // A filled tab pairs a secondary background with onSecondary text; an unselected tab
            // is transparent with secondary text.
            val textColor = if (selected) MaterialTheme.colorScheme.onSecondary else MaterialTheme.colorScheme.secondary
            OutlinedButton(
                onClick = { onClick(region) },
                shape = RoundedCornerShape(20.dp),
                colors = ButtonDefaults.outlinedButtonColors(
                    containerColor = if (selected) MaterialTheme.colorScheme.secondary else Color.Transparent,
                ),
            ) {
                // The label builder's result is invoked with the button's RowScope as its
                // receiver.
                ButtonLabelContent(0, region, textColor)(this)
            }
        }
    }
}
