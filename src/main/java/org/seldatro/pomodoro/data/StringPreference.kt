package org.seldatro.pomodoro.data

import kotlinx.serialization.Serializable

/**
 * @property key 設定項目のキー
 * @property value 設定値
 */
@Serializable
data class StringPreference(
    val key: String,
    val value: String
)
