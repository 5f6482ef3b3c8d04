/*
 * Suspend lambda that asks the update manager held in AppUpdateHolder to complete an update, and
 * does nothing when no manager is set. UpdateStatusCollector runs it on the main dispatcher.
 */
package app.di;

public final class CompleteUpdateTask
        extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public CompleteUpdateTask(int i, kotlin.coroutines.Continuation<Object> completion) {
        super(i, completion);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Ignores the value and always builds an arity-2 lambda, whatever number this one was
        // created with.
        return new CompleteUpdateTask(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CompleteUpdateTask) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).
                invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(result);
        com.google.android.play.core.appupdate.AppUpdateManager updateManager = appupdate.AppUpdateHolder.appUpdateManager;
        // The holder field is read when the body runs, so a manager set after this task was
        // created is still used.
        if (updateManager != null) {
            updateManager.completeUpdate();
        }
        return kotlin.Unit.INSTANCE;
    }
}
