/*
 * Connects the timer screen to the shared timer state and to the preset table. timerState mirrors
 * StateRepository's flow, and progress combines it with the remaining time. presets and
 * selectedPreset follow the preset DAO and write the selected preset back into the shared timer
 * state. Preset actions run here in viewModelScope; every other TimerAction goes to the service
 * through ServiceHelper. Instances come from Factory, which takes its dependencies from the
 * application's container.
 */
package org.seldatro.pomodoro.ui.timerScreen.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.seldatro.pomodoro.ZonApplication
import org.seldatro.pomodoro.data.AppPreferenceRepository
import org.seldatro.pomodoro.data.AppStatRepository
import org.seldatro.pomodoro.data.DefaultTime
import org.seldatro.pomodoro.data.StateRepository
import org.seldatro.pomodoro.data.TimerPreset
import org.seldatro.pomodoro.data.TimerPresetRepository
import org.seldatro.pomodoro.service.ServiceHelper

/**
 * The timer screen's view model: the timer runs in TimerService, to which the timer, music, alarm
 * and widget actions go; presets are kept here.
 */
class TimerViewModel(
    private val serviceHelper: ServiceHelper,
    private val stateRepository: StateRepository,
    appStatRepository: AppStatRepository,
    timerPresetRepository: TimerPresetRepository,
    time: DefaultTime,
    private val preferenceRepository: AppPreferenceRepository,
) : ViewModel() {
    /**
     * Every preset read and write in this class goes through this DAO.
     */
    private val presetDao = timerPresetRepository.timerPresetDao

    /**
     * A read-only view of the repository's flow. Writes go through
     * stateRepository.timerState.update, as selectedPreset does, and appear here.
     */
    val timerState: StateFlow<TimerState> = stateRepository.timerState.asStateFlow()

    /** Share of the current session that has passed, 0 to 1. */
    val progress: StateFlow<Float> = combine(time.remaining, timerState) { remaining, state ->
        (state.totalTime - remaining) / state.totalTime
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0f)

    /**
     * Started eagerly, so the DAO is collected for the view model's whole life even with no UI
     * collector. The list is empty until the first query result arrives.
     */
    val presets: StateFlow<List<TimerPreset>> =
        presetDao.getAllPresets().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Also eager, because its onEach writes the selected preset into the shared timer state even
     * when nothing collects. The value is null when no preset has isSelected set, including when
     * the list is empty.
     */
    val selectedPreset: StateFlow<TimerPreset?> = presets
        .map { list -> list.firstOrNull { it.isSelected } }
        .onEach { preset -> stateRepository.timerState.update { it.copy(currentSelectedPreset = preset) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        // A first start gets the built-in preset, selected.
        viewModelScope.launch {
            if (presetDao.getPresetCount() == 0) {
                // isSelected is set directly in the insert, so selectPreset does not run and the
                // settings durations are not changed by this step.
                presetDao.insertPreset(TimerPreset(name = "Pomodoro", focusMinutes = 25, shortBreakMinutes = 5, longBreakMinutes = 15, isSelected = true, isBuiltIn = true))
            }
        }
    }

    /**
     * The three preset actions run as coroutines in viewModelScope. onAction returns before they
     * finish, and they are cancelled together with the view model.
     */
    fun onAction(action: TimerAction) {
        when (action) {
            is TimerAction.SelectPreset -> viewModelScope.launch { selectPreset(action.presetId) }
            is TimerAction.CreatePreset -> viewModelScope.launch {
                // sortOrder is the row count read before the insert; for example, with 3 presets
                // stored, the new one gets 3.
                presetDao.insertPreset(
                    TimerPreset(
                        name = action.name,
                        focusMinutes = action.focusMinutes,
                        shortBreakMinutes = action.shortBreakMinutes,
                        longBreakMinutes = action.longBreakMinutes,
                        sortOrder = presetDao.getPresetCount(),
                    ),
                )
            }
            is TimerAction.DeletePreset -> viewModelScope.launch {
                // If no row is left, firstOrNull gives null and nothing is selected.
                presetDao.deletePreset(action.presetId)
                // Deleting the selected preset selects the first one left.
                if (presetDao.getSelectedPreset() == null) presetDao.getAllPresetsList().firstOrNull()?.let { selectPreset(it.id) }
            }
            else -> serviceHelper.startService(action)
        }
    }

    /** The selected preset sets and saves the session durations; an idle timer shows them at once. */
    private suspend fun selectPreset(id: Int) {
        // The old selection is cleared before the new one is set, so the firstOrNull in
        // selectedPreset cannot still find the old preset.
        presetDao.clearSelection()
        presetDao.selectPreset(id)
        // When the id matches no row, nothing is selected after clearSelection, and the method
        // stops here without changing the settings or the saved values.
        val preset = presetDao.getSelectedPreset() ?: return
        // Minutes become milliseconds; for example, 25 gives 1,500,000.
        stateRepository.settingsState.update {
            it.copy(
                focusTime = preset.focusMinutes * 60_000L,
                shortBreakTime = preset.shortBreakMinutes * 60_000L,
                longBreakTime = preset.longBreakMinutes * 60_000L,
            )
        }
        // The widget refresh is requested after the in-memory settings change and before the
        // values are saved.
        serviceHelper.startService(TimerAction.RefreshWidget)
        // The saved values are Int milliseconds computed in Int arithmetic, unlike the Long values
        // set in settingsState above.
        preferenceRepository.saveIntPreference("focus_time", preset.focusMinutes * 60_000)
        preferenceRepository.saveIntPreference("short_break_time", preset.shortBreakMinutes * 60_000)
        preferenceRepository.saveIntPreference("long_break_time", preset.longBreakMinutes * 60_000)
    }

    companion object {
        /**
         * The application must be a ZonApplication, or the cast throws when the view model is
         * created.
         */
        val Factory = viewModelFactory {
            initializer {
                val application = this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as ZonApplication
                val container = application.container
                TimerViewModel(container.serviceHelper, container.stateRepository, container.appStatRepository, container.timerPresetRepository, container.time, container.appPreferenceRepository)
            }
        }
    }
}
