/*
 * Secondary row content for settings: a one-line summary of a nav item's inner settings, and a
 * check mark on the app locale that matches the front of the given list.
 */
package org.seldatro.pomodoro.ui.settingsScreen

import android.content.Context
import android.os.LocaleList

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import org.seldatro.pomodoro.R
import org.seldatro.pomodoro.ui.SettingsNavItem
import org.seldatro.pomodoro.ui.settingsScreen.components.AppLocale

@Composable
internal fun SettingsScreenItemDetail(
    item: SettingsNavItem,
    context: Context,
) {
    // remember has no keys, so the summary is built on first composition and then reused. For
    // example, inner settings that resolve to Focus and Breaks give the summary Focus, Breaks.
    val detail =
        remember {
            item.innerSettings.joinToString(
                separator = ", ",
                transform = { context.getString(it) },
            )
        }
    Text(text = detail, overflow = TextOverflow.Ellipsis, maxLines = 1)
}

// Shows a check mark when the locale is the first one of the current list
@Composable
internal fun SelectedLocaleCheck(
    locales: LocaleList,
    appLocale: AppLocale,
) {
    // Only the first locale of the list counts, and an empty list never shows the mark.
    if (!locales.isEmpty() && appLocale.locale == locales.get(0)) {
        Icon(
            painter = painterResource(R.drawable.check),
            contentDescription = stringResource(R.string.selected),
            tint = MaterialTheme.colorScheme.primary,
        )
    }
}
