/*
 * Builds three lookup tables once at class load. Each is sized to the length of
 * Dispatch.valuesOf(n) and filled in its own static block. Slots that are never assigned stay 0.
 * switchMap3 maps 2→1 and 1→2, switchMap5b maps 1 to 4 to themselves, and switchMap5a maps 0→1,
 * 1→2, 4→3 and 3→4.
 */
package app.flags;

import enums.Dispatch;

/**
 * Switch-map tables: each maps an enum ordinal to a 1-based case index (0 means no case).
 */
public abstract class SwitchMaps {
  public static final int[] switchMap3 = new int[Dispatch.valuesOf(3).length];
  static {
    try {
      // Each entry sits in its own try, so a NoSuchFieldError on one entry leaves the others set.
      // Any other error, such as an index past the array length, still fails class loading.
      switchMap3[2] = 1;
    } catch (NoSuchFieldError ignored) {
      // no-op
    }
    try {
      switchMap3[1] = 2;
    } catch (NoSuchFieldError ignored) {
      // no-op
    }
  }
  public static final int[] switchMap5b = new int[Dispatch.valuesOf(5).length];
  static {
    try {
      switchMap5b[1] = 1;
    } catch (NoSuchFieldError ignored) {
      // no-op
    }
    try {
      switchMap5b[2] = 2;
    } catch (NoSuchFieldError ignored) {
      // no-op
    }
    try {
      switchMap5b[3] = 3;
    } catch (NoSuchFieldError ignored) {
      // no-op
    }
    try {
      switchMap5b[4] = 4;
    } catch (NoSuchFieldError ignored) {
      // no-op
    }
  }
  public static final int[] switchMap5a = new int[Dispatch.valuesOf(5).length];
  static {
    try {
      switchMap5a[0] = 1;
    } catch (NoSuchFieldError ignored) {
      // no-op
    }
    try {
      switchMap5a[1] = 2;
    } catch (NoSuchFieldError ignored) {
      // no-op
    }
    try {
      switchMap5a[4] = 3;
    } catch (NoSuchFieldError ignored) {
      // no-op
    }
    try {
      switchMap5a[3] = 4;
    } catch (NoSuchFieldError ignored) {
      // no-op
    }
  }
}
