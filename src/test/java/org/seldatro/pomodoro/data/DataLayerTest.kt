package org.seldatro.pomodoro.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {
    private val database = AppDatabase.getDatabase(ApplicationProvider.getApplicationContext())

    @Before
    fun emptyTables() = runBlocking {
        database.taskDao().deleteAllTasks()
        database.statDao().deleteAllStats()
    }

    @Test
    fun preferencesOfEachKindAreSavedAndReadBack() = runBlocking {
        val repository = AppPreferenceRepository(database.preferenceDao())
        repository.saveStringPreference("theme", "dark")
        repository.saveIntPreference("focus_time", 1_500_000)
        repository.saveBooleanPreference("black_theme", true)
        repository.saveBooleanPreference("black_theme", false)

        assertEquals("dark", repository.getStringPreference("theme"))
        assertEquals(1_500_000, repository.getIntPreference("focus_time"))
        assertEquals(false, repository.getBooleanPreference("black_theme"))
        assertNull(repository.getStringPreference("missing"))
    }

    @Test
    fun tasksAreInsertedUpdatedDeletedAndListedNewestFirst() = runBlocking {
        val dao = TaskRepository(database.taskDao()).taskDao
        dao.insertTask(Task(title = "Read", subject = "General", dueDate = null, notes = null, priority = 1))
        dao.insertTask(Task(title = "Write", subject = "Math", dueDate = 5L, notes = "n", priority = 3))
        val (newest, oldest) = dao.getAllTasks().first()
        assertEquals(listOf("Write", "Read"), listOf(newest.title, oldest.title))

        dao.updateTask(oldest.copy(isCompleted = true))
        dao.deleteTask(newest)
        assertEquals(listOf(oldest.copy(isCompleted = true)), dao.getAllTasks().first())
        // The database outlives the test class; later screen tests start from no tasks
        dao.deleteAllTasks()
    }

    @Test
    fun aDaysStatIsStoredAndReadBackByDate() = runBlocking {
        val dao = AppStatRepository(database.statDao()).statDao
        val day = LocalDate.of(2026, 12, 1)
        dao.insertStat(Stat(day, 1, 2, 3, 4, 5))
        dao.insertStat(Stat(day.plusDays(1), 10, 0, 0, 0, 0))

        assertEquals(Stat(day, 1, 2, 3, 4, 5), dao.getStat(day).first())
        assertNull(dao.getStat(day.minusDays(1)).first())
        assertEquals(20L, dao.getAllTimeTotalFocusTime().first())
        assertEquals(listOf(day.plusDays(1)), dao.getLastNDaysStats(1).first().map { it.date })
    }
}
