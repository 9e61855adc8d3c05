/*
 * Checks the stats screen against rows written straight into the stat table through the DAO.
 * MainActivity's content is replaced with StatsScreen alone, using either its default view model
 * or one the test builds so its flows can be read directly. Stats are cleared before and after
 * each test; after the final clear, the activity is paused, stopped and destroyed.
 */
package org.seldatro.pomodoro.ui.statsScreen

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import android.os.Looper
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.seldatro.pomodoro.MainActivity
import org.seldatro.pomodoro.ZonApplication
import org.seldatro.pomodoro.data.Stat
import org.seldatro.pomodoro.ui.statsScreen.viewModel.StatsViewModel
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class StatsScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val controller by lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }
    private val activity get() = controller.get()
    private val statDao get() = (activity.application as ZonApplication).container.appStatRepository.statDao
    /**
     * Fixed once per test instance so every date a test derives agrees, even across midnight.
     */
    private val today = LocalDate.now()

    @Before
    fun clearStats() = runBlocking { statDao.deleteAllStats() }

    @After
    fun closeActivity() {
        clearStats()
        controller.pause().stop().destroy()
    }

    private fun showStats(viewModel: StatsViewModel? = null) {
        // setContent replaces the whole activity UI with the stats screen; PaddingValues() gives
        // it no padding.
        activity.setContent { if (viewModel == null) StatsScreen(PaddingValues()) else StatsScreen(PaddingValues(), viewModel = viewModel) }
        rule.waitForIdle()
    }

    @Test
    fun overviewShowsTodaysFocusAndBreakAndTheLifetimeTotal() {
        runBlocking {
            // Today's focus is 3 600 000 + 1 800 000 ms = 1h 30m and its break 1 200 000 ms = 0h
            // 20m. The 400-day-old hour counts only in the lifetime total: 1h 30m + 1h = 2h 30m.
            statDao.insertStat(Stat(today, 0, 3_600_000, 1_800_000, 0, 1_200_000))
            statDao.insertStat(Stat(today.minusDays(400), 3_600_000, 0, 0, 0, 0))
        }
        showStats()
        // onFirst because "1h 30m" appears on more than one node.
        rule.onAllNodesWithText("1h 30m").onFirst().assertExists()
        rule.onNodeWithText("0h 20m").assertExists()
        // The lifetime total lies below the fold. performScrollToNode fails when no node matches,
        // so the scroll itself is the check.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("2h 30m"))
    }

    @Test
    fun sampleDataLeavesARecordedDayAsItWas() {
        val recorded = Stat(today, 60_000, 0, 0, 0, 0)
        runBlocking { statDao.insertStat(recorded) }
        showStats()
        rule.onNodeWithText("Generate sample data").performClick()
        // A year of sample data is 365 rows, and today's existing row is one of them, so the count
        // stays 365 rather than 366.
        rule.waitUntil(60_000) { shadowOf(Looper.getMainLooper()).idle(); runBlocking { statDao.getAllStats().size } == 365 }
        assertEquals(recorded, runBlocking { statDao.getStat(today).first() })
    }

    @Test
    fun weekIsSevenDaysInOrderAndHeatmapHoldsTheStoredDays() {
        runBlocking {
            statDao.insertStat(Stat(today.minusDays(3), 60_000, 0, 0, 0, 0))
            statDao.insertStat(Stat(today.minusDays(200), 0, 0, 0, 120_000, 0))
        }
        val viewModel = StatsViewModel((activity.application as ZonApplication).container.appStatRepository)
        showStats(viewModel)
        // A non-zero maximum shows the year's rows have loaded into the view model.
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); viewModel.lastYearMaxFocus.value > 0 }

        val week = viewModel.lastWeekStats.value
        // The week runs from six days ago to today, oldest first, with days that have no row
        // filled in.
        assertEquals((6L downTo 0L).map { today.minusDays(it) }, week.map { it.date })
        // The row three days back sits at index 3 and counts its 60 000 ms as focus; the other
        // days are 0.
        assertEquals(listOf(0L, 0L, 0L, 60_000L, 0L, 0L, 0L), week.map { it.totalFocusTime() })
        val heatmap = viewModel.lastYearHeatmap.value
        // dayOfWeek.value is 1 for Monday, so the heatmap starts with that many minus one empty
        // cells. If the first of the 365 days is a Wednesday (3), there are two nulls.
        val firstDay = today.minusDays(364).dayOfWeek.value - 1
        assertEquals(List(firstDay) { null }, heatmap.take(firstDay))
        // today − 200 comes 164 days after today − 364, so it sits at firstDay + 164.
        assertEquals(Stat(today.minusDays(200), 0, 0, 0, 120_000, 0), heatmap[firstDay + 164])
        assertEquals(today, heatmap.last()!!.date)
        // The largest focus in the year is the 120 000 ms recorded 200 days ago.
        assertEquals(120_000L, viewModel.lastYearMaxFocus.value)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun todaysHeatmapCellShowsFocusRecordedWhileItIsOpen() {
        showStats()
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("Last year"))
        rule.onNodeWithText("Last year").performClick()
        rule.waitForIdle()
        // The cells are the only clickable nodes with no text, description or role; today's is the last column's lowest
        val cell = SemanticsMatcher("heatmap cell") { node ->
            SemanticsActions.OnClick in node.config && listOf(SemanticsProperties.Text, SemanticsProperties.ContentDescription, SemanticsProperties.Role).none { it in node.config }
        }
        fun todayCellColor(): Int {
            // The cell furthest right, and within that column the lowest, is today's. The node's
            // id is then used to capture just that cell.
            val id = rule.onAllNodes(cell).fetchSemanticsNodes().maxWith(compareBy({ it.boundsInRoot.left }, { it.boundsInRoot.top })).id
            return rule.onNode(SemanticsMatcher("today") { it.id == id }).captureToImage().asAndroidBitmap().let { it.getPixel(it.width / 2, it.height / 2) }
        }
        val empty = todayCellColor()
        runBlocking { statDao.insertStat(Stat(today, 0, 0, 1_800_000, 0, 0)) }
        // A row for today inserted while the screen is open must recolour the cell without
        // reopening it.
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); todayCellColor() != empty }
    }

    @Test
    fun emptyStatTableShowsZerosAndOpensEveryPeriod() {
        showStats()
        rule.onAllNodesWithText("0h 0m").onFirst().assertExists()
        // Each period opens a detail view showing "Focus breakdown"; pressing back returns to the
        // overview for the next period.
        for (period in listOf("Last week", "Last month", "Last year")) {
            rule.onNode(hasScrollAction()).performScrollToNode(hasText(period))
            rule.onNodeWithText(period).performClick()
            rule.waitForIdle()
            rule.onNodeWithText("Focus breakdown").assertExists()
            activity.onBackPressedDispatcher.onBackPressed()
            rule.waitForIdle()
        }
    }
}
