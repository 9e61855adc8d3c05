/*
 * Turns settings actions into state changes and saved preferences, and keeps the duration text
 * fields and the slider in step with the shared state. init loads every saved value, then starts
 * collectors that copy each duration and the session length into its own field. onAction changes
 * the state first and saves the preference after, and it asks the timer service to refresh or
 * reload music when a change affects it. Backup, restore, alarm sound and music work goes to small
 * task classes, which receive this model and use its public members.
 */
package org.seldatro.pomodoro.ui.settingsScreen.viewModel

import android.net.Uri
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.seldatro.pomodoro.ZonApplication
import org.seldatro.pomodoro.billing.Billing
import org.seldatro.pomodoro.data.AppPreferenceRepository
import org.seldatro.pomodoro.data.BackupRepository
import org.seldatro.pomodoro.data.DefaultTime
import org.seldatro.pomodoro.data.StateRepository
import org.seldatro.pomodoro.service.ServiceHelper
import org.seldatro.pomodoro.ui.settingsScreen.SettingsFieldStateFactory
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerAction

/**
 * SliderState is an experimental Material 3 API, so the class opts in.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SettingsViewModel(
    val preferenceRepository: AppPreferenceRepository,
    private val stateRepository: StateRepository,
    val backupRepository: BackupRepository,
    val serviceHelper: ServiceHelper,
    private val time: DefaultTime,
) : ViewModel() {
    /** Shared with the timer service through StateRepository. */
    val _settingsState = stateRepository.settingsState
    /**
     * Screens collect this read-only view; writes go through _settingsState, which the task
     * classes also update.
     */
    val settingsState: StateFlow<SettingsState> = _settingsState.asStateFlow()

    val isPlus: StateFlow<Boolean> = Billing.isPlus

    /** Messages for the user, shown as toasts. */
    val message = MutableSharedFlow<String>()

    // Built from the loaded settings when the text-field collectors start in init.
    val focusTimeTextFieldState by lazy { SettingsFieldStateFactory(this, 1)() as TextFieldState }
    val shortBreakTimeTextFieldState by lazy { SettingsFieldStateFactory(this, 2)() as TextFieldState }
    val longBreakTimeTextFieldState by lazy { SettingsFieldStateFactory(this, 3)() as TextFieldState }
    /**
     * Each field is built the first time it is used; the as cast throws ClassCastException if the
     * factory returns another type for that index.
     */
    val sessionsSliderState by lazy { SettingsFieldStateFactory(this, 4)() as SliderState }

    init {
        viewModelScope.launch {
            // Suspends until the saved values are in the state, so every step below starts from
            // them.
            reloadSettings()
            // Indices 5, 6 and 7 each get a child coroutine, so the three collectors run side by
            // side and do not hold up the steps below.
            for (index in 5..7) launch { SettingsViewModelTask(this@SettingsViewModel).collectTextFieldChanges(index) }
            // A duration or the session length changed anywhere (typed, a selected preset, reset, import) shows in its own
            // field or the slider only, so text typed in another field stays until its own debounce saves it.
            showDuration(focusTimeTextFieldState) { it.focusTime }
            showDuration(shortBreakTimeTextFieldState) { it.shortBreakTime }
            showDuration(longBreakTimeTextFieldState) { it.longBreakTime }
            // Collecting a StateFlow never completes, so this last step keeps the init coroutine
            // suspended for the model's whole life; anything placed after it would never run.
            _settingsState.map { it.sessionLength }.distinctUntilChanged().collect { sessionsSliderState.value = it }
        }
    }

    fun onAction(action: SettingsAction) {
        // Each action runs in its own coroutine in viewModelScope: onAction returns at once, and
        // work that is still running is cancelled when the model is cleared.
        viewModelScope.launch {
            when (action) {
                is SettingsAction.ToggleAlarm -> saveToggle("alarm_enabled", action.enabled) { copy(alarmEnabled = it) }
                is SettingsAction.ToggleAod -> saveToggle("aod_enabled", action.enabled) { copy(aodEnabled = it) }
                is SettingsAction.ToggleAutostartNextSession ->
                    saveToggle("autostart_next_session", action.enabled) { copy(autostartNextSession = it) }
                is SettingsAction.ToggleBlackTheme -> saveToggle("black_theme", action.enabled) { copy(blackTheme = it) }
                is SettingsAction.ToggleDnd -> saveToggle("dnd_enabled", action.enabled) { copy(dndEnabled = it) }
                is SettingsAction.ToggleMediaVolumeForAlarm ->
                    saveToggle("media_volume_for_alarm", action.enabled) { copy(mediaVolumeForAlarm = it) }
                is SettingsAction.ToggleSecureAod -> saveToggle("secure_aod", action.enabled) { copy(secureAod = it) }
                is SettingsAction.ToggleSingleProgressBar ->
                    saveToggle("single_progress_bar", action.enabled) { copy(singleProgressBar = it) }
                is SettingsAction.ToggleVibrate -> saveToggle("vibrate_enabled", action.enabled) { copy(vibrateEnabled = it) }
                is SettingsAction.SaveTheme -> {
                    // Same order as the toggles: the screen sees the new theme before the save
                    // suspends.
                    _settingsState.update { it.copy(theme = action.theme) }
                    preferenceRepository.saveStringPreference("theme", action.theme)
                }
                is SettingsAction.SaveColorScheme -> SettingsViewModelSaveColorScheme(this@SettingsViewModel, action.color)()
                is SettingsAction.SaveAlarmSound -> SettingsViewModelUriTask(this@SettingsViewModel, action.uri).saveAlarmSound()
                is SettingsAction.ToggleMusic -> SettingsViewModelActionTask(this@SettingsViewModel, action).toggleMusic()
                is SettingsAction.UpdateMusicSound -> SettingsViewModelActionTask(this@SettingsViewModel, action).updateMusicSound()
                is SettingsAction.UpdateDefaultMusicTrack ->
                    SettingsViewModelActionTask(this@SettingsViewModel, action).updateDefaultMusicTrack()
                SettingsAction.ClearMusicSound -> SettingsViewModelTask(this@SettingsViewModel).clearMusicSoundAndReload()
                is SettingsAction.ExportBackup -> {
                    // The flag is raised before the export starts, and the export itself is handed
                    // to the task as a block.
                    _settingsState.update { it.copy(isExporting = true) }
                    SettingsViewModelTask(this@SettingsViewModel) {
                        SettingsViewModelUriTask(this@SettingsViewModel, action.uri).exportBackup()
                    }.backupAndUpdateState()
                }
                is SettingsAction.ImportBackup -> {
                    // The music reload below is requested only after importBackup, with any
                    // settings reload inside it, has returned.
                    SettingsViewModelUriTask(this@SettingsViewModel, action.uri).importBackup()
                    serviceHelper.startService(TimerAction.ReloadMusic)
                }
                SettingsAction.UpdateSessionLength -> updateSessionLength()
                SettingsAction.ResetData -> {
                    // Order: stored data is reset, then the whole state is replaced by the
                    // defaults (which also clears isExporting), onboarding is marked done again,
                    // and the service refreshes the timer and reloads music.
                    backupRepository.resetData()
                    _settingsState.value = SettingsState()
                    // Not a setting: the app stays past onboarding.
                    SettingsViewModelTask(this@SettingsViewModel).saveOnboardingCompleted()
                    refreshTimer()
                    serviceHelper.startService(TimerAction.ReloadMusic)
                }
            }
        }
    }

    /** The settings toggles: the state first, then the saved preference under [key]. */
    private suspend fun saveToggle(key: String, value: Boolean, copy: SettingsState.(Boolean) -> SettingsState) {
        // Here copy is the lambda parameter, not the data-class method. For ToggleAlarm it is {
        // copy(alarmEnabled = it) }, so a value of true gives a state with alarmEnabled = true and
        // every other field kept.
        _settingsState.update { it.copy(value) }
        preferenceRepository.saveBooleanPreference(key, value)
    }

    /** [field] shows, in whole minutes, each new value of the [duration] in the state. */
    private fun CoroutineScope.showDuration(field: TextFieldState, duration: (SettingsState) -> Long) = launch {
        // Integer division drops the remainder, so 1,530,000 ms shows as 25. distinctUntilChanged
        // skips state changes that leave this duration alone, so toggling another setting never
        // rewrites the field the user is typing in.
        _settingsState.map(duration).distinctUntilChanged().collect { field.setTextAndPlaceCursorAtEnd((it / 60000).toString()) }
    }

    /** The service applies new durations to an idle timer and redraws the widget. */
    fun refreshTimer() {
        // Called after the session length is saved and after a reset.
        serviceHelper.startService(TimerAction.RefreshWidget)
    }

    fun updateSessionLength() {
        // The value is read synchronously, so the state takes whatever the slider holds at the
        // moment the action is handled.
        val length = sessionsSliderState.value
        _settingsState.update { it.copy(sessionLength = length) }
        viewModelScope.launch {
            // Stored as an Int, so 4f is saved as 4. The timer is refreshed only after the save
            // returns.
            preferenceRepository.saveIntPreference("session_length", length.toInt())
            refreshTimer()
        }
    }

    /** Reads every saved setting; a setting never saved keeps its current value. */
    suspend fun reloadSettings() {
        // Three reads, then one update, so a setting changed meanwhile is not overwritten by a stale copy.
        val ints = preferenceRepository.getAllIntPreferences().associate { it.key to it.value }
        // associate keeps the last pair when a key repeats, so duplicate rows resolve to the one
        // listed last.
        val booleans = preferenceRepository.getAllBooleanPreferences().associate { it.key to it.value }
        val strings = preferenceRepository.getAllStringPreferences().associate { it.key to it.value }
        // update may run this block more than once if another writer changes the state in the
        // meantime; s is then the newer state. Durations come back from the Int table as Long
        // (1,500,000 becomes 1,500,000L), and the session length comes back as a Float (4 becomes
        // 4f).
        _settingsState.update { s -> s.copy(
            theme = strings["theme"] ?: s.theme,
            colorScheme = strings["color_scheme"] ?: s.colorScheme,
            blackTheme = booleans["black_theme"] ?: s.blackTheme,
            focusTime = ints["focus_time"]?.toLong() ?: s.focusTime,
            shortBreakTime = ints["short_break_time"]?.toLong() ?: s.shortBreakTime,
            longBreakTime = ints["long_break_time"]?.toLong() ?: s.longBreakTime,
            sessionLength = ints["session_length"]?.toFloat() ?: s.sessionLength,
            alarmEnabled = booleans["alarm_enabled"] ?: s.alarmEnabled,
            vibrateEnabled = booleans["vibrate_enabled"] ?: s.vibrateEnabled,
            mediaVolumeForAlarm = booleans["media_volume_for_alarm"] ?: s.mediaVolumeForAlarm,
            alarmSoundUri = strings["alarm_sound"]?.let(Uri::parse) ?: s.alarmSoundUri,
            dndEnabled = booleans["dnd_enabled"] ?: s.dndEnabled,
            aodEnabled = booleans["aod_enabled"] ?: s.aodEnabled,
            secureAod = booleans["secure_aod"] ?: s.secureAod,
            autostartNextSession = booleans["autostart_next_session"] ?: s.autostartNextSession,
            singleProgressBar = booleans["single_progress_bar"] ?: s.singleProgressBar,
            isMusicEnabled = booleans["music_enabled"] ?: s.isMusicEnabled,
            // An empty string is how a cleared music sound is saved.
            musicSoundUri = strings["music_sound_uri"].let { if (it == null) s.musicSoundUri else it.ifEmpty { null } },
            defaultMusicTrack = strings["default_music_track"] ?: s.defaultMusicTrack,
        ) }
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
        // The six keys are written one after another, each once the previous save returns.
        preferenceRepository.saveStringPreference("widget_primary", primary)
        preferenceRepository.saveStringPreference("widget_surface", surface)
        preferenceRepository.saveStringPreference("widget_on_surface", onSurface)
        preferenceRepository.saveStringPreference("widget_surface_variant", surfaceVariant)
        preferenceRepository.saveStringPreference("widget_secondary_container", secondaryContainer)
        preferenceRepository.saveStringPreference("widget_on_secondary_container", onSecondaryContainer)
    }

    fun saveOnboardingCompleted() {
        // Wraps the task in viewModelScope so it can be called from outside a coroutine; the reset
        // path is already in one, so it calls the task directly.
        viewModelScope.launch { SettingsViewModelTask(this@SettingsViewModel).saveOnboardingCompleted() }
    }

    companion object {
        val Factory = viewModelFactory {
            initializer {
                // The application must be a ZonApplication or the cast throws; all five
                // dependencies come from its container.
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
