/*
 * Wraps one of two composable bodies as a three-argument function that takes a scope, a composer
 * and a changed value. Variant 0 remembers a back handler and three transition specs, then
 * registers one content lambda for each destination class on an entry builder. It hands the back
 * stack, the callbacks and the builder to NavDisplay. Variant 1 remembers a back handler for a
 * settings back stack and renders TimerSettings from the stored inputs. In both variants,
 * remembered values are read back from the composer in call order, so the sequence of
 * rememberedValue calls must stay the same on every recomposition.
 */
package org.seldatro.pomodoro.ui

import androidx.compose.animation.SharedTransitionScopeImpl
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.media3.extractor.ts.SeiReader
import androidx.navigation3.runtime.NavBackStack
import androidx.room.`RoomDatabase$$ExternalSyntheticLambda0`
import androidx.room.`RoomDatabase$closeBarrier$1`
import androidx.tracing.Trace
import kotlin.collections.CollectionsKt
import org.seldatro.pomodoro.ui.settingsScreen.screens.AboutScreenKt
import org.seldatro.pomodoro.ui.settingsScreen.viewModel.SettingsState
import org.seldatro.pomodoro.ui.settingsScreen.viewModel.SettingsViewModel
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerViewModel

/**
 * Composable content shared by two call sites: variant 0 builds the app's navigation display
 * inside the shared transition layout, variant 1 shows the timer settings entry.
 * Both variants reuse the same field slots.
 */
