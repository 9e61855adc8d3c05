/*
 * Drives the timer along the path a user's tap takes, under Robolectric. The view model turns a
 * TimerAction into a service intent. The test passes that intent by hand to one service instance
 * built for the test, then advances the main looper's clock so the countdown ticks. Every
 * assertion reads shared objects from the application's container: the timer and settings state,
 * the notification manager and the stat DAO. Steps inside a test depend on each other, because
 * each tap acts on the state the previous one left behind.
 */
package org.seldatro.pomodoro.service

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.seldatro.pomodoro.R
import org.seldatro.pomodoro.ZonApplication
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerAction
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerMode
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerViewModel
import java.time.Duration
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class TimerServiceTest {
    /**
     * The one application object shared by the view model, the service and the assertions, so all
     * three see the same container and repositories.
     */
    private val app = ApplicationProvider.getApplicationContext<ZonApplication>()
    /**
     * The view model comes straight from its factory rather than through a ViewModelProvider, so
     * the extras must carry the application under APPLICATION_KEY by hand.
     */
    private val viewModel = TimerViewModel.Factory.create(
        TimerViewModel::class.java,
        MutableCreationExtras().apply { set(APPLICATION_KEY, app) },
    )
    /**
     * The service is created but never started by the framework: Robolectric records started
     * intents without delivering them, so tap delivers each one through onStartCommand.
     */
    private val service = Robolectric.buildService(TimerService::class.java).create().get()
    /**
     * A getter, so each read returns the timer state flow's current value rather than a snapshot
     * taken at construction.
     */
    private val state get() = app.container.stateRepository.timerState.value

    /** What a tap does: the view model's intent reaches the service. */
    private fun tap(action: TimerAction) {
        viewModel.onAction(action)
        // nextStartedService pops the intent onAction just started; it is handed over with flags 0
        // and start id 1.
        service.onStartCommand(shadowOf(app).nextStartedService, 0, 1)
        // Idling for zero runs whatever is already due on the main looper without moving its
        // clock.
        idle(Duration.ZERO)
    }

    /**
     * Advances the paused main looper's clock by duration and runs every task that falls due in
     * that span, which is how the countdown's delayed ticks fire.
     */
    private fun idle(duration: Duration) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    /** Lets the database work and the main looper run until [done] holds (or 3 s pass). */
    private fun await(done: () -> Boolean) {
        // At most 300 rounds of 10 ms real sleep plus 10 ms looper time, about 3 s in all. The
        // sleep lets database work on other threads finish, and the idle delivers its results. On
        // timeout it returns silently, so the next assertion reports the failure.
        repeat(300) { if (!done()) { Thread.sleep(10); idle(Duration.ofMillis(10)) } }
    }

    @Test
    fun startPauseSkipAndResetShowInTheTimerStateAndTheNotification() {
        tap(TimerAction.ToggleTimer)
        // Two looper seconds turn 25:00 into 24:58, one tick per second.
        idle(Duration.ofSeconds(2))
        assertEquals("24:58" to true, state.timeStr to state.timerRunning)
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1)
        // While the timer runs, the first action reads Pause. Its PendingIntent is checked to
        // target TimerService with action TOGGLE, so a tap in the shade reaches the same toggle
        // path.
        assertEquals(listOf("Pause", "Reset", "Skip"), notification.actions.map { it.title.toString() })
        val toggle = shadowOf(notification.actions[0].actionIntent).savedIntent
        assertEquals(TimerService::class.java.name to "TOGGLE", toggle.component!!.className to toggle.action)

        tap(TimerAction.ToggleTimer)
        // Five more looper seconds after the pause still show 24:58, proving the ticks stopped.
        idle(Duration.ofSeconds(5))
        assertEquals("24:58" to false, state.timeStr to state.timerRunning)

        tap(TimerAction.SkipTimer())
        assertEquals(TimerMode.SHORT_BREAK to "5:00", state.timerMode to state.timeStr)

        // Reset returns to focus at 25:00 from the short break, and UndoReset brings that short
        // break back.
        tap(TimerAction.ResetTimer)
        assertEquals(TimerMode.FOCUS to "25:00", state.timerMode to state.timeStr)
        tap(TimerAction.UndoReset)
        assertEquals(TimerMode.SHORT_BREAK, state.timerMode)
    }

    @Test
    fun theLongBreakComesAfterTheSessionLength() {
        // With sessionLength 2, skips run focus → short break → focus → long break → focus, which
        // is the expected list below.
        app.container.stateRepository.settingsState.update { it.copy(sessionLength = 2f) }
        val modes = List(4) { tap(TimerAction.SkipTimer()); state.timerMode }
        assertEquals(listOf(TimerMode.SHORT_BREAK, TimerMode.FOCUS, TimerMode.LONG_BREAK, TimerMode.FOCUS), modes)
    }

    @Test
    fun aFinishedFocusSessionRingsAndAddsItsTimeToTodaysStat() {
        // A one-minute focus length lets the session end within 61 looper seconds.
        app.container.stateRepository.settingsState.update { it.copy(focusTime = 60_000L) }
        app.container.stateRepository.timerFrequency = 1f
        val statDao = app.container.appStatRepository.statDao
        // A missing row for today counts as 0, so the baseline works on an empty stat table.
        fun focusTime() = runBlocking { statDao.getStat(LocalDate.now()).first()?.totalFocusTime() ?: 0L }
        val before = focusTime()
        tap(TimerAction.ToggleTimer)
        idle(Duration.ofSeconds(61))
        assertEquals(TimerMode.SHORT_BREAK to true, state.timerMode to state.alarmRinging)
        // The stat is written off the main looper, so the test waits for it to change. The
        // difference must then equal the 60 000 ms focus length exactly.
        await { focusTime() != before }
        assertEquals(60_000L, focusTime() - before)

        tap(TimerAction.StopAlarm)
        assertEquals(false, state.alarmRinging)
    }

    @Test
    fun withDoNotDisturbOnOnlyPriorityInterruptionsComeThroughWhileAFocusSessionRuns() {
        val notificationManager = app.container.notificationManagerService
        // The platform lets an app set the interruption filter only with notification policy
        // access, so the shadow grants it first.
        shadowOf(notificationManager).setNotificationPolicyAccessGranted(true)
        app.container.stateRepository.settingsState.update { it.copy(dndEnabled = true) }
        tap(TimerAction.ToggleTimer)
        assertEquals(NotificationManager.INTERRUPTION_FILTER_PRIORITY, notificationManager.currentInterruptionFilter)
        tap(TimerAction.ToggleTimer)
        assertEquals(NotificationManager.INTERRUPTION_FILTER_ALL, notificationManager.currentInterruptionFilter)
    }

    @Test
    fun withNoCustomSoundTheChosenBundledTrackPlays() {
        app.container.stateRepository.settingsState.update { it.copy(isMusicEnabled = true, defaultMusicTrack = "study_music") }
        tap(TimerAction.ReloadMusic)
        // The expected URI is the android.resource form built from the package name and the raw
        // resource id of the chosen track.
        assertEquals("android.resource://${app.packageName}/${R.raw.study_music}", service.player?.currentMediaItem?.localConfiguration?.uri.toString())
    }

    @Test
    fun aSelectedPresetSetsTheDurationsOfTheIdleTimer() {
        // The preset row is inserted asynchronously, so its appearance in the presets flow is
        // awaited before its database id is used.
        viewModel.onAction(TimerAction.CreatePreset("Short", 10, 2, 20))
        await { viewModel.presets.value.any { it.name == "Short" } }
        viewModel.onAction(TimerAction.SelectPreset(viewModel.presets.value.first { it.name == "Short" }.id))
        // The clock text and the selected preset are separate values, so both are awaited before
        // asserting. nextTimeStr then shows the 2-minute short break that follows.
        await { state.timeStr == "10:00" && viewModel.selectedPreset.value?.name == "Short" }
        assertEquals("10:00" to "2:00", state.timeStr to state.nextTimeStr)
        assertEquals("Short", viewModel.selectedPreset.value?.name)
    }
}
