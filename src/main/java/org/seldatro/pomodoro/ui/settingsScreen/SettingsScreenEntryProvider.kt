/*
 * Maps each settings back-stack key to the composable that renders it, wiring in the shared
 * settings state, the padding and the view model's action handler. Every sub-screen receives the
 * same onBack lambda, which pops the top key from backStack. Each entry dereferences settingsState
 * inside its own content.
 */
package org.seldatro.pomodoro.ui.settingsScreen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.navigation3.runtime.entryProvider
import org.seldatro.pomodoro.ui.Screen
import org.seldatro.pomodoro.ui.settingsScreen.screens.AboutScreen
import org.seldatro.pomodoro.ui.settingsScreen.screens.AlarmSettings
import org.seldatro.pomodoro.ui.settingsScreen.screens.AppearanceSettings
import org.seldatro.pomodoro.ui.settingsScreen.screens.MusicSettings
import org.seldatro.pomodoro.ui.settingsScreen.screens.TimerSettings
import org.seldatro.pomodoro.ui.settingsScreen.viewModel.SettingsState
import org.seldatro.pomodoro.ui.settingsScreen.viewModel.SettingsViewModel

/**
 * Each destination opened from the settings list needs an entry here. navigation3 keeps an entry
 * while its key is on the back stack, so each one reads [settingsState] itself and follows every change.
 */
internal fun settingsScreenEntryProvider(
    isPlus: Boolean,
    settingsState: State<SettingsState>,
    backStack: SnapshotStateList<Any>,
    contentPadding: PaddingValues,
    viewModel: SettingsViewModel,
) =
    entryProvider<Any> {
        // On an empty stack, removeLastOrNull returns null and does nothing instead of throwing.
        val onBack: () -> Unit = { backStack.removeLastOrNull() }
        // The main list is the only entry that receives backStack itself rather than onBack.
        entry<Screen.Settings.Main> {
            SettingsMain(isPlus, settingsState.value, backStack, contentPadding, viewModel::onAction)
        }
        entry<Screen.Settings.Timer> {
            // The text field and slider states come from the view model, so typed values are held
            // there and not inside this entry.
            TimerSettings(
                settingsState.value, contentPadding, viewModel.focusTimeTextFieldState,
                viewModel.shortBreakTimeTextFieldState, viewModel.longBreakTimeTextFieldState,
                viewModel.sessionsSliderState, viewModel::onAction, onBack, Modifier,
            )
        }
        entry<Screen.Settings.Alarm> {
            AlarmSettings(settingsState.value, contentPadding, viewModel::onAction, onBack, Modifier)
        }
        entry<Screen.Settings.Appearance> {
            AppearanceSettings(isPlus, settingsState.value, contentPadding, viewModel::onAction, onBack)
        }
        // About takes no settings state, only isPlus, the padding and onBack.
        entry<Screen.Settings.About> {
            AboutScreen(isPlus, contentPadding, onBack)
        }
        entry<Screen.Settings.Music> {
            MusicSettings(settingsState.value, contentPadding, viewModel::onAction, onBack, Modifier)
        }
    }
