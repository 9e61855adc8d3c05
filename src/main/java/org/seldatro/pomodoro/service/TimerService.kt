/*
 * Runs the pomodoro timer as a foreground service that is driven only by intents. onStartCommand
 * decodes a TimerAction with actionOf, and onAction sends it to start, pause, skipTimer, reset,
 * undoReset, the alarm or the music controls. start launches a ticker coroutine that works out the
 * time left from a fixed end time. Whenever the shown string changes, it updates TimerState, the
 * notification, the timer widget and the music progress. At zero it calls skipTimer, which records
 * stats and moves cycles on to the next session. Dependencies are built lazily by
 * TimerServiceProvider, and coroutines run in a scope on the main dispatcher.
 */
package org.seldatro.pomodoro.service

import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Build
import android.os.IBinder
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.seldatro.pomodoro.R
import org.seldatro.pomodoro.data.AppStatRepository
import org.seldatro.pomodoro.data.DefaultAppContainer
import org.seldatro.pomodoro.data.DefaultTime
import org.seldatro.pomodoro.data.StateRepository
import org.seldatro.pomodoro.data.addTimerActions
import org.seldatro.pomodoro.ui.settingsScreen.viewModel.SettingsState
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerAction
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerMode
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerState
import org.seldatro.pomodoro.ui.widget.FocusHistoryWidgetReceiver
import org.seldatro.pomodoro.ui.widget.FocusStatsWidgetReceiver
import org.seldatro.pomodoro.ui.widget.TimerWidgetReceiver
import org.seldatro.pomodoro.utils.millisecondsToStr

/**
 * Counts the sessions down (focus, short break, ..., long break after the session length), rings
 * the alarm, records the time spent into today's Stat, plays the focus music and keeps the ongoing
 * notification current. TimerState lives in StateRepository, the time left in DefaultTime.
 */
class TimerService : Service() {
    /**
     * Each dependency is built on first access by TimerServiceProvider for the given number and
     * cast without checks to the property's type. If a number and a type do not match, the failure
     * is a ClassCastException when that property is first read.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> provided(classId: Int) = lazy { TimerServiceProvider(this, classId)() as T }

    internal val appContainer: DefaultAppContainer by provided(0)
    private val notificationManagerService: NotificationManager by provided(1)
    private val notificationBuilder: NotificationCompat.Builder by provided(2)
    internal val _timerState: MutableStateFlow<TimerState> by provided(3)
    internal val _settingsState: MutableStateFlow<SettingsState> by provided(4)
    private val clock: DefaultTime by provided(5)
    private val vibrator: Vibrator by provided(7)
    internal val stateRepository: StateRepository by provided(8)
    private val appStatRepository: AppStatRepository by provided(9)

    /** Time left in the current session, in ms. */
    val time: Long get() = clock.remaining.value

    /**
     * SupervisorJob keeps one failed child, such as a widget update, from cancelling the ticker or
     * the settings collector. Main.immediate runs launched code at once when the caller is already
     * on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * The countdown coroutine. It is null before the first start and a cancelled job after pause
     * or skip.
     */
    private var ticker: Job? = null

    /** Place in the round: even is focus, odd a break, the last (sessionLength * 2 - 1) the long break. */
    private var cycles = 0
    /**
     * reset saves cycles and the time left here for undoReset to restore. The TimerState itself
     * goes to stateRepository.timerStateSnapshot.
     */
    private var snapshotCycles = 0
    private var snapshotTime = 0L
    /**
     * Kept so that stopAlarm and onDestroy can stop the ringtone that ringAlarm started.
     */
    private var alarm: Ringtone? = null
    /**
     * Null while music is disabled, so every player?. call in the service does nothing.
     * reloadMusic rebuilds it.
     */
    internal var player: ExoPlayer? = null

