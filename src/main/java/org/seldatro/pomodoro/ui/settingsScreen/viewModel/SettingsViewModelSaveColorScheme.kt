/*
 * Saves a color as an ARGB hex string to the settings state and to the preference repository when
 * invoked.
 */
package org.seldatro.pomodoro.ui.settingsScreen.viewModel

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

import java.util.Locale

import kotlinx.coroutines.flow.update

class SettingsViewModelSaveColorScheme(
    private val viewModel: SettingsViewModel,
    private val color: Color
) : suspend () -> Unit {
    /**
     * Masking keeps the sign-extended value positive, so opaque red gives #FFFF0000.
     */
    private val colorHex = String.format(Locale.US, "#%08X", (0xFFFFFFFF and color.toArgb().toLong()))

    override suspend fun invoke() {
        viewModel._settingsState.update {
            it.copy(colorScheme = colorHex)
        }
        viewModel.preferenceRepository.saveStringPreference("color_scheme", colorHex)
    }
}
