/*
 * Gives the view models and the service one object for reading the clocks, and holds the countdown
 * they share.
 */
package org.seldatro.pomodoro.data

import android.os.SystemClock
import java.time.LocalDateTime
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The clock that the view models and the timer service read, and the time left in the current
 * session (ms), which the service counts down and the screens show.
 */
class DefaultTime {
    /**
     * Starts at 25 minutes: 25 × 60 × 1000 = 1,500,000 ms.
     */
    val remaining = MutableStateFlow(25 * 60 * 1000L)

    fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()

    fun now(): LocalDateTime = LocalDateTime.now()
}
