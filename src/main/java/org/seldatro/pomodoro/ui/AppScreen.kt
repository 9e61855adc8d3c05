/*
 * Builds the app's top-level UI. It holds a back stack of Screen keys, a floating navigation bar
 * shown only while a main screen is on top, and a NavDisplay that maps each key to its screen with
 * scale-and-fade transitions. Timer state, music progress, presets and settings are collected here
 * once, following the lifecycle, and passed down. The timer screen and the always-on display
 * therefore read the same TimerViewModel. Navigation only edits the back stack list, and
 * NavDisplay draws its last entry.
 */
package org.seldatro.pomodoro.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.Crossfade
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.HorizontalFloatingToolbar
import androidx.compose.material3.Icon
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.ToggleButton
import androidx.compose.material3.TooltipAnchorPosition
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberNavBackStack
import androidx.navigation3.ui.NavDisplay
import org.seldatro.pomodoro.R
import org.seldatro.pomodoro.ZonApplication
import org.seldatro.pomodoro.ui.onboarding.OnboardingScreen
import org.seldatro.pomodoro.ui.settingsScreen.SettingsScreen
import org.seldatro.pomodoro.ui.settingsScreen.viewModel.SettingsViewModel
import org.seldatro.pomodoro.ui.timerScreen.AlwaysOnDisplay
import org.seldatro.pomodoro.ui.timerScreen.TimerScreen
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerViewModel
import org.seldatro.pomodoro.ui.statsScreen.StatsScreen
import org.seldatro.pomodoro.ui.tasksScreen.TasksScreen

/**
 * The app's top level: the back stack starting at [startScreen], the navigation bar over the main
 * screens and one NavDisplay entry per destination.
 */
@Composable
fun AppScreen(
    startScreen: Screen,
    isPlus: Boolean,
    setTimerFrequency: (Float) -> Unit,
    modifier: Modifier = Modifier,
    settingsViewModel: SettingsViewModel,
) {
    // rememberNavBackStack keeps the stack across configuration changes and process death, so
    // startScreen applies only the first time.
    val backStack = rememberNavBackStack(startScreen)
    // Built through TimerViewModel.Factory and scoped to the enclosing ViewModelStoreOwner, so the
    // same instance survives recomposition.
    val timerViewModel: TimerViewModel = viewModel(factory = TimerViewModel.Factory)
    val timerState by timerViewModel.timerState.collectAsStateWithLifecycle()
    // Kept as a State rather than delegated, so screens read progress.value inside a lambda and
    // only that reader recomposes when it changes.
    val progress = timerViewModel.progress.collectAsStateWithLifecycle()
    val presets by timerViewModel.presets.collectAsStateWithLifecycle()
    val preset by timerViewModel.selectedPreset.collectAsStateWithLifecycle()
    val settingsState by settingsViewModel.settingsState.collectAsStateWithLifecycle()
    Scaffold(
        modifier = modifier,
        bottomBar = { if (mainScreens.any { it.route == backStack.lastOrNull() }) AppNavigationBar(backStack) }
    ) { innerPadding ->
        SharedTransitionLayout {
            NavDisplay(
                backStack = backStack,
                onBack = { backStack.removeLastOrNull() },
                transitionSpec = { scaleTransition(initialScale = 0.85f, targetScale = 1.15f) },
                popTransitionSpec = { scaleTransition(initialScale = 1.15f, targetScale = 0.85f) },
                predictivePopTransitionSpec = { scaleTransition(initialScale = 1.15f, targetScale = 0.85f) },
                entryProvider = entryProvider {
                    entry<Screen.Onboarding> {
                        OnboardingScreen(onFinish = {
                            settingsViewModel.saveOnboardingCompleted()
                            // Clearing before adding leaves Screen.Timer as the only entry on the stack.
                            backStack.clear()
                            backStack.add(Screen.Timer)
                        })
                    }
                    entry<Screen.Timer> {
                        // Passing this@SharedTransitionLayout lets TimerScreen and AlwaysOnDisplay
                        // share elements across the change of screen.
                        TimerScreen(
                            this@SharedTransitionLayout, timerState, settingsState.isMusicEnabled, innerPadding,
                            { progress.value }, presets, preset, timerViewModel::onAction,
                            // With always-on display set, a tap on the timer opens it.
                            if (settingsState.aodEnabled) Modifier.clickable { backStack.add(Screen.AOD) } else Modifier
                        )
                    }
                    entry<Screen.AOD> {
                        // With secure AOD set, the activity shows over the lock screen while this screen is open, as for the alarm.
                        val container = (LocalContext.current.applicationContext as ZonApplication).container
                        // DisposableEffect(Unit) runs once when the entry enters composition.
                        // onDispose undoes it when the entry leaves, for example on back, or when
                        // secureAod turns off while the screen is open.
                        if (settingsState.secureAod) DisposableEffect(Unit) {
                            container.activityTurnScreenOn(true)
                            onDispose { container.activityTurnScreenOn(false) }
                        }
                        // The trailing lambda closes the display by popping its entry off the
                        // stack.
                        AlwaysOnDisplay(this@SharedTransitionLayout, timerState, { progress.value }, setTimerFrequency) {
                            backStack.removeLastOrNull()
                        }
                    }
                    // innerPadding is passed so content clears the bottom bar.
                    entry<Screen.Settings.Main> { SettingsScreen(isPlus, innerPadding, settingsViewModel) }
                    entry<Screen.Tasks> { TasksScreen(contentPadding = innerPadding) }
                    entry<Screen.Stats.Main> { StatsScreen(innerPadding) }
                }
            )
        }
    }
}

