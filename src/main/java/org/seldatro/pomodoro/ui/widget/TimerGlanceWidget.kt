/*
 * Draws a home-screen widget in one of three layouts, chosen by the constructor's type: a timer
 * with play/pause, skip and reset buttons, a 30-day focus history, or today's focus totals.
 * provideGlance builds a colour flow from Room invalidations of the string_preference table, then
 * sets up each branch's data source and hands its composable to provideThemedContent, which wraps
 * it in a GlanceTheme of the latest colours. The timer branch reads per-widget preference keys and
 * falls back to the app's shared timer state; the stats branches collect Room flows as Compose
 * state, so the widget redraws when the database changes. Both Content overloads open MainActivity
 * with the same stats intent.
 */
package org.seldatro.pomodoro.ui.widget

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.clickable
import androidx.glance.appwidget.CircularProgressIndicator
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.LinearProgressIndicator
import androidx.glance.appwidget.SizeMode
import androidx.glance.action.actionStartActivity
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.appWidgetBackground
import androidx.glance.appwidget.components.CircleIconButton
import androidx.glance.appwidget.components.Scaffold
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.color.ColorProviders
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.state.GlanceStateDefinition
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.seldatro.pomodoro.MainActivity
import org.seldatro.pomodoro.R
import org.seldatro.pomodoro.ZonApplication
import org.seldatro.pomodoro.data.AppDatabase
import org.seldatro.pomodoro.data.Stat

// type: 0 = timer, 1 = focus history, otherwise today's focus stats
class TimerGlanceWidget(private val type: Int) : GlanceAppWidget() {
    /**
     * Exact mode composes the content for the exact size the host reports and composes it again
     * when the widget is resized.
     */
    override val sizeMode = SizeMode.Exact
    /**
     * Preferences-backed state is what lets currentState read the keys that TimerService.updateWidget
     * writes in the timer branch; each widget instance keeps its own store.
     */
    override val stateDefinition: GlanceStateDefinition<*>? = PreferencesGlanceStateDefinition

    /**
     * Never returns normally: every branch ends in provideThemedContent, which ends in
     * provideContent and suspends for the whole session, so all setup, including each first()
     * call, must finish before the widget is drawn.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // Glance runs provideGlance once per session, so the colours are read again whenever a
        // preference is saved: a drawn widget follows a theme change.
        val colors = AppDatabase.getDatabase(context).invalidationTracker.createFlow("string_preference").map { widgetColors(context) }
        // Any type other than 0 or 1, negative values included, takes the else branch and shows
        // today's stats.
        when (this.type) {
            0 ->
                provideThemedContent(colors) {
                    // Read through .value during composition and not collected here, so it is only
                    // a snapshot, taken again each time the content recomposes.
                    val timerState = (context.applicationContext as ZonApplication).container.stateRepository.timerState.value
                    Row(
                        modifier =
                            GlanceModifier
                                .fillMaxSize()
                                .appWidgetBackground()
                                .background(GlanceTheme.colors.widgetBackground)
                                .clickable(actionStartActivity<MainActivity>())
                                .padding(8.dp),
                        verticalAlignment = Alignment.Vertical.CenterVertically,
                        horizontalAlignment = Alignment.Horizontal.CenterHorizontally,
                    ) {
                        Row(modifier = GlanceModifier.fillMaxWidth(), verticalAlignment = Alignment.Vertical.CenterVertically) {
                            // The time left, whether the timer runs and the share done, as the
                            // service last pushed them; the timer's state until its first push.
                            val isRunning = currentState(booleanPreferencesKey("isRunning")) ?: timerState.timerRunning
                            // defaultWeight gives this column all the width the three buttons
                            // leave over, so a long time string shrinks the column and never
                            // pushes the buttons off.
                            Column(modifier = GlanceModifier.defaultWeight()) {
                                Text(
                                    text = currentState(stringPreferencesKey("time")) ?: timerState.timeStr,
                                    style = TextStyle(color = GlanceTheme.colors.onSurface, fontSize = 32.sp),
                                )
                                // The progress runs from 0 to 1, so a pushed 0.25 fills a quarter
                                // of the bar; until the first push the 0f fallback leaves it
                                // empty.
                                LinearProgressIndicator(
                                    progress = currentState(floatPreferencesKey("percentage")) ?: 0f,
                                    modifier = GlanceModifier.fillMaxWidth(),
                                    color = GlanceTheme.colors.primary,
                                    backgroundColor = GlanceTheme.colors.surfaceVariant,
                                )
                            }
                            // The icon and label both follow isRunning: a running timer offers
                            // pause, a stopped one offers start, and the button fires
                            // ToggleTimerAction either way.
                            CircleIconButton(
                                ImageProvider(if (isRunning) R.drawable.pause else R.drawable.play),
                                context.getString(if (isRunning) R.string.pause else R.string.start),
                                actionRunCallback<ToggleTimerAction>(),
                                backgroundColor = null,
                            )
                            // A null backgroundColor leaves these buttons without a fill, so they
                            // sit directly on the widget background like the toggle button.
                            CircleIconButton(ImageProvider(R.drawable.skip_next), context.getString(R.string.skip), actionRunCallback<SkipTimerAction>(), backgroundColor = null)
                            CircleIconButton(ImageProvider(R.drawable.restart), context.getString(R.string.reset), actionRunCallback<ResetTimerAction>(), backgroundColor = null)
                        }
                    }
                }

            1 -> {
                // The bars start from the query's first result and follow it while the widget is
                // drawn.
                val statDao = AppDatabase.getDatabase(context).statDao()

                // reversed() flips the DAO's order, so the bars run left to right in the opposite
                // order from the query result.
                val stats = statDao.getLastNDaysStats(30).map { it.reversed() }
                // Suspends provideGlance until the DAO's flow emits once; that list, already
                // reversed, becomes the starting value for the composition.
                val firstStats = stats.first()

                provideThemedContent(colors) {
                    // Seeding collectAsState with firstStats means the first frame already shows
                    // the data, and later emissions from the same flow recompose it.
                    FocusHistoryContent(stats.collectAsState(firstStats).value, this@TimerGlanceWidget)
                }
            }

            else -> {
                val statDao = AppDatabase.getDatabase(context).statDao()
                // A day with no row yields null, which is replaced by a Stat for today built with
                // zeros, so Content always gets a value.
                val stat = statDao.getStat(LocalDate.now()).map { it ?: Stat(LocalDate.now(), 0, 0, 0, 0, 0) }
                // Builds the seed value for collectAsState below, so today's numbers are ready
                // when the widget first draws.
                val firstStat = stat.first()

                provideThemedContent(colors) {
                    Content(stat.collectAsState(firstStat).value)
                }
            }
        }
    }

    /** provideContent in a GlanceTheme of the widget colours, the latest that [colors] gave. */
    private suspend fun provideThemedContent(colors: Flow<ColorProviders>, content: @Composable () -> Unit): Nothing {
        // Waits for the first colour set so the theme never starts without colours; the same value
        // seeds collectAsState and avoids a first frame in default colours.
        val firstColors = colors.first()
        // The colours are collected outside content, so a new colour set recomposes the whole tree
        // under the new GlanceTheme.
        provideContent { GlanceTheme(colors.collectAsState(firstColors).value, content) }
    }

