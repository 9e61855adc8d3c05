package org.seldatro.pomodoro.data

/** Shows the activity over the lock screen and turns the screen on (true), or stops doing so (false). */
typealias TurnScreenOn = (Boolean) -> Unit
