/*
 * Builds the "about" entry of a button-group overflow menu. The returned composable takes the menu
 * state and draws a DropdownMenuItem with the about label, handing that same state back to onClick
 * when tapped. Its leading icon follows the theme in the timer state.
 */
package org.seldatro.pomodoro.ui.timerScreen

import androidx.compose.material3.ButtonGroupMenuState
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import org.seldatro.pomodoro.R
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerState

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun DropdownMenuItemContent(
    onClick: (ButtonGroupMenuState) -> Unit,
    timerState: TimerState
): @Composable (ButtonGroupMenuState) -> Unit {
    // The lambda captures onClick and timerState from this call, so a theme change shows only
    // after DropdownMenuItemContent runs again with the new state.
    return { state ->
        DropdownMenuItem(
            text = {
                Text(
                    text = stringResource(R.string.drop_down_menu_about),
                    style = MaterialTheme.typography.bodyLarge
                )
            },
            onClick = { onClick(state) },
            leadingIcon = {
                val iconId = if (timerState.theme == AppTheme.DARK) {
                    // The dark theme gets the outlined info icon, and any other theme value gets
                    // the filled one.
                    R.drawable.outline_info_24
                } else {
                    R.drawable.filled_info_24
                }
                Icon(
                    painter = painterResource(id = iconId),
                    contentDescription = stringResource(R.string.about)
                )
            }
        )
    }
}
