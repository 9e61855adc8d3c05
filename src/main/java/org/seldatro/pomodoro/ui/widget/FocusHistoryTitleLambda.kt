/*
 * Builds the widget's title bar when shouldExecute allows it, and otherwise skips to the group
 * end. The bar shows the monitoring icon and the focus_history string, coloured from the theme. It
 * also gets a composable lambda built from the total focus time, context, scope and widget.
 */
package org.seldatro.pomodoro.ui.widget

import android.content.Context
import androidx.compose.material3.internal.`TextFieldImplKt$$ExternalSyntheticLambda6`
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.glance.AndroidResourceImageProvider
import androidx.glance.CompositionLocalsKt
import androidx.glance.color.DynamicThemeColorProviders
import androidx.room.RoomDatabaseKt
import kotlinx.coroutines.CoroutineScope
import org.seldatro.pomodoro.R

class FocusHistoryTitleLambda(
    private val totalFocusTime: Long,
    private val context: Context,
    private val scope: CoroutineScope,
    private val widget: TimerGlanceWidget,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any =
        if ((p1 as GapComposer).shouldExecute((p2 as Int) and 1, p2 and 3 != 2)) {
            RoomDatabaseKt.TitleBar(
                AndroidResourceImageProvider(
                    R.drawable.monitoring
                ),
                context.getString(R.string.focus_history),
                (p1.consume(CompositionLocalsKt.LocalColors) as DynamicThemeColorProviders).primary,
                (p1.consume(
                    CompositionLocalsKt.LocalColors
                ) as DynamicThemeColorProviders).onPrimaryContainer,
                null,
                Expect_jvmKt.rememberComposableLambda(
                    819831013,
                    `TextFieldImplKt$$ExternalSyntheticLambda6`(
                        totalFocusTime,
                        context,
                        scope,
                        widget
                    ),
                    p1
                ),
                p1,
                1572864
            )
        } else p1.skipToGroupEnd()
}
