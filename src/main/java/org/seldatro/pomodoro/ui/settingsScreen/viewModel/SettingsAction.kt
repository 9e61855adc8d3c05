/*
 * Lists every request the settings screens can send, and SettingsViewModel.onAction runs each one
 * in its own coroutine. The interface is sealed and the when in onAction names every case, so a
 * new action without a branch there fails to compile.
 */
package org.seldatro.pomodoro.ui.settingsScreen.viewModel

import android.net.Uri
import androidx.compose.ui.graphics.Color

/** What the settings screens ask of [SettingsViewModel]. */
sealed interface SettingsAction {
    data class ToggleAlarm(val enabled: Boolean) : SettingsAction
    data class ToggleVibrate(val enabled: Boolean) : SettingsAction
    data class ToggleMediaVolumeForAlarm(val enabled: Boolean) : SettingsAction
    data class ToggleDnd(val enabled: Boolean) : SettingsAction
    data class ToggleAod(val enabled: Boolean) : SettingsAction
    data class ToggleSecureAod(val enabled: Boolean) : SettingsAction
    data class ToggleAutostartNextSession(val enabled: Boolean) : SettingsAction
    data class ToggleSingleProgressBar(val enabled: Boolean) : SettingsAction
    data class ToggleBlackTheme(val enabled: Boolean) : SettingsAction
    data class SaveTheme(val theme: String) : SettingsAction
    data class SaveColorScheme(val color: Color) : SettingsAction
    /**
     * The Uri goes into the state unchanged and is saved as its string form.
     */
    data class SaveAlarmSound(val uri: Uri) : SettingsAction
    data class ToggleMusic(val enabled: Boolean) : SettingsAction
    data class UpdateMusicSound(val uri: String) : SettingsAction
    data class UpdateDefaultMusicTrack(val trackId: String) : SettingsAction
    data object ClearMusicSound : SettingsAction
    data class ExportBackup(val uri: Uri) : SettingsAction
    data class ImportBackup(val uri: Uri) : SettingsAction
    /**
     * Carries no value: the new length is read from the slider when the action is handled.
     */
    data object UpdateSessionLength : SettingsAction
    /**
     * Asks the backup repository to reset data, then puts every setting back to its SettingsState
     * default.
     */
    data object ResetData : SettingsAction
}
