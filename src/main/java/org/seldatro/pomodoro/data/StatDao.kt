/*
 * Queries the per-day stat table. The reads that return a Flow emit again whenever the stat table
 * changes. Calling insertEmptyStat and then addTime makes an additive update that creates the day
 * on first use.
 */
package org.seldatro.pomodoro.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import java.time.LocalDate

@Dao
interface StatDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStat(stat: Stat)

    /**
     * Emits null for as long as no row exists for that date.
     */
    @Query("SELECT * FROM stat WHERE date = :date")
    fun getStat(date: LocalDate): Flow<Stat?>

    /** The last n stored days, newest first. */
    @Query("SELECT * FROM stat ORDER BY date DESC LIMIT :n")
    fun getLastNDaysStats(n: Int): Flow<List<Stat>>

    /**
     * Null when the table is empty, not 0.
     */
    @Query("SELECT SUM(focusTimeQ1 + focusTimeQ2 + focusTimeQ3 + focusTimeQ4) FROM stat")
    fun getAllTimeTotalFocusTime(): Flow<Long?>

    @Query("SELECT * FROM stat")
    suspend fun getAllStats(): List<Stat>

    @Query("DELETE FROM stat")
    suspend fun deleteAllStats()

    /**
     * OR IGNORE keeps an existing day's totals; a new day starts at zero.
     */
    @Query("INSERT OR IGNORE INTO stat (date, focusTimeQ1, focusTimeQ2, focusTimeQ3, focusTimeQ4, breakTime) VALUES (:date, 0, 0, 0, 0, 0)")
    suspend fun insertEmptyStat(date: LocalDate)

    /**
     * Adds to the stored values instead of overwriting them. If no row exists for the date,
     * nothing changes.
     */
    @Query("UPDATE stat SET focusTimeQ1 = focusTimeQ1 + :q1, focusTimeQ2 = focusTimeQ2 + :q2, focusTimeQ3 = focusTimeQ3 + :q3, focusTimeQ4 = focusTimeQ4 + :q4, breakTime = breakTime + :breakTime WHERE date = :date")
    suspend fun addTime(date: LocalDate, q1: Long, q2: Long, q3: Long, q4: Long, breakTime: Long)
}
