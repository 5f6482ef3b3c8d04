/*
 * Wraps a Bundle as a Parcelable. writeToParcel opens an object header, writes the bundle as field
 * 1, then closes the object.
 */
package app.flags;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.BaseParcelable;
import util.CursorUtils;

/**
 * Parcelable wrapper around a {@link Bundle}, written as field 1 of a parcel object.
 */
public final class BundleParcel extends BaseParcelable {
  public static final Parcelable.Creator<BundleParcel> CREATOR = new BundleParcelCreator(1);

  public final Bundle bundle;

  public BundleParcel(Bundle bundle) {
    this.bundle = bundle;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int start = CursorUtils.beginObject(parcel, 20293);
    CursorUtils.writeBundle(parcel, 1, bundle);
    // finishObject needs the position that beginObject returned in order to close this object.
    CursorUtils.finishObject(parcel, start);
  }
}