    @Composable
    fun Content(stat: Stat) {
        val context = LocalContext.current

        // The intent carries navigate_to = stats. NEW_TASK is needed because the launch comes from
        // outside an activity, and CLEAR_TOP reuses a MainActivity already in the task and drops
        // any activities above it.
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("navigate_to", "stats")
        intent.flags =
            android.content.Intent.FLAG_ACTIVITY_NEW_TASK or
            android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP

        // The whole box is the click target, so a tap anywhere on the totals opens the app.
        Box(
            modifier =
                GlanceModifier
                    .background(GlanceTheme.colors.widgetBackground)
                    .padding(16.dp)
                    .clickable(actionStartActivity(intent)),
            contentAlignment = Alignment.TopEnd,
        ) {
            Column {
                val formattedTime = formatDuration(stat.totalFocusTime())
                // Completed sessions: today's focus time in whole focus sessions of the set length.
                val focusTime = (context.applicationContext as ZonApplication).container.stateRepository.settingsState.value.focusTime

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalAlignment = Alignment.Horizontal.CenterHorizontally,
                ) {
                    // No progress value is passed, so this is an indeterminate spinner, and its
                    // colour is fixed rather than taken from the theme.
                    CircularProgressIndicator(
                        modifier =
                            GlanceModifier
                                .size(60.dp)
                                .padding(bottom = 8.dp)
                                .padding(end = 8.dp),
                        color = ColorProvider(Color(0xFF2196F3)),
                    )
                    Column {
                        Text(
                            "Focus: $formattedTime",
                            style =
                                TextStyle(
                                    color = GlanceTheme.colors.onPrimaryContainer,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Medium,
                                ),
                            maxLines = 1,
                        )

                        // With a total of 3000 and a focusTime of 1500 this shows 2;
                        // coerceAtLeast(1) keeps a focusTime of 0 or less from becoming a division
                        // by zero.
                        Text(
                            "Sessions: ${stat.totalFocusTime() / focusTime.coerceAtLeast(1)}",
                            style =
                                TextStyle(
                                    color = GlanceTheme.colors.onPrimaryContainer,
                                ),
                            maxLines = 1,
                        )
                    }
                }

                Row(
                    modifier = GlanceModifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Spacer(modifier = GlanceModifier.width(8.dp))
                }
            }
        }
    }

    @Composable
    fun Content(stats: List<Stat>, maxFocusTime: Long) {
        val context = LocalContext.current
        // The scope is tied to this composition, so any work FocusHistoryTitle starts with it is
        // cancelled when the composition leaves.
        val scope = rememberCoroutineScope()
        // Corner radius is only applied from Android 12 on
        val roundedCorners = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

        // This is the same stats intent as in the single-day Content, so either layout opens the
        // app the same way.
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("navigate_to", "stats")
        intent.flags =
            android.content.Intent.FLAG_ACTIVITY_NEW_TASK or
            android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP

        // The title bar comes from FocusHistoryTitle, and the click on the scaffold's modifier
        // opens the stats screen from anywhere outside the title's own actions.
        Scaffold(
            titleBar = { FocusHistoryTitle(context, scope) },
            modifier =
                GlanceModifier
                    .padding(bottom = 16.dp)
                    .clickable(actionStartActivity(intent)),
            horizontalPadding = 16.dp,
        ) {
            // The total passed here is the sum over every shown day: three days with totals 10, 20
            // and 30 give 60, while maxFocusTime is passed through unchanged.
            FocusHistoryColumn(stats, context, stats.sumOf { it.totalFocusTime() }, maxFocusTime, roundedCorners)
        }
    }
}
