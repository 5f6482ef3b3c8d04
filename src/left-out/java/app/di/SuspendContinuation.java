/*
 * Continuation for AppState.awaitState. invokeSuspend stores the resumed result, then calls
 * awaitState again with this object and returns whatever that call returns.
 */
package app.di;

public final class SuspendContinuation extends xa.d_2 {
   public int label;
   public AppState capturedState;
   public Object result;
   public final AppState owner;

   public SuspendContinuation(AppState owner, xa.d_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the continuation as resumed before re-entering the suspend function.
      this.label |= 0x80000000;
      return AppState.awaitState(owner, this);
   }
}
