/*
 * Wraps one transfer request Bundle as a safe parcel, written as field 1 inside an object header.
 * Reading it back goes through CREATOR, a ParcelCreator built with 24.
 */
package app.parcel.request

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import parcel.ParcelCreator

class TransferRequestParcel(val requestBundle: Bundle) :
    AbstractSafeParcelable() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val headerStart = SafeParcelWriter.beginObjectHeader(dest)
        SafeParcelWriter.writeBundle(dest, 1, this.requestBundle, false)
        // The header is closed with the start position returned when it was opened, so its length
        // is recorded.
        SafeParcelWriter.finishObjectHeader(dest, headerStart)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferRequestParcel> = ParcelCreator(24)
    }
}
