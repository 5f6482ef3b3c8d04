/*
 * Writes no fields, exactly as EmptyParcel does; the two classes differ only in the argument 29
 * passed to M_2 for CREATOR.
 */
package credentials.parcel

import Q2.r_2
import android.os.Parcel
import android.os.Parcelable
import d5.a_2
import o5.M_2

public class EmptyParcelAlt : a_2() {
    public override fun writeToParcel(dest: Parcel, flags: Int) {
        val start = r_2.I(dest, 20293)
        r_2.J(dest, start)
    }

    public companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        public final val CREATOR: Parcelable.Creator<EmptyParcelAlt> = M_2(29) as Parcelable.Creator<EmptyParcelAlt>
    }
}
