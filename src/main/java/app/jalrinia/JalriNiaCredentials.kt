/*
 * Immutable value holding the dataset identifier, endpoint URL and access key.
 */
package app.jalrinia

data class JalriNiaCredentials(
    val datasetID: String,
    val jalriNiaURL: String,
    val accessKey: String,
)
