/*
 * Holds a set of disposables released through releaseAll, which must run on the main thread and is
 * what the view-model closeable calls.
 */
package app.viewmodel;

import android.os.Looper;

import failures.HashCombiner;

import java.util.HashSet;
import java.util.Iterator;

import threads.NavUtils;

public final class MainThreadCloseables {
    public final HashSet disposables = new HashSet();

    public final void releaseAll() {
        // The main thread is looked up once and cached in NavUtils.mainThread for later calls.
        if (NavUtils.mainThread == null) {
            NavUtils.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() == NavUtils.mainThread) {
            Iterator iterator = this.disposables.iterator();
            if (iterator.hasNext()) {
                // An empty set returns quietly; a non-empty one throws the error
                // HashCombiner.errorFor builds from the iterator.
                throw HashCombiner.errorFor(iterator);
            }
        } else {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
    }
}