    /**
     * The service cannot be bound. All control arrives through startService intents.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // Settings changed while the timer is idle apply at once, and the widget follows.
        scope.launch {
            _settingsState.collect {
                // A StateFlow sends its current value to a new collector, so this also runs once
                // at creation. Only the idle, reset state (showBrandTitle) goes back to cycle 0
                // with the new durations. A timer in progress keeps its time left.
                if (_timerState.value.showBrandTitle) setSession(0)
                refreshWidget()
            }
        }
        // Builds the player from the settings as they are at creation. The ReloadMusic action
        // rebuilds it later.
        reloadMusic()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The widget starts the service as a foreground service, which must post its notification.
        val notification = notificationBuilder.build()
        // From Q the media-playback service type is passed through Api29Impl. Older levels take
        // only the id and the notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) Api29Impl.startForeground(this, notification) else startForeground(1, notification)
        // A null or unknown action runs nothing, for example the null intent of a sticky restart.
        // The notification and widget are still updated below.
        actionOf(intent)?.let { onAction(it) }
        // The notification stays from the first start of the timer until it is reset.
        if (_timerState.value.showBrandTitle) ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE) else showNotification()
        refreshWidget()
        // START_STICKY asks the system to recreate the service after it is killed, with a null
        // intent.
        return START_STICKY
    }

    override fun onDestroy() {
        // Cancelling the scope stops the ticker and the settings collector. The alarm and the
        // player are then stopped and released on their own.
        scope.cancel()
        alarm?.stop()
        player?.release()
        super.onDestroy()
    }

    private fun onAction(action: TimerAction) {
        when (action) {
            TimerAction.ToggleTimer -> if (_timerState.value.timerRunning) pause() else start()
            TimerAction.ResetTimer -> reset()
            TimerAction.UndoReset -> undoReset()
            is TimerAction.SkipTimer -> skipTimer(action.fromButton)
            TimerAction.StopAlarm -> stopAlarm()
            TimerAction.ToggleMusic -> player?.run { if (isPlaying) pause() else play() }
            // Moves 10 000 ms forward or back from the current position.
            TimerAction.SkipForwardMusic -> player?.run { seekTo(currentPosition + 10_000) }
            TimerAction.SkipBackwardMusic -> player?.run { seekTo(currentPosition - 10_000) }
            is TimerAction.SeekMusic -> player?.run { seekTo((action.progress * duration).toLong()) }
            TimerAction.ReloadMusic -> reloadMusic()
            // Redraws both stats widgets. skipTimer sends this after it writes a session's time.
            TimerAction.RefreshStatsWidget -> listOf(FocusHistoryWidgetReceiver::class.java, FocusStatsWidgetReceiver::class.java).forEach(::redrawWidgets)
            // RefreshWidget: the widget is refreshed after every action. Presets are the view model's.
            else -> {}
        }
    }

    /**
     * Even cycles are focus. The odd cycle sessionLength * 2 - 1 is the long break, and the other
     * odd cycles are short breaks. With sessionLength 4 the round is F S F S F S F L, cycles 0 to
     * 7.
     */
    private fun modeOf(cycle: Int): TimerMode = when {
        cycle % 2 == 0 -> TimerMode.FOCUS
        cycle == _settingsState.value.sessionLength.toInt() * 2 - 1 -> TimerMode.LONG_BREAK
        else -> TimerMode.SHORT_BREAK
    }

    /**
     * Durations are in ms, taken from the current settings. The else branch covers LONG_BREAK.
     */
    private fun durationOf(mode: TimerMode): Long = with(_settingsState.value) {
        when (mode) {
            TimerMode.FOCUS -> focusTime
            TimerMode.SHORT_BREAK -> shortBreakTime
            else -> longBreakTime
        }
    }

    /** Sets the session at [cycle] of the round, its full time left. */
    private fun setSession(cycle: Int) {
        cycles = cycle
        val mode = modeOf(cycle)
        // The next cycle wraps to 0 after the long break. With sessionLength 4, cycle 7 shows
        // FOCUS as next.
        val next = modeOf((cycle + 1) % (_settingsState.value.sessionLength.toInt() * 2))
        // Sets the countdown back to the full duration. start() measures from this value.
        clock.remaining.value = durationOf(mode)
        _timerState.update {
            it.copy(
                timerMode = mode,
                nextTimerMode = next,
                timeStr = millisecondsToStr(durationOf(mode)),
                nextTimeStr = millisecondsToStr(durationOf(next)),
                totalTime = durationOf(mode).toFloat(),
            )
        }
    }

