/*
 * Robolectric tests that a "navigate_to" extra of "stats" opens the Stats destination. One sends
 * it with the launch intent; the other delivers it as a new intent to a running activity after
 * onboarding. Each test sets the onboarding flag through the application's preference repository
 * before launching. Each checks the result by counting the "Stats" texts and asserting that no
 * "Timer" text exists.
 */
package org.seldatro.pomodoro

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigateToTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun aWidgetsNavigateToExtraOpensTheStats() {
        val app = ApplicationProvider.getApplicationContext<ZonApplication>()
        // Onboarding is marked done, so the extra is handled at launch rather than after the
        // onboarding pages.
        runBlocking { app.container.appPreferenceRepository.saveBooleanPreference("is_onboarding_completed", true) }
        // use closes the scenario when the block ends, which destroys the activity.
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java).putExtra("navigate_to", "stats")).use {
            // The Stats entry's title and the selected item's label, and no Timer
            rule.waitUntil(20_000) { rule.onAllNodesWithText("Stats").fetchSemanticsNodes().size == 2 }
            // Passes only when no node shows exactly "Timer".
            rule.onNodeWithText("Timer").assertDoesNotExist()
        }
    }

    @Test
    fun aWidgetsIntentAfterOnboardingInTheSameActivityOpensTheStats() {
        val preferences = ApplicationProvider.getApplicationContext<ZonApplication>().container.appPreferenceRepository
        // Set to false so the activity starts on onboarding and the intent arrives only
        // afterwards.
        runBlocking { preferences.saveBooleanPreference("is_onboarding_completed", false) }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            rule.waitUntil(20_000) { rule.onAllNodesWithText("Focus in sessions").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("Next").performClick()
            rule.onNodeWithText("Next").performClick()
            rule.onNodeWithText("Get started").performClick()
            rule.waitUntil(5000) { runBlocking { preferences.getBooleanPreference("is_onboarding_completed") } == true }
            // The widget's tap: a new intent to the activity on top (singleTop)
            scenario.onActivity {
                // callActivityOnNewIntent hands the intent to the running instance, so the
                // onNewIntent path is tested rather than a fresh launch.
                InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, Intent(it, MainActivity::class.java).putExtra("navigate_to", "stats"))
            }
            rule.waitUntil(20_000) { rule.onAllNodesWithText("Stats").fetchSemanticsNodes().size == 2 }
            rule.onNodeWithText("Timer").assertDoesNotExist()
        }
        // Puts the flag back to false after the scenario closes, so later tests do not start past
        // onboarding.
        runBlocking { preferences.saveBooleanPreference("is_onboarding_completed", false) }
    }
}
