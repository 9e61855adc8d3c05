/*
 * Draws and measures several Compose screens and helper behaviours from one three-argument
 * function object, choosing the behaviour by the integer selector passed to its constructor. Most
 * branches are composable bodies: they take the composer from the second argument and changed
 * flags from the third, emit layout nodes, and keep lambdas and strings in remembered slots keyed
 * on the captured values. Other branches do different work: one picks a pager snap target from
 * three Floats, one measures and places a toolbar, and one applies a resolved typeface span to a
 * Spannable range. The two captured fields `f$0` and `f$1` are the only state a branch reads
 * besides its arguments, and each branch casts them to its own types. Inside a branch, remembered
 * slots and groups are matched by position, so their order must stay fixed between compositions.
 */
package org.seldatro.pomodoro.ui

import android.graphics.Typeface
import android.text.Spannable

import androidx.collection.`IntIntPair$$ExternalSyntheticOutline0`
import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.`FocusableNode$$ExternalSyntheticLambda0`
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.pager.DefaultPagerState
import androidx.compose.foundation.pager.PagerStateKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.`TextAutoSize$Companion`
import androidx.compose.foundation.text.`TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$2$1`
import androidx.compose.foundation.text.selection.SelectionMagnifierKt
import androidx.compose.material3.`AppBarKt$$ExternalSyntheticLambda2`
import androidx.compose.material3.CardKt
import androidx.compose.material3.CheckboxKt
import androidx.compose.material3.ChipKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.`DateInputKt$$ExternalSyntheticLambda1`
import androidx.compose.material3.ExitAlwaysFloatingToolbarScrollBehavior
import androidx.compose.material3.FloatingToolbarExitDirection
import androidx.compose.material3.FloatingToolbarStateImpl
import androidx.compose.material3.IconKt
import androidx.compose.material3.`MenuKt$$ExternalSyntheticLambda2`
import androidx.compose.material3.MotionScheme
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.Shapes
import androidx.compose.material3.ShapesKt
import androidx.compose.material3.SurfaceKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.`ThumbNode$$ExternalSyntheticLambda0`
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.`Alignment$Companion`
import androidx.compose.ui.Modifier
import androidx.compose.ui.`Modifier$Companion`
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.`ComposeUiNode$Companion`
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.android.style.TypefaceSpan
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.`TypefaceResult$Immutable`
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.DpKt
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.os.BundleCompat
import androidx.datastore.core.`DataStoreImpl$internalDataFlow$1`
import androidx.emoji2.text.EmojiProcessor
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavEntryDecorator

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.MathKt
import kotlin.text.HexFormatKt

import kotlinx.coroutines.CoroutineScope

import okio.Okio

import org.seldatro.pomodoro.R
import org.seldatro.pomodoro.data.Stat
import org.seldatro.pomodoro.data.Task
import org.seldatro.pomodoro.ui.settingsScreen.SettingsScreenKt
import org.seldatro.pomodoro.ui.settingsScreen.`SettingsScreenKt$$ExternalSyntheticLambda22`
import org.seldatro.pomodoro.ui.settingsScreen.`SettingsScreenKt$$ExternalSyntheticLambda23`
import org.seldatro.pomodoro.ui.settingsScreen.components.PlusPromoKt
import org.seldatro.pomodoro.ui.settingsScreen.viewModel.SettingsState
import org.seldatro.pomodoro.ui.settingsScreen.viewModel.SettingsViewModel
import org.seldatro.pomodoro.ui.tasksScreen.TasksScreenKt
import org.seldatro.pomodoro.ui.tasksScreen.`TasksScreenKt$$ExternalSyntheticLambda0`
import org.seldatro.pomodoro.ui.tasksScreen.`TasksScreenKt$$ExternalSyntheticLambda21`
import org.seldatro.pomodoro.ui.tasksScreen.viewModel.TaskStats
import org.seldatro.pomodoro.ui.theme.AppFonts
import org.seldatro.pomodoro.ui.timerScreen.AlarmDialogKt
import org.seldatro.pomodoro.ui.timerScreen.`TimerScreenKt$$ExternalSyntheticLambda0`
import org.seldatro.pomodoro.ui.timerScreen.`TimerScreenKt$$ExternalSyntheticLambda8`
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerState

/**
 * Each instance keeps a selector and two captured values. invoke casts them and the three
 * arguments to the types its branch expects, so building an instance with a selector that does not
 * match its captured values makes the `as` casts throw ClassCastException. In the composable
 * branches `first` is not read: the composer arrives in `second` and the changed flags in `third`.
 * Branch 2 reads all three arguments as Floats, branch 6 as measure scope, measurable and
 * constraints, and branch 7 as span style, start and end.
 */
