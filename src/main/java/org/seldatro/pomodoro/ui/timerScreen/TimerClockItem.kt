/*
 * Returns the timer section of a lazy list as item content. It draws a progress ring with the
 * clock and an optional mode title centred over it, and below them a button group for reset,
 * start/pause and skip. The content reads TimerState and the colour States during composition and
 * reports every user action through onAction. The snackbar, the permission request, the haptics
 * and the long-press counter all run through objects passed in by the caller. progress stays a
 * lambda all the way down to the indicators.
 */
package org.seldatro.pomodoro.ui.timerScreen

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.ButtonGroup
import androidx.compose.material3.ButtonGroupDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.CircularWavyProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MotionScheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.navigation3.ui.LocalNavAnimatedContentScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.seldatro.pomodoro.R
import org.seldatro.pomodoro.ui.theme.AppFonts
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerAction
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerMode
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerState

/**
 * Builds the lazy list item that shows the timer progress, the clock and the control buttons.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class, ExperimentalSharedTransitionApi::class)
fun TimerClockItem(
    timerState: TimerState,
    focusColor: State<Color>,
    secondaryColor: State<Color>,
    onAction: (TimerAction) -> Unit,
    hostView: View,
    permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    breakColor: State<Color>,
    coroutineScope: CoroutineScope,
    appContext: Context,
    sharedTransitionScope: SharedTransitionScope,
    progress: () -> Float,
    clickCountState: MutableState<Int>,
    motionScheme: MotionScheme,
    snackbarHostState: SnackbarHostState,
): @Composable LazyItemScope.() -> Unit = {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The Box centres the clock column over the ring, so the time sits inside the circle
        // rather than below it.
        Box(contentAlignment = Alignment.Center) {
            // Focus mode draws a flat, butt-capped ring, and every other mode draws the wavy one.
            // Each uses its own shared-bounds key, so only the element with the matching key on
            // the other screen animates with it.
            if (timerState.timerMode == TimerMode.FOCUS) {
                // The ring receives the progress lambda, not a value read here, so a changing
                // value need not recompose this item. Here focusColor fills the progress and
                // breakColor the track, with an 8dp gap between them.
                CircularProgressIndicator(
                    progress = progress,
                    modifier = with(sharedTransitionScope) {
                        // sharedBounds is applied before the size modifiers, so the shared
                        // transition tracks the final sized ring. aspectRatio 0.9 makes the capped
                        // 350dp width about 389dp tall.
                        Modifier.sharedBounds(
                            rememberSharedContentState("focus progress"),
                            LocalNavAnimatedContentScope.current
                        )
                    }
                        .widthIn(max = 350.dp)
                        .fillMaxWidth()
                        .aspectRatio(0.9f),
                    color = focusColor.value,
                    strokeWidth = 16.dp,
                    trackColor = breakColor.value,
                    strokeCap = StrokeCap.Butt,
                    gapSize = 8.dp,
                )
            } else {
                // Stroke takes pixels, not dp, so 16dp is converted through the current density.
                // For example, at density 2.75 it becomes 44px.
                CircularWavyProgressIndicator(
                    progress = progress,
                    modifier = with(sharedTransitionScope) {
                        // The wavy ring also uses focusColor for the indicator and breakColor for
                        // the track, with the same width limits as the focus ring. The 60dp
                        // wavelength sets how far apart the waves are.
                        Modifier.sharedBounds(
                            rememberSharedContentState("break progress"),
                            LocalNavAnimatedContentScope.current
                        )
                    }
                        .widthIn(max = 350.dp)
                        .fillMaxWidth()
                        .aspectRatio(0.9f),
                    color = focusColor.value,
                    trackColor = breakColor.value,
                    stroke = Stroke(
                        width = with(LocalDensity.current) { 16.dp.toPx() },
                        cap = StrokeCap.Round,
                    ),
                    trackStroke = Stroke(
                        width = with(LocalDensity.current) { 16.dp.toPx() },
                        cap = StrokeCap.Round,
                    ),
                    gapSize = 8.dp,
                    wavelength = 60.dp,
                )
            }

            // Seeded from showBrandTitle only on the first composition. After that, a tap flips it
            // locally, and the LaunchedEffect below resets it whenever showBrandTitle itself
            // changes.
            val showTitle = remember { mutableStateOf(timerState.showBrandTitle) }

            // Clip comes before combinedClickable so the press indication is confined to the
            // rounded shape instead of a rectangle.
            Column(
                modifier = Modifier
                    .clip(MaterialTheme.shapes.largeIncreased)
                    .combinedClickable(
                        onLongClick = remember(hostView) {
                            {
                                // LONG_PRESS feedback fires before the counter changes. remember
                                // is keyed only on hostView, so a different clickCountState object
                                // passed in later is not used until hostView changes.
                                hostView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                                // A long press only bumps the shared counter. Whatever reacts to
                                // the count lives with the owner of clickCountState.
                                clickCountState.value++
                            }
                        },
                        onClick = remember(hostView) {
                            {
                                // A short tap gives tick feedback and flips only the local
                                // showTitle, which drives the AnimatedVisibility below. Nothing is
                                // sent through onAction.
                                hostView.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
                                showTitle.value = !showTitle.value
                            }
                        },
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Keyed on showBrandTitle, so a change from the state overrides any local tap
                // toggle. A recomposition that leaves the value unchanged keeps the user's choice.
                LaunchedEffect(timerState.showBrandTitle) {
                    // The effect also runs when the column first enters, where it writes the same
                    // value the state was seeded with.
                    showTitle.value = timerState.showBrandTitle
                }
                // A single line at 72sp with negative tracking keeps the clock digits tight.
                // maxLines stops a long string from wrapping under the ring.
                Text(
                    text = timerState.timeStr,
                    modifier = with(sharedTransitionScope) {
                        // Unlike the ring, the clock uses the key "clock" in both modes, so it
                        // pairs with a matching element whichever ring is shown.
                        Modifier.sharedBounds(
                            rememberSharedContentState("clock"),
                            LocalNavAnimatedContentScope.current
                        )
                    },
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = TextStyle(
                        fontFamily = AppFonts.googleFlex600,
                        fontSize = 72.sp,
                        letterSpacing = (-2.6).sp
                    )
                )
                // Each transition pairs an effects spec for the fade with a spatial spec for the
                // size change. As the title line appears or goes, the column's height changes, and
                // the centred clock above it shifts with it.
                AnimatedVisibility(
                    visible = showTitle.value,
                    enter = fadeIn(motionScheme.defaultEffectsSpec()) +
                            expandVertically(motionScheme.defaultSpatialSpec()),
                    exit = fadeOut(motionScheme.defaultEffectsSpec()) +
                            shrinkVertically(motionScheme.defaultSpatialSpec())
                ) {
                    // Shows the enum constant name exactly as declared, for example "FOCUS",
                    // without localisation.
                    Text(
                        text = timerState.timerMode.name,
                        style = MaterialTheme.typography.titleLarge
                    )
                }
            }
        }

        // One source per button, in button order (reset, toggle, skip). The same source feeds
        // animateWidth, so only the pressed button changes width. remember keeps press state
        // across recompositions.
        val interactionSources = remember { List(3) { MutableInteractionSource() } }

        // The group lays out the three customItems in order. When space runs out, items move into
        // an overflow menu opened by the default indicator, and each item's menuContent is what
        // appears there.
        ButtonGroup(overflowIndicator = { ButtonGroupDefaults.OverflowIndicator(it) }, modifier = Modifier.padding(16.dp)) {
            // Reset sends ResetTimer at once and then offers Undo in a snackbar. The menu entry
            // sends the same ResetTimer through TimerMenuItemAction index 0 but shows no snackbar.
            customItem(
                buttonGroupContent = {
                    FilledIconButton(
                        onClick = {
                            hostView.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                            onAction(TimerAction.ResetTimer)
                            coroutineScope.launch {
                                // The snackbar suspends until it is dismissed, so it runs in the
                                // caller's scope. It is launched after ResetTimer has already been
                                // dispatched.
                                snackbarHostState.showResetSnackbar(appContext, onAction)
                            }
                        },
                        colors = IconButtonDefaults.filledIconButtonColors(containerColor = secondaryColor.value),
                        interactionSource = interactionSources[0],
                        modifier = Modifier.animateWidth(interactionSources[0])
                    ) {
                        Icon(Icons.Filled.Refresh, contentDescription = null)
                    }
                },
                menuContent = { state ->
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.reset)) },
                        onClick = remember(onAction, state) { TimerMenuItemAction(onAction, state, 0) },
                        leadingIcon = { Icon(painterResource(R.drawable.restart), null) },
                    )
                }
            )
            // Start/pause uses focusColor, and its icon follows timerRunning. The menu entry uses
            // index 1 and sends ToggleTimer without the permission check done on this button.
            customItem(
                buttonGroupContent = {
                    FilledIconButton(
                        onClick = {
                            hostView.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                            // Ask for the notification permission before the timer starts posting notifications
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                                ContextCompat.checkSelfPermission(
                                    appContext,
                                    Manifest.permission.POST_NOTIFICATIONS
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                // The request is asynchronous, and ToggleTimer below is dispatched
                                // straight away. The timer toggles whether or not the permission
                                // is granted. Below API 33 no runtime request is made.
                                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                            }
                            onAction(TimerAction.ToggleTimer)
                        },
                        colors = IconButtonDefaults.filledIconButtonColors(containerColor = focusColor.value),
                        interactionSource = interactionSources[1],
                        modifier = Modifier.animateWidth(interactionSources[1])
                    ) {
                        // large = true selects the 32dp pause_large or play_large drawable. The
                        // menu entry below uses the small icon.
                        PlayPauseIcon(timerState.timerRunning, large = true)
                    }
                },
                menuContent = { state ->
                    DropdownMenuItem(
                        text = { Text(stringResource(if (timerState.timerRunning) R.string.pause else R.string.play)) },
                        onClick = remember(onAction, state) { TimerMenuItemAction(onAction, state, 1) },
                        leadingIcon = { PlayPauseIcon(timerState.timerRunning, large = false) },
                    )
                }
            )
            // Skip builds a new SkipTimer with no arguments on each tap. From left to right, the
            // three buttons take the secondary, focus and break colours.
            customItem(
                buttonGroupContent = {
                    FilledIconButton(
                        onClick = {
                            hostView.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                            onAction(TimerAction.SkipTimer())
                        },
                        colors = IconButtonDefaults.filledIconButtonColors(containerColor = breakColor.value),
                        interactionSource = interactionSources[2],
                        modifier = Modifier.animateWidth(interactionSources[2])
                    ) {
                        // The auto-mirrored arrow points the other way in right-to-left layouts.
                        Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null)
                    }
                },
                menuContent = { state ->
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.skip)) },
                        onClick = remember(onAction, state) { TimerMenuItemAction(onAction, state, 2) },
                        leadingIcon = { Icon(painterResource(R.drawable.skip_next), null) },
                    )
                }
            )
        }
    }
}

/** The reset snackbar: its Undo brings back the timer as it was before the reset. */
suspend fun SnackbarHostState.showResetSnackbar(context: Context, onAction: (TimerAction) -> Unit) {
    // Both texts are loaded from the given context when the call starts. showSnackbar suspends
    // until the snackbar times out after the short duration, is dismissed or has its Undo pressed.
    val result = showSnackbar(context.getString(R.string.timer_reset), context.getString(R.string.undo), duration = SnackbarDuration.Short)
    // Only a press of Undo sends UndoReset. A timeout or a dismissal returns Dismissed and leaves
    // the reset in place.
    if (result == SnackbarResult.ActionPerformed) onAction(TimerAction.UndoReset)
}
