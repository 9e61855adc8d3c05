/*
 * Robolectric tests that draw the Glance widgets in two ways: by composing them directly with a
 * given state, or by placing them through the shadow AppWidgetManager and an update broadcast.
 * Either way the views are flattened by all and checked for texts, content descriptions, colours,
 * bounds and the service intents their taps start. Glance sessions run on WorkManager, so await
 * polls while advancing the main looper. Glance keeps sessions by widget id for the whole process,
 * so each test uses its own ids, and stats are deleted before and after use. dropWorkManager must
 * run before each test.
 */
package org.seldatro.pomodoro.ui.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.util.SizeF
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.compose
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.seldatro.pomodoro.ZonApplication
import org.seldatro.pomodoro.data.Stat
import org.seldatro.pomodoro.service.TimerService
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerAction
import java.time.Duration
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class WidgetTest {
    private val app = ApplicationProvider.getApplicationContext<ZonApplication>()
    private val statDao = app.container.appStatRepository.statDao

    private val manager = AppWidgetManager.getInstance(app)

    /** The widget's RemoteViews for [state], inflated, as the views in it. */
    private fun render(type: Int, state: Any? = null): List<View> {
        // The tests use type 0 for the timer, 1 for focus history and 2 for focus stats. The size
        // is fixed at 300 by 200 dp. A null state makes the widget read its own data. compose
        // suspends, hence runBlocking.
        val remoteViews = runBlocking { TimerGlanceWidget(type).compose(app, size = DpSize(300.dp, 200.dp), state = state) }
        return all(remoteViews.apply(app, FrameLayout(app)))
    }

    /**
     * Pre-order, depth first: the view itself comes before each child's subtree, so index 0 is
     * always the root, which the button-bounds check uses for the widget's width.
     */
    private fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** Lets Glance's session and the main looper run until [done] holds (or 30 s pass). */
    private fun await(done: () -> Boolean) {
        // Each of up to 3000 rounds sleeps 10 ms of real time so WorkManager's threads can
        // progress, then advances the main looper 10 ms so posted work runs. When time runs out it
        // returns quietly, leaving the caller's assertion to fail.
        repeat(3000) { if (!done()) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) } }
    }

    /**
     * Places widget [id] of [receiver] as a home screen does, at the provider's size (its minWidth and
     * minHeight, ZonWidgetSize), and returns its views laid out at that size once Glance has drawn them.
     */
    private fun place(receiver: Class<*>, id: Int): List<View> {
        val component = ComponentName(app, receiver)
        // The provider must be installed and the id bound before options or the update broadcast
        // mean anything for this id.
        shadowOf(manager).addInstalledProvider(AppWidgetProviderInfo().apply { provider = component })
        shadowOf(manager).bindAppWidgetId(id, component)
        val size = SizeF(ZonWidgetSize.Width4, ZonWidgetSize.Height2)
        // OPTION_APPWIDGET_SIZES tells Glance which size to compose for.
        manager.updateAppWidgetOptions(id, Bundle().apply { putParcelableArrayList(AppWidgetManager.OPTION_APPWIDGET_SIZES, arrayListOf(size)) })
        // With a data Uri only the named receiver gets the update (Robolectric hands a broadcast without
        // one to every receiver whose filter matches).
        app.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, Uri.parse("widget:$id"))
                .setComponent(component)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)),
        )
        // Null until the receiver's Glance session has pushed its first RemoteViews.
        await { shadowOf(manager).getViewFor(id) != null }
        val density = app.resources.displayMetrics.density
        return all(shadowOf(manager).getViewFor(id).apply {
            // The shadow's views come unlaid, so they are measured exactly at the size in pixels
            // (dp × density) so that widths and lefts can be checked against the provider size.
            measure(MeasureSpec.makeMeasureSpec((size.width * density).toInt(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec((size.height * density).toInt(), MeasureSpec.EXACTLY))
            layout(0, 0, measuredWidth, measuredHeight)
        })
    }

    private fun List<View>.texts() = filterIsInstance<TextView>().map { it.text.toString() }

    /** WorkManager runs Glance's sessions; each test's app starts its own (ZonApplication), as a new process would. */
    @Before
    fun dropWorkManager() = listOf("sDelegatedInstance", "sDefaultInstance").forEach {
        // Clears both static singletons by reflection, so that the next WorkManager.getInstance
        // initialises against this test's app.
        WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun theTimerWidgetShowsWhatTheServicePushedInTheSavedColours() {
        // An ARGB hex string. The colour check below compares it with 0xFF123456.toInt(), which is
        // negative because the FF alpha sets the sign bit.
        runBlocking { app.container.appPreferenceRepository.saveStringPreference("widget_surface", "#FF123456") }
        val state = mutablePreferencesOf(
            stringPreferencesKey("time") to "12:34",
            booleanPreferencesKey("isRunning") to true,
            floatPreferencesKey("percentage") to 0.5f,
        )
        // isRunning true is why the toggle button is expected to be labelled Pause.
        val views = render(0, state)
        assertTrue(views.texts().toString(), "12:34" in views.texts())
        assertTrue("Pause" in views.map { it.contentDescription?.toString() })
        assertTrue(views.any { (it.background as? ColorDrawable)?.color == 0xFF123456.toInt() })
    }

    @Test
    fun theStatsWidgetsShowTodaysFocusAndTheLastDays() {
        val today = LocalDate.now()
        runBlocking {
            statDao.deleteAllStats()
            // Today's two durations sum to 50 minutes ("Focus: 0h 50m"). Adding yesterday's 70
            // gives 120 minutes, shown by the history widget as "2h 0m" over 2 days.
            statDao.insertStat(Stat(today, 30 * 60_000L, 20 * 60_000L, 0, 0, 0))
            statDao.insertStat(Stat(today.minusDays(1), 0, 70 * 60_000L, 0, 0, 0))
        }
        assertEquals(listOf("Focus: 0h 50m", "Sessions: 2"), render(2).texts())
        assertTrue(render(1).texts().containsAll(listOf("Focus history", "2h 0m", "in the last 2 days")))
        // Leaves the table empty for later tests.
        runBlocking { statDao.deleteAllStats() }
    }

    @Test
    fun theTimerWidgetAtItsProviderSizeHoldsItsThreeButtonsWithTheirActions() {
        val views = place(TimerWidgetReceiver::class.java, 1)
        // Each pair is a button's content description and the Intent action its tap must start the
        // service with.
        listOf("Start" to "TOGGLE", "Skip" to "SKIP", "Reset" to "RESET").forEach { (label, action) ->
            val button = views.first { it.contentDescription == label }
            // Within the widget's width
            val left = generateSequence(button) { it.parent as? View }.sumOf { it.left }
            // left sums the offsets of the button and all its ancestors, giving its x in the root.
            assertTrue("$label at $left", button.width > 0 && left + button.width <= views[0].width)
            // A tap's broadcast runs the button's ActionCallback, which starts the service with its action.
            generateSequence(button) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
            await { shadowOf(app).peekNextStartedService() != null }
            // nextStartedService removes the intent, so the next button's await waits for a fresh
            // start.
            assertEquals(action, shadowOf(app).nextStartedService.action)
        }
    }

    @Test
    fun refreshOnTheFocusHistoryWidgetDrawsEachPlacedWidgetAsItsOwnKind() {
        // Ids no other test uses: Glance keeps its sessions by widget id for the whole process.
        place(TimerWidgetReceiver::class.java, 4)
        val history = place(FocusHistoryWidgetReceiver::class.java, 3)
        // The timer widget's session ends, as it does once the widget has been idle a while.
        WorkManager.getInstance(app).cancelUniqueWork("appWidget-4")
        // Waits until the cancelled session is finished, so the refresh must start a new session
        // for widget 4.
        await { WorkManager.getInstance(app).getWorkInfosForUniqueWork("appWidget-4").get().all { it.state.isFinished } }
        // Kept to detect a redraw by identity.
        val drawn = shadowOf(manager).getViewFor(4)
        // Makes every update build a new view object, so the !== check below sees the redraw.
        shadowOf(manager).setAlwaysRecreateViewsDuringUpdate(true)
        generateSequence(history.first { it.contentDescription == "Refresh" }) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        await { shadowOf(manager).getViewFor(4) !== drawn }
        val timer = all(shadowOf(manager).getViewFor(4))
        // 25:00 and the three buttons show that widget 4 was redrawn as a timer, not as a history
        // widget.
        assertTrue(timer.texts().toString(), "25:00" in timer.texts())
        assertTrue(timer.map { it.contentDescription?.toString() }.containsAll(listOf("Start", "Skip", "Reset")))
    }

    @Test
    fun aFocusSessionSkippedInTheServiceRedrawsTheFocusStatsWidgetWithItsTime() {
        runBlocking { statDao.deleteAllStats() }
        app.container.stateRepository.timerFrequency = 1f
        // Starts the timer running through the real service.
        val service = Robolectric.buildService(TimerService::class.java, TimerService.intent(app, TimerAction.ToggleTimer)).create().startCommand(0, 1)
        // Five minutes of focus elapse on the looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        val drawn = place(FocusStatsWidgetReceiver::class.java, 2).texts()
        // No session has been recorded yet, so focus is still zero.
        assertTrue(drawn.toString(), "Focus: 0h 0m" in drawn)

        // Only broadcasts sent after the skip are checked below.
        val sent = shadowOf(app).broadcastIntents.size
        // The same service instance gets the skip, with the next startId.
        service.withIntent(TimerService.intent(app, TimerAction.SkipTimer())).startCommand(0, 2)
        fun texts() = all(shadowOf(manager).getViewFor(2)).texts()
        await { "Focus: 0h 5m" in texts() }
        // The service's redraw, which draws the widget anew when it is not drawn at the time
        val redraws = shadowOf(app).broadcastIntents.drop(sent).map { it.component?.className to it.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)?.toList() }
        // Exactly one redraw, aimed only at the stats receiver and id 2.
        assertEquals(listOf(FocusStatsWidgetReceiver::class.java.name to listOf(2)), redraws)
        // The skipped session adds its 5 minutes of focus but no session count.
        assertEquals(listOf("Focus: 0h 5m", "Sessions: 0"), texts())
        runBlocking { statDao.deleteAllStats() }
    }

    @Test
    fun theToggleButtonStartsTheTimer() {
        // The action needs no parameters, so an anonymous GlanceId and empty parameters suffice.
        runBlocking { ToggleTimerAction().onAction(app, object : GlanceId {}, actionParametersOf()) }
        val intent = shadowOf(app).nextStartedService
        assertEquals("TOGGLE", intent.action)
        // Delivers the very intent the action produced to a newly created service.
        Robolectric.buildService(TimerService::class.java, intent).create().startCommand(0, 1)
        assertTrue(app.container.stateRepository.timerState.value.timerRunning)
    }
}
