/*
 * A named set of focus, short-break and long-break lengths in minutes. isSelected marks the
 * current preset, sortOrder sets the list order, and id 0 lets Room assign the id.
 */
package org.seldatro.pomodoro.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Entity(tableName = "timer_preset")
@Serializable
data class TimerPreset(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val name: String,
    val focusMinutes: Int,
    val shortBreakMinutes: Int,
    val longBreakMinutes: Int,
    val isSelected: Boolean = false,
    val isBuiltIn: Boolean = false,
    val sortOrder: Int = 0,
)
