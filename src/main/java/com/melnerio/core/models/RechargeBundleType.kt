/*
 * Enum Gson reads from the server's lower-case bundle type.
 */
package com.melnerio.core.models

import com.google.gson.annotations.SerializedName

/**
 * Layout of a recharge bundle. EXTRATEXT bundles carry a title and promo text and take the full
 * row; a bundle with no type is drawn as a plain amount cell.
 */
enum class RechargeBundleType {
    /**
     * Only the exact string "extratext" matches; other values parse as null.
     */
    @SerializedName("extratext")
    EXTRATEXT
}
