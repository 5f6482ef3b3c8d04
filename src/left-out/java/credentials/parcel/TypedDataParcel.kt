/*
 * Writes the type String through r_2.E with 1, then the Bundle through r_2.A with 2, and exposes a
 * CREATOR built by M_2(22).
 */
package credentials.parcel

import Q2.r_2
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import d5.a_2
import o5.M_2

public class TypedDataParcel(public val type: String, public val `data`: Bundle) : a_2() {
    public override fun writeToParcel(dest: Parcel, flags: Int) {
        // start is passed to r_2.J only after both writes.
        val start = r_2.I(dest, 20293)
        val type = type
        r_2.E(dest, 1, type)
        val data = data
        r_2.A(dest, 2, data)
        r_2.J(dest, start)
    }

    public companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        public final val CREATOR: Parcelable.Creator<TypedDataParcel> = M_2(22) as Parcelable.Creator<TypedDataParcel>
    }
}
