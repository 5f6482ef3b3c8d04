/*
 * Groups many unrelated helpers in one class, where the kind set by the chosen constructor decides
 * what the payload holds and which methods can run. Each constructor builds its matching payload,
 * such as a URI, a thread pool, a spring array, a node set or a settings file reference. Each
 * other method casts the payload to the type it expects, so calling it on the wrong kind throws
 * ClassCastException. The interface overrides delegate to that payload: observer callbacks pass
 * through to a downstream observer, animation calls go to a vectorized spec, and execute writes a
 * request parcel for one of three remote services.
 */
package app.core

import android.os.Bundle
import android.os.Parcel
import android.util.Log

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

import com.google.android.gms.identitycredentials.GetCredentialRequest
import com.google.android.gms.internal.measurement.F_2

import anim.AnimVector
import anim.FloatSpec
import anim.FloatSpecProvider
import anim.FloatSpring
import anim.SpecTables
import anim.VectorSpec
import cache.CacheKey
import cache.DiskCache
import clock.CurrentTimeProvider
import codec.CodecSupport
import continuations.Resumable
import datastore.FlowStore
import datastore.MappedFlow
import defaults.DefaultsParser
import disposables.Handle
import disposal.HandleHelper
import encoders.EventEncoder
import enums.EnumOrdinals
import errors.ErrorReporter
import events.EventCallback
import fling.FlingParameters
import flows.FlowOps
import fragments.FragmentHost
import fragments.LaunchRecord
import identity.IdentityCallback
import identity.IdentityClient
import identity.IdentityServiceProxy
import instances.InstanceFactory
import instances.UnsafeInstantiator
import json.JsonEncoderConfig
import json.JsonEncoderWriter
import listeners.SuccessListener
import loaders.SuspendSource
import motion.DecelerationRate
import motion.ScrollFriction
import observers.ForwardingObserver
import observing.ResultObserver
import parcels.ParcelSupport
import parsers.SettingsV3Parser
import phone.NumberDescription
import provider.ViewModelResolver
import providers.LazyValue
import regex.PatternCache
import remote.ClientCall
import restore.RestoreCallback
import restore.RestoreClient
import restore.RestoreServiceProxy
import restoremodel.RestoreRequest
import results.ActivityOutcome
import results.ResultCallback
import schedule.SendCallback
import scheduling.TaskScheduler
import sdk.SdkConfig
import session.SessionEvent
import settings.FileStore
import settingsmodel.Settings
import settingsmodel.SettingsTransform
import signals.SignalsCallback
import signals.SignalsClient
import signals.SignalsCodec
import signals.SignalsRequest
import signals.SignalsServiceProxy
import snapshots.CacheSnapshot
import specs.VectorizedFloatSpec
import springs.SingleSpringProvider
import streams.StreamUtils
import support.CacheRequest
import support.PoolState
import tasks.TaskSource
import threads.WorkerThreadFactory
import transport.EventSinkFactory
import transport.PayloadFormat
import transport.QueuedEvent
import transport.SendPriority
import transportimpl.SinkFactory
import units.DensityInfo
import uris.UriUtils
import viewmodel.DefaultExtras

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.StringWriter
import java.util.LinkedHashSet
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import java.util.regex.Pattern

import org.json.JSONException
import org.json.JSONObject

/**
 * Each instance serves one role, chosen by [kind]; [payload] holds the state for that role.
 */
