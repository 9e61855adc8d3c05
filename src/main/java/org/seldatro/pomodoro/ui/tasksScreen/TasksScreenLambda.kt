/*
 * Each instance holds a classId, and the composer calls invoke to draw one small piece of the
 * tasks screen, chosen by that id, as a slot body for a row, a lazy list item or a button group
 * menu. Every branch first asks the composer whether it may skip unchanged work and otherwise
 * emits its content: text labels, vertical spacers of fixed height, a delete icon box, a heatmap
 * legend row or an overflow indicator. Branches that build layout nodes follow the same sequence
 * each time: gather the measure policy, key hash, locals and modifier; start a reusable node;
 * write those values in; emit the children; then end the node.
 */
package org.seldatro.pomodoro.ui.tasksScreen

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.material3.ButtonGroupDefaults
import androidx.compose.material3.ButtonGroupMenuState
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.IconKt
import androidx.compose.material3.Shapes
import androidx.compose.material3.ShapesKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.core.os.BundleCompat
import kotlin.math.MathKt
import org.seldatro.pomodoro.R
import org.seldatro.pomodoro.ui.statsScreen.components.HEATMAP_CELL_GAP
import org.seldatro.pomodoro.ui.statsScreen.components.HEATMAP_CELL_SIZE

/**
 * Composable lambda bodies used by the tasks screen; [classId] selects which body runs.
 */
