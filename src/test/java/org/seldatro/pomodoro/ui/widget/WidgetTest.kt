package org.seldatro.pomodoro.ui.widget

import android.graphics.drawable.ColorDrawable
import android.view.View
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
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.seldatro.pomodoro.ZonApplication
import org.seldatro.pomodoro.data.Stat
import org.seldatro.pomodoro.service.TimerService
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class WidgetTest {
    private val app = ApplicationProvider.getApplicationContext<ZonApplication>()
    private val statDao = app.container.appStatRepository.statDao

    /** The widget's RemoteViews for [state], inflated, as the views in it. */
    private fun render(type: Int, state: Any? = null): List<View> {
        val remoteViews = runBlocking { TimerGlanceWidget(type).compose(app, size = DpSize(300.dp, 200.dp), state = state) }
        fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        return all(remoteViews.apply(app, FrameLayout(app)))
    }

    private fun List<View>.texts() = filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun theTimerWidgetShowsWhatTheServicePushedInTheSavedColours() {
        runBlocking { app.container.appPreferenceRepository.saveStringPreference("widget_surface", "#FF123456") }
        val state = mutablePreferencesOf(
            stringPreferencesKey("time") to "12:34",
            booleanPreferencesKey("isRunning") to true,
            floatPreferencesKey("percentage") to 0.5f,
        )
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
            statDao.insertStat(Stat(today, 30 * 60_000L, 20 * 60_000L, 0, 0, 0))
            statDao.insertStat(Stat(today.minusDays(1), 0, 70 * 60_000L, 0, 0, 0))
        }
        assertEquals(listOf("Focus: 0h 50m", "Sessions: 2"), render(2).texts())
        assertTrue(render(1).texts().containsAll(listOf("Focus history", "2h 0m", "in the last 2 days")))
        runBlocking { statDao.deleteAllStats() }
    }

    @Test
    fun theToggleButtonStartsTheTimer() {
        runBlocking { ToggleTimerAction().onAction(app, object : GlanceId {}, actionParametersOf()) }
        val intent = shadowOf(app).nextStartedService
        assertEquals("TOGGLE", intent.action)
        Robolectric.buildService(TimerService::class.java, intent).create().startCommand(0, 1)
        assertTrue(app.container.stateRepository.timerState.value.timerRunning)
    }
}
