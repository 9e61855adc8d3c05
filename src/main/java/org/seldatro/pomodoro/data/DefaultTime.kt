package org.seldatro.pomodoro.data

import android.os.SystemClock
import java.time.LocalDateTime

/**
 * The clock that the view models and the timer service read.
 */
class DefaultTime {
    fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()

    fun now(): LocalDateTime = LocalDateTime.now()
}
