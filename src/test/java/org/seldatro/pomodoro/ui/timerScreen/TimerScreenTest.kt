package org.seldatro.pomodoro.ui.timerScreen

import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import kotlinx.coroutines.runBlocking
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
import org.seldatro.pomodoro.data.TimerPreset
import org.seldatro.pomodoro.service.TimerService

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class TimerScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<ZonApplication>()
    private lateinit var service: TimerService

    @Before
    fun openTimer() {
        runBlocking {
            app.container.timerPresetRepository.timerPresetDao.deleteAllPresets()
            app.container.appPreferenceRepository.saveBooleanPreference("is_onboarding_completed", true)
        }
        service = Robolectric.buildService(TimerService::class.java).create().get()
        ActivityScenario.launch(MainActivity::class.java)
        rule.waitUntil(20_000) { has("25:00") }
    }

    private fun has(text: String, substring: Boolean = false) =
        rule.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()

    /** Hands the intents the screen started to the service, then lets [seconds] pass. */
    private fun runService(seconds: Long = 0) {
        rule.waitForIdle()
        while (true) service.onStartCommand(shadowOf(app).nextStartedService ?: break, 0, 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        rule.waitForIdle()
    }

    private val button = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)

    @Test
    fun playCountsDownAndShowsPause() {
        rule.onNode(button and hasContentDescription("Play")).performClick()
        runService(2)
        rule.waitUntil(5000) { has("24:5", substring = true) }
        rule.onNode(button and hasContentDescription("Pause")).assertExists()
    }

    @Test
    fun skipShowsTheNextModeAndWhatComesAfterIt() {
        // Reset, play/pause and skip, in that order
        val buttons = rule.onAllNodes(button).fetchSemanticsNodes()
        val play = buttons.indexOfFirst { SemanticsProperties.ContentDescription in it.config && it.config[SemanticsProperties.ContentDescription] == listOf("Play") }
        rule.onAllNodes(button)[play + 1].performClick()
        runService()
        rule.waitUntil(5000) { has("5:00") && has("25:00") && has("Focus") }
    }

    /** The create dialog's name field never lets Compose idle under Robolectric, so the preset is inserted as CreatePreset does. */
    @Test
    fun aCreatedPresetIsListedInTheSheetAndSelectingItSetsTheClock() {
        runBlocking { app.container.timerPresetRepository.timerPresetDao.insertPreset(TimerPreset(name = "Short", focusMinutes = 10, shortBreakMinutes = 2, longBreakMinutes = 20, sortOrder = 1)) }
        rule.onNodeWithText("25:00").performTouchInput { longClick() }
        rule.waitUntil(20_000) { has("Short") }
        rule.onNodeWithText("Short").performClick()
        // The selection is written on the database's thread; the main looper then carries it on
        rule.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); has("10:00") }
    }
}
