/*
 * Rebuilds objects from parcel data for 30 types, and the type is chosen by the integer kind
 * passed to one shared creator. Kinds 0 through 11 read plain sequential parcel data, so each
 * value must be read in exactly the order it was written. Kinds 12, 25, 27 and any unmatched kind
 * read one string and turn it into an enum-like value. Kinds 13 through 24, 26 and 28 read an
 * object that starts with a length header and holds tagged fields, using NavUtils, and they skip
 * unknown tags. newArray uses the same kind numbering, so each array's element type matches what
 * createFromParcel builds for that kind.
 */
package app.parcel

import safeparcel.NavUtils

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import android.os.ResultReceiver

import com.google.android.gms.fido.common.Transport
import com.google.android.gms.fido.fido2.api.common.Attachment.UnsupportedAttachmentException
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType.UnsupportedPublicKeyCredTypeException
import com.google.android.gms.fido.fido2.api.common.ResidentKeyRequirement.UnsupportedResidentKeyRequirementException
import com.google.android.gms.fido.fido2.api.common.TokenBinding.UnsupportedTokenBindingStatusException

import app.account.AccountOption
import app.account.CreateAccountUiState

import bytes.ByteSequence

import credential.AttachmentKind
import credential.BackLambda
import credential.BindingRecord
import credential.ByteArraysValue
import credential.ClickLambda
import credential.CreationOptions
import credential.CredentialKind
import credential.CredentialRecord
import credential.CriteriaRecord
import credential.EmptyLambda
import credential.FlagExtension
import credential.FlagOption
import credential.FlagSetting
import credential.KeyDescriptor
import credential.KeyParameters
import credential.LongExtension
import credential.RechargeItemsBuilder
import credential.ResidentKeyMode
import credential.ScreenLambda
import credential.SheetCallback
import credential.StringExtension
import credential.StringOption
import credential.TokenBindingKind
import credential.TripleBytesValue
import credential.UserRecord

import fragments.EntryState
import fragments.LaunchedInfo
import fragments.ManagerState
import fragments.StackRecord
import fragments.StackState

import keyed.KeyedMap

import pending.PendingResult
import pending.PendingResultImpl

import result.ActivityResultData
import result.ExitLambda

/**
 * Each instance handles one type, chosen by kind, and that kind drives both createFromParcel and
 * newArray. A kind outside 0..28, including any negative number, falls through to the
 * TokenBindingKind branch in both methods.
 */
