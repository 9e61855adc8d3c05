/*
 * One immutable value holds every setting, so a change is a copy with some fields replaced, and
 * collectors always see a whole set. The defaults are also what ResetData restores: 1,500,000,
 * 300,000 and 900,000 ms, four sessions, with alarm and vibration on.
 */
package org.seldatro.pomodoro.ui.settingsScreen.viewModel

import android.net.Uri

/**
 * The settings as the app uses them; SettingsViewModel loads them from the preference tables and
 * shares them through StateRepository.settingsState. Times are in milliseconds.
 */
data class SettingsState(
    val theme: String = "auto",
    val colorScheme: String = "#FFFFFFFF",
    val blackTheme: Boolean = false,
    val focusTime: Long = 25 * 60 * 1000L,
    val shortBreakTime: Long = 5 * 60 * 1000L,
    val longBreakTime: Long = 15 * 60 * 1000L,
    val sessionLength: Float = 4f,
    val alarmEnabled: Boolean = true,
    val vibrateEnabled: Boolean = true,
    val mediaVolumeForAlarm: Boolean = false,
    val alarmSoundUri: Uri? = null,
    val dndEnabled: Boolean = false,
    val aodEnabled: Boolean = false,
    val secureAod: Boolean = false,
    val autostartNextSession: Boolean = false,
    val singleProgressBar: Boolean = false,
    val isMusicEnabled: Boolean = false,
    val musicSoundUri: String? = null,
    val defaultMusicTrack: String = "cozy_lofi",
    val isExporting: Boolean = false,
) {
    /**
     * One constant for each duration that the screens edit as typed text.
     */
    enum class TextField { FOCUS_TIME, SHORT_BREAK_TIME, LONG_BREAK_TIME }
}
