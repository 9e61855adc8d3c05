/*
 * Reads and edits timer presets. Selecting a preset takes two calls, clearSelection and then
 * selectPreset, because selectPreset only sets the flag on one row and leaves the other rows as
 * they were.
 */
package org.seldatro.pomodoro.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface TimerPresetDao {
    @Query("SELECT * FROM timer_preset ORDER BY sortOrder ASC")
    fun getAllPresets(): Flow<List<TimerPreset>>

    @Query("SELECT * FROM timer_preset ORDER BY sortOrder ASC")
    suspend fun getAllPresetsList(): List<TimerPreset>

    /**
     * Returns null when no row is selected.
     */
    @Query("SELECT * FROM timer_preset WHERE isSelected = 1 LIMIT 1")
    suspend fun getSelectedPreset(): TimerPreset?

    @Query("SELECT COUNT(*) FROM timer_preset")
    suspend fun getPresetCount(): Int

    @Query("UPDATE timer_preset SET isSelected = 0")
    suspend fun clearSelection()

    @Query("UPDATE timer_preset SET isSelected = 1 WHERE id = :id")
    suspend fun selectPreset(id: Int)

    @Query("DELETE FROM timer_preset WHERE id = :id")
    suspend fun deletePreset(id: Int)

    /**
     * Returns the new row's id, which can then be passed to selectPreset.
     */
    @Insert
    suspend fun insertPreset(preset: TimerPreset): Long

    @Query("DELETE FROM timer_preset")
    suspend fun deleteAllPresets()
}
