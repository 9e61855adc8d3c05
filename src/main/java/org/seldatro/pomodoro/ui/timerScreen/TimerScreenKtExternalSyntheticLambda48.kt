/*
 * Supplies three composable bodies behind one Function2 object, picked by classId: an
 * AnimatedContent keyed on the timer mode, a settings Switch for the single-progress-bar option,
 * and a selectable preset row with a radio button. Each branch casts capturedFirst, capturedSecond
 * and capturedFlag to its own types, so the meaning of the captured values depends on classId, and
 * a mismatched pair throws ClassCastException on the first invoke. Every branch takes the composer
 * as p1 and a change-flag Int as p2, then either emits its content or skips the whole group.
 * Remembered callbacks are rebuilt only when the captured scheme or callback changes.
 */
package org.seldatro.pomodoro.ui.timerScreen

import androidx.collection.`IntIntPair$$ExternalSyntheticOutline0`
import androidx.compose.animation.AnimatedContentKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.internal.InlineClassHelperKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.MotionScheme
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonKt
import androidx.compose.material3.SwitchKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.material3.tokens.RadioButtonTokens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.runtime.snapshots.`SnapshotKt$$ExternalSyntheticLambda3`
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.core.os.BundleCompat
import okio.Okio
import org.seldatro.pomodoro.R
import org.seldatro.pomodoro.data.TimerPreset
import org.seldatro.pomodoro.ui.settingsScreen.SettingsScreenKtExternalSyntheticLambda22
import org.seldatro.pomodoro.ui.settingsScreen.viewModel.SettingsState
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerMode
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerState

/**
 * classId selects the branch in invoke: 0 reads a TimerState and a MotionScheme, 1 reads a
 * SettingsState and a Function1, and any other value reads a click Function0 and a TimerPreset,
 * with capturedFlag used there as the radio button's selected state.
 */
