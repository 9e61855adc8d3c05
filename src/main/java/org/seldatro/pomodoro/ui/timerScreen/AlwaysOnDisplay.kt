/*
 * Draws the ring and clock inside a shared-element navigation transition, so both can morph to and
 * from elements elsewhere that use the same shared keys. The frequency change lasts only while
 * this screen is composed.
 */
package org.seldatro.pomodoro.ui.timerScreen

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.keepScreenOn
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import org.seldatro.pomodoro.ui.theme.AppFonts
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerMode
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerState

/**
 * The always-on display: the ring and clock in grey on black, the screen kept on and the timer
 * refreshed once a second; a tap goes back to the timer.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun AlwaysOnDisplay(
    sharedTransitionScope: SharedTransitionScope,
    timerState: TimerState,
    progress: () -> Float,
    setTimerFrequency: (Float) -> Unit,
    onBack: () -> Unit,
) = with(sharedTransitionScope) {
    // Keyed on Unit, the effect runs once on entering composition and disposes only on leaving, so
    // new timerState values do not re-run it. Leaving always sets 60f, whatever the frequency was
    // before.
    DisposableEffect(Unit) {
        setTimerFrequency(1f)
        onDispose { setTimerFrequency(60f) }
    }
    // clickable sits last on a full-size Box, so the whole black area is the tap target.
    // keepScreenOn holds the display on only while this Box is composed.
    Box(Modifier.fillMaxSize().background(Color.Black).keepScreenOn().clickable(onClick = onBack), contentAlignment = Alignment.Center) {
        // The shared key follows timerMode: FOCUS pairs with "focus progress" and any other mode
        // with "break progress". The transparent track leaves only the dark grey arc visible
        // against the black background.
        CircularProgressIndicator(
            progress = progress,
            modifier = Modifier
                .sharedBounds(
                    rememberSharedContentState(if (timerState.timerMode == TimerMode.FOCUS) "focus progress" else "break progress"),
                    LocalNavAnimatedContentScope.current
                )
                .size(300.dp),
            color = Color.DarkGray,
            strokeWidth = 8.dp,
            trackColor = Color.Transparent,
        )
        // The clock uses the fixed key "clock" in every mode, so it pairs with the same element
        // whatever timerMode is.
        Text(
            text = timerState.timeStr,
            modifier = Modifier.sharedBounds(rememberSharedContentState("clock"), LocalNavAnimatedContentScope.current),
            color = Color.Gray,
            style = TextStyle(fontFamily = AppFonts.googleFlex600, fontSize = 72.sp, letterSpacing = (-2.6).sp)
        )
    }
}
