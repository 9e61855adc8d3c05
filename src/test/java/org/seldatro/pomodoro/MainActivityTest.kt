/*
 * Robolectric UI tests of MainActivity. One walks through onboarding on a fresh install and
 * switches the destination; the other launches with onboarding done and the dark theme saved, then
 * checks the background colour and the notification channel. Both read and write preferences
 * through the application's container. A @Before step empties the boolean and string preferences
 * before each test. NATIVE graphics mode makes captureToImage return real pixels for the colour
 * check.
 */
package org.seldatro.pomodoro

import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.seldatro.pomodoro.data.AppDatabase
import org.seldatro.pomodoro.ui.theme.darkScheme

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    /**
     * The empty rule starts no activity. Each test launches MainActivity with ActivityScenario,
     * and the rule finds its compose hierarchy.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * A getter, so each use reads the container from the current application.
     */
    private val container get() = ApplicationProvider.getApplicationContext<ZonApplication>().container

    // The database is one per process, so what a test saved is still there for the next one.
    @Before
    fun clearPreferences() = runBlocking {
        // Only the boolean and string preference tables are emptied here.
        AppDatabase.getDatabase(ApplicationProvider.getApplicationContext()).preferenceDao().run {
            deleteAllBooleanPreferences()
            deleteAllStringPreferences()
        }
    }

    /**
     * Matches exact text, because onAllNodesWithText does not match substrings by default. It
     * polls and fails after 20 s.
     */
    private fun waitForText(text: String) =
        rule.waitUntil(20_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun onboardingOnAFreshInstallThenTheMainScreenWhoseBarChangesTheDestination() {
        // is_onboarding_completed was removed by clearPreferences, so the launch starts at
        // onboarding.
        ActivityScenario.launch(MainActivity::class.java)
        waitForText("Focus in sessions")
        // Two Next taps and then Get started pass through the onboarding pages.
        rule.onNodeWithText("Next").performClick()
        rule.onNodeWithText("Next").performClick()
        rule.onNodeWithText("Get started").performClick()

        // The four toggleable nodes are taken as the destination items; the first must be checked.
        rule.waitUntil(5000) { rule.onAllNodes(isToggleable()).fetchSemanticsNodes().size == 4 }
        rule.onAllNodes(isToggleable())[0].assertIsOn()
        // The flag is written asynchronously, so the test polls the repository instead of reading
        // it once.
        rule.waitUntil(5000) {
            runBlocking { container.appPreferenceRepository.getBooleanPreference("is_onboarding_completed") } == true
        }

        // Selecting the second item must check it.
        rule.onAllNodes(isToggleable())[1].performClick()
        rule.onAllNodes(isToggleable())[1].assertIsOn()
        // The Tasks entry's title and the selected item's label
        rule.waitUntil(5000) { rule.onAllNodesWithText("Tasks").fetchSemanticsNodes().size == 2 }
    }

    @Test
    fun aLaterLaunchStartsOnTheTimerAndTheDarkThemeSettingGivesTheDarkColorScheme() {
        runBlocking {
            // Both are saved before the launch, so the app's first read of them already sees these
            // values.
            container.appPreferenceRepository.saveBooleanPreference("is_onboarding_completed", true)
            container.appPreferenceRepository.saveStringPreference("theme", "dark")
        }
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        waitForText("Timer")
        // The "timer" channel must exist by the time the timer screen shows, before any session
        // starts.
        assertNotNull(container.notificationManager.getNotificationChannel("timer"))
        // The settings load after the first frames, so the background turns dark once they are in.
        rule.waitUntil(20_000) {
            // Pixel (5, 5) is near the top-left corner and is compared with darkScheme's
            // background.
            rule.onRoot().captureToImage().asAndroidBitmap().getPixel(5, 5) == darkScheme.background.toArgb()
        }

        // A destroyed activity is no longer reached through the container, which outlives it.
        lateinit var activity: MainActivity
        // The activity is captured before close so it can be inspected after it is destroyed.
        scenario.onActivity { activity = it }
        scenario.close()
        // The shadow keeps the flags set on the activity, so false afterwards means this call
        // changed nothing on it.
        container.activityTurnScreenOn(true)
        assertFalse(shadowOf(activity).showWhenLocked)
    }
}
