/*
 * Adds the three timer buttons to a notification; each button sends its TimerAction to
 * TimerService.
 */
package org.seldatro.pomodoro.data

import android.app.PendingIntent
import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import org.seldatro.pomodoro.R
import org.seldatro.pomodoro.service.TimerService
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerAction

/**
 * Adds the toggle (with the given icon and title), reset and skip actions; each starts TimerService.
 */
fun NotificationCompat.Builder.addTimerActions(
    context: Context,
    @DrawableRes icon: Int,
    title: String,
): NotificationCompat.Builder {
    // Each action gets its own request code (1, 2, 3), so the system keeps three separate
    // PendingIntents instead of treating them as one. FLAG_IMMUTABLE stops other apps from
    // changing the intent.
    fun intent(action: TimerAction, code: Int) = PendingIntent.getService(
        context, code, TimerService.intent(context, action), PendingIntent.FLAG_IMMUTABLE,
    )
    // Only the toggle takes its icon and title from the caller; reset and skip always use fixed
    // resources.
    return addAction(icon, title, intent(TimerAction.ToggleTimer, 1))
        .addAction(R.drawable.restart, context.getString(R.string.reset), intent(TimerAction.ResetTimer, 2))
        .addAction(R.drawable.skip_next, context.getString(R.string.skip), intent(TimerAction.SkipTimer(), 3))
}
