package org.seldatro.pomodoro.ui

import androidx.compose.animation.SharedTransitionScopeImpl
import androidx.compose.animation.SharedTransitionScopeKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorKt
import androidx.navigation3.runtime.NavBackStack
import androidx.room.`InvalidationTracker$implementation$1`
import kotlin.math.MathKt
import okio.Okio
import org.seldatro.pomodoro.data.TimerPreset
import org.seldatro.pomodoro.ui.settingsScreen.screens.`TimerSettingsKt$$ExternalSyntheticLambda7`
import org.seldatro.pomodoro.ui.settingsScreen.viewModel.SettingsState
import org.seldatro.pomodoro.ui.settingsScreen.viewModel.SettingsViewModel
import org.seldatro.pomodoro.ui.timerScreen.AlarmDialogKt
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerAction
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerState
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerViewModel

// Several merged composable lambdas; classId selects which body runs.
class `AppScreenKt$$ExternalSyntheticLambda2` : (Any?, Any?, Any?) -> Any? {
    /**
     * The constructor fixes classId. The scope constructor sets 1, the text-field constructor sets
     * 2 and the back-stack constructor sets 0. Each f$ slot holds a different value in each case,
     * so a slot must be read the same way its constructor filled it.
     */
    val classId: Int
    val `f$1`: Any?
    val `f$2`: Boolean
    val `f$10`: Any?
    val `f$3`: Any?
    val `f$4`: Any?
    val `f$5`: Boolean
    val `f$0`: Any?
    val `f$6`: Any?
    val `f$7`: Any?
    val `f$8`: Any?
    val `f$9`: Any?

    constructor(
        scope: SharedTransitionScopeImpl,
        flag2: Boolean,
        contentPadding: PaddingValues,
        state: State<*>,
        timerViewModel: TimerViewModel,
        flag5: Boolean,
        backStack: NavBackStack,
        timerState: MutableState<*>,
        settingsState: State<*>,
        presetsState: State<*>,
        presetState: State<*>
    ) {
        // Case 1 reads the padding from f$10 and the back stack from f$0. These assignments must
        // match those reads.
        classId = 1
        `f$1` = scope
        `f$2` = flag2
        `f$10` = contentPadding
        `f$3` = state
        `f$4` = timerViewModel
        `f$5` = flag5
        `f$0` = backStack
        `f$6` = timerState
        `f$7` = settingsState
        `f$8` = presetsState
        `f$9` = presetState
    }

    constructor(
        padding: PaddingValues,
        flag2: Boolean,
        firstTextState: TextFieldState,
        secondTextState: TextFieldState,
        thirdTextState: TextFieldState,
        sliderState: SliderState,
        items: List<*>,
        flag5: Boolean,
        settingsState: SettingsState,
        firstCallback: Function1<*, *>,
        secondCallback: Function1<*, *>
    ) {
        // Here f$0 holds padding and f$10 holds the first callback, the reverse of the classId 1
        // layout.
        classId = 2
        `f$0` = padding
        `f$2` = flag2
        `f$1` = firstTextState
        `f$3` = secondTextState
        `f$7` = thirdTextState
        `f$8` = sliderState
        `f$9` = items
        `f$5` = flag5
        `f$4` = settingsState
        `f$10` = firstCallback
        `f$6` = secondCallback
    }

