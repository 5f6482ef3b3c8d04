/*
 * Wraps one object in value and, depending on kind, lets it serve one of many callback, loader,
 * analytics, session, consent, pointer-tracking or content roles. Constructors pick kind and
 * value, and each method casts value to the one type it needs, so only the methods matching the
 * construction kind can succeed. Consent maps are parsed from and printed back to a string made of
 * "1" plus one status code per consent type. Session methods share the flags and timestamps in
 * SessionState and each checks that it runs on that state's worker thread. Pooled continuations
 * are either resumed or cancelled in bulk.
 */
package app.session;

import accessibility.Callback;
import accessibility.CallbackQueue;

import analytics.AnalyticsHolder;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ContentInfo;

import androidx.work.impl.WorkDatabase_Impl;

import anim.AnimationMath;
import anim.AnimationSpec;
import anim.AnimationState;
import anim.AnimationVector;
import anim.Spring;

import checks.Log;

import collection.LongSparseArray;

import com.google.android.gms.internal.measurement.s4_2;

import connector.AnalyticsConnector;

import core.Unit;

import coroutines.CancellableContinuation;
import ui.support.CoroutineScope;
import ui.support.CoroutineScopeKt;

import crash.Observer;

import decode.Recyclable;

import events.Result;

import factory.Pair;

import fetch.Source;
import fetch.StreamSource;

import flow.AnalyticsListener;

import foundation.PoolEntry;
import foundation.ProgressContext;

import functions.Function1;

import http.Receiver;
import http.Request;
import http.Response;

import inject.Provider;

import intrinsics.CoroutineSingletons;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicLong;

import keys.Decoder;

import listeners.ListenerConfig;

import loader.CachingLoader;
import loader.FactoryLoader;
import loader.Fetcher;
import loader.Loader;
import loader.ModelLoader;
import loader.ModelLoaderFactory;
import loader.Registry;
import loader.ResourceLoader;

import logs.Icon;

import measurement.AppMeasurementImpl;
import measurement.ConsentStatus;
import measurement.ConsentType;
import measurement.EventTask;
import measurement.Flags;
import measurement.Listener;
import measurement.MeasurementHost;
import measurement.SessionData;
import measurement.SessionState;

import metrics.Density;

import network.CacheKey;

import overscroll.AdjustLambdaA;
import overscroll.AdjustLambdaB;
import overscroll.SessionConstants;

import pointer.Element;
import pointer.Item;
import pointer.Value;

import positioning.Config;

import rangeops.Ranges;

import ranges.IntRange;

import retrofit2.HttpException;

import snapping.Continuation;
import snapping.Handler;
import snapping.Merger;
import snapping.Options;
import snapping.SnapResult;

import snapshot.Token;
import snapshot.Tracing;

import storage.Cache;

import stream.Watcher;

import supply.Transform;

import tasks.Consumer;
import tasks.Emitter;
import tasks.Processor;
import tasks.Producer;
import tasks.Task;

import util.Constants;

import vector.SimplePool;

import view.Sink;

public class RechargeDetailsContent implements Handler, Transform, Watcher, Receiver, http.Fetcher, Listener, Loader, Fetcher, Observer, Decoder, Producer, Consumer, Emitter, Processor, Sink {
    // Selects which of the implemented roles this instance serves.
    public final int kind;
    /**
     * The single wrapped object, whose runtime type depends on kind; a method reached on an
     * instance of another kind fails its cast with ClassCastException.
     */
    public Object value;

