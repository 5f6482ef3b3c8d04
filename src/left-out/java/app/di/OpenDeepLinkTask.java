package app.di;

import android.net.Uri;

import com.melnerio.app_hm.MainActivityMR;

/**
 * Navigates to a deep link, or to the fallback link when the main one is null or empty.
 */
public final class OpenDeepLinkTask extends xa.l_2 implements Ea.p_2 {
    public final String link;
    public final MainActivityMR activity;
    public final String fallbackLink;

    public OpenDeepLinkTask(String link, MainActivityMR mainActivityMR, String fallbackLink, va.d_2 completion) {
        super(2, completion);
        this.link = link;
        this.activity = mainActivityMR;
        this.fallbackLink = fallbackLink;
    }

    @Override
    public final va.d_2 create(Object value, va.d_2 completion) {
        MainActivityMR mainActivityMR = this.activity;
        String fallback = this.fallbackLink;
        return new OpenDeepLinkTask(this.link, mainActivityMR, fallback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((OpenDeepLinkTask) create((Sa.z_2) scope, (va.d_2) completion)).invokeSuspend(ra.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        wa.b.e();
        I0.c_2.z(result);
        MainActivityMR mainActivityMR = this.activity;
        String link = this.link;
        // An empty string counts the same as null. When both links are empty, nothing happens.
        if (link != null && link.length() != 0) {
            mainActivityMR.getNavController().l(Uri.parse(link));
        } else {
            String fallback = this.fallbackLink;
            if (fallback != null && fallback.length() != 0) {
                mainActivityMR.getNavController().l(Uri.parse(fallback));
            }
        }
        return ra.y_2.a;
    }
}
