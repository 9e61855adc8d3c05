/*
 * Defines the timer modes and the immutable timer snapshot that the UI reads. New states are made
 * with copy, as TimerViewModel does when it sets currentSelectedPreset. The defaults describe an
 * idle focus session: totalTime of 1,500,000 ms matches timeStr "25:00", and the next mode is a
 * short break shown as "5:00".
 */
package org.seldatro.pomodoro.ui.timerScreen.viewModel

import org.seldatro.pomodoro.data.TimerPreset

enum class TimerMode { FOCUS, SHORT_BREAK, LONG_BREAK, BRAND }

/**
 * What the timer screen, the service, the notification and the widget show. The service owns it
 * and shares it through StateRepository.timerState.
 */
data class TimerState(
    val timerMode: TimerMode = TimerMode.FOCUS,
    val nextTimerMode: TimerMode = TimerMode.SHORT_BREAK,
    val timeStr: String = "25:00",
    val nextTimeStr: String = "5:00",
    val totalTime: Float = 25 * 60 * 1000f,
    val timerRunning: Boolean = false,
    val showBrandTitle: Boolean = true,
    val musicPlaying: Boolean = false,
    val isBuffering: Boolean = false,
    val musicProgress: Float = 0f,
    val musicCurrentTime: String = "0:00",
    val musicDuration: String = "0:00",
    val currentSelectedPreset: TimerPreset? = null,
    val alarmRinging: Boolean = false,
)
