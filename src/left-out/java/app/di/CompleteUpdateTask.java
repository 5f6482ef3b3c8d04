package app.di;

import android.util.Log;

import com.google.android.play.core.install.InstallException;

/**
 * Asks Play Core to finish an update that has already been downloaded.
 */
public final class CompleteUpdateTask
        extends xa.l_2 implements Ea.p_2 {

    public CompleteUpdateTask(int i, va.d_2 completion) {
        super(i, completion);
    }

    @Override
    public final va.d_2 create(Object value, va.d_2 completion) {
        return new CompleteUpdateTask(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CompleteUpdateTask) create((Sa.z_2) scope, (va.d_2) completion)).
                invokeSuspend(ra.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        wa.b.e();
        I0.c_2.z(result);
        g6.d_2 updateManager = Y2.f_2.c;
        // Does nothing when no update manager has been set.
        if (updateManager != null) {
            String packageName = updateManager.c.getPackageName();
            g6.j_2 updateService = updateManager.a;
            h6.p_2 serviceConnection = updateService.a;
            // When no service connection exists, it logs error -9 and fails with
            // InstallException(-9) without contacting the service.
            if (serviceConnection == null) {
                Object[] args = new Object[]{-9};
                Xa.r_2 logger = g6.j_2.e;
                logger.getClass();
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore", Xa.r_2.d(logger.b, "onError(%d)", args));
                }
                k4.f_2.t(new InstallException(-9));
            } else {
                Object[] args = {packageName};
                g6.j_2.e.c("completeUpdate(%s)", args);
                I5.g_2 taskSource = new I5.g_2();
                // The request is posted to the connection's handler, which runs the inner
                // completeUpdate task for this package.
                serviceConnection.a().post(new g6.f_2(serviceConnection, taskSource, taskSource, new g6.f_2(updateService, taskSource, taskSource, packageName, 1), 2));
            }
        }
        return ra.y_2.a;
    }
}
