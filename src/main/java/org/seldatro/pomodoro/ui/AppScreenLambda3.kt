/*
 * Wraps one of two composable calls as a two-argument function that the composer can call again to
 * recompose. The constructor picks the variant and stores its arguments in shared untyped slots.
 * invoke casts them back and passes them on with the composer. Because each argument lands in a
 * different slot per variant, every cast in invoke must match the assignment in the constructor
 * for that variant.
 */
package org.seldatro.pomodoro.ui

import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import kotlin.ResultKt
import org.seldatro.pomodoro.ui.settingsScreen.viewModel.SettingsViewModel
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerViewModel

/**
 * Recomposition callback shared by two composables: variant 0 re-invokes AppScreen,
 * variant 1 re-invokes the date picker's year item. Both variants reuse the same field slots.
 */
class AppScreenLambda3 : Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke: the first constructor sets 0 and the second sets 1, and any
     * other value would fall through to the year branch.
     */
    val variant: Int
    /**
     * Holds the Screen for variant 0 and the year text for variant 1.
     */
    val screen: Any?
    val modifier: Modifier
    /**
     * Holds the isSelected flag in variant 1.
     */
    val showAppUsageStatsToggle: Boolean
    /**
     * Holds the isCurrentYear flag in variant 1.
     */
    val isUsagePermissionGranted: Boolean
    /**
     * Holds a one-argument navigation callback in variant 0 and a no-argument click callback in
     * variant 1.
     */
    val onNavigateToScreen: Function<*>
    /**
     * Holds a TimerViewModel in variant 0 and the description string in variant 1, whatever its
     * name says.
     */
    val settingsViewModel: Any?
    val appSettingsViewModel: Any?

    constructor(
        screen: Screen,
        showAppUsageStatsToggle: Boolean,
        isUsagePermissionGranted: Boolean,
        onNavigateToScreen: Function1<*, *>,
        modifier: Modifier,
        settingsViewModel: TimerViewModel,
        appSettingsViewModel: SettingsViewModel,
        flags: Int,
    ) {
        variant = 0
        this.screen = screen
        this.showAppUsageStatsToggle = showAppUsageStatsToggle
        this.isUsagePermissionGranted = isUsagePermissionGranted
        this.onNavigateToScreen = onNavigateToScreen
        this.modifier = modifier
        this.settingsViewModel = settingsViewModel
        this.appSettingsViewModel = appSettingsViewModel
    }

    /**
     * Fills the same slots as the first constructor with the year item's arguments, and colors
     * goes into appSettingsViewModel.
     */
    constructor(
        yearText: String,
        modifier: Modifier,
        isSelected: Boolean,
        isCurrentYear: Boolean,
        onClick: Function0<*>,
        description: String,
        colors: DatePickerColors,
        flags: Int,
    ) {
        variant = 1
        this.screen = yearText
        this.modifier = modifier
        this.showAppUsageStatsToggle = isSelected
        this.isUsagePermissionGranted = isCurrentYear
        this.onNavigateToScreen = onClick
        this.settingsViewModel = description
        this.appSettingsViewModel = colors
    }

    /**
     * Both branches cast composerObj to GapComposer and changedObj to Int, so an argument of any
     * other type throws ClassCastException before the composable runs.
     */
    override fun invoke(composerObj: Any?, changedObj: Any?): Any? {
        when (variant) {
            0 -> {
                val startScreen = screen as Screen
                val navigate = onNavigateToScreen as Function1<*, *>
                val timerViewModel = settingsViewModel as TimerViewModel
                val appSettings = appSettingsViewModel as SettingsViewModel
                val composer = composerObj as GapComposer
                changedObj as Int
                val changed = Updater.updateChangedFlags(1)
                ResultKt.AppScreen(
                    startScreen,
                    showAppUsageStatsToggle,
                    isUsagePermissionGranted,
                    navigate,
                    modifier,
                    timerViewModel,
                    appSettings,
                    composer,
                    changed
                )
            }
            else -> {
                val yearText = screen as String
                val onClick = onNavigateToScreen as Function0<*>
                val description = settingsViewModel as String
                val colors = appSettingsViewModel as DatePickerColors
                val composer = composerObj as GapComposer
                changedObj as Int
                val changed = Updater.updateChangedFlags(1)
                DatePickerKt.Year(
                    yearText,
                    modifier,
                    showAppUsageStatsToggle,
                    isUsagePermissionGranted,
                    onClick,
                    description,
                    colors,
                    composer,
                    changed
                )
            }
        }
        // Both branches end here, so callers always get Unit back.
        return Unit
    }
}
