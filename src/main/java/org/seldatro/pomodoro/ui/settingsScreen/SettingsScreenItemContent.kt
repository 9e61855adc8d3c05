/*
 * Small building blocks for settings rows: a label and an icon looked up from a SettingsNavItem's
 * resource ids, and a locale's display name.
 */
package org.seldatro.pomodoro.ui.settingsScreen

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import org.seldatro.pomodoro.ui.SettingsNavItem
import org.seldatro.pomodoro.ui.settingsScreen.components.AppLocale

@Composable
internal fun SettingsScreenItemContent(
    item: SettingsNavItem,
) {
    Text(
        text = stringResource(item.label),
    )
}

@Composable
internal fun SettingsScreenItemIcon(
    item: SettingsNavItem,
) {
    // With contentDescription set to null, accessibility services treat the icon as decorative and
    // rely on the row's text.
    Icon(
        painter = painterResource(item.icon),
        contentDescription = null,
    )
}

@Composable
internal fun AppLocaleName(
    appLocale: AppLocale,
) {
    Text(
        text = appLocale.name,
    )
}