    private fun start() {
        // The end time is fixed once on the monotonic clock, so the countdown stays right however
        // late the delays fire. After a pause, it resumes from whatever is left in remaining.
        val endAt = clock.elapsedRealtime() + time
        _timerState.update { it.copy(timerRunning = true, showBrandTitle = false) }
        syncMusic()
        ticker = scope.launch {
            while (time > 0) {
                // The time is recomputed on each pass rather than decremented. The coercion stops
                // it at 0, which ends the loop.
                clock.remaining.value = (endAt - clock.elapsedRealtime()).coerceAtLeast(0)
                val timeStr = millisecondsToStr(time)
                // State, notification, widget and music updates run only when the shown string
                // changes, not on every tick.
                if (timeStr != _timerState.value.timeStr) {
                    _timerState.update { it.copy(timeStr = timeStr) }
                    showNotification()
                    refreshWidget()
                    updateMusicProgress()
                }
                // timerFrequency is ticks per second. For example, 10 gives a 100 ms delay.
                delay((1000 / stateRepository.timerFrequency).toLong())
            }
            // This is reached only when time reaches 0. A cancel from pause or skip ends the
            // coroutine at delay, so skipTimer is not called twice.
            skipTimer(fromButton = false)
        }
    }

    private fun pause() {
        // Cancelling leaves remaining at its last computed value, and the next start() resumes
        // from it.
        ticker?.cancel()
        _timerState.update { it.copy(timerRunning = false) }
        syncMusic()
    }

    /**
     * Ends the session: its time goes into today's Stat and the next session is set. Ended by the
     * clock (not [fromButton]), it rings the alarm and starts the next one if autostart is set.
     */
    private fun skipTimer(fromButton: Boolean) {
        ticker?.cancel()
        // spent is the session length minus the time left. A 1 500 000 ms focus skipped with 600
        // 000 ms left adds 900 000 ms. Nothing is written when no time has passed.
        val spent = _timerState.value.totalTime.toLong() - time
        val focus = _timerState.value.timerMode == TimerMode.FOCUS
        if (spent > 0) scope.launch {
            // Focus time goes in the first amount and break time in the second, under the clock's
            // current time.
            appStatRepository.addTime(clock.now(), if (focus) spent else 0, if (focus) 0 else spent)
            onAction(TimerAction.RefreshStatsWidget)
        }
        // This must come after the reads above, since it overwrites totalTime, timerMode and the
        // time left.
        setSession((cycles + 1) % (_settingsState.value.sessionLength.toInt() * 2))
        _timerState.update { it.copy(timerRunning = false, showBrandTitle = false) }
        if (fromButton) {
            syncMusic()
        } else {
            ringAlarm()
            // With autostart, start() runs syncMusic itself. Without it, syncMusic pauses the
            // music because the timer is stopped.
            if (_settingsState.value.autostartNextSession) start() else syncMusic()
            // Updates the notification for the new session, since no tick or onStartCommand
            // follows a skip made by the clock.
            showNotification()
        }
    }

    private fun reset() {
        // The snapshot is taken before pause and setSession(0) change anything, so undoReset gets
        // the exact earlier state, including whether the timer was running.
        stateRepository.timerStateSnapshot = _timerState.value
        snapshotCycles = cycles
        snapshotTime = time
        pause()
        setSession(0)
        // showBrandTitle marks the idle reset state. onStartCommand then removes the notification,
        // and settings changes apply session 0 again.
        _timerState.update { it.copy(showBrandTitle = true) }
    }

    private fun undoReset() {
        val snapshot = stateRepository.timerStateSnapshot
        cycles = snapshotCycles
        clock.remaining.value = snapshotTime
        // timerRunning is cleared first. If the snapshot was running, start() then launches a new
        // ticker with an end time based on the restored time left.
        _timerState.value = snapshot.copy(timerRunning = false)
        if (snapshot.timerRunning) start()
    }

