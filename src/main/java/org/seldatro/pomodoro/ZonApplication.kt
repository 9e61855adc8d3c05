package org.seldatro.pomodoro

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import org.seldatro.pomodoro.data.DefaultAppContainer

class ZonApplication : Application() {

    lateinit var container: DefaultAppContainer


    override fun onCreate() {
        super.onCreate()
        container = DefaultAppContainer(this)

        val channelName = getString(R.string.timer_progress)

        // Notifications must use the id "timer" to appear on this channel; re-creating it each
        // launch only updates its name.
        val channel = NotificationChannel("timer", channelName, NotificationManager.IMPORTANCE_DEFAULT)
        container.notificationManager.createNotificationChannel(channel)
    }
}
