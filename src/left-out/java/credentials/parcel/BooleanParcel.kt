/*
 * Writes the wrapped Boolean into a Parcel as an int and exposes a CREATOR built by M_2(21).
 */
package credentials.parcel

import Q2.r_2
import android.os.Parcel
import android.os.Parcelable
import d5.a_2
import o5.M_2

public class BooleanParcel(public val `value`: Boolean) : a_2() {
    public override fun writeToParcel(dest: Parcel, flags: Int) {
        // start is kept and passed to r_2.J once the value is written.
        val start = r_2.I(dest, 20293)
        val value = value
        r_2.K(dest, 1, 4)
        // True is written as 1 and false as 0.
        dest.writeInt(if (value)  1 else 0)
        r_2.J(dest, start)
    }

    public companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        public final val CREATOR: Parcelable.Creator<BooleanParcel> = M_2(21) as Parcelable.Creator<BooleanParcel>
    }
}
