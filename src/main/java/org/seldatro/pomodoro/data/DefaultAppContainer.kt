/*
 * Supplies the app's shared objects: the four repositories, notification tools, a timer
 * notification template, the service helper, state and time sources. Most members are built lazily
 * on first read, so no database is opened until a repository is used. The system notification
 * service is fetched as soon as the container is constructed.
 */
package org.seldatro.pomodoro.data

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import org.seldatro.pomodoro.R
import org.seldatro.pomodoro.ZonApplication
import org.seldatro.pomodoro.service.ServiceHelper

/**
 * The timer notification builder posts to this channel ID, so a channel must be registered under
 * the same ID for its notifications to appear on Android 8 and later.
 */
const val TIMER_NOTIFICATION_CHANNEL_ID = "timer"

class DefaultAppContainer(application: ZonApplication) {
    val appPreferenceRepository: AppPreferenceRepository by lazy {
        AppPreferenceRepository(AppDatabase.getDatabase(application).preferenceDao())
    }
    val appStatRepository: AppStatRepository by lazy {
        AppStatRepository(AppDatabase.getDatabase(application).statDao())
    }
    val taskRepository: TaskRepository by lazy {
        TaskRepository(AppDatabase.getDatabase(application).taskDao())
    }
    val timerPresetRepository: TimerPresetRepository by lazy {
        TimerPresetRepository(AppDatabase.getDatabase(application).timerPresetDao())
    }

    val notificationManager: NotificationManagerCompat by lazy {
        NotificationManagerCompat.from(application)
    }

    val notificationManagerService: NotificationManager =
        application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Template for the timer notification. Tapping it opens the app's launch activity through an
     * immutable PendingIntent. Timer actions are added with the play icon and start label, and it
     * posts silently.
     */
    val notificationBuilder: NotificationCompat.Builder by lazy {
        val builder = NotificationCompat.Builder(application, TIMER_NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.timer_filled)
            .setColor(Color.Red.toArgb())
            .setContentIntent(
                PendingIntent.getActivity(
                    application,
                    0,
                    application.packageManager.getLaunchIntentForPackage(application.packageName),
                    PendingIntent.FLAG_IMMUTABLE,
                ),
            )
            .addTimerActions(application, R.drawable.play, application.getString(R.string.start))
            .setShowWhen(true)
            .setSilent(true)

        // Ongoing stops the user from swiping it away, and the notification also requests promoted
        // ongoing display.
        builder.setOngoing(true)
        builder.setRequestPromotedOngoing(true)

        // Public visibility shows its full content on the lock screen.
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        builder
    }

    val serviceHelper by lazy {
        ServiceHelper(application)
    }

    val stateRepository: StateRepository by lazy {
        StateRepository()
    }

    val time by lazy {
        DefaultTime()
    }

    /**
     * An activity can replace this hook; until then, calling it does nothing.
     */
    var activityTurnScreenOn: TurnScreenOn = {}

    /**
     * Only the getter is limited to API 26, so callers must check the SDK level before reading it.
     */
    @get:RequiresApi(Build.VERSION_CODES.O)
    val backupRepository by lazy {
        BackupRepository(AppDatabase.getDatabase(application), application)
    }
}
