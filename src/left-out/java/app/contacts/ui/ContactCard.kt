/*
 * Renders a contact summary card with the contact type, the formatted number with an action button
 * at the end of the same row, and either the country's flag and name or two notice lines when the
 * contact has no country. The button's click handler is a ContactInfoActions built with branch 0,
 * and its label comes from ContactEditButton. A null contact shows empty texts and falls into the
 * no-country layout. The function extends ColumnScope, so it can only be called inside a Column.
 */
package app.contacts.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melnerio.core.models.ContactClass
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.ComposablePrefOrRes

@Composable
fun ColumnScope.ContactCard(
    currentContact: ContactClass?,
    onSelectedCountryChanged: (String) -> Unit,
    onNavigateToCountries: (key: String?) -> Unit,
) {
    // Read here because the flag lookup and the string lookups below need a Context, and
    // LocalContext can only be read in composable code, not inside a remember calculation.
    val context = LocalContext.current
    Column(horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives this column all the row width left after padding, which lets the
            // Spacer below push the button to the right edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(5.dp, Alignment.Top),
            ) {
                Text(
                    text = currentContact?.type ?: "",
                    style =
                        TextStyle(
                            color = MaterialTheme.colorScheme.A,
                            fontSize = 15.sp,
                            lineHeight = 20.sp,
                        ),
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = currentContact?.formatedNumber ?: "",
                        style =
                            TextStyle(
                                color = MaterialTheme.colorScheme.o,
                                fontSize = 17.sp,
                                lineHeight = 22.sp,
                            ),
                    )
                    // Takes the free width between the number and the button, so the button sits
                    // at the end of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    // Keyed on all three inputs, so the same handler object is reused across
                    // recompositions and rebuilt only when the contact or a callback changes. The
                    // secondary constructor reorders the arguments into branch 0, with firstTarget
                    // onNavigateToCountries, secondTarget the contact and thirdTarget
                    // onSelectedCountryChanged. Invoking it sends the formatted number to
                    // onSelectedCountryChanged for an international contact, and otherwise sends
                    // the contact key (null for a null contact) to onNavigateToCountries.
                    val onClick =
                        remember(currentContact, onSelectedCountryChanged, onNavigateToCountries) {
                            ContactInfoActions(
                                currentContact,
                                onNavigateToCountries,
                                onSelectedCountryChanged,
                                0,
                            )
                        }
                    // Fixed 28dp height with no vertical content padding; the label text and icon
                    // are drawn by ContactEditButton.
                    Button(
                        onClick = onClick,
                        modifier = Modifier.height(28.dp),
                        colors =
                            ButtonDefaults.buttonColors(
                                containerColor = MaterialTheme.colorScheme.f,
                                contentColor = MaterialTheme.colorScheme.g,
                            ),
                        contentPadding = PaddingValues(horizontal = 10.dp, vertical = 0.dp),
                        content = { ContactEditButton(currentContact = currentContact) },
                    )
                }
                // This check also smart-casts currentContact to non-null inside the branch, so it
                // is used there without ?. while country is still read with ?. .
                if (currentContact?.country != null) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // getIdentifier looks the drawable up by name and returns 0 when none
                        // exists. For example, a flag value fr gives the name flag_fr, and a null
                        // flag gives flag_null through string concatenation. The id is remembered
                        // and looked up again only when the flag value changes.
                        val drawable =
                            remember(currentContact.country?.flag) {
                                context.resources.getIdentifier(
                                    "flag_" + currentContact.country?.flag,
                                    "drawable",
                                    context.packageName,
                                )
                            }

                        // An id of 0 means no matching flag drawable, so the global image is shown
                        // instead.
                        val painter =
                            painterResource(
                                if (drawable == 0) {
                                    R.drawable.global
                                } else {
                                    drawable
                                },
                            )

                        // Drawn in a 20 by 14 dp box with no content description; the country name
                        // follows as text.
                        Image(
                            painter = painter,
                            contentDescription = null,
                            modifier =
                                Modifier
                                    .width(20.dp)
                                    .height(14.dp),
                            contentScale = O0.i_2.a,
                        )
                        Text(
                            text = currentContact.country?.name ?: "",
                            style =
                                TextStyle(
                                    color = MaterialTheme.colorScheme.A,
                                    fontSize = 15.sp,
                                    lineHeight = 20.sp,
                                ),
                        )
                    }
                } else {
                    Box(modifier = Modifier.height(3.dp))
                    // Both notice lines pass a string key, a core_ui resource id and the context
                    // read above to ComposablePrefOrRes.
                    Text(
                        text =
                            ComposablePrefOrRes(
                                "ONEAPP_NO_COUNTRY_CODE",
                                R.string.ONEAPP_NO_COUNTRY_CODE,
                                context,
                            ),
                        style =
                            TextStyle(
                                color = MaterialTheme.colorScheme.A,
                                fontSize = 15.sp,
                                lineHeight = 20.sp,
                            ),
                    )
                    // The second notice is smaller, at 12sp, with 8dp of vertical padding.
                    Text(
                        modifier = Modifier.padding(vertical = 8.dp),
                        text =
                            ComposablePrefOrRes(
                                "ONEAPP_INVALID_PHONE_NUMBER",
                                R.string.ONEAPP_INVALID_PHONE_NUMBER,
                                context,
                            ),
                        style =
                            TextStyle(
                                color = MaterialTheme.colorScheme.A,
                                fontSize = 12.sp,
                                lineHeight = 16.sp,
                            ),
                    )
                }
            }
        }
    }
}
