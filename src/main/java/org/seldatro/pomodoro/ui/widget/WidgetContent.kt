/*
 * Shared pieces of the Glance widgets: a duration formatter, a colour scheme built from saved
 * preferences, a redraw of every placed widget, and the focus-history composables.
 * FocusHistoryContent works out how many stats fit the widget's width and the scale for the bars,
 * then hands both to TimerGlanceWidget.Content. FocusHistoryColumn lays out the summary row above
 * the bars, each drawn by FocusHistoryBar. The title bar's refresh button runs redrawWidgets in
 * the caller's scope.
 */
package org.seldatro.pomodoro.ui.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.ImageProvider
import androidx.glance.LocalSize
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.components.CircleIconButton
import androidx.glance.appwidget.components.TitleBar
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.color.ColorProviders
import androidx.glance.color.DynamicThemeColorProviders
import androidx.glance.color.colorProviders
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.seldatro.pomodoro.R
import org.seldatro.pomodoro.ZonApplication
import org.seldatro.pomodoro.data.Stat
import org.seldatro.pomodoro.utils.toColor

/** Focus time in hours and minutes, e.g. "1h 5m". */
fun formatDuration(ms: Long): String = "%dh %dm".format(ms / 3_600_000, ms / 60_000 % 60)

/** The theme colours that MainActivity saves (SettingsViewModel.saveWidgetColors), the dynamic ones for the rest. */
suspend fun widgetColors(context: Context): ColorProviders {
    // The application context must be a ZonApplication. The colours are read from the app's
    // preference store.
    val preferences = (context.applicationContext as ZonApplication).container.appPreferenceRepository
    // Looks up "widget_" + key. A stored string becomes a single fixed ColorProvider, used for
    // both light and dark themes. With no stored value, the dynamic default is used. A string that
    // parseColor rejects throws.
    suspend fun saved(key: String, default: ColorProvider) =
        preferences.getStringPreference("widget_$key")?.let { ColorProvider(it.toColor()) } ?: default
    // Inside with, the bare names are DynamicThemeColorProviders' own providers, which serve as
    // the defaults.
    return with(DynamicThemeColorProviders) {
        // surface is read once and used both as the scheme's surface and as widgetBackground, so
        // the two always match.
        val surface = saved("surface", surface)
        // Only primary, secondary_container, on_secondary_container, surface, on_surface and
        // surface_variant can be overridden. Every other role stays dynamic.
        colorProviders(
            saved("primary", primary), onPrimary, primaryContainer, onPrimaryContainer,
            secondary, onSecondary, saved("secondary_container", secondaryContainer), saved("on_secondary_container", onSecondaryContainer),
            tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, error, errorContainer, onError, onErrorContainer,
            background, onBackground, surface, saved("on_surface", onSurface), saved("surface_variant", surfaceVariant), onSurfaceVariant,
            outline, inverseOnSurface, inverseSurface, inversePrimary, widgetBackground = surface,
        )
    }
}

/**
 * Draws each placed widget again with its own receiver's widget (updateAll would draw them all as one
 * kind, since the three receivers share TimerGlanceWidget).
 */
suspend fun redrawWidgets(context: Context) {
    // One manager serves all receivers; getGlanceIdBy turns each platform widget id into the id
    // that update takes.
    val glanceManager = GlanceAppWidgetManager(context)
    // Each receiver instance is used only for its class and its glanceAppWidget. A receiver with
    // no placed widgets gets an empty id array and draws nothing.
    listOf(TimerWidgetReceiver(), FocusHistoryWidgetReceiver(), FocusStatsWidgetReceiver()).forEach { receiver ->
        AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, receiver.javaClass))
            .forEach { receiver.glanceAppWidget.update(context, glanceManager.getGlanceIdBy(it)) }
    }
}

/** As many stats as 24 dp columns fit, each bar scaled against the largest focus time. */
@Composable
fun FocusHistoryContent(stats: List<Stat>, widget: TimerGlanceWidget) {
    val size = LocalSize.current
    // Number of 24dp columns that fit once 32dp are taken off the width (none on a narrower one)
    val columns = ((size.width.value - 32.dp.value) / 24).toInt().coerceAtLeast(0)
    // For example, a 200 dp width gives (200 − 32) / 24 = 7 columns, so the last 7 stats are
    // shown. Shorter lists are shown whole, and 0 columns shows none.
    val displayStats = stats.takeLast(columns)
    // key(size) makes the content a new group for each size, so anything remembered inside starts
    // over when the size changes.
    key(size) {
        GlanceTheme {
            // Largest focus time among the shown stats, or 1 when there is none, so no bar divides by zero
            val maxFocusTime = displayStats.maxOfOrNull { it.totalFocusTime() }?.takeIf { it > 0 } ?: 1L
            // The same displayStats list gives both the bars and the scale, so the tallest shown
            // bar reaches the full 84 dp.
            widget.Content(displayStats, maxFocusTime)
        }
    }
}

