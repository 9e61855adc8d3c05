/*
 * Collects every stats flow of StatsViewModel once, at this level, and hands plain values and
 * chart producers to four screens. A remembered list of keys serves as the back stack. The
 * overview pushes a detail key through its callback, and every back path pops the last key.
 * NavDisplay shows the screen for the top key and animates between screens.
 */
package org.seldatro.pomodoro.ui.statsScreen

import android.graphics.Typeface
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.ui.NavDisplay
import org.seldatro.pomodoro.R
import org.seldatro.pomodoro.ui.Screen
import org.seldatro.pomodoro.ui.statsScreen.screens.LastMonthScreen
import org.seldatro.pomodoro.ui.statsScreen.screens.LastWeekScreen
import org.seldatro.pomodoro.ui.statsScreen.screens.LastYearScreen
import org.seldatro.pomodoro.ui.statsScreen.screens.StatsMainScreen
import org.seldatro.pomodoro.ui.statsScreen.viewModel.StatsViewModel
import org.seldatro.pomodoro.ui.theme.AppFonts

/**
 * The Stats destination: its own back stack, starting at the overview, shown by a NavDisplay whose
 * entries share elements (headings, charts) across the transitions.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun StatsScreen(
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
    viewModel: StatsViewModel = viewModel(factory = StatsViewModel.Factory),
) {
    // remember keeps the stack through recompositions only; the stack starts again at the overview
    // when this composable leaves the composition.
    val backStack = remember { mutableStateListOf<Any>(Screen.Stats.Main) }
    val scheme = MaterialTheme.colorScheme
    val hoursMinutesFormat = stringResource(R.string.hours_and_minutes_format)
    val minutesFormat = stringResource(R.string.minutes_format)
    val hoursFormat = stringResource(R.string.hours_format)
    val fontFamilyResolver = LocalFontFamilyResolver.current
    // Resolved only once, because remember has no key. The charts need android Typefaces, so the
    // resolved value is cast and would throw if it were anything else.
    val startAxisTypeface = remember { fontFamilyResolver.resolve(AppFonts.googleFlex400).value as Typeface }
    val bottomAxisTypeface = remember { fontFamilyResolver.resolve(AppFonts.googleFlex600).value as Typeface }
    // All nine flows are collected while this screen is shown, whichever entry is on top, so
    // moving between entries shows current values without new loads.
    val today by viewModel.todayStat.collectAsState()
    val allTimeFocus by viewModel.allTimeTotalFocusTime.collectAsState()
    val weekBreakdown by viewModel.lastWeekFocusBreakdown.collectAsState()
    val monthBreakdown by viewModel.lastMonthFocusBreakdown.collectAsState()
    val yearBreakdown by viewModel.lastYearFocusBreakdown.collectAsState()
    val weekDays by viewModel.lastWeekStats.collectAsState()
    val monthDays by viewModel.lastMonthStats.collectAsState()
    val heatmap by viewModel.lastYearHeatmap.collectAsState()
    val maxFocus by viewModel.lastYearMaxFocus.collectAsState()
    // removeLastOrNull does nothing on an empty list instead of throwing.
    val onBack: () -> Unit = { backStack.removeLastOrNull() }
    // Its scope is passed to every screen as this@SharedTransitionLayout, which lets matching
    // elements move between screens.
    SharedTransitionLayout {
        // Forward moves pass 0 to NavTransitions, and both kinds of pop pass 1. remember(scheme)
        // rebuilds these specs only when the colour scheme changes. Keys that have no entry below
        // go to ScreenKeyMapper.fallback.
        NavDisplay(
            backStack = backStack,
            onBack = onBack,
            transitionSpec = remember(scheme) { NavTransitions(scheme, 0) },
            popTransitionSpec = remember(scheme) { NavTransitions(scheme, 1) },
            predictivePopTransitionSpec = remember(scheme) { { _: Int -> NavTransitions(scheme, 1)(this) } },
            entryProvider = entryProvider(ScreenKeyMapper.fallback as (Any) -> NavEntry<Any>) {
                entry<Screen.Stats.Main>(ScreenKeyMapper.main) {
                    // The overview gets only the first part of each breakdown pair, plus the
                    // caller's modifier and a callback that pushes whatever key it is given.
                    StatsMainScreen(
                        this@SharedTransitionLayout, contentPadding, viewModel.lastWeekChart, viewModel.lastMonthChart,
                        viewModel.lastYearChart, today, allTimeFocus, weekBreakdown.first, monthBreakdown.first,
                        yearBreakdown.first, viewModel::generateSampleData, hoursMinutesFormat, minutesFormat, hoursFormat,
                        startAxisTypeface, bottomAxisTypeface, { backStack.add(it) }, modifier
                    )
                }
                entry<Screen.Stats.LastWeek>(ScreenKeyMapper.lastWeek) {
                    // Detail screens get the whole breakdown pair, onBack for their own back
                    // button, and a bare Modifier.
                    LastWeekScreen(
                        this@SharedTransitionLayout, contentPadding, weekBreakdown, weekDays, viewModel.lastWeekChart, onBack,
                        Modifier, hoursMinutesFormat, minutesFormat, hoursFormat, startAxisTypeface, bottomAxisTypeface
                    )
                }
                entry<Screen.Stats.LastMonth>(ScreenKeyMapper.lastMonth) {
                    LastMonthScreen(
                        this@SharedTransitionLayout, contentPadding, monthBreakdown, monthDays, viewModel.lastMonthChart, onBack,
                        Modifier, hoursMinutesFormat, minutesFormat, hoursFormat, startAxisTypeface, bottomAxisTypeface
                    )
                }
                entry<Screen.Stats.LastYear>(ScreenKeyMapper.lastYear) {
                    // Only the year screen also takes the heatmap and its maximum focus value.
                    LastYearScreen(
                        this@SharedTransitionLayout, contentPadding, yearBreakdown, heatmap, maxFocus, viewModel.lastYearChart,
                        onBack, Modifier, hoursMinutesFormat, minutesFormat, hoursFormat, startAxisTypeface, bottomAxisTypeface
                    )
                }
            }
        )
    }
}
