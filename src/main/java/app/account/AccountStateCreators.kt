/*
 * Rebuilds the two account state classes from a Parcel. Parcel reads are positional, so each read
 * here must match its write in type and order; adding, dropping or moving one read shifts every
 * later field.
 */
package app.account

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a PasswordMeterState in the order writeToParcel wrote it: the condition, then the status
 * as 1 or 0.
 */
class PasswordMeterStateCreator : Parcelable.Creator<PasswordMeterState> {
    /**
     * orEmpty turns a null condition into an empty string; any nonzero int reads as true, so 1
     * gives true and 0 gives false.
     */
    override fun createFromParcel(parcel: Parcel): PasswordMeterState =
        PasswordMeterState(parcel.readString().orEmpty(), parcel.readInt() != 0)

    override fun newArray(size: Int): Array<PasswordMeterState?> = arrayOfNulls(size)
}

/**
 * Reads a CreateAccountUiState field by field in the order writeToParcel wrote it; booleans come
 * as ints, and the rule list as its size followed by the rules.
 */
class CreateAccountUiStateCreator : Parcelable.Creator<CreateAccountUiState> {
    /**
     * Only the 9th, 13th and 24th to 26th arguments may stay null; the other strings go through
     * orEmpty. The rule list is read by its count: a count of 2 runs PasswordMeterState's CREATOR
     * twice, each run taking a string and an int, before the int that follows the list.
     */
    override fun createFromParcel(parcel: Parcel): CreateAccountUiState = CreateAccountUiState(
        parcel.readString().orEmpty(), parcel.readInt() != 0,
        parcel.readString().orEmpty(), parcel.readInt() != 0,
        parcel.readString().orEmpty(), parcel.readInt() != 0,
        parcel.readString().orEmpty(), parcel.readInt() != 0,
        parcel.readString(), parcel.readInt() != 0,
        parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readString(),
        parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
        parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
        List(parcel.readInt()) { PasswordMeterState.CREATOR.createFromParcel(parcel) },
        parcel.readInt(), parcel.readInt() != 0,
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
    )

    override fun newArray(size: Int): Array<CreateAccountUiState?> = arrayOfNulls(size)
}
