/*
 * Tests the timer screen inside MainActivity, paired with a TimerService built by hand. Before
 * each test, presets and int preferences are deleted, onboarding is marked done, the service is
 * created and the activity is launched, which is ready once 25:00 shows. Buttons on screen start
 * service intents that Robolectric records but does not deliver; runService passes them to the
 * service and advances the clock. Buttons are found by their Button role and their position
 * relative to Play, and results are read from the screen or from the container's timer state.
 */
package org.seldatro.pomodoro.ui.timerScreen

import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.seldatro.pomodoro.MainActivity
import org.seldatro.pomodoro.ZonApplication
import org.seldatro.pomodoro.data.AppDatabase
import org.seldatro.pomodoro.data.TimerPreset
import org.seldatro.pomodoro.service.TimerService
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerMode

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class TimerScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<ZonApplication>()
    private lateinit var service: TimerService
    private lateinit var scenario: ActivityScenario<MainActivity>

    @Before
    fun openTimer() {
        runBlocking {
            app.container.timerPresetRepository.timerPresetDao.deleteAllPresets()
            // A selected preset saves its durations, so the clock starts from the default ones.
            AppDatabase.getDatabase(app).preferenceDao().deleteAllIntPreferences()
            // Saved after the int wipe, since that clears only int preferences and this flag is a
            // boolean.
            app.container.appPreferenceRepository.saveBooleanPreference("is_onboarding_completed", true)
        }
        // Built by hand so runService can deliver intents to it.
        service = Robolectric.buildService(TimerService::class.java).create().get()
        scenario = ActivityScenario.launch(MainActivity::class.java)
        rule.waitUntil(20_000) { has("25:00") }
    }

    private fun has(text: String, substring: Boolean = false) =
        rule.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()

    /** Hands the intents the screen started to the service, then lets [seconds] pass. */
    private fun runService(seconds: Long = 0) {
        // The first waitForIdle lets click handlers run and start their intents. The loop hands
        // over each one until nextStartedService returns null, the clock then moves seconds, and
        // the final wait lets the screen recompose with the new state.
        rule.waitForIdle()
        while (true) service.onStartCommand(shadowOf(app).nextStartedService ?: break, 0, 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        rule.waitForIdle()
    }

    /**
     * Matches nodes whose Role is Button; the tests pick among them by content description or by
     * position.
     */
    private val button = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)

    @Test
    fun playCountsDownAndShowsPause() {
        rule.onNode(button and hasContentDescription("Play")).performClick()
        runService(2)
        // The substring "24:5" matches any time from 24:59 to 24:50, so the exact tick count does
        // not matter.
        rule.waitUntil(5000) { has("24:5", substring = true) }
        rule.onNode(button and hasContentDescription("Pause")).assertExists()
    }

    @Test
    fun skipShowsTheNextModeAndWhatComesAfterIt() {
        // Reset, play/pause and skip, in that order
        val buttons = rule.onAllNodes(button).fetchSemanticsNodes()
        // The buttons are located relative to Play's position: play + 1 is skip.
        val play = buttons.indexOfFirst { SemanticsProperties.ContentDescription in it.config && it.config[SemanticsProperties.ContentDescription] == listOf("Play") }
        rule.onAllNodes(button)[play + 1].performClick()
        runService()
        // After the skip, the current 5:00 short break shows alongside the next mode, Focus, at
        // 25:00.
        rule.waitUntil(5000) { has("5:00") && has("25:00") && has("Focus") }
    }

    @Test
    fun undoAfterAResetBringsBackTheModeAndTimeLeft() {
        val play = rule.onAllNodes(button).fetchSemanticsNodes().indexOfFirst { SemanticsProperties.ContentDescription in it.config && it.config[SemanticsProperties.ContentDescription] == listOf("Play") }
        rule.onAllNodes(button)[play + 1].performClick()
        runService()
        // The skipped-to state is captured so the undo can be compared with it.
        val skipped = app.container.stateRepository.timerState.value
        // play − 1 is reset, which offers Undo.
        rule.onAllNodes(button)[play - 1].performClick()
        runService()
        rule.waitUntil(5000) { has("Undo") }
        rule.onNodeWithText("Undo").performClick()
        runService()
        val state = app.container.stateRepository.timerState.value
        // The undo restores both the short-break mode and the time text from before the reset.
        assertEquals(TimerMode.SHORT_BREAK to skipped.timeStr, state.timerMode to state.timeStr)
    }

    @Test
    fun theAlwaysOnDisplayShowsOverTheLockScreenWithSecureAodOn() {
        app.container.stateRepository.settingsState.update { it.copy(aodEnabled = true, secureAod = true) }
        // A tap near the top centre, 5 px down, enters the always-on display, which hides "Up
        // next". With secureAod on, the activity must show over the lock screen.
        rule.onRoot().performTouchInput { click(Offset(centerX, 5f)) }
        rule.waitUntil(5000) { !has("Up next") }
        scenario.onActivity { assertTrue(shadowOf(it).showWhenLocked) }
        // A tap at the centre leaves it again and clears showWhenLocked.
        rule.onRoot().performTouchInput { click() }
        rule.waitUntil(5000) { has("Up next") }
        scenario.onActivity { assertFalse(shadowOf(it).showWhenLocked) }
    }

    /** The create dialog's name field never lets Compose idle under Robolectric, so the preset is inserted as CreatePreset does. */
    @Test
    fun aCreatedPresetIsListedInTheSheetAndSelectingItSetsTheClock() {
        runBlocking { app.container.timerPresetRepository.timerPresetDao.insertPreset(TimerPreset(name = "Short", focusMinutes = 10, shortBreakMinutes = 2, longBreakMinutes = 20, sortOrder = 1)) }
        // A long press on the clock opens the preset sheet.
        rule.onNodeWithText("25:00").performTouchInput { longClick() }
        rule.waitUntil(20_000) { has("Short") }
        // The selected built-in preset is first: only the other row, Short's, offers a delete
        val delete = rule.onNode(hasContentDescription("Delete preset")).fetchSemanticsNode().boundsInRoot
        val short = rule.onNodeWithText("Short").fetchSemanticsNode().boundsInRoot
        // The delete icon's centre lies inside the "Short" row's vertical bounds, so the icon
        // belongs to that row.
        assertTrue(delete.center.y in short.top..short.bottom)
        rule.onNodeWithText("Short").performClick()
        // The selection is written on the database's thread; the main looper then carries it on
        rule.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); has("10:00") }

        // Settings > Timer shows them, and they are saved for the next launch.
        rule.onAllNodes(isToggleable())[3].performClick()
        rule.onNodeWithText("Timer").performClick()
        rule.waitUntil(5000) { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 3 }
        // The first field, focus, shows the preset's 10 minutes.
        rule.onAllNodes(hasSetTextAction())[0].assert(hasText("10"))
        // The long break is saved in milliseconds: 20 × 60 000 = 1 200 000.
        rule.waitUntil(5000) { runBlocking { app.container.appPreferenceRepository.getIntPreference("long_break_time") } == 20 * 60_000 }
    }
}
