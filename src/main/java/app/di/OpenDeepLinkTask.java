/*
 * Suspend lambda that navigates an activity's NavController to a primary link, or to a fallback
 * when the primary is missing. It runs synchronously when invoked and never suspends.
 */
package app.di;

import android.net.Uri;

import com.melnerio.app_hm.MainActivityMR;

public final class OpenDeepLinkTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String link;
    public final MainActivityMR activity;
    public final String fallbackLink;

    public OpenDeepLinkTask(String link, MainActivityMR mainActivityMR, String fallbackLink, kotlin.coroutines.Continuation<Object> completion) {
        super(2, completion);
        this.link = link;
        this.activity = mainActivityMR;
        this.fallbackLink = fallbackLink;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        MainActivityMR mainActivityMR = this.activity;
        String fallback = this.fallbackLink;
        // Copies the three captured values into a fresh task; the value argument is ignored.
        return new OpenDeepLinkTask(this.link, mainActivityMR, fallback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((OpenDeepLinkTask) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(result);
        MainActivityMR mainActivityMR = this.activity;
        String link = this.link;
        // Null and empty are treated alike: a link that is null or of zero length falls through to
        // the fallback. With an empty link and a set fallback, the fallback is parsed and opened;
        // when both are null or empty, nothing happens.
        if (link != null && link.length() != 0) {
            // Only the first non-empty string is used; the fallback is never tried after the
            // primary link is opened.
            mainActivityMR.getNavController().navigate(Uri.parse(link));
        } else {
            String fallback = this.fallbackLink;
            if (fallback != null && fallback.length() != 0) {
                mainActivityMR.getNavController().navigate(Uri.parse(fallback));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
