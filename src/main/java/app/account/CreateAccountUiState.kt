/*
 * Holds the full state of the account-creation form as an immutable Parcelable: field values with
 * their error flags, loading and consent flags, password-meter data, social-login details and
 * provider visibility flags. writeToParcel flattens it in a fixed order, and
 * CreateAccountUiStateCreator must read the values back in exactly that order and with the same
 * encodings.
 */
package app.account

import android.os.Parcel
import android.os.Parcelable

data class CreateAccountUiState(
    val firstName: String,
    val firstNameError: Boolean,
    val lastName: String,
    val lastNameError: Boolean,
    val email: String,
    val emailError: Boolean,
    val password: String,
    val passwordError: Boolean,
    val referralCode: String?,
    val isLoading: Boolean,
    val termsAndConditionsUrl: String,
    val privacyPolicyUrl: String,
    val errorMessage: String?,
    val termsAndConditionsAccepted: Boolean,
    val newsletterAccepted: Boolean,
    val createButtonEnabled: Boolean,
    val termsAndConditionsError: Boolean,
    val accountCreated: Boolean,
    val supportReferralCode: Boolean,
    val currencySelected: Boolean,
    val passwordMeterState: List<PasswordMeterState>,
    val passwordMeterScore: Int,
    val socialLogin: Boolean,
    val loginToken: String?,
    val loginClientId: String?,
    val loginType: String?,
    val isInternetAlert: Boolean,
    val showFacebookLogin: Boolean,
    val showGoogleLogin: Boolean,
    val showAppleLogin: Boolean
) : Parcelable {
    /**
     * 0 declares that no file descriptors are among the written values.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out in constructor order, with each Boolean as an int, 1 for true and 0 for false.
     * Reordering any write shifts every later value for the reader.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.firstName)
        parcel.writeInt(if (this.firstNameError) 1 else 0)
        parcel.writeString(this.lastName)
        parcel.writeInt(if (this.lastNameError) 1 else 0)
        parcel.writeString(this.email)
        parcel.writeInt(if (this.emailError) 1 else 0)
        parcel.writeString(this.password)
        parcel.writeInt(if (this.passwordError) 1 else 0)
        // referralCode, errorMessage and the three login strings may be null; writeString accepts
        // null, so the reader must allow it too.
        parcel.writeString(this.referralCode)
        parcel.writeInt(if (this.isLoading) 1 else 0)
        parcel.writeString(this.termsAndConditionsUrl)
        parcel.writeString(this.privacyPolicyUrl)
        parcel.writeString(this.errorMessage)
        parcel.writeInt(if (this.termsAndConditionsAccepted) 1 else 0)
        parcel.writeInt(if (this.newsletterAccepted) 1 else 0)
        parcel.writeInt(if (this.createButtonEnabled) 1 else 0)
        parcel.writeInt(if (this.termsAndConditionsError) 1 else 0)
        parcel.writeInt(if (this.accountCreated) 1 else 0)
        parcel.writeInt(if (this.supportReferralCode) 1 else 0)
        parcel.writeInt(if (this.currencySelected) 1 else 0)
        // The count comes before the elements so the reader knows how many to read; an empty list
        // writes just 0.
        parcel.writeInt(this.passwordMeterState.size)
        for (lambda in this.passwordMeterState) {
            // Each element writes its own fields directly with no type header, so the reader must
            // build elements with PasswordMeterState's own creator.
            lambda.writeToParcel(parcel, flags)
        }
        parcel.writeInt(this.passwordMeterScore)
        parcel.writeInt(if (this.socialLogin) 1 else 0)
        parcel.writeString(this.loginToken)
        parcel.writeString(this.loginClientId)
        parcel.writeString(this.loginType)
        parcel.writeInt(if (this.isInternetAlert) 1 else 0)
        parcel.writeInt(if (this.showFacebookLogin) 1 else 0)
        parcel.writeInt(if (this.showGoogleLogin) 1 else 0)
        parcel.writeInt(if (this.showAppleLogin) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateAccountUiState> = CreateAccountUiStateCreator()
    }
}
