/*
 * Wraps a Material ListItem so that the rows of a group join up visually: inner corners stay
 * small, the group's ends round, and the whole row takes the click.
 */
package org.seldatro.pomodoro.ui.settingsScreen.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A list item that is [index] of a group of [items]: the group's first and last items round their
 * outer corners.
 */
@Composable
fun ClickableListItem(
    headlineContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    supportingContent: (@Composable () -> Unit)? = null,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    colors: ListItemColors = ListItemDefaults.colors(),
    tonalElevation: Dp = ListItemDefaults.Elevation,
    shadowElevation: Dp = ListItemDefaults.Elevation,
    items: Int,
    index: Int,
    onClick: () -> Unit,
) {
    // With items = 3, the top/bottom radii are 20/4 for index 0, 4/4 for index 1 and 4/20 for
    // index 2.
    val top = if (index == 0) 20.dp else 4.dp
    // A one-item group (items = 1, index 0) passes both tests and rounds all four corners.
    val bottom = if (index == items - 1) 20.dp else 4.dp
    // Clip comes before clickable, so the press ripple stays inside the rounded shape.
    ListItem(
        headlineContent = headlineContent,
        modifier = modifier.clip(RoundedCornerShape(top, top, bottom, bottom)).clickable(onClick = onClick),
        supportingContent = supportingContent,
        leadingContent = leadingContent,
        trailingContent = trailingContent,
        colors = colors,
        tonalElevation = tonalElevation,
        shadowElevation = shadowElevation,
    )
}
