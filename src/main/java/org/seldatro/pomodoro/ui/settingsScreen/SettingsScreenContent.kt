/*
 * Builds the scrolling settings list: section headers plus rows for backup, the nested settings
 * screens, music, language, an optional Now Bar row, misc links and sponsorship. The caller holds
 * every dialog flag as a MutableState and passes navigation and actions in as lambdas. Rows flip
 * those flags or call onNavigate and onAction instead of keeping state of their own. The row
 * builder is remembered and handed to LazyColumn, so only a change to one of its keys rebuilds it.
 */
package org.seldatro.pomodoro.ui.settingsScreen

import android.content.Context
import android.os.Build
import android.os.LocaleList

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import org.seldatro.pomodoro.ui.Screen
import org.seldatro.pomodoro.ui.settingsScreen.components.PlusPromo
import org.seldatro.pomodoro.ui.settingsScreen.viewModel.SettingsAction
import org.seldatro.pomodoro.ui.settingsScreen.viewModel.SettingsState
import org.seldatro.pomodoro.ui.settingsScreens
import org.seldatro.pomodoro.ui.tasksScreen.TasksScreenItemContent
import org.seldatro.pomodoro.utils.mergePaddingValues
import org.seldatro.pomodoro.utils.topBarColors

/**
 * locales may be null, and localeCount comes from the caller along with it. When locales is null,
 * the language picker row is left out.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
internal fun SettingsScreenContent(
    innerPadding: PaddingValues,
    extraPadding: PaddingValues,
    settingsState: SettingsState,
    backStack: SnapshotStateList<Any>,
    context: Context,
    locales: LocaleList?,
    localeCount: Int,
    onNavigate: (Any) -> Unit,
    resetState: MutableState<Boolean>,
    languageState: MutableState<Boolean>,
    nowBarState: MutableState<Boolean>,
    isPlus: Boolean,
    whatsNewState: MutableState<Boolean>,
    onAction: (SettingsAction) -> Unit,
) {
    // Both paddings end up as LazyColumn contentPadding, so they inset the first and last rows
    // inside the scroll area instead of shrinking the list.
    val extraContentPadding = innerPadding.mergePaddingValues(extraPadding)
    // background comes before padding, so the container colour fills the whole screen, including
    // the 16 dp side gutters, while the rows are inset.
    val modifier =
        Modifier
            .background(topBarColors.containerColor, RectangleShape)
            .fillMaxSize()
            .padding(horizontal = 16.dp)

    // The states are read by the items themselves, so they are not keys here
    val content: LazyListScope.() -> Unit =
        remember(
            settingsState,
            backStack,
            context,
            locales,
            localeCount,
            onNavigate,
            isPlus,
        ) {
            {
                //region Backup
                item { Text("Backup", style = MaterialTheme.typography.titleMediumEmphasized) }
                // Backup rows send their picked documents to onAction; the reset row opens its
                // dialog through resetState.
                item { BackupItem(onAction) }
                // isPlus is a remember key, so a change of plan rebuilds the list and adds or
                // drops the promo row.
                if (!isPlus) item { PlusPromo() }
                // SettingsClickItem runs with TasksScreenItemContent(resetState) as its receiver,
                // which is how this row reaches the reset flag.
                item { with(TasksScreenItemContent(resetState)) { SettingsClickItem() } }
                //endregion

                //region Settings
                item {
                    Text("Settings", style = MaterialTheme.typography.titleMediumEmphasized)
                }
                // Emits one row per entry of settingsScreens, passing the row's position as index
                // together with backStack and context.
                itemsIndexed(settingsScreens) { index, item ->
                    SettingsScreenItem(
                        item = item,
                        index = index,
                        backStack = backStack,
                        context = context,
                    )
                }
                item { MusicItem(backStack, settingsState) }
                //endregion

                //region Language
                item { Text("Language", style = MaterialTheme.typography.titleMediumEmphasized) }
                locales?.let {
                    // When locales is null, the Language header still appears but has no row under
                    // it.
                    item { Language(localeCount, it, languageState) }
                }
                //endregion

                //region Samsung only
                if (Build.VERSION.SDK_INT >= 36 && Build.MANUFACTURER == "samsung") {
                    // This row is added only on API level 36 or newer when Build.MANUFACTURER
                    // equals the lowercase string samsung, and that comparison is case-sensitive.
                    item { NowBarItem(nowBarState) }
                }
                //endregion

                //region Misc
                item { Text("Misc", style = MaterialTheme.typography.titleMediumEmphasized) }
                item {
                    MoreSetting(
                        label = "About",
                        onClick = {
                            onNavigate(Screen.Settings.About)
                        },
                    )
                }
                // This is the only MoreSetting given isLast = true. It opens the What's New dialog
                // by setting whatsNewState instead of navigating.
                item {
                    MoreSetting(
                        label = "What's New?",
                        isLast = true,
                        onClick = {
                            whatsNewState.value = true
                        },
                    )
                }
                //endregion

                //region Patreon
                item { Text("Patreon", style = MaterialTheme.typography.titleMediumEmphasized) }
                // Pushes the same Screen.Settings.About destination as the About row.
                item {
                    MoreSetting(
                        label = "Sponsor Me",
                        onClick = {
                            onNavigate(Screen.Settings.About)
                        },
                    )
                }
                //endregion
            }
        }
    // The remembered builder is passed straight in, so LazyColumn keeps the same content until a
    // key changes, and rows are spaced 2 dp apart.
    LazyColumn(
        modifier = modifier,
        contentPadding = extraContentPadding,
        verticalArrangement = Arrangement.spacedBy(2.dp),
        content = content,
    )
}
