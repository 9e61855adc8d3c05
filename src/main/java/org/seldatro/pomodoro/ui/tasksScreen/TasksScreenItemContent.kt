/*
 * Provides the composable building blocks of the tasks and settings screens: a due-date row, a
 * wrapper that gives each navigation entry its own lifecycle, three settings list items and a
 * statistics card. All of them read Compose State, so reading `.value` during composition makes
 * them recompose when it changes. The two settings items share the class's single Boolean flag and
 * only ever set it to true, so the caller must watch it and reset it. The About item instead takes
 * its own dialog flag as a parameter.
 */
package org.seldatro.pomodoro.ui.tasksScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.rememberLifecycleOwner
import androidx.navigation3.runtime.NavEntry
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.seldatro.pomodoro.R
import org.seldatro.pomodoro.ui.settingsScreen.components.ClickableListItem
import org.seldatro.pomodoro.ui.tasksScreen.viewModel.TaskStats

/**
 * state is written by both SettingsClickItem and SettingsSpacedItem, and nothing here sets it back
 * to false.
 */
class TasksScreenItemContent(val state: MutableState<Boolean>) {
    /**
     * Shows the chosen due date in UTC, or a fixed hint when no date is set.
     */
    @Composable
    fun ColumnScope.OutlinedCardContent(dateState: State<Long?>) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.calendar_today),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.width(12.dp))
            val dateStateValue = dateState.value
            if (dateStateValue != null) {
                // Formatting in UTC keeps the day the picker chose. For example, epoch 0 gives
                // "Jan 01, 1970" in UTC but would give "Dec 31, 1969" in a zone five hours behind
                // UTC. The month name follows the device's default locale.
                val sdf = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
                // dateStateValue is the picked day's UTC midnight in epoch milliseconds, as the date picker gives it.
                val date = Date(dateStateValue)
                Text(
                    text = sdf.format(date),
                    style = MaterialTheme.typography.bodyLarge.copy(
                        fontWeight = FontWeight.Medium
                    )
                )
            } else {
                // The hint is a literal, not a string resource, so it is not translated.
                Text(
                    text = "mm/dd/yyyy",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
    }

    /**
     * Wraps one navigation entry so its content sees a lifecycle owner that is RESUMED while the
     * entry is in the list and CREATED once it has left.
     */
    @Composable
    fun NavEntryContent(entry: NavEntry<*>, entries: State<List<NavEntry<*>>>) {
        val entries = entries.value
        // The predicate is rebuilt only when entry changes and matches by identity (===), so an
        // entry that is equal but a different object does not count as present.
        val isCurrent = remember(entry) { { other: NavEntry<*> -> other === entry } }
        // Entries still in the list are resumed, the others are only kept created
        val lifecycleState = if (entries.any(isCurrent)) {
            Lifecycle.State.RESUMED
        } else {
            Lifecycle.State.CREATED
        }

        // The owner is driven by lifecycleState, so removing the entry from entries moves the
        // owner given to its content down to CREATED.
        val entryLifecycleOwner = rememberLifecycleOwner(lifecycleState)

        // Content that reads LocalLifecycleOwner gets this per-entry owner instead of the
        // enclosing one.
        CompositionLocalProvider(LocalLifecycleOwner provides entryLifecycleOwner) {
            entry.Content()
        }
    }

    /**
     * Data-deletion row, passed items = 3 and index = 2 as fixed values wherever it is placed.
     */
    @OptIn(ExperimentalMaterial3ExpressiveApi::class)
    @Composable
    fun LazyItemScope.SettingsClickItem() {
        // The unkeyed remember creates the click lambda once, and it only sets the shared flag to
        // true.
        ClickableListItem(
            headlineContent = { Text(stringResource(R.string.data)) },
            supportingContent = {
                Text(
                    stringResource(R.string.delete_all_data_description),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            },
            leadingContent = {
                Icon(
                    painter = painterResource(R.drawable.delete_forever_24px),
                    contentDescription = null
                )
            },
            items = 3,
            index = 2,
            onClick = remember { { state.value = true } }
        )
    }

    /**
     * Draws a 14 dp gap and then a single row, both inside the same lazy item.
     */
    @OptIn(ExperimentalMaterial3ExpressiveApi::class)
    @Composable
    fun LazyItemScope.SettingsSpacedItem() {
        Spacer(modifier = Modifier.height(14.dp))
        // Its click sets the same shared flag as the data row, so the caller cannot tell which row
        // was tapped.
        ClickableListItem(
            headlineContent = { Text(stringResource(R.string.plus)) },
            leadingContent = {
                Icon(
                    painter = painterResource(R.drawable.ic_launcher_foreground),
                    contentDescription = null
                )
            },
            trailingContent = {
                Icon(
                    painter = painterResource(R.drawable.navigate_next_24px),
                    contentDescription = null
                )
            },
            items = 1,
            index = 0,
            onClick = remember { { state.value = true } },
        )
    }

    /**
     * Unlike the other rows, the About row's headline and subtitle are literal text, and its flag
     * comes in as a parameter.
     */
    @Composable
    fun LazyItemScope.AboutItem(openDialog: MutableState<Boolean>) {
        ClickableListItem(
            headlineContent = { Text("About") },
            supportingContent = {
                Text(
                    "Credits & libraries",
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            },
            leadingContent = {
                Icon(
                    painter = painterResource(R.drawable.info_24px),
                    contentDescription = null
                )
            },
            items = 1,
            index = 0,
            onClick = remember(openDialog) { { openDialog.value = true } }
        )
    }

    /**
     * Reading statistics.value here makes the card recompose whenever new TaskStats are published.
     */
    @Composable
    fun LazyItemScope.StatisticsItem(statistics: State<TaskStats>) {
        StatisticsCard(
            statistics = statistics.value,
            modifier = Modifier.padding(bottom = 16.dp)
        )
    }
}
