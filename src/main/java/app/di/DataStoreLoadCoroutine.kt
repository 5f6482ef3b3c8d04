/*
 * Marks the current session as expired through the data store repository.
 */
package app.di

suspend fun AppState.dataStoreLoad() {
    dataStoreRepository.setSessionExpired()
}
