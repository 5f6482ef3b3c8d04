/*
 * Passes crash reports to transport.B and keeps a permit count tied to a bounded single-thread
 * work queue. The constructor reads the limits from the settings and records its start time.
 * refillPermits moves the count up while the queue is full and down otherwise, by one step per
 * elapsed interval. sendReport wraps a report as a highest-priority event and hands it to
 * transport.B with a TransportCallback. That callback gets this sender and a flag that is set only
 * when the send starts within two seconds of construction.
 */
package app.crashlytics.transport;

import C4.d_2;

import F4.p_2;

import I5.g_2;

import L6.B_2;

import Y2.s_2;

import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class RateLimitedSender {
    public final p_2 transport;
    public final double maxEvents;
    public final double eventsPerSecond;
    public final long intervalMillis;
    public final int capacity;
    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;
    public final s_2 storage;

    public int availablePermits;
    public long lastRefillTime;
    public final long startTime;

    public RateLimitedSender(p_2 transport, Q6.b settings, s_2 storage) {
        this.transport = transport;
        this.maxEvents = settings.d;
        this.eventsPerSecond = settings.e;
        // Converts seconds to milliseconds; the value must be nonzero, since refillPermits divides
        // by it.
        this.intervalMillis = settings.f * 1000L;
        this.storage = storage;
        this.startTime = SystemClock.elapsedRealtime();

        // Truncates toward zero, so 4.9 gives 4; the queue constructor throws
        // IllegalArgumentException for anything below 1.
        this.capacity = (int) this.maxEvents;

        this.queue = new ArrayBlockingQueue(this.capacity);
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);

        this.availablePermits = 0;
        this.lastRefillTime = 0L;
    }

    public final int refillPermits() {
        int intervalBased;
        if (lastRefillTime == 0L) {
            lastRefillTime = System.currentTimeMillis();
        }
        // Counts whole intervals since the last change: a 60 s interval with 150 s elapsed gives
        // 2. On the first call lastRefillTime has just been set to now, so this gives 0.
        int rawElapsedIntervals = (int)((System.currentTimeMillis() - lastRefillTime) / intervalMillis);
        int queueSize = this.queue.size();
        // With 99 permits and a full queue the count caps at 100. With 5 permits, two intervals
        // and a queue that is not full, it drops to 3, and it never goes below 0.
        if (queueSize == capacity) {
            intervalBased = Math.min(100, this.availablePermits + rawElapsedIntervals);
        } else {
            intervalBased = Math.max(0, this.availablePermits - rawElapsedIntervals);
        }

        // The timestamp moves only when the count changes, so partial intervals keep adding up
        // across calls.
        if (this.availablePermits != intervalBased) {
            this.availablePermits = intervalBased;
            lastRefillTime = System.currentTimeMillis();
        }
        return intervalBased;
    }
    public final void sendReport(J6.b report, g_2 complete) {
        String message = "Sending report through Google DataTransport: " + report.b;

        // Level 3 is Log.DEBUG; the message string above is built even when this check fails.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }

        long sendTime = SystemClock.elapsedRealtime();
        // True only within two seconds of construction: a start at 10000 ms and a send at 11500 ms
        // give 1500 < 2000.
        boolean retryOnTimeout = sendTime - this.startTime < 2000L;

        d_2 priority = d_2.HIGHEST;
        B_2 payload = report.a;
        C4.a_2 event = new C4.a_2(payload, priority, null);
        TransportCallback callback = new TransportCallback(this, complete, retryOnTimeout, report);

        this.transport.B(event, callback);
    }
}
