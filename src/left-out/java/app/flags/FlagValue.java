/*
 * Provides thirty shared instances, indexes 0 to 29, each of which returns one flag value from
 * resolve(). resolve switches on the index fixed at construction. Each case references
 * FlagRegistry.flags, calls get() on the y field of one class, and then reads a field of a paired
 * class. The value is unboxed to a boolean, long, int or String and returned as Object, so it is
 * boxed again. Indexes without a case of their own, including 0 and 29, share the default branch.
 * lookupString is a stub that ignores its arguments.
 */
package app.flags;

import com.google.android.gms.internal.measurement.E4_2;
import com.google.android.gms.internal.measurement.G4_2;
import com.google.android.gms.internal.measurement.N3_2;
import com.google.android.gms.internal.measurement.P3;
import com.google.android.gms.internal.measurement.T3_2;
import com.google.android.gms.internal.measurement.V3_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.q3_2;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.gms.internal.measurement.v3;
import com.google.android.gms.internal.measurement.x3_2;

import java.util.List;

/**
 * Supplies one measurement flag value; {@link #index} selects which flag {@link #resolve()} reads.
 */
public final class FlagValue implements ClickLambda, StringLookup {
  /**
   * SLOT_n is built with index n. SLOT_0 and SLOT_29 have no case of their own, so both resolve
   * through the default branch and return the same value.
   */
  public static final FlagValue SLOT_0 = new FlagValue(0);
  public static final FlagValue SLOT_1 = new FlagValue(1);
  public static final FlagValue SLOT_2 = new FlagValue(2);
  public static final FlagValue SLOT_3 = new FlagValue(3);
  public static final FlagValue SLOT_4 = new FlagValue(4);
  public static final FlagValue SLOT_5 = new FlagValue(5);
  public static final FlagValue SLOT_6 = new FlagValue(6);
  public static final FlagValue SLOT_7 = new FlagValue(7);
  public static final FlagValue SLOT_8 = new FlagValue(8);
  public static final FlagValue SLOT_9 = new FlagValue(9);
  public static final FlagValue SLOT_10 = new FlagValue(10);
  public static final FlagValue SLOT_11 = new FlagValue(11);
  public static final FlagValue SLOT_12 = new FlagValue(12);
  public static final FlagValue SLOT_13 = new FlagValue(13);
  public static final FlagValue SLOT_14 = new FlagValue(14);
  public static final FlagValue SLOT_15 = new FlagValue(15);
  public static final FlagValue SLOT_16 = new FlagValue(16);
  public static final FlagValue SLOT_17 = new FlagValue(17);
  public static final FlagValue SLOT_18 = new FlagValue(18);
  public static final FlagValue SLOT_19 = new FlagValue(19);
  public static final FlagValue SLOT_20 = new FlagValue(20);
  public static final FlagValue SLOT_21 = new FlagValue(21);
  public static final FlagValue SLOT_22 = new FlagValue(22);
  public static final FlagValue SLOT_23 = new FlagValue(23);
  public static final FlagValue SLOT_24 = new FlagValue(24);
  public static final FlagValue SLOT_25 = new FlagValue(25);
  public static final FlagValue SLOT_26 = new FlagValue(26);
  public static final FlagValue SLOT_27 = new FlagValue(27);
  public static final FlagValue SLOT_28 = new FlagValue(28);
  public static final FlagValue SLOT_29 = new FlagValue(29);
  /** Selects which flag {@link #resolve()} reads. */
  public final int index;

  /**
   * Any int is accepted without a range check, so indexes outside 1 to 28, negatives included,
   * resolve through the default branch.
   */
  public FlagValue(int index) {
    this.index = index;
  }

