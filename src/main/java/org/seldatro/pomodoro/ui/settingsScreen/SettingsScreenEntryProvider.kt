package org.seldatro.pomodoro.ui.settingsScreen

import androidx.compose.material3.Text
import androidx.navigation3.runtime.entryProvider

/**
 * Each destination opened from the settings list needs an entry here. Each one currently shows
 * only its key's toString().
 */
internal val settingsScreenEntryProvider =
    entryProvider<Any> {
        entry<SettingsScreen.Main> {
            Text(it.toString())
        }
        entry<SettingsScreen.General> {
            Text(it.toString())
        }
        entry<SettingsScreen.Timer> {
            Text(it.toString())
        }
        entry<AboutScreen.About> {
            Text(it.toString())
        }
        entry<SettingsScreen.WhatsNew> {
            Text(it.toString())
        }
        entry<SettingsScreen.Patreon> {
            Text(it.toString())
        }
    }
