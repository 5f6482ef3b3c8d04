/*
 * Room access to stored purchase tokens. Reads come in two forms: LiveData that updates its
 * observers when the table changes, and suspend calls that hand one snapshot to a coroutine.
 */
package com.melnerio.core.datasources.local.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import com.melnerio.core.datasources.local.entities.PurchaseTokenEntity

/** Purchase tokens kept until they have been sent to the server. */
@Dao
abstract class PurchaseTokensDao {
    abstract fun insertPurchaseToken(token: PurchaseTokenEntity)
    abstract suspend fun updatePurchaseToken(token: PurchaseTokenEntity)
    abstract fun getTokensNotSent(): LiveData<List<PurchaseTokenEntity>>
    abstract suspend fun getAllPurchaseTokens(): List<PurchaseTokenEntity>
    abstract fun getLatestTokenLive(): LiveData<PurchaseTokenEntity?>
    abstract suspend fun getLatestToken(): PurchaseTokenEntity?
    abstract suspend fun getTokenById(token: String?): PurchaseTokenEntity?
}
