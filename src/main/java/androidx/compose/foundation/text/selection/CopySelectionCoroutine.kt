/*
 * Runs one of ten actions chosen by classId, and treats owner as a different type in each branch.
 * Branch 0 copies the selected text of a TextFieldSelectionManager to its clipboard. When
 * cancelSelection is true, it first collapses the selection and hides the handles. Every other
 * classId writes cancelSelection as a boolean setting: it updates one field of the
 * SettingsViewModel state flow, then saves the same value under a matching preference key. A cast
 * fails at run time when owner does not match the type its branch expects.
 */
package androidx.compose.foundation.text.selection

import androidx.compose.foundation.internal.toClipEntry
import androidx.compose.foundation.text.HandleState
import androidx.compose.ui.text.TextRange
import androidx.core.util.Preconditions
import kotlinx.coroutines.flow.update

import org.seldatro.pomodoro.ui.settingsScreen.viewModel.SettingsViewModel

/**
 * owner must be a TextFieldSelectionManager when classId is 0 and a SettingsViewModel otherwise;
 * in the settings branches cancelSelection is the new value of the setting.
 */
class CopySelectionCoroutine(private val owner: Any, private val cancelSelection: Boolean, private val classId: Int) {

    suspend fun run() {
        when (classId) {
            0 -> {
                val manager = owner as TextFieldSelectionManager
                // A collapsed selection (start equals end) has no text to copy, so selectedText
                // stays null and both the collapse step and the clipboard write are skipped.
                val selectedText = if (!manager.value.selection.collapsed) {
                    Preconditions.getSelectedText(manager.value)
                } else null

                if (selectedText != null) {
                    if (cancelSelection) {
                        // Using max puts the cursor after the copied text whatever the selection
                        // direction, e.g. a selection from 7 back to 3 becomes a cursor at 7.
                        val newCursorOffset = manager.value.selection.max
                        val newTextFieldValue = TextFieldSelectionManager.createTextFieldValue(
                            manager.value.annotatedString,
                            TextRange(newCursorOffset, newCursorOffset)
                        )
                        manager.onValueChange(newTextFieldValue)
                        // Handles are cleared after the value change because no selected range is
                        // left for them to mark.
                        manager.setHandleState(HandleState.None)
                    }
                }

                selectedText?.let {
                    // The clipboard write comes after any collapse and is skipped when the manager
                    // has no clipboard.
                    manager.clipboard?.setClipEntry(it.toClipEntry())
                }
            }
            1 -> {
                val vm = owner as SettingsViewModel
                // update applies the copy to whatever state is current, so other fields changed at
                // the same time are kept; the preference is saved only after the in-memory state
                // changes.
                vm._settingsState.update { it.copy(alarmEnabled = cancelSelection) }

                // Save to preferences
                vm.preferenceRepository.saveBooleanPreference("alarm_enabled", cancelSelection)
            }
            2 -> {
                val vm = owner as SettingsViewModel
                vm._settingsState.update { it.copy(aodEnabled = cancelSelection) }

                // Save to preferences
                vm.preferenceRepository.saveBooleanPreference("aod_enabled", cancelSelection)
            }
            3 -> {
                val vm = owner as SettingsViewModel
                vm._settingsState.update { it.copy(autostartNextSession = cancelSelection) }

                // Save to preferences
                vm.preferenceRepository.saveBooleanPreference("autostart_next_session", cancelSelection)
            }
            4 -> {
                val vm = owner as SettingsViewModel
                vm._settingsState.update { it.copy(blackTheme = cancelSelection) }

                // Save to preferences
                vm.preferenceRepository.saveBooleanPreference("black_theme", cancelSelection)
            }
            5 -> {
                val vm = owner as SettingsViewModel
                vm._settingsState.update { it.copy(dndEnabled = cancelSelection) }

                // Save to preferences
                vm.preferenceRepository.saveBooleanPreference("dnd_enabled", cancelSelection)
            }
            6 -> {
                val vm = owner as SettingsViewModel
                vm._settingsState.update { it.copy(mediaVolumeForAlarm = cancelSelection) }

                // Save to preferences
                vm.preferenceRepository.saveBooleanPreference("media_volume_for_alarm", cancelSelection)
            }
            7 -> {
                val vm = owner as SettingsViewModel
                vm._settingsState.update { it.copy(secureAod = cancelSelection) }

                // Save to preferences
                vm.preferenceRepository.saveBooleanPreference("secure_aod", cancelSelection)
            }
            8 -> {
                val vm = owner as SettingsViewModel
                vm._settingsState.update { it.copy(singleProgressBar = cancelSelection) }

                // Save to preferences
                vm.preferenceRepository.saveBooleanPreference("single_progress_bar", cancelSelection)
            }
            else -> {
                // Any classId not matched above, such as 9 or a negative value, sets vibration.
                val vm = owner as SettingsViewModel
                vm._settingsState.update { it.copy(vibrateEnabled = cancelSelection) }

                // Save to preferences
                vm.preferenceRepository.saveBooleanPreference("vibrate_enabled", cancelSelection)
            }
        }
    }
}
