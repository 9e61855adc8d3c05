package org.seldatro.pomodoro

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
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
        runBlocking { app.container.appPreferenceRepository.saveBooleanPreference("is_onboarding_completed", true) }
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java).putExtra("navigate_to", "stats")).use {
            // The Stats entry's title and the selected item's label, and no Timer
            rule.waitUntil(20_000) { rule.onAllNodesWithText("Stats").fetchSemanticsNodes().size == 2 }
            rule.onNodeWithText("Timer").assertDoesNotExist()
        }
    }
}
