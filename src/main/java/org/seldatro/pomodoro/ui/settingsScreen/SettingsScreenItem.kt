/*
 * Draws one settings-list entry as a clickable row, filling the headline, detail and icon slots
 * from the item, and opens the entry by appending its route to the shared back stack.
 */
package org.seldatro.pomodoro.ui.settingsScreen

import android.content.Context

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.res.painterResource

import org.seldatro.pomodoro.R
import org.seldatro.pomodoro.ui.SettingsNavItem
import org.seldatro.pomodoro.ui.settingsScreen.components.ClickableListItem
import org.seldatro.pomodoro.ui.settingsScreens

/**
 * context reaches only the detail slot; with four screens, index 0 rounds the top corners, index 3
 * the bottom, and the rest keep 4dp corners.
 */
@Composable
internal fun SettingsScreenItem(
    item: SettingsNavItem,
    index: Int,
    backStack: SnapshotStateList<Any>,
    context: Context,
) {
    // The total always comes from settingsScreens, so index must be this item's position in that
    // same list.
    ClickableListItem(
        headlineContent = { SettingsScreenItemContent(item) },
        supportingContent = { SettingsScreenItemDetail(item, context) },
        leadingContent = { SettingsScreenItemIcon(item) },
        trailingContent = { Icon(painterResource(R.drawable.arrow_forward), null) },
        items = settingsScreens.size,
        index = index,
        onClick = { backStack.add(item.route) },
    )
}
