/*
 * Calls platform APIs that exist only from API 29 (Q) on. Each method is marked @DoNotInline so
 * the newer classes and methods are referenced only inside these bodies and not inlined into
 * callers. Callers must check the SDK level first, as TimerService does before calling
 * startForeground here.
 */
package org.seldatro.pomodoro.service

import android.app.Notification
import android.content.Context
import android.content.pm.ServiceInfo
import android.media.AudioTrack
import android.media.MediaCodecInfo
import android.media.session.MediaSession
import android.os.Bundle
import androidx.annotation.DoNotInline

internal object Api29Impl {
    /**
     * Builds the performance point for 1280x720 video at 60 frames per second.
     */
    @DoNotInline
    fun createDefaultPerformancePoint(): MediaCodecInfo.VideoCapabilities.PerformancePoint =
        MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60)

    @DoNotInline
    fun getPerformancePoint(
        width: Int,
        height: Int,
        frameRate: Int,
    ): MediaCodecInfo.VideoCapabilities.PerformancePoint =
        MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate)

    /**
     * Uses the MediaSession constructor that takes a session-info Bundle, which exists only from
     * Q.
     */
    @DoNotInline
    fun createMediaSession(
        context: Context,
        tag: String,
        sessionInfo: Bundle,
    ): MediaSession = MediaSession(context, tag, sessionInfo)

    /** Intentionally does nothing. */
    @DoNotInline fun noOp() {}

    /**
     * Marks the service as a media-playback foreground service, which is the type that fits the
     * ExoPlayer focus music. Id 1 is also the id that TimerService.showNotification posts under,
     * so later updates replace this same notification.
     */
    @DoNotInline
    fun startForeground(
        service: TimerService,
        notification: Notification,
    ) {
        // The first argument is the notification id given to the platform.
        service.startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
    }

    /**
     * When offloadedPlayback is true, the builder asks for offloaded playback of the track; false
     * leaves it off.
     */
    @DoNotInline
    fun setOffloadedPlayback(
        builder: AudioTrack.Builder,
        offloadedPlayback: Boolean,
    ) {
        builder.setOffloadedPlayback(offloadedPlayback)
    }
}
