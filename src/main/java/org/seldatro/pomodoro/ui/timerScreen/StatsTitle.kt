/*
 * Returns the stats heading as a composable, drawn with the R.string.stats text in a 32sp top-bar
 * font with an equal line height.
 */
package org.seldatro.pomodoro.ui.timerScreen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.seldatro.pomodoro.R
import org.seldatro.pomodoro.ui.theme.AppFonts

@Composable
fun StatsTitle(values: PaddingValues): @Composable () -> Unit {
    return {
        // The two padding modifiers add up. With a 24dp top inset, the text sits 38dp below the
        // top and keeps 14dp beneath it.
        Text(
            text = stringResource(R.string.stats),
            modifier = Modifier
                .padding(top = values.calculateTopPadding())
                .padding(vertical = 14.dp),
            style = LocalTextStyle.current.copy(
                fontSize = 32.sp,
                fontFamily = AppFonts.robotoFlexTopBar,
                lineHeight = 32.sp
            )
        )
    }
}
