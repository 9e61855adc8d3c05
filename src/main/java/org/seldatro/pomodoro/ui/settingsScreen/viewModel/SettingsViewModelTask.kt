/*
 * Runs the settings view model's background jobs: reloading, backup, clearing the music sound,
 * saving onboarding, and debounced text field edits. All of them work through the shared model's
 * state flow and preference repository.
 */
package org.seldatro.pomodoro.ui.settingsScreen.viewModel

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerAction
import org.seldatro.pomodoro.data.BackupRepository
import org.seldatro.pomodoro.ui.settingsScreen.SettingsFieldStateFactory

/**
 * Background work launched by [SettingsViewModel].
 */
internal class SettingsViewModelTask(
    private val model: SettingsViewModel,
    private val runBackupWork: suspend (BackupRepository) -> Unit = {},
) {
    suspend fun reloadSettings() {
        model.reloadSettings()
    }

    // isExporting is reset only after runBackupWork returns normally. With the default empty
    // lambda, it is reset at once.
    suspend fun backupAndUpdateState() {
        withContext(Dispatchers.IO) { runBackupWork(model.backupRepository) }
        model._settingsState.update { it.copy(isExporting = false) }
    }

    // The state holds null, but the preference stores an empty string.
    suspend fun clearMusicSoundAndReload() {
        model._settingsState.update {
            it.copy(musicSoundUri = null)
        }
        model.preferenceRepository.saveStringPreference("music_sound_uri", "")
        model.serviceHelper.startService(TimerAction.ReloadMusic)
    }

    // Text field sources 5..7 are paired with collectors 0..2.
    suspend fun collectTextFieldChanges(index: Int) {
        // index must be 5..7. For example, index 6 maps to TextField entry 1. Debounce passes a
        // value only after 500 ms without change.
        snapshotFlow { SettingsFieldStateFactory(model, index)() as CharSequence }
            .debounce(500)
            .collect(SettingsViewModelTextFieldFlowCollector(model, SettingsState.TextField.entries[index - 5]))
    }

    suspend fun saveOnboardingCompleted() {
        model.preferenceRepository.saveBooleanPreference("is_onboarding_completed", true)
    }
}
