/*
 * Exercises the settings screen inside the full MainActivity, with native graphics so screenshots
 * hold real pixels. Before each test, every preference, task and stat row is deleted and the
 * onboarding flag is saved again. openSettings launches the activity, waits for the four
 * toggleable navigation items, picks the fourth and waits for the settings list. Each test then
 * scrolls to a section, changes something and checks where the change lands: saved preferences,
 * the timer's clock, the app locale, persisted URI permissions, restored rows or the service's
 * player. Waiting always goes through await, which advances the main looper's clock on every poll.
 */
package org.seldatro.pomodoro.ui.settingsScreen

import android.app.Activity
import android.app.LocaleManager
import android.content.Intent
import android.net.Uri
import android.os.LocaleList
import android.os.Looper
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.seldatro.pomodoro.MainActivity
import org.seldatro.pomodoro.ZonApplication
import org.seldatro.pomodoro.data.AppDatabase
import org.seldatro.pomodoro.data.Stat
import org.seldatro.pomodoro.data.Task
import org.seldatro.pomodoro.service.TimerService
import org.seldatro.pomodoro.ui.theme.darkScheme
import org.seldatro.pomodoro.ui.theme.lightScheme
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerAction
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.time.LocalDate
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsScreenTest {
    /**
     * An empty rule: the activity each test launches supplies the content.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<ZonApplication>()
    private val db = AppDatabase.getDatabase(app)
    /**
     * Set by openSettings; pick calls onActivity on it, so it works only after openSettings has
     * run.
     */
    private lateinit var scenario: ActivityScenario<MainActivity>

    @Before
    fun freshData() = runBlocking {
        // Wiping all three preference tables returns every setting to its default before a test
        // saves its own.
        db.preferenceDao().run { deleteAllIntPreferences(); deleteAllBooleanPreferences(); deleteAllStringPreferences() }
        db.taskDao().deleteAllTasks()
        db.statDao().deleteAllStats()
        // deleteAllBooleanPreferences just cleared this flag, so it is saved again after the wipe.
        app.container.appPreferenceRepository.saveBooleanPreference("is_onboarding_completed", true)
    }

    /** Waits for [done], letting the main looper's clock run (debounce, Room callbacks). */
    private fun await(done: () -> Boolean) = rule.waitUntil(20_000) {
        // Each poll moves the looper clock 100 ms, so debounced saves and delayed callbacks
        // progress while waitUntil spins. The 20 000 ms limit is wall time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    private fun openSettings() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        await { rule.onAllNodes(isToggleable()).fetchSemanticsNodes().size == 4 }
        // Index 3 is the fourth toggleable node; the appearance of "Backup Data" shows it opened
        // the settings list.
        rule.onAllNodes(isToggleable())[3].performClick()
        await { rule.onAllNodesWithText("Backup Data").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun durationsTypedOneAfterAnotherInTheTimerSettingsAreAllSavedAndReachTheTimersClock() {
        // The service is created but never sent an intent in this test.
        Robolectric.buildService(TimerService::class.java).create()
        openSettings()
        // The list is scrolled first, since the Timer row may not be composed until it comes into
        // view.
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Timer"))
        rule.onNodeWithText("Timer").performClick()
        // The three fields are focus, short break and long break, in that order, matching the keys
        // checked below.
        await { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 3 }
        // Each field waits for its own debounce: saving the first keeps what the other two hold.
        listOf("40", "7", "22").forEachIndexed { i, minutes -> rule.onAllNodes(hasSetTextAction())[i].performTextReplacement(minutes) }
        fun saved(key: String) = runBlocking { app.container.appPreferenceRepository.getIntPreference(key) }
        // Minutes are saved as milliseconds, so 40 is stored as 40 × 60 000 = 2 400 000.
        await { listOf(saved("focus_time"), saved("short_break_time"), saved("long_break_time")) == listOf(40, 7, 22).map { it * 60_000 } }
        // The timer's remaining time follows the newly saved focus length.
        await { app.container.time.remaining.value == 40 * 60_000L }

        // The open screen follows each change, so a second tap turns the switch back off.
        fun dnd() = runBlocking { app.container.appPreferenceRepository.getBooleanPreference("dnd_enabled") }
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Do not disturb"))
        rule.onNodeWithText("Do not disturb").performClick()
        await { dnd() == true }
        rule.onNodeWithText("Do not disturb").performClick()
        await { dnd() == false }

        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // After going back, the first toggleable navigation item opens the timer, which must show
        // the 40-minute focus as 40:00.
        rule.onAllNodes(isToggleable())[0].performClick()
        await { rule.onAllNodesWithText("40:00").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theDarkThemeChosenIsSavedAndApplied() {
        // Saved before launch, so the screen starts from a known light theme.
        runBlocking { app.container.appPreferenceRepository.saveStringPreference("theme", "light") }
        openSettings()
        // The saved settings are in once the light theme shows.
        await { rule.onRoot().captureToImage().asAndroidBitmap().getPixel(5, 5) == lightScheme.surfaceContainer.toArgb() }
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Appearance"))
        rule.onNodeWithText("Appearance").performClick()
        await { rule.onAllNodesWithText("Dark").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Dark").performClick()
        // The choice is persisted under the "theme" key as the string "dark".
        await { runBlocking { app.container.appPreferenceRepository.getStringPreference("theme") } == "dark" }
        // The pixel at (5, 5) must match the dark scheme's surfaceContainer, so the theme reaches
        // what is drawn, not just the saved value.
        await { rule.onRoot().captureToImage().asAndroidBitmap().getPixel(5, 5) == darkScheme.surfaceContainer.toArgb() }
        // The open screen marks each choice at once: System, Light, Dark.
        rule.onAllNodes(isSelectable())[2].assertIsSelected()
        rule.onNodeWithText("Light").performClick()
        rule.onAllNodes(isSelectable())[1].assertIsSelected()
    }

    @Test
    fun englishChosenInTheLanguageDialogBecomesTheAppsLocale() {
        openSettings()
        // "System default" is the Language row's current value, and clicking it opens the language
        // dialog.
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("System default"))
        // Clicked through its semantics action, so the click does not depend on where the row sits
        // on screen.
        rule.onNodeWithText("System default").performSemanticsAction(SemanticsActions.OnClick)
        rule.onNodeWithText("English").performClick()
        // The app-level locale list held by LocaleManager must be exactly English.
        assertEquals(LocaleList(Locale.ENGLISH), app.getSystemService(LocaleManager::class.java)?.applicationLocales)
        // The Language row names it.
        rule.onNodeWithText("English").assertExists()
    }

    @Test
    fun thePickedAlarmSoundStaysReadableAfterARestart() {
        // Nothing behind this content URI is ever read; only its permission is checked.
        val uri = Uri.parse("content://sounds/bell.ogg")
        openSettings()
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Alarm"))
        rule.onNodeWithText("Alarm").performClick()
        await { rule.onAllNodesWithText("Alarm sound").fetchSemanticsNodes().isNotEmpty() }
        pick("Alarm sound", uri)
        // A persisted permission is what keeps the sound readable after a restart, and the list
        // must hold exactly the picked URI.
        assertEquals(listOf(uri), app.contentResolver.persistedUriPermissions.map { it.uri })
    }

    /** Answers the system picker that [row] opened with [uri]. */
    private fun pick(row: String, uri: Uri) {
        rule.onNodeWithText(row).performClick()
        scenario.onActivity {
            // Clicking the row starts an activity for result; the shadow hands back that request
            // and answers it with RESULT_OK and the URI as data, as a document picker would.
            val request = shadowOf(it).nextStartedActivityForResult
            shadowOf(it).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        }
    }

    @Test
    fun exportThenImportBringsBackATaskAndAStat() {
        // An explicit id makes the restored task compare equal to this one.
        val task = Task(id = 1, title = "Read", subject = "General", dueDate = null, notes = null, priority = 1)
        val stat = Stat(LocalDate.of(2026, 1, 2), 60_000, 0, 0, 0, 5_000)
        runBlocking { db.taskDao().insertTask(task); db.statDao().insertStat(stat) }
        val uri = Uri.parse("content://backup/zon.json")
        val out = ByteArrayOutputStream()
        // Writes to this URI go into out, so the backup file is captured in memory.
        shadowOf(app.contentResolver).registerOutputStream(uri, out)
        openSettings()
        pick("Backup Data", uri)
        // Export finishes asynchronously; its toast text marks completion.
        await { ShadowToast.getTextOfLatestToast() == "Backup created successfully" }

        // Both tables are emptied before the restore, so any rows that come back must come from
        // the file.
        runBlocking { db.taskDao().deleteAllTasks(); db.statDao().deleteAllStats() }
        // The backup's bytes are served as the content read from the same URI.
        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream(out.toByteArray()))
        pick("Restore Data", uri)
        await { ShadowToast.getTextOfLatestToast() == "Data restored successfully" }
        // Each table must hold exactly the one original row.
        assertEquals(listOf(task) to listOf(stat), runBlocking { db.taskDao().getAllTasksList() to db.statDao().getAllStats() })
    }

    @Test
    fun aFreshInstallShowsThePlusPromoAndResetEmptiesTheTasksAndStopsTheMusic() {
        runBlocking {
            db.taskDao().insertTask(Task(title = "Read", subject = "General", dueDate = null, notes = null, priority = 1))
            app.container.appPreferenceRepository.saveBooleanPreference("music_enabled", true)
        }
        val service = Robolectric.buildService(TimerService::class.java).create().get()
        openSettings()
        // The service reads the music setting from the settings state, so the test waits until the
        // saved music_enabled value has loaded before reloading.
        await { app.container.stateRepository.settingsState.value.isMusicEnabled }
        service.onStartCommand(TimerService.intent(app, TimerAction.ReloadMusic), 0, 1)
        assertNotNull(service.player)
        rule.onNodeWithText("Get Zon Plus").assertExists()
        // The row may sit under the floating navigation bar, so it is clicked through its action.
        rule.onNodeWithText("Data").performSemanticsAction(SemanticsActions.OnClick)
        System.out.flush()
        // Reset is in the Data section just opened.
        rule.onNodeWithText("Reset").performClick()
        await { runBlocking { db.taskDao().getAllTasksList() }.isEmpty() }
        // Music is off after the reset, and the service lets its player go.
        await {
            // Drains every intent started since the reset into the service, stopping when
            // nextStartedService returns null. The drain repeats on each poll because the reset's
            // intents may arrive later.
            while (true) service.onStartCommand(shadowOf(app).nextStartedService ?: break, 0, 1)
            service.player == null
        }
    }
}
