/*
 * Wraps one response Bundle as a safe parcel, written as field 1 inside an object header. Reading
 * it back goes through CREATOR, a ParcelCreator built with 23.
 */
package app.parcel.request

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import parcel.ParcelCreator

class AuthResponseParcel(val responseBundle: Bundle) :
    AbstractSafeParcelable() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val headerStart = SafeParcelWriter.beginObjectHeader(dest)
        SafeParcelWriter.writeBundle(dest, 1, this.responseBundle, false)
        // The header start from beginObjectHeader lets finishObjectHeader record the written
        // object's length.
        SafeParcelWriter.finishObjectHeader(dest, headerStart)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthResponseParcel> = ParcelCreator(23)
    }
}
