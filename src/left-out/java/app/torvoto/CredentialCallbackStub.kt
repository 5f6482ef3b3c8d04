/*
 * Receives one Binder callback transaction, decodes its result and hands it to a
 * RestoreCredentialCallback through CredentialCallbackHelper. The type2 value given at
 * construction sets both the interface descriptor passed to ServiceStub and the layout used to
 * read the incoming parcel.
 */
package app.torvoto

import android.os.Parcel
import app.parcel.request.TransferResponseParcel
import app.review.ServiceStub
import callback.RestoreCredentialCallback
import com.google.android.gms.common.api.Status
import credential.CredentialCallbackHelper
import safeparcel.ParcelReader

class CredentialCallbackStub(
    val callback: RestoreCredentialCallback,
    val type2: Int
) : ServiceStub(
    if (type2 == 1) "com.google.android.gms.auth.blockstore.torvoto.internal.IGetTorvoToCallback" else "com.google.android.gms.auth.blockstore.torvoto.internal.IClearTorvoToCallback",
    3
) {
    /**
     * Only transaction code 1 is handled, and any other code returns false before any data is
     * read. Fields are read in a fixed order (Status first), and checkFullyRead is called before
     * delivery.
     */
    override fun onCustomTransact(data: Parcel, code: Int): Boolean {
        when (type2) {
            0 -> {
                if (code != 1) return false
                val status = ParcelReader.createTypedObject(data, Status.CREATOR) as Status
                // Any nonzero int decodes as true, so 2 gives true and only 0 gives false.
                val z = data.readInt() != 0
                checkFullyRead(data)
                CredentialCallbackHelper.deliverResult(status, z, callback)
                return true
            }
            else -> {
                if (code != 1) return false
                val status = ParcelReader.createTypedObject(data, Status.CREATOR) as Status
                val response = ParcelReader.createTypedObject(data, TransferResponseParcel.CREATOR) as TransferResponseParcel
                checkFullyRead(data)
                CredentialCallbackHelper.deliverResult(status, response, callback)
                return true
            }
        }
    }
}
