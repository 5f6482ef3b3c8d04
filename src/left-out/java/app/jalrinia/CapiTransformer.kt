/*
 * Holds process-wide settings for sending transformed events. The credentials and event list are
 * set only in configure, so reading either before it runs throws. Each call replaces both and
 * drops events already collected. The status-code sets and the retry counter are shared mutable
 * state.
 */
package app.jalrinia

import app.core.LoggingBehavior
import app.internal.Logger

object CapiTransformer {
    private const val TAG = "CAPITransformerWebRequests"

    lateinit var transformedEvents: MutableList<Any>
    lateinit var credentials: JalriNiaCredentials

    @JvmField
    val successCodes: HashSet<Int> = hashSetOf(200, 202)

    @JvmField
    val retryCodes: HashSet<Int> = hashSetOf(503, 504, 429)

    @JvmField
    var retryAttempt = 0

    @JvmStatic
    fun configure(
        datasetId: String,
        url: String,
        accessKey: String,
    ) {
        // The access key is a secret and is not written to the log.
        Logger.log(LoggingBehavior.APP_EVENTS, TAG, " \n\n" +
                "Jalrinia Configured: \n" +
                "================\n" +
                "datasetID: %s\n" +
                "url: %s\n" +
                "accessKey: %s\n" +
                "\n", datasetId, url, "****")

        credentials = JalriNiaCredentials(datasetId, url, accessKey)
        transformedEvents = mutableListOf()
    }
}
