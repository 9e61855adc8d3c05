package org.seldatro.pomodoro.ui.widget

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.action.clickable
import androidx.glance.appwidget.CircularProgressIndicator
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.appWidgetBackground
import androidx.glance.appwidget.components.Scaffold
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.color.DynamicThemeColorProviders
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.state.GlanceStateDefinition
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import androidx.glance.unit.ResourceColorProvider
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.first
import org.seldatro.pomodoro.MainActivity
import org.seldatro.pomodoro.R
import org.seldatro.pomodoro.data.AppDatabase
import org.seldatro.pomodoro.data.Stat

// type: 0 = timer, 1 = focus history, otherwise today's focus stats
class TimerGlanceWidget(private val type: Int) : GlanceAppWidget() {
    /**
     * Exact mode makes the host recompose the content for every size it reports, so the layout
     * sees the real cell size.
     */
    override val sizeMode = SizeMode.Exact
    /**
     * Preferences-backed state is what lets currentState read the "t" key in the history branch;
     * each widget instance keeps its own store.
     */
    override val stateDefinition: GlanceStateDefinition<*>? = PreferencesGlanceStateDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        when (this.type) {
            0 ->
                provideContent {
                    Row(
                        modifier =
                            GlanceModifier
                                .fillMaxSize()
                                .appWidgetBackground()
                                .background(DynamicThemeColorProviders.widgetBackground)
                                .clickable(actionStartActivity<MainActivity>())
                                .padding(8.dp),
                        verticalAlignment = Alignment.Vertical.CenterVertically,
                        horizontalAlignment = Alignment.Horizontal.CenterHorizontally,
                    ) {
                        Row(verticalAlignment = Alignment.Vertical.CenterVertically) {
                            // The text is the wall clock's minutes and seconds, read once when
                            // composed; it changes only when the widget is recomposed.
                            Text(text = DateTimeFormatter.ofPattern("mm:ss").format(LocalTime.now()))
                        }
                    }
                }

            1 -> {
                // The query runs once, before provideContent, so the bars show a snapshot from
                // this provideGlance call.
                val statDao = AppDatabase.getDatabase(context).statDao()

                // first() takes a single emission of the flow, and reversed() flips the DAO's
                // order, so the bars run left to right in the opposite order from the query
                // result.
                val stats = statDao.getLastNDaysStats(30).first().reversed()

                provideContent {
                    // A widget that has never stored "t" gets 0.
                    val tInt = currentState(longPreferencesKey("t")) ?: 0L
                    Content(stats, tInt)
                }
            }

            else -> {
                val statDao = AppDatabase.getDatabase(context).statDao()
                // With no row for today, an all-zero Stat for today is used, so the widget shows
                // zero focus and zero sessions instead of failing.
                val stat: Stat =
                    statDao.getStat(LocalDate.now()).first() ?: Stat(LocalDate.now(), 0, 0, 0, 0, 0)

                provideContent {
                    Content(stat)
                }
            }
        }
    }

    @Composable
    fun Content(stat: Stat) {
        val context = LocalContext.current
        val size = LocalSize.current
        val scope = rememberCoroutineScope()

        val intent = Intent(context, MainActivity::class.java)
        // MainActivity receives the navigate_to extra with the value "stats".
        intent.putExtra("navigate_to", "stats")
        // NEW_TASK is required to start an activity from a widget's non-activity context.
        // CLEAR_TOP brings back an existing MainActivity and drops the activities above it instead
        // of stacking a new copy.
        intent.flags =
            android.content.Intent.FLAG_ACTIVITY_NEW_TASK or
            android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP

        Box(
            modifier =
                GlanceModifier
                    .background(GlanceTheme.colors.widgetBackground)
                    .padding(16.dp)
                    .clickable(actionStartActivity(intent)),
            contentAlignment = Alignment.TopEnd,
        ) {
            Column {
                val formattedTime = formatDuration(stat.focusTime)

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalAlignment = Alignment.Horizontal.CenterHorizontally,
                ) {
                    // With no progress value this indicator spins indeterminately; it does not
                    // reflect the stats.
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

                        Text(
                            "Sessions: ${stat.completedSessions}",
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
    fun Content(stats: List<Stat>, selectedTime: Long) {
        val context = LocalContext.current
        val size = LocalSize.current
        val scope = rememberCoroutineScope()
        // Corner radius is only applied from Android 12 on
        val roundedCorners = Build.VERSION.SDK_INT >= 31

        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("navigate_to", "stats")
        intent.flags =
            android.content.Intent.FLAG_ACTIVITY_NEW_TASK or
            android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP

        Scaffold(
            titleBar = {
                Text(
                    "Focus history",
                    style =
                        TextStyle(
                            color = GlanceTheme.colors.onSurface,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                        ),
                    maxLines = 1,
                )
            },
            modifier =
                GlanceModifier
                    .padding(bottom = 16.dp)
                    .clickable(actionStartActivity(intent)),
            horizontalPadding = 16.dp,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                stats.forEach {
                    // The height grows 20 dp per completed session on an 8 dp floor. For example,
                    // 0 sessions gives 8 dp and 3 sessions gives 8 + 60 = 68 dp.
                    val barHeight = (8 + (it.completedSessions * 20)).toInt().dp
                    val barColor = ResourceColorProvider(R.color.pomodoro)
                    val barModifier =
                        GlanceModifier
                            .width(15.dp)
                            .height(barHeight)
                            .background(barColor)
                            .padding(horizontal = 2.dp)

                    // Each 15 dp bar sits in a 24 dp slot, which leaves about 9 dp between
                    // neighbouring bars.
                    Box(
                        modifier = GlanceModifier.width(24.dp),
                        contentAlignment = Alignment.BottomCenter,
                    ) {
                        Box(
                            modifier = if (roundedCorners) barModifier.cornerRadius(4.dp) else barModifier,
                            contentAlignment = Alignment.Center,
                        ) {
                            Column {
                                // This spacer pushes the day number 8 dp down from the bar's top.
                                Spacer(modifier = GlanceModifier.height(8.dp))
                                Text(
                                    it.date.dayOfMonth.toString(),
                                    style =
                                        TextStyle(
                                            color = DynamicThemeColorProviders.widgetOnBackground,
                                            fontSize = 6.sp,
                                            textAlign = TextAlign.Center,
                                        ),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