class TimerScreenKtExternalSyntheticLambda48(
    @JvmField val classId: Int,
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?,
    @JvmField val capturedFlag: Boolean
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds a branch-0 instance; the other branches need the primary constructor with an explicit
     * classId.
     */
    constructor(state: TimerState, scheme: MotionScheme, flag: Boolean) : this(0, state, scheme, flag)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId) {
            0 -> {
                val timerState = capturedFirst as TimerState
                val motionScheme = capturedSecond as MotionScheme
                val composer = p1 as GapComposer
                val intValue = p2 as Int
                // Both arguments come from the low bits of p2: p2 = 2 passes 0 and false, and p2 =
                // 3 passes 1 and true. When the call returns false nothing is emitted, and the
                // else branch skips the group instead.
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // When showBrandTitle is set, BRAND replaces the real mode, so the animated
                    // content moves to the brand state even though timerMode itself is unchanged.
                    val timerMode = if (!timerState.showBrandTitle) timerState.timerMode else TimerMode.BRAND
                    val alignment = Alignment.Center
                    val modifier = SizeKt.fillMaxWidth(Modifier, 0.9f)
                    // The transition spec sits in the composer's slot and is rebuilt only when
                    // motionScheme differs from the last composition or the slot is still empty,
                    // so one spec object survives recompositions.
                    val changed = composer.changed(motionScheme)
                    var rememberedValue = composer.rememberedValue()
                    if (changed || rememberedValue === Composer.Empty) {
                        rememberedValue = TimerScreenKtExternalSyntheticLambda0(motionScheme, 0)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    // Any change of the target mode between compositions starts a transition at 90
                    // percent width, centred, and capturedFlag is handed to the content lambda
                    // that renders each state.
                    AnimatedContentKt.AnimatedContent(timerMode, modifier, rememberedValue as Function1<*, *>, alignment, null, null,
                            Expect_jvmKt.rememberComposableLambda(-707207339,
                            TimerScreenKtExternalSyntheticLambda1(capturedFlag), composer), composer, 1575984, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val settingsState = capturedFirst as SettingsState
                val function1 = capturedSecond as Function1<*, *>
                val composer2 = p1 as GapComposer
                val intValue2 = p2 as Int
                if (composer2.shouldExecute(intValue2 and 1, (intValue2 and 3) != 2)) {
                    val singleProgressBar = settingsState.singleProgressBar
                    // The switch is enabled only when capturedFlag is false; a true flag still
                    // shows the current value but blocks changes.
                    val z = !capturedFlag
                    val switchColors = Okio.getSwitchColors(composer2)
                    // The wrapper around function1 is remembered and replaced only when a
                    // different function1 arrives, so the Switch otherwise keeps the same callback
                    // object.
                    val changed = composer2.changed(function1)
                    var rememberedValue2 = composer2.rememberedValue()
                    if (changed || rememberedValue2 === Composer.Empty) {
                        rememberedValue2 = `SnapshotKt$$ExternalSyntheticLambda3`(function1, 17)
                        composer2.updateRememberedValue(rememberedValue2)
                    }
                    // The checked state is read straight from settingsState, so the switch moves
                    // only when a recomposition brings a new singleProgressBar value.
                    SwitchKt.Switch(singleProgressBar, rememberedValue2 as Function1<*, *>, null,
                            Expect_jvmKt.rememberComposableLambda(-495037784,
                            SettingsScreenKtExternalSyntheticLambda22(settingsState, 2), composer2), z, switchColors,
                            composer2, 3072, 68)
                } else {
                    composer2.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Preset row: radio button, name column and an optional built-in marker
                val function02 = capturedFirst as Function0<*>
                val timerPreset = capturedSecond as TimerPreset
                val composer3 = p1 as GapComposer
                val intValue3 = p2 as Int
                if (composer3.shouldExecute(intValue3 and 1, (intValue3 and 3) != 2)) {
                    val centerVertically = Alignment.CenterVertically
                    val companion = Modifier
                    // The full-width row is clickable and calls function02, the same callback the
                    // radio button gets, so tapping the text or the button has the same effect.
                    val modifier = ImageKt.`clickable_oSLSa3U$default`(SizeKt.fillMaxWidth(companion, 1.0f),
                            false, null, null, function02, 15)
                    val f = 12f
                    // f supplies both the 12 vertical padding here and the spacer width after the
                    // radio button, so changing it moves both; the horizontal padding is 8.
                    val modifierPadding = OffsetKt.padding_VpY3zN4(modifier, 8f, f)
                    val rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer3, 48)
                    val hashCode = composer3.compositeKeyHashCode.hashCode()
                    val localMap = composer3.currentCompositionLocalScope()
                    val materialized = AbsoluteAlignment.materializeModifier(composer3, modifierPadding)
                    val constructor = ComposeUiNode.Constructor
                    // Opens the Row node: it is created on first composition and reused
                    // afterwards, and it stays open until the final end(true), so every child
                    // emitted below attaches to it.
                    composer3.startReusableNode()
                    if (composer3.inserting) {
                        composer3.createNode(constructor)
                    } else {
                        composer3.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater.set_impl(composer3, rowMeasurePolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater.set_impl(composer3, localMap, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // init_impl writes the key hash only when the node is new, while the set_impl
                    // calls around it update the measure policy, locals and modifier on every
                    // pass.
                    Updater.init_impl(composer3, hashCode, setKeyHash)
                    val deactivatedAssertion = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    Updater.reconcile_impl(composer3, deactivatedAssertion)
                    val setModifier = ComposeUiNode.SetModifier
                    Updater.set_impl(composer3, materialized, setModifier)
                    val localColorScheme = ColorSchemeKt.LocalColorScheme
                    val primary = (composer3.consume(localColorScheme) as ColorScheme).primary
                    val unspecified = Color.Unspecified
                    val colorScheme = composer3.consume(localColorScheme) as ColorScheme
                    // Default radio colors are built once per ColorScheme and stored on it, so
                    // later rows reuse the same object; the disabled colors are the token colors
                    // at 38 percent alpha.
                    var defaultRadioButtonColorsCached = colorScheme.defaultRadioButtonColorsCached
                    if (defaultRadioButtonColorsCached == null) {
                        defaultRadioButtonColorsCached = RadioButtonColors(ColorSchemeKt.fromToken(colorScheme,
                                RadioButtonTokens.SelectedIconColor),
                                ColorSchemeKt.fromToken(colorScheme, RadioButtonTokens.UnselectedIconColor),
                                Color.`copy_wmQWz5c$default`(0.38f,
                                ColorSchemeKt.fromToken(colorScheme, RadioButtonTokens.DisabledSelectedIconColor)),
                                Color.`copy_wmQWz5c$default`(0.38f,
                                ColorSchemeKt.fromToken(colorScheme, RadioButtonTokens.DisabledUnselectedIconColor)))
                        colorScheme.defaultRadioButtonColorsCached = defaultRadioButtonColorsCached
                    }
                    // 16L is the raw value of an unspecified color
                    val selectedColor = if (primary == 16L) defaultRadioButtonColorsCached.selectedColor else primary
                    val unselectedColor = if (unspecified != 16L) unspecified else defaultRadioButtonColorsCached.unselectedColor
                    val disabledSelectedColor = if (unspecified != 16L) unspecified else defaultRadioButtonColorsCached.disabledSelectedColor
                    val disabledUnselectedColor = if (unspecified != 16L) unspecified else defaultRadioButtonColorsCached.disabledUnselectedColor
                    val radioButtonColorsCopy = RadioButtonColors(selectedColor, unselectedColor, disabledSelectedColor, disabledUnselectedColor)
                    val selected = capturedFlag
                    // capturedFlag marks this preset as the chosen one, and clicking the button
                    // calls function02, just like clicking the row.
                    RadioButtonKt.RadioButton(selected, function02, null, false, radioButtonColorsCopy, composer3, 0, 44)
                    OffsetKt.Spacer(composer3, SizeKt.width_3ABfNKs(companion, f))
                    // The weight is the constant 1, so this guard never throws.
                    if (!(1.0f > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill true gives the text column all the width left over after
                    // the radio button, the spacer and the optional icon, which pushes the icon to
                    // the row's end.
                    val weightElement = LayoutWeightElement(1.0f, true)
                    val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top,
                            Alignment.Start, composer3, 0)
                    val columnHashCode = composer3.compositeKeyHashCode.hashCode()
                    val columnLocalMap = composer3.currentCompositionLocalScope()
                    val columnModifier = AbsoluteAlignment.materializeModifier(composer3, weightElement)
                    // Opens the nested Column node inside the row; it stays open until the
                    // end(true) after the texts.
                    composer3.startReusableNode()
                    if (composer3.inserting) {
                        composer3.createNode(constructor)
                    } else {
                        composer3.useNode()
                    }
                    Updater.set_impl(composer3, columnMeasurePolicy, setMeasurePolicy)
                    Updater.set_impl(composer3, columnLocalMap, setLocals)
                    `IntIntPair$$ExternalSyntheticOutline0`.m(columnHashCode, composer3, setKeyHash, composer3, deactivatedAssertion)
                    Updater.set_impl(composer3, columnModifier, setModifier)
                    val displayName = timerPreset.displayName
                    val localTypography = TypographyKt.LocalTypography
                    val titleMedium = (composer3.consume(localTypography) as Typography).titleMedium
                    // Selection shows in the title twice: bold and primary when selected, normal
                    // weight and onSurface otherwise.
                    val bold = if (selected) FontWeight.Bold else FontWeight.Normal
                    val titleColor: Long
                    if (selected) {
                        // Each branch opens its own replace group with a distinct key, so the
                        // composer keeps the two color lookups apart when the selection flips.
                        composer3.startReplaceGroup(-325935162)
                        titleColor = (composer3.consume(localColorScheme) as ColorScheme).primary
                        composer3.end(false)
                    } else {
                        composer3.startReplaceGroup(-325932984)
                        titleColor = (composer3.consume(localColorScheme) as ColorScheme).onSurface
                        composer3.end(false)
                    }
                    TextKt.Text_Nvy7gAk(displayName, null, titleColor, null, 0L, bold, null, 0L, null, 0L, 0, false,
                            0, 0, titleMedium, composer3, 0, 0, 131002)
                    // The second line appears only when name differs from displayName; the else
                    // branch still opens an empty group, so the shared end(false) below always has
                    // a group to close.
                    if (timerPreset.name != timerPreset.displayName) {
                        composer3.startReplaceGroup(-1513877395)
                        val name = timerPreset.name
                        val bodySmall = (composer3.consume(localTypography) as Typography).bodySmall
                        TextKt.Text_Nvy7gAk(name, null, (composer3.consume(localColorScheme) as ColorScheme).onSurfaceVariant,
                                null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer3, 0, 0,
                                131066)
                    } else {
                        composer3.startReplaceGroup(-1519778493)
                    }
                    composer3.end(false)
                    // Closes the Column node, so the icon below becomes a child of the row, not
                    // the column.
                    composer3.end(true)
                    // Built-in presets get a 16-unit icon tinted with outline after the column;
                    // other presets get an empty group, for the same balancing reason as the name
                    // line.
                    if (timerPreset.isBuiltIn) {
                        composer3.startReplaceGroup(-383690093)
                        val painter = BundleCompat.painterResource(R.drawable.timer_filled, composer3, 0)
                        val outline = (composer3.consume(localColorScheme) as ColorScheme).outline
                        IconKt.Icon_ww6aTOc_2(painter, "Built-in", SizeKt.size_3ABfNKs(companion, 16f), outline,
                                composer3, 440, 0)
                    } else {
                        composer3.startReplaceGroup(-389902183)
                    }
                    composer3.end(false)
                    // Closes the Row node opened at the top of this branch.
                    composer3.end(true)
                } else {
                    composer3.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
