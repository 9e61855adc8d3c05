package org.seldatro.pomodoro.ui.timerScreen

import android.content.Context
import android.view.View
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MotionScheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.seldatro.pomodoro.R
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerState

@Composable
fun TimerScreenScaffoldContent(
    context: Context,
    view: View,
    launcher: ManagedActivityResultLauncher<Array<String>, Map<String, @JvmSuppressWildcards Boolean>>,
    sharedTransitionScope: SharedTransitionScope,
    motionScheme: MotionScheme,
    snackbarHostState: SnackbarHostState,
    isDropDownMenuVisible: MutableState<Boolean>,
    isAlarmPlaying: State<Boolean>,
    weatherProgress: State<Float?>,
    fabHeight: State<Dp>,
    onClick: () -> Unit,
    onSelect: (SessionMode) -> Unit,
    scope: CoroutineScope,
    timerState: TimerState,
    isCompact: Boolean,
): @Composable (PaddingValues) -> Unit {
    // innerPadding is both the list's contentPadding and the values passed to TimerScreen, so the
    // same insets are applied twice.
    return { innerPadding: PaddingValues ->
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = innerPadding,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Keying the item by currentMode gives it a new identity when the mode changes, so
            // state remembered inside the item is discarded.
            item(timerState.currentMode) {
                TimerScreen(
                    sharedTransitionScope = sharedTransitionScope,
                    state = timerState,
                    isActive = isAlarmPlaying.value,
                    isCompact = isCompact,
                    values = innerPadding,
                    onClick = {
                        scope.launch {
                            val result = snackbarHostState.showSnackbar(
                                message = context.getString(R.string.remove_alarm),
                                actionLabel = context.getString(R.string.remove_alarm),
                                duration = SnackbarDuration.Indefinite,
                                withDismissAction = true
                            )
                            // Both results call onClick, so the callback runs whether the user
                            // taps the action or dismisses the snackbar. It runs only after the
                            // snackbar closes.
                            when (result) {
                                SnackbarResult.ActionPerformed -> {
                                    onClick()
                                }

                                SnackbarResult.Dismissed -> {
                                    onClick()
                                }
                            }
                        }
                    },
                    preset = timerState.currentSelectedPreset,
                    onSelect = onSelect,
                    list = timerState.currentFlow,
                    modifier = Modifier
                )
            }

            // The visibility card is added only in non-compact layouts, so a compact list holds
            // just the timer item.
            if (!isCompact) {
                visibilityCard(
                    state = timerState,
                    motionScheme = motionScheme
                )
            }
        }
    }
}