    /**
     * Throws any Throwable, checked or not, without wrapping it: the unchecked cast to T lets the
     * compiler accept the throws clause, and at runtime the original exception propagates.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    public RechargeDetailsContent(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    public RechargeDetailsContent(WorkDatabase_Impl workDatabase) {
        this.kind = 0;
        this.value = workDatabase;
        new EntityAdapter(workDatabase, 3);
    }

    /**
     * Builds the default value for kinds that need no outside object: 7 gets an empty consent map,
     * 13 a loader factory, 14 a HashMap, 19 a float animation state at 0, 20 an 8-byte buffer for
     * digests, 21 a latch of count 1, 23 a sparse array for pointer history, 25 an AtomicLong, 27
     * a deque, 29 a callback queue, and every unlisted kind a pool of 16 entries; kind 17 leaves
     * value null.
     */
    public RechargeDetailsContent(int i) {
        this.kind = i;
        switch (i) {
            case 7:
                this.value = new EnumMap<>(ConsentType.class);
                return;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 15:
            case 16:
            case 18:
            case 22:
            case 24:
            case 26:
            case 28:
            case 30:
            default:
                this.value = new SimplePool(new PoolEntry[16]);
                return;
            case 13:
                this.value = new ModelLoaderFactory(7);
                return;
            case 14:
                this.value = new HashMap();
                return;
            case 17:
                return;
            case 19:
                this.value = new AnimationState(Spring.floatConverter, Float.valueOf(0.0f), new AnimationVector(0.0f), Long.MIN_VALUE, Long.MIN_VALUE, false);
                return;
            case 20:
                this.value = ByteBuffer.allocate(8);
                return;
            case 21:
                this.value = new CountDownLatch(1);
                return;
            case 23:
                this.value = new LongSparseArray(null);
                return;
            case 25:
                this.value = new AtomicLong();
                return;
            case 27:
                char[] chars = Constants.hexChars;
                this.value = new ArrayDeque(0);
                return;
            case 29:
                this.value = new CallbackQueue(this);
                return;
        }
    }

    public RechargeDetailsContent(ContentInfo contentInfo) {
        this.kind = 26;
        // getClass() throws NullPointerException on a null argument, so a null ContentInfo fails
        // here rather than at first use.
        contentInfo.getClass();
        this.value = contentInfo;
    }

    /**
     * Copies the given map into a new EnumMap so later changes to the caller's map do not reach
     * this instance.
     */
    public RechargeDetailsContent(EnumMap<ConsentType, ConsentStatus> enumMap) {
        this.kind = 7;
        EnumMap<ConsentType, ConsentStatus> copy = new EnumMap<>(ConsentType.class);
        this.value = copy;
        copy.putAll(enumMap);
    }

    @Override
    public void logAppException(Bundle bundle) {
        ((AnalyticsConnector) this.value).logEvent("clx", "_ae", bundle);
    }

    @Override
    public void onEvent(String appId, String eventName, Bundle bundle) {
        // An empty app id cannot be routed, so the event is dropped, with an error logged only
        // when the host has a measurement instance; otherwise the event is handed to the host
        // scheduler as a task and not logged on this thread.
        if (TextUtils.isEmpty(appId)) {
            AppMeasurementImpl appMeasurementImpl = ((MeasurementHost) this.value).measurement;
            if (appMeasurementImpl != null) {
                AppMeasurementImpl.checkInitialized(appMeasurementImpl.logger);
                appMeasurementImpl.logger.error.logValue("AppId not known when logging event", eventName);
                return;
            }
            return;
        }
        MeasurementHost measurementHost = (MeasurementHost) this.value;
        measurementHost.scheduler().post(new EventTask(this, appId, eventName, bundle));
    }

