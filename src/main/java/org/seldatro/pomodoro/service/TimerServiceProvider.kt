/*
 * Supplies the service's dependencies on demand as a no-argument function, returning the
 * container, a repository, a state holder, a notification object or the vibrator, chosen by
 * classId.
 */
package org.seldatro.pomodoro.service

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import org.seldatro.pomodoro.ZonApplication

internal class TimerServiceProvider(val service: TimerService, val classId: Int) : () -> Any? {
    override fun invoke(): Any? = when (classId) {
        0 -> (service.application as ZonApplication).container
        1 -> service.appContainer.notificationManagerService
        2 -> service.appContainer.notificationBuilder
        else -> when (classId) {
            3 -> service.stateRepository.timerState
            4 -> service.stateRepository.settingsState
            5 -> service.appContainer.time
            6 -> service.stateRepository.timerStateSnapshot
            // From API level S onward the default vibrator comes from VibratorManager; earlier
            // versions use the deprecated VIBRATOR_SERVICE.
            7 -> (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                (service.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
            } else {
                @Suppress("DEPRECATION")
                service.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            })
            8 -> service.appContainer.stateRepository
            9 -> service.appContainer.appStatRepository
            10 -> service.appContainer.taskRepository
            else -> service.appContainer.notificationManager
        }
    }
}
