/*
 * Provides a Binder base class whose onTransact routes each incoming transaction by the integer
 * type fixed at construction. Types 0 and 1, and any type outside 0 to 5, decode their callback's
 * parcel inline after casting this to a concrete stub class. Types 2 to 5 hand the parcel to
 * overridable hooks. Each inline path reads its arguments and then requires the parcel to be fully
 * consumed, throwing BadParcelableException if bytes remain, before it acts on the result.
 */
package app.review

import android.app.PendingIntent
import android.os.BadParcelableException
import android.os.BaseBundle
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException
import app.binder.BinderParcelCompat
import app.callback.BundleCallbackStub
import app.credentials.CredentialCallbackStub
import app.gms.GmsParcelCompat
import app.helper.CredentialCallbackHelper
import app.inappreview.LaunchReviewFlowCallback
import app.inappreview.ReviewFlowInfo
import app.playservice.ReviewParcelCompat
import app.playservice.ServiceConnectionRunnable
import app.util.HashCombiner
import com.google.android.gms.common.api.Status
import credentials.parcel.BooleanParcel
import credentials.parcel.EmptyParcel
import credentials.parcel.EmptyParcelAlt
import credentials.parcel.PendingIntentParcel
import credentials.parcel.PendingIntentWrapperParcel

/**
 * type never changes after construction, so one instance always dispatches with the same branch of
 * onTransact.
 */
abstract class ServiceStub(val type: Int) : Binder(), IInterface {

    /**
     * attachInterface supplies the value read through interfaceDescriptor in onTransact; every
     * branch applies !! to it for codes up to 16777215, so stubs that receive such codes need this
     * constructor.
     */
    constructor(descriptor: String, type: Int) : this(type) {
        attachInterface(this, descriptor)
    }

    /**
     * Called for type 3 with the parcel first and the code second, the reverse of the other hooks.
     */
    abstract fun onCustomTransact(parcel: Parcel, code: Int): Boolean

    abstract fun onStatusTransact(code: Int, data: Parcel, reply: Parcel?): Boolean

    abstract fun onResultTransact(code: Int, data: Parcel, reply: Parcel?): Boolean

    /**
     * Called for type 5; the default false reports the transaction as not handled.
     */
    open fun onUnhandledTransact(code: Int, data: Parcel, reply: Parcel?): Boolean {
        return false
    }

    final override fun asBinder(): IBinder {
        val d1 = type
        return this
    }

