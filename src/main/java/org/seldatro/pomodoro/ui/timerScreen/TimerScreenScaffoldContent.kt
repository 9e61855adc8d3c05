/*
 * Builds the body of the timer screen's Scaffold as a function of padding. The body is a centred,
 * full-size LazyColumn holding the clock item, the up-next item and, when music is enabled, the
 * music player. The context, view, permission launcher, coroutine scope and shared states are
 * passed straight through to TimerClockItem, which builds the clock's content.
 */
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
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerAction
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerState

/**
 * Calling this only builds the lambda. The list appears when the caller invokes the lambda with
 * padding, as TimerScreen does with its values.
 */
@Composable
fun TimerScreenScaffoldContent(
    context: Context,
    view: View,
    launcher: ManagedActivityResultLauncher<String, Boolean>,
    sharedTransitionScope: SharedTransitionScope,
    motionScheme: MotionScheme,
    snackbarHostState: SnackbarHostState,
    clickCountState: MutableState<Int>,
    focusColor: State<Color>,
    secondaryColor: State<Color>,
    breakColor: State<Color>,
    progress: () -> Float,
    onAction: (TimerAction) -> Unit,
    scope: CoroutineScope,
    timerState: TimerState,
    isMusicEnabled: Boolean,
): @Composable (PaddingValues) -> Unit {
    // innerPadding is the list's contentPadding.
    return { innerPadding: PaddingValues ->
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = innerPadding,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Keying the item by timerMode gives it a new identity when the mode changes, so
            // state remembered inside the item is discarded.
            item(
                timerState.timerMode,
                content = TimerClockItem(
                    timerState, focusColor, secondaryColor, onAction, view, launcher, breakColor, scope, context,
                    sharedTransitionScope, progress, clickCountState, motionScheme, snackbarHostState
                )
            )

            // upNextItem is called on the list scope, so whatever it adds follows the clock and
            // precedes the music player.
            upNextItem(
                state = timerState,
                motionScheme = motionScheme
            )

            // The music player is added only while focus music is on.
            if (isMusicEnabled) {
                // MusicPlayerItem returns a LazyItemScope lambda, which is called at once with
                // this item's scope as its receiver.
                item { MusicPlayerItem(onAction, timerState)(this) }
            }
        }
    }
}
