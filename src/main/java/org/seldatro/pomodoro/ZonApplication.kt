/*
 * Sets up the app-wide DefaultAppContainer when the process starts, then registers the
 * notification channel for timer progress.
 */
package org.seldatro.pomodoro

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.work.Configuration
import org.seldatro.pomodoro.data.DefaultAppContainer

class ZonApplication : Application(), Configuration.Provider {

    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var container: DefaultAppContainer

    // WorkManager runs Glance's widget sessions; it starts from here when first asked for.
    override val workManagerConfiguration get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        container = DefaultAppContainer(this)

        val channelName = getString(R.string.timer_progress)

        // This runs on every launch, and re-creating the existing "timer" channel keeps whatever
        // importance the user has set.
        val channel = NotificationChannel("timer", channelName, NotificationManager.IMPORTANCE_DEFAULT)
        container.notificationManager.createNotificationChannel(channel)
    }
}
