/*
 * Dispatches a single four-argument call on classId to one of three bodies: a composable that
 * shows the text for a TimerMode, a factory that builds PlatformSelectionBehaviorsImpl, and a
 * composable that shows an icon for a resource id. Each branch casts its Any? arguments to the
 * types it expects. A caller must pass them in that position and type, or the cast throws
 * ClassCastException. Only branch 1 returns an object; the others return Unit.
 */
package org.seldatro.pomodoro.ui.timerScreen

import android.content.Context
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl
import androidx.compose.foundation.text.selection.SelectedTextType
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.TextAlign
import androidx.core.os.BundleCompat
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function4
import kotlin.math.MathKt
import org.seldatro.pomodoro.R
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerMode

class TimerScreenSynthetic10(
    val classId: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (classId) {
            // Label of the current timer mode
            0 -> {
                val mode = p2 as TimerMode
                val composer = p3 as GapComposer
                val text: String
                // Ordinal 0 picks R.string.focus and 1 picks R.string.short_break; any other
                // ordinal falls through to R.string.long_break.
                when (mode.ordinal) {
                    0 -> {
                        // Each case opens a replace group with its own key and closes it right
                        // after the lookup, so the composer keeps the three paths apart when the
                        // mode changes.
                        composer.startReplaceGroup(2116976232)
                        text = MathKt.stringResource(R.string.focus, composer)
                        composer.end(false)
                    }
                    1 -> {
                        composer.startReplaceGroup(2116979054)
                        text = MathKt.stringResource(R.string.short_break, composer)
                        composer.end(false)
                    }
                    else -> {
                        composer.startReplaceGroup(2116981517)
                        text = MathKt.stringResource(R.string.long_break, composer)
                        composer.end(false)
                    }
                }
                // The style comes from the Typography currently provided through LocalTypography.
                val style: TextStyle = (composer.consume(TypographyKt.LocalTypography) as Typography).titleMediumEmphasized
                TextKt.Text_Nvy7gAk(
                    text, SizeKt.width_3ABfNKs(Modifier, 200f), 0L, null, 0L, null,
                    null, 0L, TextAlign(3), 0L, 0, false, 0, 0, style, composer, 48, 0,
                    130044,
                )
            }
            // p1 to p4 map in order onto the constructor's four parameters, and no composer is
            // used.
            1 -> {
                val coroutineContext = p1 as CoroutineContext
                val context = p2 as Context
                val type = p3 as SelectedTextType
                val localeList = p4 as LocaleList
                return PlatformSelectionBehaviorsImpl(coroutineContext, context, type, localeList)
            }
            // Icon for the given drawable resource
            else -> {
                val resId = p2 as Int
                val composer = p3 as GapComposer
                // p4 carries the changed flags.
                val changed = p4 as Int
                // For changed = 48, 48 shr 3 gives 6, and 6 and 0xe stays 6.
                IconKt.Icon_ww6aTOc_2(
                    BundleCompat.painterResource(resId, composer, (changed shr 3) and 0xe), null,
                    null, 0L, composer, 56, 12,
                )
            }
        }
        // Branches 0 and 2 end here.
        return Unit
    }
}