open class PayloadHolder : EventCallback, ClientCall, SuspendSource, ResultObserver, ResultCallback,
        InstanceFactory, SuccessListener, FloatSpecProvider, VectorSpec {
    /**
     * Only execute and toString branch on it; the other methods rely on the payload type alone.
     */
    @JvmField val kind: Int
    @JvmField var payload: Any? = null
    /**
     * Leaves payload null until a caller assigns it.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.payload = value
    }

    constructor(action: String, parameters: Bundle?) {
        this.kind = 22
        // A null bundle becomes an empty one, so the URI query is always built from a non-null
        // Bundle.
        val params = parameters ?: Bundle()
        // Only ordinals 1 and 2 map to action names, and any other value throws, so the list holds
        // exactly these two actions.
        val isST: List<String> = EnumOrdinals.values(2).map {
            when (it) {
                1 -> "context_choose"
                2 -> "join_tournament"
                else -> throw NullPointerException()
            }
        }
        // Example: "join_tournament" gets path /dialog/join_tournament under the formatted
        // authority with no version prefix, while an action such as "feed" gets the version string
        // followed by /dialog/feed.
        payload = when {
            isST.contains(action) -> {
                val sdk = SdkConfig.INSTANCE
                val b = UriUtils.buildUri(String.format("%s", "fb.gg"), "/dialog/$action", params)
                b
            }
            else -> {
                // Every other action goes to the dialog authority, with the Graph API version
                // prefixed to the path.
                val b = UriUtils.buildUri(UriUtils.dialogAuthority(), com.facebook.FacebookSdk.getGraphApiVersion() + "/dialog/" + action, params)
                b
            }
        }
    }

    constructor(configuration: DensityInfo) {
        kind = 27
        val dt = ScrollFriction.value
        val viewConfigHolder = FlingParameters(0).apply {
            this.friction = dt
        }
        val res = DecelerationRate.value
        // 386.0878 is earth's gravity in inches per second squared
        viewConfigHolder.physicalCoefficient = configuration.density()*386.0878f*160.0f*0.84f
        payload = viewConfigHolder
    }

    constructor(settingsFilesDirectory: FileStore) {
        this.kind = 1
        // The file is only referenced here; readCachedSettings checks later whether it exists and
        // reads it.
        payload = File(settingsFilesDirectory.filesDir as File, "com.crashlytics.settings.json")
    }

    constructor(kind: Int) {
        this.kind = kind
        // Any kind other than 16, 20 and 26, including 0, gets a SortedNodeSet, which add, remove
        // and toString rely on.
        when (kind) {
            16 -> {
                val settings = PoolState(TaskScheduler.SHARED)
                payload = settings
            }
            20 -> {
                payload = LinkedHashSet<Any?>()
            }
            26 -> {
                val pattern = PatternCache()
                payload = pattern
            }
            else -> {
                val cache = SortedNodeSet(NodeOrdering.DEFAULT)
                payload = cache
            }
        }
    }

    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, extras : DefaultExtras) {
        this.kind = 6
        payload = ViewModelResolver(store, factory, extras)
    }

    constructor(l : WorkerThreadFactory) {
        kind = 18
        // With no core threads and a SynchronousQueue, each task goes straight to an idle thread
        // or a new one, the thread count has no practical bound, and threads idle for 60 seconds
        // end.
        payload = ThreadPoolExecutor(
            0,
            Int.MAX_VALUE,
            60L,
            TimeUnit.SECONDS,
            SynchronousQueue<Runnable>(),
            l
        )
    }

    constructor(max: Float, min: Float, factory: AnimVector?) {
        kind = 29
        val table = SpecTables.ENTRIES
        // With a vector, each component gets its own spring through a kind 28 holder; without one,
        // a SingleSpringProvider built from the same two values is used.
        val layerFactory: FloatSpecProvider = if (factory != null) PayloadHolder(factory, max, min) else SingleSpringProvider(max, min)
        payload = VectorizedFloatSpec(layerFactory)
    }

    constructor(provider: AnimVector, max: Float, min: Float) {
        kind = 28
        val size = provider.size()
        // There is one FloatSpring per component, indexed like the vector; for example, a
        // three-component vector yields springs 0 to 2, which get reads back.
        payload = Array(size) {
            FloatSpring(max, min, provider.component(it))
        }
    }

    override fun onComplete() {
        ((payload as ForwardingObserver).downstream as ResultObserver).onComplete()
    }

    /**
     * Always false; the cast only fails fast when the payload is not a vectorized spec.
     */
    override fun isInfinite(): Boolean {
        payload as VectorizedFloatSpec
        return false
    }

    override fun onSubscribe(p0: Handle) {
        // The handle is stored in the forwarding observer with setOnce, while the other observer
        // callbacks go straight to its downstream.
        HandleHelper.setOnce(payload as ForwardingObserver, p0)
    }

    override fun onValue(p0: Any?) {
        ((payload as ForwardingObserver).downstream as ResultObserver).onValue(p0)
    }

    override fun durationNanos(p0: AnimVector, p1: AnimVector, p2: AnimVector): Long {
        return (payload as VectorizedFloatSpec).durationNanos(p0, p1, p2)
    }

    override fun valueFromNanos(p0: Long, p1: AnimVector, p2: AnimVector, p3: AnimVector): AnimVector {
        return (payload as VectorizedFloatSpec).valueFromNanos(p0, p1, p2, p3)
    }

    override fun onResult(result: Any?) {
        val activityResult = result as ActivityOutcome
        val target = payload as FragmentHost
        // pollLast takes the most recent launch, so results are matched to launches last-in,
        // first-out, and the record supplies the fragment's who and request code.
        val requestInfo: LaunchRecord? = target.launchedFragments.pollLast() as LaunchRecord?
        if (requestInfo == null) {
            Log.w("FragmentManager", "No Activities were started for result for $this")
        } else {
            val who = requestInfo.who
            val fragmentStateManager = target.fragmentStore.findByWho(who)
            // A fragment missing from the store only produces a warning, and the result is not
            // delivered.
            if (fragmentStateManager == null) {
                Log.w("FragmentManager", "Activity result delivered for unknown Fragment $who")
            } else {
                fragmentStateManager.deliverResult(requestInfo.requestCode, activityResult.resultCode, activityResult.data)
            }
        }
    }

    /**
     * p0 must be within the spring array built by the kind 28 constructor, or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    override fun get(p0: Int): FloatSpec {
        @Suppress("UNCHECKED_CAST")
        return (payload as Array<FloatSpring>)[p0]
    }

    override fun load(p0: Resumable): Any? {
        val payload = payload as FlowStore
        // Returns the first value of the store's updates after mapping, with p0 as the
        // continuation.
        val component1 = MappedFlow(payload.updates, 0)
        return FlowOps.first(component1, p0)
    }

    fun add(value: UiNode) {
        // The check only reports an unattached node through ErrorReporter; if that call returns,
        // the node is added as usual.
        if (!value.isAttached()) {
            ErrorReporter.fail("DepthSortedSet.add called on an unattached node")
        }
        (payload as SortedNodeSet).add(value)
    }

    override fun construct(): Any? {
        @Suppress("UNCHECKED_CAST")
        val clazz = payload as Class<Any>
        // Any Exception from instantiation is rethrown as a RuntimeException that names the class
        // and keeps the original as its cause.
        return try {
            UnsafeInstantiator.INSTANCE.newInstance(clazz)
        } catch (e: Exception) {
            throw RuntimeException(("Unable to create instance of $clazz. Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem."), e)
        }
    }

    fun findCached(): CacheSnapshot? {
        val settingsDeferred = payload as CacheRequest
        val settingFile = settingsDeferred.cache as DiskCache
        // Marking the request active and the lookup both happen under the disk cache's lock, as
        // one step for any code that also locks this cache.
        val element = synchronized(settingFile) {
            settingsDeferred.setActive(true)
            val cache = (settingsDeferred.key as CacheKey).value
            settingFile.get(cache)
        }
        // A miss returns null instead of an empty snapshot.
        return if (element != null) {
            CacheSnapshot(element)
        } else null
    }

    override fun velocityFromNanos(p0: Long, p1: AnimVector, p2: AnimVector, p3: AnimVector): AnimVector {
        return (payload as VectorizedFloatSpec).velocityFromNanos(p0, p1, p2, p3)
    }

    override fun onError(p0: Throwable) {
        ((payload as ForwardingObserver).downstream as ResultObserver).onError(p0)
    }

    override fun onSuccess() {
        (payload as TaskSource).setResult(null)
    }

    override fun endVelocity(p0: AnimVector, p1: AnimVector, p2: AnimVector): AnimVector {
        return (payload as VectorizedFloatSpec).endVelocity(p0, p1, p2)
    }

    override fun execute(loginAction: Any?, clientSignals: Any?) {
        when (this.kind) {
            // Each branch writes fields in the order the remote side reads them, and reordering
            // the writes breaks decoding there.
            5 -> {
                val loginAction = loginAction as RestoreClient
                val embeddedChallenge = payload as RestoreRequest
                val callback = RestoreCallback(clientSignals as TaskSource, 0)
                val binder = loginAction.service() as RestoreServiceProxy
                val data = Parcel.obtain()
                data.writeInterfaceToken("com.google.android.gms.auth.blockstore.torvoto.internal.ITorvoToService")
                val codecVersion = ParcelSupport.version
                // The 1 before the request marks that a parcelable follows, the usual convention
                // for a non-null parcelable argument.
                data.writeInt(1)
                embeddedChallenge.writeToParcel(data, 0)
                // Here the callback binder comes after the request, while the kind 23 branch
                // writes it first.
                data.writeStrongBinder(callback)
                binder.call(data, 4)
            }
            23 -> {
                val loginAction = loginAction as IdentityClient
                val identityrequest = payload as GetCredentialRequest
                val enrollrequestcredentialcallback = IdentityCallback(clientSignals as TaskSource)
                val binder = loginAction.service() as IdentityServiceProxy
                val data = Parcel.obtain()
                data.writeInterfaceToken("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService")
                val codecVersion = CodecSupport.version
                data.writeStrongBinder(enrollrequestcredentialcallback)
                data.writeInt(1)
                identityrequest.writeToParcel(data, 0)
                val reply = Parcel.obtain()
                try {
                    // Code 1 with flags 0 waits for the reply, readException rethrows any
                    // exception the service wrote, and finally recycles both parcels on every
                    // path.
                    binder.remote.transact(1, data, reply, 0)
                    reply.readException()
                } finally {
                    data.recycle()
                    reply.recycle()
                }
            }
            else -> {
                val loginAction = loginAction as SignalsClient
                val enrollrequest = payload as SignalsRequest
                val enrollrequestcredentialcallback = SignalsCallback(clientSignals as TaskSource)
                val binder: F_2 = loginAction.service() as SignalsServiceProxy
                val _service = binder.e()
                val codecVersion = SignalsCodec.version
                // This branch writes only the callback binder and then the request key string
                // before handing the parcel over with code 2.
                _service.writeStrongBinder(enrollrequestcredentialcallback)
                _service.writeString(enrollrequest.key)
                binder.g(_service, 2)
            }
        }
    }

    fun matchesPattern(textfield1: CharSequence, textfield2: NumberDescription): Boolean {
        return when {
            // An empty pattern never matches.
            textfield2.pattern.isNotEmpty() -> {
                val pattern: Pattern = (payload as PatternCache).patternFor(textfield2.pattern)
                val matcher: Matcher = pattern.matcher(textfield1)
                // True only when the whole text matches, since matches needs the full input.
                matcher.lookingAt() && matcher.matches()
            }
            else -> false
        }
    }

    @Throws(JSONException::class)
    fun parseSettings(response: JSONObject): Settings {
        // getInt throws JSONException when settings_version is missing or not a number, and that
        // exception reaches the caller.
        val settingsVersion = response.getInt("settings_version")
        val dataCollection: SettingsTransform = when {
            // Example: version 3 uses the V3 parser, while version 2 or 4 logs an error and falls
            // back to default values.
            settingsVersion == 3 -> SettingsV3Parser(16)
            else -> {
                Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version $settingsVersion. Using default settings values.", null)
                DefaultsParser(15)
            }
        }

        // The payload supplies the current time to the chosen parser.
        return dataCollection.parse(payload as CurrentTimeProvider, response)
    }

    override fun toString(): String {
        // Only kind 0 prints its node set; every other kind uses the default Object string.
        return when(kind){
            in 0..0 -> {
                (payload as SortedNodeSet).toString()
            }
            else -> {
                super.toString()
            }
        }
    }

    fun readCachedSettings(): JSONObject? {
        // Level 3 is Log.DEBUG and level 2 below is Log.VERBOSE, so each message is written only
        // when that level is enabled.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }

        var fis: FileInputStream? = null
        try {
            val settingsFile = payload as File
            // A missing file is not an error: the method returns null after an optional verbose
            // log.
            return if (settingsFile.exists()) {
                fis = FileInputStream(settingsFile)
                val buffer = StreamUtils.readFully(fis)
                JSONObject(buffer)
            } else {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                null
            }
        } catch (e: Exception) {
            // Any read or parse failure is logged and ends in the null returned after finally.
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
        } finally {
            // This runs on every path, including when the file was missing and no stream was
            // opened.
            StreamUtils.closeQuietly(fis, "Error while closing settings cache file.")
        }
        return null
    }

    fun remove(value: UiNode): Boolean {
        if (!value.isAttached()) {
            ErrorReporter.fail("DepthSortedSet.remove called on an unattached node")
        }
        // Uses the same attached check as add and returns whether the set held the node.
        return (payload as SortedNodeSet).remove(value)
    }

    fun encode(input: Any?): String {
        val stringWriter = StringWriter()
        try {
            val config = payload as JsonEncoderConfig
            // The writer takes both encoder maps, the default encoder and the null-skipping flag
            // from the payload config.
            val jsonWriter = JsonEncoderWriter(
                stringWriter,
                config.encoderMap,
                config.valueEncoderMap,
                config.defaultEncoder,
                config.ignoreNulls
            )
            jsonWriter.add(input)
            // finish and flush run before the StringWriter is read, so everything the writer
            // produced is in the returned text.
            jsonWriter.finish()
            jsonWriter.writer.flush()
        } catch (e: IOException) {
        }
        return stringWriter.toString()
    }

    fun log(apsEvent: SessionEvent) {
        // The sink factory is fetched from the lazy payload on each call.
        val transportFactory = (payload as LazyValue).get() as EventSinkFactory
        val event = PayloadFormat("json")
        // Events are encoded as JSON by an EventEncoder that refers back to this holder, then sent
        // with default priority.
        val transformer = EventEncoder(this, 29)
        (transportFactory as SinkFactory).getSink(
            "FIREBASE_APPQUALITY_SESSION",
            event,
            transformer
         ).send(
            QueuedEvent(
                apsEvent,
                SendPriority.DEFAULT,
                null
            ),
            SendCallback(1)
        )
    }

}
