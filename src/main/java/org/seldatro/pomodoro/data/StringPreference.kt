package org.seldatro.pomodoro.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * @property key 設定項目のキー
 * @property value 設定値
 */
@Entity(tableName = "string_preference")
@Serializable
data class StringPreference(
    @PrimaryKey val key: String,
    val value: String
)
