package com.melnerio.core.models

/**
 * The signed-in user's stored profile. A null value for the whole resource means no profile is
 * stored; profileActive is null when the stored profile never said.
 */
data class UserProfileDataStoreResource(
    val profilePicture: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val profileActive: Boolean? = null,
)