class `AppScreenKt$$ExternalSyntheticLambda10`(
    @JvmField val `$r8$classId`: Int,
    @JvmField val `f$0`: Any?,
    @JvmField val `f$1`: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    // Task card body: priority stripe, completion checkbox, title, subject badge and due date
    private fun taskCardContent(first: Any?, second: Any?, third: Any?): Any {
        // The task whose fields drive the stripe colour, checkbox state, title styling and the
        // optional details row. It is read again during each execution, so new field values show
        // on the next recomposition.
        val task = `f$0` as Task
        // The toggle callback is not called directly. It is wrapped in a remembered Function1 for
        // the checkbox, and that wrapper is rebuilt only when this callback changes.
        val onToggle = `f$1` as Function0<*>
        val composer = second as GapComposer
        val changedFlags = third as Int
        // Bit 0 and the 0x11 mask decide whether the body runs or is skipped. For example,
        // changedFlags 16 gives a low bit of 0 and 16 and 0x11 equal to 16, so shouldExecute gets
        // (0, false) and the composer may skip to the group end. Flags of 17 pass (1, true), so
        // the body runs.
        if (composer.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
            val rowModifier = OffsetKt.height()
            val startArrangement = Arrangement.Start
            // The outer row is laid out Start-to-end with Top alignment. The stripe and the
            // content row are its only children.
            val rowPolicy = RowKt.rowMeasurePolicy(startArrangement, `Alignment$Companion`.Top, composer, 0)
            // The composer's long composite key hash is folded to an Int with Long.hashCode before
            // it is stored on the node.
            val rowKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val rowLocals = composer.currentCompositionLocalScope()
            val rowMaterialized = AbsoluteAlignment.materializeModifier(composer, rowModifier)
            val nodeFactory = `ComposeUiNode$Companion`.Constructor
            // Every layout node follows the same sequence: startReusableNode, then createNode when
            // the composer is inserting or useNode when it is reusing, then the measure policy,
            // the composition locals, the key hash and the modifier. Each node opened this way
            // must be closed by exactly one end(true) later in the same execution, or the group
            // structure falls out of step.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = `ComposeUiNode$Companion`.SetMeasurePolicy
            Updater.set_impl(composer, rowPolicy, setMeasurePolicy)
            val setLocals = `ComposeUiNode$Companion`.SetResolvedCompositionLocals
            Updater.set_impl(composer, rowLocals, setLocals)
            val setKeyHash = `ComposeUiNode$Companion`.SetCompositeKeyHash
            // init_impl stores the key hash through its setter, while set_impl is used for the
            // policy, locals and modifier. Keep the setter objects fetched here, because the
            // nested nodes below reuse them.
            Updater.init_impl(composer, rowKeyHash, setKeyHash)
            val applyOnDeactivated = `ComposeUiNode$Companion`.ApplyOnDeactivatedNodeAssertion
            Updater.reconcile_impl(composer, applyOnDeactivated)
            val setModifier = `ComposeUiNode$Companion`.SetModifier
            Updater.set_impl(composer, rowMaterialized, setModifier)
            // The stripe is 8 wide and fills the row's whole height, so its height follows the
            // content row beside it.
            val stripeModifier = SizeKt.width_3ABfNKs(SizeKt.FillWholeMaxHeight, 8f)
            val priority = task.priority
            val dueDate = task.dueDate
            val subject = task.subject
            val stripeColor: Long
            // The priority picks the stripe colour. A priority of 2 uses tertiary, 3 uses error,
            // and any other value, including 1 or 0, uses primary at 0.5 alpha. Each branch reads
            // the colour scheme from LocalColorScheme.
            if (priority != 2) {
                if (priority != 3) {
                    // Each colour branch opens its own replace group with a distinct key and
                    // closes it before the Box. A switch in priority therefore swaps the group
                    // instead of misreading slots from the other branch.
                    composer.startReplaceGroup(813651600)
                    stripeColor = Color.`copy_wmQWz5c$default`(0.5f,
                            (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).primary)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(813646403)
                    stripeColor = (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).error
                    composer.end(false)
                }
            } else {
                composer.startReplaceGroup(813648742)
                stripeColor = (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).tertiary
                composer.end(false)
            }
            BoxKt.Box(ImageKt.background_bw27NRU(stripeModifier, stripeColor, ColorKt.RectangleShape), composer, 0)
            val centerVertically = `Alignment$Companion`.CenterVertically
            val padding = 24f
            val companion = `Modifier$Companion`.`$$INSTANCE`
            // Padding of 24 on both axes plus weight 1 makes the content row take all the width
            // the outer row has left after the 8-wide stripe.
            val contentModifier = RowScope.`weight$default`(OffsetKt.padding_VpY3zN4(companion, padding, padding), 1.0f)
            // The content row centres its children vertically, so the checkbox lines up with the
            // middle of the text column however many lines it holds.
            val contentPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48)
            val contentKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val contentLocals = composer.currentCompositionLocalScope()
            val contentMaterialized = AbsoluteAlignment.materializeModifier(composer, contentModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater.set_impl(composer, contentPolicy, setMeasurePolicy)
            Updater.set_impl(composer, contentLocals, setLocals)
            `IntIntPair$$ExternalSyntheticOutline0`.m(contentKeyHash, composer, setKeyHash, composer, applyOnDeactivated)
            Updater.set_impl(composer, contentMaterialized, setModifier)
            val isCompleted = task.isCompleted
            // The checkbox callback is remembered and recreated only when onToggle changes by
            // equality or when the slot is still Empty. On other recompositions the same wrapper
            // instance is reused.
            val changed = composer.changed(onToggle)
            var onCheckedChange = composer.rememberedValue()
            if (changed || onCheckedChange === `Composer$Companion`.Empty) {
                onCheckedChange = `AppBarKt$$ExternalSyntheticLambda2`(10, onToggle)
                composer.updateRememberedValue(onCheckedChange)
            }
            // The checked state comes from task.isCompleted at this execution. The checkbox does
            // not change the task itself; it only reports through the remembered wrapper.
            CheckboxKt.Checkbox(isCompleted, onCheckedChange as Function1<*, *>,
                    ColorKt.`graphicsLayer__6ThJ44$default`(companion, 0.0f, 0.0f, null, 524284), false, null, composer,
                    384)
            // A 24-wide spacer separates the checkbox from the text column, matching the row
            // padding.
            OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, padding))
            // Weight 1 lets the text column take the remaining width, so long titles wrap inside
            // it instead of pushing the row past the card.
            val textColumnModifier = RowScope.`weight$default`(companion, 1.0f)
            val textColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, `Alignment$Companion`.Start,
                    composer, 0)
            val textColumnKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val textColumnLocals = composer.currentCompositionLocalScope()
            val textColumnMaterialized = AbsoluteAlignment.materializeModifier(composer, textColumnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater.set_impl(composer, textColumnPolicy, setMeasurePolicy)
            Updater.set_impl(composer, textColumnLocals, setLocals)
            `IntIntPair$$ExternalSyntheticOutline0`.m(textColumnKeyHash, composer, setKeyHash, composer, applyOnDeactivated)
            Updater.set_impl(composer, textColumnMaterialized, setModifier)
            // The title is styled from headlineSmall, overridden with ExtraBold weight, the
            // googleFlex600 family, the colour chosen below and an optional line-through.
            val title = task.title
            val headlineSmall = CardKt.getTypography(composer).headlineSmall
            val googleFlex600 = AppFonts.googleFlex600
            val weight = FontWeight.ExtraBold
            val completedNow = task.isCompleted
            // A completed task gets a line-through and the muted onSurfaceVariant colour. An open
            // task has no decoration and uses onSurface.
            val decoration = if (completedNow) TextDecoration.LineThrough else null
            val titleColor: Long
            // Both branches open a group with their own key, and the single end(false) after the
            // if/else closes whichever one was opened.
            if (completedNow) {
                composer.startReplaceGroup(506950420)
                titleColor = CardKt.getColorScheme(composer).onSurfaceVariant
            } else {
                composer.startReplaceGroup(506951949)
                titleColor = CardKt.getColorScheme(composer).onSurface
            }
            composer.end(false)
            TextKt.Text_Nvy7gAk(title, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle.`copy_p1EtxEg$default`(headlineSmall, titleColor, 0L, weight, googleFlex600, 0L,
                    decoration, 0L, null, 16773082), composer, 0, 0, 131070)
            // The details row is left out only when both the subject is exactly "General" and
            // there is no due date. For example, subject "General" with a due date still shows the
            // row, holding just the date, and subject "Math" without a date shows just the badge.
            // The comparison is a case-sensitive string equality.
            if (subject == "General" && dueDate == null) {
                // The empty branch still opens and closes a group, so going from no details to
                // some details replaces the group rather than shifting later slots.
                composer.startReplaceGroup(-1478795618)
                composer.end(false)
            } else {
                // This group stays open across the details row node and the subject and date
                // sub-groups, and it is closed by the end(false) after the details row's
                // end(true).
                composer.startReplaceGroup(-1464149947)
                // The gap of 12 is used both above the details row and between the subject badge
                // and the date.
                val gap = 12f
                OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, gap))
                val detailsPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48)
                val detailsKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val detailsLocals = composer.currentCompositionLocalScope()
                val detailsMaterialized = AbsoluteAlignment.materializeModifier(composer, companion)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater.set_impl(composer, detailsPolicy, setMeasurePolicy)
                Updater.set_impl(composer, detailsLocals, setLocals)
                `IntIntPair$$ExternalSyntheticOutline0`.m(detailsKeyHash, composer, setKeyHash, composer, applyOnDeactivated)
                Updater.set_impl(composer, detailsMaterialized, setModifier)
                // The subject badge appears for any subject other than "General". Its icon comes
                // from TasksScreenKt.getSubjectIcon for that subject.
                if (subject != "General") {
                    composer.startReplaceGroup(-157081165)
                    val subjectIcon = TasksScreenKt.getSubjectIcon(subject)
                    val small = (composer.consume(ShapesKt.LocalShapes) as Shapes).small
                    val primaryContainer = CardKt.getColorScheme(composer).primaryContainer
                    // The badge is a 28-high Surface using the small shape and the
                    // primaryContainer colour. Its content is a remembered composable lambda that
                    // captures the icon and the task.
                    SurfaceKt.Surface_T9BRK9s(SizeKt.height_3ABfNKs(companion, 28f), small, primaryContainer, 0L, 0.0f,
                            0.0f,
                            Expect_jvmKt.rememberComposableLambda(107943759,
                            `TasksScreenKt$$ExternalSyntheticLambda21`(subjectIcon, task, 0), composer), composer,
                            12582918, 120)
                    OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, gap))
                } else {
                    // The no-badge branch opens an empty group. It uses the same key as the
                    // no-date branch below; each is closed before the next group opens, so the two
                    // never nest.
                    composer.startReplaceGroup(-171877155)
                }
                composer.end(false)
                // The date row is built only for a non-null dueDate. The due date is taken as a
                // millisecond timestamp by the Date constructor.
                if (dueDate != null) {
                    composer.startReplaceGroup(-155512534)
                    val dueDatePolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48)
                    val dueDateKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val dueDateLocals = composer.currentCompositionLocalScope()
                    val dueDateMaterialized = AbsoluteAlignment.materializeModifier(composer, companion)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, dueDatePolicy, setMeasurePolicy)
                    Updater.set_impl(composer, dueDateLocals, setLocals)
                    `IntIntPair$$ExternalSyntheticOutline0`.m(dueDateKeyHash, composer, setKeyHash, composer, applyOnDeactivated)
                    Updater.set_impl(composer, dueDateMaterialized, setModifier)
                    // The calendar icon is 18 square and uses the outline colour, the same colour
                    // as the date text that follows.
                    IconKt.Icon_ww6aTOc_2(BundleCompat.painterResource(R.drawable.calendar_today, composer, 0), null,
                            SizeKt.size_3ABfNKs(companion, 18f), CardKt.getColorScheme(composer).outline, composer, 440,
                            0)
                    OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 6f))
                    // A new SimpleDateFormat is built on each execution, using an abbreviated
                    // month name and a two-digit day in the device's default locale. The same
                    // timestamp can therefore read differently after a locale change.
                    val formattedDate = SimpleDateFormat("MMM dd", Locale.getDefault()).format(Date(dueDate))
                    // The date label takes labelLarge in Bold. Its colour is passed separately as
                    // the outline colour.
                    val dateStyle = TextStyle.`copy_p1EtxEg$default`(CardKt.getTypography(composer).labelLarge, 0L, 0L,
                            FontWeight.Bold, null, 0L, null, 0L, null, 16777211)
                    TextKt.Text_Nvy7gAk(formattedDate, null, CardKt.getColorScheme(composer).outline, null, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, dateStyle, composer, 0, 0, 131066)
                    // end(true) closes the date row node, and the end(false) after the if/else
                    // closes whichever group the date branch opened.
                    composer.end(true)
                } else {
                    composer.startReplaceGroup(-171877155)
                }
                composer.end(false)
                // These two ends close the details row node and then the group opened for the
                // non-empty details branch, in that order.
                composer.end(true)
                composer.end(false)
            }
            // The last three ends close the text column, the content row and the outer row,
            // innermost first, matching the three startReusableNode calls above.
            composer.end(true)
            composer.end(true)
            composer.end(true)
        } else {
            // When the flags allow skipping, the previously emitted card is kept as it is and
            // nothing is re-read from the task.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // Horizontally scrolling row of subject filter chips
    private fun subjectFilterRow(first: Any?, second: Any?, third: Any?): Any {
        @Suppress("UNCHECKED_CAST")
        val subjects = `f$0` as List<String>
        // The state holding the selected subject name. It is read as a String? for the
        // comparisons, so a null value means no chip is selected.
        val selectedSubject = `f$1` as MutableState<*>
        val composer = second as GapComposer
        val changedFlags = third as Int
        if (composer.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
            // The row fills the width, takes 16 of bottom padding and is made scrollable with a
            // remembered scroll state, so the scroll position survives recompositions.
            val modifier = ImageKt.`scroll$default`(OffsetKt.`padding_qDBjuR0$default`(
                    SizeKt.fillMaxWidth(`Modifier$Companion`.`$$INSTANCE`, 1.0f), 0.0f, 0.0f, 0.0f, 16f, 7),
                    ImageKt.rememberScrollState(composer), false)
            // The chips are spaced 8 apart and aligned to the top of the row.
            val policy = RowKt.rowMeasurePolicy(Arrangement.spacedBy_0680j_4(8f), `Alignment$Companion`.Top,
                    composer, 6)
            val keyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val locals = composer.currentCompositionLocalScope()
            val materialized = AbsoluteAlignment.materializeModifier(composer, modifier)
            val nodeFactory = `ComposeUiNode$Companion`.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater.set_impl(composer, policy, `ComposeUiNode$Companion`.SetMeasurePolicy)
            Updater.set_impl(composer, locals, `ComposeUiNode$Companion`.SetResolvedCompositionLocals)
            Updater.init_impl(composer, keyHash, `ComposeUiNode$Companion`.SetCompositeKeyHash)
            Updater.reconcile_impl(composer, `ComposeUiNode$Companion`.ApplyOnDeactivatedNodeAssertion)
            Updater.set_impl(composer, materialized, `ComposeUiNode$Companion`.SetModifier)
            // One replace group wraps the whole loop. The remembered callbacks inside are matched
            // by their position in iteration order, so the callback for index i belongs to
            // whatever subject is at index i this time.
            composer.startReplaceGroup(1848386345)
            for (subject in subjects) {
                // A chip counts as selected when its name equals the state's current value.
                // Duplicate names in the list would all show as selected together.
                val selected = subject == selectedSubject.value as String?
                val changed = composer.changed(subject)
                var onClick = composer.rememberedValue()
                if (changed || onClick === `Composer$Companion`.Empty) {
                    onClick = `TasksScreenKt$$ExternalSyntheticLambda0`(subject, selectedSubject, 0)
                    composer.updateRememberedValue(onClick)
                }
                // The leading content is TasksScreenKt's shared lambda only while this chip is
                // selected, and null otherwise. The label is a remembered composable lambda built
                // from the subject name.
                ChipKt.FilterChip(selected, onClick as Function0<*>,
                        Expect_jvmKt.rememberComposableLambda(894332732,
                        `DateInputKt$$ExternalSyntheticLambda1`(subject, 11), composer), null, false,
                        if (subject == selectedSubject.value as String?) TasksScreenKt.`lambda$969634142` else null,
                        null, null, null, null, composer, 384, 4056)
            }
            // end(false) closes the loop group and end(true) closes the row node, in that order.
            composer.end(false)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // Each branch is self-contained and returns either Unit (the composable branches), a Float
        // (branch 2), a Modifier (branches 3 and 4) or a measure result (branch 6).
        when (`$r8$classId`) {
            0 -> {
                // Branch 0 shows the onboarding screen. Its finish callback captures the settings
                // view model and the navigation back stack.
                val viewModel = `f$0` as SettingsViewModel
                val backStack = `f$1` as NavBackStack<*>
                val composer = second as GapComposer
                val changedFlags = third as Int
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    // changedInstance compares by reference, so the finish callback is rebuilt
                    // only when a different view model or back stack object arrives, not when
                    // their contents change.
                    val changed = composer.changedInstance(viewModel) or composer.changedInstance(backStack)
                    var onFinish = composer.rememberedValue()
                    if (changed || onFinish === `Composer$Companion`.Empty) {
                        onFinish = `AppScreenKt$$ExternalSyntheticLambda19`(viewModel, backStack)
                        composer.updateRememberedValue(onFinish)
                    }
                    HexFormatKt.OnboardingScreen(onFinish as Function0<*>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val buildMenu = `f$0` as Function1<ContextMenuScope, *>
                val colors = `f$1` as ContextMenuColors
                val composer = second as GapComposer
                val changedFlags = third as Int
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    // The scope is remembered once with no key, so the same ContextMenuScope
                    // instance is reused for as long as this group stays in composition.
                    var remembered = composer.rememberedValue()
                    if (remembered === `Composer$Companion`.Empty) {
                        remembered = ContextMenuScope()
                        composer.updateRememberedValue(remembered)
                    }
                    val scope = remembered as ContextMenuScope
                    // Clearing before calling the builder is required. Because the scope is
                    // reused, skipping the clear would add the builder's items again on every
                    // recomposition and show duplicates.
                    scope.composables.clear()
                    buildMenu.invoke(scope)
                    // Content must come after the builder call, because it renders whatever
                    // composables the builder has just registered in the scope.
                    scope.`Content$foundation`(colors, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // Branch 2 picks a pager snap target. `first` is the fling velocity, `second` and
                // `third` are the two candidate offsets, and the result is one of them. A return
                // of 0 is reached only when no direction was set.
                val state = `f$0` as DefaultPagerState
                val direction = `f$1` as LayoutDirection
                val velocity = first as Float
                var lowerBound = second as Float
                val upperBound = third as Float
                // The forward direction comes from the pager state and the velocity. It is flipped
                // below for horizontal pagers whose layout direction is not Ltr.
                var scrollingForward = DpKt.isScrollingForward(state, velocity)
                val orientation = state.layoutInfo.orientation
                val vertical = Orientation.Vertical
                var flingDirection = 0
                // Horizontal pagers in RTL scroll the other way
                if (orientation != vertical && direction != LayoutDirection.Ltr) {
                    // The flip is a plain negation of scrollingForward, done only under the RTL
                    // horizontal condition above.
                    if (!scrollingForward) {
                        scrollingForward = true
                    } else {
                        scrollingForward = false
                    }
                }
                val pageSize = state.layoutInfo.pageSize
                val offsetFraction: Float
                // A page size of 0 would mean dividing by zero, so the offset fraction is set to 0
                // instead. The decision then rests on velocity or on comparing the two bounds.
                if (pageSize == 0) {
                    offsetFraction = 0.0f
                } else {
                    offsetFraction = DpKt.dragGestureDelta(state) / pageSize
                }
                // toInt truncates toward zero, so the fractional part keeps the sign of the
                // offset. For example, 1.3 gives 0.3 and -1.3 gives -0.3, and the checks below use
                // absolute values.
                val fractionalPart = offsetFraction - offsetFraction.toInt()
                val density = state.density
                // A velocity whose magnitude is at least MinFlingVelocityDp converted to pixels
                // counts as a fling. A positive velocity sets direction 1 and a non-positive one
                // sets 2. Anything slower leaves 0 and falls to the position rules.
                if (!(Math.abs(velocity) < density.toPx_0680j_4(SnapFlingBehaviorKt.MinFlingVelocityDp))) {
                    if (velocity > 0.0f) {
                        flingDirection = 1
                    } else {
                        flingDirection = 2
                    }
                }
                // With no fling there are three rules, taken in order. First, more than half a
                // page past a boundary returns upperBound when scrolling forward. Second, an
                // offset past the threshold returns upperBound when scrolling backward. Third,
                // otherwise upperBound is returned when |lowerBound| >= |upperBound|. For example,
                // a 700 drag delta on a 1000 page gives a fraction of 0.7, so a forward scroll
                // returns upperBound and a backward one returns lowerBound.
                if (flingDirection == 0) {
                    // The threshold fraction is the smaller of DefaultPositionThreshold in pixels
                    // and half a page, divided by the page size, so it never goes above 0.5.
                    if (if (Math.abs(fractionalPart) > 0.5f) scrollingForward
                            else if (Math.abs(offsetFraction)
                            >= Math.abs(Math.min(state.density.toPx_0680j_4(PagerStateKt.DefaultPositionThreshold),
                            state.`getPageSize$foundation`() / 2.0f) / state.`getPageSize$foundation`()))
                            !scrollingForward else !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                        lowerBound = upperBound
                    }
                } else if (flingDirection != 1) {
                    if (flingDirection != 2) {
                        lowerBound = 0.0f
                    }
                } else {
                    lowerBound = upperBound
                }
                return lowerBound
            }
            3 -> {
                // Branch 3 builds a tap-handling Modifier from a click callback and an interaction
                // source inside its own replace group. It returns the modifier instead of emitting
                // UI.
                val onClick = `f$0` as `MenuKt$$ExternalSyntheticLambda2`
                val interactionSource = `f$1` as MutableInteractionSourceImpl
                val composer = second as GapComposer
                // The four remembered slots below are read in a fixed order: scope, press state,
                // disposable effect and handler. Inserting or reordering reads would hand each one
                // the wrong stored value.
                composer.startReplaceGroup(-102778667)
                var rememberedScope = composer.rememberedValue()
                val empty = `Composer$Companion`.Empty
                if (rememberedScope === empty) {
                    // The coroutine scope is created once for this composition position and never
                    // rebuilt, because its slot has no key.
                    rememberedScope = Updater.createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(rememberedScope)
                }
                val coroutineScope = rememberedScope as CoroutineScope
                var rememberedPress = composer.rememberedValue()
                if (rememberedPress === empty) {
                    // The press holder starts as null and is shared between the disposable effect
                    // and the pointer handler, so both see the same current press.
                    rememberedPress = Updater.`mutableStateOf$default`(null)
                    composer.updateRememberedValue(rememberedPress)
                }
                val pressInteraction = rememberedPress as MutableState<*>
                // Wrapping onClick in updated state lets the long-lived handler call the latest
                // callback without being rebuilt each time onClick changes.
                val onClickState = Updater.rememberUpdatedState(onClick, composer)
                val changed = composer.changed(interactionSource)
                var disposableEffect = composer.rememberedValue()
                // The disposal callback is rebuilt only when the interaction source changes.
                // DisposableEffect is keyed on that same source, so a new source disposes the old
                // effect first.
                if (changed || disposableEffect === empty) {
                    disposableEffect = `FocusableNode$$ExternalSyntheticLambda0`(pressInteraction, interactionSource)
                    composer.updateRememberedValue(disposableEffect)
                }
                Updater.DisposableEffect(interactionSource, disposableEffect as Function1<*, *>, composer)
                // The handler is rebuilt when the scope instance, the interaction source or the
                // updated-state holder changes. The holder itself is usually stable, so a plain
                // onClick change does not rebuild it.
                val inputsChanged = composer.changedInstance(coroutineScope) or composer.changed(interactionSource) or
                        composer.changed(onClickState)
                var rememberedHandler = composer.rememberedValue()
                if (inputsChanged || rememberedHandler === empty) {
                    rememberedHandler = `TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$2$1`(coroutineScope,
                            pressInteraction, interactionSource, onClickState)
                    composer.updateRememberedValue(rememberedHandler)
                }
                val handler = rememberedHandler as PointerInputEventHandler
                // pointerInput is keyed on the interaction source and given the remembered
                // handler, starting from an empty Modifier.
                val modifierPointerInput = SuspendingPointerInputFilterKt.pointerInput(
                        `Modifier$Companion`.`$$INSTANCE`, interactionSource, handler)
                composer.end(false)
                // The group is closed before returning, so the caller receives the modifier with
                // the composer's groups balanced.
                return modifierPointerInput
            }
            4 -> {
                // Branch 4 builds a Modifier whose value follows an animated Offset. `f$0`
                // supplies the target offset and `f$1` turns a value provider into the Modifier.
                val targetOffset = `f$0` as Function0<*>
                @Suppress("UNCHECKED_CAST")
                val modifierFactory = `f$1` as Function1<Any?, *>
                val composer = second as GapComposer
                composer.startReplaceGroup(759876635)
                var rememberedDerived = composer.rememberedValue()
                val empty = `Composer$Companion`.Empty
                if (rememberedDerived === empty) {
                    // The derived state is remembered once without a key, so a later, different
                    // targetOffset function is not picked up while this group stays in
                    // composition.
                    rememberedDerived = Updater.derivedStateOf(targetOffset)
                    composer.updateRememberedValue(rememberedDerived)
                }
                val offsetState = rememberedDerived as State<*>
                var rememberedAnimatable = composer.rememberedValue()
                if (rememberedAnimatable === empty) {
                    // The Animatable starts at the derived state's value read at creation, using
                    // the offset converter and the displacement threshold as its visibility
                    // threshold.
                    val packedValue = (offsetState.value as Offset).packedValue
                    val initialOffset = Offset(packedValue)
                    val converter = SelectionMagnifierKt.UnspecifiedSafeOffsetVectorConverter
                    val threshold = SelectionMagnifierKt.OffsetDisplacementThreshold
                    val visibilityThreshold = Offset(threshold)
                    rememberedAnimatable = Animatable(initialOffset, converter, visibilityThreshold, 8)
                    composer.updateRememberedValue(rememberedAnimatable)
                }
                val animatable = rememberedAnimatable as Animatable<*, *>
                // The effect object captures the derived state and the animatable. It is rebuilt
                // only when a different Animatable instance is seen.
                val changedInstance = composer.changedInstance(animatable)
                var rememberedEffect = composer.rememberedValue()
                if (changedInstance || rememberedEffect === empty) {
                    rememberedEffect = `DataStoreImpl$internalDataFlow$1`(offsetState, animatable, null, 21)
                    composer.updateRememberedValue(rememberedEffect)
                }
                val effect = rememberedEffect as Function2<*, *, *>
                // Keying the LaunchedEffect on Unit starts it once when the group enters
                // composition. Later recompositions do not restart it, even when the effect object
                // is rebuilt.
                Updater.LaunchedEffect(composer, Unit, effect)
                val internalState = animatable.internalState
                // The provider reads from the animatable's internal state and is recreated only
                // when that state object changes.
                val changed = composer.changed(internalState)
                var valueProvider = composer.rememberedValue()
                if (changed || valueProvider === empty) {
                    valueProvider = `AppScreenKt$$ExternalSyntheticLambda17`(internalState, 1)
                    composer.updateRememberedValue(valueProvider)
                }
                // The modifier factory receives the provider function rather than a value, so the
                // current offset is read when the modifier asks for it, not at composition time.
                val modifier = modifierFactory.invoke(valueProvider as Function0<*>) as Modifier
                composer.end(false)
                return modifier
            }
            5 -> {
                // Branch 5 runs the given content with LocalLayoutDirection overridden by the
                // captured direction. Every composable inside sees that direction whatever the
                // surrounding layout uses.
                val layoutDirection = `f$0` as LayoutDirection
                val content = `f$1` as ComposableLambdaImpl
                val composer = second as GapComposer
                val changedFlags = third as Int
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    Updater.CompositionLocalProvider(
                            CompositionLocalsKt.LocalLayoutDirection.`defaultProvidedValue$runtime`(layoutDirection),
                            content, composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                // Branch 6 is a measure block for a floating toolbar. The BooleanRef is written
                // here and shared with any other code holding the same ref.
                val isRtl = `f$0` as Ref.BooleanRef
                val behavior = `f$1` as ExitAlwaysFloatingToolbarScrollBehavior
                val scope = first as MeasureScope
                val measurable = second as Measurable
                val constraints = third as Constraints
                // The RTL flag is written on every measure pass, so it tracks the scope's layout
                // direction for later readers of the ref.
                isRtl.element = scope.layoutDirection == LayoutDirection.Rtl
                // The child is measured with the incoming constraints unchanged, and the layout
                // takes the child's own width and height.
                val placeable = measurable.measure_BRTryo0(constraints.value)
                val exitDirections = arrayOf(FloatingToolbarExitDirection(2),
                        FloatingToolbarExitDirection(3)).asList()
                val toolbarState = behavior.state
                // The toolbar state's offset is negated only when the exit directions include
                // direction 0 and the layout is RTL. Otherwise the stored offset is used as it is.
                val offset = if (exitDirections.contains(FloatingToolbarExitDirection(0)) && isRtl.element)
                        -(toolbarState as FloatingToolbarStateImpl)._offset.floatValue
                        else (toolbarState as FloatingToolbarStateImpl)._offset.floatValue
                val width = placeable.width
                val height = placeable.height
                // Placement is deferred to a lambda that receives the behaviour, the placeable and
                // the computed offset, so the offset is applied in the placement phase.
                val placement = `ThumbNode$$ExternalSyntheticLambda0`(behavior, placeable, offset)
                return scope.layout(width, height, emptyMap(), placement)
            }
            7 -> {
                // Branch 7 resolves a typeface for one span style and attaches it as a
                // TypefaceSpan over the range from `second` to `third` of the captured Spannable.
                val spannable = `f$0` as Spannable
                val resolver = `f$1` as `TimerScreenKt$$ExternalSyntheticLambda8`
                val style = first as SpanStyle
                val start = second as Int
                val end = third as Int
                val fontFamily = style.fontFamily
                val fontWeight = style.fontWeight
                // When the style leaves weight, font style or synthesis unset, the resolver gets
                // FontWeight.Normal and the fixed fallback values shown, so a partly set style
                // still resolves.
                val weight = fontWeight ?: FontWeight.Normal
                val fontStyle = style.fontStyle
                val styleValue = if (fontStyle != null) fontStyle.value else 0
                val fontSynthesis = style.fontSynthesis
                val synthesisValue = if (fontSynthesis != null) fontSynthesis.value else 65535
                val intrinsics = resolver.`f$0` as AndroidParagraphIntrinsics
                // Resolution goes through the paragraph intrinsics' font family resolver, which is
                // taken from the captured object's `f$0`.
                val result = (intrinsics.fontFamilyResolver as FontFamilyResolverImpl)
                        .resolve_DPcqOEQ(fontFamily, weight, styleValue, synthesisValue)
                val typeface: Typeface
                // A result that is not TypefaceResult$Immutable is wrapped in a holder chained to
                // the intrinsics' previous resolvedTypefaces and stored back. The typeface is then
                // read from the holder.
                if (result !is `TypefaceResult$Immutable`) {
                    val holder = EmojiProcessor(result, intrinsics.resolvedTypefaces)
                    intrinsics.resolvedTypefaces = holder
                    typeface = holder.mGlyphChecker as Typeface
                } else {
                    typeface = (result as `TypefaceResult$Immutable`).value as Typeface
                }
                // The span is added on each call, so calling twice over the same range adds a
                // second span.
                spannable.setSpan(TypefaceSpan(0, typeface), start, end, 33)
                return Unit
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val decorator = `f$0` as NavEntryDecorator<Any>
                @Suppress("UNCHECKED_CAST")
                val entry = `f$1` as NavEntry<Any>
                val composer = second as GapComposer
                val changedFlags = third as Int
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    decorator.decorate.invoke(entry, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                // Branch 9 shows the promo block followed by a clickable list item, which is
                // driven by the settings state and a snapshot list.
                val list = `f$0` as SnapshotStateList<*>
                val settingsState = `f$1` as SettingsState
                val composer = second as GapComposer
                val changedFlags = third as Int
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    // The promo is emitted first, so it appears before the list item.
                    PlusPromoKt.PlusPromo(null, composer, 0)
                    val headlineContent = SettingsScreenKt.`lambda$1083784047`
                    // The supporting content is a remembered composable lambda that captures the
                    // settings state. The headline, leading and trailing slots use shared lambdas
                    // from SettingsScreenKt.
                    val supportingContent = Expect_jvmKt.rememberComposableLambda(-760657550,
                            `SettingsScreenKt$$ExternalSyntheticLambda22`(settingsState, 0), composer)
                    val leadingContent = SettingsScreenKt.`lambda$1487840115`
                    val trailingContent = SettingsScreenKt.`_lambda$_558629516`
                    // The click handler captures the snapshot list and is rebuilt only when that
                    // list is no longer equal to the one seen before.
                    val changed = composer.changed(list)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === `Composer$Companion`.Empty) {
                        onClick = `SettingsScreenKt$$ExternalSyntheticLambda23`(list, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    PlusPromoKt.ClickableListItem_ii5sN6A(headlineContent, null, supportingContent, leadingContent,
                            trailingContent, null, 0.0f, 0.0f, 3, 0, onClick as Function0<*>, composer, 805530630, 6,
                            454)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                // Branch 10 draws a two-line heading using the captured typography and colour
                // scheme, both full width with the same text alignment.
                val typography = `f$0` as Typography
                val colorScheme = `f$1` as ColorScheme
                val composer = second as GapComposer
                val changedFlags = third as Int
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    val headlineSmall = typography.headlineSmall
                    val companion = `Modifier$Companion`.`$$INSTANCE`
                    val padding = 16f
                    // The first line uses headlineSmall, with 16 of top padding and 4 of bottom
                    // padding.
                    TextKt.Text_Nvy7gAk("GNU GENERAL PUBLIC LICENSE",
                            SizeKt.fillMaxWidth(OffsetKt.`padding_qDBjuR0$default`(companion, 0.0f, padding, 0.0f, 4f,
                            5), 1.0f), 0L, null, 0L, null, null, 0L, TextAlign(3), 0L, 0, false, 0, 0,
                            headlineSmall, composer, 54, 0, 130044)
                    val titleSmall = typography.titleSmall
                    val googleFlex400 = AppFonts.googleFlex400
                    val onSurfaceVariant = colorScheme.onSurfaceVariant
                    // The second line uses titleSmall in googleFlex400 and the onSurfaceVariant
                    // colour, with 16 of bottom padding.
                    TextKt.Text_Nvy7gAk("Version 3, 29 June 2007",
                            OffsetKt.`padding_qDBjuR0$default`(SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, 0.0f, 0.0f,
                            padding, 7), onSurfaceVariant, null, 0L, null, googleFlex400, 0L, TextAlign(3), 0L, 0,
                            false, 0, 0, titleSmall, composer, 12582966, 0, 129912)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                // Branch 11 shows a lifetime total card. `f$0` is a nullable millisecond count and
                // `f$1` is the time format string passed to the formatter.
                val lifetimeMillis = `f$0` as Long?
                val timeFormat = `f$1` as String
                val composer = second as GapComposer
                val changedFlags = third as Int
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    val spacedAligned = Arrangement.spacedBy_0680j_4(16f)
                    val companion = `Modifier$Companion`.`$$INSTANCE`
                    // The modifiers go from the outside in: full width, then clipping to the
                    // largeIncreased shape, then the list item container colour, then 20 of inner
                    // padding. The padding therefore sits inside the coloured, clipped area.
                    val cardModifier = OffsetKt.padding_3ABfNKs(ImageKt.background_bw27NRU(ClipKt.clip(
                            SizeKt.fillMaxWidth(companion, 1.0f),
                            (composer.consume(ShapesKt.LocalShapes) as Shapes).largeIncreased),
                            Okio.getListItemColors(composer).containerColor, ColorKt.RectangleShape), 20f)
                    // The column spaces its children 16 apart and aligns them to the start.
                    val columnPolicy = ColumnKt.columnMeasurePolicy(spacedAligned, `Alignment$Companion`.Start,
                            composer, 6)
                    val columnKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val columnLocals = composer.currentCompositionLocalScope()
                    val columnMaterialized = AbsoluteAlignment.materializeModifier(composer, cardModifier)
                    val nodeFactory = `ComposeUiNode$Companion`.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = `ComposeUiNode$Companion`.SetMeasurePolicy
                    Updater.set_impl(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = `ComposeUiNode$Companion`.SetResolvedCompositionLocals
                    Updater.set_impl(composer, columnLocals, setLocals)
                    val setKeyHash = `ComposeUiNode$Companion`.SetCompositeKeyHash
                    Updater.init_impl(composer, columnKeyHash, setKeyHash)
                    val applyOnDeactivated = `ComposeUiNode$Companion`.ApplyOnDeactivatedNodeAssertion
                    Updater.reconcile_impl(composer, applyOnDeactivated)
                    val setModifier = `ComposeUiNode$Companion`.SetModifier
                    Updater.set_impl(composer, columnMaterialized, setModifier)
                    // The label text comes from the lifetime string resource and is styled
                    // headlineSmall from LocalTypography.
                    val lifetimeLabel = MathKt.stringResource(R.string.lifetime, composer)
                    val localTypography = TypographyKt.LocalTypography
                    TextKt.Text_Nvy7gAk(lifetimeLabel, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.consume(localTypography) as Typography).headlineSmall, composer, 0, 0, 131070)
                    val bottom = `Alignment$Companion`.Bottom
                    // The row aligns its children to their bottoms and spaces them 8 apart, so the
                    // large value and the small label share a bottom edge.
                    val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy_0680j_4(8f), bottom, composer, 54)
                    val rowKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val rowLocals = composer.currentCompositionLocalScope()
                    val rowMaterialized = AbsoluteAlignment.materializeModifier(composer, companion)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, rowPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, rowLocals, setLocals)
                    `IntIntPair$$ExternalSyntheticOutline0`.m(rowKeyHash, composer, setKeyHash, composer, applyOnDeactivated)
                    Updater.set_impl(composer, rowMaterialized, setModifier)
                    // A null lifetime is shown as 0 milliseconds, formatted with the given format,
                    // instead of being left out.
                    TextKt.Text_Nvy7gAk(HexFormatKt.millisecondsToHoursMinutes(lifetimeMillis ?: 0L, timeFormat),
                            null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.consume(localTypography) as Typography).displaySmall, composer, 0, 0, 131070)
                    val totalLabel = MathKt.stringResource(R.string.lifetime_total, composer)
                    val titleSmall = (composer.consume(localTypography) as Typography).titleSmall
                    // Only the label gets 5.2 of bottom padding, which lifts it above the shared
                    // bottom edge of the row next to the larger value text.
                    TextKt.Text_Nvy7gAk(totalLabel,
                            OffsetKt.`padding_qDBjuR0$default`(companion, 0.0f, 0.0f, 0.0f, 5.2f, 7), 0L, null,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleSmall, composer, 48, 0, 131068)
                    // These ends close the row and then the card column.
                    composer.end(true)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                // Branch 12 draws focus and break totals side by side from a nullable Stat,
                // formatted with the given time format.
                val stat = `f$0` as Stat?
                val timeFormat = `f$1` as String
                val composer = second as GapComposer
                val changedFlags = third as Int
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, `Alignment$Companion`.Top,
                            composer, 0)
                    val rowKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val rowLocals = composer.currentCompositionLocalScope()
                    val companion = `Modifier$Companion`.`$$INSTANCE`
                    val rowMaterialized = AbsoluteAlignment.materializeModifier(composer, companion)
                    val nodeFactory = `ComposeUiNode$Companion`.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = `ComposeUiNode$Companion`.SetMeasurePolicy
                    Updater.set_impl(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = `ComposeUiNode$Companion`.SetResolvedCompositionLocals
                    Updater.set_impl(composer, rowLocals, setLocals)
                    val setKeyHash = `ComposeUiNode$Companion`.SetCompositeKeyHash
                    Updater.init_impl(composer, rowKeyHash, setKeyHash)
                    val applyOnDeactivated = `ComposeUiNode$Companion`.ApplyOnDeactivatedNodeAssertion
                    Updater.reconcile_impl(composer, applyOnDeactivated)
                    val setModifier = `ComposeUiNode$Companion`.SetModifier
                    Updater.set_impl(composer, rowMaterialized, setModifier)
                    val primaryContainer = CardKt.getColorScheme(composer).primaryContainer
                    val localShapes = ShapesKt.LocalShapes
                    // Each box has weight 1, so the focus and break boxes split the row width
                    // equally. Each gets its own container colour on the largeIncreased shape.
                    val focusBoxModifier = RowScope.`weight$default`(ImageKt.background_bw27NRU(companion,
                            primaryContainer, (composer.consume(localShapes) as Shapes).largeIncreased), 1.0f)
                    val topStart = `Alignment$Companion`.TopStart
                    val focusBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false)
                    val focusBoxKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val focusBoxLocals = composer.currentCompositionLocalScope()
                    val focusBoxMaterialized = AbsoluteAlignment.materializeModifier(composer, focusBoxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, focusBoxPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, focusBoxLocals, setLocals)
                    `IntIntPair$$ExternalSyntheticOutline0`.m(focusBoxKeyHash, composer, setKeyHash, composer, applyOnDeactivated)
                    Updater.set_impl(composer, focusBoxMaterialized, setModifier)
                    val padding = 16f
                    val focusColumnModifier = OffsetKt.padding_3ABfNKs(companion, padding)
                    val top = Arrangement.Top
                    val startAlignment = `Alignment$Companion`.Start
                    // The inner column adds 16 of padding inside the coloured box and stacks the
                    // label above the value.
                    val focusColumnPolicy = ColumnKt.columnMeasurePolicy(top, startAlignment, composer, 0)
                    val focusColumnKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val focusColumnLocals = composer.currentCompositionLocalScope()
                    val focusColumnMaterialized = AbsoluteAlignment.materializeModifier(composer, focusColumnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, focusColumnPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, focusColumnLocals, setLocals)
                    `IntIntPair$$ExternalSyntheticOutline0`.m(focusColumnKeyHash, composer, setKeyHash, composer, applyOnDeactivated)
                    Updater.set_impl(composer, focusColumnMaterialized, setModifier)
                    val focusLabel = MathKt.stringResource(R.string.focus, composer)
                    val titleMedium = CardKt.getTypography(composer).titleMedium
                    TextKt.Text_Nvy7gAk(focusLabel, null, CardKt.getColorScheme(composer).onPrimaryContainer, null, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, titleMedium, composer, 0, 0, 131066)
                    // The formatted focus time is remembered and recomputed only when the Stat
                    // changes by equality, not on every recomposition.
                    val changed = composer.changed(stat)
                    var focusTimeText = composer.rememberedValue()
                    val empty = `Composer$Companion`.Empty
                    if (changed || focusTimeText === empty) {
                        // A null Stat is shown as 0. Otherwise the value is the Stat's
                        // totalFocusTime().
                        focusTimeText = HexFormatKt.millisecondsToHoursMinutes(
                                if (stat != null) stat.totalFocusTime() else 0L, timeFormat)
                        composer.updateRememberedValue(focusTimeText)
                    }
                    val focusTime = focusTimeText as String
                    val displaySmall = CardKt.getTypography(composer).displaySmall
                    // The value uses step-based auto-sizing starting from displaySmall's font
                    // size, so a long duration shrinks to fit the half-width box.
                    TextKt.Text_Nvy7gAk(focusTime, null, CardKt.getColorScheme(composer).onPrimaryContainer,
                            `TextAutoSize$Companion`.`StepBased_vU_0ePk$default`(
                            CardKt.getTypography(composer).displaySmall.spanStyle.fontSize),
                            0L, null, null, 0L, null, 0L, 0, false, 1, 0, displaySmall, composer, 0, 24576, 114674)
                    // These ends close the focus column and the focus box before the spacer, so
                    // the spacer becomes a sibling in the row.
                    composer.end(true)
                    composer.end(true)
                    // An 8-wide spacer separates the two equal boxes.
                    OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 8f))
                    val breakBoxModifier = RowScope.`weight$default`(ImageKt.background_bw27NRU(companion,
                            CardKt.getColorScheme(composer).tertiaryContainer,
                            (composer.consume(localShapes) as Shapes).largeIncreased), 1.0f)
                    val breakBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false)
                    val breakBoxKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val breakBoxLocals = composer.currentCompositionLocalScope()
                    val breakBoxMaterialized = AbsoluteAlignment.materializeModifier(composer, breakBoxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, breakBoxPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, breakBoxLocals, setLocals)
                    `IntIntPair$$ExternalSyntheticOutline0`.m(breakBoxKeyHash, composer, setKeyHash, composer, applyOnDeactivated)
                    Updater.set_impl(composer, breakBoxMaterialized, setModifier)
                    val breakColumnModifier = OffsetKt.padding_3ABfNKs(companion, padding)
                    val breakColumnPolicy = ColumnKt.columnMeasurePolicy(top, startAlignment, composer, 0)
                    val breakColumnKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val breakColumnLocals = composer.currentCompositionLocalScope()
                    val breakColumnMaterialized = AbsoluteAlignment.materializeModifier(composer, breakColumnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, breakColumnPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, breakColumnLocals, setLocals)
                    `IntIntPair$$ExternalSyntheticOutline0`.m(breakColumnKeyHash, composer, setKeyHash, composer, applyOnDeactivated)
                    Updater.set_impl(composer, breakColumnMaterialized, setModifier)
                    val breakLabel = MathKt.stringResource(R.string.break_, composer)
                    val breakTitleMedium = CardKt.getTypography(composer).titleMedium
                    TextKt.Text_Nvy7gAk(breakLabel, null, CardKt.getColorScheme(composer).onTertiaryContainer, null,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, breakTitleMedium, composer, 0, 0, 131066)
                    // The break time has its own remembered slot, also keyed on the Stat. A null
                    // Stat shows 0, otherwise the value is breakTime.
                    val breakChanged = composer.changed(stat)
                    var breakTimeText = composer.rememberedValue()
                    if (breakChanged || breakTimeText === empty) {
                        breakTimeText = HexFormatKt.millisecondsToHoursMinutes(
                                if (stat != null) stat.breakTime else 0L, timeFormat)
                        composer.updateRememberedValue(breakTimeText)
                    }
                    val breakTime = breakTimeText as String
                    val breakDisplaySmall = CardKt.getTypography(composer).displaySmall
                    TextKt.Text_Nvy7gAk(breakTime, null, CardKt.getColorScheme(composer).onTertiaryContainer,
                            `TextAutoSize$Companion`.`StepBased_vU_0ePk$default`(
                            CardKt.getTypography(composer).displaySmall.spanStyle.fontSize),
                            0L, null, null, 0L, null, 0L, 0, false, 1, 0, breakDisplaySmall, composer, 0, 24576,
                            114674)
                    composer.end(true)
                    composer.end(true)
                    // The three ends close the break column, the break box and the outer row.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                // Branch 13 is a daily progress card. It shows completed and total counts from
                // TaskStats, a message, and a bar driven by a progress state.
                val taskStats = `f$0` as TaskStats
                val progressState = `f$1` as State<*>
                val composer = second as GapComposer
                val changedFlags = third as Int
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    val companion = `Modifier$Companion`.`$$INSTANCE`
                    val columnModifier = OffsetKt.padding_3ABfNKs(companion, 24f)
                    val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top,
                            `Alignment$Companion`.Start, composer, 0)
                    val columnKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val columnLocals = composer.currentCompositionLocalScope()
                    val columnMaterialized = AbsoluteAlignment.materializeModifier(composer, columnModifier)
                    val nodeFactory = `ComposeUiNode$Companion`.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = `ComposeUiNode$Companion`.SetMeasurePolicy
                    Updater.set_impl(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = `ComposeUiNode$Companion`.SetResolvedCompositionLocals
                    Updater.set_impl(composer, columnLocals, setLocals)
                    val setKeyHash = `ComposeUiNode$Companion`.SetCompositeKeyHash
                    Updater.init_impl(composer, columnKeyHash, setKeyHash)
                    val applyOnDeactivated = `ComposeUiNode$Companion`.ApplyOnDeactivatedNodeAssertion
                    Updater.reconcile_impl(composer, applyOnDeactivated)
                    val setModifier = `ComposeUiNode$Companion`.SetModifier
                    Updater.set_impl(composer, columnMaterialized, setModifier)
                    val localTypography = TypographyKt.LocalTypography
                    val labelLarge = (composer.consume(localTypography) as Typography).labelLarge
                    val weight = FontWeight.Bold
                    val localColorScheme = ColorSchemeKt.LocalColorScheme
                    // The heading uses labelLarge in Bold with onPrimaryContainer at 0.7 alpha.
                    TextKt.Text_Nvy7gAk("Daily Progress", null,
                            Color.`copy_wmQWz5c$default`(0.7f,
                            (composer.consume(localColorScheme) as ColorScheme).onPrimaryContainer), null, 0L, weight,
                            null, 0L, null, 0L, 0, false, 0, 0, labelLarge, composer, 1572870, 0, 131002)
                    OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 12f))
                    val bottom = `Alignment$Companion`.Bottom
                    // The count row aligns its children to their bottoms, so the large completed
                    // number and the smaller total text share a bottom edge.
                    val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, bottom, composer, 48)
                    val rowKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val rowLocals = composer.currentCompositionLocalScope()
                    val rowMaterialized = AbsoluteAlignment.materializeModifier(composer, companion)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, rowPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, rowLocals, setLocals)
                    `IntIntPair$$ExternalSyntheticOutline0`.m(rowKeyHash, composer, setKeyHash, composer, applyOnDeactivated)
                    Updater.set_impl(composer, rowMaterialized, setModifier)
                    val completed = taskStats.completed
                    val total = taskStats.total
                    // The completed count is shown in displayMedium, in Bold with the
                    // googleFlex600 family.
                    TextKt.Text_Nvy7gAk(completed.toString(), null, 0L, null, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0,
                            TextStyle.`copy_p1EtxEg$default`((composer.consume(localTypography) as Typography).displayMedium,
                            0L, 0L, weight, AppFonts.googleFlex600, 0L, null, 0L, null, 16777179), composer, 0, 0,
                            131070)
                    val totalText = `IntIntPair$$ExternalSyntheticOutline0`.m(total, "/", " tasks")
                    val totalStyle = TextStyle.`copy_p1EtxEg$default`(
                            (composer.consume(localTypography) as Typography).titleMedium,
                            0L, 0L, weight, null, 0L, null, 0L, null, 16777211)
                    val smallGap = 4f
                    // The total text gets 4 of start padding and 6 of bottom padding, which
                    // offsets it from the large number beside it.
                    TextKt.Text_Nvy7gAk(totalText, OffsetKt.`padding_qDBjuR0$default`(companion, smallGap, 0.0f, 0.0f,
                            6f, 6), 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, totalStyle, composer, 0,
                            0, 131068)
                    composer.end(true)
                    val gap = 16f
                    OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, gap))
                    val message: String
                    // The message depends on the counts, using integer division. Total 0 gives the
                    // empty message. Total 5 with 5 completed gives the all-done message. 3
                    // completed passes 3 > 5/2 = 2 and gives the encouraging one. 2 completed
                    // gives the last one.
                    if (total == 0) {
                        message = "No tasks yet. Add one to get started!"
                    } else {
                        val completedNow = taskStats.completed
                        message = if (completedNow == total) "All done! Great job! \ud83c\udf89"
                                else if (completedNow > total / 2) "You're doing great! Keep it up."
                                else "Let's get to work!"
                    }
                    val bodyMedium = (composer.consume(localTypography) as Typography).bodyMedium
                    TextKt.Text_Nvy7gAk(message, null, 0L, null, 0L, FontWeight.Medium, null, 0L, null, 0L, 0, false,
                            0, 0, bodyMedium, composer, 1572864, 0, 131006)
                    OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, gap))
                    // The progress lambda reads from the progress state and is rebuilt only when a
                    // different state object arrives.
                    val changed = composer.changed(progressState)
                    var progress = composer.rememberedValue()
                    if (changed || progress === `Composer$Companion`.Empty) {
                        progress = `AppScreenKt$$ExternalSyntheticLambda17`(progressState, 6)
                        composer.updateRememberedValue(progress)
                    }
                    // The bar is 8 high, fills the width and is clipped to corners of 4. It uses
                    // primary for the indicator and onPrimaryContainer at 0.2 alpha for the track.
                    ProgressIndicatorKt.LinearProgressIndicator_GJbTh5U(progress as Function0<*>,
                            ClipKt.clip(SizeKt.height_3ABfNKs(SizeKt.fillMaxWidth(companion, 1.0f), 8f),
                            RoundedCornerShapeKt.RoundedCornerShape_0680j_4(smallGap)),
                            (composer.consume(localColorScheme) as ColorScheme).primary,
                            Color.`copy_wmQWz5c$default`(0.2f,
                            (composer.consume(localColorScheme) as ColorScheme).onPrimaryContainer), 1, 0.0f, null,
                            composer, 0)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Selectors 14 and 15 go to the private task card and subject chip row functions,
            // which read the same captured fields.
            14 -> return taskCardContent(first, second, third)
            15 -> return subjectFilterRow(first, second, third)
            else -> {
                // Any selector above 15 shows the up-next column from the timer state. Transitions
                // use the captured motion scheme.
                val timerState = `f$0` as TimerState
                val motionScheme = `f$1` as MotionScheme
                val composer = second as GapComposer
                val changedFlags = third as Int
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    val centerHorizontally = `Alignment$Companion`.CenterHorizontally
                    // The column centres its children horizontally: the heading first, then the
                    // two animated values.
                    val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer,
                            48)
                    val columnKeyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val columnLocals = composer.currentCompositionLocalScope()
                    val columnMaterialized = AbsoluteAlignment.materializeModifier(composer,
                            `Modifier$Companion`.`$$INSTANCE`)
                    val nodeFactory = `ComposeUiNode$Companion`.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, columnPolicy, `ComposeUiNode$Companion`.SetMeasurePolicy)
                    Updater.set_impl(composer, columnLocals, `ComposeUiNode$Companion`.SetResolvedCompositionLocals)
                    Updater.init_impl(composer, columnKeyHash, `ComposeUiNode$Companion`.SetCompositeKeyHash)
                    Updater.reconcile_impl(composer, `ComposeUiNode$Companion`.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(composer, columnMaterialized, `ComposeUiNode$Companion`.SetModifier)
                    TextKt.Text_Nvy7gAk(MathKt.stringResource(R.string.up_next, composer), null, 0L, null, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.consume(TypographyKt.LocalTypography) as Typography).titleSmall, composer, 0,
                            0, 131070)
                    val nextTimeStr = timerState.nextTimeStr
                    // Each transition spec is remembered and rebuilt only when the motion scheme
                    // changes. The two slots are read in a fixed order, the time transition and
                    // then the mode transition.
                    val changed = composer.changed(motionScheme)
                    var timeTransition = composer.rememberedValue()
                    val empty = `Composer$Companion`.Empty
                    if (changed || timeTransition === empty) {
                        timeTransition = `TimerScreenKt$$ExternalSyntheticLambda0`(motionScheme, 1)
                        composer.updateRememberedValue(timeTransition)
                    }
                    // The next time string is the AnimatedContent target, so a new string triggers
                    // the transition. The content lambda captures the timer state.
                    AnimatedContentKt.AnimatedContent(nextTimeStr, null, timeTransition as Function1<*, *>, null, null,
                            null, Expect_jvmKt.rememberComposableLambda(-1409346150,
                            `TimerScreenKt$$ExternalSyntheticLambda8`(0, timerState), composer), composer, 1572864, 58)
                    val nextTimerMode = timerState.nextTimerMode
                    val modeChanged = composer.changed(motionScheme)
                    var modeTransition = composer.rememberedValue()
                    if (modeChanged || modeTransition === empty) {
                        modeTransition = `TimerScreenKt$$ExternalSyntheticLambda0`(motionScheme, 2)
                        composer.updateRememberedValue(modeTransition)
                    }
                    // The next timer mode animates with its own transition spec and uses a shared
                    // content lambda from AlarmDialogKt.
                    AnimatedContentKt.AnimatedContent(nextTimerMode, null, modeTransition as Function1<*, *>, null,
                            null, null, AlarmDialogKt.`lambda$904995178`, composer, 1572864, 58)
                    composer.end(true)
                } else {
                    // A skip leaves the up-next column as it was last emitted.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
