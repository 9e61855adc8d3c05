/*
 * Wraps a TimerPresetDao, exposed as a public property, and adds no behavior of its own.
 */
package org.seldatro.pomodoro.data

class TimerPresetRepository(val timerPresetDao: TimerPresetDao)