  /**
   * Reads this flag's value. Each case first touches {@link FlagRegistry#flags} so the registry is
   * initialised before the flag is read. A null value throws a {@code NullPointerException}.
   */
  @Override
  public Object resolve() {
    // Callers must cast the result by case. Cases 1, 3 to 10, 12 and 21 give a Boolean; cases 11
    // and 13 to 18 an Integer; case 20 a String; and cases 2, 19, 22 to 28 and the default a Long.
    switch (index) {
      case 1:
        {
          List flagList = FlagRegistry.flags;
          k3_2.y.get();
          // The Boolean is unboxed to a primitive and boxed again by the Object return type, so
          // the caller receives a Boolean.
          return ((Boolean) m3_2.b.a()).booleanValue();
        }
      case 2:
        {
          List flagList = FlagRegistry.flags;
          d3_2.y.get();
          // Most long and int cases go through d3_2.y.get() and then read a different field of
          // f3_2. When adding a case, keep the get() call before the read.
          return ((Long) f3_2.a.a()).longValue();
        }
      case 3:
        {
          List flagList = FlagRegistry.flags;
          v3.y.get();
          return ((Boolean) x3_2.e.a()).booleanValue();
        }
      case 4:
        {
          List flagList = FlagRegistry.flags;
          // Cases 3 to 6 share v3.y.get() and differ only in the x3_2 field they read: e, b, d and
          // f.
          v3.y.get();
          return ((Boolean) x3_2.b.a()).booleanValue();
        }
      case 5:
        {
          List flagList = FlagRegistry.flags;
          v3.y.get();
          return ((Boolean) x3_2.d.a()).booleanValue();
        }
      case 6:
        {
          List flagList = FlagRegistry.flags;
          v3.y.get();
          return ((Boolean) x3_2.f.a()).booleanValue();
        }
      case 7:
        {
          List flagList = FlagRegistry.flags;
          N3_2.y.get();
          // Cases 7 and 10 share N3_2.y.get() and read fields a and b of P3.
          return ((Boolean) P3.a.a()).booleanValue();
        }
      case 8:
        {
          List flagList = FlagRegistry.flags;
          p3_2.y.get();
          return ((Boolean) r3_2.a.a()).booleanValue();
        }
      case 9:
        {
          List flagList = FlagRegistry.flags;
          T3_2.y.get();
          return ((Boolean) V3_2.a.a()).booleanValue();
        }
      case 10:
        {
          List flagList = FlagRegistry.flags;
          N3_2.y.get();
          return ((Boolean) P3.b.a()).booleanValue();
        }
      case 11:
        {
          List flagList = FlagRegistry.flags;
          d3_2.y.get();
          // intValue keeps only the low 32 bits of the long, so a stored 4294967297 comes back as
          // 1. Cases 13 to 18 narrow the same way.
          return ((Long) f3_2.M.a()).intValue();
        }
      case 12:
        {
          List flagList = FlagRegistry.flags;
          q3_2.y.get();
          return ((Boolean) s3_2.a.a()).booleanValue();
        }
      case 13:
        {
          List flagList = FlagRegistry.flags;
          d3_2.y.get();
          return ((Long) f3_2.L.a()).intValue();
        }
      case 14:
        {
          List flagList = FlagRegistry.flags;
          d3_2.y.get();
          return ((Long) f3_2.N.a()).intValue();
        }
      case 15:
        {
          List flagList = FlagRegistry.flags;
          d3_2.y.get();
          return ((Long) f3_2.K.a()).intValue();
        }
      case 16:
        {
          List flagList = FlagRegistry.flags;
          d3_2.y.get();
          return ((Long) f3_2.O.a()).intValue();
        }
      case 17:
        {
          List flagList = FlagRegistry.flags;
          d3_2.y.get();
          return ((Long) f3_2.l.a()).intValue();
        }
      case 18:
        {
          List flagList = FlagRegistry.flags;
          d3_2.y.get();
          return ((Long) f3_2.Q.a()).intValue();
        }
      case 19:
        {
          List flagList = FlagRegistry.flags;
          d3_2.y.get();
          // Unlike cases 11 and 13 to 18, this case keeps the full long, so values above the int
          // range come back unchanged.
          return ((Long) f3_2.F.a()).longValue();
        }
      case 20:
        {
          List flagList = FlagRegistry.flags;
          d3_2.y.get();
          // This is the only case that returns a String. It is cast without unboxing, so a null
          // read here is returned as null instead of throwing.
          return (String) f3_2.U.a();
        }
      case 21:
        {
          List flagList = FlagRegistry.flags;
          E4_2.y.get();
          // Case 21 is the only case that uses the E4_2 and G4_2 pair.
          return ((Boolean) G4_2.a.a()).booleanValue();
        }
      case 22:
        {
          List flagList = FlagRegistry.flags;
          d3_2.y.get();
          return ((Long) f3_2.V.a()).longValue();
        }
      case 23:
        {
          List flagList = FlagRegistry.flags;
          d3_2.y.get();
          return ((Long) f3_2.b.a()).longValue();
        }
      case 24:
        {
          List flagList = FlagRegistry.flags;
          d3_2.y.get();
          return ((Long) f3_2.H.a()).longValue();
        }
      case 25:
        {
          List flagList = FlagRegistry.flags;
          d3_2.y.get();
          return ((Long) f3_2.g.a()).longValue();
        }
      case 26:
        {
          List flagList = FlagRegistry.flags;
          d3_2.y.get();
          return ((Long) f3_2.u.a()).longValue();
        }
      case 27:
        {
          List flagList = FlagRegistry.flags;
          d3_2.y.get();
          return ((Long) f3_2.q.a()).longValue();
        }
      case 28:
        {
          List flagList = FlagRegistry.flags;
          d3_2.y.get();
          return ((Long) f3_2.r.a()).longValue();
        }
      default:
        {
          List flagList = FlagRegistry.flags;
          d3_2.y.get();
          // The default branch is reached for index 0, index 29 and any value outside 1 to 28.
          return ((Long) f3_2.v.a()).longValue();
        }
    }
  }

  @Override
  public String lookupString(String name, String defaultValue) {
    // Not supported here; always null.
    return null;
  }
}
