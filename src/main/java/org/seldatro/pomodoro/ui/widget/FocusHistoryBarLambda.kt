/*
 * Draws one bar of the focus history chart as a 20dp-wide Spacer whose height is proportional to
 * the stat's focus time. When highlighted, the bar gets a plain primary-colour background with
 * 16dp rounded corners. Otherwise it uses the rounded_16dp drawable tinted with the same primary
 * colour.
 */
package org.seldatro.pomodoro.ui.widget

import androidx.compose.runtime.GapComposer
import androidx.glance.AndroidResourceImageProvider
import androidx.glance.BackgroundModifier
import androidx.glance.ColorFilter
import androidx.glance.CompositionLocalsKt
import androidx.glance.GlanceModifier
import androidx.glance.TintColorFilterParams
import androidx.glance.color.DynamicThemeColorProviders
import androidx.glance.layout.BoxKt
import androidx.room.Room
import org.seldatro.pomodoro.R
import org.seldatro.pomodoro.data.Stat

class FocusHistoryBarLambda(
    private val stat: Stat,
    private val maxFocusTime: Long,
    private val highlighted: Boolean,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as GapComposer
        val changed = p2 as Int
        // When shouldExecute is false nothing is emitted, and skipToGroupEnd keeps what was
        // composed before.
        if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
            // Bar height scales with this stat's share of the largest focus time, up to 84dp
            val height = stat.totalFocusTime().toFloat() / maxFocusTime * 84
            // Worked example: a stat with 30 against a maximum of 60 gives 30 / 60 * 84 = 42dp,
            // and the largest stat fills the full 84dp.
            val sizeModifier = BoxKt.height_3ABfNKs(BoxKt.width_3ABfNKs(20f), height)
            val colorModifier: GlanceModifier
            if (highlighted) {
                // Each branch opens its own replace group and closes it before the Spacer, so
                // flipping highlighted swaps the group rather than reusing the other branch's
                // slots.
                composer.startReplaceGroup(-1266602484)
                val primary = (composer.consume(CompositionLocalsKt.LocalColors) as DynamicThemeColorProviders).primary
                colorModifier = BoxKt.cornerRadius_3ABfNKs(Room.background(GlanceModifier.Companion, primary), 16f)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1266597759)
                val provider = AndroidResourceImageProvider(R.drawable.rounded_16dp)
                val primary = (composer.consume(CompositionLocalsKt.LocalColors) as DynamicThemeColorProviders).primary
                val filter = ColorFilter(TintColorFilterParams(primary))
                val image = BackgroundModifier.Image(provider, filter)
                composer.end(false)
                colorModifier = image
            }
            Room.Spacer(sizeModifier.then(colorModifier), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