/** The title bar with the monitoring icon, the title and the refresh action. */
@Composable
fun FocusHistoryTitle(context: Context, scope: CoroutineScope) {
    // The refresh runs in the caller's scope and is cancelled with it. redrawWidgets redraws every
    // placed widget, not only this one.
    TitleBar(
        startIcon = ImageProvider(R.drawable.monitoring),
        title = context.getString(R.string.focus_history),
        iconColor = GlanceTheme.colors.primary,
        textColor = GlanceTheme.colors.onPrimaryContainer,
        actions = {
            // The bars follow the stats while the widget is drawn; updating the widgets draws them again.
            CircleIconButton(
                imageProvider = ImageProvider(R.drawable.restart),
                contentDescription = context.getString(R.string.refresh),
                onClick = { scope.launch { redrawWidgets(context) } },
                backgroundColor = null,
            )
        },
    )
}

/** The summary row, then the bars in rows of 10. */
@Composable
fun FocusHistoryColumn(stats: List<Stat>, context: Context, totalFocusTime: Long, maxFocusTime: Long, roundedCorners: Boolean) {
    // The summary row sits above the bar row, in one column that fills the widget.
    Column(modifier = GlanceModifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.Bottom) { FocusStatsContent(stats, context, totalFocusTime) }
        Row(modifier = GlanceModifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            // Glance allows at most 10 children in a Row, so the bars are split into chunks of 10.
            // Each chunk is its own Row, placed side by side inside the centred outer Row; for
            // example, 23 stats give rows of 10, 10 and 3.
            stats.chunked(10).forEachIndexed { index, items ->
                Row(modifier = GlanceModifier.fillMaxHeight(), verticalAlignment = Alignment.Bottom) {
                    items.forEachIndexed { i, stat ->
                        // Every bar but the very last gets a 4dp gap after it
                        Box(modifier = GlanceModifier.padding(end = if (index * 10 + i != stats.lastIndex) 4.dp else 0.dp)) {
                            FocusHistoryBar(stat, maxFocusTime, roundedCorners)
                        }
                    }
                }
            }
        }
    }
}

/** The summary row: the focus time of the shown days. */
@Composable
fun RowScope.FocusStatsContent(stats: List<Stat>, context: Context, totalFocusTime: Long) {
    // For example, 5,400,000 ms shows as "1h 30m".
    Text(
        formatDuration(totalFocusTime),
        style = TextStyle(color = GlanceTheme.colors.onSurface, fontSize = 22.sp, fontWeight = FontWeight.Medium),
        modifier = GlanceModifier.padding(end = 8.dp),
    )
    // The count is the number of stats passed in, which can be fewer than fit when the list is
    // short.
    Text(context.getString(R.string.last_days, stats.size), style = TextStyle(color = GlanceTheme.colors.onSurfaceVariant, fontSize = 12.sp))
}

/** A bar 20dp wide, up to 84dp high; solid primary with 16dp corners when [roundedCorners], else rounded_16dp tinted primary. */
@Composable
fun FocusHistoryBar(stat: Stat, maxFocusTime: Long, roundedCorners: Boolean) {
    // For example, 30 minutes against a 60-minute maximum gives 42 dp, and a day with no focus
    // time gives a 0 dp bar.
    val height = stat.totalFocusTime().toFloat() / maxFocusTime * 84
    val colorModifier =
        if (roundedCorners) {
            // Glance's cornerRadius takes effect only from Android 12. The else branch gets its
            // rounding from the drawable itself.
            GlanceModifier.background(GlanceTheme.colors.primary).cornerRadius(16.dp)
        } else {
            GlanceModifier.background(ImageProvider(R.drawable.rounded_16dp), colorFilter = ColorFilter.tint(GlanceTheme.colors.primary))
        }
    // The Spacer draws nothing of its own; its size and colour come entirely from the modifier.
    Spacer(GlanceModifier.width(20.dp).height(height.dp).then(colorModifier))
}