    /** Rings and vibrates as the settings say until StopAlarm, the activity shown over the lock screen. */
    private fun ringAlarm() {
        val settings = _settingsState.value
        // With both off, nothing rings, alarmRinging stays false and the screen is not turned on.
        if (!settings.alarmEnabled && !settings.vibrateEnabled) return
        if (settings.alarmEnabled) {
            // A null alarmSoundUri falls back to the system default alarm. If getRingtone gives
            // null, no sound plays, but vibration and the screen still follow.
            alarm = RingtoneManager.getRingtone(this, settings.alarmSoundUri ?: Settings.System.DEFAULT_ALARM_ALERT_URI)?.apply {
                // USAGE_MEDIA makes the alarm follow the media volume instead of the alarm volume.
                val usage = if (settings.mediaVolumeForAlarm) AudioAttributes.USAGE_MEDIA else AudioAttributes.USAGE_ALARM
                audioAttributes = AudioAttributes.Builder().setUsage(usage).build()
                // isLooping exists only from P. Below P the ringtone plays once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) isLooping = true
                play()
            }
        }
        // The waveform waits 0 ms, vibrates 1000 ms and pauses 1000 ms, repeating from index 0
        // until vibrator.cancel().
        if (settings.vibrateEnabled) vibrator.vibrate(VibrationEffect.createWaveform(longArrayOf(0, 1000, 1000), 0))
        _timerState.update { it.copy(alarmRinging = true) }
        appContainer.activityTurnScreenOn(true)
    }

    private fun stopAlarm() {
        alarm?.stop()
        vibrator.cancel()
        _timerState.update { it.copy(alarmRinging = false) }
        appContainer.activityTurnScreenOn(false)
    }

    private fun showNotification() {
        val state = _timerState.value
        val mode = when (state.timerMode) {
            TimerMode.FOCUS -> R.string.focus
            TimerMode.SHORT_BREAK -> R.string.short_break
            else -> R.string.long_break
        }
        // The builder is shared, so its actions are cleared first. Otherwise each call would add
        // another set.
        notificationBuilder.clearActions()
            .addTimerActions(
                this,
                if (state.timerRunning) R.drawable.pause else R.drawable.play,
                getString(if (state.timerRunning) R.string.pause else R.string.start),
            )
            .setContentTitle(getString(mode))
            .setContentText(state.timeStr)
        // Id 1 is the foreground notification's id, so this replaces it in place.
        notificationManagerService.notify(1, notificationBuilder.build())
    }

    /** The timer widget shows the time left, whether it runs and the share done. */
    private fun refreshWidget() {
        // A total under 1 is treated as 1 so the division never divides by zero.
        val totalTime = _timerState.value.totalTime.let { if (it < 1) 1f else it }
        // This is the share done. With a total of 1 500 000 ms and 375 000 ms left, it is 1 - 0.25
        // = 0.75.
        val percentage = (1f - time / totalTime).coerceIn(0f, 1f)
        // Glance state writes suspend, so they run in the service scope.
        scope.launch { updateWidget(millisecondsToStr(time), _timerState.value.timerRunning, percentage) }
    }

    /** Puts the values into each timer widget's Glance state ("time", "isRunning", "percentage") and redraws it. */
    suspend fun updateWidget(time: String, isRunning: Boolean, percentage: Float) {
        val glanceManager = GlanceAppWidgetManager(this)
        // Each placed timer widget's app-widget id is mapped to its GlanceId before its state is
        // written.
        widgetIds(TimerWidgetReceiver::class.java).forEach { id ->
            updateAppWidgetState(this, glanceManager.getGlanceIdBy(id)) {
                it[stringPreferencesKey("time")] = time
                it[booleanPreferencesKey("isRunning")] = isRunning
                it[floatPreferencesKey("percentage")] = percentage
            }
        }
        // The broadcast makes the receiver redraw the widgets with the state written above.
        redrawWidgets(TimerWidgetReceiver::class.java)
    }

    private fun widgetIds(receiver: Class<*>): IntArray =
        AppWidgetManager.getInstance(this).getAppWidgetIds(ComponentName(this, receiver))

