/*
 * Holds the in-memory state shared by the activity, the view models and the service. Nothing here
 * is persisted, so all of it starts over with the process.
 */
package org.seldatro.pomodoro.data

import kotlinx.coroutines.flow.MutableStateFlow
import org.seldatro.pomodoro.ui.settingsScreen.viewModel.SettingsState
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerState

/**
 * The state that the activity, the view models and the timer service share in one process.
 */
class StateRepository {
    /**
     * Every collector sees the latest TimerState, and a value equal to the current one is not
     * emitted again.
     */
    val timerState = MutableStateFlow(TimerState())
    val settingsState = MutableStateFlow(SettingsState())

    /** TimerState as it was before the last reset, for UndoReset. */
    var timerStateSnapshot: TimerState = TimerState()

    /** How often a second the running timer refreshes what it shows. */
    var timerFrequency: Float = 60f
}
