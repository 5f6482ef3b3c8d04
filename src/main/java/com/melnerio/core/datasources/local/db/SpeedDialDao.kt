/*
 * Room access to speed-dial entries. Each read exists as a blocking List call and as a Flow, for
 * all entries and for the available ones.
 */
package com.melnerio.core.datasources.local.db

import androidx.room.Dao
import com.melnerio.core.datasources.local.entities.SpeedDialEntity
import kotlinx.coroutines.flow.Flow

/** Speed-dial numbers of KcDatabase. */
@Dao
abstract class SpeedDialDao {
    abstract fun insertSpeedDial(speedDialEntity: SpeedDialEntity)
    abstract fun deleteSpeedDial(speedDialEntity: SpeedDialEntity)
    abstract fun deleteAllSpeedDials()
    abstract fun getSpeedDials(): List<SpeedDialEntity>
    abstract fun getAvailableSpeedDials(): List<SpeedDialEntity>
    abstract fun getSpeedDialsLive(): Flow<List<SpeedDialEntity>>
    abstract fun getAvailableSpeedDialsLive(): Flow<List<SpeedDialEntity>>
}
