/*
 * Lets code that holds the application send any TimerAction to TimerService. TimerService.intent
 * encodes the action, and onStartCommand decodes and runs it.
 */
package org.seldatro.pomodoro.service

import org.seldatro.pomodoro.ZonApplication
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerAction

/**
 * Sends TimerActions to TimerService as intents.
 */
class ServiceHelper(private val application: ZonApplication) {
    fun startService(action: TimerAction) {
        application.startService(TimerService.intent(application, action))
    }
}
