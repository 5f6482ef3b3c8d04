/*
 * Pairs a description with a mutable isValid flag, written to a Parcel for rebuilding through
 * CREATOR.
 */
package app.account

import android.os.Parcel
import android.os.Parcelable

data class PasswordMeterState(
    val description: String,
    var isValid: Boolean
) : Parcelable {

    /**
     * The creator must read in this order: the string first, then an int where 1 means valid.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeInt(if (isValid) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        // Shared creator; selector 7 builds a PasswordMeterState
        @JvmField
        val CREATOR: Parcelable.Creator<PasswordMeterState> = PasswordMeterStateCreator()
    }
}
