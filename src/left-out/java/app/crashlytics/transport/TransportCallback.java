/*
 * Finishes one report send for the callback it wraps. d receives an exception or null. A non-null
 * exception goes to callback.c. On null the report goes to callback.d, after a bounded wait when
 * retryOnTimeout is set. That wait starts a new thread running B7.a_2, built from the sender, 9
 * and a one-count latch. It then blocks the calling thread until the latch reaches zero or two
 * seconds pass.
 */
package app.crashlytics.transport;

import C4.g_2;

import J6.B_2;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class TransportCallback implements g_2 {
    public final RateLimitedSender sender;
    public final I5.g_2 callback;
    public final boolean retryOnTimeout;
    public final J6.b report;

    public TransportCallback(RateLimitedSender sender, I5.g_2 callback, boolean retryOnTimeout, J6.b report) {
        this.sender = sender;
        this.callback = callback;
        this.retryOnTimeout = retryOnTimeout;
        this.report = report;
    }

    @Override
    public final void d(Exception it) {
        RateLimitedSender sender = this.sender;
        I5.g_2 callback = this.callback;
        if (it != null) {
            callback.c(it);
        } else if (this.retryOnTimeout) {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            new Thread(new B7.a_2(sender, 9, countDownLatch)).start();
            TimeUnit seconds = TimeUnit.SECONDS;
            ExecutorService sharedExecutor = B_2.a;
            // Waits up to two seconds for the latch; interrupts are deferred until the wait ends.
            boolean interrupted = false;
            try {
                long timeout = seconds.toNanos(2L);
                long deadline = System.nanoTime() + timeout;
                while (true) {
                    try {
                        countDownLatch.await(timeout, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException interruptedException) {
                        // Holds the time left after an interrupt; once it reaches zero or below,
                        // the next await returns at once and the loop ends.
                        timeout = deadline - System.nanoTime();
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    // Restores the interrupt status swallowed during the wait so callers still see
                    // it.
                    Thread.currentThread().interrupt();
                }
            }

            callback.d(this.report);
        } else {
            callback.d(this.report);
        }
    }
}