class TasksScreenLambda(val classId: Int) : Function3<Any?, Any?, Any?, Any> {
    /**
     * The three arguments are untyped; each branch casts p1 to its scope or state type, p2 to the
     * composer and p3 to the change flags, so a caller passing other types gets a
     * ClassCastException before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Ids 0 through 16 have their own branches; any other id falls into the else branch, which
        // expects a LazyItemScopeImpl receiver and draws a 32 tall spacer.
        when (classId) {
            0 -> {
                p1 as RowScope
                p2 as GapComposer
                p3 as Int

                // shouldExecute gets bit 0x1 of p3 and whether p3 masked with 0x11 differs from
                // 0x10. For example, p3 = 0x10 makes the second argument false, and if the
                // composer then declines, skipToGroupEnd keeps the content emitted last time.
                if (!p2.shouldExecute(p3 and 0x1, p3 and 0x11 != 0x10)) {
                    p2.skipToGroupEnd()
                    return Unit
                }
                // The label is a fixed literal, not a string resource, so it reads the same in
                // every locale.
                TextKt.Text_Nvy7gAk(
                    "OK", null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    p2, 6, 0, 262142
                )
                return Unit
            }

            1 -> {
                p1 as LazyItemScopeImpl
                p2 as GapComposer
                p3 as Int

                if (!p2.shouldExecute(p3 and 0x1, p3 and 0x11 != 0x10)) {
                    p2.skipToGroupEnd()
                    return Unit
                }
                // Heatmap legend: "less" label, sample cells of rising intensity, "more" label
                val verticalAlignment = Alignment.Companion.CenterVertically
                // The outer legend row centers its children horizontally and vertically across the
                // full width set on the next line.
                val horizontalArrangement = Arrangement.Center
                val legendModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f)
                val legendPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, p2, 54)
                // The key hash, current locals and materialized modifier are all read before
                // startReusableNode, so they belong to this row and are not taken from inside the
                // new node.
                val legendKeyHash = p2.compositeKeyHashCode.hashCode()
                val legendLocals = p2.currentCompositionLocalScope()
                val legendMaterialized = AbsoluteAlignment.materializeModifier(p2, legendModifier)
                val constructor = ComposeUiNode.Companion.Constructor
                // On first composition the composer is inserting and creates a fresh node; on
                // later passes it reuses the existing node, and the Updater calls below write only
                // values that changed.
                p2.startReusableNode()
                if (p2.inserting) {
                    p2.createNode(constructor)
                } else {
                    p2.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
                // The policy, locals, key hash, deactivation check and modifier are applied in a
                // fixed order; the same order is repeated for the inner cells row and in branches
                // 8 and 14.
                Updater.set_impl(p2, legendPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
                Updater.set_impl(p2, legendLocals, setLocals)
                val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
                Updater.init_impl(p2, legendKeyHash, setKeyHash)
                val applyOnDeactivated = ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                Updater.reconcile_impl(p2, applyOnDeactivated)
                val setModifier = ComposeUiNode.Companion.SetModifier
                Updater.set_impl(p2, legendMaterialized, setModifier)
                // The "less" label uses onSurfaceVariant and labelMedium from the current theme,
                // the same as the closing "more" label.
                val lessText = MathKt.stringResource(R.string.less, p2)
                val colorSchemeLocal = ColorSchemeKt.LocalColorScheme
                TextKt.Text_Nvy7gAk(
                    lessText, null, (p2.consume(colorSchemeLocal) as ColorScheme).onSurfaceVariant, null, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0,
                    (p2.consume(TypographyKt.LocalTypography) as Typography).labelMedium, p2, 0,
                    0, 131066
                )
                // The same 8 gap is placed before the cells and again after them, so the two
                // labels sit evenly around the swatches.
                val labelGap = 8f
                OffsetKt.Spacer(p2, SizeKt.width_3ABfNKs(Modifier.Companion, labelGap))
                // The inner row spaces its cells by HEATMAP_CELL_GAP, aligns them to the top and
                // clips the whole strip to the theme's small shape.
                val cellArrangement = Arrangement.spacedBy_0680j_4(HEATMAP_CELL_GAP)
                val shapesLocal = ShapesKt.LocalShapes
                val cellsModifier = ClipKt.clip(Modifier.Companion, (p2.consume(shapesLocal) as Shapes).small)
                val cellsPolicy = RowKt.rowMeasurePolicy(cellArrangement, Alignment.Companion.Top, p2, 0)
                val cellsKeyHash = p2.compositeKeyHashCode.hashCode()
                val cellsLocals = p2.currentCompositionLocalScope()
                val cellsMaterialized = AbsoluteAlignment.materializeModifier(p2, cellsModifier)
                // This second node is nested inside the legend row and has to be ended before the
                // "more" label, or that label would become a cell of the strip.
                p2.startReusableNode()
                if (p2.inserting) {
                    p2.createNode(constructor)
                } else {
                    p2.useNode()
                }
                Updater.set_impl(p2, cellsPolicy, setMeasurePolicy)
                Updater.set_impl(p2, cellsLocals, setLocals)
                Updater.init_impl(p2, cellsKeyHash, setKeyHash)
                Updater.reconcile_impl(p2, applyOnDeactivated)
                Updater.set_impl(p2, cellsMaterialized, setModifier)
                // The first swatch uses the flat surfaceVariant color for the lowest level, before
                // any primary tint.
                OffsetKt.Spacer(
                    p2,
                    ImageKt.background_bw27NRU(
                        SizeKt.size_3ABfNKs(Modifier.Companion, HEATMAP_CELL_SIZE),
                        (p2.consume(colorSchemeLocal) as ColorScheme).surfaceVariant,
                        (p2.consume(shapesLocal) as Shapes).extraSmall
                    )
                )
                // A replace group wraps the loop, so its emitted cells are tracked as one unit.
                p2.startReplaceGroup(1165612814)
                // The loop visits levels 4, 7 and 10, giving primary at alpha 0.4, 0.7 and 1.0;
                // together with the surfaceVariant swatch, the strip always shows four cells.
                for (level in 4..10 step 3) {
                    OffsetKt.Spacer(
                        p2,
                        ImageKt.background_bw27NRU(
                            SizeKt.size_3ABfNKs(Modifier.Companion, HEATMAP_CELL_SIZE),
                            Color.`copy_wmQWz5c$default`(
                                level / 10.0f,
                                (p2.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).primary
                            ),
                            (p2.consume(ShapesKt.LocalShapes) as Shapes).extraSmall
                        )
                    )
                }
                // Groups close in the reverse order they opened: end(false) closes the replace
                // group, then end(true) closes the inner cells node.
                p2.end(false)
                p2.end(true)
                // The trailing gap matches labelGap, keeping the "more" label as far from the
                // cells as the "less" label is.
                OffsetKt.Spacer(p2, SizeKt.width_3ABfNKs(Modifier.Companion, labelGap))
                TextKt.Text_Nvy7gAk(
                    MathKt.stringResource(R.string.more, p2), null,
                    (p2.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onSurfaceVariant, null,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    (p2.consume(TypographyKt.LocalTypography) as Typography).labelMedium, p2, 0,
                    0, 131066
                )
                // This end(true) closes the outer legend row started earlier in this branch.
                p2.end(true)
                return Unit
            }

            10 -> {
                p1 as RowScope
                p2 as GapComposer
                p3 as Int

                if (!p2.shouldExecute(p3 and 0x1, p3 and 0x11 != 0x10)) {
                    p2.skipToGroupEnd()
                    return Unit
                }
                // Unlike the literal labels in the other branches, this one is looked up from
                // resources through the composer.
                TextKt.Text_Nvy7gAk(
                    MathKt.stringResource(R.string.stop_alarm, p2), null, 0L, null, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, p2, 0, 0, 262142
                )
                return Unit
            }

            11 -> {
                p1 as RowScope
                p2 as GapComposer
                p3 as Int

                if (!p2.shouldExecute(p3 and 0x1, p3 and 0x11 != 0x10)) {
                    p2.skipToGroupEnd()
                    return Unit
                }
                // Plain literal label for a row slot, drawn with default text style.
                TextKt.Text_Nvy7gAk(
                    "Create", null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, p2, 6, 0, 262142
                )
                return Unit
            }

            12 -> {
                p1 as RowScope
                p2 as GapComposer
                p3 as Int

                if (!p2.shouldExecute(p3 and 0x1, p3 and 0x11 != 0x10)) {
                    p2.skipToGroupEnd()
                    return Unit
                }
                // Same literal "Cancel" label as branch 7; each id gets its own body even though
                // the output is identical.
                TextKt.Text_Nvy7gAk(
                    "Cancel", null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, p2, 6, 0, 262142
                )
                return Unit
            }

            2 -> {
                p1 as RowScope
                p2 as GapComposer
                p3 as Int

                if (!p2.shouldExecute(p3 and 0x1, p3 and 0x11 != 0x10)) {
                    p2.skipToGroupEnd()
                    return Unit
                }
                return Unit
            }

            3 -> {
                p1 as LazyItemScopeImpl
                p2 as GapComposer
                p3 as Int

                if (!p2.shouldExecute(p3 and 0x1, p3 and 0x11 != 0x10)) {
                    p2.skipToGroupEnd()
                    return Unit
                }
                // A 14 tall gap as a lazy list item, the only 14 spacer among the branches.
                OffsetKt.Spacer(p2, SizeKt.height_3ABfNKs(Modifier.Companion, 14f))
                return Unit
            }

            4 -> {
                p1 as LazyItemScopeImpl
                p2 as GapComposer
                p3 as Int

                if (!p2.shouldExecute(p3 and 0x1, p3 and 0x11 != 0x10)) {
                    p2.skipToGroupEnd()
                    return Unit
                }
                // Branches 4, 5 and 6 each emit the same 12 tall spacer.
                OffsetKt.Spacer(p2, SizeKt.height_3ABfNKs(Modifier.Companion, 12f))
                return Unit
            }

            5 -> {
                p1 as LazyItemScopeImpl
                p2 as GapComposer
                p3 as Int

                if (!p2.shouldExecute(p3 and 0x1, p3 and 0x11 != 0x10)) {
                    p2.skipToGroupEnd()
                    return Unit
                }
                OffsetKt.Spacer(p2, SizeKt.height_3ABfNKs(Modifier.Companion, 12f))
                return Unit
            }

            6 -> {
                p1 as LazyItemScopeImpl
                p2 as GapComposer
                p3 as Int

                if (!p2.shouldExecute(p3 and 0x1, p3 and 0x11 != 0x10)) {
                    p2.skipToGroupEnd()
                    return Unit
                }
                OffsetKt.Spacer(p2, SizeKt.height_3ABfNKs(Modifier.Companion, 12f))
                return Unit
            }

            7 -> {
                p1 as RowScope
                p2 as GapComposer
                p3 as Int

                if (!p2.shouldExecute(p3 and 0x1, p3 and 0x11 != 0x10)) {
                    p2.skipToGroupEnd()
                    return Unit
                }
                TextKt.Text_Nvy7gAk(
                    "Cancel", null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, p2, 6, 0, 262142
                )
                return Unit
            }

            8 -> {
                p1 as RowScope
                p2 as GapComposer
                p3 as Int

                if (!p2.shouldExecute(p3 and 0x1, p3 and 0x11 != 0x10)) {
                    p2.skipToGroupEnd()
                    return Unit
                }
                // Swipe-to-delete background with the delete icon at the end
                val colorSchemeLocal = ColorSchemeKt.LocalColorScheme
                // errorContainer fills the background here, and its paired onErrorContainer tints
                // the icon below, so the icon keeps contrast against it.
                val errorContainer = (p2.consume(colorSchemeLocal) as ColorScheme).errorContainer
                // The modifier fills the whole space, clips to the extraLarge shape and then
                // paints the background, so the color follows the rounded corners; the 24
                // horizontal padding added last keeps the icon inset from the edges.
                val backgroundModifier = OffsetKt.`padding_VpY3zN4$default`(
                    ImageKt.background_bw27NRU(
                        ClipKt.clip(
                            SizeKt.FillWholeMaxSize,
                            (p2.consume(ShapesKt.LocalShapes) as Shapes).extraLarge
                        ), errorContainer,
                        ColorKt.RectangleShape
                    ), 24f, 0.0f, 2
                )
                // CenterEnd places the single icon child at the trailing edge, vertically
                // centered.
                val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.CenterEnd, false)
                val boxKeyHash = p2.compositeKeyHashCode.hashCode()
                val boxLocals = p2.currentCompositionLocalScope()
                val boxMaterialized = AbsoluteAlignment.materializeModifier(p2, backgroundModifier)
                val constructor = ComposeUiNode.Companion.Constructor
                p2.startReusableNode()
                if (p2.inserting) {
                    p2.createNode(constructor)
                } else {
                    p2.useNode()
                }
                Updater.set_impl(p2, boxPolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                Updater.set_impl(p2, boxLocals, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                Updater.init_impl(p2, boxKeyHash, ComposeUiNode.Companion.SetCompositeKeyHash)
                Updater.reconcile_impl(p2, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                Updater.set_impl(p2, boxMaterialized, ComposeUiNode.Companion.SetModifier)
                // The icon's content description comes from the delete_task string resource, so
                // accessibility services can announce it.
                IconKt.Icon_ww6aTOc_2(
                    BundleCompat.painterResource(R.drawable.delete, p2, 0),
                    MathKt.stringResource(R.string.delete_task, p2), null,
                    (p2.consume(colorSchemeLocal) as ColorScheme).onErrorContainer, p2, 8, 4
                )
                // Closes the box node; the icon emitted above is its only child.
                p2.end(true)
                return Unit
            }

            9 -> {
                p1 as LazyItemScopeImpl
                p2 as GapComposer
                p3 as Int

                if (!p2.shouldExecute(p3 and 0x1, p3 and 0x11 != 0x10)) {
                    p2.skipToGroupEnd()
                    return Unit
                }
                // A tall 88 spacer as a list item, larger than any other gap in this class.
                OffsetKt.Spacer(p2, SizeKt.height_3ABfNKs(Modifier.Companion, 88f))
                return Unit
            }

            13 -> {
                p1 as RowScope
                p2 as GapComposer
                p3 as Int

                if (!p2.shouldExecute(p3 and 0x1, p3 and 0x11 != 0x10)) {
                    p2.skipToGroupEnd()
                    return Unit
                }
                // The add icon has no content description and is sized to 20, followed by an 8 gap
                // before its label.
                IconKt.Icon_ww6aTOc_2(
                    BundleCompat.painterResource(R.drawable.add, p2, 0), null,
                    SizeKt.size_3ABfNKs(Modifier.Companion, 20f), 0L, p2, 440, 8
                )
                OffsetKt.Spacer(p2, SizeKt.width_3ABfNKs(Modifier.Companion, 8f))
                TextKt.Text_Nvy7gAk(
                    "Create New Set", null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, null, p2, 6, 0, 262142
                )
                return Unit
            }

            14 -> {
                p1 as RowScope
                p2 as GapComposer
                p3 as Int

                if (!p2.shouldExecute(p3 and 0x1, p3 and 0x11 != 0x10)) {
                    p2.skipToGroupEnd()
                    return Unit
                }
                // The box fills the row width and is padded by 8 horizontally and 12 vertically.
                val paddedModifier = OffsetKt.padding_VpY3zN4(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 8f, 12f)
                // As in branch 8, CenterEnd pushes the delete icon to the trailing edge.
                val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.CenterEnd, false)
                val boxKeyHash = p2.compositeKeyHashCode.hashCode()
                val boxLocals = p2.currentCompositionLocalScope()
                val boxMaterialized = AbsoluteAlignment.materializeModifier(p2, paddedModifier)
                val constructor = ComposeUiNode.Companion.Constructor
                p2.startReusableNode()
                if (p2.inserting) {
                    p2.createNode(constructor)
                } else {
                    p2.useNode()
                }
                Updater.set_impl(p2, boxPolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                Updater.set_impl(p2, boxLocals, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                Updater.init_impl(p2, boxKeyHash, ComposeUiNode.Companion.SetCompositeKeyHash)
                Updater.reconcile_impl(p2, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                Updater.set_impl(p2, boxMaterialized, ComposeUiNode.Companion.SetModifier)
                val painter = BundleCompat.painterResource(R.drawable.delete, p2, 0)
                // The icon is tinted with the theme's error color and carries the literal
                // description "Delete".
                val error = (p2.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).error
                IconKt.Icon_ww6aTOc_2(
                    painter, "Delete", SizeKt.size_3ABfNKs(Modifier.Companion, 24f), error, p2,
                    440, 0
                )
                // Closes the padded box node that holds the icon.
                p2.end(true)
                return Unit
            }

            15 -> {
                p1 as LazyItemScopeImpl
                p2 as GapComposer
                p3 as Int

                if (!p2.shouldExecute(p3 and 0x1, p3 and 0x11 != 0x10)) {
                    p2.skipToGroupEnd()
                    return Unit
                }
                // A 16 tall spacer list item.
                OffsetKt.Spacer(p2, SizeKt.height_3ABfNKs(Modifier.Companion, 16f))
                return Unit
            }

            16 -> {
                p1 as ButtonGroupMenuState
                p2 as GapComposer
                p3 as Int

                // Unlike the other branches, this one works out whether p1 changed before deciding
                // to skip, because it passes p1 on to its child.
                var changed = p3
                // This runs only when bits 0x6 of the incoming flags are clear; bit 0x8 then
                // selects changedInstance instead of changed. A change sets 0x4; no change sets
                // 0x2.
                if ((changed and 0x6) == 0x0) {
                    changed = changed or if ((changed and 0x8) == 0x0) {
                        if (p2.changed(p1)) 0x4 else 0x2
                    } else {
                        if (p2.changedInstance(p1)) 0x4 else 0x2
                    }
                }
                // The skip test here uses mask 0x13 against 0x12, so it also sees the p1 change
                // bits added above.
                if (!p2.shouldExecute(changed and 0x1, changed and 0x13 != 0x12)) {
                    p2.skipToGroupEnd()
                    return Unit
                }
                // The filled tonal icon button colors are derived from whatever color scheme is
                // current at this point in composition.
                val colors = IconButtonDefaults.`getDefaultFilledTonalIconButtonColors$material3`(
                    p2.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme
                )
                // The menu state p1 is forwarded to an overflow indicator sized 64 by 96, with the
                // bits of changed under mask 0xe passed along with it.
                ButtonGroupDefaults.OverflowIndicator(
                    p1, SizeKt.size_VpY3zN4(Modifier.Companion, 64f, 96f), false, null, colors,
                    p2, 0x38 or (changed and 0xe)
                )
                return Unit
            }

            else -> {
                p1 as LazyItemScopeImpl
                p2 as GapComposer
                p3 as Int

                if (!p2.shouldExecute(p3 and 0x1, p3 and 0x11 != 0x10)) {
                    p2.skipToGroupEnd()
                    return Unit
                }
                // Fallback branch for any unlisted classId: a 32 tall spacer list item.
                OffsetKt.Spacer(p2, SizeKt.height_3ABfNKs(Modifier.Companion, 32f))
                return Unit
            }
        }
    }
}
