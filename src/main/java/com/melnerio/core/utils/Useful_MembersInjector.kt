/*
 * Writes each dependency into a Useful already built by Useful_Factory.newInstance, with one
 * static setter per field; each setter touches a separate field, so their order doesn't matter,
 * but all must run before those fields are read.
 */
package com.melnerio.core.utils

import com.melnerio.core.repositories.DataStoreRepositoryImpl

/** Dagger's members injector of Useful: fills its @Inject fields after construction. */
object Useful_MembersInjector {
    @JvmStatic
    fun injectGtmUtils(instance: Useful, gtmUtils: GtmUtils) {
        instance.gtmUtils = gtmUtils
    }

    @JvmStatic
    fun injectFirebaseUtils(instance: Useful, firebaseUtils: FirebaseUtils) {
        instance.firebaseUtils = firebaseUtils
    }

    @JvmStatic
    fun injectDataStore(instance: Useful, dataStore: DataStoreRepositoryImpl) {
        instance.dataStore = dataStore
    }
}
