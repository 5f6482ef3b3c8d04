package app.recharge

import com.melnerio.core.models.BannerType

/**
 * promoBubble is a required Boolean, while every other field may be null.
 */
data class TermsAndConditions(
    val type: BannerType?,
    val messageTitle: String?,
    val message: String?,
    val promoBubble: Boolean
) {
    // The terms sheet reads the title and text under these names.
    val title: String?
        get() = messageTitle
    val description: String?
        get() = message
}
