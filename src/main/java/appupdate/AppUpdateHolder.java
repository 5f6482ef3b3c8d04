/*
 * Process-wide static slots for the in-app update manager and its install listener, so other code
 * can reach the same instances. Each assignment replaces the previous one.
 */
package appupdate;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/**
 * The Play in-app update manager the activity started, and the install-state listener registered
 * on it; both stay null until an update check has been started.
 */
public final class AppUpdateHolder {
    public static AppUpdateManager appUpdateManager;

    public static InstallStateUpdatedListener appUpdateInfo;

    private AppUpdateHolder() {
    }
}
