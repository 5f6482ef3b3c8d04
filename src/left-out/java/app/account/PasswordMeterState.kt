package app.account

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

data class PasswordMeterState(
    val condition: String,
    var status: Boolean
) : Parcelable {

    /**
     * Writes condition first, then status as 1 or 0. The creator must read them back in this
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(condition)
        dest.writeInt(if (status) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        // Shared creator; selector 7 builds a PasswordMeterState
        @JvmField
        val CREATOR: Parcelable.Creator<PasswordMeterState> = ParcelCreator(7)
    }
}
