/*
 * Applies music settings actions. Each method casts the stored action to one subtype, puts the new
 * value into the settings state, saves it under a preference key, then asks the timer service to
 * reload music. The caller must match the method to the action's subtype, or the cast throws
 * ClassCastException.
 */
package org.seldatro.pomodoro.ui.settingsScreen.viewModel

import kotlinx.coroutines.flow.update
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerAction

/**
 * Music related effects of a [SettingsAction]: updates the state and persists the new value.
 */
internal class SettingsViewModelActionTask(
    private val model: SettingsViewModel,
    private val action: SettingsAction,
) {
    /**
     * State and preference are both written before the reload request is sent.
     */
    suspend fun toggleMusic() {
        val music = action as SettingsAction.ToggleMusic
        model._settingsState.update { it.copy(isMusicEnabled = music.enabled) }
        model.preferenceRepository.saveBooleanPreference("music_enabled", music.enabled)
        model.serviceHelper.startService(TimerAction.ReloadMusic)
    }

    /**
     * Follows the same order as toggleMusic and stores the URI string as given.
     */
    suspend fun updateMusicSound() {
        val sound = action as SettingsAction.UpdateMusicSound
        model._settingsState.update { it.copy(musicSoundUri = sound.uri) }
        model.preferenceRepository.saveStringPreference("music_sound_uri", sound.uri)
        model.serviceHelper.startService(TimerAction.ReloadMusic)
    }

    suspend fun updateDefaultMusicTrack() {
        val track = action as SettingsAction.UpdateDefaultMusicTrack
        model._settingsState.update { it.copy(defaultMusicTrack = track.trackId) }
        model.preferenceRepository.saveStringPreference("default_music_track", track.trackId)
        model.serviceHelper.startService(TimerAction.ReloadMusic)
    }
}
