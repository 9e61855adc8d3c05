/*
 * Adds focus and break time into the Stat row of a single day.
 */
package org.seldatro.pomodoro.data

import java.time.LocalDateTime

class AppStatRepository(val statDao: StatDao) {
    /**
     * Adds focus time to the quarter of the day (00-06, 06-12, 12-18, 18-24) that [at] falls in,
     * and break time, to that day's Stat.
     */
    suspend fun addTime(at: LocalDateTime, focusTime: Long, breakTime: Long) {
        // Hours 0-23 divided by 6 give 0-3. At 14:30 the result is 2, so focus time goes to
        // focusTimeQ3.
        val quarter = at.hour / 6
        fun q(i: Int) = if (quarter == i) focusTime else 0L
        // The insert-or-ignore runs first so the UPDATE below always has a row to hit; an existing
        // day is left as it is.
        statDao.insertEmptyStat(at.toLocalDate())
        statDao.addTime(at.toLocalDate(), q(0), q(1), q(2), q(3), breakTime)
    }
}
