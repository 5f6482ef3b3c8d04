/*
 * Writes no fields: writeToParcel only passes the result of r_2.I to r_2.J, and CREATOR is built
 * by M_2(28).
 */
package credentials.parcel

import Q2.r_2
import android.os.Parcel
import android.os.Parcelable
import d5.a_2
import o5.M_2

public class EmptyParcel : a_2() {
    public override fun writeToParcel(dest: Parcel, flags: Int) {
        val start = r_2.I(dest, 20293)
        r_2.J(dest, start)
    }

    public companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        public final val CREATOR: Parcelable.Creator<EmptyParcel> = M_2(28) as Parcelable.Creator<EmptyParcel>
    }
}
