/*
 * Hosts the app's Compose interface, themed from the settings state that the SettingsViewModel
 * exposes. Whenever the resolved colour scheme changes, it saves those colours for the home-screen
 * widgets and then redraws them. Launch and widget intents flow through Compose state into
 * AppShell, which handles navigation. The lifecycle callbacks set the timer frequency in the
 * shared state repository and register or clear a lock-screen callback in the app container.
 */
package org.seldatro.pomodoro

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.seldatro.pomodoro.data.DefaultAppContainer
import org.seldatro.pomodoro.ui.settingsScreen.viewModel.SettingsViewModel
import org.seldatro.pomodoro.ui.theme.ZonTheme
import org.seldatro.pomodoro.ui.widget.redrawWidgets
import org.seldatro.pomodoro.utils.toColor
import java.util.Locale

class MainActivity : ComponentActivity() {
    private val settingsViewModel: SettingsViewModel by viewModels { SettingsViewModel.Factory }
    /**
     * Lazy because the application object is only reachable once the activity is attached, not
     * while its fields are first set up.
     */
    private val appContainer: DefaultAppContainer by lazy {
        (application as ZonApplication).container
    }
    /** The launch intent, then each new one whose navigate_to extra names a destination (a widget's). */
    private var navigateIntent by mutableStateOf<Intent?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        navigateIntent = intent
        // Intents without the navigate_to extra leave the current value alone. Because the field
        // is Compose state, assigning it recomposes AppShell with the new intent.
        addOnNewIntentListener { if (it.hasExtra("navigate_to")) navigateIntent = it }

        // One flag drives both window settings, so showing over the lock screen and waking the
        // screen are always switched on or off together.
        val turnScreenOn: (Boolean) -> Unit = { flag ->
            setShowWhenLocked(flag)
            setTurnScreenOn(flag)
        }

        // Until onDestroy the container holds this lambda, and with it this activity, so other code
        // can show the activity over the lock screen and wake the screen.
        appContainer.activityTurnScreenOn = turnScreenOn
        setContent {
            val settingsState by settingsViewModel.settingsState.collectAsStateWithLifecycle()
            // Any theme value other than "light" or "dark" follows the system setting.
            val darkTheme = when (settingsState.theme) {
                "light" -> false
                "dark" -> true
                else -> isSystemInDarkTheme()
            }
            val seedColor = settingsState.colorScheme.toColor()
            val isPlus by settingsViewModel.isPlus.collectAsStateWithLifecycle()

            ZonTheme(
                darkTheme = darkTheme,
                seedColor = seedColor,
                dynamicColor = false,
                amoled = settingsState.blackTheme
            ) {
                val colorScheme = MaterialTheme.colorScheme
                // Pass the current theme colors on to the settings as #AARRGGBB strings
                LaunchedEffect(colorScheme) {
                    // The mask turns toArgb's signed Int into its unsigned 32-bit value. For
                    // example, opaque white is -1, which becomes 0xFFFFFFFF and formats as
                    // "#FFFFFFFF".
                    val primary = String.format(Locale.US, "#%08X", colorScheme.primary.toArgb().toLong() and 0xffffffffL)
                    val surface = String.format(Locale.US, "#%08X", colorScheme.surface.toArgb().toLong() and 0xffffffffL)
                    val onSurface = String.format(Locale.US, "#%08X", colorScheme.onSurface.toArgb().toLong() and 0xffffffffL)
                    val surfaceVariant = String.format(Locale.US, "#%08X", colorScheme.surfaceVariant.toArgb().toLong() and 0xffffffffL)
                    val secondaryContainer = String.format(Locale.US, "#%08X", colorScheme.secondaryContainer.toArgb().toLong() and 0xffffffffL)
                    val onSecondaryContainer = String.format(Locale.US, "#%08X", colorScheme.onSecondaryContainer.toArgb().toLong() and 0xffffffffL)
                    // viewModelScope outlives this composition, so leaving it does not cancel the
                    // save. The redraw comes after the save so widgets read the new colours.
                    settingsViewModel.viewModelScope.launch {
                        settingsViewModel.saveWidgetColors(
                            primary,
                            surface,
                            onSurface,
                            surfaceVariant,
                            secondaryContainer,
                            onSecondaryContainer,
                            colorScheme
                        )
                        // The placed widgets draw again in the saved colours.
                        redrawWidgets(application)
                    }
                }

                AppShell(
                    appContainer = appContainer,
                    isPlus,
                    settingsState,
                    setTimerFrequency = { appContainer.stateRepository.timerFrequency = it },
                    navigateIntent = navigateIntent
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // While the activity is visible the frequency is 60; onStop drops it back to 1.
        appContainer.stateRepository.timerFrequency = 60f
    }

    override fun onStop() {
        super.onStop()
        appContainer.stateRepository.timerFrequency = 1f
    }

    override fun onDestroy() {
        super.onDestroy()
        // A no-op replaces the lambda so the container no longer references this destroyed
        // activity.
        appContainer.activityTurnScreenOn = {}
    }
}
