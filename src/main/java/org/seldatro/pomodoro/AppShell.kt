/*
 * Decides which screen the app opens on, and decides again for each launching intent. The
 * onboarding preference is read in produceState, keyed on the intent, so the state starts as null
 * and nothing is drawn until the Boolean arrives. AppScreen then sits inside a second key on the
 * same intent, so a new intent discards the old screen tree and starts fresh. The settings view
 * model is obtained once here and passed down, so the screens share it.
 */
package org.seldatro.pomodoro

import androidx.compose.runtime.Composable
import android.content.Intent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.produceState
import androidx.lifecycle.viewmodel.compose.viewModel
import org.seldatro.pomodoro.data.DefaultAppContainer
import org.seldatro.pomodoro.ui.AppScreen
import org.seldatro.pomodoro.ui.Screen
import org.seldatro.pomodoro.ui.settingsScreen.viewModel.SettingsState
import org.seldatro.pomodoro.ui.settingsScreen.viewModel.SettingsViewModel

/**
 * Starts the app on the timer once onboarding is completed, on the onboarding otherwise (a fresh
 * install). Nothing is shown until the preference is read.
 */
@Composable
fun AppShell(
    appContainer: DefaultAppContainer,
    isPlus: Boolean,
    settingsState: SettingsState,
    setTimerFrequency: (Float) -> Unit,
    navigateIntent: Intent? = null,
) {
    val settingsViewModel: SettingsViewModel = viewModel(factory = SettingsViewModel.Factory)
    // Read again for each new intent, so that a widget's tap after onboarding finds it completed.
    val onboardingCompleted by key(navigateIntent) {
        produceState<Boolean?>(null) {
            // A missing preference reads as false, so a fresh install opens onboarding.
            value = appContainer.appPreferenceRepository.getBooleanPreference("is_onboarding_completed") ?: false
        }
    }
    onboardingCompleted?.let {
        // Each new intent that names a destination (navigate_to "stats" from a widget) starts the screens anew there.
        key(navigateIntent) {
            // Onboarding takes priority over navigate_to; any navigate_to value other than
            // "stats", or none at all, opens the timer.
            AppScreen(
                startScreen = if (!it) Screen.Onboarding else if (navigateIntent?.getStringExtra("navigate_to") == "stats") Screen.Stats.Main else Screen.Timer,
                isPlus = isPlus,
                setTimerFrequency = setTimerFrequency,
                settingsViewModel = settingsViewModel
            )
        }
    }
}
