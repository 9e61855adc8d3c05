/*
 * Drives the tasks screen inside MainActivity on a 400 by 1400 dp screen. Before each test, tasks
 * are cleared, the onboarding flag is saved as completed, the activity is launched and the second
 * navigation item opens the tasks screen, marked ready by "Daily Progress". slideToSave fills the
 * add sheet and swipes its save thumb. Each test then checks the list on screen and, where it
 * matters, the rows read back from the task DAO. After each test, the scenario is closed, tasks
 * are cleared again and the onboarding flag is set back to false.
 */
package org.seldatro.pomodoro.ui.tasksScreen

import android.os.Looper
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.TimeZone
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.seldatro.pomodoro.MainActivity
import org.seldatro.pomodoro.ZonApplication

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class TasksScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val container = ApplicationProvider.getApplicationContext<ZonApplication>().container
    /**
     * Read directly so tests can compare stored rows with what the screen shows.
     */
    private val taskDao = container.taskRepository.taskDao

    private lateinit var scenario: ActivityScenario<MainActivity>

    @After
    fun close() {
        scenario.close()
        clearTasks()
        runBlocking { container.appPreferenceRepository.saveBooleanPreference("is_onboarding_completed", false) }
    }

    // The database instance outlives each test class, so tasks are cleared before and after
    private fun clearTasks() = runBlocking { taskDao.deleteAllTasks() }

    /**
     * Counts nodes showing exactly text. Absence gives 0, so the same helper waits for rows to
     * appear or disappear.
     */
    private fun count(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().size

    @Before
    fun openTasks() {
        clearTasks()
        runBlocking { container.appPreferenceRepository.saveBooleanPreference("is_onboarding_completed", true) }
        scenario = ActivityScenario.launch(MainActivity::class.java)
        // Four toggleable nodes are the navigation items; index 1 opens tasks.
        rule.waitUntil(20_000) { rule.onAllNodes(isToggleable()).fetchSemanticsNodes().size == 4 }
        rule.onAllNodes(isToggleable())[1].performClick()
        rule.waitUntil(5000) { count("Daily Progress") == 1 }
    }

    /** Fills the sheet (a day is picked in the date picker) and slides its thumb to the end; the save lands 1500 ms later. */
    private fun slideToSave(title: String, subject: String? = null, day: LocalDate? = null) {
        rule.onNodeWithContentDescription("Add task").performClick()
        rule.waitUntil(5000) { count("New Task") == 1 }
        // An empty title skips typing, so a blank save can be attempted. !isSelectable keeps a
        // chip that also reads "Title" from matching.
        if (title.isNotEmpty()) rule.onNode(hasText("Title") and !isSelectable()).performTextInput(title)
        // The sheet's chips come after the filter row's
        if (subject != null) rule.onAllNodes(hasText(subject) and isSelectable()).onLast().performClick()
        if (day != null) {
            // The date field's placeholder opens the date picker.
            rule.onNodeWithText("mm/dd/yyyy").performClick()
            // The day cell is matched by its full month-name date, as a substring of its longer
            // label.
            rule.onNodeWithText(day.format(DateTimeFormatter.ofPattern("MMMM d, yyyy")), substring = true).performClick()
            rule.onNodeWithText("OK").performClick()
        }
        // The swipe starts at the thumb's centre and moves 2000 px right, well past the end of the
        // track.
        rule.onNodeWithContentDescription("Save").performTouchInput { swipeRight(centerX, centerX + 2000f) }
        // The clock is moved 1500 ms so the delayed save fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        rule.waitForIdle()
    }

    @Test
    fun tasksAreAddedNewestFirstCompletedFilteredAndSwipedAway() {
        slideToSave("Read book")
        slideToSave("Write report", "Work")
        rule.waitUntil(5000) { count("Write report") == 1 && count("Read book") == 1 }
        val top = { text: String -> rule.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top }
        // A smaller top is higher on screen, so the newer "Write report" comes first.
        assertTrue(top("Write report") < top("Read book"))

        // The toggleable inside the "Read book" card marks it done; progress then shows "1" of "/2
        // tasks".
        rule.onNode(isToggleable() and hasAnyAncestor(hasText("Read book"))).performClick()
        rule.waitUntil(5000) { count("/2 tasks") == 1 && count("1") == 1 }

        // Index 0 is the filter row's "Work" chip, so filtering hides the task with no subject.
        rule.onAllNodes(hasText("Work") and isSelectable())[0].performClick()
        rule.waitUntil(5000) { count("Read book") == 0 }
        assertEquals(1, count("Write report"))

        // A left swipe removes the card. With the filter still on "Work", the list becomes empty
        // and shows its empty text.
        rule.onNodeWithText("Write report").performTouchInput { swipeLeft() }
        rule.waitUntil(5000) { count("Write report") == 0 }
        rule.onNodeWithText("No tasks found").assertExists()
    }

    @Test
    fun anEditedTaskIsSavedWithTheNewTitleAndSubject() {
        slideToSave("Read book")
        rule.waitUntil(5000) { count("Read book") == 1 }
        rule.onNodeWithText("Read book").performClick()
        rule.waitUntil(5000) { count("Edit Task") == 1 }
        rule.onNode(hasText("Title") and hasSetTextAction()).performTextReplacement("Read paper")
        rule.onAllNodes(hasText("Work") and isSelectable()).onLast().performClick()
        rule.onNodeWithContentDescription("Save").performTouchInput { swipeRight(centerX, centerX + 2000f) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        rule.waitUntil(5000) { count("Read paper") == 1 }
        // Exactly one row, holding the new title and subject, shows the edit updated the task
        // rather than adding one.
        assertEquals(listOf("Read paper" to "Work"), runBlocking { taskDao.getAllTasks().first() }.map { it.title to it.subject })
    }

    @Test
    fun aDueDateIsTheDayPickedOnTheCardAndInTheSheetWestOfUtc() {
        val zone = TimeZone.getDefault()
        // New York is west of UTC, so a picker day held as UTC midnight would read as the previous
        // local day. The finally block restores the default zone for other tests.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            // Day 20 exists in every month.
            val day = LocalDate.now().withDayOfMonth(20)
            slideToSave("Pay rent", day = day)
            // The card shows the short form; the edit sheet below shows the long form. Both must
            // be the picked day.
            rule.waitUntil(5000) { count(day.format(DateTimeFormatter.ofPattern("MMM dd"))) == 1 }
            rule.onNodeWithText("Pay rent").performClick()
            rule.waitUntil(5000) { count(day.format(DateTimeFormatter.ofPattern("MMM dd, yyyy"))) == 1 }
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun aBlankTitleCannotBeSlidToSave() {
        // Snapshot of the rows before the blank save attempt.
        val before = runBlocking { taskDao.getAllTasks().first() }
        slideToSave("")
        // The sheet is still open and the stored rows are unchanged.
        rule.onNodeWithText("New Task").assertExists()
        assertEquals(before, runBlocking { taskDao.getAllTasks().first() })
    }
}
