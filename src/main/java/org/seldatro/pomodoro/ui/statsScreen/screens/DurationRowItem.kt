/*
 * Renders one lazy-list item as a row of duration texts by calling the Compose composer directly.
 * Each call first asks the composer whether this pass must run. If it must, it opens a reusable
 * Row layout node, sets the node's measure policy, composition locals, key hash and modifier, and
 * emits one weighted Text for each entry of the pair's first list. Each millisecond value is
 * formatted with the minutes label up to one hour and with the hours label above that. The three
 * variants differ only in their replace-group key and, for the last one, 16 horizontal padding.
 * Every start call on the composer must stay balanced by its end call, in reverse order.
 */
package org.seldatro.pomodoro.ui.statsScreen.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.internal.InlineClassHelperKt
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import kotlin.text.HexFormatKt

/**
 * Lazy list item showing a row of duration texts, one per value of the pair's first list.
 * Durations up to one hour are shown in minutes, longer ones in hours and minutes.
 */
class DurationRowItem(
    private val durations: Pair<*, *>,
    private val minutesLabel: String?,
    private val hoursLabel: String?,
    private val variant: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each branch builds one Row node by hand and puts one text per duration into it. An empty
     * list gives an empty row.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // variant is fixed when the object is built, so each instance always takes the same
        // branch. Variants 0 and 1 draw an unpadded row, and any other value draws the padded one.
        when (variant) {
            0 -> {
                // All three arguments arrive untyped through Function3 and are cast here. A wrong
                // type throws ClassCastException before anything is emitted.
                scope as LazyItemScopeImpl
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                // shouldExecute decides, from the changed flags the caller passes, whether this
                // pass runs the body. When it returns false the whole row falls to the skip branch
                // below.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The row lays out from the start and aligns to the top. Its measure policy,
                    // composition locals, key hash and modifier are all read before the node is
                    // started.
                    val policy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                    // The composite key hash is captured before the node starts, so the value set
                    // on the node below belongs to this position in the composition.
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    // The composition locals in scope at this point are captured, and the node
                    // resolves its locals from them through SetResolvedCompositionLocals.
                    val map = composer.currentCompositionLocalScope()
                    // The plain Modifier is materialized against the composer here, and the result
                    // is what SetModifier applies to the node further down.
                    val modifier = AbsoluteAlignment.materializeModifier(composer, Modifier)
                    // The constructor is used only by createNode, which runs on an inserting pass.
                    val nodeFactory = ComposeUiNode.Constructor
                    // A reusable node is started here. The end(true) after the loop closes it, so
                    // the two must stay paired.
                    composer.startReusableNode()
                    // On first composition a new layout node is created. On later passes the
                    // existing node is reused and only its properties are updated.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    Updater.set_impl(composer, map, ComposeUiNode.SetResolvedCompositionLocals)
                    // The key hash is applied only when the node is first set up. The other
                    // properties are set again on every pass.
                    Updater.init_impl(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
                    // This runs on every pass against the current node, after the key hash and
                    // before the modifier is set.
                    Updater.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(composer, modifier, ComposeUiNode.SetModifier)
                    // This group wraps the loop, so the number of texts can change between
                    // compositions. It is closed by end(false) below.
                    composer.startReplaceGroup(1068523928)
                    // Only the pair's first element is read, and the second is never touched. A
                    // first element that is not a List throws ClassCastException.
                    val first = durations.first as List<*>
                    // The size is read once before the loop. An empty list emits no Text, and the
                    // replace group stays empty.
                    val size = first.size
                    for (i in 0 until size) {
                        // Every element must be a Number or the cast throws. It is widened to Long
                        // before comparing.
                        val longValue = (first[i] as Number).toLong()
                        // Exactly one hour (3,600,000 ms) still counts as minutes. 5,400,000 ms
                        // (90 minutes) uses the hours label. Zero and negative values take the
                        // minutes branch.
                        val text = if (longValue <= 3600000L) HexFormatKt.millisecondsToMinutes(longValue, minutesLabel)
                        else HexFormatKt.millisecondsToHoursMinutes(longValue, hoursLabel)
                        // Typography and colour are looked up per item, inside the loop, so a
                        // theme change reaches every text.
                        val bodyLarge = (composer.consume(TypographyKt.LocalTypography) as Typography).bodyLarge
                        // Both the typography and the colour are consumed from composition locals,
                        // so this row depends on the surrounding MaterialTheme.
                        val onSurfaceVariant = (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onSurfaceVariant
                        // Every text gets weight 1, so the row splits its width equally among the
                        // values. A weight of zero or less would throw here.
                        if (!(1.0f > 0.0f)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero")
                        }
                        // Each Text gets the formatted string, a new weight modifier,
                        // onSurfaceVariant as its colour, TextAlign(3) and bodyLarge. The
                        // remaining arguments are fixed per call.
                        TextKt.Text_Nvy7gAk(
                            text, LayoutWeightElement(1.0f, true), onSurfaceVariant, null, 0L,
                            null, null, 0L, TextAlign(3), 0L, 0, false, 0, 0, bodyLarge, composer, 0, 0,
                            130040
                        )
                    }
                    // The replace group is closed first, then the row node, the reverse of the
                    // order they were opened.
                    composer.end(false)
                    composer.end(true)
                } else {
                    // When skipped, the row and its texts are kept from the previous composition.
                    composer.skipToGroupEnd()
                }
                // Every path returns Unit, because Function3 requires a return value.
                return Unit
            }
            // Identical to variant 0 except for its group key, which must stay different so the
            // two branches are never confused.
            1 -> {
                scope as LazyItemScopeImpl
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                // This is the same skip check as in variant 0, driven by the flags the caller
                // passes in.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val policy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val map = composer.currentCompositionLocalScope()
                    val modifier = AbsoluteAlignment.materializeModifier(composer, Modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    Updater.set_impl(composer, map, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater.init_impl(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(composer, modifier, ComposeUiNode.SetModifier)
                    // Keep this key distinct from the other branches' keys.
                    composer.startReplaceGroup(167980316)
                    // This branch reads the same list as the other branches, so the texts do not
                    // depend on the variant chosen.
                    val first = durations.first as List<*>
                    val size = first.size
                    for (i in 0 until size) {
                        val longValue = (first[i] as Number).toLong()
                        // The threshold and labels are the same as in variant 0. 3,600,000 ms is
                        // formatted in minutes, and 3,600,001 ms switches to the hours label.
                        val text = if (longValue <= 3600000L) HexFormatKt.millisecondsToMinutes(longValue, minutesLabel)
                        else HexFormatKt.millisecondsToHoursMinutes(longValue, hoursLabel)
                        val bodyLarge = (composer.consume(TypographyKt.LocalTypography) as Typography).bodyLarge
                        val onSurfaceVariant = (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onSurfaceVariant
                        if (!(1.0f > 0.0f)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero")
                        }
                        TextKt.Text_Nvy7gAk(
                            text, LayoutWeightElement(1.0f, true), onSurfaceVariant, null, 0L,
                            null, null, 0L, TextAlign(3), 0L, 0, false, 0, 0, bodyLarge, composer, 0, 0,
                            130040
                        )
                    }
                    composer.end(false)
                    // This closes the node opened by startReusableNode. Leaving it out would leave
                    // the row node open for the sibling items that follow.
                    composer.end(true)
                } else {
                    // When this branch is skipped, the row keeps the texts from its last
                    // composition.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                scope as LazyItemScopeImpl
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Only this branch pads the row by 16 horizontally. The padding goes into the
                    // modifier applied to the node.
                    val modifier = OffsetKt.`padding_VpY3zN4$default`(Modifier, 16f, 0.0f, 2)
                    val policy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val map = composer.currentCompositionLocalScope()
                    // The padded modifier, not the plain Modifier, is materialized here, so the 16
                    // horizontal padding reaches the node through SetModifier.
                    val modifier1 = AbsoluteAlignment.materializeModifier(composer, modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    Updater.set_impl(composer, map, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater.init_impl(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(composer, modifier1, ComposeUiNode.SetModifier)
                    // Keep this key distinct from the other branches' keys.
                    composer.startReplaceGroup(-1522874872)
                    val first = durations.first as List<*>
                    val size = first.size
                    for (i in 0 until size) {
                        // For example, 7,200,000 ms (two hours) exceeds 3,600,000 and goes to
                        // millisecondsToHoursMinutes with hoursLabel. 1,500,000 ms (25 minutes)
                        // goes to millisecondsToMinutes.
                        val longValue = (first[i] as Number).toLong()
                        val text = if (longValue <= 3600000L) HexFormatKt.millisecondsToMinutes(longValue, minutesLabel)
                        else HexFormatKt.millisecondsToHoursMinutes(longValue, hoursLabel)
                        val bodyLarge = (composer.consume(TypographyKt.LocalTypography) as Typography).bodyLarge
                        val onSurfaceVariant = (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onSurfaceVariant
                        if (!(1.0f > 0.0f)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero")
                        }
                        TextKt.Text_Nvy7gAk(
                            text, LayoutWeightElement(1.0f, true), onSurfaceVariant, null, 0L,
                            null, null, 0L, TextAlign(3), 0L, 0, false, 0, 0, bodyLarge, composer, 0, 0,
                            130040
                        )
                    }
                    // These close the replace group and then the row node, matching the order they
                    // were opened.
                    composer.end(false)
                    composer.end(true)
                } else {
                    // When the padded row is skipped, it is kept exactly as it was last composed.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
