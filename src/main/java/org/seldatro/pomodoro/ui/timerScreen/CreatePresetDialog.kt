/*
 * Collects a preset name and three whole-minute durations in an alert dialog and passes them to a
 * callback. Each value lives in a remembered state holder. The text field writes the name, and
 * each TimeSlider writes its minutes through an IntStateSetter. The preview line re-reads all
 * three holders on every recomposition.
 */
package org.seldatro.pomodoro.ui.timerScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.seldatro.pomodoro.R

/** Name and the three durations of a new preset; [onConfirm] gets (name, focus, short break, long break). */
@Composable
fun CreatePresetDialog(placeholder: String, onDismiss: () -> Unit, onConfirm: (String, Int, Int, Int) -> Unit) {
    // The name starts empty and the placeholder is only a hint, so confirming without typing
    // passes an empty name, not the placeholder.
    val name = remember { mutableStateOf("") }
    // The defaults are 25, 5 and 15 minutes. They survive recomposition but reset when the dialog
    // leaves composition.
    val focus = remember { mutableIntStateOf(25) }
    val shortBreak = remember { mutableIntStateOf(5) }
    val longBreak = remember { mutableIntStateOf(15) }
    // Create calls onConfirm before onDismiss, so the values are delivered before the caller
    // closes the dialog. Cancel and an outside tap call only onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton({ onConfirm(name.value, focus.intValue, shortBreak.intValue, longBreak.intValue); onDismiss() }) {
                Text(stringResource(R.string.create))
            }
        },
        dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.cancel)) } },
        title = { Text(stringResource(R.string.new_preset)) },
        text = {
            Column(Modifier.fillMaxWidth(), Arrangement.spacedBy(16.dp), Alignment.Start) {
                OutlinedTextField(
                    value = name.value,
                    onValueChange = { name.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.preset_name)) },
                    placeholder = { Text(placeholder) },
                    singleLine = true,
                )
                Spacer(Modifier.height(8.dp))
                // Ids 0, 3 and 4 all take IntStateSetter's Integer branch, which matches the Int
                // that TimeSlider passes. A Float-reading id would throw ClassCastException here.
                TimeSlider("Focus", focus.intValue, IntStateSetter(0, focus), 1..120, null)
                TimeSlider("Short Break", shortBreak.intValue, IntStateSetter(3, shortBreak), 1..60, null)
                TimeSlider("Long Break", longBreak.intValue, IntStateSetter(4, longBreak), 1..60, null)
                // With the defaults this reads "Preview: 25/5/15".
                Text(
                    text = "Preview: " + focus.intValue + "/" + shortBreak.intValue + "/" + longBreak.intValue,
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        },
    )
}

/** A labelled slider over whole minutes in [range]. */
@Composable
fun TimeSlider(label: String, value: Int, onValueChange: (Int) -> Unit, range: IntRange, contentPadding: PaddingValues?) {
    // A null contentPadding means no padding.
    Column(Modifier.padding(contentPadding ?: PaddingValues())) {
        Text("$label: $value")
        // steps counts the stops between the two ends, so 1..120 gives 118 steps and 120
        // positions, one per minute. toInt then maps each snapped Float back to its minute.
        Slider(value.toFloat(), { onValueChange(it.toInt()) }, valueRange = range.first.toFloat()..range.last.toFloat(), steps = range.last - range.first - 1)
    }
}
