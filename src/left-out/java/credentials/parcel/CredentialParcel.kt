/*
 * Writes its single TypedDataParcel into a Parcel through r_2.D and exposes a CREATOR built by
 * M_2(25).
 */
package credentials.parcel

import Q2.r_2
import android.os.Parcel
import android.os.Parcelable
import d5.a_2
import o5.M_2

public class CredentialParcel(public val credential: TypedDataParcel) : a_2() {
    public override fun writeToParcel(dest: Parcel, flags: Int) {
        val start = r_2.I(dest, 20293)
        val credential = credential
        // The caller's flags are passed on unchanged to the nested write.
        r_2.D(dest, 1, credential, flags)
        r_2.J(dest, start)
    }

    public companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        public final val CREATOR: Parcelable.Creator<CredentialParcel> = M_2(25) as Parcelable.Creator<CredentialParcel>
    }
}
