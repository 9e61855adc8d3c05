/*
 * Draws one selectable timer preset as a row. Selection goes out through onSelect from either the
 * whole row or the radio button. isSelected only changes how the row looks: the radio state, the
 * primary colour and the bold name. Deleting is a separate action that appears only when a handler
 * is passed in.
 */
package org.seldatro.pomodoro.ui.timerScreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.seldatro.pomodoro.data.TimerPreset

/** A preset row: radio and name select it; the delete button shows only when [onDelete] is given. */
@Composable
fun PresetItem(
    preset: TimerPreset,
    isSelected: Boolean,
    onSelect: () -> Unit,
    onDelete: (() -> Unit)?,
    modifier: Modifier? = null,
) {
    // The caller's modifier, or Modifier when it is null, comes first, so its constraints apply
    // before the row fills the width and becomes clickable. The padding of 8dp horizontal and 12dp
    // vertical lies inside the click area.
    Row(
        (modifier ?: Modifier).fillMaxWidth().clickable(onClick = onSelect).padding(8.dp, 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(isSelected, onSelect)
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the name all the leftover width, which keeps the delete button at the
        // end of the row.
        Text(
            preset.name,
            Modifier.weight(1f),
            color = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
            style = MaterialTheme.typography.titleMedium,
        )
        if (onDelete != null) {
            IconButton(onDelete) { Icon(Icons.Default.Delete, "Delete", tint = MaterialTheme.colorScheme.error) }
        }
    }
}
