/*
 * Collects text typed into one of three duration fields. For non-empty text it converts minutes to
 * milliseconds, updates the settings state, refreshes the timer and saves the value as a
 * preference. The field given at construction picks which state property and preference key are
 * written. Empty text is skipped, so clearing a field keeps the old duration.
 */
package org.seldatro.pomodoro.ui.settingsScreen.viewModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class SettingsViewModelTextFieldFlowCollector(
    private val viewModel: SettingsViewModel,
    private val field: SettingsState.TextField
) : FlowCollector<CharSequence> {

    override suspend fun emit(value: CharSequence) {
        when (field) {
            SettingsState.TextField.FOCUS_TIME -> {
                if (value.isNotEmpty()) {
                    viewModel._settingsState.update {
                        // Minutes become milliseconds, so "25" gives 1,500,000; non-numeric text
                        // makes toLong throw.
                        it.copy(focusTime = (value.toString().toLong() * 60 * 1000))
                    }
                    viewModel.refreshTimer()

                    // The state is updated first, so the value read back here is the new
                    // milliseconds, narrowed to Int for storage.
                    viewModel.preferenceRepository.saveIntPreference(
                        "focus_time",
                        viewModel._settingsState.value.focusTime.toInt()
                    )
                }
            }

            SettingsState.TextField.SHORT_BREAK_TIME -> {
                if (value.isNotEmpty()) {
                    viewModel._settingsState.update {
                        it.copy(shortBreakTime = (value.toString().toLong() * 60 * 1000))
                    }
                    viewModel.refreshTimer()

                    viewModel.preferenceRepository.saveIntPreference(
                        "short_break_time",
                        viewModel._settingsState.value.shortBreakTime.toInt()
                    )
                }
            }

            SettingsState.TextField.LONG_BREAK_TIME -> {
                if (value.isNotEmpty()) {
                    viewModel._settingsState.update {
                        it.copy(longBreakTime = (value.toString().toLong() * 60 * 1000))
                    }
                    viewModel.refreshTimer()

                    // Same sequence as the other fields: state, then timer, then the stored
                    // preference.
                    viewModel.preferenceRepository.saveIntPreference(
                        "long_break_time",
                        viewModel._settingsState.value.longBreakTime.toInt()
                    )
                }
            }
        }
    }
}
