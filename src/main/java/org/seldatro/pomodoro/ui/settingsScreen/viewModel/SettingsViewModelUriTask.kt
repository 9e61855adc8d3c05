/*
 * Runs one file or sound operation on a single Uri for SettingsViewModel and reports each outcome
 * as text on its message flow; a successful import also reloads the settings.
 */
package org.seldatro.pomodoro.ui.settingsScreen.viewModel

import android.net.Uri
import kotlinx.coroutines.flow.update

/**
 * Backup, restore and alarm sound work for [SettingsViewModel] on a given [uri].
 */
internal class SettingsViewModelUriTask(
    private val model: SettingsViewModel,
    private val uri: Uri,
) {
    suspend fun exportBackup() {
        val result = model.backupRepository.exportData(uri)
        if (result.isSuccess) {
            // message has no replay, so if no collector is attached the text is dropped.
            model.message.emit("Backup created successfully")
        } else {
            // Falls back to fixed text when there is no exception or it has no message.
            model.message.emit(result.exceptionOrNull()?.message ?: "Export failed")
        }
    }

    /**
     * On success, settings are reloaded before the message is sent, so the state shows the
     * restored data.
     */
    suspend fun importBackup() {
        val result = model.backupRepository.importData(uri)
        // A failed import leaves the state as it was.
        if (result.isSuccess) {
            model.reloadSettings()
            model.message.emit("Data restored successfully")
        } else {
            model.message.emit(result.exceptionOrNull()?.message ?: "Import failed")
        }
    }

    suspend fun saveAlarmSound() {
        // The state keeps the Uri object itself; reloadSettings later rebuilds it from the saved
        // string with Uri.parse.
        model._settingsState.update { it.copy(alarmSoundUri = uri) }
        // Stored as its string form.
        model.preferenceRepository.saveStringPreference("alarm_sound", uri.toString())
    }
}
