/*
 * Room table row and serializable record for one integer setting under a unique string key.
 */
package org.seldatro.pomodoro.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Entity(tableName = "int_preference")
@Serializable
data class IntPreference(
    @PrimaryKey val key: String,
    val value: Int,
)
