/*
 * A single to-do row. Id 0 lets Room assign the next id on insert, because the insert's nullif(?,
 * 0) turns 0 into NULL.
 */
package org.seldatro.pomodoro.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Entity(tableName = "tasks")
@Serializable
data class Task(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val title: String,
    val isCompleted: Boolean = false,
    val subject: String,
    val dueDate: Long?,
    val notes: String?,
    val priority: Int,
)
