/*
 * Implements seven composable and input handlers behind one three-argument function type, with
 * classId choosing the branch and callback supplying the action each branch wires in. The
 * composable branches take the composer as the second argument and the changed-flags Int as the
 * third. They decide whether to run or skip, cache click or result handlers in the composer's
 * remembered slots, and then emit a menu item, a document-picker list item, a centered text button
 * or a divider. Branch 1 instead treats the second argument as a pointer change and passes its
 * position to callback. Within a branch, the remembered-value reads must happen in the same order
 * on every composition, since each read consumes the next slot.
 */
package org.seldatro.pomodoro.ui.timerScreen

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.material3.ButtonGroupMenuState
import androidx.compose.material3.`DatePickerKt$$ExternalSyntheticLambda21`
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.snapshots.`SnapshotKt$$ExternalSyntheticLambda3`
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.node.ComposeUiNode
import org.seldatro.pomodoro.ui.settingsScreen.SettingsScreenLambda19
import org.seldatro.pomodoro.ui.settingsScreen.components.ClickableListItem
import org.seldatro.pomodoro.ui.settingsScreen.components.PlusDivider
import org.seldatro.pomodoro.ui.settingsScreen.firstDocumentItemHeadline
import org.seldatro.pomodoro.ui.settingsScreen.firstDocumentItemLeading
import org.seldatro.pomodoro.ui.settingsScreen.firstDocumentItemSupporting
import org.seldatro.pomodoro.ui.settingsScreen.secondDocumentItemHeadline
import org.seldatro.pomodoro.ui.settingsScreen.secondDocumentItemLeading
import org.seldatro.pomodoro.ui.settingsScreen.secondDocumentItemSupporting
import org.seldatro.pomodoro.ui.settingsScreen.textButtonContent

