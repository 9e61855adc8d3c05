/*
 * Room table row and serializable record for one boolean setting, keyed by a unique string.
 */
package org.seldatro.pomodoro.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Entity(tableName = "boolean_preference")
@Serializable
data class BooleanPreference(
    @PrimaryKey val key: String,
    val value: Boolean,
)