class ParcelCreator(val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Reading starts at the parcel's current data position and leaves the position just past the
     * object. Callers that read several objects in a row depend on that, as the count-prefixed
     * AccountOption list in kind 6 does.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        return when (kind) {
            0 -> {
                // The holder is built first, and its callback stays null when the parcel carries a
                // null binder.
                val holder = BinderCallbackHolder()
                val binder = parcel.readStrongBinder()
                // static read that makes sure the stub class is initialized
                BinderCallbackStub.stubVersion
                var callback: BinderCallback? = null
                if (binder != null) {
                    // queryLocalInterface returns an object only when the binder lives in this
                    // process and matches the descriptor. In that case the object is used directly
                    // and no inter-process call is made.
                    val local = binder.queryLocalInterface(BinderCallback.DESCRIPTOR)
                    if (local != null && local is BinderCallback) {
                        callback = local
                    } else {
                        // For any other binder, a proxy is created and given the remote binder,
                        // and calls are forwarded through it.
                        val proxy = BinderCallbackProxy()
                        callback = proxy
                        proxy.remote = binder
                    }
                }
                holder.callback = callback
                holder
            }
            // Kinds 1, 2 and 5 pass the parcel to the type's own constructor, which must consume
            // exactly the bytes its writer produced.
            1 -> StackRecord(parcel)
            2 -> StackState(parcel)
            3 -> LaunchedInfo().apply {
                this.key = parcel.readString()
                this.code = parcel.readInt()
            }
            // The fields are read in a fixed order: two string lists, a StackRecord array, an int,
            // a string, a string list and two typed lists. Reading one out of order misaligns
            // every field after it.
            4 -> ManagerState().apply {
                this.activeKeys = parcel.createStringArrayList()
                this.addedKeys = parcel.createStringArrayList()
                this.records = parcel.createTypedArray(StackRecord.CREATOR)
                this.index = parcel.readInt()
                this.primaryKey = parcel.readString()
                this.stateKeys = parcel.createStringArrayList()
                this.states = parcel.createTypedArrayList(StackState.CREATOR)
                this.launchedInfos = parcel.createTypedArrayList(LaunchedInfo.CREATOR)
            }
            5 -> EntryState(parcel)
            // The 27 arguments are read from left to right, in wire order. Each boolean is stored
            // as an int, and any non-zero value counts as true, so 2 reads as true and only 0
            // reads as false.
            6 -> CreateAccountUiState(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt().let { count ->
                    ArrayList<AccountOption>(count).apply {
                        // The list is a count followed by that many AccountOption bodies, with no
                        // null marker per item. A count of 0 gives an empty list. A negative count
                        // makes the ArrayList constructor throw IllegalArgumentException.
                        repeat(count) { add(AccountOption.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
            // The name comes first, then a boolean stored as an int.
            7 -> AccountOption(
                parcel.readString(),
                parcel.readInt() != 0
            )
            8 -> {
                // The result code comes before the presence flag. The Intent is read only when the
                // flag is non-zero, so a flag of 0 gives a null Intent and nothing more is read.
                val resultCode = parcel.readInt()
                ActivityResultData(if (parcel.readInt() != 0) Intent.CREATOR.createFromParcel(parcel) else null, resultCode)
            }
            // Kotlin evaluates the arguments left to right, so the wire order is IntentSender,
            // Intent, int, int. The !! makes a missing IntentSender throw NullPointerException.
            9 -> ExitLambda(parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!, parcel.readParcelable<Intent>(Intent::class.java.classLoader), parcel.readInt(), parcel.readInt())
            // The PendingIntent is read first, using the class loader of PendingResult, and then a
            // boolean stored as an int.
            10 -> PendingResultImpl(parcel.readParcelable<PendingIntent>(PendingResult::class.java.classLoader), parcel.readInt() != 0)
            11 -> {
                // The layout is a name, a count, and then that many key/value string pairs.
                // LinkedHashMap keeps the pairs in wire order. A repeated key keeps its last
                // value, so pairs (a,1) and (a,2) with count 2 give {a=2}. A null key or value
                // throws through !!.
                val name = parcel.readString()!!
                val count = parcel.readInt()
                val map = LinkedHashMap<String, String>(count)
                repeat(count) { map[parcel.readString()!!] = parcel.readString()!! }
                KeyedMap(name, map)
            }
            // A failed parse comes out as a RuntimeException whose cause is the original
            // exception. Kinds 25, 27 and the default branch work the same way.
            12 -> try {
                AttachmentKind.fromString(parcel.readString())
            } catch (e: UnsupportedAttachmentException) {
                throw RuntimeException(e)
            }
            13 -> {
                // readHeader's result is compared against dataPosition, so it is the absolute
                // offset where this object ends. The loop reads field headers until it reaches
                // that offset.
                val size = NavUtils.readHeader(parcel)
                var enabled = false
                while (parcel.dataPosition() < size) {
                    // toChar() keeps the low 16 bits of the header int, and those bits are the
                    // field id. Only id 1 is known here. Any other id is skipped by its own size,
                    // so fields this reader does not know do not stop reading.
                    val body = parcel.readInt()
                    if (body.toChar() == '\u0001') {
                        enabled = NavUtils.readBoolean(parcel, body)
                    }
                    else {
                        NavUtils.skipField(parcel, body)
                    }
                }
                // After the loop, the same end offset is passed to ensureAtEnd to check the final
                // position.
                NavUtils.ensureAtEnd(parcel, size)
                // If field 1 never appears, enabled keeps its default of false.
                FlagExtension(enabled)
            }
            14 -> {
                val kind = NavUtils.readHeader(parcel)
                // If field 1 is absent, the value stays 0L.
                var value = 0L
                while (parcel.dataPosition() < kind) {
                    val parcelable = parcel.readInt()
                    if (parcelable.toChar() == '\u0001') {
                        value = NavUtils.readLong(parcel, parcelable)
                    }
                    else {
                        NavUtils.skipField(parcel, parcelable)
                    }
                }
                NavUtils.ensureAtEnd(parcel, kind)
                LongExtension(value)
            }
            15 -> {
                // The layout is the same as kind 13, a single boolean under id 1, and only the
                // result type differs.
                val captionInner = NavUtils.readHeader(parcel)
                var enabled = false
                while (parcel.dataPosition() < captionInner) {
                    val captionOuter = parcel.readInt()
                    if (captionOuter.toChar() == '\u0001') {
                        enabled = NavUtils.readBoolean(parcel, captionOuter)
                    }
                    else {
                        NavUtils.skipField(parcel, captionOuter)
                    }
                }
                NavUtils.ensureAtEnd(parcel, captionInner)
                FlagOption(enabled)
            }
            16 -> {
                // This is the same single-boolean layout again, and the result is built as
                // FlagSetting.
                val parcelable = NavUtils.readHeader(parcel)
                var enabled = false
                while (parcel.dataPosition() < parcelable) {
                    val parcelable2 = parcel.readInt()
                    if (parcelable2.toChar() == '\u0001') {
                        enabled = NavUtils.readBoolean(parcel, parcelable2)
                    }
                    else {
                        NavUtils.skipField(parcel, parcelable2)
                    }
                }
                NavUtils.ensureAtEnd(parcel, parcelable)
                FlagSetting(enabled)
            }
            17 -> {
                val key = NavUtils.readHeader(parcel)
                // If field 1 is absent, the string stays null.
                var text: String? = null
                while (parcel.dataPosition() < key) {
                    val keyInner = parcel.readInt()
                    if (keyInner.toChar() == '\u0001') {
                        text = NavUtils.readString(parcel, keyInner)
                    }
                    else {
                        NavUtils.skipField(parcel, keyInner)
                    }
                }
                NavUtils.ensureAtEnd(parcel, key)
                StringExtension(text)
            }
            18 -> {
                val childListInner = NavUtils.readHeader(parcel)
                var byteArray: ByteArray? = null
                var byteArray2: ByteArray? = null
                var byteArray3: ByteArray? = null
                // Ids 1 to 3 are byte arrays and id 4 is an int. An absent array stays null, and
                // an absent int stays 0.
                var intValue = 0
                while (parcel.dataPosition() < childListInner) {
                    val method = parcel.readInt()
                    when (method.toChar()) {
                        '\u0001' -> byteArray = NavUtils.readByteArray(parcel, method)
                        '\u0002' -> byteArray2 = NavUtils.readByteArray(parcel, method)
                        '\u0003' -> byteArray3 = NavUtils.readByteArray(parcel, method)
                        '\u0004' -> intValue = NavUtils.readInt(parcel, method)
                        else -> NavUtils.skipField(parcel, method)
                    }
                }
                NavUtils.ensureAtEnd(parcel, childListInner)
                // Each array is passed to ByteSequence.copyOf with its full length, so the whole
                // array is used. Arrays that are null are passed as null.
                TripleBytesValue(
                    byteArray?.let { ByteSequence.copyOf(it, it.size) },
                    byteArray2?.let { ByteSequence.copyOf(it, it.size) },
                    byteArray3?.let { ByteSequence.copyOf(it, it.size) },
                    intValue
                )
            }
            19 -> {
                val binder = NavUtils.readHeader(parcel)
                var arrays: Array<ByteArray?>? = null
                while (parcel.dataPosition() < binder) {
                    val binderInner = parcel.readInt()
                    if (binderInner.toChar() == '\u0001') {
                        // readSize gives the field's length in bytes. The position right after it
                        // marks where the field's body starts, and it is kept in childListOuter.
                        val set = NavUtils.readSize(parcel, binderInner)
                        val childListOuter = parcel.dataPosition()
                        // A field of length 0 sets arrays to null; it does not produce an empty
                        // array.
                        if (set == 0) {
                            // an empty field stands for no arrays
                            arrays = null
                        } else {
                            // The body is a count followed by that many byte arrays.
                            // createByteArray can give null for an entry, which is why the
                            // elements are nullable.
                            val count = parcel.readInt()
                            arrays = Array(count) { parcel.createByteArray() }
                            // The position is set to the field start plus its size, whatever the
                            // arrays used. For example, a start of 120 and a size of 48 put the
                            // position at 168.
                            parcel.setDataPosition(childListOuter + set)
                        }
                    }
                    else {
                        NavUtils.skipField(parcel, binderInner)
                    }
                }
                NavUtils.ensureAtEnd(parcel, binder)
                ByteArraysValue(arrays)
            }
            20 -> {
                val binderInner = NavUtils.readHeader(parcel)
                // Thirteen nullable fields are read here, with ids 2 through 14. Id 1 is not
                // matched, so it is skipped. Each field stays null when it is absent.
                var dCache: RechargeItemsBuilder? = null
                var derBase64: UserRecord? = null
                var byteArr: ByteArray? = null
                var parameters: ArrayList<KeyParameters>? = null
                var doubleVal: Double? = null
                var signingVal: ArrayList<KeyDescriptor>? = null
                var certVal: ScreenLambda? = null
                var keyVal: Int? = null
                var dnEntity: BindingRecord? = null
                var surrogateKeyStr: String? = null
                var cose: CriteriaRecord? = null
                var backendStr: String? = null
                var resultReceiver: ResultReceiver? = null
                while (parcel.dataPosition() < binderInner) {
                    val invalidCache = parcel.readInt()
                    when (invalidCache.toChar()) {
                        '\u0002' -> {
                            // Nested objects are read through the CREATOR of their type, and the
                            // result is cast to that field's nullable type.
                            dCache = NavUtils.readParcelable(parcel, invalidCache, RechargeItemsBuilder.CREATOR) as RechargeItemsBuilder?
                        }
                        '\u0003' -> {
                            derBase64 = NavUtils.readParcelable(parcel, invalidCache, UserRecord.CREATOR) as UserRecord?
                        }
                        '\u0004' -> {
                            byteArr = NavUtils.readByteArray(parcel, invalidCache)
                        }
                        '\u0005' -> {
                            parameters = NavUtils.readTypedList(parcel, invalidCache, KeyParameters.CREATOR)
                        }
                        '\u0006' -> {
                            // This double is optional. A field size of 0 means null. Any other
                            // size goes to checkSize along with 8, the byte width of a double,
                            // before the value is read.
                            val size = NavUtils.readSize(parcel, invalidCache)
                            if (size == 0) {
                                doubleVal = null
                            } else {
                                NavUtils.checkSize(parcel, size, 8)
                                doubleVal = parcel.readDouble()
                            }
                        }
                        '\u0007' -> {
                            signingVal = NavUtils.readTypedList(parcel, invalidCache, KeyDescriptor.CREATOR)
                        }
                        '\b' -> {
                            certVal = NavUtils.readParcelable(parcel, invalidCache, ScreenLambda.CREATOR) as ScreenLambda?
                        }
                        '\t' -> {
                            // This int is optional in the same way. A size of 0 gives null, and
                            // any other size goes to checkSize with 4 before reading.
                            val size = NavUtils.readSize(parcel, invalidCache)
                            if (size == 0) {
                                keyVal = null
                            } else {
                                NavUtils.checkSize(parcel, size, 4)
                                keyVal = parcel.readInt()
                            }
                        }
                        '\n' -> {
                            dnEntity = NavUtils.readParcelable(parcel, invalidCache, BindingRecord.CREATOR) as BindingRecord?
                        }
                        '\u000b' -> {
                            surrogateKeyStr = NavUtils.readString(parcel, invalidCache)
                        }
                        '\u000c' -> {
                            cose = NavUtils.readParcelable(parcel, invalidCache, CriteriaRecord.CREATOR) as CriteriaRecord?
                        }
                        '\r' -> {
                            backendStr = NavUtils.readString(parcel, invalidCache)
                        }
                        '\u000e' -> {
                            resultReceiver = NavUtils.readParcelable(parcel, invalidCache, ResultReceiver.CREATOR) as ResultReceiver?
                        }
                        else -> NavUtils.skipField(parcel, invalidCache)
                    }
                }
                NavUtils.ensureAtEnd(parcel, binderInner)
                // The constructor arguments follow the field ids in order, from 2 through 14.
                CreationOptions(dCache, derBase64, byteArr, parameters, doubleVal, signingVal, certVal, keyVal, dnEntity, surrogateKeyStr, cose, backendStr, resultReceiver)
            }
            21 -> {
                // Ids 1 through 8 fill the eight values passed to CredentialRecord. Any id above 9
                // is skipped.
                val innerAvResponse = NavUtils.readHeader(parcel)
                var bytes: String? = null
                var text: String? = null
                var value: ByteArray? = null
                var text2: SheetCallback? = null
                var text3: ClickLambda? = null
                var text4: BackLambda? = null
                var text5: EmptyLambda? = null
                var textS: String? = null
                while (parcel.dataPosition() < innerAvResponse) {
                    val body = parcel.readInt()
                    when (body.toChar()) {
                        '\u0001' -> {
                            bytes = NavUtils.readString(parcel, body)
                        }
                        '\u0002' -> {
                            text = NavUtils.readString(parcel, body)
                        }
                        '\u0003' -> {
                            value = NavUtils.readByteArray(parcel, body)
                        }
                        '\u0004' -> {
                            text2 = NavUtils.readParcelable(parcel, body, SheetCallback.CREATOR) as SheetCallback?
                        }
                        '\u0005' -> {
                            text3 = NavUtils.readParcelable(parcel, body, ClickLambda.CREATOR) as ClickLambda?
                        }
                        '\u0006' -> {
                            text4 = NavUtils.readParcelable(parcel, body, BackLambda.CREATOR) as BackLambda?
                        }
                        '\u0007' -> {
                            text5 = NavUtils.readParcelable(parcel, body, EmptyLambda.CREATOR) as EmptyLambda?
                        }
                        '\b' -> {
                            textS = NavUtils.readString(parcel, body)
                        }
                        '\t' -> {
                            NavUtils.readString(parcel, body)
                        }
                        else -> NavUtils.skipField(parcel, body)
                    }
                }
                NavUtils.ensureAtEnd(parcel, innerAvResponse)
                // The arguments follow the field ids in order, 1 through 8.
                CredentialRecord(bytes, text, value, text2, text3, text4, text5, textS)
            }
            22 -> {
                // Id 2 is a string, id 3 a byte array and id 4 a list of Transport. Id 1 and any
                // unknown id are skipped.
                var num: String? = null
                var screen: ByteArray? = null
                var num2: ArrayList<Transport>? = null
                val captionInner = NavUtils.readHeader(parcel)
                while (parcel.dataPosition() < captionInner) {
                    val account = parcel.readInt()
                    val accountInner = account.toChar()
                    when (accountInner) {
                        '\u0002' -> {
                            num = NavUtils.readString(parcel, account)
                        }
                        '\u0003' -> {
                            screen = NavUtils.readByteArray(parcel, account)
                        }
                        '\u0004' -> {
                            num2 = NavUtils.readTypedList(parcel, account, Transport.CREATOR)
                        }
                        else -> {
                            NavUtils.skipField(parcel, account)
                        }
                    }
                }
                NavUtils.ensureAtEnd(parcel, captionInner)
                KeyDescriptor(num, screen, num2)
            }
            23 -> {
                // The layout is a string under id 2 and an optional int under id 3.
                val account = NavUtils.readHeader(parcel)
                var text: String? = null
                var text2: Int? = null
                while (parcel.dataPosition() < account) {
                    val accountInner = parcel.readInt()
                    when (accountInner.toChar()) {
                        '\u0002' -> {
                            text = NavUtils.readString(parcel, accountInner)
                        }
                        '\u0003' -> {
                            // A size of 0 leaves text2 null. Any other size must pass the 4-byte
                            // check before the int is read.
                            val size = NavUtils.readSize(parcel, accountInner)
                            if (size == 0) {
                                text2 = null
                            } else {
                                NavUtils.checkSize(parcel, size, 4)
                                text2 = parcel.readInt()
                            }
                        }
                        else -> {
                            NavUtils.skipField(parcel, accountInner)
                        }
                    }
                }
                NavUtils.ensureAtEnd(parcel, account)
                // The !! makes field 3 required. If it is absent or has size 0,
                // NullPointerException is thrown after the end check has passed.
                KeyParameters(text, text2!!)
            }
            24 -> {
                // These are three optional strings, under ids 2, 3 and 4 in that order. Each stays
                // null when its field is absent.
                var rechargeRouteFactoryStr: String? = null
                var rechargeRouteFactory: String? = null
                var name: String? = null
                val childListInner = NavUtils.readHeader(parcel)
                while (parcel.dataPosition() < childListInner) {
                    val childListOuter = parcel.readInt()
                    val captionOuter = childListOuter.toChar()
                    when (captionOuter) {
                        '\u0002' -> {
                            rechargeRouteFactoryStr = NavUtils.readString(parcel, childListOuter)
                        }
                        '\u0003' -> {
                            rechargeRouteFactory = NavUtils.readString(parcel, childListOuter)
                        }
                        '\u0004' -> {
                            name = NavUtils.readString(parcel, childListOuter)
                        }
                        else -> {
                            NavUtils.skipField(parcel, childListOuter)
                        }
                    }
                }
                NavUtils.ensureAtEnd(parcel, childListInner)
                RechargeItemsBuilder(rechargeRouteFactoryStr, rechargeRouteFactory, name)
            }
            25 -> try {
                CredentialKind.fromString(parcel.readString())
            } catch (e: UnsupportedPublicKeyCredTypeException) {
                throw RuntimeException(e)
            }
            26 -> {
                // Id 2 is a byte array, and ids 3, 4 and 5 are strings.
                val channelUin = NavUtils.readHeader(parcel)
                var uin: String? = null
                var name: String? = null
                var text: String? = null
                var byteArray: ByteArray? = null
                while (parcel.dataPosition() < channelUin) {
                    val uinInner = parcel.readInt()
                    val innerAvResponse = uinInner.toChar()
                    when (innerAvResponse) {
                        '\u0002' -> {
                            // The byte array has the lowest id but is passed last to UserRecord,
                            // so argument order does not follow id order here.
                            byteArray = NavUtils.readByteArray(parcel, uinInner)
                        }
                        '\u0003' -> {
                            uin = NavUtils.readString(parcel, uinInner)
                        }
                        '\u0004' -> {
                            name = NavUtils.readString(parcel, uinInner)
                        }
                        '\u0005' -> {
                            text = NavUtils.readString(parcel, uinInner)
                        }
                        else -> {
                            NavUtils.skipField(parcel, uinInner)
                        }
                    }
                }
                NavUtils.ensureAtEnd(parcel, channelUin)
                UserRecord(uin, name, text, byteArray)
            }
            27 -> try {
                // A null string becomes "" before fromString is called, unlike kinds 12 and 25 and
                // the default branch, which pass the raw value.
                ResidentKeyMode.fromString(parcel.readString() ?: "")
            } catch (e: UnsupportedResidentKeyRequirementException) {
                throw RuntimeException(e)
            }
            28 -> {
                val captionInner = NavUtils.readHeader(parcel)
                var text: String? = null
                while (parcel.dataPosition() < captionInner) {
                    val captionOuter = parcel.readInt()
                    // This is the single-string layout under id 1, the same as kind 17, and the
                    // result is built as StringOption.
                    if (captionOuter.toChar() == '\u0001') {
                        text = NavUtils.readString(parcel, captionOuter)
                    }
                    else {
                        NavUtils.skipField(parcel, captionOuter)
                    }
                }
                NavUtils.ensureAtEnd(parcel, captionInner)
                StringOption(text)
            }
            else -> try {
                // Every kind not matched above, including any negative kind, reads a
                // TokenBindingKind.
                TokenBindingKind.fromString(parcel.readString())
            } catch (e: UnsupportedTokenBindingStatusException) {
                throw RuntimeException(e)
            }
        }
    }
    /**
     * The suppression covers the cast of each typed array to Array<Any?>. JVM arrays are
     * covariant, so the cast succeeds at runtime. Storing an element of another type into the
     * result would still throw ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        return when (kind) {
            // Element types follow the createFromParcel branches kind by kind. If a new kind is
            // added there, it also needs a branch here, or its arrays end up with the
            // TokenBindingKind element type.
            0 -> arrayOfNulls<BinderCallbackHolder>(size)
            1 -> arrayOfNulls<StackRecord>(size)
            2 -> arrayOfNulls<StackState>(size)
            3 -> arrayOfNulls<LaunchedInfo>(size)
            4 -> arrayOfNulls<ManagerState>(size)
            5 -> arrayOfNulls<EntryState>(size)
            6 -> arrayOfNulls<CreateAccountUiState>(size)
            7 -> arrayOfNulls<AccountOption>(size)
            8 -> arrayOfNulls<ActivityResultData>(size)
            9 -> arrayOfNulls<ExitLambda>(size)
            10 -> arrayOfNulls<PendingResult>(size)
            11 -> arrayOfNulls<KeyedMap>(size)
            12 -> arrayOfNulls<AttachmentKind>(size)
            13 -> arrayOfNulls<FlagExtension>(size)
            14 -> arrayOfNulls<LongExtension>(size)
            15 -> arrayOfNulls<FlagOption>(size)
            16 -> arrayOfNulls<FlagSetting>(size)
            17 -> arrayOfNulls<StringExtension>(size)
            18 -> arrayOfNulls<TripleBytesValue>(size)
            19 -> arrayOfNulls<ByteArraysValue>(size)
            20 -> arrayOfNulls<CreationOptions>(size)
            21 -> arrayOfNulls<CredentialRecord>(size)
            22 -> arrayOfNulls<KeyDescriptor>(size)
            23 -> arrayOfNulls<KeyParameters>(size)
            24 -> arrayOfNulls<RechargeItemsBuilder>(size)
            25 -> arrayOfNulls<CredentialKind>(size)
            26 -> arrayOfNulls<UserRecord>(size)
            27 -> arrayOfNulls<ResidentKeyMode>(size)
            28 -> arrayOfNulls<StringOption>(size)
            else -> arrayOfNulls<TokenBindingKind>(size)
        } as Array<Any?>
    }
}
