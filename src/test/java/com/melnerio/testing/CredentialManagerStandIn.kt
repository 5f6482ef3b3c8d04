/*
 * A Robolectric shadow of the framework CredentialManager from SDK 34 onward. It replaces only
 * clearCredentialState and getCredential and answers both through the caller's executor, so
 * callbacks never run inside the calling method. Whether a Google request succeeds depends on the
 * companion's single account slot, which signInWithGoogle fills and Robolectric empties after each
 * test through reset.
 */
package com.melnerio.testing

import android.content.Context
import android.credentials.ClearCredentialStateException
import android.credentials.ClearCredentialStateRequest
import android.credentials.Credential
import android.credentials.CredentialManager
import android.credentials.GetCredentialException
import android.credentials.GetCredentialRequest
import android.credentials.GetCredentialResponse
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

/**
 * Stand-in for the device's credential service, a sign-in service (androidx.credentials reaches it
 * through the framework CredentialManager), which Robolectric leaves unanswered. Clearing the
 * credential state succeeds, as on a phone. A Google ID token request is answered with the Google
 * account a test's own call [signInWithGoogle] put on the device (its ID token issued by the
 * backend stand-in's googleSignIn); without one, or for a request without a server client id, or
 * for any other credential, it is refused.
 */
@Implements(value = CredentialManager::class, minSdk = 34)
class CredentialManagerStandIn {
    @Implementation
    protected fun clearCredentialState(
        request: ClearCredentialStateRequest, cancellationSignal: CancellationSignal?, executor: Executor,
        callback: OutcomeReceiver<Void, ClearCredentialStateException>,
    ) {
        // Completes with a null result on the executor the caller chose, as the framework does
        // asynchronously.
        executor.execute { callback.onResult(null) }
    }

    @Implementation
    protected fun getCredential(
        context: Context, request: GetCredentialRequest, cancellationSignal: CancellationSignal?, executor: Executor,
        callback: OutcomeReceiver<GetCredentialResponse, GetCredentialException>,
    ) {
        // Only the first Google ID token option counts; any other options in the request are
        // ignored.
        val google = request.credentialOptions.firstOrNull { it.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL }
        // Read before the executor runs, so a later signInWithGoogle or reset cannot change this
        // answer.
        val account = googleAccount
        executor.execute {
            // All three refusal cases return the same TYPE_NO_CREDENTIAL error, so a test cannot
            // tell them apart from the callback.
            if (google == null || account == null || google.credentialRetrievalData.getString(SERVER_CLIENT_ID).isNullOrEmpty()) {
                callback.onError(GetCredentialException(GetCredentialException.TYPE_NO_CREDENTIAL, "No Google account is signed in."))
            } else {
                // The credential carries the account's own type and data bundle, from which
                // androidx.credentials rebuilds the GoogleIdTokenCredential.
                callback.onResult(GetCredentialResponse(Credential(account.type, account.data)))
            }
        }
    }

    companion object {
        // GetGoogleIdOption's key for the server client id in its request data.
        private const val SERVER_CLIENT_ID = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID"

        /**
         * Null means no Google account is on the device.
         */
        private var googleAccount: GoogleIdTokenCredential? = null

        /** The user signs in to the device with this Google account ([idToken] from the backend's googleSignIn). */
        fun signInWithGoogle(email: String, idToken: String, firstName: String, lastName: String) {
            // The display name joins the two names with one space, so firstName "A" and lastName
            // "B" give "A B".
            googleAccount = GoogleIdTokenCredential.Builder().setId(email).setIdToken(idToken)
                .setGivenName(firstName).setFamilyName(lastName).setDisplayName("$firstName $lastName").build()
        }

        /**
         * Robolectric calls this between tests, so an account from one test never answers another
         * test.
         */
        @Resetter
        @JvmStatic
        fun reset() {
            googleAccount = null
        }
    }
}
