package org.seldatro.pomodoro.ui.settingsScreen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Captures a modifier and two callbacks so ResetDataDialog can be invoked later as a composable.
 */
class ResetDataDialogCall(
    private val firstArg: Modifier,
    private val newFirstAction: () -> Unit,
    private val newSecondAction: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        ResetDataDialog(firstArg, newFirstAction, newSecondAction)
    }
}
