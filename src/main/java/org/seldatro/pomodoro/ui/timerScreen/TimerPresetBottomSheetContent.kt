/*
 * Shows a bottom sheet of timer presets where the user can select one, delete any preset that is
 * not selected, or ask to edit presets. A Column stacks a title, a scrolling list and an edit
 * button, and the list fills the height left between the title and the button. Each row compares
 * its position with selectedPresetIndex to choose its colors and to decide whether it shows a
 * delete icon. Every action goes back to the caller through the three callbacks. The function
 * keeps no state, so the sheet changes only when the caller passes new presets or a new index.
 */
package org.seldatro.pomodoro.ui.timerScreen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.seldatro.pomodoro.data.TimerPreset

/**
 * Selection is matched by list position, while rows are keyed by id, so selectedPresetIndex must
 * use the same order as presets. An index outside the list, such as -1, highlights no row and
 * shows a delete icon on every row.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3ExpressiveApi::class)
@Composable
internal fun TimerPresetBottomSheetContent(
    presets: List<TimerPreset>,
    selectedPresetIndex: Int,
    onSelectPreset: (TimerPreset) -> Unit,
    onDeletePreset: (TimerPreset) -> Unit,
    onEditPresets: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "My Sets",
            modifier = Modifier.padding(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = 16.dp,
            ),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineSmall,
        )

        // weight(1f) gives the list only the height left after the title, spacer and button, so a
        // long list scrolls and the edit button stays visible.
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            modifier = Modifier.weight(weight = 1f),
        ) {
            // Keying rows by preset id keeps each row tied to its preset when presets are removed
            // or reordered. Ids must be unique within presets, because a lazy list rejects
            // duplicate keys.
            itemsIndexed(
                items = presets,
                key = { _, timerPreset -> timerPreset.id },
            ) { index, preset ->
                val isSelected = selectedPresetIndex == index
                // Clipping the row to the theme's largeIncreased shape makes the selected
                // container color follow rounded corners instead of a plain rectangle.
                ListItem(
                    modifier = Modifier
                        .clip(
                            shape = if (isSelected) {
                                MaterialTheme.shapes.largeIncreased
                            } else {
                                MaterialTheme.shapes.largeIncreased
                            }
                        ),
                    colors = if(isSelected){
                            // The selected preset gets a secondary container so it stands out from
                            // the other rows.
                            ListItemDefaults.colors(
                                containerColor = MaterialTheme.colorScheme.secondaryContainer,
                                headlineColor = MaterialTheme.colorScheme.onSecondaryContainer
                            )
                    }else{
                        // Rows that are not selected use the default list item colors.
                        ListItemDefaults.colors()
                    },
                    headlineContent = {
                        Row(
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(74.dp)
                                .combinedClickable(
                                    onClick = { onSelectPreset(preset) },
                                )
                        ) {
                            // A blank name falls back to a 1-based label; for example, the third
                            // row with the name "  " shows "Preset 3".
                            Text(
                                text = preset.name.ifBlank { "Preset ${index + 1}" },
                                modifier = Modifier.weight(1f),
                                color = if (isSelected) {
                                    MaterialTheme.colorScheme.onPrimaryContainer
                                } else {
                                    MaterialTheme.colorScheme.onSurface
                                }


                            )
                            
                            // Delete button for every preset but the selected one
                            if (!isSelected) {
                                // The icon has its own clickable, so tapping it calls
                                // onDeletePreset without also selecting the row. Because the icon
                                // is left out for the selected row, the active preset cannot be
                                // deleted from this sheet.
                                Icon(
                                    imageVector = Icons.Filled.Delete,
                                    tint = MaterialTheme.colorScheme.onSurface,
                                    contentDescription = "Delete preset",
                                    modifier = Modifier
                                        .size(28.dp)
                                        .clickable { onDeletePreset(preset) },
                                )
                            }
                        }
                    },
                )
            }
        }

        // Keeps a fixed 16dp gap between the end of the list and the edit button.
        Spacer(modifier = Modifier.height(16.dp))

        // The sheet passes onEditPresets straight through and does nothing else when the button is
        // tapped.
        FilledTonalButton(
            onClick = onEditPresets,
            modifier = Modifier.fillMaxWidth()


        ) {
            Text("Edit Presets")
        }
    }
}