    @Throws(RemoteException::class)
    final override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        val parcelable: Parcelable? = null
        var z = false
        var z1 = true
        // type selects which remote callback interface this stub dispatches for;
        // codes above 16777215 are left to Binder's own handling
        when (this.type) {
            // Bundle callback: code 2 delivers a request result, code 3 a completion result, and
            // any other code returns false.
            0 -> {
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true
                    }
                } else {
                    data.enforceInterface(interfaceDescriptor!!)
                }
                val backLambda: BackLambda = this as BundleCallbackStub
                if (code == 2) {
                    val creator = Bundle.CREATOR
                    val a = EmptyLambda.INIT
                    // The leading int is a presence flag: 0 yields a null bundle with nothing more
                    // read, and any other value means a Bundle follows.
                    val bundle = (if (data.readInt() != 0) creator.createFromParcel(data) else parcelable) as Bundle?
                    val dataAvail = data.dataAvail()
                    // Any bytes left after the bundle mean the sender wrote more than this code
                    // expects, so the call is rejected before the callback runs.
                    if (dataAvail > 0) {
                        throw BadParcelableException(HashCombiner.concat(dataAvail, "Parcel data not fully consumed, unread size: "))
                    }
                    backLambda.onRequestResult(bundle)
                    return true
                } else {
                    if (code != 3) {
                        return false
                    }
                    val creator = Bundle.CREATOR
                    val a = EmptyLambda.INIT
                    val bundle = (if (data.readInt() != 0) creator.createFromParcel(data) else null) as Bundle?
                    val dataAvail = data.dataAvail()
                    if (dataAvail > 0) {
                        throw BadParcelableException(HashCombiner.concat(dataAvail, "Parcel data not fully consumed, unread size: "))
                    }
                    backLambda.onCompleteResult(bundle)
                    return true
                }
            }
            1 -> {
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true
                    }
                } else {
                    data.enforceInterface(interfaceDescriptor!!)
                }
                // Review-flow callback: only code 2 is accepted, and it completes the pending task
                // with a ReviewFlowInfo.
                val target = this as LaunchReviewFlowCallback
                if (code != 2) {
                    return false
                }
                val creator = Bundle.CREATOR
                val a = ReviewParcelCompat.INIT
                val bundle: BaseBundle? = (if (data.readInt() != 0) creator.createFromParcel(data) else parcelable) as Bundle?
                val dataAvail = data.dataAvail()
                if (dataAvail > 0) {
                    throw BadParcelableException(HashCombiner.concat(dataAvail, "Parcel data not fully consumed, unread size: "))
                }
                // Without a connection manager the bookkeeping below is skipped, but the task
                // result is still set.
                val connectionManager = target.serviceClient.connectionManager
                if (connectionManager != null) {
                    // The task is no longer pending; the follow-up runs on the connection's handler
                    val taskSource = target.taskSource
                    // pendingTasks is guarded by the manager's lock, so removal happens under it
                    // before the follow-up is posted to the handler.
                    synchronized(connectionManager.lock) {
                        connectionManager.pendingTasks.remove(taskSource)
                    }
                    val connectionRunnable = ServiceConnectionRunnable(connectionManager, 0)
                    connectionManager.handler().post(connectionRunnable)
                }
                target.logger.log("onGetLaunchReviewFlowInfo")
                // This path needs a non-null bundle: a zero presence flag leaves bundle null and
                // the !! throws. A missing "confirmation_intent" gives a null intent, and a
                // missing "is_review_no_op" reads as false.
                val intent = bundle!!.get("confirmation_intent") as PendingIntent?
                val isReviewNoOp = bundle.getBoolean("is_review_no_op")
                val reviewFlowInfo = ReviewFlowInfo(intent, isReviewNoOp)
                target.taskSource.setResult(reviewFlowInfo)
                return true
            }
            2 -> {
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true
                    }
                } else {
                    data.enforceInterface(interfaceDescriptor!!)
                }
                // Type 2 leaves decoding and the reply entirely to the subclass.
                z1 = onResultTransact(code, data, reply)
                return z1
            }
            3 -> {
                if (code > 16777215) {
                    z = super.onTransact(code, data, reply, flags)
                } else {
                    data.enforceInterface(interfaceDescriptor!!)
                }
                // z stays false for codes up to 16777215, so those always reach onCustomTransact;
                // larger codes reach it only when Binder declined them, and otherwise the result
                // is true.
                return if (!z) onCustomTransact(data, code) else z1
            }
            4 -> {
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true
                    }
                } else {
                    data.enforceInterface(interfaceDescriptor!!)
                }
                // Type 4 leaves decoding and the reply entirely to the subclass.
                z1 = onStatusTransact(code, data, reply)
                return z1
            }
            5 -> {
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true
                    }
                } else {
                    data.enforceInterface(interfaceDescriptor!!)
                }
                z1 = onUnhandledTransact(code, data, reply)
                return z1
            }
            else -> {
                // Credential callback: codes 1 to 5 are read here, and true is returned when
                // Binder already handled a large code.
                val handled: Boolean = if (code > 16777215) {
                    super.onTransact(code, data, reply, flags)
                } else {
                    data.enforceInterface(interfaceDescriptor!!)
                    false
                }
                if (!handled) {
                    val target = this as CredentialCallbackStub
                    if (code != 1) {
                        if (code != 2) {
                            if (code != 3) {
                                if (code != 4) {
                                    if (code != 5) {
                                        return false
                                    }
                                    // Codes 2 to 5 share one shape: a Status followed by a
                                    // parcelable type chosen by the code, then the fully-consumed
                                    // check.
                                    val status: Status = GmsParcelCompat.readParcelable(data, Status.CREATOR) as Status
                                    val emptyParcel: EmptyParcel? = GmsParcelCompat.readParcelable(data, EmptyParcel.CREATOR) as EmptyParcel?
                                    checkFullyReadGms(data)
                                    throw UnsupportedOperationException()
                                }
                                val status: Status = GmsParcelCompat.readParcelable(data, Status.CREATOR) as Status
                                val pendingIntentWrapperParcel: PendingIntentWrapperParcel? = GmsParcelCompat.readParcelable(data, PendingIntentWrapperParcel.CREATOR) as PendingIntentWrapperParcel?
                                checkFullyReadGms(data)
                                throw UnsupportedOperationException()
                            }
                            val status: Status = GmsParcelCompat.readParcelable(data, Status.CREATOR) as Status
                            val booleanParcel: BooleanParcel? = GmsParcelCompat.readParcelable(data, BooleanParcel.CREATOR) as BooleanParcel?
                            checkFullyReadGms(data)
                            throw UnsupportedOperationException()
                        }
                        val status: Status = GmsParcelCompat.readParcelable(data, Status.CREATOR) as Status
                        val emptyParcelAlt: EmptyParcelAlt? = GmsParcelCompat.readParcelable(data, EmptyParcelAlt.CREATOR) as EmptyParcelAlt?
                        checkFullyReadGms(data)
                        throw UnsupportedOperationException()
                    }
                    // Code 1 reads a Status and a PendingIntentParcel and, once the parcel is
                    // verified as consumed, passes both with the stub's taskSource to
                    // CredentialCallbackHelper.
                    val status: Status = GmsParcelCompat.readParcelable(data, Status.CREATOR) as Status
                    val pendingIntentParcel: PendingIntentParcel? = GmsParcelCompat.readParcelable(data, PendingIntentParcel.CREATOR) as PendingIntentParcel?
                    checkFullyReadGms(data)
                    CredentialCallbackHelper.complete(status, pendingIntentParcel, target.taskSource)
                }
                return true
            }
        }
    }

    companion object {
        @JvmStatic
        fun checkFullyRead(parcel: Parcel) {
            val a = BinderParcelCompat.INIT
            val dataAvail = parcel.dataAvail()
            if (dataAvail > 0) {
                throw BadParcelableException(HashCombiner.concat(dataAvail, "Parcel data not fully consumed, unread size: "))
            }
        }

        @JvmStatic
        fun checkFullyReadGms(parcel: Parcel) {
            val a = GmsParcelCompat.INIT
            val dataAvail = parcel.dataAvail()
            if (dataAvail > 0) {
                throw BadParcelableException(HashCombiner.concat(dataAvail, "Parcel data not fully consumed, unread size: "))
            }
        }
    }

}
