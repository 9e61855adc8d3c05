/*
 * Lays out the timer screen and its overlays. A Scaffold hosts the snackbar and the list built by
 * TimerScreenScaffoldContent, which receives the shared click counter, animated colours and
 * snackbar state. Three remembered flags and one state field drive the overlays: a rising click
 * count opens the preset bottom sheet, showCreatePreset opens the create dialog, and the alarm
 * dialog follows state.alarmRinging. Every user choice leaves through onAction as a TimerAction.
 */
package org.seldatro.pomodoro.ui.timerScreen

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import org.seldatro.pomodoro.data.TimerPreset
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerAction
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerMode
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimerScreen(
    sharedTransitionScope: SharedTransitionScope,
    state: TimerState,
    isMusicEnabled: Boolean,
    values: PaddingValues,
    progress: () -> Float,
    presets: List<TimerPreset>,
    preset: TimerPreset?,
    onAction: (TimerAction) -> Unit,
    modifier: Modifier,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    // A long press on the clock counts up; each count opens the preset sheet.
    val clickCountState = remember { mutableStateOf(0) }
    val showPresets = remember { mutableStateOf(false) }
    val showCreatePreset = remember { mutableStateOf(false) }
    // The effect restarts whenever the count changes, so every new press reopens the sheet even
    // after a dismissal. The initial value of 0 is skipped, so the sheet starts closed.
    LaunchedEffect(clickCountState.value) { if (clickCountState.value > 0) showPresets.value = true }
    // Focus is drawn in primary colours, the breaks in tertiary ones.
    val focus = state.timerMode == TimerMode.FOCUS
    val colorScheme = MaterialTheme.colorScheme
    // Each colour animates towards its new target when the mode or the colour scheme changes,
    // instead of switching at once.
    val focusColor = animateColorAsState(if (focus) colorScheme.primary else colorScheme.tertiary)
    // This colour does not depend on the mode, so it moves only when the scheme itself changes.
    val secondaryColor = animateColorAsState(colorScheme.secondaryContainer)
    val breakColor = animateColorAsState(if (focus) colorScheme.primaryContainer else colorScheme.tertiaryContainer)

    Scaffold(
        modifier = modifier,
        snackbarHost = { SnackbarHost(snackbarHostState, Modifier.padding(bottom = values.calculateBottomPadding())) }
    ) {
        // The builder returns a composable, which is invoked on the spot with values, the padding
        // passed into this screen.
        TimerScreenScaffoldContent(
            context = LocalContext.current,
            view = LocalView.current,
            launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {},
            sharedTransitionScope = sharedTransitionScope,
            motionScheme = MaterialTheme.motionScheme,
            snackbarHostState = snackbarHostState,
            clickCountState = clickCountState,
            focusColor = focusColor,
            secondaryColor = secondaryColor,
            breakColor = breakColor,
            progress = progress,
            onAction = onAction,
            scope = rememberCoroutineScope(),
            timerState = state,
            isMusicEnabled = isMusicEnabled
        )(values)
    }

    if (showPresets.value) {
        // Dismissing the sheet only clears showPresets. The click count is kept, so the next press
        // still changes it and opens the sheet again.
        ModalBottomSheet(onDismissRequest = { showPresets.value = false }) {
            // indexOf gives -1 when preset is null or is not found in presets.
            TimerPresetBottomSheetContent(
                presets = presets,
                selectedPresetIndex = presets.indexOf(preset),
                onSelectPreset = SelectPresetAction(onAction, showPresets),
                onDeletePreset = { onAction(TimerAction.DeletePreset(it.id)) },
                onEditPresets = { showCreatePreset.value = true }
            )
        }
    }
    // The create dialog has its own flag, so opening it from the sheet's edit action leaves
    // showPresets as it was.
    if (showCreatePreset.value) {
        // With three presets, the suggested name is "Preset 4".
        CreatePresetDialog(
            placeholder = "Preset ${presets.size + 1}",
            onDismiss = { showCreatePreset.value = false },
            onConfirm = { name, focusMinutes, shortBreakMinutes, longBreakMinutes ->
                onAction(TimerAction.CreatePreset(name, focusMinutes, shortBreakMinutes, longBreakMinutes))
            }
        )
    }
    // The alarm dialog stays composed while the state says the alarm is ringing. StopAlarm goes to
    // onAction, and the dialog leaves once a new state clears the flag.
    if (state.alarmRinging) {
        AlarmDialog(onStop = { onAction(TimerAction.StopAlarm) })
    }
}