/**
 * New content fades in while scaling from [initialScale] to full size, old content fades out while
 * scaling to [targetScale], all over 600 ms.
 */
private fun scaleTransition(initialScale: Float, targetScale: Float) = ContentTransform(
    fadeIn(animationSpec = tween(durationMillis = 600))
        .plus(scaleIn(animationSpec = tween(durationMillis = 600), initialScale = initialScale)),
    fadeOut(animationSpec = tween(durationMillis = 600))
        .plus(scaleOut(animationSpec = tween(durationMillis = 600), targetScale = targetScale))
)

/** One toggle button per main screen; the selected one is the top of the back stack and shows its label. */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterial3ExpressiveApi::class)
@Composable
private fun AppNavigationBar(backStack: NavBackStack<NavKey>) {
    // navigationBarsPadding lifts the toolbar above the system navigation bar, plus 16 dp of
    // spacing.
    Box(Modifier.fillMaxWidth().navigationBarsPadding().padding(bottom = 16.dp), contentAlignment = Alignment.Center) {
        HorizontalFloatingToolbar(expanded = true) {
            mainScreens.forEach { item ->
                val selected = backStack.lastOrNull() == item.route
                TooltipBox(
                    positionProvider = TooltipDefaults.rememberTooltipPositionProvider(TooltipAnchorPosition.Above),
                    tooltip = { PlainTooltip { Text(stringResource(item.label)) } },
                    state = rememberTooltipState()
                ) {
                    // Choosing a button pops down to the bottom entry and adds the chosen route,
                    // so a stack of three entries becomes two. Choosing the selected button gives
                    // the same stack again.
                    ToggleButton(
                        checked = selected,
                        onCheckedChange = {
                            // The timer stays at the bottom, so back from another main screen returns to it.
                            while (backStack.size > 1) backStack.removeLastOrNull()
                            if (item.route != Screen.Timer) backStack.add(item.route)
                        }
                    ) {
                        // Crossfade swaps between the selected and unselected icons when selection
                        // changes.
                        Crossfade(selected) {
                            Icon(painterResource(if (it) item.selectedIcon else item.unselectedIcon), null)
                        }
                        // Only the selected button shows its label, which animates in beside the
                        // icon.
                        AnimatedVisibility(selected) {
                            Text(
                                stringResource(item.label),
                                Modifier.padding(start = ButtonDefaults.IconSpacing),
                                fontSize = 16.sp,
                                lineHeight = 24.sp,
                                maxLines = 1
                            )
                        }
                    }
                }
            }
        }
    }
}