// Several composable lambdas sharing one class, selected by classId.
class TimerScreenLambda23(
    val callback: Function1<Any?, Any?>,
    val classId: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Dispatch depends only on classId. Values 0 to 6 each have their own branch, and any other
     * value falls into the else branch, not just 7. Every cast uses as, so a wrong argument type
     * throws ClassCastException instead of being ignored.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (classId) {
            0 -> {
                val state = first as ButtonGroupMenuState
                val composer = second as GapComposer
                var changedFlags = third as Int
                // Mask 6 is zero when the caller could not tell whether state changed. The
                // composer is then asked, using identity via changedInstance when bit 8 is set and
                // equality via changed otherwise. The result is recorded as 4 for changed or 2 for
                // unchanged.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if ((changedFlags and 8) == 0) composer.changed(state) else composer.changedInstance(state)).let { if (it) 4 else 2 }
                }
                // Example: flags 0 with a changed state become 4, and 4 and 19 is 4, so the body
                // runs. Flags 18 (state unchanged, bit 16 set, force bit clear) give false, which
                // lets shouldExecute skip to the else path.
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 19) != 18)) {
                    // The click handler must be rebuilt if either callback or state changed. Mask
                    // 14 equal to 4 means the flags already say state differs, and an unstable
                    // state (bit 8) is checked again by instance.
                    val invalid = composer.changed(callback) or
                        ((changedFlags and 14) == 4 || (changedFlags and 8) != 0 && composer.changedInstance(state))
                    var onClick = composer.rememberedValue()
                    // Composer.Empty marks a slot never written, so the handler is always created
                    // on first composition. Afterwards the cached instance is reused, and
                    // DropdownMenuItem sees the same lambda across recompositions.
                    if (invalid || onClick === Composer.Empty) {
                        // TimerMenuItemAction gets tag 0 here. The else branch builds the same
                        // action with tag 2.
                        onClick = TimerMenuItemAction(callback, state, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    DropdownMenuItem(
                        firstMenuItemText,
                        onClick as Function0<Unit>,
                        null,
                        firstMenuItemLeadingIcon,
                        false,
                        null,
                        null,
                        composer,
                        3078
                    )
                } else {
                    // skipToGroupEnd keeps everything this group emitted last time, including its
                    // remembered click handler.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                // The first argument is ignored, and only the pointer change's position reaches
                // callback. The change itself is not consumed here.
                val change = second as PointerInputChange
                callback.invoke(change.position)
                return Unit
            }

            2 -> {
                val composer = second as GapComposer

                val changedFlags = third as Int

                // These branches have no state parameter, so they use mask 17. The second argument
                // is false only when bit 16 is set and the force bit is clear.
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 17) != 16)) {
                    // The result handler wraps callback and is keyed on callback alone, so a new
                    // callback produces a new handler on the next composition.
                    val contract = ActivityResultContracts.OpenDocument(1)
                    val invalid = composer.changed(callback)
                    var onResult = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (invalid || onResult === empty) {
                        onResult = `SnapshotKt$$ExternalSyntheticLambda3`(callback, 8)
                        composer.updateRememberedValue(onResult)
                    }
                    // rememberLauncherForActivityResult keeps the launcher across recompositions.
                    // Its instance keys the click handler below.
                    val launcher =
                        rememberLauncherForActivityResult(
                            contract,
                            onResult as Function1<Any?, Unit>,
                            composer,
                            0
                        )
                    val headline = firstDocumentItemHeadline
                    val supporting = firstDocumentItemSupporting
                    val leading = firstDocumentItemLeading
                    // changedInstance compares by identity, so any different launcher instance
                    // rebuilds the click handler, even an equal one.
                    val invalidLauncher = composer.changedInstance(launcher)
                    var onClick = composer.rememberedValue()
                    if (invalidLauncher || onClick === empty) {
                        onClick = SettingsScreenLambda19(launcher, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    ClickableListItem(
                        headline,
                        null,
                        supporting,
                        leading,
                        null,
                        null,
                        0.0f,
                        0.0f,
                        2,
                        0,
                        onClick as Function0<Unit>,
                        composer,
                        805334022,
                        6,
                        486
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Mirrors branch 2 with the second set of item texts and icon. OpenDocument, the
            // SnapshotKt lambda and SettingsScreenLambda19 receive 0, 7 and 0 instead of 1, 8 and
            // 1. ClickableListItem gets 1 where branch 2 passes 0.
            3 -> {
                val composer = second as GapComposer

                val changedFlags = third as Int

                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 17) != 16)) {
                    val contract = ActivityResultContracts.OpenDocument(0)
                    val invalid = composer.changed(callback)
                    var onResult = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (invalid || onResult === empty) {
                        onResult = `SnapshotKt$$ExternalSyntheticLambda3`(callback, 7)
                        composer.updateRememberedValue(onResult)
                    }
                    val launcher =
                        rememberLauncherForActivityResult(
                            contract,
                            onResult as Function1<Any?, Unit>,
                            composer,
                            0
                        )
                    val headline = secondDocumentItemHeadline
                    val supporting = secondDocumentItemSupporting
                    val leading = secondDocumentItemLeading
                    val invalidLauncher = composer.changedInstance(launcher)
                    var onClick = composer.rememberedValue()
                    if (invalidLauncher || onClick === empty) {
                        onClick = SettingsScreenLambda19(launcher, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    ClickableListItem(
                        headline,
                        null,
                        supporting,
                        leading,
                        null,
                        null,
                        0.0f,
                        0.0f,
                        2,
                        1,
                        onClick as Function0<Unit>,
                        composer,
                        805334022,
                        6,
                        486
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                val composer = second as GapComposer

                val changedFlags = third as Int

                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 17) != 16)) {
                    // Full-width Box node, centering a text button
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    // The false argument is propagateMinConstraints, so the child is measured
                    // without inheriting the Box's minimum size.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    // The key hash, composition locals and materialized modifier are read from the
                    // composer's current position before the node opens. The Updater steps below
                    // then write them onto the node.
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalScope()
                    val materializedModifier = AbsoluteAlignment.materializeModifier(composer, modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // startReusableNode must be balanced by composer.end(true) after the child is
                    // emitted. On insertion a new node comes from ComposeUiNode.Constructor, while
                    // recomposition reuses the existing node through useNode.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // set writes a value only when inserting or when it differs from the stored
                    // one. init writes the key hash only on insertion, and reconcile runs its
                    // block on every pass.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).init(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                    val invalid = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        // The DatePickerKt lambda receives callback and tag 4. It is rebuilt only
                        // when callback changes.
                        onClick = `DatePickerKt$$ExternalSyntheticLambda21`(callback, 4)
                        composer.updateRememberedValue(onClick)
                    }
                    // The TextButton is emitted while the node is still open, which makes it that
                    // node's only child.
                    TextButton(
                        onClick as Function0<Unit>,
                        null,
                        false,
                        null,
                        null,
                        null,
                        textButtonContent,
                        composer,
                        805306368,
                        510
                    )
                    // This closes the node opened by startReusableNode. Without it the group stack
                    // would stay unbalanced for everything composed afterwards.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Branches 5 and 6 are identical: each hands callback to PlusDivider with a null
            // modifier argument. Their skip handling matches branches 2 to 4.
            5 -> {
                val composer = second as GapComposer

                val changedFlags = third as Int

                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 17) != 16)) {
                    PlusDivider(0, composer, null, callback)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                val composer = second as GapComposer

                val changedFlags = third as Int

                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 17) != 16)) {
                    PlusDivider(0, composer, null, callback)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Catches every classId outside 0 to 6. It follows branch 0 step for step, but
                // uses the second menu item's text and icon and gives TimerMenuItemAction tag 2.
                val state = first as ButtonGroupMenuState
                val composer = second as GapComposer
                var changedFlags = third as Int
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or (if ((changedFlags and 8) == 0) composer.changed(state) else composer.changedInstance(state)).let { if (it) 4 else 2 }
                }
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 19) != 18)) {
                    val invalid = composer.changed(callback) or
                        ((changedFlags and 14) == 4 || (changedFlags and 8) != 0 && composer.changedInstance(state))
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = TimerMenuItemAction(callback, state, 2)
                        composer.updateRememberedValue(onClick)
                    }
                    DropdownMenuItem(
                        secondMenuItemText,
                        onClick as Function0<Unit>,
                        null,
                        secondMenuItemLeadingIcon,
                        false,
                        null,
                        null,
                        composer,
                        3078
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
