/*
 * Holds the API 31 JobInfo call. An expedited job asks the system to run it as soon as it can.
 */
package org.seldatro.pomodoro.service

import android.app.job.JobInfo
import androidx.annotation.DoNotInline

internal object Api31Impl {
    @DoNotInline
    fun applyExpedited(builder: JobInfo.Builder) {
        // setExpedited exists only from API 31, so callers must check the level before calling
        // this.
        builder.setExpedited(true)
    }
}
