/*
 * Draws the contact detail screen: ContactInfoScreen collects the view model's state and passes
 * the contact, its numbers and two view model callbacks to ContactDetailsContent. That content
 * stacks a header with a photo or initials avatar and the name, one card per entry in contacts,
 * and a company and email section. Data flows down from state into the composables, while a tap on
 * a card flows back up through onCountryChange to the view model together with the
 * navigateToRecharge action.
 */
package app.contacts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.melnerio.common.R as CommonR
import com.melnerio.common.contacts.viewmodel.ContactInfoViewModel
import com.melnerio.core.models.ContactClass
import com.melnerio.core_ui.R
import com.melnerio.core_ui.theme.AppColors
import com.melnerio.core_ui.theme.InitialsAvatar
import com.melnerio.core_ui.theme.getComposePrefOrResString

object ContactComposables {
    @Composable
    fun ContactInfoScreen(
        navigateToRecharge: () -> Unit,
        model: ContactInfoViewModel = hiltViewModel(),
    ) {
        // Recomposes this screen each time the view model's state flow emits a new value.
        val state by model.state.collectAsState()
        val context = LocalContext.current

        // The callbacks are remembered with keys so they keep the same identity across
        // recompositions and change only when the view model, context or navigation action
        // changes.
        ContactDetailsContent(
            contact = state.contact,
            contacts = state.contacts,
            onCountryChange = remember(navigateToRecharge, model) {
                { country: ContactClass -> model.onCountryChange(country, navigateToRecharge) }
            },
            onContactKeyChange = remember(model, context) {
                { contact: ContactClass -> model.onContactKeyChange(contact, context) }
            },
        )
    }

    /**
     * A null contact still renders: the avatar gets null names and the title shows an empty
     * string. The modifier parameter styles only the header column, not the outer column.
     */
    @Composable
    fun ContactDetailsContent(
        contact: ContactClass?,
        contacts: ArrayList<ContactClass>?,
        modifier: Modifier = Modifier,
        onCountryChange: (ContactClass) -> Unit,
        onContactKeyChange: (ContactClass) -> Unit,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .background(AppColors.surface)
                    .padding(horizontal = 16.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Only a photo bitmap chooses the image branch; without one the avatar is drawn
                // from the first and last name.
                if (contact?.photoBitmap == null) {
                    InitialsAvatar(
                        firstName = contact?.firstName,
                        lastName = contact?.lastName,
                        fontSize = 40.sp,
                        modifier = Modifier.size(140.dp),
                    )
                } else {
                    // The default face drawable is shown while the bitmap loads and again if
                    // loading fails.
                    val request = ImageRequest.Builder(LocalContext.current)
                        .data(contact.photoBitmap)
                        .placeholder(CommonR.drawable.default_contact_face)
                        .error(CommonR.drawable.default_contact_face)
                        .build()
                    AsyncImage(
                        model = request,
                        contentDescription = "",
                        modifier = Modifier.size(140.dp).clip(CircleShape),
                        contentScale = ContentScale.Crop,
                    )
                }
                Text(
                    text = contact?.name ?: "",
                    fontSize = 36.sp,
                    color = AppColors.secondary,
                    lineHeight = 40.sp,
                    textAlign = TextAlign.Center,
                )
            }

            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Composes one card per entry in list order, all at once rather than lazily; a
                // null or empty list draws no cards.
                contacts?.forEach { contactItem ->
                    ContactListRow(
                        contact = contactItem,
                        onCountryChange = onCountryChange,
                        onContactKeyChange = onContactKeyChange,
                    )
                }
            }

            CompanyAndEmailSection(
                company = contact?.company,
                email = contact?.email,
            )
        }
    }

    /**
     * Label texts come from getComposePrefOrResString given a key and a default string resource;
     * the values are shown only when non-empty.
     */
    @Composable
    fun CompanyAndEmailSection(
        company: String?,
        email: String?,
        modifier: Modifier = Modifier,
    ) {
        val context = LocalContext.current

        Column(
            modifier = modifier.padding(horizontal = 24.dp).padding(top = 5.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Label size depends only on whether company is null: null gives 15sp, any string
            // gives 10sp, so an empty company keeps the small 10sp label while its value line is
            // hidden.
            Text(
                text = getComposePrefOrResString(
                    key = "ONEAPP_CONTACT_COMPANY_LABEL",
                    defaultResId = R.string.ONEAPP_CONTACT_COMPANY_LABEL,
                    context = context,
                ),
                fontSize = if (company == null) 15.sp else 10.sp,
                color = AppColors.primary,
                lineHeight = 20.sp,
            )
            // Both null and an empty string skip the value line.
            if (!company.isNullOrEmpty()) {
                Text(
                    text = company,
                    fontSize = 15.sp,
                    color = AppColors.secondary,
                    lineHeight = 20.sp,
                )
            }
            Spacer(modifier = Modifier.height(5.dp))
            HorizontalDivider(thickness = 1.dp, color = AppColors.divider)
            Spacer(modifier = Modifier.height(20.dp))
            // This label's size, and the email's color below, also follow company rather than
            // email: a null company gives a 15sp label and a primary-colored address.
            Text(
                text = getComposePrefOrResString(
                    key = "ONEAPP_CONTACT_EMAIL_LABEL",
                    defaultResId = R.string.ONEAPP_CONTACT_EMAIL_LABEL,
                    context = context,
                ),
                fontSize = if (company == null) 15.sp else 10.sp,
                color = AppColors.primary,
                lineHeight = 20.sp,
            )
            if (!email.isNullOrEmpty()) {
                Text(
                    text = email,
                    fontSize = 15.sp,
                    color = if (company == null) AppColors.primary else AppColors.secondary,
                    lineHeight = 20.sp,
                )
            }
            Spacer(modifier = Modifier.height(5.dp))
            HorizontalDivider(thickness = 1.dp, color = AppColors.divider)
        }
    }

    /**
     * The whole card is tappable and passes this row's contact to onCountryChange; a null name or
     * number shows as an empty line.
     */
    @Composable
    fun ContactListRow(
        contact: ContactClass,
        modifier: Modifier = Modifier,
        onCountryChange: (ContactClass) -> Unit,
        onContactKeyChange: (ContactClass) -> Unit,
    ) {
        // Padding comes before clickable, so the 16dp gap below the card is not part of the tap
        // target.
        Card(
            modifier = modifier.padding(bottom = 16.dp).clickable { onCountryChange(contact) },
            colors = CardColors(
                containerColor = AppColors.divider,
                contentColor = AppColors.secondary,
                disabledContainerColor = AppColors.divider,
                disabledContentColor = AppColors.secondary,
            ),
        ) {
            Column(
                modifier = Modifier.padding(top = 0.dp, bottom = 0.dp, start = 0.dp, end = 0.dp),
            ) {
                Text(
                    text = contact.name ?: "",
                    fontSize = 15.sp,
                    color = AppColors.primary,
                )
                Text(
                    text = contact.formatedNumber ?: "",
                    fontSize = 17.sp,
                    color = AppColors.secondary,
                )
                // The country the number's calling prefix belongs to, when one matched.
                contact.country?.name?.let { Text(text = it, fontSize = 15.sp, color = AppColors.primary) }
            }
        }
    }
}