class AppScreenLambda6 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set only by the constructors: 0 for the navigation display and 1 for timer settings, and
     * invoke branches on it.
     */
    val variant: Int
    /**
     * Holds the NavBackStack in variant 0 and the SettingsState in variant 1.
     */
    val navBackStackState: Any?
    val appSettingsViewModel: Any?
    val showAppUsageStatsToggle: Boolean
    /**
     * The only slot that has the same meaning in both variants. Variant 0 passes it to the timer,
     * settings, tasks and stats content.
     */
    val innerPadding: PaddingValues
    /**
     * Holds the emergency State in variant 0 and the second TextFieldState in variant 1.
     */
    val emergencyTypedState: Any?
    val settingsViewModel: Any?
    val isUsagePermissionGranted: Boolean
    /**
     * Holds a MutableState in variant 0 and the Modifier passed to TimerSettings in variant 1.
     */
    val returnFromPermissions: Any?
    val workDurationMinutes: Any?
    val workTypedState: Any?
    val shortBreakDurationMinutes: Any?
    val onNavigateToScreen: Function1<*, *>

    /**
     * Fills every slot, and variant 0 reads each of them when it builds its entries.
     */
    constructor(
        navBackStackState: NavBackStack,
        appSettingsViewModel: SettingsViewModel,
        showAppUsageStatsToggle: Boolean,
        innerPadding: PaddingValues,
        emergencyTypedState: State<*>,
        settingsViewModel: TimerViewModel,
        isUsagePermissionGranted: Boolean,
        returnFromPermissions: MutableState<*>,
        workDurationMinutes: State<*>,
        workTypedState: State<*>,
        shortBreakDurationMinutes: State<*>,
        onNavigateToScreen: Function1<*, *>,
    ) {
        variant = 0
        this.navBackStackState = navBackStackState
        this.appSettingsViewModel = appSettingsViewModel
        this.showAppUsageStatsToggle = showAppUsageStatsToggle
        this.innerPadding = innerPadding
        this.emergencyTypedState = emergencyTypedState
        this.settingsViewModel = settingsViewModel
        this.isUsagePermissionGranted = isUsagePermissionGranted
        this.returnFromPermissions = returnFromPermissions
        this.workDurationMinutes = workDurationMinutes
        this.workTypedState = workTypedState
        this.shortBreakDurationMinutes = shortBreakDurationMinutes
        this.onNavigateToScreen = onNavigateToScreen
    }

    /**
     * Maps the timer-settings arguments onto the same slots. The flags go into the Boolean slots,
     * the SettingsState into navBackStackState and the three text inputs into
     * appSettingsViewModel, emergencyTypedState and workDurationMinutes. The slider goes into
     * workTypedState, onAction into onNavigateToScreen, onChange into shortBreakDurationMinutes,
     * backStack into settingsViewModel and modifier into returnFromPermissions.
     */
    constructor(
        firstOption: Boolean,
        secondOption: Boolean,
        settingsState: SettingsState,
        innerPadding: PaddingValues,
        firstTimeInput: TextFieldState,
        secondTimeInput: TextFieldState,
        thirdTimeInput: TextFieldState,
        sliderState: SliderState,
        onAction: Function1<*, *>,
        onChange: Function1<*, *>,
        backStack: SnapshotStateList<*>,
        modifier: Modifier,
    ) {
        variant = 1
        this.showAppUsageStatsToggle = firstOption
        this.isUsagePermissionGranted = secondOption
        this.navBackStackState = settingsState
        this.innerPadding = innerPadding
        this.appSettingsViewModel = firstTimeInput
        this.emergencyTypedState = secondTimeInput
        this.workDurationMinutes = thirdTimeInput
        this.workTypedState = sliderState
        this.onNavigateToScreen = onAction
        this.shortBreakDurationMinutes = onChange
        this.settingsViewModel = backStack
        this.returnFromPermissions = modifier
    }

    /**
     * scopeObj is a SharedTransitionScopeImpl in variant 0 and a Screen.Settings.Timer key in
     * variant 1. A wrong type in either slot throws at the cast.
     */
    override fun invoke(scopeObj: Any?, composerObj: Any?, changedObj: Any?): Any? {
        when (variant) {
            0 -> {
                val navBackStack = navBackStackState as NavBackStack
                val appSettings = appSettingsViewModel as SettingsViewModel
                val emergencyState = emergencyTypedState as State<*>
                val timerViewModel = settingsViewModel as TimerViewModel
                val permissionsState = returnFromPermissions as MutableState<*>
                val workMinutesState = workDurationMinutes as State<*>
                val workTyped = workTypedState as State<*>
                val shortBreakState = shortBreakDurationMinutes as State<*>
                val scope = scopeObj as SharedTransitionScopeImpl
                val composer = composerObj as GapComposer
                var changed = changedObj as Int
                // If the bits masked by 6 are clear, the scope's change state is unknown. The code
                // asks the composer and ORs in 4 when the scope changed and 2 when it did not. For
                // example, changed 0 with an unchanged scope becomes 2.
                if (changed and 6 == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // The body runs unless the composer decides it can skip. The second argument is
                // true whenever the bits masked by 0x13 are not exactly 18.
                if (composer.shouldExecute(changed and 1, changed and 0x13 != 18)) {
                    // Compares the back stack by identity, so a new NavBackStack instance forces a
                    // fresh back handler.
                    val stackChanged = composer.changedInstance(navBackStack)
                    var onBackValue = composer.rememberedValue()
                    val empty = Composer.Empty
                    // Rebuilds the handler on first composition or when the stack instance
                    // changes, so it never pops from a list that is no longer shown.
                    if (stackChanged || onBackValue === empty) {
                        // Back navigation pops the last entry of the back stack.
                        val removeLast = `RoomDatabase$closeBarrier$1`(
                            0, navBackStack,
                            CollectionsKt::class.java, "removeLastOrNull",
                            "removeLastOrNull(Ljava/util/List;)Ljava/lang/Object;", 1, 0, 5
                        )
                        composer.updateRememberedValue(removeLast)
                        onBackValue = removeLast
                    }
                    val onBack = onBackValue as Function0<*>
                    var transitionValue = composer.rememberedValue()
                    // Created only on first composition. Later recompositions reuse the same
                    // instance, so NavDisplay receives a stable transition spec.
                    if (transitionValue === empty) {
                        transitionValue = AppScreenLambda4(23)
                        composer.updateRememberedValue(transitionValue)
                    }
                    val transitionSpec = transitionValue as Function1<*, *>
                    var popTransitionValue = composer.rememberedValue()
                    if (popTransitionValue === empty) {
                        popTransitionValue = AppScreenLambda4(24)
                        composer.updateRememberedValue(popTransitionValue)
                    }
                    val popTransitionSpec = popTransitionValue as Function1<*, *>
                    var predictivePopValue = composer.rememberedValue()
                    if (predictivePopValue === empty) {
                        predictivePopValue = AppScreenLambda9(0)
                        composer.updateRememberedValue(predictivePopValue)
                    }
                    val predictivePopTransitionSpec = predictivePopValue as Function2<*, *, *>
                    // The entry registrations run inside this replace group, and
                    // composer.end(false) closes it before NavDisplay is called.
                    composer.startReplaceGroup(2066150460)
                    val builder = SeiReader(`AppScreenKt$AppScreen$lambda$7$0$4$$inlined$entry$default$1`.`INSTANCE$1`)
                    // Each destination's content is remembered under its own fixed key, so
                    // recompositions keep the same lambda object for every entry.
                    val onboardingContent = Expect_jvmKt.rememberComposableLambda(
                        -1779024823,
                        AppScreenLambda10(0, appSettings, navBackStack),
                        composer
                    )
                    // The content for each destination class is registered on the builder together
                    // with a matching companion object.
                    builder.addEntryProvider(
                        Screen.Onboarding::class,
                        `AppScreenKt$AppScreen$lambda$7$0$4$$inlined$entry$default$1`.INSTANCE,
                        onboardingContent
                    )
                    // The timer destination gets the shared transition scope, so it can take part
                    // in shared transitions alongside the other content.
                    val timerContent = Expect_jvmKt.rememberComposableLambda(
                        1886262356,
                        AppScreenLambda2(
                            scope, showAppUsageStatsToggle, innerPadding, emergencyState, timerViewModel,
                            isUsagePermissionGranted, navBackStack, permissionsState, workMinutesState,
                            workTyped, shortBreakState
                        ),
                        composer
                    )
                    builder.addEntryProvider(
                        Screen.Timer::class,
                        `AppScreenKt$AppScreen$lambda$7$0$4$$inlined$entry$default$1`.`INSTANCE$2`,
                        timerContent
                    )
                    // The AOD destination also gets the scope, together with onNavigateToScreen
                    // and the permission state.
                    val aodContent = Expect_jvmKt.rememberComposableLambda(
                        -676288826,
                        AppScreenLambda12(
                            scope, emergencyState, onNavigateToScreen, isUsagePermissionGranted,
                            navBackStack, permissionsState, workMinutesState
                        ),
                        composer
                    )
                    builder.addEntryProvider(
                        Screen.AOD::class,
                        `AppScreenKt$AppScreen$lambda$7$0$4$$inlined$entry$default$1`.`INSTANCE$3`,
                        aodContent
                    )
                    // Settings, tasks and stats share AppScreenLambda13 with the padding and are
                    // told apart by the trailing 0, 1 and 2.
                    val settingsContent = Expect_jvmKt.rememberComposableLambda(
                        -755426080,
                        AppScreenLambda13(innerPadding, 0),
                        composer
                    )
                    builder.addEntryProvider(
                        Screen.Settings.Main::class,
                        `AppScreenKt$AppScreen$lambda$7$0$4$$inlined$entry$default$1`.`INSTANCE$4`,
                        settingsContent
                    )
                    val tasksContent = Expect_jvmKt.rememberComposableLambda(
                        -753647968,
                        AppScreenLambda13(innerPadding, 1),
                        composer
                    )
                    builder.addEntryProvider(
                        Screen.Tasks::class,
                        `AppScreenKt$AppScreen$lambda$7$0$4$$inlined$entry$default$1`.`INSTANCE$5`,
                        tasksContent
                    )
                    val statsContent = Expect_jvmKt.rememberComposableLambda(
                        -1885689246,
                        AppScreenLambda13(innerPadding, 2),
                        composer
                    )
                    builder.addEntryProvider(
                        Screen.Stats.Main::class,
                        `AppScreenKt$AppScreen$lambda$7$0$4$$inlined$entry$default$1`.`INSTANCE$6`,
                        statsContent
                    )
                    // Wraps the builder once all six destinations are registered. NavDisplay
                    // receives it as the entry provider argument.
                    val entryProvider = `RoomDatabase$$ExternalSyntheticLambda0`(16, builder)
                    composer.end(false)
                    // Receives the back stack, the remembered onBack handler, the three remembered
                    // transition specs and the wrapped builder.
                    Trace.NavDisplay(
                        navBackStack, null, null, onBack, null, null,
                        transitionSpec, popTransitionSpec, predictivePopTransitionSpec,
                        entryProvider, composer, 918552576
                    )
                } else {
                    // When skipping, the composer keeps the previously emitted display and builds
                    // nothing again.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val settingsState = navBackStackState as SettingsState
                val firstTimeInput = appSettingsViewModel as TextFieldState
                val secondTimeInput = emergencyTypedState as TextFieldState
                val thirdTimeInput = workDurationMinutes as TextFieldState
                val sliderState = workTypedState as SliderState
                val onChange = shortBreakDurationMinutes as Function1<*, *>
                val backStack = settingsViewModel as SnapshotStateList<*>
                val modifier = returnFromPermissions as Modifier
                // The key is cast only as a type check and is not used afterwards. Any other
                // Screen type throws here.
                scopeObj as Screen.Settings.Timer
                val composer = composerObj as GapComposer
                val changed = changedObj as Int
                // Variant 1 never asks the composer about its scope. It passes whether the bits
                // masked by 0x11 differ from 16 and skips otherwise.
                if (composer.shouldExecute(changed and 1, changed and 0x11 != 16)) {
                    // Unlike variant 0, this compares the list with changed rather than
                    // changedInstance.
                    val stackChanged = composer.changed(backStack)
                    var onBackValue = composer.rememberedValue()
                    if (stackChanged || onBackValue === Composer.Empty) {
                        // Back navigation pops the last entry of the back stack.
                        val removeLast = `RoomDatabase$closeBarrier$1`(
                            0, backStack,
                            CollectionsKt::class.java, "removeLastOrNull",
                            "removeLastOrNull(Ljava/util/List;)Ljava/lang/Object;", 1, 0, 9
                        )
                        composer.updateRememberedValue(removeLast)
                        onBackValue = removeLast
                    }
                    val onBack = onBackValue as Function0<*>
                    // onAction reaches TimerSettings through the onNavigateToScreen slot. The
                    // remembered onBack is the back callback, so pressing back removes the last
                    // entry from backStack.
                    AboutScreenKt.TimerSettings(
                        showAppUsageStatsToggle, isUsagePermissionGranted, settingsState, innerPadding,
                        firstTimeInput, secondTimeInput, thirdTimeInput, sliderState, onNavigateToScreen,
                        onChange, onBack, modifier, composer, 16777216
                    )
                } else {
                    // Skipping leaves the previous TimerSettings output in place, and the back
                    // handler is not rebuilt.
                    composer.skipToGroupEnd()
                }
                // Returns Unit whether the body ran or was skipped.
                return Unit
            }
        }
    }
}
