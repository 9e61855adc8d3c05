/*
 * Holds small pieces of the timer screen: the play/pause icon picker, a vertical slide-and-fade
 * transition, the mode label and the lazy-list item that previews the next session. upNextItem
 * ties them together by animating both the next time and the next mode with the same
 * timerTransition. When both values change, the two lines therefore move in step.
 */
package org.seldatro.pomodoro.ui.timerScreen

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MotionScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.seldatro.pomodoro.R
import org.seldatro.pomodoro.ui.theme.AppFonts
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerMode
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerState

/** Pause while the timer runs, play while it is stopped; the large one is 32dp. */
@Composable
fun PlayPauseIcon(timerRunning: Boolean, large: Boolean) {
    // The drawable depends on both flags, while the description depends only on timerRunning, so
    // the large and small icons announce the same action.
    Icon(
        painterResource(if (large) { if (timerRunning) R.drawable.pause_large else R.drawable.play_large } else { if (timerRunning) R.drawable.pause else R.drawable.play }),
        stringResource(if (timerRunning) R.string.pause else R.string.play),
        if (large) Modifier.size(32.dp) else Modifier,
    )
}

/** New content slides in from below 1.25 times its height, old content slides up out. */
fun AnimatedContentTransitionScope<*>.timerTransition(motionScheme: MotionScheme): ContentTransform =
    (slideInVertically(motionScheme.defaultSpatialSpec()) { (it * 1.25).toInt() } + fadeIn(motionScheme.defaultEffectsSpec()))
        .togetherWith(slideOutVertically(motionScheme.defaultSpatialSpec()) { (-it * 1.25).toInt() } + fadeOut(motionScheme.defaultEffectsSpec()))

/** The label of a mode: ordinal 0 focus, 1 short break, any other long break. */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun TimerModeLabel(mode: TimerMode) {
    // The label is chosen by ordinal, so it follows the declaration order of TimerMode, and
    // reordering the enum changes which string a mode gets.
    val text = when (mode.ordinal) {
        0 -> stringResource(R.string.focus)
        1 -> stringResource(R.string.short_break)
        else -> stringResource(R.string.long_break)
    }
    // The fixed 200dp width keeps the label the same size while the text swaps, matching the width
    // of the time text in upNextItem.
    Text(text, Modifier.width(200.dp), textAlign = TextAlign.Center, style = MaterialTheme.typography.titleMediumEmphasized)
}

/** The "up next" item: label, the next session's time and its mode. */
fun LazyListScope.upNextItem(state: TimerState, motionScheme: MotionScheme) = item {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.up_next), style = MaterialTheme.typography.titleSmall)
        // The target is the next time string. A new string slides the old one up and out while the
        // new one rises from 1.25 heights below, so for a 28px line the offset is 35px.
        AnimatedContent(state.nextTimeStr, transitionSpec = { timerTransition(motionScheme) }) { nextTimeStr ->
            // Focus comes next: primary color, otherwise tertiary
            val color = if (state.nextTimerMode == TimerMode.FOCUS) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.tertiary
            // The colour comes from the current state, not from the animated value, so during a
            // transition the outgoing and incoming text both take the colour of the new mode.
            Text(
                nextTimeStr,
                Modifier.width(200.dp),
                style = TextStyle(color = color, fontSize = 22.sp, fontFamily = AppFonts.googleFlex600, textAlign = TextAlign.Center, lineHeight = 28.sp),
            )
        }
        // The transition is keyed on the mode itself, so a mode change animates even when the next
        // time string stays the same.
        AnimatedContent(state.nextTimerMode, transitionSpec = { timerTransition(motionScheme) }) { TimerModeLabel(it) }
    }
}
