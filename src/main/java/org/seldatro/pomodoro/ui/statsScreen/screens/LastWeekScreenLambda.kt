/*
 * Renders many small pieces of a Compose UI, choosing one fixed body by the id given at
 * construction: fixed-height spacers, section headings with description lines, styled labels, an
 * info row, and an expandable toggle. Each call takes a scope, a composer and a changed-flags
 * integer, casts them, emits content through the composer, and returns Unit. Most bodies first ask
 * the composer whether they must run and otherwise skip their group. Bodies that emit layout nodes
 * follow a strict sequence: start the node, create or reuse it, apply the updater steps, emit
 * children, then end it. Apart from remembered composition state in one body, instances share no
 * state.
 */
package org.seldatro.pomodoro.ui.statsScreen.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.CrossfadeKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.material3.CardKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.core.os.BundleCompat
import kotlin.math.MathKt
import org.seldatro.pomodoro.R
import org.seldatro.pomodoro.ui.settingsScreen.screens.AboutScreenKt

/**
 * The classId is set once at construction and decides which body every later invoke runs, so each
 * distinct piece of UI needs its own instance; the class holds no other state.
 */
class LastWeekScreenLambda(val classId:Int):Function3<Any?, Any?, Any?, Any> {
  /**
   * Every branch casts p1 to its scope type, p2 to GapComposer and, where read, p3 to Int, so
   * passing the wrong types throws at the cast before anything is emitted.
   */
  override fun invoke(p1:Any?, p2:Any?, p3:Any?):Any {
    // Plain Modifier base that each branch's padding and size calls build on.
    val companion = Modifier.Companion.`$$INSTANCE`
    when(classId) {
    0 -> {
      val itemScope = p1 as LazyItemScopeImpl
      val composer = p2 as GapComposer
      val changed = p3 as Int
      // Worked flags: changed = 16 gives 16 and 17 = 16, so the second argument is false and the
      // body can be skipped; changed = 17 or 0 gives a value other than 16, so the argument is
      // true.
      if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
        OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 8f))
      } else {
        // Skipping reuses what this group emitted last time instead of emitting the spacer again.
        composer.skipToGroupEnd()
      }
    }
    1 -> {
      val itemScope = p1 as LazyItemScopeImpl
      val composer = p2 as GapComposer
      val changed = p3 as Int
      if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
        // Spacers come in two heights across this class, 8 and 12, and this id uses 12.
        OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 12f))
      } else {
        composer.skipToGroupEnd()
      }
    }
    2 -> {
      val itemScope = p1 as LazyItemScopeImpl
      val composer = p2 as GapComposer
      val changed = p3 as Int
      if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
        // Label text is taken from resources through the composer, so it follows the current
        // locale and configuration.
        val text = MathKt.stringResource(R.string.default_track, composer)
        val labelLarge = (composer.consume(TypographyKt.LocalTypography) as Typography).labelLarge
        val primary = (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).primary
        // With mask 6 the second and third padding values stay at their defaults, so only start 16
        // and bottom 4 apply, pushing the label in from the left and leaving a small gap under it.
        TextKt.Text_Nvy7gAk(text,
            OffsetKt.`padding_qDBjuR0$default`(companion, 16f, 0.0f, 0.0f, 4f, 6),
            primary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelLarge, composer, 48, 0, 131064)
      } else {
        composer.skipToGroupEnd()
      }
    }
    3 -> {
      val itemScope = p1 as LazyItemScopeImpl
      val composer = p2 as GapComposer
      val changed = p3 as Int
      if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
        OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 12f))
      } else {
        composer.skipToGroupEnd()
      }
    }
    4 -> {
      val itemScope = p1 as LazyItemScopeImpl
      val composer = p2 as GapComposer
      val changed = p3 as Int
      if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
        // Same label layout as id 2 (primary colour, labelLarge, start 16 and bottom 4) but with
        // the custom_audio string.
        val text = MathKt.stringResource(R.string.custom_audio, composer)
        val labelLarge = (composer.consume(TypographyKt.LocalTypography) as Typography).labelLarge
        val primary = (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).primary
        TextKt.Text_Nvy7gAk(text,
            OffsetKt.`padding_qDBjuR0$default`(companion, 16f, 0.0f, 0.0f, 4f, 6),
            primary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelLarge, composer, 48, 0, 131064)
      } else {
        composer.skipToGroupEnd()
      }
    }
    5 -> {
      val itemScope = p1 as LazyItemScopeImpl
      val composer = p2 as GapComposer
      val changed = p3 as Int
      if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
        OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 12f))
      } else {
        composer.skipToGroupEnd()
      }
    }
    6 -> {
      // This body reads no changed flags and has no skip branch, so it emits its column on every
      // invocation inside an animated-visibility scope.
      val scope = p1 as AnimatedVisibilityScope
      val composer = p2 as GapComposer
      val changed = p3 as Int
      // Column node holding a spacer and a row with the info icon and text
      val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composer, 0)
      // The key hash, local scope and materialized modifier are read before startReusableNode so
      // they describe the composer's position for this node; they are applied to the node only
      // after it exists.
      val hashCode = composer.compositeKeyHashCode.hashCode()
      val localMap = composer.currentCompositionLocalScope()
      val modifier = AbsoluteAlignment.materializeModifier(composer, companion)
      val constructor = ComposeUiNode.Companion.Constructor
      // On first composition inserting is true and a new node is created; on later passes the
      // existing node is reused, keeping the node tree the same between recompositions.
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(constructor)
      } else {
        composer.useNode()
      }
      val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
      // These updater steps write the measure policy, composition locals, key hash and modifier
      // onto the node just created or reused, so they must follow createNode or useNode.
      Updater.set_impl(composer, columnPolicy, setMeasurePolicy)
      val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
      Updater.set_impl(composer, localMap, setLocals)
      val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
      Updater.init_impl(composer, hashCode, setKeyHash)
      val deactivatedAssertion = ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
      Updater.reconcile_impl(composer, deactivatedAssertion)
      val setModifier = ComposeUiNode.Companion.SetModifier
      Updater.set_impl(composer, modifier, setModifier)
      // One value feeds both the spacer height and the row spacing, so changing it changes both
      // gaps together.
      val density = 8.0f
      OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, density))
      // spacedBy(8) puts 8 between the icon and the text, and CenterVertically lines the text up
      // with the middle of the icon.
      val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy_0680j_4(density),
          Alignment.Companion.CenterVertically, composer, 54)
      val rowHashCode = composer.compositeKeyHashCode.hashCode()
      val rowLocalMap = composer.currentCompositionLocalScope()
      val rowModifier = AbsoluteAlignment.materializeModifier(composer, companion)
      // The row node goes through the same create-or-reuse and updater sequence as the column,
      // reusing the same constructor and setters.
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(constructor)
      } else {
        composer.useNode()
      }
      Updater.set_impl(composer, rowPolicy, setMeasurePolicy)
      Updater.set_impl(composer, rowLocalMap, setLocals)
      Updater.init_impl(composer, rowHashCode, setKeyHash)
      Updater.reconcile_impl(composer, deactivatedAssertion)
      Updater.set_impl(composer, rowModifier, setModifier)
      // The info icon is drawn with a null content description.
      IconKt.Icon_ww6aTOc_2(BundleCompat.painterResource(R.drawable.info, composer, 0), null, null, 0L,
          composer, 56, 12)
      TextKt.Text_Nvy7gAk(MathKt.stringResource(R.string.timer_settings_reset_info, composer), null, 0L,
          null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
      // The first end closes the row and the second closes the column, matching the two
      // startReusableNode calls; dropping either leaves a node open for everything emitted after
      // it.
      composer.end(true)
      composer.end(true)
    }
    7 -> {
      val itemScope = p1 as LazyItemScopeImpl
      val composer = p2 as GapComposer
      val changed = p3 as Int
      if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
        OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 12f))
      } else {
        composer.skipToGroupEnd()
      }
    }
    8 -> {
      val itemScope = p1 as LazyItemScopeImpl
      val composer = p2 as GapComposer
      val changed = p3 as Int
      if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
        OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 12f))
      } else {
        composer.skipToGroupEnd()
      }
    }
    9 -> {
      val itemScope = p1 as LazyItemScopeImpl
      val composer = p2 as GapComposer
      val changed = p3 as Int
      if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
        OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 12f))
      } else {
        composer.skipToGroupEnd()
      }
    }
    10 -> {
      val itemScope = p1 as LazyItemScopeImpl
      val composer = p2 as GapComposer
      val changed = p3 as Int
      if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
        OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 12f))
      } else {
        composer.skipToGroupEnd()
      }
    }
    11 -> {
      // This id has no changed check, so the pomodoro_info text is emitted on every invocation
      // with 8 padding on all sides, in bodyMedium and onSurfaceVariant.
      val scope = p1 as AnimatedVisibilityScope
      val composer = p2 as GapComposer
      val text = MathKt.stringResource(R.string.pomodoro_info, composer)
      val bodyMedium = (composer.consume(TypographyKt.LocalTypography) as Typography).bodyMedium
      val onSurfaceVariant = (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onSurfaceVariant
      TextKt.Text_Nvy7gAk(text, OffsetKt.padding_3ABfNKs(companion, 8f), onSurfaceVariant, null, 0L, null,
          null, 0L, null, 0L, 0, false, 0, 0, bodyMedium, composer, 48, 0, 131064)
    }
    12 -> {
      val itemScope = p1 as LazyItemScopeImpl
      val composer = p2 as GapComposer
      val changed = p3 as Int
      if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
        // Remembered expanded state of the info toggle
        var remembered = composer.rememberedValue()
        // On first composition the slot holds Composer.Companion.Empty, which marks that nothing
        // was remembered yet.
        val empty = Composer.Companion.Empty
        if (remembered === empty) {
          // The toggle starts collapsed (false); later recompositions get this same state object
          // back instead of a new one.
          remembered = Updater.`mutableStateOf$default`(false)
          composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val state = remembered as MutableState<Boolean>
        // With mask 1 the first padding value stays at its default, so only 6 of vertical padding
        // applies, and fillMaxWidth(1.0) takes the full width.
        val modifier = SizeKt.fillMaxWidth(OffsetKt.`padding_VpY3zN4$default`(companion, 0.0f, 6f, 1), 1.0f)
        // End alignment pushes the toggle button and the revealed content to the right edge of the
        // column.
        val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.End,
            composer, 48)
        val hashCode = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalScope()
        val materializedModifier = AbsoluteAlignment.materializeModifier(composer, modifier)
        val constructor = ComposeUiNode.Companion.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(constructor)
        } else {
          composer.useNode()
        }
        Updater.set_impl(composer, columnPolicy, ComposeUiNode.Companion.SetMeasurePolicy)
        Updater.set_impl(composer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
        Updater.init_impl(composer, hashCode, ComposeUiNode.Companion.SetCompositeKeyHash)
        Updater.reconcile_impl(composer, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        Updater.set_impl(composer, materializedModifier, ComposeUiNode.Companion.SetModifier)
        // Reading state.value here subscribes this body to the state, so flipping the toggle
        // recomposes it.
        val expanded = state.value
        // Remembered slots are positional: this second read must stay after the state read,
        // otherwise each slot would return the other's value.
        var onCheckedChange = composer.rememberedValue()
        if (onCheckedChange === empty) {
          // The callback is built once and kept, and it writes into the same remembered state
          // object, so each toggle press updates the value this body reads.
          onCheckedChange = { checked: Boolean -> state.value = checked }
          composer.updateRememberedValue(onCheckedChange)
        }
        @Suppress("UNCHECKED_CAST")
        CardKt.FilledTonalIconToggleButton(expanded, onCheckedChange as Function1<Boolean, Unit>,
            IconButtonDefaults.toggleableShapes(composer), SizeKt.width_3ABfNKs(companion, 52f),
            false, null, composer, 12586032)
        // The visibility follows state.value, so AboutScreenKt.`_lambda$_41420433` is shown only
        // while the toggle is on, and hiding it again needs no extra state.
        CrossfadeKt.`AnimatedVisibility$1`(state.value, null, null, null, null,
            AboutScreenKt.`_lambda$_41420433`, composer, 1572870, 30)
        // Closes the column started for this toggle; it must match the single startReusableNode
        // above.
        composer.end(true)
      } else {
        composer.skipToGroupEnd()
      }
    }
    13 -> {
      val itemScope = p1 as LazyItemScopeImpl
      val composer = p2 as GapComposer
      val changed = p3 as Int
      if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
        OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 12f))
      } else {
        composer.skipToGroupEnd()
      }
    }
    14 -> {
      // Emits the fixed label "Log Time" in default style inside a row scope; the string does not
      // come from resources, so it is not localized.
      val scope = p1 as RowScope
      val composer = p2 as GapComposer
      val changed = p3 as Int
      if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
        TextKt.Text_Nvy7gAk("Log Time", null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            null, composer, 6, 0, 262142)
      } else {
        composer.skipToGroupEnd()
      }
    }
    15 -> {
      val scope = p1 as RowScope
      val composer = p2 as GapComposer
      val changed = p3 as Int
      if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
        // Same as id 14 but with the fixed label "Cancel".
        TextKt.Text_Nvy7gAk("Cancel", null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            null, composer, 6, 0, 262142)
      } else {
        composer.skipToGroupEnd()
      }
    }
    16 -> {
      val itemScope = p1 as LazyItemScopeImpl
      val composer = p2 as GapComposer
      val changed = p3 as Int
      if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
        OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 8f))
      } else {
        composer.skipToGroupEnd()
      }
    }
    17 -> {
      val itemScope = p1 as LazyItemScopeImpl
      val composer = p2 as GapComposer
      val changed = p3 as Int
      if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
        // Heading and description pair: the heading uses headlineSmall in the default colour, and
        // the description under it uses bodySmall in onSurfaceVariant so it reads as secondary.
        val text = MathKt.stringResource(R.string.focus_breakdown, composer)
        // The typography local is kept in a variable because it is consumed twice, once for each
        // text style.
        val local = TypographyKt.LocalTypography
        TextKt.Text_Nvy7gAk(text, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            (composer.consume(local) as Typography).headlineSmall, composer, 0, 0, 131070)
        val description = MathKt.stringResource(R.string.focus_breakdown_desc, composer)
        val bodySmall = (composer.consume(local) as Typography).bodySmall
        TextKt.Text_Nvy7gAk(description, null,
            (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onSurfaceVariant, null,
            0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 131066)
      } else {
        composer.skipToGroupEnd()
      }
    }
    18 -> {
      val itemScope = p1 as LazyItemScopeImpl
      val composer = p2 as GapComposer
      val changed = p3 as Int
      if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
        TextKt.Text_Nvy7gAk(MathKt.stringResource(R.string.focus_break_ratio, composer), null, 0L, null,
            0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            (composer.consume(TypographyKt.LocalTypography) as Typography).headlineSmall, composer,
            0, 0, 131070)
      } else {
        composer.skipToGroupEnd()
      }
    }
    19 -> {
      val itemScope = p1 as LazyItemScopeImpl
      val composer = p2 as GapComposer
      val changed = p3 as Int
      if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
        OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 8f))
      } else {
        composer.skipToGroupEnd()
      }
    }
    20 -> {
      val itemScope = p1 as LazyItemScopeImpl
      val composer = p2 as GapComposer
      val changed = p3 as Int
      if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
        val text = MathKt.stringResource(R.string.focus_history_calendar, composer)
        val local = TypographyKt.LocalTypography
        TextKt.Text_Nvy7gAk(text, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            (composer.consume(local) as Typography).headlineSmall, composer, 0, 0, 131070)
        val description = MathKt.stringResource(R.string.focus_history_calendar_desc, composer)
        val bodySmall = (composer.consume(local) as Typography).bodySmall
        TextKt.Text_Nvy7gAk(description, null,
            (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onSurfaceVariant, null,
            0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 131066)
      } else {
        composer.skipToGroupEnd()
      }
    }
    21 -> {
      val itemScope = p1 as LazyItemScopeImpl
      val composer = p2 as GapComposer
      val changed = p3 as Int
      if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
        // Emits the same heading and description as id 17, with the same styles and no padding.
        val text = MathKt.stringResource(R.string.focus_breakdown, composer)
        val local = TypographyKt.LocalTypography
        TextKt.Text_Nvy7gAk(text, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            (composer.consume(local) as Typography).headlineSmall, composer, 0, 0, 131070)
        val description = MathKt.stringResource(R.string.focus_breakdown_desc, composer)
        val bodySmall = (composer.consume(local) as Typography).bodySmall
        TextKt.Text_Nvy7gAk(description, null,
            (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onSurfaceVariant, null,
            0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 131066)
      } else {
        composer.skipToGroupEnd()
      }
    }
    22 -> {
      val itemScope = p1 as LazyItemScopeImpl
      val composer = p2 as GapComposer
      val changed = p3 as Int
      if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
        // Same output as id 18: the focus_break_ratio heading in headlineSmall with no padding.
        TextKt.Text_Nvy7gAk(MathKt.stringResource(R.string.focus_break_ratio, composer), null, 0L, null,
            0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            (composer.consume(TypographyKt.LocalTypography) as Typography).headlineSmall, composer,
            0, 0, 131070)
      } else {
        composer.skipToGroupEnd()
      }
    }
    23 -> {
      val itemScope = p1 as LazyItemScopeImpl
      val composer = p2 as GapComposer
      val changed = p3 as Int
      if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
        OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 8f))
      } else {
        composer.skipToGroupEnd()
      }
    }
    24 -> {
      val itemScope = p1 as LazyItemScopeImpl
      val composer = p2 as GapComposer
      val changed = p3 as Int
      if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
        // Same heading and description layout as id 17, but with the focus_history strings.
        val text = MathKt.stringResource(R.string.focus_history, composer)
        val local = TypographyKt.LocalTypography
        TextKt.Text_Nvy7gAk(text, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            (composer.consume(local) as Typography).headlineSmall, composer, 0, 0, 131070)
        val description = MathKt.stringResource(R.string.focus_history_desc, composer)
        val bodySmall = (composer.consume(local) as Typography).bodySmall
        TextKt.Text_Nvy7gAk(description, null,
            (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onSurfaceVariant, null,
            0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 131066)
      } else {
        composer.skipToGroupEnd()
      }
    }
    25 -> {
      val itemScope = p1 as LazyItemScopeImpl
      val composer = p2 as GapComposer
      val changed = p3 as Int
      if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
        OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 8f))
      } else {
        composer.skipToGroupEnd()
      }
    }
    26 -> {
      val itemScope = p1 as LazyItemScopeImpl
      val composer = p2 as GapComposer
      val changed = p3 as Int
      if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
        val text = MathKt.stringResource(R.string.focus_breakdown, composer)
        val local = TypographyKt.LocalTypography
        val headlineSmall = (composer.consume(local) as Typography).headlineSmall
        val horizontalPadding = 16f
        // Both texts share the same horizontal padding; mask 2 leaves vertical at its default, so
        // each gets 16 on the left and right only, keeping the heading and description aligned.
        TextKt.Text_Nvy7gAk(text, OffsetKt.`padding_VpY3zN4$default`(companion, horizontalPadding, 0.0f, 2), 0L,
            null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headlineSmall, composer, 48, 0, 131068)
        val description = MathKt.stringResource(R.string.focus_breakdown_desc, composer)
        val bodySmall = (composer.consume(local) as Typography).bodySmall
        val onSurfaceVariant = (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onSurfaceVariant
        TextKt.Text_Nvy7gAk(description, OffsetKt.`padding_VpY3zN4$default`(companion, horizontalPadding, 0.0f, 2),
            onSurfaceVariant, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall,
            composer, 48, 0, 131064)
      } else {
        composer.skipToGroupEnd()
      }
    }
    27 -> {
      val itemScope = p1 as LazyItemScopeImpl
      val composer = p2 as GapComposer
      val changed = p3 as Int
      if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
        val text = MathKt.stringResource(R.string.focus_break_ratio, composer)
        val headlineSmall = (composer.consume(TypographyKt.LocalTypography) as Typography).headlineSmall
        // Padded variant of the focus_break_ratio heading: 16 on the left and right, nothing added
        // top or bottom.
        TextKt.Text_Nvy7gAk(text, OffsetKt.`padding_VpY3zN4$default`(companion, 16f, 0.0f, 2), 0L, null, 0L,
            null, null, 0L, null, 0L, 0, false, 0, 0, headlineSmall, composer, 48, 0, 131068)
      } else {
        composer.skipToGroupEnd()
      }
    }
    28 -> {
      val itemScope = p1 as LazyItemScopeImpl
      val composer = p2 as GapComposer
      val changed = p3 as Int
      if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
        OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 8f))
      } else {
        composer.skipToGroupEnd()
      }
    }
    else -> {
      // Any classId outside 0 to 28, including negative ones, reaches this branch and shows the
      // heatmap heading and description.
      val itemScope = p1 as LazyItemScopeImpl
      val composer = p2 as GapComposer
      val changed = p3 as Int
      if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
        val text = MathKt.stringResource(R.string.focus_history_heatmap, composer)
        val local = TypographyKt.LocalTypography
        val headlineSmall = (composer.consume(local) as Typography).headlineSmall
        val horizontalPadding = 16f
        // Uses the same padded layout as id 26, with 16 on each side, but with the
        // focus_history_heatmap strings.
        TextKt.Text_Nvy7gAk(text, OffsetKt.`padding_VpY3zN4$default`(companion, horizontalPadding, 0.0f, 2), 0L,
            null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headlineSmall, composer, 48, 0, 131068)
        val description = MathKt.stringResource(R.string.focus_history_heatmap_desc, composer)
        val bodySmall = (composer.consume(local) as Typography).bodySmall
        val onSurfaceVariant = (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onSurfaceVariant
        TextKt.Text_Nvy7gAk(description, OffsetKt.`padding_VpY3zN4$default`(companion, horizontalPadding, 0.0f, 2),
            onSurfaceVariant, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall,
            composer, 48, 0, 131064)
      } else {
        composer.skipToGroupEnd()
      }
    }
    }
    // Every branch ends here, so invoke returns Unit for any id.
    return Unit
  }
}
