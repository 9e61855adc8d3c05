/*
 * Stores a modifier and the dismiss and reset callbacks, and invoking it composes ResetDataDialog
 * with them.
 */
package org.seldatro.pomodoro.ui.settingsScreen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ResetDataDialogCall(
    private val modifier: Modifier,
    private val onDismissRequest: () -> Unit,
    private val onResetClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Arguments are positional, so their order must match ResetDataDialog's parameter order.
        ResetDataDialog(modifier, onDismissRequest, onResetClick)
    }
}
