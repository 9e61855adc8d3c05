/*
 * Holds one day's totals; AppStatRepository fills them and the statistics screens read them back.
 */
package org.seldatro.pomodoro.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable
import java.time.LocalDate

/**
 * One row per day: focus time in the four quarters of the day (00-06, 06-12, 12-18, 18-24) and
 * break time, all in milliseconds.
 */
@Entity(tableName = "stat")
@Serializable
data class Stat(
    @PrimaryKey @Serializable(with = LocalDateSerializer::class) val date: LocalDate,
    val focusTimeQ1: Long,
    val focusTimeQ2: Long,
    val focusTimeQ3: Long,
    val focusTimeQ4: Long,
    val breakTime: Long,
) {
    /**
     * Adds up the four quarters, for example 10+20+30+40 = 100 ms. Break time is not included.
     */
    fun totalFocusTime(): Long = focusTimeQ1 + focusTimeQ2 + focusTimeQ3 + focusTimeQ4
}
