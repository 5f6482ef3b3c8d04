/*
 * Writes one PendingIntent into a Parcel through r_2.D with 1 and the caller's flags, and exposes
 * a CREATOR built by M_2(26).
 */
package credentials.parcel

import Q2.r_2
import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable
import d5.a_2
import o5.M_2

public class PendingIntentParcel(public val pendingIntent: PendingIntent) : a_2() {
    public override fun writeToParcel(dest: Parcel, flags: Int) {
        // The value from r_2.I is kept for the closing r_2.J call.
        val start = r_2.I(dest, 20293)
        val pendingIntent = pendingIntent
        r_2.D(dest, 1, pendingIntent, flags)
        r_2.J(dest, start)
    }

    public companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        public final val CREATOR: Parcelable.Creator<PendingIntentParcel> = M_2(26) as Parcelable.Creator<PendingIntentParcel>
    }
}
