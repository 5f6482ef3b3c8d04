/*
 * Gives the repository flows one sealed type, so a collector can handle every outcome with an
 * exhaustive when over Success, Error and Loading.
 */
package com.melnerio.core.repositories

/**
 * Outcome of a repository call as emitted on its flow: Loading while the call runs, then Success
 * with the payload (which may be null) or Error with the server's code, a message and the cause.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T?) : Result<T>()

    /**
     * code is the HTTP or server error code as text, e.g. "401", and is null when the call never
     * got an answer. exception is the same cause as throwable, under the name some readers use.
     */
    data class Error(
        val code: String? = null,
        val message: String? = null,
        val throwable: Throwable? = null,
    ) : Result<Nothing>() {
        val exception: Throwable?
            get() = throwable
    }

    /**
     * Loading and Error are typed Result<Nothing>, which fits any Result<T> because T is covariant
     * (out).
     */
    data object Loading : Result<Nothing>()
}