    /**
     * Acts only when delta exceeds the density-scaled threshold. If the animation is running, its
     * state is copied with the value moved down by delta and velocity reset to 0; otherwise a new
     * state starting at -delta replaces it. For example, a running value of 50 and delta 20
     * continue from 30. A coroutine then drives the new state.
     */
    public void adjustSessionTimeout(float delta, Density density, CoroutineScope coroutineScope) {
        Function1 readObserver;
        float threshold = density.toPx(SessionConstants.threshold);
        if (delta > threshold) {
            Token snapshot = Tracing.current();
            if (snapshot != null) {
                readObserver = snapshot.readObserver();
            } else {
                readObserver = null;
            }
            // The current tracing snapshot is made current around the read of the animation value
            // and restored in finally even if a step throws.
            Token previous = Tracing.makeCurrent(snapshot);
            try {
                float currentValue = ((Number) ((AnimationState) this.value).value.getValue()).floatValue();
                AnimationState animationState = (AnimationState) this.value;
                if (animationState.isRunning) {
                    this.value = AnimationMath.copy(animationState, currentValue - delta, 0.0f, 30);
                    CoroutineScopeKt.launch(coroutineScope, null, new AdjustLambdaA(this, null), 3);
                } else {
                    this.value = new AnimationState(Spring.floatConverter, Float.valueOf(-delta), null, 60);
                    CoroutineScopeKt.launch(coroutineScope, null, new AdjustLambdaB(this, null), 3);
                }
            } finally {
                Tracing.restore(snapshot, previous, readObserver);
            }
        }
    }

    /**
     * Continuations are collected into an array before any is cancelled, so the walk over the pool
     * finishes before cancellation runs; entries still present afterwards are reported as an
     * error.
     */
    public void cancelRequests(CancellationException cancellationException) {
        SimplePool simplePool = (SimplePool) this.value;
        int count = simplePool.size;
        CancellableContinuation[] continuations = new CancellableContinuation[count];
        for (int i = 0; i < count; i++) {
            continuations[i] = ((PoolEntry) simplePool.content[i]).continuation;
        }
        for (int i = 0; i < count; i++) {
            continuations[i].cancel(cancellationException);
        }
        if (simplePool.size != 0) {
            Log.error("uncancelled requests present");
        }
    }

    /**
     * Does nothing unless the session data has expired at the current wall-clock time. Expiry
     * marks a start as pending; a new session starts here only when the process importance is 100,
     * the Android foreground value, and otherwise the pending flag waits for the next recorded
     * activity.
     */
    public void checkForegroundSession() {
        SessionState sessionState = (SessionState) this.value;
        sessionState.checkOnWorkerThread();
        SessionData sessionData = sessionState.sessionData();
        if (!sessionData.isExpired(System.currentTimeMillis())) {
            return;
        }
        sessionState.sessionData().startPending.set(true);
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(runningAppProcessInfo);
        if (runningAppProcessInfo.importance != 100) {
            return;
        }
        sessionState.logger().verbose.log("Detected application was in foreground");
        startSession(System.currentTimeMillis());
    }