    /** The receiver's onUpdate redraws its placed widgets. */
    private fun redrawWidgets(receiver: Class<*>) {
        val ids = widgetIds(receiver)
        // No broadcast is sent when none of this receiver's widgets are placed.
        if (ids.isEmpty()) return
        sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(ComponentName(this, receiver))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids),
        )
    }

    /** Builds the player for the custom sound, or the chosen bundled track, while music is enabled. */
    private fun reloadMusic() {
        // The previous player is released first, so the old one stops and frees its resources.
        player?.release()
        val settings = _settingsState.value
        player = if (!settings.isMusicEnabled) null else ExoPlayer.Builder(this).build().apply {
            addListener(TimerServiceMusicPlayerListener(settings, this@TimerService, this))
            val uri = settings.musicSoundUri
            setMediaItems(
                if (uri.isNullOrEmpty()) {
                    // The bundled track that the setting names (res/raw/cozy_lofi, res/raw/study_music).
                    val track = resources.getIdentifier(settings.defaultMusicTrack, "raw", packageName)
                    listOf(MediaItem.fromUri("android.resource://$packageName/$track"))
                } else {
                    listOf(MediaItem.fromUri(uri))
                },
            )
            // Loops the single media item for as long as it is played.
            repeatMode = Player.REPEAT_MODE_ALL
            prepare()
        }
        // Starts playing only if a focus session is already running.
        syncMusic()
    }

    /**
     * Music plays while a focus session runs; with Do not disturb set, and the access to change it,
     * only priority interruptions come through meanwhile.
     */
    private fun syncMusic() {
        val state = _timerState.value
        val focusRunning = state.timerRunning && state.timerMode == TimerMode.FOCUS
        if (focusRunning) player?.play() else player?.pause()
        // Changing the interruption filter without notification policy access throws a
        // SecurityException, so access is checked first.
        if (_settingsState.value.dndEnabled && notificationManagerService.isNotificationPolicyAccessGranted) {
            notificationManagerService.setInterruptionFilter(
                if (focusRunning) NotificationManager.INTERRUPTION_FILTER_PRIORITY else NotificationManager.INTERRUPTION_FILTER_ALL,
            )
        }
    }

    fun updateMusicProgress() {
        val player = player ?: return
        // Before the duration is known, ExoPlayer reports a negative value. The coercion makes
        // progress 0 instead of dividing by it. For example, 30 000 of 120 000 ms gives 0.25.
        val duration = player.duration.coerceAtLeast(0)
        _timerState.update {
            it.copy(
                musicProgress = if (duration > 0) player.currentPosition.toFloat() / duration else 0f,
                musicCurrentTime = millisecondsToStr(player.currentPosition),
                musicDuration = millisecondsToStr(duration),
            )
        }
    }

    /**
     * intent and actionOf must agree on the action strings. The class-name branch gives
     * simpleName, for example "UndoReset", which actionOf matches.
     */
    companion object {
        /** The widget's "TOGGLE", "SKIP" and "RESET", or the action's class name for the others. */
        fun intent(context: Context, action: TimerAction): Intent =
            Intent(context, TimerService::class.java).setAction(
                when (action) {
                    TimerAction.ToggleTimer -> "TOGGLE"
                    is TimerAction.SkipTimer -> "SKIP"
                    TimerAction.ResetTimer -> "RESET"
                    else -> action::class.java.simpleName
                },
            ).apply {
                // Only SeekMusic carries an extra. actionOf reads it back with 0f as the default.
                if (action is TimerAction.SeekMusic) putExtra("progress", action.progress)
            }

        /**
         * SKIP decodes with SkipTimer's default arguments, so fromButton is not carried through
         * the intent. Unknown strings give null, which onStartCommand ignores.
         */
        fun actionOf(intent: Intent?): TimerAction? = when (intent?.action) {
            "TOGGLE" -> TimerAction.ToggleTimer
            "SKIP" -> TimerAction.SkipTimer()
            "RESET" -> TimerAction.ResetTimer
            "UndoReset" -> TimerAction.UndoReset
            "ToggleMusic" -> TimerAction.ToggleMusic
            "SkipForwardMusic" -> TimerAction.SkipForwardMusic
            "SkipBackwardMusic" -> TimerAction.SkipBackwardMusic
            "SeekMusic" -> TimerAction.SeekMusic(intent.getFloatExtra("progress", 0f))
            "ReloadMusic" -> TimerAction.ReloadMusic
            "RefreshStatsWidget" -> TimerAction.RefreshStatsWidget
            "RefreshWidget" -> TimerAction.RefreshWidget
            "StopAlarm" -> TimerAction.StopAlarm
            else -> null
        }
    }
}