    constructor(
        backStack: NavBackStack,
        settingsViewModel: SettingsViewModel,
        flag2: Boolean,
        state: MutableState<*>,
        timerViewModel: TimerViewModel,
        flag5: Boolean,
        timerState: MutableState<*>,
        settingsState: MutableState<*>,
        presetsState: MutableState<*>,
        presetState: MutableState<*>,
        callback: Function1<TimerAction?, Unit?>
    ) {
        // Both flags are read directly from f$2 and f$5 in case 0, not copied into locals.
        classId = 0
        `f$0` = backStack
        `f$1` = settingsViewModel
        `f$2` = flag2
        `f$3` = state
        `f$4` = timerViewModel
        `f$5` = flag5
        `f$6` = timerState
        `f$7` = settingsState
        `f$8` = presetsState
        `f$9` = presetState
        `f$10` = callback
    }

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (this.classId) {
            0 -> {
                val backStack = this.`f$0` as NavBackStack
                val settingsViewModel = this.`f$1` as SettingsViewModel
                val state = this.`f$3` as State<*>
                val timerViewModel = this.`f$4` as TimerViewModel
                val timerState = this.`f$6` as MutableState<*>
                val settingsState = this.`f$7` as State<*>
                val presetsState = this.`f$8` as State<*>
                val presetState = this.`f$9` as State<*>
                val callback = this.`f$10` as Function1<TimerAction?, Unit?>
                // p0 is the padding supplied by the caller, p1 the composer and p2 the caller's
                // change flags.
                val contentPadding: PaddingValues = p0 as PaddingValues
                val `$composer`: GapComposer = p1 as GapComposer
                var dirty: Int = p2 as Int
                // The composer is asked only when bits 2 and 4 are both clear, meaning the caller
                // left the padding's state unknown. The flag becomes 4 if the padding changed and
                // 2 if it did not.
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if (`$composer`.changed(contentPadding)) 4 else 2)
                }
                // The masked bits equal 18 only when the padding is marked unchanged (2), 16 is
                // set and bit 1 is clear. For example, dirty 18 gives false as the second
                // argument, while dirty 20 gives true.
                if (`$composer`.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                    // Passes the padding received here, not a stored one, so the inner content
                    // follows each new padding value.
                    SharedTransitionScopeKt.SharedTransitionLayout(
                        null,
                        Expect_jvmKt.rememberComposableLambda(
                            1847957943,
                            `AppScreenKt$$ExternalSyntheticLambda6`(
                                backStack,
                                settingsViewModel,
                                this.`f$2`,
                                contentPadding,
                                state,
                                timerViewModel,
                                this.`f$5`,
                                timerState,
                                settingsState,
                                presetsState,
                                presetState,
                                callback
                            ),
                            `$composer`
                        ),
                        `$composer`,
                        48
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val scope = this.`f$1` as SharedTransitionScopeImpl
                val contentPadding = this.`f$10` as PaddingValues
                val state = this.`f$3` as State<*>
                val timerViewModel = this.`f$4` as TimerViewModel
                val backStack = this.`f$0` as NavBackStack
                val timerState: State<*> = this.`f$6` as MutableState<*>
                val settingsState = this.`f$7` as State<*>
                val presetsState = this.`f$8` as State<*>
                val presetState = this.`f$9` as State<*>
                val timer = p0 as Screen.Timer
                val `$composer`: GapComposer = p1 as GapComposer
                val dirty: Int = p2 as Int
                // Only 0x11 is masked against 16 here, because the Screen.Timer argument is never
                // compared.
                if (`$composer`.shouldExecute(dirty and 1, (dirty and 0x11) != 16)) {
                    val currentTimerState = timerState.value as TimerState
                    val isMusicEnabled = (settingsState.value as SettingsState).isMusicEnabled
                    val stateChanged: Boolean = `$composer`.changed(state)
                    var rememberedStateAction: Any? = `$composer`.rememberedValue()
                    val empty = Composer.Companion.Empty
                    // Remembered slots are read in order. Every rememberedValue and
                    // updateRememberedValue call must keep the same sequence on each
                    // recomposition, or values land in the wrong slot.
                    if (stateChanged || rememberedStateAction === empty) {
                        rememberedStateAction = `AppScreenKt$$ExternalSyntheticLambda17`(state, 5)
                        `$composer`.updateRememberedValue(rememberedStateAction)
                    }
                    val stateAction = rememberedStateAction as Function0<*>
                    val presets = presetsState.value as List<*>
                    val preset = presetState.value as TimerPreset
                    // changedInstance compares by identity. The onAction reference is rebuilt only
                    // when a different view model instance arrives.
                    val modelChanged: Boolean = `$composer`.changedInstance(timerViewModel)
                    var rememberedOnAction: Any? = `$composer`.rememberedValue()
                    if (modelChanged || rememberedOnAction === empty) {
                        val onActionReference = `InvalidationTracker$implementation$1`(
                            1,
                            timerViewModel,
                            TimerViewModel::class.java,
                            "onAction",
                            "onAction(Lorg/seldatro/pomodoro/ui/timerScreen/viewModel/TimerAction;)V",
                            0,
                            0,
                            24
                        )
                        `$composer`.updateRememberedValue(onActionReference)
                        rememberedOnAction = onActionReference
                    }
                    val onAction = rememberedOnAction as Function1<*, *>
                    var modifier: Modifier = Modifier.Companion
                    // Each branch opens its own replace group. The click lambda's remembered slot
                    // then exists only while f$5 is true, and the empty else group keeps the group
                    // structure balanced.
                    if (this.`f$5`) {
                        `$composer`.startReplaceGroup(221943311)
                        val stackChanged: Boolean = `$composer`.changedInstance(backStack)
                        var rememberedClick: Any? = `$composer`.rememberedValue()
                        if (stackChanged || rememberedClick === empty) {
                            rememberedClick = `AppScreenKt$$ExternalSyntheticLambda18`(backStack, 1)
                            `$composer`.updateRememberedValue(rememberedClick)
                        }
                        // Only the click handler is supplied. The remaining clickable arguments
                        // keep their defaults.
                        modifier = ImageKt.`clickable_oSLSa3U$default`(
                            modifier,
                            false,
                            null,
                            null,
                            rememberedClick as Function0<*>,
                            15
                        )
                        `$composer`.end(false)
                    } else {
                        `$composer`.startReplaceGroup(221947324)
                        `$composer`.end(false)
                    }
                    AlarmDialogKt.TimerScreen(
                        scope,
                        currentTimerState,
                        this.`f$2`,
                        isMusicEnabled,
                        contentPadding,
                        stateAction,
                        presets,
                        preset,
                        onAction,
                        modifier,
                        `$composer`,
                        0
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val padding = this.`f$0` as PaddingValues
                val firstTextState = this.`f$1` as TextFieldState
                val secondTextState = this.`f$3` as TextFieldState
                val thirdTextState = this.`f$7` as TextFieldState
                val sliderState = this.`f$8` as SliderState
                val items = this.`f$9` as List<*>
                val settingsState = this.`f$4` as SettingsState
                val firstCallback = this.`f$10` as Function1<*, *>
                val secondCallback = this.`f$6` as Function1<*, *>
                val innerPadding: PaddingValues = p0 as PaddingValues
                val `$composer`: GapComposer = p1 as GapComposer
                var dirty: Int = p2 as Int
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if (`$composer`.changed(innerPadding)) 4 else 2)
                }
                if (`$composer`.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                    // Combines the scaffold's inner padding with the padding stored in f$0 into
                    // one content padding.
                    val mergedPadding = Okio.mergePaddingValues(innerPadding, padding, `$composer`)
                    val arrangement = Arrangement.spacedBy_0680j_4(2.0f)
                    val containerColor = Okio.getTopBarColors(`$composer`).containerColor
                    val shape = ColorKt.RectangleShape
                    // The background is applied before fill and padding in the chain, so the
                    // container color also covers the 16 dp padded area.
                    val modifier = OffsetKt.`padding_VpY3zN4$default`(
                        ImageKt.background_bw27NRU(Modifier.Companion, containerColor, shape)
                            .then(SizeKt.FillWholeMaxSize),
                        16.0f,
                        0.0f,
                        2
                    )
                    val flag2 = this.`f$2`
                    // These use `or`, not `||`, so every changed() call runs on each pass.
                    // Short-circuiting would skip recording some inputs and shift later slots.
                    val firstChanged = `$composer`.changed(flag2) or `$composer`.changed(firstTextState) or
                        `$composer`.changed(secondTextState) or `$composer`.changed(thirdTextState) or
                        `$composer`.changedInstance(sliderState) or `$composer`.changedInstance(items)
                    val flag5 = this.`f$5`
                    val changed = firstChanged or `$composer`.changed(flag5) or `$composer`.changed(settingsState) or
                        `$composer`.changed(firstCallback) or `$composer`.changed(secondCallback)
                    var rememberedContent: Any? = `$composer`.rememberedValue()
                    // The content lambda is rebuilt when any of the ten inputs changes, or when
                    // nothing is remembered yet.
                    if (changed || rememberedContent === Composer.Companion.Empty) {
                        // Its arguments follow a different order from the f$ slots. items comes
                        // first and flag5 comes before flag2.
                        rememberedContent = `TimerSettingsKt$$ExternalSyntheticLambda7`(
                            items,
                            flag5,
                            flag2,
                            firstTextState,
                            secondTextState,
                            thirdTextState,
                            sliderState,
                            settingsState,
                            firstCallback,
                            secondCallback
                        )
                        `$composer`.updateRememberedValue(rememberedContent)
                    }
                    MathKt.LazyColumn(
                        modifier,
                        null,
                        mergedPadding,
                        arrangement,
                        null,
                        null,
                        false,
                        null,
                        rememberedContent as Function1<*, *>,
                        `$composer`,
                        24576,
                        490
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