    /**
     * An expired session sets startPending and, when the session-start flag is on, resets the
     * session tracker. lastActiveTime is updated in every case, and a session starts when
     * startPending is set, including a flag left over from an earlier check.
     */
    public void recordActivity(long time) {
        SessionState sessionState = (SessionState) this.value;
        sessionState.checkOnWorkerThread();
        sessionState.ensureInitialized();
        if (sessionState.sessionData().isExpired(time)) {
            sessionState.sessionData().startPending.set(true);
            s4_2.a();
            AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl) sessionState.measurement;
            if (appMeasurementImpl.config.isFlagEnabled(null, Flags.sessionStartFlag)) {
                appMeasurementImpl.sessionTracker().reset();
            }
        }
        sessionState.sessionData().lastActiveTime.set(time);
        if (sessionState.sessionData().startPending.get()) {
            startSession(time);
        }
    }

    @Override
    public void subscribe(AnalyticsListener analyticsListener) {
        Icon.debug("Subscribing to analytics events.");
        AnalyticsHolder analyticsHolder = (AnalyticsHolder) this.value;
        AnalyticsConnector analyticsConnector = analyticsHolder.connector;
        ListenerConfig listenerConfig = new ListenerConfig(4, false);
        listenerConfig.listener = analyticsListener;
        // The handle returned by registering under "fiam" is kept on the holder so the
        // registration can be reached later.
        analyticsHolder.handle = analyticsConnector.register("fiam", listenerConfig);
    }

    public Callback getCallback(int i) {
        return null;
    }

    public Callback getCallbackForId(int i) {
        return null;
    }

    @Override
    public Object animate(ProgressContext context, Float offset, Float velocity, Options options, Continuation continuation) {
        // The initial velocity becomes an animation vector; a suspended marker from the merge is
        // returned unchanged so the caller suspends, and any other result is a SnapResult.
        Object result = Merger.run(context, offset.floatValue(), AnimationMath.create(0.0f, velocity.floatValue(), 28), (AnimationSpec) this.value, options, continuation);
        if (result == CoroutineSingletons.suspended()) {
            return result;
        }
        return (SnapResult) result;
    }

    public boolean handleCommand(int i, int action, Bundle bundle) {
        return false;
    }

    /**
     * For each pointer, previous uptime, position and down state come from the stored history when
     * present, with the stored screen position converted to local coordinates; a pointer with no
     * history uses its own current uptime and position and counts as previously up. After each
     * item is built, a pointer that is down stores its current uptime, screen position and down
     * state, and a pointer that is up is removed, so id 5 pressing then moving gets previousDown
     * true on the move and loses its history on release.
     */
    public Result buildResult(com.google.android.gms.internal.measurement.K1_2 pointerEvent, Config config) {
        ArrayList arrayList = (ArrayList) pointerEvent.y;
        LongSparseArray changes = new LongSparseArray(arrayList.size());
        LongSparseArray previousData = (LongSparseArray) this.value;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Element element = (Element) arrayList.get(i);
            long id = element.id;
            Value value = (Value) previousData.get(id);
            long previousUptime = element.uptime;
            long previousPosition = element.position;
            boolean previousDown = false;
            if (value != null) {
                previousUptime = value.uptime;
                previousPosition = config.screenToLocal(value.positionOnScreen);
                previousDown = value.down;
            }
            Item item = new Item(element.id, element.uptime, element.position, element.down, element.pressure, previousUptime, previousPosition, previousDown, element.type, element.historical, element.scrollDelta, element.originalPosition);
            changes.put(element.id, item);
            long key = element.id;
            boolean down = element.down;
            if (down) {
                long uptime = element.uptime;
                long positionOnScreen = element.positionOnScreen;
                previousData.put(key, new Value(uptime, positionOnScreen, down));
            } else {
                previousData.remove(key);
            }
        }
        return new Result(changes, pointerEvent);
    }

    /**
     * The latch holds a count of 1, so cancellation, success or failure each release any waiter
     * exactly once.
     */
    @Override
    public void onCanceled() {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public Object create() {
        factory.Holder holder = (factory.Holder) this.value;
        return new Pair((Cache) holder.cache, (Provider) holder.provider);
    }

    // Adds the long option value to the digest.
    @Override
    public void update(byte[] bytes, Object obj, MessageDigest messageDigest) {
        Long option = (Long) obj;
        messageDigest.update(bytes);
        // The buffer is shared by all calls, so it is locked while rewound and filled. Resetting
        // the position to 0 makes putLong write bytes 0 to 7, and the whole 8-byte big-endian
        // array is fed to the digest after the given bytes.
        synchronized ((ByteBuffer) this.value) {
            ((Buffer) (ByteBuffer) this.value).position(0);
            messageDigest.update(((ByteBuffer) this.value).putLong(option.longValue()).array());
        }
    }

    @Override
    public void onSuccess(Object obj) {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public Object then(Task task) {
        try {
            // Exceptions from the callable pass through rethrow unchanged, so checked exceptions
            // reach the task's caller without a wrapper.
            return ((Callable) this.value).call();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public Source open(Uri uri) {
        return new StreamSource((ContentResolver) this.value, uri, 0);
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public ModelLoader build(Registry registry) {
        // Kind 13 wraps its factory in a caching loader, and kind 15 pairs its Resources with
        // whatever loader the registry returns for Uri to InputStream. Every other kind returns a
        // FactoryLoader built around this instance.
        switch (this.kind) {
            case 13:
                ModelLoaderFactory modelLoaderFactory = (ModelLoaderFactory) this.value;
                return new CachingLoader(modelLoaderFactory, 1);
            case 15:
                ModelLoader uriLoader = registry.loaderFor(Uri.class, InputStream.class);
                Resources resources = (Resources) this.value;
                return new ResourceLoader(resources, uriLoader);
            default:
                return new FactoryLoader(this);
        }
    }

    @Override
    public void onFailure(Exception exc) {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public ContentInfo getWrapped() {
        return (ContentInfo) this.value;
    }

    @Override
    public Object convert(Object obj) {
        CacheKey cacheKey = (CacheKey) obj;
        // A null result from the wrapped fetcher becomes an empty Optional instead of null.
        return Optional.ofNullable(((http.Fetcher) this.value).convert(cacheKey));
    }

    @Override
    public void onResponse(Request request, Response response) {
        // A successful HTTP status completes the future with the response body; any other status
        // completes it exceptionally with an HttpException carrying the response.
        boolean successful = response.raw.isSuccessful();
        CompletableFuture completableFuture = (http.Holder) this.value;
        if (successful) {
            completableFuture.complete(response.body);
        } else {
            completableFuture.completeExceptionally(new HttpException(response));
        }
    }

    @Override
    public void onFailure(Request request, Throwable th) {
        ((http.Holder) this.value).completeExceptionally(th);
    }

    /**
     * Resumes every pooled continuation with Unit in index order and then clears the pool. When
     * the pool is empty the i <= last guard skips the loop, and clear still runs.
     */
    public void resumeAll() {
        SimplePool simplePool = (SimplePool) this.value;
        IntRange range = Ranges.until(0, simplePool.size);
        int i = range.first;
        int last = range.last;
        if (i <= last) {
            while (true) {
                CancellableContinuation continuation = ((PoolEntry) simplePool.content[i]).continuation;
                Unit unit = Unit.INSTANCE;
                continuation.resumeWith(unit);
                if (i == last) {
                    break;
                } else {
                    i++;
                }
            }
        }
        simplePool.clear();
    }

    /**
     * Buffer and header are dropped before the object enters the deque, so a pooled object holds
     * no earlier data; the method is synchronized because several threads may return objects to
     * the same deque.
     */
    public synchronized void release(Recyclable recyclable) {
        recyclable.buffer = null;
        recyclable.header = null;
        ((ArrayDeque) this.value).offer(recyclable);
    }

    public void setConsent(ConsentType consentType, ConsentStatus consentStatus) {
        ((EnumMap) this.value).put(consentType, consentStatus);
    }

    /**
     * Maps a numeric code to a status: -30 gives TCF, -20 and 0 give API, -10 gives MANIFEST, 30
     * gives INITIALIZATION, and any other value, such as 10, leaves UNSET.
     */
    public void setConsentFromCode(ConsentType consentType, int i) {
        ConsentStatus consentStatus = ConsentStatus.UNSET;
        if (i != -30) {
            if (i != -20) {
                if (i == -10) {
                    consentStatus = ConsentStatus.MANIFEST;
                } else if (i != 0) {
                    if (i == 30) {
                        consentStatus = ConsentStatus.INITIALIZATION;
                    }
                } else {
                    consentStatus = ConsentStatus.API;
                }
            } else {
                consentStatus = ConsentStatus.API;
            }
        } else {
            consentStatus = ConsentStatus.TCF;
        }
        ((EnumMap) this.value).put(consentType, consentStatus);
    }

    /**
     * Returns true only when the app id is empty and the logger accepts level 3; a non-empty app
     * id returns false without touching the logger.
     */
    public boolean isAppIdUsable() {
        if (!TextUtils.isEmpty(((AppMeasurementImpl) this.value).appId)) {
            return false;
        }
        AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl) this.value;
        AppMeasurementImpl.checkInitialized(appMeasurementImpl.logger);
        if (!appMeasurementImpl.logger.isLoggable(3)) {
            return false;
        }
        return true;
    }

    /**
     * Returns early without touching any flag when measurement is disabled, so a pending start
     * stays pending. The session id is the start time in whole seconds, e.g. 123456789 ms gives
     * 123456. That id is written to the "_sid" user property and to the saved session data, and
     * the "_s" event carries it.
     */
    public void startSession(long time) {
        SessionState sessionState = (SessionState) this.value;
        sessionState.checkOnWorkerThread();
        if (!((AppMeasurementImpl) sessionState.measurement).isEnabled()) {
            return;
        }
        sessionState.sessionData().lastActiveTime.set(time);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        sessionState.logger().verbose.logValue("Session started, time", Long.valueOf(elapsedRealtime));
        long seconds = time / 1000;
        sessionState.events().setUserProperty(time, Long.valueOf(seconds), "auto", "_sid");
        sessionState.sessionData().sessionId.set(seconds);
        sessionState.sessionData().startPending.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", seconds);
        sessionState.events().logEvent("auto", "_s", bundle, time);
        // A second "_ssr" event reports the stored feature rollouts, and only when that string is
        // non-empty.
        String rollouts = sessionState.sessionData().featureRollouts.get();
        if (!TextUtils.isEmpty(rollouts)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("_ffr", rollouts);
            sessionState.events().logEvent("auto", "_ssr", bundle2, time);
        }
    }

    public static RechargeDetailsContent parseConsent(String str) {
        ConsentStatus consentStatus;
        EnumMap<ConsentType, ConsentStatus> map = new EnumMap<>(ConsentType.class);
        // A string shorter than the number of consent types, or not starting with '1', yields an
        // empty consent map instead of an error.
        if (str.length() < ConsentType.values().length || str.charAt(0) != '1') {
            return new RechargeDetailsContent(7);
        }
        ConsentType[] types = ConsentType.values();
        int length = types.length;
        int i = 0;
        int position = 1;
        // Consent types are read in declaration order, each from the character after the previous
        // one and starting just after the leading '1'. A character matching no status code maps to
        // UNSET.
        while (i < length) {
            ConsentType consentType = types[i];
            int next = position + 1;
            char code = str.charAt(position);
            ConsentStatus[] statuses = ConsentStatus.values();
            int statusCount = statuses.length;
            int k = 0;
            while (true) {
                if (k >= statusCount) {
                    consentStatus = ConsentStatus.UNSET;
                    break;
                }
                consentStatus = statuses[k];
                if (consentStatus.code == code) {
                    break;
                }
                k++;
            }
            map.put(consentType, consentStatus);
            i++;
            position = next;
        }
        return new RechargeDetailsContent(map);
    }

    public void onCustomEvent(int i, Callback callback, String key, Bundle bundle) {
    }

    @Override
    public String toString() {
        int i = this.kind;
        Object current = this.value;
        switch (i) {
            case 7:
                // Leading "1" followed by one status code per consent type.
                StringBuilder builder = new StringBuilder("1");
                for (ConsentType consentType : ConsentType.values()) {
                    ConsentStatus consentStatus = (ConsentStatus) ((EnumMap) current).get(consentType);
                    // A type with no stored status is written as UNSET, so every type gets one
                    // character and the output has the shape parseConsent reads.
                    if (consentStatus == null) {
                        consentStatus = ConsentStatus.UNSET;
                    }
                    builder.append(consentStatus.code);
                }
                return builder.toString();
            case 26:
                // ContentInfo values print as their own text inside a "ContentInfoCompat{...}"
                // wrapper, while other kinds fall back to Object.toString.
                return "ContentInfoCompat{" + ((ContentInfo) current) + "}";
            default:
                return super.toString();
        }
    }
}
