package org.seldatro.pomodoro.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerAction

class TimerService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        /** The widget's "TOGGLE", "SKIP" and "RESET", or the action's class name for the others. */
        fun intent(context: Context, action: TimerAction): Intent =
            Intent(context, TimerService::class.java).setAction(
                when (action) {
                    TimerAction.ToggleTimer -> "TOGGLE"
                    is TimerAction.SkipTimer -> "SKIP"
                    TimerAction.ResetTimer -> "RESET"
                    else -> action::class.java.simpleName
                },
            ).apply {
                if (action is TimerAction.SeekMusic) putExtra("progress", action.progress)
            }

        fun actionOf(intent: Intent?): TimerAction? = when (intent?.action) {
            "TOGGLE" -> TimerAction.ToggleTimer
            "SKIP" -> TimerAction.SkipTimer()
            "RESET" -> TimerAction.ResetTimer
            "UndoReset" -> TimerAction.UndoReset
            "ToggleMusic" -> TimerAction.ToggleMusic
            "SkipForwardMusic" -> TimerAction.SkipForwardMusic
            "SkipBackwardMusic" -> TimerAction.SkipBackwardMusic
            "SeekMusic" -> TimerAction.SeekMusic(intent.getFloatExtra("progress", 0f))
            "ReloadMusic" -> TimerAction.ReloadMusic
            "RefreshStatsWidget" -> TimerAction.RefreshStatsWidget
            "RefreshWidget" -> TimerAction.RefreshWidget
            "StopAlarm" -> TimerAction.StopAlarm
            else -> null
        }
    }
}
