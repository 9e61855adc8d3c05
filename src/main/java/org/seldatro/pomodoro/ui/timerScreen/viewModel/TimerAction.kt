/*
 * Defines a closed set of commands that a view model can match exhaustively with a when
 * expression: objects for commands without arguments, data classes for commands that carry values.
 */
package org.seldatro.pomodoro.ui.timerScreen.viewModel

// Actions the timer screen sends to its view model
sealed interface TimerAction {
    data object ToggleTimer : TimerAction
    data object ResetTimer : TimerAction
    data object UndoReset : TimerAction

    /**
     * fromButton defaults to true, so a bare SkipTimer() counts as a button press unless the
     * caller passes false.
     */
    data class SkipTimer(val fromButton: Boolean = true) : TimerAction
    data class SelectPreset(val presetId: Int) : TimerAction
    data class CreatePreset(
        val name: String,
        val focusMinutes: Int,
        val shortBreakMinutes: Int,
        val longBreakMinutes: Int
    ) : TimerAction

    data class DeletePreset(val presetId: Int) : TimerAction

    // Media control
    data object ToggleMusic : TimerAction
    data object SkipForwardMusic : TimerAction
    data object SkipBackwardMusic : TimerAction
    data class SeekMusic(val progress: Float) : TimerAction

    // Data refresh
    data object ReloadMusic : TimerAction
    data object RefreshStatsWidget : TimerAction
    data object RefreshWidget : TimerAction

    // Alarm
    data object StopAlarm : TimerAction
}
