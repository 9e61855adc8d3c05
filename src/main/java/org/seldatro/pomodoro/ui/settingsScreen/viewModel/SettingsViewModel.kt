package org.seldatro.pomodoro.ui.settingsScreen.viewModel

import android.net.Uri
import androidx.compose.material3.ColorScheme
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.seldatro.pomodoro.ZonApplication
import org.seldatro.pomodoro.billing.Billing
import org.seldatro.pomodoro.data.AppPreferenceRepository
import org.seldatro.pomodoro.data.BackupRepository
import org.seldatro.pomodoro.data.DefaultTime
import org.seldatro.pomodoro.data.StateRepository
import org.seldatro.pomodoro.service.ServiceHelper

class SettingsViewModel(
    val preferenceRepository: AppPreferenceRepository,
    private val stateRepository: StateRepository,
    val backupRepository: BackupRepository,
    val serviceHelper: ServiceHelper,
    private val time: DefaultTime,
) : ViewModel() {
    /** Shared with the timer service through StateRepository. */
    val _settingsState = stateRepository.settingsState
    val settingsState: StateFlow<SettingsState> = _settingsState.asStateFlow()

    val isPlus: StateFlow<Boolean> = Billing.isPlus

    init {
        viewModelScope.launch { reloadSettings() }
    }

    /** Reads every saved setting; a setting never saved keeps its current value. */
    suspend fun reloadSettings() {
        val p = preferenceRepository
        val s = _settingsState.value
        _settingsState.value = s.copy(
            theme = p.getStringPreference("theme") ?: s.theme,
            colorScheme = p.getStringPreference("color_scheme") ?: s.colorScheme,
            blackTheme = p.getBooleanPreference("black_theme") ?: s.blackTheme,
            focusTime = p.getIntPreference("focus_time")?.toLong() ?: s.focusTime,
            shortBreakTime = p.getIntPreference("short_break_time")?.toLong() ?: s.shortBreakTime,
            longBreakTime = p.getIntPreference("long_break_time")?.toLong() ?: s.longBreakTime,
            alarmEnabled = p.getBooleanPreference("alarm_enabled") ?: s.alarmEnabled,
            vibrateEnabled = p.getBooleanPreference("vibrate_enabled") ?: s.vibrateEnabled,
            mediaVolumeForAlarm = p.getBooleanPreference("media_volume_for_alarm") ?: s.mediaVolumeForAlarm,
            alarmSoundUri = p.getStringPreference("alarm_sound")?.let(Uri::parse) ?: s.alarmSoundUri,
            dndEnabled = p.getBooleanPreference("dnd_enabled") ?: s.dndEnabled,
            aodEnabled = p.getBooleanPreference("aod_enabled") ?: s.aodEnabled,
            secureAod = p.getBooleanPreference("secure_aod") ?: s.secureAod,
            autostartNextSession = p.getBooleanPreference("autostart_next_session") ?: s.autostartNextSession,
            singleProgressBar = p.getBooleanPreference("single_progress_bar") ?: s.singleProgressBar,
            isMusicEnabled = p.getBooleanPreference("music_enabled") ?: s.isMusicEnabled,
            // An empty string is how a cleared music sound is saved.
            musicSoundUri = p.getStringPreference("music_sound_uri")?.ifEmpty { null } ?: s.musicSoundUri,
            defaultMusicTrack = p.getStringPreference("default_music_track") ?: s.defaultMusicTrack,
        )
    }

    /** Saves the theme colours, as #AARRGGBB strings, for the home-screen widgets. */
    suspend fun saveWidgetColors(
        primary: String,
        surface: String,
        onSurface: String,
        surfaceVariant: String,
        secondaryContainer: String,
        onSecondaryContainer: String,
        colorScheme: ColorScheme,
    ) {
        preferenceRepository.saveStringPreference("widget_primary", primary)
        preferenceRepository.saveStringPreference("widget_surface", surface)
        preferenceRepository.saveStringPreference("widget_on_surface", onSurface)
        preferenceRepository.saveStringPreference("widget_surface_variant", surfaceVariant)
        preferenceRepository.saveStringPreference("widget_secondary_container", secondaryContainer)
        preferenceRepository.saveStringPreference("widget_on_secondary_container", onSecondaryContainer)
    }

    fun saveOnboardingCompleted() {
        viewModelScope.launch {
            preferenceRepository.saveBooleanPreference("is_onboarding_completed", true)
        }
    }

    companion object {
        val Factory = viewModelFactory {
            initializer {
                val container = (this[APPLICATION_KEY] as ZonApplication).container
                SettingsViewModel(
                    container.appPreferenceRepository,
                    container.stateRepository,
                    container.backupRepository,
                    container.serviceHelper,
                    container.time
                )
            }
        }
    }
}
