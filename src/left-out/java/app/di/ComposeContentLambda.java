/*
 * Captures app state, a state holder, four state values, colors and the activity for a
 * two-argument callback. invoke either skips, or passes two StartupContentLambda-based contents
 * and one ScaffoldContent-based content to l1_2.a.
 */
package app.di;

import a0.l1_2;

import android.app.Activity;

import f0.Z_2;

public final class ComposeContentLambda implements Ea.p_2 {
   public final AppState component;
   public final t2.x_2 stateHolder;
   public final Z_2 firstState;
   public final Z_2 secondState;
   public final Z_2 thirdState;
   public final e0.b colors;
   public final Activity activity;
   public final Z_2 fourthState;

   public ComposeContentLambda(AppState component, t2.x_2 stateHolder, Z_2 firstState, Z_2 secondState, Z_2 thirdState, e0.b colors, Activity activity, Z_2 fourthState) {
      this.component = component;
      this.stateHolder = stateHolder;
      this.firstState = firstState;
      this.secondState = secondState;
      this.thirdState = thirdState;
      this.colors = colors;
      this.activity = activity;
      this.fourthState = fourthState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // A first argument that is not an f0.o_2 throws ClassCastException here, before the change
      // flags are read.
      f0.o_2 composer = (f0.o_2) composerArg;
      // Nothing changed and skipping is allowed: skip this group.
      if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
         composer.R();
      } else {
         AppState component = this.component;
         t2.x_2 stateHolder = this.stateHolder;
         // The two StartupContentLambda objects share component and stateHolder and differ only in
         // the index argument, 0 then 1.
         n0.b firstContent = n0.c_2.d(-1269884200, new StartupContentLambda(component, 0, stateHolder), composer);
         n0.b secondContent = n0.c_2.d(922629593, new StartupContentLambda(component, 1, stateHolder), composer);
         e0.b colors = this.colors;
         Activity activity = this.activity;
         Z_2 fourthState = this.fourthState;
         Z_2 firstState = this.firstState;
         Z_2 secondState = this.secondState;
         Z_2 thirdState = this.thirdState;
         // ScaffoldContent receives the captured values in a different order from the fields:
         // first state, second state, component, third state, colors, activity, fourth state.
         l1_2.a(
            firstContent,
            secondContent,
            null,
            null,
            0,
            0L,
            0L,
            null,
            n0.c_2.d(-269678429, new ScaffoldContent(firstState, secondState, component, thirdState, colors, activity, fourthState), composer),
            composer,
            805306806,
            504
         );
      }
      // The same value is returned whether or not the group was skipped.
      return ra.y_2.a;
   }
}
