/*
 * Draws Compose content from one callable, with the branch chosen by classId and the data read
 * from a shared State. Id 0 emits a centered Box holding a Column with a large dimmed icon, a 16
 * dp gap and a title-styled message. Ids 1, 2 and all others emit an arrow rotated by the state's
 * number, the standard icon gap and a label. Each branch either emits its content or, when
 * shouldExecute reports nothing changed, skips its whole group.
 */
package org.seldatro.pomodoro.ui.tasksScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.IconKt
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import kotlin.math.MathKt
import org.seldatro.pomodoro.R

// Id 0 draws the empty-list placeholder item; the other ids draw the chart toggle button content.
class TasksScreenLambda39(
    @JvmField val state: State<*>,
    @JvmField val classId: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * All three arguments arrive untyped and each branch casts them, so a composer that is not a
     * GapComposer or a flag word that is not an Int fails the cast; only branch 0 reads the
     * receiver.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (classId) {
            0 -> {
                // The receiver must be a LazyItemScopeImpl because animateItem is called on it,
                // and state must hold a List.
                val itemScope = receiver as LazyItemScopeImpl
                val composer = composerArg as GapComposer
                var dirty = changedArg as Int
                // If the bits selected by 6 are clear, dirty is widened with whether
                // composer.changed reports a new itemScope, so the skip test below takes the scope
                // into account.
                if (dirty and 6 == 0) {
                    dirty = dirty or if (composer.changed(itemScope)) 4 else 2
                }
                // When shouldExecute returns false, the else branch skips to the end of the group
                // and the nodes emitted earlier stay as they were.
                if (composer.shouldExecute(dirty and 1, dirty and 19 != 18)) {
                    // animateItem lets the lazy list animate this placeholder's placement and
                    // appearance; it wraps a full-width modifier with 32 dp of vertical padding.
                    val modifier = itemScope.animateItem(
                        Modifier.fillMaxWidth().padding(vertical = 32.dp)
                    )
                    // The outer Box centers its child without passing min constraints to it; its
                    // measure policy, key hash, composition locals and materialized modifier are
                    // all gathered before the node is opened.
                    val cacheableMeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Companion.Center, false)
                    val hash = composer.compositeKeyHashCode.hashCode()
                    val compositionLocalMap = composer.currentCompositionLocalScope()
                    val combined = AbsoluteAlignment.materializeModifier(composer, modifier)
                    // Opens the Box node; the second of the two end(true) calls at the bottom
                    // closes it.
                    composer.startReusableNode()
                    // On first composition a new layout node is created; on recomposition the
                    // existing node is reused and only the setters below change it.
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    // The setters run in a fixed order, with the modifier set last, after the
                    // deactivated-node check.
                    Updater.set_impl(composer, cacheableMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater.set_impl(composer, compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    // The set_impl calls update their values whenever they differ, so a reused node
                    // takes this item's key hash too.
                    Updater.set_impl(composer, hash, ComposeUiNode.SetCompositeKeyHash)
                    Updater.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(composer, combined, ComposeUiNode.SetModifier)
                    // The inner Column stacks its children from the top and centers them
                    // horizontally; with an empty modifier it is sized by its content inside the
                    // centered Box.
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Companion.CenterHorizontally, composer, 48)
                    val hash2 = composer.compositeKeyHashCode.hashCode()
                    val compositionLocalMap2 = composer.currentCompositionLocalScope()
                    val combined2 = AbsoluteAlignment.materializeModifier(composer, Modifier.Companion)
                    // Same create-or-reuse sequence as the Box, nested inside it; the first
                    // end(true) below closes this Column.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater.set_impl(composer, compositionLocalMap2, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater.set_impl(composer, hash2, ComposeUiNode.SetCompositeKeyHash)
                    Updater.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(composer, combined2, ComposeUiNode.SetModifier)
                    // A 64 dp icon with no content description, tinted onSurfaceVariant at half
                    // alpha and read from the current color scheme, so it follows theme changes.
                    IconKt.Icon_ww6aTOc_2(
                        BundleCompat.painterResource(R.drawable.view_day, composer, 0),
                        null,
                        Modifier.size(64.dp),
                        (composer.consume(LocalColorScheme) as ColorScheme).onSurfaceVariant.copy(alpha = 0.5f),
                        composer,
                        440,
                        0
                    )
                    // A 16 dp vertical gap between the icon and the text.
                    OffsetKt.Spacer(composer, Modifier.height(16.dp))
                    // An empty list gives the localized no_tasks_yet string and a non-empty list
                    // gives the fixed literal. Each branch opens its own replace group with a
                    // distinct key, so switching between them swaps the group and the
                    // stringResource call stays matched to its own group.
                    val text = if ((state.value as List<*>).isEmpty()) {
                        composer.startReplaceGroup(-646550528)
                        val s = MathKt.stringResource(R.string.no_tasks_yet, composer)
                        composer.end(false)
                        s
                    } else {
                        composer.startReplaceGroup(-1793496890)
                        composer.end(false)
                        "No tasks found"
                    }
                    // The message uses titleMedium recolored to onSurfaceVariant; the remaining
                    // arguments are passed as null or zero.
                    TextKt.Text_Nvy7gAk(
                        text,
                        null,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        (composer.consume(LocalTypography) as Typography).titleMedium.copy(
                            color = (composer.consume(LocalColorScheme) as ColorScheme).onSurfaceVariant
                        ),
                        composer,
                        0,
                        0,
                        131070
                    )
                    // Closes the Column node and then the Box node, the reverse of the order they
                    // were opened.
                    composer.end(true)
                    composer.end(true)
                } else {
                    // Nothing changed, so the whole item group is skipped and its existing nodes
                    // are kept.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // This branch needs state to hold a Number, used as the arrow's rotation in degrees;
            // reading state.value here makes the content recompose when the number changes.
            1 -> {
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                // Only the composer and the flag word are used and the receiver is ignored, so
                // this content works in whatever scope the caller supplies.
                if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
                    // The arrow is described by the more_info string for accessibility and turned
                    // by the rotation, so a value of 180 makes the down arrow point up.
                    val painter = BundleCompat.painterResource(R.drawable.arrow_down, composer, 0)
                    val description = MathKt.stringResource(R.string.more_info, composer)
                    val rotation = (state.value as Number).toFloat()
                    IconKt.Icon_ww6aTOc_2(
                        painter,
                        description,
                        Modifier.rotate(rotation),
                        0L,
                        composer,
                        8,
                        8
                    )
                    // A gap of ButtonDefaults.IconSpacing, the standard space between a button's
                    // icon and its label.
                    OffsetKt.Spacer(
                        composer,
                        Modifier.width(ButtonDefaults.IconSpacing)
                    )
                    // The label comes from show_chart, with style and the other options passed as
                    // null or zero.
                    TextKt.Text_Nvy7gAk(
                        MathKt.stringResource(R.string.show_chart, composer),
                        null,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        262142
                    )
                } else {
                    // No change, so the group is skipped and the arrow, gap and label from the
                    // last pass are kept.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Branch 2 draws exactly the same arrow, gap and label as branch 1 from the same
            // state, so both ids give identical output.
            2 -> {
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
                    val painter = BundleCompat.painterResource(R.drawable.arrow_down, composer, 0)
                    val description = MathKt.stringResource(R.string.more_info, composer)
                    val rotation = (state.value as Number).toFloat()
                    IconKt.Icon_ww6aTOc_2(
                        painter,
                        description,
                        Modifier.rotate(rotation),
                        0L,
                        composer,
                        8,
                        8
                    )
                    OffsetKt.Spacer(
                        composer,
                        Modifier.width(ButtonDefaults.IconSpacing)
                    )
                    TextKt.Text_Nvy7gAk(
                        MathKt.stringResource(R.string.show_chart, composer),
                        null,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Every id other than 0, 1 and 2 draws that same content too, so a change to it
                // must be made in all three copies.
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
                    val painter = BundleCompat.painterResource(R.drawable.arrow_down, composer, 0)
                    val description = MathKt.stringResource(R.string.more_info, composer)
                    val rotation = (state.value as Number).toFloat()
                    IconKt.Icon_ww6aTOc_2(
                        painter,
                        description,
                        Modifier.rotate(rotation),
                        0L,
                        composer,
                        8,
                        8
                    )
                    OffsetKt.Spacer(
                        composer,
                        Modifier.width(ButtonDefaults.IconSpacing)
                    )
                    TextKt.Text_Nvy7gAk(
                        MathKt.stringResource(R.string.show_chart, composer),
                        null,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
