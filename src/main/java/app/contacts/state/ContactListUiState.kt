package app.contacts.state

import com.melnerio.core.models.ContactClass

/** The contact list with the user's profile for its header; isLoading while contacts are read. */
data class ContactListUiState(
    val contacts: List<ContactClass> = emptyList(),
    val isLoading: Boolean = false,
    val profilePicture: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
)

/** One contact (the first of its numbers) and all its numbers. */
data class ContactInfoState(
    val contact: ContactClass? = null,
    val contacts: ArrayList<ContactClass>? = null,
)
