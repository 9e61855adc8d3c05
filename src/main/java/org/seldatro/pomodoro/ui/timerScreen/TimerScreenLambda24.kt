/*
 * Supplies the Compose content for three timer-screen pieces, each reading its inputs from the
 * five untyped constructor slots cast back to the types that branch expects. Branch 0 draws a
 * tonal icon button that asks for a preset to be created. Branch 1 wraps a composable and a text
 * context menu in a box that records its layout coordinates. The default branch builds a preset
 * form with a name field, three duration sliders and a live preview line. Every branch checks the
 * change flags first and then either composes or skips its whole group, so a caller must invoke
 * this with the current Composer, as it would any composable lambda.
 */
package org.seldatro.pomodoro.ui.timerScreen

import android.view.SoundEffectConstants
import android.view.View
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.material3.ButtonGroupScopeImpl
import androidx.compose.material3.EnlargeOnPressElement
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// classId selects which of the merged lambda bodies runs.
class TimerScreenLambda24(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val classId: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * changed carries Compose's change flags for this call, and its low two bits decide in each
     * branch whether the body must run again.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (classId) {
            0 -> {
                val interactionSources = first as List<MutableInteractionSource>
                val buttonGroupScope = second as ButtonGroupScopeImpl
                val onAlarmIconClicked = third as (SetupState) -> Unit
                val view = fourth as View
                val containerColor = fifth as State<Color>
                // When the low two bits equal 2, the caller reports that nothing changed, so
                // shouldExecute can return false and the body is skipped instead of recomposed.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val colors = IconButtonDefaults.filledTonalIconButtonColors(containerColor = containerColor.value)
                    val shapes = IconButtonDefaults.shapes()
                    // The third interaction source feeds both EnlargeOnPressElement and the button
                    // itself, so pressing this button is what drives its enlargement within the
                    // group; the list therefore needs at least three entries. A click first
                    // reports SetupState.CreatePreset and only then plays the system click sound.
                    FilledTonalIconButton(
                        onClick = {
                            onAlarmIconClicked(SetupState.CreatePreset)
                            view.playSoundEffect(SoundEffectConstants.CLICK)
                        },
                        shapes = shapes,
                        modifier = Modifier
                            .size(64.dp, 96.dp)
                            .then(EnlargeOnPressElement(interactionSources[2], buttonGroupScope.animationSpec)),
                        colors = colors,
                        interactionSource = interactionSources[2],
                        content = alarmButtonIcon,
                    )
                } else {
                    // Skipping must still close the group, so the composer's slot positions stay
                    // in step for the next sibling.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val modifier = first as Modifier
                val dividerSizePx = second as MutableState<LayoutCoordinates?>
                val ambientSound = third as ComposableLambdaImpl
                val context = fourth as BasicTextContextMenuProvider
                val closeMenu = fifth as () -> Unit
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Each time layout places the box, its coordinates are written into
                    // dividerSizePx, so anything reading that state sees the latest placement.
                    // propagateMinConstraints hands the box's minimum size down to its content.
                    Box(
                        modifier = modifier.onGloballyPositioned { coordinates ->
                            dividerSizePx.value = coordinates
                        },
                        propagateMinConstraints = true,
                    ) {
                        // The wrapped content is composed with zero change flags. The context menu
                        // is then drawn in the same box and is given closeMenu to dismiss itself.
                        ambientSound.invoke(composer, 0)
                        context.ContextMenu(closeMenu)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val ambientSound = first as MutableState<String>
                val managedSounds = second as String
                val focusDuration = third as ParcelableSnapshotMutableIntState
                val shortBreakDuration = fourth as ParcelableSnapshotMutableIntState
                val longBreakDuration = fifth as ParcelableSnapshotMutableIntState
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Every edit is written straight back into ambientSound, so the state
                        // stays the single source of the field's text. managedSounds is used only
                        // as the placeholder hint.
                        OutlinedTextField(
                            value = ambientSound.value,
                            onValueChange = { newValue ->
                                ambientSound.value = newValue
                            },
                            modifier = Modifier.fillMaxWidth(),
                            label = presetNameLabel,
                            placeholder = { Text(managedSounds) },
                            singleLine = true,
                        )
                        // The column already adds 16dp between children, so this spacer makes the
                        // gap between the name field and the first slider 40dp (16 + 8 + 16).
                        Spacer(modifier = Modifier.height(8.dp))
                        // Each slider writes its new value back into its own int state. Focus
                        // allows 1 to 120, while both break sliders allow 1 to 60.
                        TimeSlider(
                            label = "Focus",
                            value = focusDuration.intValue,
                            onValueChange = { newValue ->
                                focusDuration.intValue = newValue
                            },
                            range = 1..120,
                            contentPadding = null,
                        )
                        TimeSlider(
                            label = "Short Break",
                            value = shortBreakDuration.intValue,
                            onValueChange = { newValue ->
                                shortBreakDuration.intValue = newValue
                            },
                            range = 1..60,
                            contentPadding = null,
                        )
                        TimeSlider(
                            label = "Long Break",
                            value = longBreakDuration.intValue,
                            onValueChange = { newValue ->
                                longBreakDuration.intValue = newValue
                            },
                            range = 1..60,
                            contentPadding = null,
                        )
                        // Reading all three int states here means any slider move recomposes the
                        // preview; with 25, 5 and 15 it reads "Preview: 25/5/15".
                        Text(
                            text = "Preview: " + focusDuration.intValue + "/" + shortBreakDuration.intValue + "/" +
                                longBreakDuration.intValue,
                            color = MaterialTheme.colorScheme.primary,
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
