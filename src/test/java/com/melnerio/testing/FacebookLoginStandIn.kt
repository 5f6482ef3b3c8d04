/*
 * Lets the real Facebook SDK sign in and call Graph in a JVM test. pointGraphAt must run before
 * the SDK makes requests: it starts the server's Graph endpoint, makes every https connection in
 * the JVM trust that endpoint's certificate, installs an https handler once, and redirects the
 * SDK's domain. returnLogin reads the request the SDK put into its login intent and answers it
 * with a token result, so the SDK's own result handling runs. AndroidLikeConnection wraps each JDK
 * https connection and drops chunked streaming mode.
 */
package com.melnerio.testing

import android.app.Activity
import android.content.Intent
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookSdk
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLStreamHandler
import javax.net.ssl.HttpsURLConnection
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/**
 * Stand-in for Facebook's sign-in service around the real SDK, which cannot sign anyone in here.
 * Its login activity (FacebookActivity) is started by the app but never runs under Robolectric:
 * [returnLogin] is the host's part, returning that activity's result as it does after a sign-in,
 * with the access token the backend stand-in's facebookSignIn issued. [pointGraphAt] sets the
 * SDK's own domain setting to the backend's Graph stand-in, which answers "me" for such a token
 * and refuses others, and has the host trust that stand-in's self-signed certificate.
 */
object FacebookLoginStandIn {
    fun pointGraphAt(server: BackendServer) {
        val domain = server.startGraph()
        // A process-wide default: https connections opened afterwards, not only the SDK's, use
        // this factory. It assumes startGraph has set graphTls.
        HttpsURLConnection.setDefaultSSLSocketFactory(server.graphTls!!.socketFactory)
        useAndroidLikeHttps()
        FacebookSdk.setFacebookDomain(domain)
    }

    /** Answers the login activity [activity] last started, signed in with [token] and every permission asked. */
    fun returnLogin(activity: Activity, token: String) {
        // Reading the next started-for-result entry consumes it, so each call answers one start.
        val started = shadowOf(activity).nextStartedActivityForResult
        // Reads back the exact Request the SDK built, so the token's application id and
        // permissions match what was asked.
        val request = started.intent.getBundleExtra(LoginFragment.REQUEST_KEY)!!
            .getParcelable(LoginFragment.EXTRA_REQUEST, LoginClient.Request::class.java)!!
        // Granted permissions are exactly those requested; the declined and expired lists and all
        // the times are left null.
        val accessToken = AccessToken(
            token, request.applicationId, "stand-in-user", request.permissions, null, null,
            AccessTokenSource.WEB_VIEW, null, null, null,
        )
        val result = Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, accessToken))
        // Delivered as RESULT_OK for the started intent, as if FacebookActivity had finished.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result)
    }

    /**
     * The SDK puts every request in chunked streaming mode, which Android's HttpURLConnection
     * ignores for a request with no body (a GET) and the JDK's, Robolectric's host, refuses; https
     * connections here ignore it too (once per JVM: the JDK takes one handler factory).
     */
    private fun useAndroidLikeHttps() {
        // The system property marks that the factory is installed, because the JDK refuses a
        // second URL.setURLStreamHandlerFactory call.
        if (System.getProperty("stand-in.https") != null) return
        System.setProperty("stand-in.https", "android-like")
        // Created before the factory exists, so this URL keeps the JDK's own https handler.
        val jdk = URL("https://127.0.0.1/")
        URL.setURLStreamHandlerFactory { protocol ->
            if (protocol != "https") null else object : URLStreamHandler() {
                // Resolving the address against jdk reuses that URL's JDK handler for the same
                // protocol, so the real connection does not go back through this factory.
                override fun openConnection(u: URL) = AndroidLikeConnection(URL(jdk, u.toString()).openConnection() as HttpURLConnection)
            }
        }
    }

    /**
     * Only the calls overridden here reach the real connection; the superclass is built with the
     * real connection's URL.
     */
    private class AndroidLikeConnection(private val real: HttpURLConnection) : HttpURLConnection(real.url) {
        override fun setChunkedStreamingMode(chunklen: Int) {}
        override fun setRequestMethod(method: String) { real.requestMethod = method }
        override fun getRequestMethod(): String = real.requestMethod
        override fun setRequestProperty(key: String, value: String?) = real.setRequestProperty(key, value)
        override fun getRequestProperty(key: String): String? = real.getRequestProperty(key)
        override fun setDoOutput(doOutput: Boolean) { real.doOutput = doOutput }
        override fun setConnectTimeout(timeout: Int) { real.connectTimeout = timeout }
        override fun setReadTimeout(timeout: Int) { real.readTimeout = timeout }
        override fun getOutputStream(): OutputStream = real.outputStream
        override fun getInputStream(): InputStream = real.inputStream
        override fun getErrorStream(): InputStream? = real.errorStream
        override fun getResponseCode(): Int = real.responseCode
        override fun getHeaderField(name: String?): String? = real.getHeaderField(name)
        override fun connect() = real.connect()
        override fun disconnect() = real.disconnect()
        override fun usingProxy() = real.usingProxy()
    }
}
