/*
 * Robolectric tests of the Room data layer through the application's container. They cover
 * preferences of each type; task insert, update, delete and ordering; and daily stats read by
 * date, summed and limited to recent days. The @Before step empties the task and stat tables
 * through AppDatabase.getDatabase before each test.
 */
package org.seldatro.pomodoro.data

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.seldatro.pomodoro.ZonApplication
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val container = ApplicationProvider.getApplicationContext<ZonApplication>().container
    private val database = AppDatabase.getDatabase(ApplicationProvider.getApplicationContext())

    @Before
    fun emptyTables() = runBlocking {
        database.taskDao().deleteAllTasks()
        database.statDao().deleteAllStats()
    }

    @Test
    fun preferencesOfEachKindAreSavedAndReadBack() = runBlocking {
        // Keys the app does not read, so other tests see no change
        val repository = container.appPreferenceRepository
        repository.saveStringPreference("test_string", "dark")
        repository.saveIntPreference("test_int", 1_500_000)
        repository.saveBooleanPreference("test_boolean", true)
        // Saving the same key twice keeps the second value, which the false check below confirms.
        repository.saveBooleanPreference("test_boolean", false)

        assertEquals("dark", repository.getStringPreference("test_string"))
        assertEquals(1_500_000, repository.getIntPreference("test_int"))
        assertEquals(false, repository.getBooleanPreference("test_boolean"))
        // A key that was never saved reads back as null.
        assertNull(repository.getStringPreference("missing"))
    }

    @Test
    fun tasksAreInsertedUpdatedDeletedAndListedNewestFirst() = runBlocking {
        val dao = container.taskRepository.taskDao
        dao.insertTask(Task(title = "Read", subject = "General", dueDate = null, notes = null, priority = 1))
        dao.insertTask(Task(title = "Write", subject = "Math", dueDate = 5L, notes = "n", priority = 3))
        // Destructuring takes the first two rows. Newest first means "Write", inserted second,
        // comes first.
        val (newest, oldest) = dao.getAllTasks().first()
        assertEquals(listOf("Write", "Read"), listOf(newest.title, oldest.title))

        // copy keeps every other field of the row as read, so only isCompleted changes.
        dao.updateTask(oldest.copy(isCompleted = true))
        dao.deleteTask(newest)
        assertEquals(listOf(oldest.copy(isCompleted = true)), dao.getAllTasks().first())
        // The database outlives the test class; later screen tests start from no tasks
        dao.deleteAllTasks()
    }

    @Test
    fun aDaysStatIsStoredAndReadBackByDate() = runBlocking {
        val dao = container.appStatRepository.statDao
        val day = LocalDate.of(2026, 12, 1)
        dao.insertStat(Stat(day, 1, 2, 3, 4, 5))
        // The second stat is stored for the following day, with only its first number set.
        dao.insertStat(Stat(day.plusDays(1), 10, 0, 0, 0, 0))

        assertEquals(Stat(day, 1, 2, 3, 4, 5), dao.getStat(day).first())
        // A date with no stored row reads back as null.
        assertNull(dao.getStat(day.minusDays(1)).first())
        // The all-time total covers both stored days.
        assertEquals(20L, dao.getAllTimeTotalFocusTime().first())
        // getLastNDaysStats(1) returns only the latest stored day.
        assertEquals(listOf(day.plusDays(1)), dao.getLastNDaysStats(1).first().map { it.date })
    }
}
